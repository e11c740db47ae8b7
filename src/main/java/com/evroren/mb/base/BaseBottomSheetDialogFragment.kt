/*
 * Supplies a generic base for view-binding bottom sheets that expand to full content and hide the
 * keyboard when the user taps away from a field. onCreateDialog builds a BottomSheetDialog whose
 * touch dispatch also refreshes BaseActivity.timer on every event. Once the dialog is shown, it
 * dismisses itself when the sheet is dragged to the hidden state. onStart stretches the scTop view
 * and, after layout, sets the peek height and expands the sheet.
 */
package com.evroren.mb.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.evroren.mb.R
import com.evroren.mb.tranction.Logges
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Throws NullPointerException outside the onCreateView–onDestroyView window.
     */
    val binding get() : VB {
        return _binding!!
    }
    private var _binding: VB? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                Logges.i("onTouchEventDialog", "call dispatchTouchEvent")

                // Captured before super dispatch because handling the event can move focus away
                // from the field.
                val focusedView = currentFocus
                val ret = super.dispatchTouchEvent(event)
                // Hides the keyboard when a touch ends outside the focused EditText
                if ( focusedView is EditText ) {
                    val currentView = focusedView
                    val scrcoords = IntArray(2)
                    currentView.getLocationOnScreen(scrcoords)
                    // Converts the raw screen touch into the EditText's parent coordinates, e.g.
                    // rawX 300, screen x 120, left 20 gives xc 200, which falls outside when right
                    // is 180.
                    val xc = event.rawX + currentView.left - scrcoords[0]
                    val yc = event.rawY + currentView.top - scrcoords[1]


                    // Only a finger lift counts, so scrolling or pressing outside does not close
                    // the keyboard until release.
                    if ( (event.action == MotionEvent.ACTION_UP) && (
                                (xc < currentView.left) || (xc >= currentView.right) ||
                                        (yc < currentView.top) || (yc > currentView.bottom) ) ) {
                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                        focusedView.clearFocus()
                    }
                }
                // Every touch event, not only taps outside fields, refreshes the timer; the
                // dialog's own dispatch result is still returned.
                this@BaseBottomSheetDialogFragment.updateTimer()
                return ret
            }
        }

        // The callback is attached on show, so it is in place for each sheet state change
        // afterwards.
        dialog.setOnShowListener {
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }


                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        _binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // The binding is cleared only when super.onDestroyView returns normally; any exception
            // is swallowed.
            _binding = null
        } catch (ex: Exception ) {}
    }

    override fun onStart() {
        super.onStart()

        val bottomSheetDialog: Dialog? = dialog
        if (bottomSheetDialog != null) {
            // Assumes the dialog layout contains an scTop view; findViewById returning null here
            // would throw.
            bottomSheetDialog.findViewById<View>(R.id.scTop).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.let {
            // Posted so it runs after layout, when measuredHeight is known; the peek height then
            // equals the content height before the sheet is expanded.
            it.post {
                val parent = it.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomSheetBehavior<*>
                behavior.setPeekHeight(it.measuredHeight)
                BottomSheetBehavior.from(bottomSheetDialog!!.findViewById<View>(R.id.scTop))
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeComponent()
    }

    abstract fun initializeComponent()

    fun updateTimer() {
        // requireContext throws IllegalStateException if a touch arrives after the fragment has
        // detached.
        BaseActivity.timer(requireContext())
    }

}
