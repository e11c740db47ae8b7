/*
 * Shows a bottom sheet with a title and a RecyclerView adapter set by the caller. The adapter
 * field must be assigned before the components are set up. Otherwise the lateinit read throws, the
 * catch swallows the error, and the title shows with an empty list. When isDone is true, the logo
 * is hidden and a Done text is shown.
 */
package com.evroren.mb.commonfragment

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentAccountlistBinding

class CommonNewListBottomSheetDialogFragment(
    val title: String? = null,
    val isDone: Boolean? = false
) : BaseBottomSheetDialogFragment<DialogFragmentAccountlistBinding>() {
    lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAccountlistBinding =
        DialogFragmentAccountlistBinding.inflate(inflater, container, false)

    override fun initializeComponent() {
        try {
            BaseActivity.timer(requireContext())
            // Each touch-down on the sheet calls BaseActivity.timer again, and the event is still
            // passed on to the view's own handling.
            view?.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) {

        }
        try {
            if (isDone == true) {
                binding.tvDone.visibility = View.VISIBLE
                binding.imlogo.visibility = View.GONE
            }
            binding.tvWelcome.text = title ?: ""
            binding.listText.adapter = adapter
        } catch (e: Exception) {

        }
        // The Done text and the logo both dismiss the sheet, but only a logo tap also calls
        // BaseActivity.timer.
        binding.tvDone.setOnClickListener { dismiss() }
        view?.findViewById<View>(R.id.imlogo)?.setOnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        }
    }
}
