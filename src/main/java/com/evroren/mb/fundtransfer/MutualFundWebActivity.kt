/*
 * Opens an investment web app inside a WebView and lets the page call back into the screen.
 * onCreate reads session identifiers from the launching intent and adds device, location and
 * version details. It encrypts that JSON, wraps it, base64-encodes it and posts it to a fixed
 * endpoint. The page reaches the activity through a JavaScript bridge named "Android", which can
 * close the screen, expire or refresh the session, forward analytics events and share a
 * screenshot. MyWebViewClient dismisses the progress dialog that onCreate shows and stops the
 * WebView from following clicked links.
 */
package com.evroren.mb.fundtransfer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider

import com.evroren.mb.BuildConfig
import com.evroren.mb.CurrentLocation
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.setu.RSAEncryptionWithAES
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference

import java.io.File
import java.io.FileOutputStream
import java.util.Objects

import org.json.JSONObject

/**
 * Fields start empty and are overwritten from intent extras only when every required extra is
 * present, so a missing one leaves all of them as empty strings in the payload.
 */
class MutualFundWebActivity : BaseOldActivity() {

    var iv_back: ImageView? = null
    var myWebView: WebView? = null
    var mTProgreesDialog: TransparentProgressDialog? = null
    var text_appbar_title: TextView? = null
    var muserId: String = ""
    var appId: String = ""
    var sessionId: String = ""
    var mobileNumber: String = ""
    var deviceId: String = ""
    var defaultUsername: String = ""
    var languageCode: String = "en"


