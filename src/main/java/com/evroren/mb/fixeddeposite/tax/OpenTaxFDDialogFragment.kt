package com.evroren.mb.fixeddeposite.tax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentOpenTaxfdInfoBinding
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.listiner.OnClickListener

/**
 * Shown by FDViewModel.openTaxFd after a successful account list for a tax-saver deposit. For
 * "Tax" the account list posts nothing on accountResponse, so OK posts the 1 that makes FDActivity
 * show the deposit form. No, the back icon and the back key close the deposit screen.
 */
class OpenTaxFDDialogFragment : BaseDialogFragment<DialogFragmentOpenTaxfdInfoBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentOpenTaxfdInfoBinding {
        return DialogFragmentOpenTaxfdInfoBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.btnOk.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (activity as FDActivity).fDViewModel.accountResponse.postValue(1)
                dismiss()
            }
        }))
        binding.btnNo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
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
