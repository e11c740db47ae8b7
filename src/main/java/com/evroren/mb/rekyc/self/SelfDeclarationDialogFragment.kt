/*
 * Shows a full-screen dialog with the customer's permanent and communication addresses, occupation
 * and annual income, all read from the hosting ReKycHomeActivity's view model. Every read casts
 * the activity to that type, so the fragment only works when hosted there. Back press and the back
 * image finish the whole activity rather than just closing the dialog. One proceed button
 * dismisses the dialog, and the other opens the self-declaration bottom sheet as a child. Any
 * touch-down on the root view restarts the session timer through BaseActivity.timer.
 */
package com.evroren.mb.rekyc.self

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.RekycFragmentSelfDeclarationBinding
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelfDeclarationDialogFragment : DialogFragment() {
    lateinit var binding: RekycFragmentSelfDeclarationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog overrides back handling so that back finishes the host activity
        // instead of only dismissing this dialog; if the fragment is detached, activity is null
        // and nothing happens.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = RekycFragmentSelfDeclarationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any touch restarts the session timer
            view.setOnTouchListener { p0, motionEvent ->
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN restarts the timer, so a whole tap or drag gesture counts
                    // once.
                    BaseActivity.timer(requireContext())
                }
                // The event is still passed to the view's own handling, and it is reported as
                // consumed when the view reference is null.
                p0?.onTouchEvent(motionEvent) ?: true
            }
        } catch (E: Exception) {
        }
        binding.custPermanentAddress.visibility = View.VISIBLE
        binding.custPermanentAddress.edit = true
        binding.custPermanentAddress.edit = false
        // A null customerModel or address makes info null, and each field below then falls back to
        // an empty string.
        val info =
            (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.permanentAddress
        binding.custPermanentAddress.setModelValue(
            info?.addressLine1 ?: "",
            info?.addressLine2 ?: "",
            info?.city ?: "",
            info?.state ?: "",
            info?.state ?: "",
            info?.pinCode ?: ""
        )
        val info1 =
            (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.communicationAddress
        binding.custCommAddress.setModelValue(
            info1?.addressLine1 ?: "",
            info1?.addressLine2 ?: "",
            info1?.city ?: "",
            info1?.state ?: "",
            info1?.state ?: "",
            info1?.pinCode ?: ""
        )

       // A missing occupation or income shows empty text rather than "null".
       binding.cdvType.setText((activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.occupation ?: "")
        binding.cdvIncome.setText((activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.incomePerAnnum ?: "")

        binding.imBack.setOnClickListener {
            activity?.finish()
        }
        binding.btnProcced1.setOnClickListener {
            this.dismiss()
        }
        binding.btnProcced.setOnClickListener {
            // A new sheet instance is created on every click.
            val sheet = SelfDeclarationBottomSheetDialogFragment()
            showSheet(sheet)
        }

    }

    /**
     * The style is applied before show, because a DialogFragment reads its style when it builds
     * its dialog.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        // Using childFragmentManager ties the sheet to this dialog's lifecycle.
        sheet.show(childFragmentManager, "Bottomsheet");
    }


}
