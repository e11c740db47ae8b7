/*
 * Bottom sheet offering a savings account or a fixed deposit. Each choice opens a
 * WebViewDialogFragment in front of the sheet, loaded with a link taken from the host activity's
 * shared LoginSignUpViewModel, and logs MoEngage events. The host must be a LoginSignUpActivity,
 * otherwise the cast in initializeComponent throws. The sheet itself stays open under the web
 * dialog. It is closed only by the cross or by cancelling.
 */
package com.evroren.mb.loginsignup.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.BottomSheetSelectAccountTypeBinding
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.listiner.OnClickListener

class SelectAccountTypeBottomSheetFragment :
        BaseBottomSheetDialogFragment<BottomSheetSelectAccountTypeBinding>() {

    /**
     * Assigned in initializeComponent. Reading it before then throws.
     */
    lateinit var viewModel: LoginSignUpViewModel

    override fun initializeComponent() {

        // Uses the activity's view model instance, so the links come from enrollment data already
        // loaded there.
        viewModel = (activity as LoginSignUpActivity).viewModel

        binding.laySaving.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The !! throws if activity or its supportFragmentManager is null.
                val ft: FragmentTransaction = (activity?.supportFragmentManager)!!.beginTransaction()
                val newFragment = WebViewDialogFragment(false)
                // A missing enrollDeviceModel or savingLink gives an empty URL rather than an
                // error.
                newFragment.setLinkUrl(viewModel.enrollDeviceModel?.savingLink ?: "")
                newFragment.setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.MyThemeDialog
                )
                // show commits the transaction. Both options use the tag "dialog1".
                newFragment.show(ft, "dialog1")

                // Both the invoked and the success events are logged as soon as the dialog is
                // shown, not when any page result arrives.
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.accountOpenSavingAccountInvoked)
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.accountOpenSavingAccountInvokedSuccess)

            }
        }))

        binding.layDeposit.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                val ft: FragmentTransaction =
                        activity?.supportFragmentManager!!.beginTransaction()
                val newFragment = WebViewDialogFragment(false)
                newFragment.setLinkUrl(viewModel.enrollDeviceModel?.createFDLink ?: "")
                newFragment.setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.MyThemeDialog
                )
                newFragment.show(ft, "dialog1")

                // The deposit path logs three events, including the general account-open event
                // that the savings path does not send.
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.accountOpenInvoked)
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.accountOpenFDAccountInvoked)
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.accountOpenFDAccountInvokedSuccess)
            }
        }))

        binding.imCross.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The safe call makes the cross do nothing if no dialog exists.
                dialog?.dismiss()
            }
        }))

        // Lets the back key cancel the sheet as well as the cross.
        dialog?.setCancelable(true)

    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): BottomSheetSelectAccountTypeBinding =
            BottomSheetSelectAccountTypeBinding.inflate(inflater, container, false)
}
