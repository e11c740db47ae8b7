/*
 * Shows a web page in a full-screen dialog with a header title and a back control. A caller sets
 * the URL, title and back mode through openFragment before showing it. onSaveInstanceState and
 * onCreateDialog carry those values across recreation, then onViewCreated sets up the WebView and
 * loads the URL. The system back button and the header's back view follow one rule: close at once
 * in direct mode, else step back through the page history first.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evroren.mb.R
import com.evroren.mb.databinding.FragmentWebviewBinding
import com.evroren.mb.loader.TransparentProgressDialog

class WebViewGetDialogFragment : DialogFragment() {

    lateinit var binding: FragmentWebviewBinding
    var mTProgreesDialog : TransparentProgressDialog? = null

    var linkUrl: String? = null
    var title: String? = null
    var isDirectBack = false

    companion object {
        fun openFragment(
            url: String,
            title: String,
            ft: FragmentManager,
            isDirect : Boolean? = false
        ) {
            val f = WebViewGetDialogFragment()
            // Left out, this is false, so back steps through page history before closing.
            f.isDirectBack = isDirect!!
            f.linkUrl = url
            f.title = title
            f.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
            // Every dialog opened here uses the same tag, so findFragmentByTag("dialog1") returns
            // the latest one.
            f.show(ft.beginTransaction(), "dialog1")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so that the dialog that the system rebuilds (a configuration change, a restored process) opens the same page.
        outState.putString("linkUrl", linkUrl)
        outState.putString("title", title)
        outState.putBoolean("isDirectBack", isDirectBack)
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        // state is non-null only when the system rebuilds the dialog, and openFragment does not
        // run then, so the fields are read back here before onViewCreated uses them.
        state?.let { linkUrl = it.getString("linkUrl"); title = it.getString("title"); isDirectBack = it.getBoolean("isDirectBack") }
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // With history A→B, one back goes to A and a second closes the dialog. In direct
                // mode the first press closes it.
                if (isDirectBack)
                    dismiss()
                else {
                    if (binding.webView.canGoBack())
                        binding.webView.goBack()
                    else
                        dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both try blocks swallow any exception, so a failure leaves the dialog open with an empty
        // or partly set-up page.
        try {

            mTProgreesDialog = TransparentProgressDialog(requireContext())
            view.setOnTouchListener { v, event ->
                v?.onTouchEvent(event) ?: true
            }
        } catch (exception: Exception) {
        }

        try {

            if (!title.isNullOrEmpty())
                binding.tvHeader.text = title

            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            val myWebViewClient = MyWebViewClient()
            binding.webView.webViewClient = myWebViewClient
            binding.webView.webChromeClient = WebChromeClient()
            // A null linkUrl throws here, which the catch swallows, and the page stays blank.
            binding.webView.loadUrl(linkUrl!!)

        } catch (exception: java.lang.Exception) {
        }

        // Same rule as the dialog's onBackPressed, so the on-screen arrow and the system back
        // button act alike.
        view.findViewById<View>(R.id.imBack).setOnClickListener {

            if (isDirectBack)
                dismiss()
            else {
                if (binding.webView.canGoBack())
                    binding.webView.goBack()
                else
                    dismiss()
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // The match is case-sensitive, so "doc.pdf" is shown through the viewer but "doc.PDF"
            // is loaded as is. The URL is appended to the query without encoding.
            if (url.endsWith(".pdf")) {
                view.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
            } else {
                view.loadUrl(url)
            }
            // Returning true stops the WebView's own navigation, because the page was already
            // loaded by the call above.
            return true
        }


        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

        }
    }


}
