/*
 * Shows a dialog of six checkboxes, one per account detail, each labelled with a bold title and
 * the value below it, and shares the ticked details as plain text through the system chooser.
 * initializeComponent fills the labels, attaches the listeners, then ticks every box and runs
 * validation, so the share button starts enabled. The select-all box and the detail boxes keep
 * each other in step. Unticking any detail clears select-all. validation re-ticks select-all once
 * all six are on and disables sharing when none are. The share button builds the text and hands it
 * to shareSelectedAccountDetails, which logs an analytics event and opens the chooser.
 */
package com.evroren.mb.profile.fragment

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentShareAccountDetailsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.RunTimePerameter

class ShareAccountDialogFragment(val model: AccountInfoModel? = null) :
    BaseDialogFragment<DialogFragmentShareAccountDetailsBinding>(){


    /**
     * Detail listeners are attached before this is first called, so each box whose state changes
     * here runs validation, and the share button follows.
     */
    private fun setAllOnOffWhenPreviousOn(on: Boolean) {
        binding.cbSelectAll.isChecked = on
        binding.cbAccName.isChecked = on
        binding.cbAccNo.isChecked = on
        binding.cbBankName.isChecked = on
        binding.cbIfscCode.isChecked = on
        binding.cbAccType.isChecked = on
        binding.cbBranch.isChecked = on
    }

    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * Makes st1 bold and puts st2 on its own line only when non-empty. For example, "Branch" with
     * "" gives "Branch", bold over 0..6. "Branch" with "X1" gives "Branch\nX1", where only the
     * first six characters are bold.
     */
    fun getSpanString(st1: String, st2: String): SpannableString {
        val st2Span = if (st2.isNotEmpty()) "\n$st2" else ""
        val fullSpan = SpannableString("$st1$st2Span")
        fullSpan.setSpan(StyleSpan(Typeface.BOLD), 0, st1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return fullSpan
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentShareAccountDetailsBinding {
       return DialogFragmentShareAccountDetailsBinding.inflate(inflater,container,false)
    }

    override fun initializeComponent() {
        // Tapping the logo closes the dialog, the same as a back press.
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                dismiss()
            }

        }))
     // Records that sharing was opened. Any exception is caught, so setup continues either way.
     try {
         /* MoEngage Track Event */
         val properties = MoEngageStaticHelper.properties
         properties.addAttribute(MoEngageStaticHelper.keyCustomerID,RunTimePerameter.loginModel?.cif?:"")
         MoEngageStaticHelper.trackEvent(requireContext(), MoEngageStaticHelper.ShareAccountDetailsInitiated,properties)
     }catch (e:Exception){
         }
        // A missing model value leaves only the bold title, because getSpanString drops an empty
        // second line. Bank name is fixed, and IFSC falls back to a fixed code.
        binding.cbAccName.text = getSpanString(getString(R.string.account_holder_name),model?.acctName?:"")
        binding.cbAccNo.text = getSpanString(getString(R.string.account_number), model?.accountNumber?:"")
        binding.cbBankName.text = getSpanString(getString(R.string.bank_name), "Example Savings Co.")
        binding.cbIfscCode.text = getSpanString(getString(R.string.ifsc_code), model?.ifcs?:"FSFB0000001")
        binding.cbAccType.text = getSpanString(getString(R.string.txt_account_type), model?.group?:"")
        binding.cbBranch.text = getSpanString(getString(R.string.Branch), model?.branchCode?:"")
        // Unticking any detail clears select-all, so it never shows ticked while a detail is off.
        // validation then recomputes the button and may re-tick select-all.
        binding.cbAccName.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }
        binding.cbAccNo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }
        binding.cbBankName.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }
        binding.cbIfscCode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }
        binding.cbAccType.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }
        binding.cbBranch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                binding.cbSelectAll.isChecked = false
            }
            validation()
        }

        // Appends one "Label: value" block per ticked box, each followed by a blank line, in fixed
        // order. For example, with only account number ticked, the text is the greeting plus
        // "Account Number: <number>\n\n".
        binding.btnShare.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                var data = "Hi\n\nPlease find my account details below:\n\n"
                if (binding.cbAccName.isChecked) {
                    data += "Account Holder Name: " + model?.acctName + "\n\n"
                }
                if (binding.cbAccNo.isChecked) {
                    data += "Account Number: " + model?.accountNumber + "\n\n"
                }
                if (binding.cbBankName.isChecked) {
                    data += "Bank Name: Example Savings Co.\n\n"
                }
                if (binding.cbIfscCode.isChecked) {
                    data += "IFSC Code: " + (model?.ifcs ?: "FSFB0000001") + "\n\n"
                }
                if (binding.cbAccType.isChecked) {
                    data += "Account Type: " + model?.group + "\n\n"
                }
                if (binding.cbBranch.isChecked) {
                    data += "Branch: " + model?.branchCode + "\n\n"
                }
                shareSelectedAccountDetails(data)
            }

        }))

        // This runs after the listeners are attached. The explicit validation call still sets the
        // button correctly when no box actually changed state.
        setAllOnOffWhenPreviousOn(true)
        validation()
        // A click listener rather than a checked-change listener means only user taps push
        // select-all's state to the six boxes. Programmatic ticks from validation or the detail
        // listeners do not loop back. Turning it off leaves disabling to the detail listeners'
        // validation calls.
        binding.cbSelectAll.setOnClickListener {
            setAllOnOffWhenPreviousOn(binding.cbSelectAll.isChecked)
            if (binding.cbSelectAll.isChecked) {
                binding.btnShare.isEnabled = true
                binding.btnShare.alpha = 1f
            }
        }
    }

    /**
     * The success event is logged before the user picks a target app. The text/plain type lets any
     * app that accepts text receive the message.
     */
    fun shareSelectedAccountDetails(data: String) {
        try {
            /* MoEngage Track Event */
            val properties = MoEngageStaticHelper.properties
            properties.addAttribute(MoEngageStaticHelper.keyCustomerID,RunTimePerameter.loginModel?.cif?:"")
            MoEngageStaticHelper.trackEvent(requireContext(), MoEngageStaticHelper.ShareAccountDetailsSuccess,properties)
        } catch (e: Exception) {
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, data)
        startActivity(Intent.createChooser(intent, "Share Account Detail"))
    }

    /**
     * Runs two independent checks. If no detail is ticked, the button is disabled and dimmed to
     * 0.6 alpha. If all six are ticked, select-all is ticked. A partial selection leaves
     * select-all alone, since the detail listeners have already cleared it.
     */
    fun validation() {
        if (!binding.cbAccName.isChecked && !binding.cbAccNo.isChecked && !binding.cbBankName.isChecked && !binding.cbIfscCode.isChecked && !binding.cbAccType.isChecked && !binding.cbBranch.isChecked) {
            binding.btnShare.isEnabled = false
            binding.btnShare.alpha = 0.6f
        } else {
            binding.btnShare.isEnabled = true
            binding.btnShare.alpha = 1f
        }
        if (binding.cbAccName.isChecked && binding.cbAccNo.isChecked && binding.cbBankName.isChecked && binding.cbIfscCode.isChecked && binding.cbAccType.isChecked && binding.cbBranch.isChecked) {
            if (!binding.cbSelectAll.isChecked) {
                binding.cbSelectAll.isChecked = true
            }
        }
    }
}
