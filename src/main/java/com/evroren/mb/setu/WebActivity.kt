/*
 * Hosts a payment web page in a WebView and pays the orders that the page hands over through a
 * JavaScript bridge. onCreate reads the launch extras, sets up the WebView and calls getWebUrl,
 * which asks CommonViewModel for the page link and session data. On success getWebUrl loads the
 * link, arms a session timeout and then calls callAccountsList, whose accounts feed the pay sheet.
 * The page calls payNow, which stores the order and opens PaynowBottomSheetFragment; the sheet
 * answers through onPaymentDone, which either reopens the sheet or loads the page's callback URL.
 * The session ids live in the companion object, so every instance of this activity shares them.
 */
package com.evroren.mb.setu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.databinding.DialogueCancelBinding
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.setu.model.AccountListResponse
import com.evroren.mb.setu.model.SetuWebLinkResponse
import com.evroren.mb.setu.viewmodel.CommonViewModel

class WebActivity : AppCompatActivity(), PaynowBottomSheetFragment.CollateralListener {
    var iv_back: ImageView? = null
    var myWebView: WebView? = null
    var progressBar: TransparentProgressDialog? = null
    var isFirstPageLoaded = false
    lateinit var img_closed: ImageView
    lateinit var img_logo: ImageView
    /**
     * Created in onCreate before getWebUrl runs; it carries the session-timeout runnable, which
     * onPaymentDone and onDestroy cancel.
     */
    var mHandler: Handler? = null
    lateinit var mCommonViewModel: CommonViewModel
    /**
     * Stays null until callAccountsList gets a success response; until then showPaySheet returns
     * without showing anything.
     */
    var mAccountListResponse: AccountListResponse? = null
    var userId_token = ""

    companion object {
        /**
         * Companion fields outlive any single activity instance, so a later launch starts with the
         * previous session ids until getWebUrl and callAccountsList overwrite them.
         */
        var toast: Toast? = null
        var loaderGifUrl = ""
        var sessionId = ""
        var headerSessionId = ""
        var paySessionId = ""
        /**
         * Shows a long Toast and cancels the previous one first, so at most one of these messages
         * is on screen at a time; an empty message shows nothing.
         */
        fun createSnackBar(view: View, message: String) {
            if (message != "") {
                if (null != toast) {
                    toast!!.cancel();
                }
                toast = Toast.makeText(view.context.applicationContext, message, Toast.LENGTH_LONG)
                toast?.show();

            }
        }
    }

    fun closingDialog() {
        val dialog =  Dialog(this)
        val binding = DialogueCancelBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.show()

        binding.textNo.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvYes.setOnClickListener {
            // Confirming closes the whole activity, not just the dialog.
            finish()
        }
    }

    fun callAccountsList() {

        // The progress dialog is hidden in the observer whatever the outcome, including a null
        // response.
        showProgressDialog()
        val params: HashMap<String, String> = HashMap()
        params.put("appId", appId)
        val respone = getCommonViewModel()
            .callAccountsListLunch(getHeadermap(), params, this)
        respone.observe(this, Observer { response ->
            val mBaseResponse: AccountListResponse? = response

            hideProgressDialog()
            if (mBaseResponse != null) {
                if (mBaseResponse.status
                        .equals("success", true)
                ) {
                    mAccountListResponse = mBaseResponse
                    // The account token is kept in the shared paySessionId.
                    paySessionId = mBaseResponse.token
                } else {
                    val msg: String = mBaseResponse.message
                    createSnackBar(findViewById(android.R.id.content), msg)
                }
            }
        })
    }

    fun getCommonViewModel(): CommonViewModel {
        // ViewModelProvider returns the same activity-scoped instance on each call, but
        // initVariable runs again every time this is called.
        mCommonViewModel = ViewModelProvider(this)[CommonViewModel::class.java]
        mCommonViewModel.initVariable(this)
        return mCommonViewModel
    }

    fun getHeadermap(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["token"] = headerSessionId
        return headers
    }

