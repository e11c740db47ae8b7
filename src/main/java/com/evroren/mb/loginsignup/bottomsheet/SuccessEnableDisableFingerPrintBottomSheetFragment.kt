/*
 * Shows a bottom sheet confirming a fingerprint setting change, reusing the MPIN-change success
 * layout with a success image loaded through Glide. The heading and message are replaced only when
 * isFrom is true, and isEnable picks which pair of strings appears. Closing runs the optional
 * callback and then dismisses the sheet.
 */
package com.evroren.mb.loginsignup.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetMpinChangeSuccessfullyBinding
import com.evroren.mb.listiner.OnClickListener

class SuccessEnableDisableFingerPrintBottomSheetFragment(val isFrom: Boolean? = false, val isEnable: Boolean? = false, val callback: CallBack?=null) : BaseBottomSheetDialogFragment<BottomSheetMpinChangeSuccessfullyBinding>() {

    override fun initializeComponent() {
        // The callback runs before dismiss(), so the caller reacts while the sheet is still
        // attached; with a null callback the button only closes the sheet.
        binding.btnClose.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                callback?.call()
                dismiss()
            }
        }))
        Glide.with(this).load(R.drawable.success).into(binding.imgSuccess)

        dialog?.let {
            it.setCancelable(true)
        }

        // Both flags are force-unwrapped, so passing an explicit null throws here; with isFrom
        // false the layout's default texts stay.
        if (isFrom!!){
            if (isEnable!!){
                binding.tvWelcome.text = getString(R.string.fingure_disable_changed_successfully)
                binding.txtGreetingMsg.text = getString(R.string.congratulations_msg_finger_print)
            }else {
                binding.tvWelcome.text = getString(R.string.fingure_enable_changed_successfully)
                binding.txtGreetingMsg.text = getString(R.string.congratulations_msg_fingure)
            }

        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetMpinChangeSuccessfullyBinding {
        return BottomSheetMpinChangeSuccessfullyBinding.inflate(inflater, container, false)
    }


    interface CallBack {
        fun call()
    }
}
