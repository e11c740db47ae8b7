/*
 * Shows a dialog where every exit finishes the hosting activity instead of only dismissing the
 * dialog. The exits are the back press, the OK button and the back icon. customerNumber must be
 * assigned before the call button is tapped, because it is read into a tel: URI for the dialer.
 * Each press on the root view also calls BaseActivity.timer.
 */
package com.evroren.mb.chequeservices.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentChequeRequestBinding

class ChequeServiceNotDialogFragment : DialogFragment() {
    lateinit var binding : DialogFragmentChequeRequestBinding
    lateinit var customerNumber: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back closes the whole activity, not just this dialog.
             */
            override fun onBackPressed() {
                this@ChequeServiceNotDialogFragment.activity?.finish()
            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = DialogFragmentChequeRequestBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // The event is passed on to the view's own touch handling, and true is returned
                // only when v is null.
                v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) {
        }
        binding.btnOk.setOnClickListener {
            activity?.finish()
        }
        binding.imBack.setOnClickListener {
            activity?.finish()
        }
        binding.callButton.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in, and the user still has to
            // place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$customerNumber")
            startActivity(intent)
        }

    }
}