    var muserId = ""
    var logoImageUrl = ""
    var appId = ""
    var mobileNumber = ""
    var deviceId = ""
    var defaultUsername = ""
    fun getWebUrl() {
        showProgressDialog()
        val params: HashMap<String, String> = HashMap()
        params.put("userId", muserId)
        params.put("appId", appId)
        params.put("deviceId", deviceId)
        params.put("sessionId", sessionId)
        params.put("mobileNumber", mobileNumber)
        params.put("sessionId", sessionId)
        params.put("userId_token", userId_token)
        val respone = getCommonViewModel()
            .callSetuWeblinkLunch(params, this)
        respone.observe(this, Observer { response ->
            val mBaseResponse: SetuWebLinkResponse? = response

            hideProgressDialog()
            // Reset before loading the new link, so onPageStarted marks the first page of this
            // link.
            isFirstPageLoaded = false
            if (mBaseResponse != null) {
                if (mBaseResponse.status
                        .equals("success", true)
                ) {
                    val link = mBaseResponse.link
                    if (link.isNullOrEmpty()) {
                        // A success response without a link leaves nothing to show, so the
                        // activity closes.
                        finish()
                        return@Observer
                    }
                    myWebView?.loadUrl(link)

                    // Stored before callAccountsList below, because getHeadermap reads it for the
                    // token header.
                    headerSessionId = mBaseResponse.sessionId ?: ""
                    val mTime = mBaseResponse.sessiontime
                    if (!mTime.isNullOrEmpty()) {
                        // sessiontime is in seconds and must be all digits, or toLong throws; for
                        // example "300" gives 300 * 1000 = 300000 ms, so after five minutes a
                        // session-expired toast appears and the activity finishes.
                        val sessiontime: Long = mTime.toLong() * 1000
                        if (mHandler != null)
                            mHandler?.postDelayed(Runnable {
                                val string = resources.getString(R.string.session_expire_msg)
                                createSnackBar(findViewById(android.R.id.content), string)
                                finish()
                            }, sessiontime)
                    }

                    callAccountsList()
                } else {
                    // A failure closes the activity only when a message comes back; with a null
                    // message the activity stays open on an empty WebView.
                    val msg: String? = mBaseResponse.message
                    if (msg != null) {
                        createSnackBar(findViewById(android.R.id.content), msg)
                        finish()
                    }

                }
            }
        })
    }

    /**
     * Set together by the page's payNow call and read by showPaySheet; after a successful payment
     * all of them except mCallbackurl are cleared.
     */
    var mCallbackurl: String? = ""
    var mOrderId: String? = ""
    var mAmt: String? = ""
    var mRemark: String? = ""
    var mVpa: String? = ""



    /**
     * Opens the pay sheet with the order that the biller page gave. mOrderId and mAmt must be
     * non-null or the !! calls throw; without an accounts list the sheet is not shown. mAccountListResponse is only set after
     * a successful accounts call.
     */
    fun showPaySheet() {
        val accounts = mAccountListResponse?.accounts ?: return
        val fragment: DialogFragment =
            PaynowBottomSheetFragment.newInstance(
                defaultUsername,
                mOrderId!!,
                mAmt!!,
                appId,
                accounts,
                mVpa,
                mRemark,
                mCallbackurl
            )
        // A non-cancelable sheet ignores back presses and outside taps, so it closes only through
        // its own controls.
        fragment.isCancelable = false
        fragment.show(
            supportFragmentManager,
            "Pay now"
        )
    }

    override fun onPaymentDone(type: String) {
        // Only the exact string "failed" counts as a failure; any other type is treated as a
        // finished payment.
        if (type == "failed"){

            // A failed payment reopens the pay sheet with the same order.
            showPaySheet()
        }else {
            // Cancels the pending session timeout so the activity is not closed while the callback
            // page loads.
            this.mHandler?.removeCallbacksAndMessages(null)
            myWebView?.let {
                // The page's callback address loads only on the hosts that MyWebViewClient lets the page open.
                if (!MyWebViewClient().shouldOverrideUrlLoading(it, mCallbackurl!!)) it.loadUrl(mCallbackurl!!)
            }

            mOrderId = ""
            mAmt = ""
            mVpa = ""
            mRemark = ""
        }

    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the layout is shown so the payment screens are blocked from screenshots and
        // screen recording from the start.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        iv_back = findViewById(R.id.img_back)
        img_logo = findViewById(R.id.img_logo)
        img_closed = findViewById(R.id.img_closed)
        getCommonViewModel()
        mHandler = Handler()
        if (intent.hasExtra("logoImageUrl")) {
            val intent = intent
            logoImageUrl = intent.getStringExtra("logoImageUrl")!!
        }
        if (intent.hasExtra("loaderGifUrl")) {
            val intent = intent
            loaderGifUrl = intent.getStringExtra("loaderGifUrl")!!

            // The logo is loaded only when the loaderGifUrl extra is present, using the
            // logoImageUrl read just above; the launcher icon stands in while loading and on
            // error.
            Glide.with(this)
                .load(logoImageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher))
                .apply(RequestOptions.errorOf(R.drawable.ic_launcher))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(img_logo)
        }

