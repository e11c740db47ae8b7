/*
 * Hosts a Flutter engine inside a fragment, starts it at the route given by routeName, and bridges
 * calls from Dart to native screens, preferences and a biometric prompt. onCreateView builds the
 * navigation helper, the view model and a fresh engine, then myOncreate sets the initial route,
 * runs the Dart entrypoint, attaches the view, registers result launchers and installs one call
 * handler on both method channels. Most navigation calls go through a click throttle whose
 * timestamp lives in the companion object, so it is shared by every instance. Native-to-Dart
 * traffic runs the other way through invokeMethod, for reloads, language changes and fingerprint
 * success. Lifecycle overrides forward pause, resume and stop to the engine, and onResume
 * refreshes the dashboard only after a 4-second delay has set isResume.
 */
package com.evroren.mb.tds

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.cardservice.CardServiceViewModel
import com.evroren.mb.commonfragment.WebViewPdfDialogFragment
import com.evroren.mb.flutter.bridge
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.home.ui.home.DashBoardAccountViewModel
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.bottomsheet.EnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.LanguageBottomSheetFragment
import com.evroren.mb.loginsignup.fragment.LoginSignFragment
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.suraksha.GetSurakshaDetailsRes
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.util.TreeMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import java.security.KeyStore
import org.json.JSONObject

/**
 * Fragment that embeds one Flutter engine per instance. routeName becomes the initial Dart route
 * as "/" + routeName, and the value "homeDashboardRoute" also decides whether onResume refreshes
 * the UI and whether backToHome asks to log out or just finishes the activity.
 */
class MyFlutterFragment(public val routeName: String? = "homeDashboardRoute") : Fragment() {

    /**
     * Owned by this fragment: it is created in onCreateView and destroyed in onDestroy. The
     * lifecycle overrides dereference it with !!, so they rely on onCreateView having run first.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * Looked up from the inflated layout, attached to the engine in myOncreate and detached again
     * in onDestroy.
     */
    private var flutterView: FlutterView? = null
    /**
     * Built only by initBiometricPrompt, which swallows its own exceptions, so bioMatricView
     * checks isInitialized before opening the prompt.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    var data: String? = null

    var nav: NavigationModel? = null
    var enableDisableFingerPrint: EnableDisableFingerPrintBottomSheetFragment? = null
    /**
     * Holds the value returned by AppUtilities.isBiometricHardWareAvailable; bioMatricView goes on
     * only when it equals 1.
     */
    var isBiomatric: Int = 0
    val KeyData = "key_data"
    /**
     * Channel name for the main method channel; the Dart side must register the same name, or
     * calls in either direction never arrive.
     */
    val CommunicationChannel = "dataShare"
    /**
     * Method names sent by Dart and matched in the call handler in myOncreate.
     */
    val keyTransactions: String = "TransactionStatement"
    val keyMiniStatement: String = "MiniStatement"
    val keyDetailedStatement: String = "DetailedStatement"
    val keyViewDetails: String = "ViewDetails"
    val keySettingsPage: String = "SettingsPage"
    /**
     * Becomes true 4 seconds after each onResume. onResume only refreshes the Flutter UI when this
     * is already true, so the very first resume after creation does not trigger a reload.
     */
    var isResume = false
    var isResumeFirst = false
    /**
     * Becomes true 4 seconds after onCreateView; until then myBack ignores back presses instead of
     * popping a Flutter route.
     */
    var isBackTimeBase = false
    var channel: MethodChannel? = null
    var surakshaChannel: MethodChannel? = null
    /**
     * Set when Dart sends fingurePrint, so bioMatricView opens the prompt even when the stored
     * biometric preference is off. It is cleared before the prompt opens, so each Dart request
     * opens at most one prompt.
     */
    var iscallFlutter = false
    private lateinit var biometricPrompt: BiometricPrompt
    lateinit var viewModel: DashBoardAccountViewModel

