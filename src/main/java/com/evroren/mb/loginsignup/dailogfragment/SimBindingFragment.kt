/*
 * Runs the SIM binding step of login and signup as a dialog that shares the host activity's view
 * model. Setup clears earlier CIF results, fires the binding request and watches two status
 * LiveData values. A 200 binding status waits four seconds and then asks for a status check. A 200
 * CIF status routes by list size to the registration type screen, a reason dialog, or CIF
 * selection. A 45-second countdown runs alongside, and when it finishes an error dialog appears.
 */
package com.evroren.mb.loginsignup.dailogfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.customview.circulartimerview.CircularTimerListener
import com.evroren.mb.customview.circulartimerview.TimeFormatEnum
import com.evroren.mb.databinding.FragmentSimBindingBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.loginsignup.fragment.AccountCifSelectionFragment
import com.evroren.mb.loginsignup.fragment.SelectRegistrationTypeFragment
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson
import org.json.JSONObject
import kotlin.math.ceil

/**
 * jsonObject supplies the carrier name shown in the SIM field; when it is null the field is left
 * empty.
 */
class SimBindingFragment(val jsonObject: JSONObject? = null) : BaseDialogFragment<FragmentSimBindingBinding>() {

    lateinit var viewModel: LoginSignUpViewModel
    /**
     * Starts true and becomes false only when the countdown finishes.
     */
    var isTimerFinish = true

    override fun dialogBackPressed() {
        dialog!!.dismiss()
    }

    /**
     * Becomes true once the delayed status check has been started after a successful binding
     * request.
     */
    var isGetValue: Boolean = false;


    fun errorDialog() {
        // This is called from the timer callback, so the dialog is posted to the UI thread;
        // whichever answer is given, it tries to close all of the host's dialogs and ignores any
        // exception.
        requireActivity().runOnUiThread {
            CommonDialog.yesNoDialog(requireActivity(), callBackYesNo = object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    try {
                        (requireActivity() as BaseActivity<*>).dismissAllDialogs()
                    }catch (e: Exception){

                    }
                }
            }, title = requireActivity().getString(R.string.aleart), message = requireActivity().getString(R.string.txt_rg_failed), resourceId = R.drawable.ic_alert_info, yes = requireActivity().getString(R.string.aleart_done), isCancelable = true)
        }
    }

    fun iDialog(message : String) {
        // Shows a message with an alert icon, and the user's answer is ignored.
        CommonDialog.yesNoDialog(requireContext(), callBackYesNo = object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {

            }
        }, title = requireContext().getString(R.string.aleart), message = message, resourceId = R.drawable.ic_alert, yes = requireContext().getString(R.string.aleart_done), isCancelable = true)
    }


    override fun initializeComponent() {
        // The host must be LoginSignUpActivity, otherwise the cast throws; sharing its view model
        // lets results from the requests reach this dialog.
        viewModel = (activity as LoginSignUpActivity).viewModel
        (activity as LoginSignUpActivity).isStateWhere = true

        // Clears the earlier CIF status and list so that the observer reacts only to a fresh
        // response.
        viewModel.cifDetailsListStatus.postValue(0);
        viewModel.cifDetailsList = null

        binding.imgBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                dismiss()
            }
        }))

        try {
            // JSONObject.get throws when carrierName is missing, and the catch then leaves both
            // the SIM name and slot fields unset.
            binding.simName.setText(jsonObject?.get("carrierName")?.toString() ?: "")
            binding.tvSlot.text = viewModel.simSlot.toString()
        } catch (e: Exception) {

        }

        viewModel.cifDetailsListStatus.observe(this) {
            if (it != null) {
                if (it == 200) {
                    // Resetting to 0 keeps a handled 200 from routing a second time if it is
                    // delivered again.
                    viewModel.cifDetailsListStatus.postValue(0);
                    if (viewModel.cifDetailsList != null && viewModel.cifDetailsList!!.isNotEmpty()) {
                        // For example, a list of one entry is selected automatically, while two or
                        // more entries open AccountCifSelectionFragment so the user can choose; an
                        // empty list does nothing.
                        if (viewModel.cifDetailsList?.size == 1) {
                            viewModel.selectedCifModel = viewModel.cifDetailsList?.get(0)
                            val selectedCifModel = viewModel.selectedCifModel
                            // A CIF with display false is blocked and its reason is shown; reason
                            // is force-unwrapped, so a null reason throws.
                            if (selectedCifModel!=null && selectedCifModel.display==false){
                                iDialog(viewModel.selectedCifModel?.reason!!)
                                try {
                                    dialog?.dismiss()
                                }catch (e: Exception){

                                }
                            }else{
                                viewModel.warnCustomer(true)
                                (requireActivity() as BaseActivity<*>).addFragment(
                                    R.id.loinContainer, SelectRegistrationTypeFragment()
                                )
                                // Closes this dialog 100 ms after the next fragment has been
                                // added.
                                binding.laySim.postDelayed({
                                    dialog?.dismiss()
                                }, 100)
                            }
                        } else {
                            // Logs the observed status value, not the list.
                            Logges.i("selectedCifModel", "list ::  ${Gson().toJson(it)}")
                            (requireActivity() as BaseActivity<*>).addFragment(
                                R.id.loinContainer, AccountCifSelectionFragment(viewModel.cifDetailsList)
                            )
                            binding.laySim.postDelayed({
                                dialog?.dismiss()
                            }, 100)
                        }
                    }
                }

            }
        }

        // Fires the binding request, and its result arrives through simBindingStatus below.
        viewModel.simBindingStatus()

        // observe the sim binding request status
        viewModel.simBindingStatus.observe(this) {
            if (it != null) {
                // On 200, waits 4000 ms before asking the view model for the status check.
                if (it == 200) {
                    viewModel.simBindingStatus.postValue(0);
                    binding.tvSlot.postDelayed(
                        {
                            viewModel.simBindingStatus.postValue(0)
                            isGetValue = true
                            viewModel.callbackStatusCheck()
                        },
                        4000
                    )

                } else if (it == 204) {
                    viewModel.simBindingStatus.postValue(0);
                    // A 204 response stops the countdown.
                    binding.progressCircular.stopTimer()
                }
            }
        }

        binding.progressCircular.setProgress(0F)
        binding.progressCircular.setCircularTimerListener(object : CircularTimerListener {
            override fun updateDataOnTick(remainingTimeInMs: Long): String {
                // Converts the remaining milliseconds to whole seconds, rounded up; for example
                // 12300 ms gives 12.3, so "13", and 0 ms gives "0".
                return ceil((remainingTimeInMs / 1000.toFloat()).toDouble()).toInt()
                    .toString()
            }

            override fun onTimerFinished() {
                // Clears the prefix and suffix around the count and then shows the error dialog,
                // ignoring any exception such as one from a view that has already been destroyed.
                try {
                    binding.progressCircular.setPrefix("")
                    binding.progressCircular.setSuffix("")
                    isTimerFinish = false
                    errorDialog()
                } catch (e: Exception) {
                }
            }
        }, 45, TimeFormatEnum.SECONDS, 45)
        // Started only after the listener is set, so ticks and the finish event reach the
        // callbacks above.
        binding.progressCircular.startTimer()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSimBindingBinding {
        return FragmentSimBindingBinding.inflate(inflater, container, false)
    }


}
