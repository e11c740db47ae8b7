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
import com.evroren.mb.R
import com.evroren.mb.tranction.Logges
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for dialog fragments.
 *
 * **Note**
 * All the subclass needs to override [getInitView] to provide the root view.
 **/
abstract class BaseSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the root view for this fragment.
     **/
    var baseView:View? = null

    /**
     * Builds the sheet dialog: touches can hide the keyboard and refresh the timer, and the
     * fragment is dismissed once the sheet is hidden.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                    Logges.i("onTouchEventDialog","call dispatchTouchEvent")
                var isEventConsumed = false
                    val focusView = currentFocus
                    // The focused view is read before dispatch. The touch is then passed on, so
                    // the children get it before the keyboard check.
                    isEventConsumed = super.dispatchTouchEvent(event)
                    // Hide the keyboard when a touch ends outside the focused field
                    if (focusView is EditText && currentFocus != null) {
                        val currentView = currentFocus
                        val scrcoords = IntArray(2)
                        currentView!!.getLocationOnScreen(scrcoords)
                        // Converts the raw screen point into the field's parent coordinates.
                        // Example: field at screen x 100 with left 20 and rawX 150 gives x = 150 +
                        // 20 - 100 = 70, compared against left 20 and right.
                        val x = event.rawX + currentView.left - scrcoords[0]
                        val y = event.rawY + currentView.top - scrcoords[1]
                        // Only a finger lift outside the field closes the keyboard. A press, drag
                        // or tap inside the field keeps it open.
                        if (event.action == MotionEvent.ACTION_UP && (x < currentView.left || x >= currentView.right || y < currentView.top || y > currentView.bottom)) {
                            val imm: InputMethodManager =
                                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(window?.currentFocus!!.windowToken, 0)
                            // Dropping focus stops the field from taking the keyboard back on the
                            // next touch.
                            focusView.clearFocus()
                        }
                    }
                    // Runs for every touch in the sheet, whether or not a child consumed it.
                    updateTimer()
                    return isEventConsumed
            }
        }
        dialog.setOnShowListener {
                // The callback dismisses the fragment when the sheet reaches STATE_HIDDEN, such as
                // after being dragged down, so no empty dialog is left behind.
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

    /**
     * [LayoutInflater] was created the fragment view using the layout id from the [getInitView].
     * save it to global object [baseView] for use in other function.
     *
     * @param [inflater] The [LayoutInflater] object that can be used to inflate
     * any views in the fragment
     * @param [container] If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param [savedInstanceState] If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return The [View] for the fragment's UI, or null.
     **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Keeps the subclass's root view so other members can reach it after creation.
        baseView = getInitView(inflater, container, savedInstanceState)
        return baseView
    }

    /**
     * This function is called when destroy the bottom sheet fragment
     *
     **/
    override fun onDestroyView() {
        // Any exception from the parent teardown is caught and dropped, so it never leaves this
        // method.
        try {
            super.onDestroyView()
        } catch (e:Exception) {

        }
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog
    }

    /**
     * Override parent's method.
     * Initialize all UI components will be around here.
     **/
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses set up their UI here, after the root view exists and baseView is set.
        initializeComponent()
    }

    /**
     * Initialize the global object, UI interaction in this function.
     *
     **/
    abstract fun initializeComponent()

    /**
     * [LayoutInflater] has used [inflater] to return root [baseView] for this fragment.
     *
     * @param [inflater] The [LayoutInflater] object that can be used to inflate
     * any views in the fragment,
     * @param [container] If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param [savedInstanceState] If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return The [View] for the fragment's UI.
     **/
    abstract fun getInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Needs the fragment to be attached, since requireContext throws otherwise.
     */
    fun updateTimer() {
        BaseActivity.timer(requireContext())
    }
}