        // All of these extras must be present; if any is missing every field keeps its empty
        // default and getWebUrl sends empty values.
        if (intent.hasExtra("userid") && intent.hasExtra("appId") && intent.hasExtra("deviceId") && intent.hasExtra(
                "sessionId"
            ) &&
            intent.hasExtra("mobileNumber") && intent.hasExtra("sessionId") && intent.hasExtra("userName")
        ) {
            muserId = intent.getStringExtra("userid")!!
            appId = intent.getStringExtra("appId")!!
            deviceId = intent.getStringExtra("deviceId")!!
            sessionId = intent.getStringExtra("sessionId")!!
            mobileNumber = intent.getStringExtra("mobileNumber")!!
            defaultUsername = intent.getStringExtra("userName")!!
            if (intent.hasExtra("userId_token"))
                userId_token = intent.getStringExtra("userId_token")!!
        }


        myWebView = findViewById(R.id.webView)
        val webSettings = myWebView!!.settings
        webSettings.javaScriptEnabled = true
        val webClient: WebViewClient = MyWebViewClient()
        myWebView?.webViewClient = webClient
        myWebView?.webChromeClient = WebChromeClient()
        // Registered under the name "Android", so the page reaches payNow as
        // window.Android.payNow.
        myWebView!!.addJavascriptInterface(object : WebAppInterface(this) {

            // The biller page hands over its order; the pay sheet pays it and onPaymentDone then
            // loads the callback URL. Bridge methods run on a WebView background thread, so the
            // sheet is opened on the UI thread.
            @JavascriptInterface
            fun payNow(orderId: String?, amount: String?, vpa: String?, remark: String?, callbackUrl: String?) {
                runOnUiThread {
                    mOrderId = orderId
                    mAmt = amount
                    mVpa = vpa
                    mRemark = remark
                    mCallbackurl = callbackUrl
                    showPaySheet()
                }
            }
        }, "Android")
        // Downloads are handed to whatever app can view the URL; when none exists the exception is
        // swallowed and nothing happens.
        myWebView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
            }
        }

        // onBackPressed does not pass through onKeyDown, so this icon skips the WebView's page
        // history.
        iv_back?.setOnClickListener(View.OnClickListener { onBackPressed() })

        img_closed.visibility = View.GONE
        // The icon starts hidden; when it is visible, a tap asks for confirmation before the
        // activity closes.
        img_closed.setOnClickListener {
            closingDialog()
        }
        getWebUrl()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the WebView has history, the back key steps back a page and is consumed;
            // otherwise the default handling runs.
            if (myWebView!!.canGoBack()) {
                myWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class MyWebViewClient : WebViewClient() {


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A URL whose host cannot be parsed counts as outside setu.co and is not loaded.
            val host = Uri.parse(url).host
            // Only pages on the setu.co domain are loaded inside the WebView
            return host == null || !host.endsWith(".setu.co", ignoreCase = true)

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Dismissing here keeps the spinner from staying up after a failed load; exceptions
            // from dismiss are swallowed so a page event never crashes the activity.
            try {

                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Set on the first page start after getWebUrl resets the flag.
            if (!isFirstPageLoaded) {
                isFirstPageLoaded = true

            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            } catch (e: Exception) {
            }
            super.onPageFinished(view, url)
        }
    }

    fun showProgressDialog() {
        try {
            // One dialog is created lazily and reused: network calls hide it, while page events
            // and onDestroy dismiss it.
            if (null == progressBar) {
                progressBar = TransparentProgressDialog(this)
            }
            progressBar!!.show()
        } catch (e: Exception) {
        }
    }

    fun hideProgressDialog() {
        try {

            if (null != progressBar) {
                progressBar!!.hide()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Removes the pending session timeout so its toast and finish never run after the activity
        // is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        try {
            progressBar?.dismiss()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Required by CollateralListener; this activity reacts only to onPaymentDone, so both of these
     * callbacks do nothing.
     */
    override fun onCollateralAdded(obj: Any, type: String) {

    }

    override fun onCollateralUpdated(obj: Any, type: String) {

    }

}
