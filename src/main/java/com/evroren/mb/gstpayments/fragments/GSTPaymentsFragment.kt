/*
 * Shows a dismissible dialog whose three-column grid lists the entries of the das_gst_payments
 * string array and opens GSTPaymentsActivity when one is picked. Before each launch, the pick
 * callback copies the logged-in customer's name and mobile number into StaticParameter. It also
 * packs session, device and language details from RunTimePerameter into the intent. Both the back
 * arrow and the dialog back press only dismiss the dialog.
 */
package com.evroren.mb.gstpayments.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.ActivityGstPaymentsBinding
import com.evroren.mb.fixeddeposite.tax.MenuItemSelectorAdapter
import com.evroren.mb.gstpayments.GSTPaymentsActivity
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter

class GSTPaymentsFragment : BaseDialogFragment<ActivityGstPaymentsBinding>(){
    override fun dialogBackPressed() {
        dismiss()
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): ActivityGstPaymentsBinding {
       return ActivityGstPaymentsBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }

        }))

        val numbers = resources.getStringArray(R.array.das_gst_payments)
        val adapter = MenuItemSelectorAdapter();
        adapter.arrayList = numbers.toCollection(java.util.ArrayList())
        // Two icons are supplied, added in this order: pay, then transaction history.
        adapter.arrayListIcon = ArrayList<Int>()
        adapter.arrayListIcon.add(R.drawable.ic_pay)
        adapter.arrayListIcon.add(R.drawable.ic_trns_history)
       adapter.callBack = object : MenuItemSelectorAdapter.SelectValueCallBack {
            override fun callBackValue(selectValue: Int) {
                val intent = Intent(requireContext(), GSTPaymentsActivity::class.java)
                // StaticParameter is set as a side effect before every launch; with no login
                // model, both fields become empty strings rather than null.
                StaticParameter.userName= RunTimePerameter.loginModel?.customerName?:""
                StaticParameter.mobileNumber=RunTimePerameter.loginModel?.mobileNumber?:""
                // Each login-derived extra falls back to an empty string when loginModel or its
                // field is null, so these four keys always carry a String; appId, deviceId and
                // languageCode are passed as they are.
                intent.putExtra("userid", RunTimePerameter.loginModel?.cif?:"")
                intent.putExtra("appId", RunTimePerameter.appId)
                intent.putExtra("deviceId", RunTimePerameter.deviceId)
                intent.putExtra("sessionId",RunTimePerameter.loginModel?.sessionToken?:"")
                intent.putExtra("mobileNumber",RunTimePerameter.loginModel?.mobileNumber?:"")
                intent.putExtra("userName", RunTimePerameter.loginModel?.customerName?:"")
                intent.putExtra("languageCode", RunTimePerameter.applanguageCode)
                // The selected Int is sent as text, so a callback value of 1 arrives as the String
                // "1"; appending the empty string changes nothing.
                intent.putExtra("type", selectValue.toString()+"")
                startActivity(intent)
            }
        }
        binding.Recy.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.Recy.adapter =adapter
    }

    lateinit var adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>



}
