/*
 * Serves as the base for dialog fragments backed by a view binding. It wraps the attach context
 * with the stored language code and builds a dialog that hides the soft keyboard when a touch ends
 * outside the focused EditText. The dialog refreshes BaseActivity.timer on every touch and sends
 * back presses to dialogBackPressed. Subclasses supply the binding through createBinding, which
 * onCreateView stores. onViewCreated then runs initializeComponent, so binding can only be read
 * between onCreateView and onDestroyView.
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
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.evroren.mb.R
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.MySharedPreference

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    val binding: VB
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(MyContextWrapper.wrap(context, MySharedPreference(context).getLanguageCode()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext(), theme) {

            @SuppressLint("SuspiciousIndentation")
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // Hide the soft keyboard if the user touches outside an EditText
                Logges.i("onTouchEventDialog", "call dispatchTouchEvent")
                // Focus is captured before dispatching, since dispatching can move it. The
                // keyboard is hidden only if an EditText held focus before this event.
                val view = currentFocus
                val ret = super.dispatchTouchEvent(ev)

                if (view is EditText) {
                    val w = currentFocus

                    val scrcoords = IntArray(2)

                    if (w != null) {
                        w.getLocationOnScreen(scrcoords)
                    }

                    // Converts screen coordinates into the view's parent coordinates. For example,
                    // a view with left 20 that sits at screen x 120, touched at rawX 150, gives x
                    // = 150 + 20 - 120 = 50, which is then tested against left and right.
                    val x = ev.rawX + w!!.left - scrcoords[0]
                    val y = ev.rawY + w.top - scrcoords[1]

                    if (ev.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {

                        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        inputMethodManager.hideSoftInputFromWindow(window?.currentFocus!!.windowToken, 0)

                        view.clearFocus()
                    }
                }
                // Runs for every touch, whether or not the dialog consumed it.
                updateTimer()
                return ret
            }

            override fun onBackPressed() {
                dialogBackPressed()
            }
        }
        return dialog
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        _binding = createBinding(inflater, container)



        return binding.root
    }

    abstract fun dialogBackPressed()

    abstract fun initializeComponent()


    /**
     * Any exception from the timer is swallowed, including requireContext failing after detach, so
     * touch handling and view setup carry on.
     */
    fun updateTimer() {

        try {
            BaseActivity.timer(requireContext())
        } catch (e: Exception) {
        }

    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            _binding = null
        } catch (e: Exception) {
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeComponent()
        updateTimer()
    }

}
