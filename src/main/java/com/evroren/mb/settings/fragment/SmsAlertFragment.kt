/*
 * Shows a dialog where the user turns SMS alerts on or off for all credit and all debit
 * transactions and sends the change through SmsAlertViewModel. The checkboxes start from the saved
 * values in viewAlertConfigModel, and validation() enables the update button only while a checkbox
 * differs from them. When the view model reports status 200, the checkbox values are written back
 * into the model as the new saved values. Cancel puts the checkboxes back to those saved values,
 * and the saved limits appear as read-only text with the amount in bold.
 */
package com.evroren.mb.settings.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.FragmentSmsAlertsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.ViewAlertConfigResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.core.Properties

class SmsAlertFragment(val viewAlertConfigModel: ViewAlertConfigResponse? = null) :
    BaseDialogFragment<FragmentSmsAlertsBinding>() {

    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * Tracks whether the extra information under the arrow is shown; it starts collapsed, so the
     * first tap expands it.
     */
    var isExpand = false
    lateinit var viewModel: SmsAlertViewModel


    /**
     * Bolds only the amount after the label. For example, st1 "Credit" and st2 "500" give "Credit>
     * = ₹ 500", and the 12-character prefix leaves the bold span on positions 12 to 15. An empty
     * st2 gives a zero-length span.
     */
    fun getSpanString(st1: String, st2: String): SpannableString {
        val str = "$st1> = ₹ "
        var value = ""
        if (st2.isNotEmpty()) {
            value = st2
        }
        val spannableString = SpannableString(str + value)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            str.length,
            str.length + st2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun initializeComponent() {
        viewModel = ViewModelProvider(this).get(SmsAlertViewModel::class.java)
        viewModel.initVariable(requireContext())

        binding.btnCancel.cardView
            .setCardBackgroundColor(resources.getColor(R.color.button_white_color, null))
        binding.btnCancel.setColorText(R.color.black)

        binding.imgUpiSmsAlertArrow.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(v: View?) {
                        isExpand = !isExpand
                        if (!isExpand) {
                            binding.llSmsAlertInfo.visibility = View.GONE
                            binding.imgUpiSmsAlertArrow.setImageResource(
                                R.drawable.ic_dropdown
                            )
                        } else {
                            binding.llSmsAlertInfo.visibility = View.VISIBLE
                            binding.imgUpiSmsAlertArrow.setImageResource(
                                R.drawable.ic_up_arrow
                            )
                        }
                    }
                })
        )

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                dismiss()
            }
        }))

        binding.btnCancel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // Clearing both boxes and then re-checking the saved ones sets each box to its
                // saved value. The checked-change listeners call validation() on each change, and
                // the final state matches the saved values, so the button ends up disabled.
                binding.cbCreditAll.isChecked = false
                binding.cbDebitAll.isChecked = false
                binding.btnUpdate.isEnabled = false
                binding.btnUpdate.alpha = 0.6f
                if ((viewAlertConfigModel?.enabledAllCreditTransaction ?: "") == "true") {
                    binding.cbCreditAll.isChecked = true
                }
                if ((viewAlertConfigModel?.enabledAllDebitTransaction ?: "") == "true") {
                    binding.cbDebitAll.isChecked = true
                }
            }
        }))

        viewModel.status.observe(this) { status ->
            status?.let {
                if (it == 200) {
                    // Setting the status back to 0 stops the same success from being handled
                    // again, because the check only acts on 200.
                    viewModel.status.postValue(0)
                    // Saves the sent checkbox states as "true" or "false" so that validation()
                    // compares against them from now on and disables the button.
                    viewAlertConfigModel?.enabledAllCreditTransaction = "" + binding.cbCreditAll.isChecked
                    viewAlertConfigModel?.enabledAllDebitTransaction = "" + binding.cbDebitAll.isChecked
                    validation()
                }
            }
        }

        binding.btnUpdate.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // The limits are sent unchanged, or as empty strings if the model has none; only
                // the two enable flags come from the checkboxes.
                viewModel.updateAlertConfig(
                    viewAlertConfigModel?.creditLimit?:"", viewAlertConfigModel?.debitLimit?:"",
                    "" + binding.cbCreditAll.isChecked, "" + binding.cbDebitAll.isChecked
                )
            }
        }))

        // The saved state is applied before the listeners are attached, so validation() runs once
        // explicitly afterwards.
        if ((viewAlertConfigModel?.enabledAllCreditTransaction ?: "") == "true") {
            binding.cbCreditAll.isChecked = true
        }
        if ((viewAlertConfigModel?.enabledAllDebitTransaction ?: "") == "true") {
            binding.cbDebitAll.isChecked = true
        }

        validation()

        binding.cbCreditAll.setOnCheckedChangeListener { buttonView, isChecked ->
            validation()
        }

        binding.cbDebitAll.setOnCheckedChangeListener { buttonView, isChecked ->
            validation()
        }


        // A missing limit is shown as a single space, so the bold span covers that one character.
        binding.tvSetLimitCredit.text =
            getSpanString(getString(R.string.credit_trs), viewAlertConfigModel?.creditLimit?:" ")
        binding.tvSetLimitDebit.text = getSpanString(
            getString(R.string.debit_trs),
            viewAlertConfigModel?.debitLimit ?: " "
        )

        // Any exception from the analytics call is ignored, so setup still finishes if it fails.
        try {
            val properties: Properties = MoEngageStaticHelper.getProperties()
            properties.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
            MoEngageStaticHelper.trackEvent(
                requireContext(),
                MoEngageStaticHelper.SMSalertsInitiated,
                properties
            )
        } catch (_: Exception) {

        }
    }

    /**
     * A saved value counts as enabled only when it is exactly "true"; null or any other text
     * counts as disabled. Returns true and enables the button at full opacity if either checkbox
     * differs from its saved value. Otherwise it disables the button at 0.6 opacity.
     */
    fun validation(): Boolean {
        val isCreditChecked = (viewAlertConfigModel?.enabledAllCreditTransaction ?: "") == "true"
        val isDebitChecked = (viewAlertConfigModel?.enabledAllDebitTransaction ?: "") == "true"

        if (binding.cbCreditAll.isChecked != isCreditChecked) {
            binding.btnUpdate.isEnabled = true
            binding.btnUpdate.alpha = 1.0f
            return true
        }

        if (binding.cbDebitAll.isChecked != isDebitChecked) {
            binding.btnUpdate.isEnabled = true
            binding.btnUpdate.alpha = 1.0f
            return true
        }

        binding.btnUpdate.isEnabled = false
        binding.btnUpdate.alpha = 0.6f
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSmsAlertsBinding {
        // The view is not attached to the container here (false); the base dialog fragment is left
        // to place it.
        return FragmentSmsAlertsBinding.inflate(inflater, container, false)
    }
}
