package com.evroren.mb.commonfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentAccountlistBinding

/**
 * Bottom sheet with a title and a list; the caller gives the adapter through setAdapter before
 * showing it, and the adapter's item callback dismisses the sheet.
 */
class CommonListBottomSheetDialogFragment(val title: String? = null) :
    BaseBottomSheetDialogFragment<DialogFragmentAccountlistBinding>() {

    private var adapter: RecyclerView.Adapter<*>? = null

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAccountlistBinding =
        DialogFragmentAccountlistBinding.inflate(inflater, container, false)

    override fun initializeComponent() {
        BaseActivity.timer(requireContext())
        binding.tvWelcome.text = title ?: ""
        binding.listText.adapter = adapter
        binding.imlogo.setOnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        }
    }
}