    companion object {
        lateinit var callBack: (bridge.HistoryEntry) -> Unit
        /**
         * Time of the last accepted tap, read from SystemClock.elapsedRealtime in milliseconds.
         * Because it sits in the companion object, every instance of this fragment shares one
         * throttle.
         */
        var lastClickedTime: Long = 0
        /**
         * Minimum gap between accepted taps. Example: a tap at 10000 ms is accepted; a tap at
         * 10500 ms gives a gap of 500 < 700 and is ignored; a tap at 10800 ms gives a gap of 800
         * and is accepted.
         */
        const val MAX_CLICK_INTERVAL: Long = 700
        private const val STATE_VALUE = "state_value"

        /**
         * Parsed by the responseSuraksha call; mfaStatusChange later updates its mfaEnabled flag
         * in place.
         */
        var responseSurakshaModel: GetSurakshaDetailsRes? = null
        /**
         * Holds the raw string that Dart sends with mfaStatusChange; only the exact value "true"
         * counts as enabled.
         */
        var isEnableSettingMfa: String = "false"
        /**
         * Last token that Dart sent with biometricTokenForMFA; the same value is also saved to
         * shared preferences.
         */
        var MfaToken: String = ""
        var responseSuraksha: String = ""
    }

    /**
     * Reads the "resultText" extra from a launched activity and passes it to handleScanResult,
     * which completes methodResult. The extra name matches the one that validateMFARes puts on its
     * result intent.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Completes methodResult with the "your_key" extra, with a default message, or with a
     * CANCELLED error when the launched activity does not return RESULT_OK.
     */
    private lateinit var activityRegistrationLauncher: ActivityResultLauncher<Intent>
    var isCall = false
    var isCallClick = false
    /**
     * Builds everything the fragment needs in a fixed order: view lookup, navigation helper, view
     * model, a fresh engine, the executor and biometric prompt, plugin registration, and finally
     * the channel wiring in myOncreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment.
        val view = inflater.inflate(R.layout.fragment_flutter, container, false)
        // Must be found before myOncreate attaches it to the engine.
        flutterView = view.findViewById(R.id.flutterContainer)
        nav = NavigationModel(requireContext())
        val viewModelProvider = ViewModelProvider(this)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not the removal of the fragment.
        viewModel = viewModelProvider.get(DashBoardAccountViewModel::class.java)
        viewModel.initVariable(requireContext())
        // If the view is created again, the previous engine is destroyed first, so this fragment
        // keeps only one engine running at a time.
        flutterEngine?.destroy()
        flutterEngine = FlutterEngine(requireActivity())

        // Must be assigned before setPrompt, which passes it to BiometricPrompt. Without it the
        // lateinit read would throw, setPrompt would swallow the error and no prompt would be
        // built.
        executor = ContextCompat.getMainExecutor(requireContext())
        setPrompt()
        data = "my data " + "android"

        // Plugins are registered before myOncreate runs the Dart entrypoint, so plugin calls made
        // at Dart start-up find their native side.
        GeneratedPluginRegistrant.registerWith(flutterEngine!!)
        myOncreate()
        // After 4000 ms myBack starts forwarding back presses to Flutter.
        Handler(Looper.getMainLooper()).postDelayed({
            isBackTimeBase = true
        }, 4000)
        return view
    }

    /**
     * Completed by both result-launcher callbacks and by handleScanResult, so it has to be
     * assigned before any launched activity returns; reading it while unassigned throws.
     */
    lateinit var methodResult: MethodChannel.Result
    /**
     * The order matters here: the initial route is read when Dart starts, so it has to be set
     * before executeDartEntrypoint.
     */
    private fun myOncreate() {
        flutterEngine?.navigationChannel?.setInitialRoute("/" + routeName)
        flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // Attaching the view after the entrypoint starts lets the view show frames from the route
        // that was just set; the !! relies on onCreateView having built the engine.
        flutterView?.attachToFlutterEngine(flutterEngine!!)

        // Both launchers are registered while onCreateView runs, before the fragment is started,
        // which the AndroidX result API requires.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == Activity.RESULT_OK) {

                    // Get the data from the result intent

                    val scanResult = result.data?.getStringExtra("resultText")

                    // Handle the scan result

                    handleScanResult(scanResult)
                }
            }
        activityRegistrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == Activity.RESULT_OK) {

                    // Get the data from the result intent

                    val landingData = result.data?.getStringExtra("your_key")

                    // Falls back to a fixed success message when the returning activity sets no
                    // "your_key" extra.
                    methodResult.success(landingData ?: "Registration successful")
                } else {

                    // Handle canceled or error case

                    methodResult.error("CANCELLED", "Registration was cancelled", null)
                }
            }
        // Both channels share the engine's binary messenger; only the channel names tell Dart-side
        // callers apart.
        channel = MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, CommunicationChannel)
        surakshaChannel =
            MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, "surakshaChannel")

        // Both channels are answered by the same handler: the Suraksha screens send their calls
        // (validateMFARes, biometricTokenForMFA, setBiometricData) on surakshaChannel.
        val handler = MethodChannel.MethodCallHandler { call, result ->
            when {
                // Each branch matches one method name from Dart; a name that matches no branch
                // passes through the when and no reply is sent. This branch needs the host
                // activity to be a BaseActivity, opens the terms document in a dialog and replies
                // with an empty string.
                call.method == "odfdTerm" -> {
                    (activity as BaseActivity<*>).showDialogFragment(
                        WebViewPdfDialogFragment(
                            "https://www.bank.example/terms-and-conditions",
                            getString(R.string.txt_term)
                        )
                    )
                    result.success("")
                }

                call.method == "updateTheme" -> {

                    // The dark-mode flag is returned as the string "true" or "false", not as a
                    // Boolean.
                    result.success(MySharedPreference(requireContext()).isDarkModeEnabled().toString())

                }

                // Hands the Dart string back to whichever activity started this one, under the
                // "resultText" extra, then finishes the host activity. If the argument is not a
                // String, the cast throws and the exception is swallowed.
                call.method == "validateMFARes" -> {
                    try {
                        val data = call.arguments as String

                        val intent = Intent()
                        intent.putExtra("resultText", data)

                        // Set the result to OK

                        activity?.setResult(Activity.RESULT_OK, intent)

                        activity?.finish()
                    } catch (e: Exception) {
                    }
                }

                call.method == "copyData" -> {
                    val data = call.arguments as String

                    // Copies the given string through AppUtilities.copyCardNo, then replies with
                    // an empty string.
                    AppUtilities.copyCardNo(requireContext(), data)
                    result.success("")
                }

                // Throttle pattern used by most navigation branches: if fewer than
                // MAX_CLICK_INTERVAL ms have passed since the last accepted tap, it answers with
                // an empty string and returns; otherwise it records the time and goes on.
                call.method == keyTransactions -> { // come the transaction list
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    // The argument is JSON for an AccountInfoModel. The parse happens outside any
                    // try, so malformed JSON throws out of the handler.
                    val accountInfoModel = Gson().fromJson(data, AccountInfoModel::class.java)
                    // Same navStatement arguments as the DetailedStatement branch; the
                    // MiniStatement branch passes a single true instead.
                    nav?.navStatement(accountInfoModel, false, true)
                    Logges.i("shortcode", "keyTransactions $data")
                    result.success("")
                }

                call.method == keyMiniStatement -> { // come the transaction list
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    val accountInfoModel = Gson().fromJson(data, AccountInfoModel::class.java)
                    // Differs from the transaction and detailed-statement branches only in the
                    // arguments passed to navStatement.
                    nav?.navStatement(accountInfoModel, true)
                    Logges.i("shortcode", "keyTransactions $data")
                    result.success("")
                }

                call.method == keyDetailedStatement -> { // come the transaction list
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    val accountInfoModel = Gson().fromJson(data, AccountInfoModel::class.java)
                    // Calls navStatement with the same arguments as the TransactionStatement
                    // branch.
                    nav?.navStatement(accountInfoModel, false, true)
                    Logges.i("shortcode", "keyTransactions $data")
                    result.success("")
                }

                call.method == keyViewDetails -> {
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    val accountInfoModel = Gson().fromJson(data, AccountInfoModel::class.java)
                    // Opens account details through the view model instead of the navigation
                    // helper.
                    viewModel.viewDetails(accountInfoModel)
                    Logges.i("shortcode", "keyTransactions $data")
                    result.success("")
                }

                // Expects a JSON string with a "carouselShortCode" key. Parse or navigation
                // failures are swallowed, and in that case no reply is sent.
                call.method == "AdsNavigation" -> {
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    try {
                        lastClickedTime = SystemClock.elapsedRealtime()
                        val data = call.arguments as String
                        val jsonObject = JSONObject(data)
                        nav?.navigateScreenFlutter(jsonObject.getString("carouselShortCode"))
                        result.success("")
                    } catch (e: Exception) {
                    }
                }

                // Uses the reverse test of the other branches: it navigates only when at least
                // MAX_CLICK_INTERVAL ms have passed, and otherwise just replies.
                call.method == keySettingsPage -> {
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime >= MAX_CLICK_INTERVAL) {
                            lastClickedTime = now
                            nav?.navSettings()
                            result.success("")
                        } else {
                            result.success("")
                            return@MethodCallHandler
                        }

                    } catch (e: Exception) {
                    }

                }

                // The Dart argument is placed into the ac_freeze_msg format string. The dialog is
                // opened with false here, while forceReKycUpdate passes true; both need the
                // context to be a DashBoardActivity.
                call.method == "showReKycReminder" -> {

                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val function = call.arguments as String
                    (context as DashBoardActivity).openRekycDialog(
                        getString(R.string.ac_freeze),
                        String.format(getString(R.string.ac_freeze_msg), function), false
                    )
                    result.success("")
                }

                call.method == "forceReKycUpdate" -> {

                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    // Formats the full message template with no arguments.
                    val functionNew = String.format(getString(R.string.ac_freeze_msg_full))
                    (context as DashBoardActivity).openRekycDialog(
                        getString(R.string.ac_freeze),
                        functionNew, true
                    )
                    result.success("")
                }

                // Returns the header map built by ApiHelperPerameter.addHeaderForFlutter,
                // serialised to JSON.
                call.method == "nativeData" -> { // this is pass the data form native side to flutter side


                    Logges.i("dataShare", "cll here with data")

                    result.success(Gson().toJson(ApiHelperPerameter.addHeaderForFlutter(requireContext())))
                }

                call.method == "nativeUpiData" -> { // this is pass the data form native side to flutter side

                    Logges.i("dataShare", "cll here with data")
                    // A TreeMap serialises its keys in sorted order. Fields are empty strings when
                    // there is no login model or a field is null.
                    val map = TreeMap<String, String>()
                    map["upiCustomerId"] = RunTimePerameter.loginModel?.upiCustomerId ?: ""
                    map["upiCustomerFdId"] = RunTimePerameter.loginModel?.upiCustomerFdId ?: ""
                    map["upiCustomerVpaId"] = RunTimePerameter.loginModel?.upiCustomerVpaId ?: ""
                    map["upiPrimaryAccount"] = RunTimePerameter.loginModel?.upiPrimaryAccount ?: ""
                    map["upiVpa"] = RunTimePerameter.loginModel?.upiVpa ?: ""
                    result.success(Gson().toJson(map))
                }

                // Replies before showing the prompt, so the Dart call does not wait on the user.
                // The flag lets bioMatricView open the prompt even when the stored preference is
                // off.
                call.method == "fingurePrint" -> {

                    iscallFlutter = true
                    Logges.i("fingurePrint", "call  here")
                    result.success("")
                    bioMatricView()
                }

                call.method == "navigateFromDashboard" -> {
                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    Logges.i("shortcodeis", data)
                    // The exact string "AppLang" opens the language sheet; any other string is
                    // passed on as a screen code to navigateScreenFlutter.
                    if (data == "AppLang") {
                        changeAppLanguage()
                        result.success("")
                    } else {
                        nav?.navigateScreenFlutter(data)
                        result.success("")
                    }

                }

                call.method == "openWebView" -> {

                    try {
                        // Preventing multiple clicks within MAX_CLICK_INTERVAL
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickedTime < MAX_CLICK_INTERVAL) {
                            result.success("")
                            return@MethodCallHandler
                        }
                        lastClickedTime = now
                    } catch (e: Exception) {
                    }
                    lastClickedTime = SystemClock.elapsedRealtime()
                    val data = call.arguments as String
                    Logges.i("arguments", data)
                    // The JSON must contain "title" and "url"; getString throws JSONException when
                    // either is missing, and this code is outside the try.
                    val jsonObject = JSONObject(data)
                    nav?.navFlutterWeb(
                        jsonObject.getString("title"),
                        jsonObject.getString("url")
                    )
                    result.success("")
                }

                call.method == "mfaStatusChange" -> {

                    // Stored before the model is updated, so the string stays set even when no
                    // Suraksha model has been parsed yet.
                    isEnableSettingMfa = call.arguments as String
                    result.success("")
                    try {
                        responseSurakshaModel?.mfaEnabled = isEnableSettingMfa.equals("true")
                    } catch (e: Exception) {
                    }
                }

                // Keeps both the raw JSON and the parsed model, then asks Dart to reload cards.
                // Any parse or cast failure is swallowed.
                call.method == "responseSuraksha" -> {

                    try {
                        responseSuraksha = call.arguments as String
                        responseSurakshaModel =
                            Gson().fromJson(responseSuraksha, GetSurakshaDetailsRes::class.java)
                        channel?.invokeMethod("cardReload", null,
                            object : MethodChannel.Result {
                                override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                                }

                                override fun success(result: Any?) {
                                }

                                override fun notImplemented() {
                                }
                            })
                    } catch (e: Exception) {
                    }
                }

                call.method == "changeAppLanguage" -> {

                    // Replies with the language code saved in preferences.
                    result.success(MySharedPreference(requireContext()).getLanguageCode())
                }

                // On the dashboard route this shows a logout confirmation through
                // DashBoardActivity; on any other route it only finishes the host activity.
                call.method == "backToHome" -> {
                    if (routeName == "homeDashboardRoute") {
                        (context as DashBoardActivity).alertDialogLogout(
                            requireContext(),
                            requireContext().getString(R.string.logout_message)
                        )
                    } else {
                        activity?.finish()
                    }
                    result.success("")
                }

                call.method == "logNative" -> {

                    Logges.i("logNative", "data " + call.arguments as String)
                    result.success("")
                }

                call.method == "sessionTimeOut" -> {
                    try {
                        // The reply is sent only if sessionTimeOut returns without throwing.
                        BaseActivity.sessionTimeOut(requireContext())
                        result.success("")
                    } catch (e: Exception) {
                    }
                }

                // The reply goes out before the token is saved; context?.let skips the save when
                // the fragment is no longer attached.
                call.method == "biometricTokenForMFA" -> {

                    MfaToken = call.arguments as String

                    result.success("")

                    (context?.let { MySharedPreference(it) })?.saveBiometricToken(MfaToken)
                }

                // A non-empty string is saved as the biometric PIN and turns the biometric flag
                // on; an empty string saves "" and turns the flag off.
                call.method == "setBiometricData" -> {

                    val data = call.arguments as String

                    val mySharedPreference = MySharedPreference(requireContext())

                    if (data.isNotEmpty()) {

                         mySharedPreference.saveBiometricPin(data.toString())
                        mySharedPreference.saveBiomatric(true)
                    } else {

                        mySharedPreference.saveBiometricPin("")
                        mySharedPreference.saveBiomatric(false)
                    }
                    result.success("")
                }

                // Clears the stored user id, starts LoginSignUpActivity on a cleared stack and
                // finishes every activity in this task's affinity. Success sends no reply; on an
                // exception Dart receives an ERROR reply.
                call.method == "registration" -> {
                    try {
                        MySharedPreference(requireContext()).saveUserId("")
                        val intent = Intent(requireContext(), LoginSignUpActivity::class.java)
                        // Add flags to clear the activity stack and start a new task
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        requireContext().startActivity(intent)
                        // Finish this activity and the ones below it in the task
                        (requireContext() as Activity).finishAffinity()
                    } catch (e: Exception) {
                        result.error("ERROR", "Failed to launch registration", e.message)
                    }
                }
            }
        }
        // The same handler serves both channels, so every method name is accepted on either one.
        channel?.setMethodCallHandler(handler)
        surakshaChannel?.setMethodCallHandler(handler)
    }

    /**
     * The view is detached before the engine is destroyed, so it does not keep rendering from a
     * destroyed engine; the !! needs onCreateView to have run.
     */
    override fun onDestroy() {
        flutterView!!.detachFromFlutterEngine()
        flutterEngine?.destroy()
        super.onDestroy()
    }

    /**
     * Tells Dart the app is inactive while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        flutterEngine!!.lifecycleChannel.appIsInactive()
    }

    /**
     * Tells Dart the app resumed, refreshes the dashboard if isResume is set, rebuilds the
     * biometric prompt, then schedules isResume. Example: first resume at t=0 does not refresh,
     * the flag turns true at t=4 s, and a later resume refreshes.
     */
    override fun onResume() {
        super.onResume()
        flutterEngine!!.lifecycleChannel.appIsResumed()
        if (routeName == "homeDashboardRoute") {
            if (isResume) {
                upDateFlutterUi()
            }
        }
        setPrompt()
        Handler(Looper.getMainLooper()).postDelayed({
            isResume = true
        }, 4000)
    }

    override fun onStop() {
        super.onStop()
        // Tells Dart the app is paused once the fragment stops.
        flutterEngine!!.lifecycleChannel.appIsPaused()
    }

    /**
     * init biometric prompt
     * @param title title of the prompt
     * @param subtitle subtitle of the prompt
     * @param description description of the prompt
     * @param setDeviceCred true if you want to invoke device credential otherwise false
     */
    private fun initBiometricPrompt(
        title: String,
        subtitle: String,
        description: String,
        setDeviceCred: Boolean
    ) {
        // Any builder error is swallowed, leaving promptInfo unassigned.
        try {
            if (setDeviceCred) {
                // From Android R on, allowed authenticators are set directly; older versions use
                // setDeviceCredentialAllowed instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    promptInfo =
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(title)
                            .setSubtitle(subtitle)
                            .setDescription(description)
                            .setAllowedAuthenticators(DEVICE_CREDENTIAL or BIOMETRIC_STRONG).build()
                } else {
                    promptInfo =
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(title)
                            .setSubtitle(subtitle)
                            .setDescription(description)
                            .setDeviceCredentialAllowed(true).build()
                }
            } else {
                // A prompt without device credential must have a negative button, or build throws.
                // The only caller in this class passes false, so this branch is the one that runs
                // here.
                promptInfo =
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setDescription(description)
                        .setNegativeButtonText(getString(R.string.cancel)).build()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Main-thread executor from ContextCompat, so the authentication callbacks run on the UI
     * thread.
     */
    private lateinit var executor: Executor
    /**
     * Creates a new BiometricPrompt bound to this fragment; it is called from onCreateView and
     * again on every onResume.
     */
    private fun setPrompt() {
        try {
            biometricPrompt =
                BiometricPrompt(
                    this,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            Logges.i("biometricPrompt", "onAuthenticationError")
                        }

                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            Logges.i("biometricPrompt", "onAuthenticationFailed")
                        }

                        override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            super.onAuthenticationSucceeded(result)
                            // Only a successful authentication whose cipher works with the
                            // authenticated key is reported to Dart, as on the login screen.
                            // Errors and failed attempts are just logged.
                            try { result.cryptoObject?.cipher?.doFinal(ByteArray(16)) ?: return } catch (e: Exception) { return }
                            fingurPrintInvoke()
                        }
                    }
                )
            initBiometricPrompt(
                getString(R.string.txt_bio_title),
                getString(R.string.txt_bio_message),
                "",
                false
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Tells Dart on surakshaChannel that fingerprint authentication succeeded; any reply from Dart
     * is ignored.
     */
    private fun fingurPrintInvoke() {
        surakshaChannel?.invokeMethod("fingurPrint", null,
            object : MethodChannel.Result {
                override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                }

                override fun success(result: Any?) {
                }

                override fun notImplemented() {
                }
            })
    }

    /**
     * Loads the Android keystore and returns the key stored under "KEY_NAME". Any failure,
     * including a missing key where the null cast throws, gives null.
     */
    private fun getSecretKey(): SecretKey? {
        return try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            ks.getKey("KEY_NAME", null) as SecretKey
        } catch (e: Exception) {
            null
        }
    }

    /**
     * AES/CBC/PKCS7 matches the block mode and padding the key is generated with in bioMatricView;
     * a mismatch would make cipher init fail.
     */
    private fun getCipher(): Cipher? {
        return try {
            Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates an AES key in the Android keystore from the given spec. bioMatricView calls it on
     * each run with the same alias.
     */
    private fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec) {
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    /**
     * Initialising the cipher with the keystore key and passing it as a CryptoObject lets
     * onAuthenticationSucceeded test the unlocked cipher. If the cipher or key is null, init or
     * the !! throws, the error is swallowed and no prompt appears.
     */
    private fun openDialog() {
        try {
            val cipher = getCipher()
            val secretKey = getSecretKey()
            cipher?.init(Cipher.ENCRYPT_MODE, secretKey)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher!!))
        } catch (e: Exception) {
        }
    }

    /**
     * Runs only when biometric hardware is reported as available (value 1). It generates the key,
     * then opens the prompt if the stored preference is on or Dart asked for it.
     */
    @SuppressLint("SuspiciousIndentation")
    fun bioMatricView() {
        try {
            isBiomatric =
                AppUtilities.isBiometricHardWareAvailable(requireContext())
            if (isBiomatric == 1) {
                val mySharedPreference = MySharedPreference(requireContext())
                try {
                    // The key needs user authentication and is invalidated when new biometrics are
                    // enrolled, so the cipher works only after a successful prompt. A failure to
                    // generate is swallowed, and openDialog then fails to init the cipher.
                    val keyGenParameterSpec =
                        KeyGenParameterSpec.Builder(
                            "KEY_NAME",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .setInvalidatedByBiometricEnrollment(true)
                            .build()
                    generateSecretKey(keyGenParameterSpec)
                } catch (_: Exception) {
                }
                // With the preference on, the prompt opens whatever the Dart flag says; with it
                // off, it opens only after a fingurePrint call. Both paths clear iscallFlutter and
                // set LoginSignFragment.isFirst to false.
                if (mySharedPreference.isBiomatric()) {
                    iscallFlutter = false
                    if (::promptInfo.isInitialized) {
                        openDialog()
                    }
                    LoginSignFragment.isFirst = false
                } else {
                    if (iscallFlutter) {
                        iscallFlutter = false
                        if (::promptInfo.isInitialized) {
                            openDialog()
                        }
                        LoginSignFragment.isFirst = false
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null scan result completes nothing; a non-null one is sent as the success value of
     * methodResult.
     */
    private fun handleScanResult(scanResult: String?) {
        scanResult?.let {
            // Pass the scan result to Flutter
            methodResult.success(it)
        }
    }


    /**
     * Shows the language sheet. When a language is chosen, it wraps the context with the saved
     * code, sends that code to Dart, and records the choice as an analytics event; every failure
     * is swallowed.
     */
    fun changeAppLanguage() {
        showBottomSheet(LanguageBottomSheetFragment(object :
            LanguageBottomSheetFragment.CallBackLanguage {
            override fun select() {
                try {
                    MyContextWrapper.wrap(
                        requireContext(), MySharedPreference(requireContext()).getLanguageCode()
                    )
                    // Dart receives the same saved language code that was used to wrap the
                    // context.
                    channel?.invokeMethod("changeAppLanguage", MySharedPreference(requireContext()).getLanguageCode(),
                        object : MethodChannel.Result {
                            override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                            }

                            override fun success(result: Any?) {
                            }

                            override fun notImplemented() {
                            }
                        })
                    val moe = MoEngageStaticHelper
                    val properties = moe.properties
                    properties.addAttribute(
                        moe.keyLanguageSelected,
                        CustomStringModel.getLanguageString(
                            MySharedPreference(requireContext()).getLanguageCode()!!
                        )
                    )
                    moe.trackEvent(
                        activity!!.applicationContext,
                        moe.appRegistrationLanguageSelected,
                        properties
                    )
                } catch (_: Exception) {
                }
            }
        }))
    }

    /**
     * Back presses in the first 4 seconds after onCreateView are dropped; after that each one pops
     * one Flutter route.
     */
    fun myBack() {
        if (isBackTimeBase) {
            flutterEngine?.navigationChannel?.popRoute()
        }
    }

    /**
     * The host activity must be a BaseActivity, whose support fragment manager shows the sheet
     * under the tag "Bottomsheet".
     */
    fun showBottomSheet(sheet: BaseBottomSheetDialogFragment<*>) {
        sheet.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.SheetDialog
        )
        sheet.show(
            (activity as BaseActivity<*>).supportFragmentManager,
            "Bottomsheet"
        )
    }

    /**
     * Applies the saved font scale first. If the card-status flag is set, it clears the flag and
     * only asks Dart to reload cards; otherwise it sends account, image, language and theme
     * refreshes in that order.
     */
    fun upDateFlutterUi() {
        updateScaleFactor()
        if (CardServiceViewModel.isChangeCardStatus) {
            // The flag is cleared before the call, so a card change triggers a single card reload
            // and the next resume falls back to the full refresh.
            CardServiceViewModel.isChangeCardStatus = false
            channel?.invokeMethod("cardReload", null,
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                    }

                    override fun success(result: Any?) {
                    }

                    override fun notImplemented() {
                    }
                })
        } else {
            channel?.invokeMethod("accountReload", null,
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                    }

                    override fun success(result: Any?) {
                    }

                    override fun notImplemented() {
                    }
                })
            channel?.invokeMethod("imageReload", null,
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                    }

                    override fun success(result: Any?) {
                    }

                    override fun notImplemented() {
                    }
                })
            channel?.invokeMethod("changeAppLanguage", MySharedPreference(requireContext()).getLanguageCode(),
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                    }

                    override fun success(result: Any?) {
                    }

                    override fun notImplemented() {
                    }
                })
            Logges.i("updateTheme restart time ", "updateThemefghjkl; -----")
            // Here the dark-mode flag is sent as a Boolean, while the handler's updateTheme reply
            // returns it as a string.
            channel?.invokeMethod("updateTheme", MySharedPreference(requireContext()).isDarkModeEnabled(),
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, data: Any?) {
                    }

                    override fun success(result: Any?) {
                    }

                    override fun notImplemented() {
                    }
                })
        }
    }

    /**
     * Applies the saved font scale to the current resources and recomputes scaledDensity as
     * fontScale × density. Example: density 2.0 and fontScale 1.15 give a scaledDensity of 2.3.
     */
    fun updateScaleFactor() {
        // Get the current configuration
        val configuration = resources.configuration
        configuration.fontScale = (MySharedPreference(requireContext()).getFontScale())

        // Get the current display metrics
        val metrics = resources.displayMetrics
        metrics.scaledDensity = configuration.fontScale * metrics.density

        // Apply the updated configuration and metrics
        resources.updateConfiguration(configuration, metrics)
    }


}
