/*
 * Shows an error screen in a full dialog whose back press and "start again" button take the same
 * three-way branch. If the isFinish flag is true, it finishes the host activity. Otherwise it
 * calls errorCallBack with true when one was passed, or else hands the activity's fragment manager
 * to AppUtilities.dismissAllDialogs. The flag is read back from the fragment arguments, while the
 * callback is held only as a constructor field. onCreateView inflates the binding, and
 * onViewCreated then wires the touch listener and the button.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.FragmentServerErrorBinding
import com.evroren.mb.utils.AppUtilities

@Suppress("DEPRECATION")
class ErrorDialogFragment(isFinish : Boolean? = false, val errorCallBack : ErrorCallBack? = null) : DialogFragment() {

    // The flag lives in the arguments, so the dialog that the system re-creates still finishes the activity.
    init { arguments = Bundle().apply { putSerializable("isFinish", isFinish) } }
    /**
     * Re-reads the value that init stored in the arguments on every access instead of caching it.
     */
    val isFinish: Boolean? get() = arguments?.getSerializable("isFinish") as Boolean?

     lateinit var binding: FragmentServerErrorBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() { // Finish the activity, notify the callback or close all dialogs
                if (isFinish!!) {
                    activity?.finish()
                } else if (errorCallBack != null) {
                    errorCallBack.callBack(true)
                } else {
                    AppUtilities.dismissAllDialogs(activity?.supportFragmentManager)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = FragmentServerErrorBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        try {
            // Each touch-down calls BaseActivity.timer, then the event is passed on to the view's
            // own onTouchEvent so normal touch handling still runs; true is returned only when the
            // view is null. Any exception while registering is swallowed.
            view.setOnTouchListener { v, event ->
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?: true
            }
        }catch (e:Exception){}


        // Uses the same order as the back press: finishing wins over the callback, and the
        // callback wins over dismissing all dialogs.
        binding.btnStartAgain.setOnClickListener{
            if (isFinish!!) {
                activity?.finish()
            } else if (errorCallBack != null) {
                errorCallBack.callBack(true)
            } else {
                AppUtilities.dismissAllDialogs(activity?.supportFragmentManager)
            }
        }
    }

    /**
     * Lets the caller handle the error itself; this class always passes true as isBack.
     */
    interface ErrorCallBack{
        fun callBack(isBack : Boolean)
    }
}
