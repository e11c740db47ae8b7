/*
 * Builds a full-screen dialog whose back key and on-screen back button both go through goBack,
 * then loads linkUrl into a WebView with JavaScript and DOM storage on. onViewCreated reads
 * linkUrl once, so setLinkUrl must be called before the view is created. Every link the page
 * follows loads inside the same WebView.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.evroren.mb.BuildConfig
import com.evroren.mb.databinding.FragmentWebviewBinding

/**
 * Full-screen dialog that shows linkUrl in a WebView; with no link set it shows the interest-rate
 * page. isDirectBack makes back close the dialog instead of stepping back through page history.
 */
class WebViewDialogFragment(val isDirectBack: Boolean = true) : DialogFragment() {

    lateinit var binding: FragmentWebviewBinding
    private var linkUrl: String = BuildConfig.interestLink

    fun setLinkUrl(url: String) {
        linkUrl = url
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog subclass, so the hardware back key reaches goBack instead of the default
        // dismiss.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                goBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // PDFs are shown through the Google Docs viewer, as in WebViewGetDialogFragment.
                if (url.endsWith(".pdf"))
                    view.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
                else
                    view.loadUrl(url)
                return true
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.loadUrl(linkUrl)
        binding.imBack.setOnClickListener { goBack() }
    }

    private fun goBack() {
        // With isDirectBack false, back walks the page history first, and the dialog closes once
        // canGoBack is false, for example on the first page.
        if (!isDirectBack && binding.webView.canGoBack())
            binding.webView.goBack()
        else
            dismiss()
    }
}
