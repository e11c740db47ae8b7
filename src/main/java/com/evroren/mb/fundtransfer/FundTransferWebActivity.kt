/*
 * Hosts a fund-transfer web page in a WebView and starts it with an encrypted POST of the user's
 * session and device details. onCreate builds a JSON from intent extras, the stored user id, the
 * device model and a latitude,longitude string. It encrypts that JSON, wraps the result and its
 * key in an outer JSON, and Base64-encodes it as the request body. The page calls back through the
 * object registered as "Android" to refresh or expire the session timer, send analytics events,
 * close the screen or share a screenshot. Both back paths ask the page's ftBack() first, and
 * MyWebViewClient dismisses the loading dialog when a page finishes.
 */
package com.evroren.mb.fundtransfer

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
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

import org.json.JSONObject

class FundTransferWebActivity : BaseOldActivity() {

    /**
     * These default to empty strings and are replaced only when every required extra is present,
     * so a partial intent still loads the page, with blank values.
     */
    var muserId:String="";
    var appId:String="";
    var sessionId:String="";
    var mobileNumber:String="";
    var deviceId:String="";
    var defaultUsername:String="";
    /**
     * Kept as "en" when the intent carries no languageCode.
     */
    var languageCode:String="en";
    var myWebView: WebView? = null
    var text_appbar_title: TextView? = null
    var iv_back: ImageView? = null
    var mTProgreesDialog: TransparentProgressDialog? = null

