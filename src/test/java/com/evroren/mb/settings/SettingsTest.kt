/*
 * Robolectric tests that drive Settings end to end. Each test logs in, opens SettingsActivity the
 * way the dashboard's Flutter call does, and taps through its rows, sheets and dialogs. It then
 * checks both the views and the records the bank server keeps. The tap and until helpers keep the
 * main looper in step, so clicks and asynchronous replies have landed before each assertion. The
 * MPIN tests share askForNewMpin to reach the OTP dialog, then type the OTP the bank kept under
 * the request's reference number. The Flutter tests push method calls into the embedded engine
 * with fromDart and read the route each screen was started on.
 */
package com.evroren.mb.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evroren.mb.R
import android.app.Activity
import com.evroren.mb.settings.fragment.SmsAlertFragment
import com.evroren.mb.tds.MyFlutterActivity
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import androidx.appcompat.app.AppCompatDelegate
import com.evroren.mb.loginsignup.bottomsheet.EnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.settings.displaysetting.DisplayFragment
import com.evroren.mb.settings.displaysetting.FontSizeAdjustBottomSheetFragment
import com.evroren.mb.settings.fragment.SettingsFragment
import com.evroren.mb.utils.MySharedPreference
import org.junit.Assert.assertTrue
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.settings.fragment.ChangeMpinFragment
import com.evroren.mb.settings.fragment.SettingsViewModel
import com.evroren.mb.settings.fragment.SuccessDialogFragment
import com.evroren.mb.tds.MyFlutterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings, opened from the dashboard's Flutter side, against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * JUnit builds a new instance of this class for each test method, so every test gets its own
     * server, which stopBank stops afterwards.
     */
    private val bank = TestBank.start()

    @Before
    fun registered() {
        // Runs before every test, so each one starts with the phone already registered and can go
        // straight to the dashboard login.
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() {
        bank.stop()
        // The night mode is process-wide static state in AppCompatDelegate; the dark mode test
        // sets MODE_NIGHT_YES, which would otherwise carry over into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Opens Settings as the dashboard's "SettingsPage" call does (after a login when no [home] is given). */
    private fun settings(home: com.evroren.mb.home.DashBoardActivity = TestBank.dashboard()): SettingsActivity {
        // Without an explicit home, the default argument logs in again on every call. Robolectric
        // only records the activity this call starts, so its intent is read back and the activity
        // is built from it by hand.
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "SettingsPage")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup() takes the activity through create, start and resume, so its rows exist and can
        // be clicked.
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) {
        // Lets a second of main-looper time pass before the click; the idle afterwards runs
        // whatever the click posted, so fragments and dialogs it queues are in place when the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun changeMpinScreen(settings: SettingsActivity): ChangeMpinFragment {
        tap(settings.findViewById(R.id.changeMpinLay))
        // single() fails the test unless the row added exactly one ChangeMpinFragment.
        return settings.supportFragmentManager.fragments.filterIsInstance<ChangeMpinFragment>().single()
    }

    /**
     * Fetched again on every call, so the assertions see what the bank holds after the change, not
     * a copy taken earlier.
     */
    private fun device() = bank.first("devices", "userId", "U100001")

    /** Asks on [screen] to change the MPIN 112233 to 246813, up to the OTP screen. */
    private fun askForNewMpin(screen: ChangeMpinFragment) {
        screen.binding.editCurrentMpin.setText("112233")
        screen.binding.editNewMpin.setText("246813")
        // editCardPin is given the new MPIN as well; all three fields are filled before the button
        // is tapped.
        screen.binding.editCardPin.setText("246813")
        tap(screen.binding.btnChangeMpin)
        // The OTP dialog is found through BaseActivity's static baseDialogFragment; waiting for
        // its view as well as its type means its binding is inflated before it is used.
        until { BaseActivity.baseDialogFragment is OtpAuthenticationFragment && BaseActivity.baseDialogFragment!!.view != null }
    }

    @Test
    fun theMpinIsChangedWithTheOtpSentToTheMobile() {
        val screen = changeMpinScreen(settings())
        askForNewMpin(screen)
        // single() also proves that only one changeMpin OTP was requested so far.
        val request = bank.where("otpRequests", "purpose", "changeMpin").single()
        val otpScreen = BaseActivity.baseDialogFragment as OtpAuthenticationFragment
        // The bank's otps map is keyed by purpose and reference number, for example "changeMpin "
        // followed by this request's referenceNumber, so the typed OTP is the one issued for this
        // request.
        otpScreen.binding.etEnterOtp.setText(bank.otps["changeMpin " + request.get("referenceNumber").asString])
        tap(otpScreen.binding.btnProceed)
        until { BaseActivity.baseDialogFragment is SuccessDialogFragment }
        assertEquals("246813", device().get("mpin").asString)
    }

    @Test
    fun theMpinIsChangedWithAResentOtp() {
        val screen = changeMpinScreen(settings())
        askForNewMpin(screen)
        val otpScreen = BaseActivity.baseDialogFragment as OtpAuthenticationFragment
        tap(otpScreen.binding.tvResendOtp)
        // Resending makes a second changeMpin request; waiting for two ensures it reached the bank
        // before the last one is taken as current.
        until { bank.where("otpRequests", "purpose", "changeMpin").size == 2 }
        val request = bank.where("otpRequests", "purpose", "changeMpin").last()
        // The bank keeps the new OTP before its reply, with the new reference, reaches the app.
        val held = SettingsViewModel::class.java.getDeclaredField("mpinReferenceNumber").apply { isAccessible = true }
        // Reads the private mpinReferenceNumber through reflection and waits for the new
        // reference; otherwise Proceed could pair the new OTP with the earlier reference.
        until { held.get(screen.viewModel) == request.get("referenceNumber").asString }
        otpScreen.binding.etEnterOtp.setText(bank.otps["changeMpin " + request.get("referenceNumber").asString])
        tap(otpScreen.binding.btnProceed)
        until { BaseActivity.baseDialogFragment is SuccessDialogFragment }
        assertEquals("246813", device().get("mpin").asString)
    }

    @Test
    fun aNewMpinThatRepeatsTheOldOneIsRefusedOnThePhone() {
        val settings = settings()
        val screen = changeMpinScreen(settings)
        screen.binding.editCurrentMpin.setText("112233")
        screen.binding.editNewMpin.setText("112233")
        screen.binding.editCardPin.setText("112233")
        tap(screen.binding.btnChangeMpin)
        // The refusal is shown as a dialog, so its tvMessage is read from the latest dialog.
        val toast = ShadowDialog.getLatestDialog()
        assertEquals(settings.getString(R.string.txt_newold_mpin_msg_diff), toast.findViewById<TextView>(R.id.tvMessage).text.toString())
        // No request ending in /changeMpin reached the bank, and the stored MPIN is still the old
        // one.
        assertFalse(bank.requests.any { it.endsWith("/changeMpin") })
        assertEquals("112233", device().get("mpin").asString)
    }

    @Test
    fun aLargerFontAndDarkModeAreKeptAndApplied() {
        // Kept so that both Settings screens in this test come from the same login.
        val home = TestBank.dashboard()
        val settings = settings(home)
        tap(settings.findViewById(R.id.displayLay))
        val display = settings.supportFragmentManager.fragments.filterIsInstance<DisplayFragment>().single()
        tap(display.binding.fontSizeLay)
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<FontSizeAdjustBottomSheetFragment>().single()
        // Setting the progress fires the seek bar's listener at once; the test expects step 1 to
        // show the large label and later a font scale of 1.2.
        sheet.binding.seekBar.progress = 1
        assertEquals(settings.getString(R.string.large), display.binding.txtStandard.text.toString())
        tap(sheet.binding.btnClose)
        // Closing the sheet finishes Settings, so the scale is checked on a newly opened screen.
        assertTrue(settings.isFinishing)
        // Every screen opened from now on is drawn with the larger font.
        val again = settings(home)
        // A delta of 0f means the scale must be exactly 1.2f.
        assertEquals(1.2f, again.resources.configuration.fontScale, 0f)

        // lastClickedTime is static on MyFlutterFragment; resetting it keeps the earlier taps in
        // this test from bearing on the next one.
        MyFlutterFragment.lastClickedTime = 0
        tap(again.findViewById(R.id.displayLay))
        val display2 = again.supportFragmentManager.fragments.filterIsInstance<DisplayFragment>().single()
        tap(display2.binding.DarkModeLay)
        assertTrue(again.isFinishing)
        // Dark mode also finishes the screen, sets the process-wide night mode and stores the
        // choice in MySharedPreference.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(MySharedPreference(again).isDarkModeEnabled())
    }

    @Test
    fun biometricLoginAndAepsAreSwitchedAtTheBank() {
        val app = RuntimeEnvironment.getApplication()
        // The shadowed BiometricManager reports that the device can authenticate, so the
        // fingerprint row treats biometrics as available.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val settings = settings()
        val screen = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        tap(screen.binding.fingerprintLay)
        val mpin = settings.supportFragmentManager.fragments.filterIsInstance<EnableDisableFingerPrintBottomSheetFragment>().single()
        assertEquals(settings.getString(R.string.enable_fingerprint), mpin.binding.tvWelcome.text.toString())
        mpin.binding.editCurrentMpin.setText("112233")  // a whole MPIN is sent at once
        // There is no button to press: a complete MPIN starts the bank call, and the toggle
        // turning on marks that its reply was handled.
        until { screen.binding.btnAllToggle.isChecked }
        assertTrue(device().get("biometric").asBoolean)
        // The biometric PIN the bank stored for the device must equal the one kept locally.
        assertEquals(device().get("biometricPin").asString, MySharedPreference(app).getBiometricPin())

        // AePS is on for the customer's Aadhaar; switching it off takes the OTP sent to the mobile.
        until { screen.binding.tgAeps.isChecked }
        tap(screen.binding.aePsTransLay)
        // The AePS row asks for confirmation in a dialog; its btnEnable button starts the OTP
        // step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable).performClick()
        until { BaseActivity.baseDialogFragment is OtpAuthenticationFragment && BaseActivity.baseDialogFragment!!.view != null }
        // single() proves exactly one aeps OTP request was made.
        val request = bank.where("otpRequests", "purpose", "aeps").single()
        val otpScreen = BaseActivity.baseDialogFragment as OtpAuthenticationFragment
        otpScreen.binding.etEnterOtp.setText(bank.otps["aeps " + request.get("referenceNumber").asString])
        tap(otpScreen.binding.btnProceed)
        until { !screen.binding.tgAeps.isChecked }
        assertEquals("0", bank.customer("100001").get("aepsStatus").asString)
    }

    @Test
    fun allCreditAlertsAreSwitchedOnAtTheBank() {
        val settings = settings()
        tap(settings.findViewById(R.id.smsAlertLay))
        // SmsAlertFragment is shown as BaseActivity's dialog fragment, so it is found there rather
        // than by searching the fragment list.
        until { BaseActivity.baseDialogFragment is SmsAlertFragment && BaseActivity.baseDialogFragment!!.view != null }
        val alerts = BaseActivity.baseDialogFragment as SmsAlertFragment
        assertTrue(alerts.binding.tvSetLimitCredit.text.endsWith("₹ 100"))
        // Update stays disabled until something on the sheet changes.
        assertFalse(alerts.binding.btnUpdate.isEnabled)
        alerts.binding.cbCreditAll.isChecked = true
        tap(alerts.binding.btnUpdate)
        // Update turns disabled again once the bank's reply is handled, which marks the end of the
        // save.
        until { !alerts.binding.btnUpdate.isEnabled }
        val upi = bank.customer("100001").getAsJsonObject("alertConfig").getAsJsonObject("UPI")
        assertEquals("true", upi.get("enabledAllCreditTransaction").asString)
        // The debit flag stays "false", so only the credit-all choice was switched on.
        assertEquals("false", upi.get("enabledAllDebitTransaction").asString)
    }

    /** Sends [method] on [channel] to the Flutter screen of [host] as the Dart side sends it. */
    private fun fromDart(host: MyFlutterActivity, channel: String, method: String, arguments: Any?) {
        // single() fails if the screen holds no MyFlutterFragment or more than one; requireView()
        // fails if its view is not created yet.
        val view = host.supportFragmentManager.fragments.filterIsInstance<MyFlutterFragment>().single().requireView()
        val engine = view.findViewById<FlutterView>(R.id.flutterContainer).attachedFlutterEngine
        // Success and error are ignored, so only a method nobody answers fails the test, with an
        // AssertionError naming it.
        engine.dartExecutor.handleMessageFromDart(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() = throw AssertionError("$method not answered on $channel")
        })
        // Runs what the handler posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun flutterScreen(settings: SettingsActivity, row: Int): MyFlutterActivity {
        tap(settings.findViewById(row))
        // shadowOf(settings) reads the intent this activity started; the Flutter screen is then
        // built from it.
        val intent = shadowOf(settings).nextStartedActivity
        return Robolectric.buildActivity(MyFlutterActivity::class.java, intent).setup().get()
    }

    private fun route(host: MyFlutterActivity): Any? {
        val view = host.supportFragmentManager.fragments.filterIsInstance<MyFlutterFragment>().single().requireView()
        val engine = view.findViewById<FlutterView>(R.id.flutterContainer).attachedFlutterEngine
        // Among the messages the executor recorded for flutter/navigation, the first
        // setInitialRoute call's argument is the route the screen opened on.
        return engine.dartExecutor.getSentToDart("flutter/navigation").first { it.method == "setInitialRoute" }.arguments
    }

    @Test
    fun surakshaAndUpiSettingsOpenTheirFlutterScreensAndTheSurakshaCallsReachTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val settings = settings()
        assertEquals("/upiSettingsRoute", route(flutterScreen(settings, R.id.upiSettingsLay)))

        val suraksha = flutterScreen(settings, R.id.figAuthLay)
        assertEquals("/surakshasettingRoute", route(suraksha))
        // The calls go in order: the MFA token, then the biometric data, then the validation
        // result, which closes the screen with RESULT_OK and passes the JSON on as resultText.
        fromDart(suraksha, "surakshaChannel", "biometricTokenForMFA", "mfa-token-1")
        assertEquals("mfa-token-1", MySharedPreference(app).getBiometricToken())
        fromDart(suraksha, "surakshaChannel", "setBiometricData", "bio-pin-1")
        assertTrue(MySharedPreference(app).isBiomatric())
        assertEquals("bio-pin-1", MySharedPreference(app).getBiometricPin())
        fromDart(suraksha, "surakshaChannel", "validateMFARes", "{\"status\":\"SUCCESS\"}")
        assertTrue(suraksha.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(suraksha).resultCode)
        assertEquals("{\"status\":\"SUCCESS\"}", shadowOf(suraksha).resultIntent.getStringExtra("resultText"))
    }
}
