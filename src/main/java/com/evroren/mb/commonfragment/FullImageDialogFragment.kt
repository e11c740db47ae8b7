/*
 * Shows a local image file full-screen in a dialog, loading it with Glide from the path stored in
 * the fragment arguments. Both the back press and the cross icon dismiss the dialog. Each
 * touch-down on the root view calls BaseActivity.timer while the event still reaches the view.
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

import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.RekycFragmentFullImageBinding

import java.io.File

@Suppress("DEPRECATION")
class FullImageDialogFragment(uri: String? =null) : DialogFragment() {

    // The path lives in the arguments, so the dialog that the system re-creates still shows the image.
    init { arguments = Bundle().apply { putString("uri", uri) } }
    /**
     * Re-reads the path from the arguments on each access, so a re-created fragment gets the same
     * value.
     */
    val uri: String? get() = arguments?.getString("uri")

    lateinit var binding: RekycFragmentFullImageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() { // Dismiss the dialog when the back button is pressed

                dismiss()

            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = RekycFragmentFullImageBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // On ACTION_DOWN this calls BaseActivity.timer, then forwards the event to the view's
            // own onTouchEvent and returns its result. Any failure while registering is ignored.
            view.setOnTouchListener { v, event ->
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?: true
            }
        }catch (e:Exception){}


        // The path is wrapped in a File, so it must be a filesystem path; a null path is replaced
        // instead of throwing. Glide loads into imZoom asynchronously, after this method returns.
        Glide.with(requireContext())
            .load(File(uri ?: ""))
            .into(binding.imZoom)

        // Closes the dialog the same way the back press does.
        binding.imCross.setOnClickListener {
            dismiss()
        }
    }
}