    /**
     * Declared as an inner class so it can reach the activity's progress dialog and call
     * startActivity.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                // Failures are swallowed, so a null or already dismissed dialog cannot crash a
                // page load; this runs for every finished page, not only the first.
                mTProgreesDialog!!.dismiss()
            } catch (e: java.lang.Exception) {
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        // Only partner links are opened externally; all other navigation is blocked.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (isPartnerLink(uri)) {
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(browserIntent)
            }
            // Returning true for every URL means the WebView itself never loads a clicked link.
            // The initial postUrl call is not routed through this method.
            return true
        }

        private fun isPartnerLink(uri: Uri): Boolean {
            // Matching is case-insensitive because both scheme and host are lowercased, and any
            // scheme other than http or https is rejected.
            val scheme = uri.scheme?.lowercase() ?: return false
            if (scheme != "https" && scheme != "http") return false
            val host = uri.host?.lowercase() ?: return false
            // The host must contain the fixed label as a whole dot-separated part. For example,
            // "a.<label>.com" splits into a, <label> and com and matches, while "<label>x.com"
            // does not.
            return host.split(".").contains("motilaloswal")
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        AppUtilities.changeStatusbarcolor(this)
        BaseActivity.timer(this)
        iv_back = findViewById(R.id.img_closed)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.image_appbar_user)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.img_logo)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.img_back)
        var progress = findViewById<ProgressBar>(R.id.progress)
        if (progress != null) {
            progress.visibility = View.GONE
        }
        text_appbar_title = findViewById(R.id.text_appbar_title)
        text_appbar_title!!.text = WebAppInterface.getStringMutualTitleApp(this)
        if (intent?.hasExtra("userid")!! && intent?.hasExtra("appId")!! && intent?.hasExtra("deviceId")!! && intent?.hasExtra(
                "sessionId"
            )!! && intent?.hasExtra("mobileNumber")!! && intent?.hasExtra("sessionId")!! && intent?.hasExtra(
                "userName"
            )!!
        ) {
            muserId = intent?.getStringExtra("userid")!!
            appId = intent?.getStringExtra("appId")!!
            deviceId = intent?.getStringExtra("deviceId")!!
            sessionId = intent?.getStringExtra("sessionId")!!
            mobileNumber = intent?.getStringExtra("mobileNumber")!!
            defaultUsername = intent?.getStringExtra("userName")!!
            languageCode = intent?.getStringExtra("languageCode") ?: languageCode
        }
        // Shown before the page is requested and dismissed in MyWebViewClient.onPageFinished.
        mTProgreesDialog = TransparentProgressDialog(this@MutualFundWebActivity)
        mTProgreesDialog!!.show()
        val jsonObject = JSONObject()
        jsonObject.put("userId", muserId)
        jsonObject.put("userId_token", MySharedPreference(this).getUserId())
        jsonObject.put("appId", appId)
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("sessionId", sessionId)
        jsonObject.put("mobileNumber", mobileNumber)
        jsonObject.put("userName", defaultUsername)
        jsonObject.put("lang", languageCode)
        val location: String
        val lats: String
        val lngs: String
        // A cached location is preferred, then a fresh lookup, then "0.0,0.0". A fix at 12.5 and
        // 77.25 gives "12.5,77.25".
        if (CurrentLocation.location != null) {
            lats = java.lang.String.valueOf(CurrentLocation.location!!.latitude)
            lngs = java.lang.String.valueOf(CurrentLocation.location!!.longitude)
            location = "$lats,$lngs"
        } else {
            val location1 = CurrentLocation.getLocation(application)
            if (location1 != null) {
                lats = java.lang.String.valueOf(location1.latitude)
                lngs = java.lang.String.valueOf(location1.longitude)
                location = "$lats,$lngs"
            } else {
                location = "0.0,0.0"
            }
        }
        Logges.i("location", "" + location)

        jsonObject.put("deviceType", "Android")
        jsonObject.put("deviceMake", "" + Build.MODEL)
        jsonObject.put("location", location)
        jsonObject.put("appVersion", "2.19.4")
        jsonObject.put("versioncode", BuildConfig.VERSION_CODE)

        myWebView = findViewById(R.id.webView) as WebView?
        val webSettings: WebSettings = myWebView!!.getSettings()
        // JavaScript must be on for the page to call the bridge methods registered below.
        webSettings.setJavaScriptEnabled(true)

        myWebView?.setWebViewClient(MyWebViewClient())
        myWebView?.setWebChromeClient(WebChromeClient())
        // Methods marked @JavascriptInterface on this object are callable from page scripts as
        // Android.<name>. WebView runs them on a background thread, not the UI thread.
        myWebView?.addJavascriptInterface(object : WebAppInterface(this) {
            @JavascriptInterface
            override fun CloseFT() {
                finish()
            }

            @JavascriptInterface
            override fun ShareApp() {
                Logges.i("ShareApp", "method222")
                // shareapp reads view sizes and draws the WebView, so it is posted to the UI
                // thread instead of running on the bridge thread.
                runOnUiThread(Runnable {
                    shareapp()
                    BaseActivity.timer(this@MutualFundWebActivity)
                })
            }

            fun WebAppInterface(c: Context) {
                mContext = c
            }

            @JavascriptInterface
            override fun moenageEventsPushData(eventName: String?, json: String) {
                super.moenageEventsPushData(eventName, json)
                Logges.i("fundtransferValue", eventName + "  " + json)
                if (json.isEmpty()) {
                    MoEngageStaticHelper.trackEventJson(
                        applicationContext, eventName!!,
                        JSONObject()
                    )
                } else {
                    val jsonObject = JSONObject(json)
                    MoEngageStaticHelper.trackEventJson(
                        applicationContext, eventName!!,
                        jsonObject
                    )
                }
            }

            @JavascriptInterface
            override fun sessionExpired() {
                Logges.i("callthis", "sessionExpire")
                BaseActivity.sessionTimeOut(this@MutualFundWebActivity)
            }

            @JavascriptInterface
            override fun sessionRefresh() {
                Logges.i("callthis", "sessionRefresh")
                BaseActivity.timer(this@MutualFundWebActivity)
            }
        }, "Android")


        // The payload is encrypted, wrapped and base64-encoded before being posted to the web app.
        val call = RSAEncryptionWithAES.encryption(jsonObject.toString())
        // The wrapper carries the "data" and "key" entries returned by the encryption helper, plus
        // plain device type and version fields.
        val mainjson = JSONObject()
        mainjson.put("data", call["data"])
        mainjson.put("key", call["key"])
        mainjson.put("deviceType", "Android")
        mainjson.put("version", "2.19.4")
        Logges.i("callthis", "encripted data $mainjson")

        // The request body is the base64 text of the wrapper JSON. Decoding it again below only
        // feeds the log.
        val base64 = DateUtilityClass.getBase64EncodeString(mainjson.toString())
        Logges.i("callthis", "base64 data $base64")

        val base64decode = DateUtilityClass.getBase64DecodeString(base64)
        Logges.i("callthis", "base64 onverted $base64decode")

        // postUrl sends the bytes as a POST body. toByteArray uses UTF-8, which leaves base64
        // characters unchanged.
        myWebView?.postUrl(
            "https://mb.bank.example/mb_webV2/investment_post",
            base64.toByteArray()
        )

        iv_back?.setOnClickListener(View.OnClickListener {
            finish()
        })

        // Back always closes the activity instead of stepping back through the WebView's history.
        onBackPressedDispatcher.addCallback(this@MutualFundWebActivity, object : OnBackPressedCallback
            (true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }

    /**
     * Works in two phases: render the WebView to a PNG in the cache, then share it. A failure
     * while rendering disables the drawing cache and returns before anything is shared, and
     * sharing errors are ignored.
     */
    fun shareapp() {
        Logges.i("ShareApp", "method222")
        try {
            myWebView?.setDrawingCacheEnabled(true)
            // capturePicture records the whole page, but the bitmap is only as large as the
            // measured view. Drawing from the origin therefore keeps just the top-left region of
            // that size.
            val picture: Picture = myWebView?.capturePicture()!!
            val b: Bitmap = Bitmap.createBitmap(
                myWebView!!.measuredWidth,
                myWebView!!.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val c = Canvas(b)
            picture.draw(c)
            myWebView?.setDrawingCacheEnabled(false)
            // The path is always images/image.png under the cache directory, so each share
            // overwrites the previous image.
            val cachePath = File(cacheDir, "images")
            cachePath.mkdirs()
            val fos = FileOutputStream("$cachePath/image.png")
            b.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: Exception) {
            myWebView?.setDrawingCacheEnabled(false)
            return
        }

        try {

            val imagePath = File(cacheDir, "images")
            val newFile = File(imagePath, "image.png")
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for that authority. That exception is swallowed here,
            // so nothing is shared.
            val contentUri: Uri = FileProvider.getUriForFile(
                Objects.requireNonNull(
                    applicationContext
                ), "com.evroren.mb.provider", newFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*" // image file type

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MB App")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

            // The chooser lets the user pick a target app, and the content URI gives that app
            // access to the cached image.
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: java.lang.Exception) {
        }
    }
}
