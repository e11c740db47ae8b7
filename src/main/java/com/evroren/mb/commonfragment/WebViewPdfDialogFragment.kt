/*
 * Shows a titled web page in a dialog built on BaseDialogFragment, with createBinding supplying
 * the layout and initializeComponent wiring it. Before loading, it posts 200 to the hosting
 * BaseActivity's loaderState, and the web client posts 201 when a page finishes. Back press and a
 * tap on the logo both close the dialog.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogWebviewLikeBottomSheetBinding
import com.evroren.mb.listiner.OnClickListener

class WebViewPdfDialogFragment(

    val url: String? = null,
    val title: String? = null

) : BaseDialogFragment<DialogWebviewLikeBottomSheetBinding>() {
    override fun dialogBackPressed() {
        dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initializeComponent() {

        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                dismiss()
            }
        }))

        try {

            (requireContext() as BaseActivity<*>).loaderState.postValue(200)

            // A null title shows as empty text.
            binding.tvWelcome.text = title ?: ""
            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false

            val myWebViewClient = MyWebViewClient(requireContext())
            binding.webView.webViewClient = myWebViewClient
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.builtInZoomControls = false
            binding.webView.overScrollMode = View.OVER_SCROLL_NEVER

            url?.let {
                // The match is anywhere in the URL and in only two casings. "a.pdf?x=1" goes
                // through the viewer, but "a.Pdf" does not.
                if (it.contains(".pdf") || it.contains(".PDF"))
                    binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$it")
                else
                    binding.webView.loadUrl(it)
            }

        } catch (exception: Exception) {
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWebviewLikeBottomSheetBinding {
        return DialogWebviewLikeBottomSheetBinding.inflate(inflater, container, false)
    }

    inner class MyWebViewClient(val mContext: Context) : WebViewClient() {
        /**
         * Returning true without loading anything means taps on links inside the page do nothing,
         * so only the first URL is ever shown.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {

            try {
                (mContext as BaseActivity<*>).loaderState.postValue(201)
            } catch (exception: Exception) {
            }

            super.onPageFinished(view, url)
        }
    }

}
