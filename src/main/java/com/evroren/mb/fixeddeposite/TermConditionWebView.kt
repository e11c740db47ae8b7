/*
 * Shows a terms page in a WebView inside a bottom sheet that is as tall as the window and kept
 * expanded, and the agree button calls termConditionCallBack before dismissing. The isNew flag
 * changes two things. When false, creation, every touch-down and the close icon call
 * BaseActivity.timer. When true, those calls are skipped and the agree button gets a rounded black
 * background with orange text. termUrl, if assigned before onViewCreated, picks the page, with a
 * fixed page used when it is not. onStart sizes the sheet and then calls viewExpand.
 */
package com.evroren.mb.fixeddeposite

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentTermAndConditionBinding
import com.evroren.mb.loader.TransparentProgressDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermConditionWebView(val isNew:Boolean? = false) : BottomSheetDialogFragment() {

    lateinit var binding : DialogFragmentTermAndConditionBinding
    val TAG = "ActionBottomDialog"
    var mTProgreesDialog: TransparentProgressDialog? = null
    var termConditionCallBack : TermConditionCallBack? = null
    /**
     * Read fresh on each access from the display metrics; context must be a non-null Activity or
     * this throws.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    lateinit var termUrl : String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        binding = DialogFragmentTermAndConditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.evroren.mb.R.id.scTop)
            val layoutParams = bottomSheet.layoutParams
            // A concrete pixel height, for example 2280 on a display 2280 pixels tall, replaces
            // the container's own height before viewExpand sets peek and state.
            layoutParams.height = windowHeight
        }
        viewExpand()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (!isNew!!)
                BaseActivity.timer(requireContext())
            mTProgreesDialog = TransparentProgressDialog(requireContext())
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    if (!isNew!!)
                        BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?: true
            }
        } catch (e : Exception){}
        if (isNew!!) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = 100f // Set the radius you want for the border
            drawable.setColor(resources.getColor(R.color.black)) // Set the background color
            binding.btnIagree.background = drawable
            binding.btnIagree.setTextColor(resources.getColor(R.color.pumpkin_orange))
        }
        // The callback is optional; the sheet is dismissed whether or not a listener was set.
        binding.btnIagree.setOnClickListener { v: View? ->
            if (termConditionCallBack != null)
                termConditionCallBack!!.callBack()
            dismiss()
        }
        try {
            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            val webViewClient = MyWebViewClient()
            binding.webView.webViewClient = webViewClient
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.domStorageEnabled = true
            binding.webView.overScrollMode = WebView.OVER_SCROLL_NEVER
            // PDF documents are shown through an embedded online viewer
            if (this::termUrl.isInitialized) {
                // The test is a plain substring match in all-lower or all-upper case, so
                // "terms.pdf?v=2" matches but "terms.Pdf" does not. Uri.encode escapes the whole
                // address so its own query stays inside the url parameter.
                if (termUrl.contains(".pdf") || termUrl.contains(".PDF")) {
                    val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(termUrl)}"
                    binding.webView.loadUrl(url)
                } else
                    binding.webView.loadUrl(termUrl)
            }
            else
                binding.webView.loadUrl("https://www.bank.example/terms-and-conditions")
        } catch (e: Exception) {
        }
        view.findViewById<View>(R.id.imlogo).setOnClickListener {
            if (!isNew!!)
                BaseActivity.timer(requireContext())
            dismiss()
        }
    }

    /**
     * Returning true from shouldOverrideUrlLoading marks every link tap as handled, so the WebView
     * never navigates away from the loaded page. The page start and finish hooks only call the
     * base class.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Runs after layout through post, so the parent CoordinatorLayout has measured the sheet. It
     * sets peekHeight to the content height. It turns hiding off, so dragging down cannot hide the
     * sheet. Then it forces STATE_EXPANDED. view must exist when this is called, and dialog must
     * still exist when the posted block runs.
     */
    fun viewExpand() {
        val view = view!!
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>
            behavior.peekHeight = view.measuredHeight
            behavior.setHideable(false);
            val bottomSheetBehavior = BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.scTop))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Assigned by the caller to termConditionCallBack; callBack runs once for each agree tap, just
     * before the sheet dismisses.
     */
    interface TermConditionCallBack{
        fun callBack()
    }

}
