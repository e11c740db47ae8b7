/*
 * Wires the two buttons of the sheet. The close icon only dismisses it. Agree first reaches the
 * view model through the host activity and only then dismisses, so the call runs while the sheet
 * is still attached and its activity is not yet null.
 */
package com.evroren.mb.rekyc.self

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentSelfdeclarationBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.rekyc.ReKycHomeActivity

/**
 * Declaration sheet of the self-declaration path: agreeing sends the stored details unchanged
 * through ReKycHomeViewModel.selfDeclaration. The host must be ReKycHomeActivity.
 */
class SelfDeclarationBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogFragmentSelfdeclarationBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentSelfdeclarationBinding {
        return DialogFragmentSelfdeclarationBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnIagree.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (activity as ReKycHomeActivity).reKycHomeViewModel.selfDeclaration()
                dismiss()
            }
        }))
    }
}
