package com.evroren.mb.fixeddeposite.tax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentReachedLimitTaxfdBinding
import com.evroren.mb.listiner.OnClickListener

/**
 * Shown by FDViewModel.openAllowReached when the remaining tax-saver amount is below 1. No deposit
 * form was opened behind it, so every way out closes the deposit screen as well.
 */
class AllowExceedLinitDialogFragment : BaseDialogFragment<DialogFragmentReachedLimitTaxfdBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentReachedLimitTaxfdBinding {
        return DialogFragmentReachedLimitTaxfdBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.btnOk.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                close()
            }
        }))
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                close()
            }
        }))
    }

    override fun dialogBackPressed() {
        close()
    }

    private fun close() {
        dismiss()
        activity?.finish()
    }
}
