package com.evroren.mb.rekyc.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetRecycleBinding
import com.evroren.mb.listiner.OnClickListener

/**
 * Re-KYC pick list: a title over the given adapter. A single-choice adapter's callback dismisses
 * the sheet from the caller; a multi-selection sheet (isMultiSelection) stays open while items are
 * ticked and is closed with the cross.
 */
class ReKycBottomSheetDialogFragment(
    val title: String = "",
    val adapter: RecyclerView.Adapter<*>? = null,
    val isMultiSelection: Boolean = false
) : BaseBottomSheetDialogFragment<BottomSheetRecycleBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRecycleBinding {
        return BottomSheetRecycleBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // A sheet that the system re-creates has no list or callback: it closes, and the field opens a new one.
        if (adapter == null) return dismiss()
        binding.tvWelcome.text = title
        binding.rcyViewDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyViewDetail.adapter = adapter
        binding.imCross.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
    }
}
