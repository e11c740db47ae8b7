/*
 * Bottom sheet confirming a successful email update. It loads the success image with Glide, makes
 * the dialog cancelable, and dismisses on either the close button or the logo. Half a second after
 * setup it starts the in-app review flow through an InappRating built from the fragment's context.
 */
package com.evroren.mb.profile.updateEmail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetEmailUpdateSuccessfullyBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.InappRating

class EmailUpdateSuccessBottomSheetFragment : BaseBottomSheetDialogFragment<BottomSheetEmailUpdateSuccessfullyBinding>() {
    interface CallBack{
        fun call()
    }

    /**
     * Kept as a field so the delayed callback reaches the instance created in initializeComponent.
     */
    var inappRating: InappRating? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetEmailUpdateSuccessfullyBinding {
        return BottomSheetEmailUpdateSuccessfullyBinding.inflate(inflater, container, false)    }

    override fun initializeComponent() {
        Glide.with(this).load(R.drawable.success).into(binding.imgSuccess)
        dialog?.setCancelable(true)
        binding.btnClose.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                dismiss()
            }

        }))
        binding.imlogo.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                dismiss()
            }

        }))

        inappRating= InappRating(requireContext())
        // Posting through btnClose runs the review request on the UI thread after 500 ms, once the
        // sheet has been laid out and shown.
        binding.btnClose.postDelayed({
            inappRating?.startReviewFlow()
        },500)

    }
}
