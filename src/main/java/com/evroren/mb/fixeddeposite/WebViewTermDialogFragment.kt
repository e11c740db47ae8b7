/*
 * Shows a terms page in a WebView inside a dialog and reports acceptance through
 * TermConditionCallBack. Callers set termUrl and termConditionCallBack before initializeComponent
 * runs. That method then calls BaseActivity.timer unless isNew is true, and styles the agree
 * button only when isNew is true. It then configures the WebView and loads termUrl, or a fixed
 * default page if termUrl was never set. The agree button fires the callback and dismisses the
 * dialog, while the logo dismisses without firing it. MyWebViewClient keeps every link click on
 * the loaded page.
 */
package com.evroren.mb.fixeddeposite

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentTermAndConditionNewBinding
import com.evroren.mb.loader.TransparentProgressDialog

class WebViewTermDialogFragment(val isNew:Boolean?=false) : BaseDialogFragment<DialogFragmentTermAndConditionNewBinding>() {
    var mTProgreesDialog: TransparentProgressDialog? = null
    /**
     * May stay null; the agree button still dismisses the dialog, just without notifying anyone.
     */
    var termConditionCallBack: TermConditionCallBack?=null
    lateinit var termUrl: String
    override fun dialogBackPressed() {
        dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initializeComponent() {
        try {
            // A null isNew makes the !! throw here, and the empty catch skips both the timer call
            // and the touch listener.
            if (!isNew!!)
                BaseActivity.timer(requireContext())
            mTProgreesDialog = TransparentProgressDialog(requireContext())
            view?.setOnTouchListener { v, event ->
                if (event?.action==MotionEvent.ACTION_DOWN)
                    // Reacting only to ACTION_DOWN calls the timer once per gesture, not on every
                    // move event.
                    if (!isNew) BaseActivity.timer(requireContext())
                // Passing the event back to the view's own onTouchEvent keeps normal touch
                // handling working.
                return@setOnTouchListener v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) {
        }

        // Only the isNew variant gets the rounded black button with orange text.
        if (isNew!!)
        {
            val  shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = 100f
             shape.setColor(resources.getColor(R.color.black))

            binding.btnIagree.background=shape
            binding.btnIagree.setTextColor(resources.getColor(R.color.pumpkin_orange))
        }

        // The callback runs before dismiss, so the receiver sees acceptance while the dialog is
        // still attached.
        binding.btnIagree.setOnClickListener {
            termConditionCallBack?.callBack()
            dismiss()
        }
        try {

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = MyWebViewClient()
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.domStorageEnabled = true
            binding.webView.overScrollMode = View.OVER_SCROLL_NEVER
            // Checking isInitialized avoids the exception a lateinit read would throw when no URL
            // was assigned.
            if (::termUrl.isInitialized) {
                // PDFs are shown through the Google Docs viewer
                if (termUrl.contains(".pdf") || termUrl.contains(".PDF"))
                    binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$termUrl")
                else binding.webView.loadUrl(termUrl)
            } else {
                binding.webView.loadUrl("https://www.bank.example/terms-and-conditions")
            }
        } catch (e: Exception) {
        }
        // Closing through the logo never invokes termConditionCallBack, so it acts as declining.
        binding.imlogo.setOnClickListener {
            if (!isNew)
                BaseActivity.timer(requireContext())
            dismiss()
        }
    }

    val TAG = "ActionBottomDialog"
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentTermAndConditionNewBinding {
        return DialogFragmentTermAndConditionNewBinding.inflate(inflater, container, false)
    }

    interface TermConditionCallBack {
        fun callBack()
    }

    inner class MyWebViewClient : WebViewClient() {
        // Blocks navigation away from the loaded page
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

        }
    }

}
