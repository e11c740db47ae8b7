/*
 * Shows the address-update success dialog with an image and two messages, then starts an in-app
 * review flow two seconds later. Close only dismisses the dialog. Back press opens ProfileActivity
 * and then dismisses.
 */
package com.evroren.mb.profile.updateAddress

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.AlertMpinChangeSuccessfullyBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.profile.ProfileActivity
import com.evroren.mb.utils.InappRating

class SuccessUpdateDialogFragment : BaseDialogFragment<AlertMpinChangeSuccessfullyBinding>() {

    var inappRating: InappRating? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AlertMpinChangeSuccessfullyBinding {
        return AlertMpinChangeSuccessfullyBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // Glide loads the success drawable into imgSuccess, bound to the fragment's context.
        Glide.with(requireContext()).load(R.drawable.success)
            .into(binding.imgSuccess)
        binding.tvWelcome.setText(R.string.address_update_succ)
        binding.txtGreetingMsg.setText(R.string.address_update_succ_msg)
        binding.btnClose.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        inappRating = InappRating(requireContext())
        // The review flow is posted through btnClose's queue with a 2000 ms delay, not started at
        // once.
        binding.btnClose.postDelayed({
            inappRating?.startReviewFlow()
        }, 2000)
    }

    override fun dialogBackPressed() {
        // ProfileActivity starts before dismiss, while requireContext() still has a context.
        startActivity(Intent(requireContext(), ProfileActivity::class.java))
        dismiss()
    }
}
