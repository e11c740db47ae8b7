/*
 * Opens a full-screen dialog that posts an encrypted session payload to the positive-pay page. The
 * page's script can close the dialog or drive the session timer through an object exposed under
 * the name "Android". onViewCreated reads jsonSession, so it must be set before the view is
 * created. The back key and the back button both just dismiss.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import androidx.fragment.app.DialogFragment
import com.evroren.mb.BuildConfig
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.FragmentWebviewBinding
import com.evroren.mb.fundtransfer.WebAppInterface
import com.evroren.mb.setu.RSAEncryptionWithAES
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import org.json.JSONObject

/**
 * Positive-pay web page in a full-screen dialog. jsonSession is encrypted, wrapped and posted as
 * Base64 to BuildConfig.positivePayLink, the same way the fund-transfer and investment screens do.
 */
class WebViewPositivePayDialogFragment : DialogFragment() {

    lateinit var binding: FragmentWebviewBinding
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException in
     * onViewCreated.
     */
    lateinit var jsonSession: JSONObject

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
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

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same BaseActivity.timer call that sessionRefresh makes for the page.
        BaseActivity.timer(requireContext())
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // It is registered before postUrl so the interface is present when the posted page's
        // script first runs.
        binding.webView.addJavascriptInterface(object : WebAppInterface(requireContext()) {
            @JavascriptInterface
            override fun CloseFT() {
                // Page script calls in on a WebView thread; the dialog closes on the UI thread.
                requireActivity().runOnUiThread { dismiss() }
            }

            @JavascriptInterface
            override fun sessionExpired() {
                BaseActivity.sessionTimeOut(requireContext())
            }

            @JavascriptInterface
            override fun sessionRefresh() {
                BaseActivity.timer(requireContext())
            }
        }, "Android")

        // The result is read as a map with "data" and "key" entries. Those two, plus the device
        // type and app version, form the JSON that is Base64-encoded and sent as the POST body.
        val encrypted = RSAEncryptionWithAES.encryption(jsonSession.toString())
        val body = JSONObject()
        body.put("data", encrypted["data"])
        body.put("key", encrypted["key"])
        body.put("deviceType", "Android")
        body.put("version", BuildConfig.VERSION_NAME)
        val base64 = DateUtilityClass.getBase64EncodeString(body.toString())
        // The body is sent as the UTF-8 bytes of the Base64 text, with no form encoding applied.
        binding.webView.postUrl(BuildConfig.positivePayLink, base64.toByteArray())

        binding.imBack.setOnClickListener { dismiss() }
    }
}
