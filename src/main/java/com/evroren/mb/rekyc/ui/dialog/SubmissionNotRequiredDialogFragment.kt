/*
 * Shows a full-screen dialog with two exits, the back key and the start-again button, and both
 * finish the host activity. Each touch-down on the dialog's content calls BaseActivity.timer, and
 * the touch is then passed on to the view.
 */
package com.evroren.mb.rekyc.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.RekycFragmentDialogNotRequiredBinding

class SubmissionNotRequiredDialogFragment : DialogFragment() {

    lateinit var binding: RekycFragmentDialogNotRequiredBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back does not just close the dialog but finishes the whole host activity; if the
             * fragment is detached, nothing happens.
             */
            override fun onBackPressed() { activity?.finish() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = RekycFragmentDialogNotRequiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The listener is set on the root view, so touches that child views consume do not
            // reach it.
            view.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // Passes the event to the touched view and returns its result, or true when the
                // view is null.
                return@setOnTouchListener v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) { }

        binding.btnStartAgain.setOnClickListener {
            activity?.finish()
        }

    }
}
