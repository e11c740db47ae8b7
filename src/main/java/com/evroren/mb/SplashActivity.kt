/*
 * Runs the launch screen: it applies the saved dark-mode choice, stores the actName value that a
 * deep link or extra supplies, shows a splash image and after about three seconds opens
 * LoginSignUpActivity. onCreate sets RunTimePerameter.actName before inflating the layout, then
 * posts a runnable that loads the splash image with Glide from data in MySharedPreference and
 * schedules the handoff. On an emulator, a dialog that ends the process is shown and the handoff
 * is skipped. onResume starts LogUtil and uses native calls to check for analytics and start it
 * later. requestIntegrityToken asks Play Integrity for a token with a fresh random nonce and logs
 * only the outcome.
 */
package com.evroren.mb

import ai.syrovio.app.security.common.helper.LogUtil

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Base64

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.databinding.ActivitySplashBinding
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.setu.RSAEncryptionWithAES
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.EncryptionClass
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.gson.Gson

import java.security.SecureRandom

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry screen. It keeps no state of its own beyond the view binding; the routing value lives in
 * RunTimePerameter.
 */
class SplashActivity : AppCompatActivity() {


    private lateinit var binding: ActivitySplashBinding
    /**
     * Passed unchanged to EncryptionClass.decryptNew in onCreate, and the return value is not
     * kept.
     */
    private var myKey = "B36t7dogxAnw1u/GiPnJEYQ3AORcK/6/gxAojD07XWhqHdVi18unR4UJbWlC6LaR"
    private var myKeyD = "1Pky39yQc4yBaIFl12p67AK96XjswVoqgvzQSGnoSV315FEs8a3uDvO2lPxnn++z"

    /**
     * Draws 16 bytes from SecureRandom and encodes them as URL-safe Base64 with no padding or line
     * breaks. 128 bits need ceil(128/6) = 22 characters, so every nonce is 22 characters long.
     */
    private fun generateNonce(): String {
        val nonceBytes = ByteArray(16)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }


    /**
     * A resourceId query parameter on the launching URI wins. For example, ?resourceId=abc sets
     * actName to "abc". The "actName" extra is used only when actName is still null or empty, so a
     * non-empty value already stored in RunTimePerameter also blocks the extra.
     */
    private fun getIntentData(): Boolean {
        val intent = intent
        try {
            val data = intent.data
            if (data != null) {
                val resourceId = data.getQueryParameter("resourceId")
                Logges.i("resourceIdMy", "" + resourceId)
                if (resourceId != null) {
                    RunTimePerameter.actName = resourceId
                }
            }
            if (RunTimePerameter.actName == null || RunTimePerameter.actName!!.isEmpty()) {
                RunTimePerameter.actName = intent.getStringExtra("actName")
            }
        } catch (e: Exception) {
            if (RunTimePerameter.actName == null || RunTimePerameter.actName!!.isEmpty()) {
                RunTimePerameter.actName = intent.getStringExtra("actName")
            }
        }
        return false
    }

    /**
     * True if any one of ten Build property checks matches. For example, a FINGERPRINT starting
     * with "generic" or a HARDWARE containing "goldfish" is enough on its own.
     */
    private fun isRunningOnEmulator(): Boolean {
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.PRODUCT.contains("sdk") ||
                Build.PRODUCT.contains("google_sdk") ||
                Build.BRAND.startsWith("generic")
    }

    private fun showPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("This app is running on an Emulator!")
            .setTitle("Emulator Detected")
            .setPositiveButton("OK") { _, _ ->
                finishAffinity()
                System.exit(0)
            }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * message.toString() on a null message gives the text "null", so the log call never receives
     * null.
     */
    fun log(message: String?) {
        Logges.e("NativeInteractor",message.toString())
    }

