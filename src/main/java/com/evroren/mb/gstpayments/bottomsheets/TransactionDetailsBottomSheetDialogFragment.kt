/*
 * Shows one transaction's details in a bottom-sheet dialog. createBinding inflates the layout,
 * then initializeComponent fills the views and makes the logo close the sheet. initView picks one
 * of two fill routines from the GST message text. Both routines copy the same model fields into
 * text views, using an empty string for any missing value. They differ only in whether the reason
 * view or the UTR view is shown.
 */
package com.evroren.mb.gstpayments.bottomsheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentGstTranscationDetailsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.TransactionDetailsModel
import com.evroren.mb.utils.AppUtilities

/**
 * The model is optional, and every read uses a safe call, so a null model gives empty texts.
 */
class TransactionDetailsBottomSheetDialogFragment(
    val transactionDetailsModel: TransactionDetailsModel? = null,
) : BaseBottomSheetDialogFragment<DialogFragmentGstTranscationDetailsBinding>() {
    var isSuccess: Boolean = false

    /**
     * The inflated view is not attached to container here, since attachToRoot is false.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentGstTranscationDetailsBinding {
        return DialogFragmentGstTranscationDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * The views are filled before the listener is wired, and a logo tap dismisses the sheet
     * through the project's OnClickListener wrapper.
     */
    override fun initializeComponent() {
        initView()
        binding.imlogo.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    dismiss()
                }
            }))
    }

    private fun initView() {
        try {
            // A GST message without "Success" shows the reason layout, anything else the UTR layout.
            val gstMessage = transactionDetailsModel?.gstMessage
            // The contains check is case-sensitive. A null message or "Payment Success" goes to
            // Failed, while "Timeout" or "success" goes to Success.
            if (gstMessage != null && !gstMessage.contains("Success")) {
                Success()
            } else {
                Failed()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the reason and shows the UTR number.
     */
    private fun Failed() {
        binding.tvReason.visibility = View.GONE
        binding.tvUtrNo.visibility = android.view.View.VISIBLE
        binding.tvUtrNo.setText(transactionDetailsModel?.utrnumber ?: "")
        binding.tvStatus.setText(transactionDetailsModel?.txnStatus ?: "")
        // The rs_txt string is used as a format pattern filled with the rupee-formatted amount,
        // and an empty string is passed when the amount is missing.
        val amountText = String.format(resources.getString(R.string.rs_txt),
            AppUtilities.rupeeFormat(transactionDetailsModel?.amount ?: ""))
        binding.tvAmount.setText(amountText)
        binding.tvDataetime.setText(transactionDetailsModel?.dateTime ?: "")
        binding.tvTransType.setText(transactionDetailsModel?.type ?: "")
        binding.tvIfsc.setText(transactionDetailsModel?.ifsc ?: "")
        binding.tvBankName.setText(transactionDetailsModel?.bankName ?: "")
        binding.tvToAcName.setText(transactionDetailsModel?.toAccountName ?: "")
        val stars = transactionDetailsModel?.toAccountNumber ?: ""
        // The tvCpin view is set only when the masking call returns non-null; otherwise it keeps
        // its layout text.
        AppUtilities.maskAccountString(stars)?.let {
            binding.tvCpin.setText(it)
        }
        binding.tvFromAc.setText(transactionDetailsModel?.accountNumber ?: "")
    }

    /**
     * Fills the same fields as Failed, but shows gstMessage in the reason view and hides the UTR
     * view.
     */
    private fun Success() {
        binding.tvReason.visibility = View.VISIBLE
        binding.tvUtrNo.visibility = android.view.View.GONE
        binding.tvReason.setText(transactionDetailsModel?.gstMessage ?: "")
        binding.tvStatus.setText(transactionDetailsModel?.txnStatus ?: "")
        binding.tvDataetime.setText(transactionDetailsModel?.dateTime ?: "")
        binding.tvTransType.setText(transactionDetailsModel?.type ?: "")
        binding.tvIfsc.setText(transactionDetailsModel?.ifsc ?: "")
        binding.tvBankName.setText(transactionDetailsModel?.bankName ?: "")
        binding.tvToAcName.setText(transactionDetailsModel?.toAccountName ?: "")
        val stars = transactionDetailsModel?.toAccountNumber ?: ""
        AppUtilities.maskAccountString(stars)?.let {
            binding.tvCpin.setText(it)
        }
        binding.tvFromAc.setText(transactionDetailsModel?.accountNumber ?: "")
        val amountText = String.format(resources.getString(R.string.rs_txt),
            AppUtilities.rupeeFormat(transactionDetailsModel?.amount ?: ""))
        binding.tvAmount.setText(amountText)
    }
}
