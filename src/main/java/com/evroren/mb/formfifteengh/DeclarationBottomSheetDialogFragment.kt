/*
 * Shows a declaration in a bottom sheet and reports acceptance to an optional callback. The
 * message is a format string filled with the logged-in customer's name and parsed as HTML. Closing
 * dismisses without a callback.
 */
package com.evroren.mb.formfifteengh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetTermsConditiionsBinding
import com.evroren.mb.utils.RunTimePerameter

class DeclarationBottomSheetDialogFragment(val agree: CallBackAgree? = null) :
    BaseBottomSheetDialogFragment<BottomSheetTermsConditiionsBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetTermsConditiionsBinding {
        return BottomSheetTermsConditiionsBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // If there is no login model or name, the placeholder is filled with an empty string.
        binding.tvdcl.text =
            HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.terms_and_conditions_msg),
                    RunTimePerameter.loginModel?.customerName ?: ""
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        binding.imlogo.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnIagree.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The callback runs before dismiss; with no callback the tap only closes the
                // sheet.
                agree?.agree()
                dismiss()
            }
        }))

    }


    /**
     * The caller implements this to act once the declaration is accepted.
     */
    interface CallBackAgree {
        fun agree()
    }
}