    /**
     * Declared external, so the body is native code that must be bound to this class at run time.
     */
    external fun getLoggingStatus()
    fun logStatus() {
        log("")
    }
    external fun initAnalytics():String
    external fun checkAnalyticsEnabled():Boolean
    /**
     * The night mode is set before super.onCreate so that this activity is created with the chosen
     * theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (MySharedPreference(this@SplashActivity).isDarkModeEnabled())
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }


        // Runs before the layout exists, so actName is set before any other step in onCreate.
        getIntentData()
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        getSupportActionBar()?.hide()


        val intent = intent
        val bundle: Bundle? = intent.extras
        Logges.i("bundledata", bundle.toString())
        try {

            Logges.i("bundledata", (bundle?.getString("moduleName")).toString())
        } catch (e: Exception) {

        }

        // If getCurrentSong returns null, the !! throws, and the empty catch skips the rest of
        // this block, including decryptNew.
        try {
            val currentSong =AppzillonUtils.getCurrentSong(this@SplashActivity)
            Logges.i("currentSong", "currentSong "+currentSong)
            Logges.i("currentSong", "enKey "+EncryptionClass(this@SplashActivity).encryptNew(currentSong!!))

            Logges.i("currentSong", "enKey false")
            EncryptionClass(this@SplashActivity).decryptNew(myKey)
        } catch (e: Exception) {

        }

        // Any exception from decryption is swallowed, and only a successful response is logged.
        try {
            val response =RSAEncryptionWithAES.decryptTextUsingEcbAES("","")
            Logges.i("errorisRAccount", response)
        } catch (e: Exception) {

        }

        // A 1 ms delay defers this work until after onCreate returns. On an emulator it does
        // nothing; after an exception inside, the login screen still opens 3 seconds later.
        binding.imageSplash.postDelayed({
            // Returning here means the login screen is never scheduled. The dialog from onCreate
            // is the only way out.
            if (isRunningOnEmulator()) return@postDelayed
            val openLogin = Runnable {
                startActivity(
                    Intent(
                        this@SplashActivity, LoginSignUpActivity::class.java
                    )
                )
                finish()
            }

            try {

                // The stored value is the raw JSON of an IconModelResponse. If nothing is stored,
                // the else branch runs.
                val iconModelResponse = MySharedPreference(this@SplashActivity).getIconeModel()
                if (null != iconModelResponse) {
                    val splashdata = Gson().fromJson(
                        iconModelResponse,
                        IconModelResponse::class.java
                    )
                    // The stored splashImageUrl is a relative path, appended to the fixed services
                    // base.
                    val img = "https://mb.bank.example/apis/mbServices" + splashdata?.splashImageUrl


                    // The logo shows while the image loads and replaces it on failure.
                    // DiskCacheStrategy.ALL caches both the downloaded and the transformed image
                    // for later launches.
                    Glide.with(this@SplashActivity)
                        .load(img)
                        .apply(
                            RequestOptions
                                .placeholderOf(R.drawable.evroren_logo_new)
                        )
                        .apply(
                            RequestOptions
                                .errorOf(R.drawable.evroren_logo_new)
                        )
                        .apply(
                            RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        )
                        .into(binding.imageSplash)
                    Logges.i("imageurl", "splash " + splashdata)

                    // The handoff is timed from this point and does not wait for Glide, so a slow
                    // image still gives way after 3000 ms.
                    binding.imageSplash.postDelayed(openLogin, 3000)

                } else {
                    // With no stored model, only the base address is loaded. When that load fails,
                    // the error option shows the logo.
                    Glide.with(this@SplashActivity)
                        .load(
                            "https://mb.bank.example/apis/mbServices"
                        )
                        .apply(
                            RequestOptions
                                .placeholderOf(R.drawable.evroren_logo_new)
                        )
                        .apply(
                            RequestOptions
                                .errorOf(R.drawable.evroren_logo_new)
                        )
                        .apply(
                            RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        )

                        .into(binding.imageSplash)
                    binding.imageSplash.postDelayed(openLogin, 3000)

                }

            } catch (e: Exception) {
                binding.imageSplash.postDelayed(openLogin, 3000)
            }


        }, 1)

        // Checked again here, so the dialog appears right away while the posted runnable stops
        // itself a moment later.
        if (isRunningOnEmulator()) {
            showPopup()
        }


        getLoggingStatus()





    }

    override fun onResume() {
        // Runs on every resume, before the analytics check.
        LogUtil.init(this,this)

        // When analytics is not yet enabled, the resume event is logged first. A start is then
        // attempted two seconds later.
        if(!checkAnalyticsEnabled())
        {
            LogUtil.logEvent("appresumed")

            // GlobalScope with no dispatcher runs on Dispatchers.Default, so initAnalytics is
            // called off the main thread. The coroutine is not cancelled when the activity goes
            // away.
            GlobalScope.launch{
                delay(2000)


                // The second check skips initAnalytics if it became enabled during the delay, for
                // example through a coroutine from an earlier resume.
                if(!checkAnalyticsEnabled())
                {
                    initAnalytics()
                }

            }



        }

         super.onResume()
    }

fun requestIntegrityToken() {
    // Create an instance of a manager.
    val integrityManager: IntegrityManager = IntegrityManagerFactory.create(this)

    // Request the integrity token by providing a nonce.
    val nonce = generateNonce().toString()
    // The Task completes asynchronously. Both listeners below are attached to it.
    val integrityTokenResponse: Task<IntegrityTokenResponse> = integrityManager.requestIntegrityToken(
        IntegrityTokenRequest.builder()

            .setNonce(nonce)
            .build()
    )

    // The complete listener sees success and failure alike. On failure the failure listener also
    // runs, so an error is logged twice.
    integrityTokenResponse.addOnCompleteListener { result ->
        if(result.isSuccessful) {

            val token = result.result.token()

            // The token itself is a credential, so only its length is logged
            Logges.i("integrity token", "token received, length " + token.length)

        }else{
            val throwable = result.exception

            Logges.i("integrity exception", throwable?.message)
        }
    }.addOnFailureListener(this) { exception ->
        Logges.i("integrity failure", exception.message)
        val stackTrace = exception.stackTrace
        // Only ApiException carries a statusCode. Other exceptions log just their message.
        if (exception is ApiException) {
            val apiError = exception
            apiError.statusCode


            Logges.i("integrity failure", apiError.statusCode.toString())
        }
    }
}


}
