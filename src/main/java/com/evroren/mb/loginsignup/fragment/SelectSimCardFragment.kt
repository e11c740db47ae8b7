/*
 * Lets the user choose which of two SIM cards to bind. It labels each SIM row with its carrier
 * name from the JSONArray built in getSimInfo. Tapping a row stores the slot number on the shared
 * LoginSignUpViewModel and starts SIM binding with that entry.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentSelectSimcardBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * jsonArray defaults to null. In that case initView labels nothing, and the let blocks in the tap
 * handlers do not run.
 */
class SelectSimCardFragment(val jsonArray: JSONArray? = null) :
    BaseAppFragment<FragmentSelectSimcardBinding>() {

    lateinit var viewModel: LoginSignUpViewModel
    fun initView() {
        try {
            // A null array gives a count of 0, so the loop body never runs.
            val count = jsonArray?.length()?:0
            for (i in 0..<count) {
                val json: JSONObject? = jsonArray?.getJSONObject(i)
                if(i==0){
                    // JSONObject.get throws when carrierName is missing. The catch below then ends
                    // labelling, and the affected label keeps the text from its layout.
                    binding.tvNameSim1.text = json?.get("carrierName")?.toString()?:"Sim 1"
                }

                if(i==1){
                    binding.tvNameSim2.text =  json?.get("carrierName")?.toString()?:"Sim 2"
                }

            }
        }catch (_:Exception){ }
    }

    override fun initializeComponent() {
        viewModel = (activity as LoginSignUpActivity).viewModel
        ((activity as LoginSignUpActivity)).isStateWhere = false
        try {
            binding.imgAppLog.setImageResource(R.drawable.ic_loding_sim)
        } catch (_: Exception) {
        }

        binding.laySim1.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                try {
                    // Slot numbers start at 1 while array indices start at 0, so slot 1 binds
                    // entry 0 and slot 2 binds entry 1. simSlot is set before simBindingInit runs.
                    viewModel.simSlot = 1
                    jsonArray?.getJSONObject(0)?.let { viewModel.simBindingInit(it) }
                }catch (_:Exception){ }
            }

        }))

        binding.laySim2.setOnClickListener(OnClickListener( object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                try {
                    viewModel.simSlot = 2
                    jsonArray?.getJSONObject(1)?.let { viewModel.simBindingInit(it) }
                }catch (_:Exception){ }
            }

        }))

        binding.imgBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                (requireContext() as BaseActivity<*>).myBack()
            }

        }))
        // The SIM labels are filled in after the listeners are set up. A failure while labelling
        // does not stop the rows from working.
        initView()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectSimcardBinding {
        return FragmentSelectSimcardBinding.inflate(inflater, container, false)
    }

}
