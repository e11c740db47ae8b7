/*
 * Shows a server error dialog and reports how it was left through ErrorCallBack: the start-again
 * button reports true and a back press reports false. In both cases the callback runs before the
 * fragment dismisses itself.
 */
package com.evroren.mb.commonfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.FragmentServerErrorBinding
import com.evroren.mb.listiner.OnClickListener

/**
 * The callback is optional; when it is null, both actions still dismiss the dialog.
 */
class ErrorBaseDialogFragment(val errorCallBack: ErrorCallBack? = null) : BaseDialogFragment<FragmentServerErrorBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServerErrorBinding {
        return FragmentServerErrorBinding.inflate(inflater, container, false)
    }

    override fun dialogBackPressed() {
        errorCallBack?.callBack(false)
        try {
            dismiss()
        } catch (e: Exception) {
        }
    }

    override fun initializeComponent() {
        binding.btnStartAgain.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                errorCallBack?.callBack(true)
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }))
    }

    interface ErrorCallBack {
        fun callBack(isBack: Boolean)
    }
}
