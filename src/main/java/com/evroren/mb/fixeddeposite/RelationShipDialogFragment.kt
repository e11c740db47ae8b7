/*
 * Shows a bottom sheet with a title and a list of strings, and hands the relationshipSelect
 * callback to CommonSpinnerSelectionsAdapter so the adapter can report a choice. The caller must
 * assign title, list and relationshipSelect before the view is created, because onViewCreated
 * binds them straight away. onStart stretches the scTop container to full height and, after
 * layout, expands the sheet. Touch-downs and the close icon call BaseActivity.timer.
 */
package com.evroren.mb.fixeddeposite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentAccountlistBinding
import com.evroren.mb.tranction.Logges
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

class RelationShipDialogFragment : BottomSheetDialogFragment(){

    lateinit var binding : DialogFragmentAccountlistBinding
    lateinit var fDViewModel : FDViewModel
    /**
     * Entries shown by the adapter; the adapter is given this same list.
     */
    lateinit var list : ArrayList<String>
    lateinit var title : String
    lateinit var relationshipSelect : CommonSpinnerSelectionsAdapter.SelectValueCallBack
    val TAG = "ActionBottomDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStyle(STYLE_NORMAL,R.style.SheetDialog)
        binding = DialogFragmentAccountlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.evroren.mb.R.id.scTop)
            val layoutParams = bottomSheet.layoutParams
            // MATCH_PARENT makes the sheet container as tall as its parent.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val view = view!!
        // Posting waits until layout has run, so measuredHeight is the real content height; using
        // it as peekHeight means the collapsed state already shows all content before the state is
        // forced to expanded.
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>
            behavior.peekHeight = view.measuredHeight
            val bottomSheetBehavior = BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.scTop))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            BaseActivity.timer(requireContext())
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // Delegates to the view's own touch handling; true is returned only when v is
                // null.
                v?.onTouchEvent(event) ?: true
            }
        } catch (e : Exception){}

        // If any of the three lateinit fields is still unset, reading it throws here, the message
        // is logged, and the list gets no adapter.
        try {
            binding.tvWelcome.text = title
            val accountListAdapter = CommonSpinnerSelectionsAdapter(relationshipSelect)
            accountListAdapter.list = list
            binding.listText.adapter = accountListAdapter
        } catch (e : Exception){
            Logges.i(TAG,e.message)
        }

        // The close icon calls the timer before dismissing.
        view.findViewById<View>(com.evroren.mb.R.id.imlogo).setOnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        }
    }
}
