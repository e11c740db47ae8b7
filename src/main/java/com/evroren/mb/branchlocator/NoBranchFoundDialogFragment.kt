/*
 * Shows a dialog built from FragmentNoBranchFoundBinding that back press dismisses, and attaches
 * click listeners to its tvWhatsApp, tvCall and tvMail views.
 */
package com.evroren.mb.branchlocator

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.FragmentNoBranchFoundBinding
import com.evroren.mb.listiner.OnClickListener

class NoBranchFoundDialogFragment :
    BaseDialogFragment<FragmentNoBranchFoundBinding>() {

    override fun dialogBackPressed() {
        dismiss()
    }

    override fun initializeComponent() {
        binding.tvWhatsApp.setOnClickListener(OnClickListener {

        })
        binding.tvCall.setOnClickListener(OnClickListener {

        })
        binding.tvMail.setOnClickListener(OnClickListener {

        })

    }


    /**
     * The view is inflated with attachToRoot false because the fragment manager, not the inflater,
     * attaches a fragment's view.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoBranchFoundBinding {
        return FragmentNoBranchFoundBinding.inflate(inflater, container, false)
    }
}
