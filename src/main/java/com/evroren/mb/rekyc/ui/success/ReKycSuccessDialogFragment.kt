/*
 * Shows the re-KYC success screen as a dialog whose every way out ends the hosting activity
 * instead of only closing the dialog. The back key does this through the custom Dialog, and the
 * home, close and cross buttons through their click handlers. Touches on its root also call
 * BaseActivity.timer on each press.
 */
package com.evroren.mb.rekyc.ui.success

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.RekycDialogFragmentSuccessBinding

/**
 * Shown after a re-KYC submission or a self-declaration is accepted. The request is done, so back,
 * the close icons and the home button all finish the hosting activity.
 */
class ReKycSuccessDialogFragment : DialogFragment() {

    lateinit var binding: RekycDialogFragmentSuccessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * activity is null once the fragment is detached; back then does nothing.
             */
            override fun onBackPressed() { activity?.finish() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = RekycDialogFragmentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // Passes the event on to the view's own handling; a null view counts as handled.
                return@setOnTouchListener v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) { }

        binding.btnHome.setOnClickListener { activity?.finish() }
        binding.imClose.setOnClickListener { activity?.finish() }
        binding.imCross.setOnClickListener { activity?.finish() }
    }
}
