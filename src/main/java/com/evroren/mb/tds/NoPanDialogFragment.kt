/*
 * Shows a dialog from DialogFragmentNotOpenTdsBinding with no logic of its own: the close button,
 * the back icon and dialogBackPressed all just dismiss it, and nothing is returned to the caller.
 */
package com.evroren.mb.tds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentNotOpenTdsBinding
import com.evroren.mb.listiner.OnClickListener

class NoPanDialogFragment : BaseDialogFragment<DialogFragmentNotOpenTdsBinding>() {
    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * attachToParent is false because the fragment framework adds the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentNotOpenTdsBinding {
        return DialogFragmentNotOpenTdsBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // Both clicks are wrapped in the project's OnClickListener, with CusOnClick as the action.
        binding.btnClose.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()


            }
        }))
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()


            }
        }))
    }
}