    var issessionReferesh = true

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        AppUtilities.changeStatusbarcolor(this)
        // Starts the inactivity timer; the page restarts it through sessionRefresh and on each
        // share.
        BaseActivity.timer(this)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    issessionReferesh = true
                    // evaluateJavascript hands back the result serialized as JSON, so only a
                    // JavaScript boolean true arrives as the text "true"; a returned string would
                    // arrive quoted and would not close the screen.
                    myWebView!!.evaluateJavascript("ftBack()") { value ->
                        if(value.equals("true"))finish()
                    }
                }
            }
        )
        // iv_back is reused to hide three toolbar views, and it ends up holding img_back, which
        // gets the click listener at the end of onCreate.
        iv_back = findViewById(R.id.img_closed)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.image_appbar_user)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.img_logo)
        iv_back!!.visibility = View.GONE
        iv_back = findViewById(R.id.img_back)
        findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
        text_appbar_title = findViewById(R.id.text_appbar_title)
        text_appbar_title!!.text = WebAppInterface.getStringFundTitleApp(this)

        // Every identity extra must be present before any is read, which keeps the !! reads below
        // from throwing; languageCode alone is optional.
        if(intent?.hasExtra("userid")!! && intent?.hasExtra("appId")!!
            && intent?.hasExtra("deviceId")!! && intent?.hasExtra("sessionId")!!
            && intent?.hasExtra("mobileNumber")!! && intent?.hasExtra("sessionId")!!
            && intent?.hasExtra("userName")!!
        ){
            muserId=intent?.getStringExtra("userid")!!;
            appId=intent?.getStringExtra("appId")!!;
            deviceId=intent?.getStringExtra("deviceId")!!;
            sessionId=intent?.getStringExtra("sessionId")!!;
            mobileNumber=intent?.getStringExtra("mobileNumber")!!;
            defaultUsername=intent?.getStringExtra("userName")!!;
            languageCode=intent?.getStringExtra("languageCode") ?: languageCode;
        }
        mTProgreesDialog = TransparentProgressDialog(this)
        mTProgreesDialog!!.show()

        var obj = JSONObject();
        obj.put("userId", muserId);
        obj.put("userId_token", MySharedPreference(this).getUserId());
        obj.put("appId", appId);
        obj.put("deviceId", deviceId);
        obj.put("sessionId", sessionId);
        obj.put("mobileNumber", mobileNumber);
        obj.put("userName", defaultUsername);
        obj.put("lang", languageCode);
        var damt = "";
        // Uses the cached location first and then a fresh lookup; a fix at 12.5, 77.6 gives
        // "12.5,77.6", and "0.0,0.0" is sent when neither yields a location.
        if (CurrentLocation.location != null) {
            damt = CurrentLocation.location!!.latitude.toString() + "," + CurrentLocation.location!!.longitude.toString();
        } else {
            val location: Location? = CurrentLocation.getLocation(getApplication())
            if (location != null) {
                damt = location.latitude.toString() + "," + location.longitude.toString();
            } else {
                damt = "0.0,0.0";
            }
        }
        Logges.i("location","${damt}")
        obj.put("deviceType", "Android");
        obj.put("deviceMake",""+Build.MODEL);
        obj.put("location", damt);
        obj.put("appVersion", "2.19.4")
        obj.put("versioncode", BuildConfig.VERSION_CODE);

        myWebView = findViewById(R.id.webView)
        val webSettings = myWebView!!.settings
        webSettings.setJavaScriptEnabled(true)
        val webViewClient  = MyWebViewClient()
        myWebView?.setWebViewClient(webViewClient)
        myWebView?.setWebChromeClient(WebChromeClient())
        // The page reaches these methods as window.Android.<name>(); they run on a WebView
        // background thread, not the UI thread.
        myWebView?.addJavascriptInterface(object : WebAppInterface(this) {

            @JavascriptInterface
            override fun sessionRefresh() {
                Logges.i("callthis","sessionRefresh")
                BaseActivity.timer(this@FundTransferWebActivity)
            }

            @JavascriptInterface
            override fun sessionExpired() {
                Logges.i("callthis","sessionExpire")
                BaseActivity.sessionTimeOut(this@FundTransferWebActivity)
            }

            @JavascriptInterface
            override fun moenageEventsPushData(eventName: String?, json: String) {
                super.moenageEventsPushData(eventName, json)
                Logges.i("fundtransferValue", eventName+"  "+json)
                // An empty payload is tracked with an empty JSONObject; any other text is parsed,
                // and malformed JSON throws from JSONObject(json).
                if (json.isEmpty()) {
                    MoEngageStaticHelper.trackEventJson(
                        applicationContext,
                        eventName!!,
                        JSONObject()
                    )
                } else {
                    MoEngageStaticHelper.trackEventJson(
                        applicationContext, eventName!!, JSONObject(json)
                    )
                }

            }

            @JavascriptInterface
            override fun CloseFT() {
                finish()
            }
            @JavascriptInterface
            override fun ShareApp() {
                Logges.i("ShareApp","method222");
                // Capturing and drawing the WebView must happen on the UI thread, so the share
                // work is posted there.
                runOnUiThread {
                  shareapp();
                    BaseActivity.timer(this@FundTransferWebActivity)
                }

            }

        }, "Android");
        // Log the request without the session credentials
        val logobj = JSONObject(obj.toString());
        logobj.remove("sessionId");
        logobj.remove("userId_token");
        Logges.i("callthis",""+logobj);
        // The encryption result supplies the "data" and "key" fields that are copied into the
        // outer object.
        var encripteddata = RSAEncryptionWithAES.encryption(obj.toString());
        val finalobj = JSONObject();
        finalobj.put("data",encripteddata.get("data"));
        finalobj.put("key",encripteddata.get("key"));
        finalobj.put("deviceType","Android");
        finalobj.put("version","2.19.4")
        Logges.i("callthis","encripted data $finalobj");
        // The Base64 text of the outer JSON is the whole POST body; the decode on the next lines
        // only produces a log line.
        var encryp = DateUtilityClass.getBase64EncodeString(finalobj.toString());
        Logges.i("callthis","base64 data $encryp");
        var encoded = DateUtilityClass.getBase64DecodeString(encryp);
        Logges.i("callthis","base64 onverted $encoded");
        myWebView?.postUrl("https://mb.bank.example/mb_webV2/fund-transfer",encryp.toString().toByteArray())

        // The toolbar arrow follows the same rule as the system back button: the page decides
        // through ftBack() whether the activity finishes.
        iv_back?.setOnClickListener {
            issessionReferesh = true
            myWebView!!.evaluateJavascript("ftBack()") { value ->
                if(value.equals("true")){
                    finish()
                }
            }
        }
    }

    /**
     * Draws the WebView's current picture onto a bitmap of its measured size and writes it as
     * cache/images/image.png, replacing any earlier capture. It then offers that file through a
     * content URI in a share chooser. A failure while capturing or writing returns before sharing;
     * failures while sharing are caught and ignored.
     */
    fun shareapp()
    {

        Logges.i("ShareApp","method222");

        try {
            myWebView?.setDrawingCacheEnabled(true);
            val picture = myWebView?.capturePicture();
            // A measured width or height of 0 makes createBitmap throw, and the catch below
            // returns without sharing.
            val b = Bitmap.createBitmap(myWebView?.getMeasuredWidth()!!,
                myWebView?.getMeasuredHeight()!!, Bitmap.Config.ARGB_8888);
            val c = Canvas(b);
            picture!!.draw(c);

            myWebView?.setDrawingCacheEnabled(false);
            val mydir = File(cacheDir, "images")
            mydir.mkdirs()
            val fileout = FileOutputStream("$mydir/image.png")
            b.compress(Bitmap.CompressFormat.PNG, 100, fileout)
            fileout.close()


        } catch (e: Exception) {
            // Drawing cache is switched off on the failure path too, so it never stays enabled
            // after an exception.
            myWebView?.setDrawingCacheEnabled(false);
            return
        }
        try {

            val imagePath = File(cacheDir, "images")
            val newFile = File(imagePath, "image.png")
            // The authority must match a FileProvider declared for this app whose paths include
            // the cache images folder, or getUriForFile throws.
            val contentUri =
                FileProvider.getUriForFile(
                    (applicationContext)!!,
                    "com.evroren.mb.provider",
                    newFile
                )

            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MB App")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "")
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                this.startActivity(Intent.createChooser(shareIntent, "Share Image"))
            } catch (e: java.lang.Exception) {

            }


        } catch (e: Exception) {

        }
    }



    /**
     * Closes the loading dialog once a page has loaded and cancels every navigation that is
     * offered to shouldOverrideUrlLoading.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            try {

                // onPageFinished can run more than once, and the dialog may already be gone, so
                // dismiss errors are ignored.
                mTProgreesDialog!!.dismiss()
            } catch (e: Exception) {
            }
            super.onPageFinished(view, url)
        }

        /**
         * Returning true tells the WebView not to load the URL itself, and nothing here loads it
         * either, so those navigations go nowhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }


    }

}
