/*
 * Runs LoginSignUpActivity on a registered phone against a TestBank server and checks what the
 * screen and the bank's records show after MPIN entry. The helper until advances the main looper
 * in 200 ms steps and polls its block until the block gives a non-null value. It fails after 15 s
 * of wall-clock time, listing the requests the bank saw. shown builds on until to find the last
 * resumed fragment of a type. MPINs are entered only by setting the field's text, with no button
 * tap.
 */
package com.evroren.mb.loginsignup

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.loginsignup.bottomsheet.EnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.SuccessEnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.loginsignup.fragment.GenerateMpinAndBiometricFragment
import com.evroren.mb.utils.MySharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The login screen of a registered phone: a locked MPIN leads to setting a new one, and biometric login is turned on. */
@RunWith(RobolectricTestRunner::class)
class LoginSignFragmentTest {

    /**
     * A new instance is made for each test, so each test starts its own bank, and stopBank stops
     * it.
     */
    private val bank = TestBank.start()

    @Before
    fun phone() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /** Waits, as the screen does, for the server's replies until [what] gives something. */
    private fun <T> until(name: String, what: () -> T?): T {
        // The deadline uses wall-clock time because idleFor only moves the looper's virtual clock.
        // Each round takes at least 50 ms of real time.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            what()?.let { return it }
            // The sleep gives real time to work that does not run on the main looper.
            Thread.sleep(50)
        }
        throw AssertionError("$name did not come; requests: " + bank.requests)
    }

    private inline fun <reified F : Fragment> shown(login: LoginSignUpActivity): F = until(F::class.java.simpleName) {
        // Only a resumed fragment counts, and the last one is taken. A fragment of type F that is
        // still being added or is paused does not count.
        login.supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?
    }

    @Test
    fun threeWrongMpinsLockItAndTheAppOffersToSetANewOne() {
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val field = login.findViewById<EditText>(R.id.editMPin)
        for (attempt in 1..3) {
            // The field changes from five digits to six, as typing the last digit would.
            field.setText("99999")
            field.setText("999999")
            // takeIf gives null until the number of login requests equals this attempt. For
            // example, attempt 2 waits for the second login request.
            until("reply $attempt") { bank.requests.count { it == "/apis/user/v3/login" }.takeIf { it == attempt } }
        }
        // The locked dialog is the last shown dialog that is still showing and has a btnChange
        // button.
        val locked = until("the locked MPIN dialog") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnChange) != null } }
        // A second of looper time passes before the tap, the same spacing the other login tests
        // keep between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        locked.findViewById<View>(R.id.btnChange).performClick()
        shown<GenerateMpinAndBiometricFragment>(login)
        // The bank has recorded three failures on the phone's device.
        assertEquals(3, bank.list("devices")[0].asJsonObject["failures"].asInt)
    }

    @Test
    fun biometricLoginIsTurnedOnWithTheMpin() {
        // The shadow reports that biometrics are available, and it is set before the activity is
        // built.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.txtEnableBiometric).performClick()
        val sheet = shown<EnableDisableFingerPrintBottomSheetFragment>(login)
        // The sheet is driven by typing the MPIN alone; no button is tapped before the success
        // sheet is awaited.
        sheet.requireView().findViewById<EditText>(R.id.editCurrentMpin).setText("112233")
        shown<SuccessEnableDisableFingerPrintBottomSheetFragment>(login)

        val device = bank.list("devices")[0].asJsonObject
        assertTrue(device["biometric"].asBoolean)
        val preference = MySharedPreference(login)
        assertTrue(preference.isBiomatric())
        // The stored biometric pin must equal the one the bank recorded for the device.
        assertEquals(device["biometricPin"].asString, preference.getBiometricPin())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.layLoginWithFingerPrint).visibility)
    }
}
