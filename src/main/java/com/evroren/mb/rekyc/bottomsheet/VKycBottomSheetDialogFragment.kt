/*
 * Bottom sheet offering video KYC. The logo only closes it, and the agree button asks the
 * DashBoardViewModel for a KYC link and then closes it.
 */
package com.evroren.mb.rekyc.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetCompleteVkycBinding
import com.evroren.mb.home.DashBoardViewModel
import com.evroren.mb.listiner.OnClickListener

/**
 * viewModel defaults to null. In that case the agree button only dismisses the sheet.
 */
class VKycBottomSheetDialogFragment(val viewModel: DashBoardViewModel?=null) :
  BaseBottomSheetDialogFragment<BottomSheetCompleteVkycBinding>() {

  override fun initializeComponent() {
    binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
      override fun onClick(view: View?) {
        dismiss()
      }
    }))

    binding.btnIagree.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
      override fun onClick(view: View?) {
        viewModel?.getKycLink()
        dismiss()
      }
    }))
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): BottomSheetCompleteVkycBinding {
    // Inflated with attachToRoot false, so the view is not added to container here.
    return BottomSheetCompleteVkycBinding.inflate(inflater, container, false)
  }
}
