package com.evroren.mb.loginsignup

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.BuildConfig
import com.evroren.mb.R
import com.evroren.mb.calender.MonthPickerDialogFragment
import com.evroren.mb.calender.MonthYearPickerDialog
import com.evroren.mb.TestBank
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.commonfragment.WebViewPdfDialogFragment
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.loginsignup.bottomsheet.SelectAccountTypeBottomSheetFragment
import com.evroren.mb.loginsignup.fragment.AccountCifSelectionFragment
import com.evroren.mb.loginsignup.fragment.GenerateMpinAndBiometricFragment
import com.evroren.mb.loginsignup.fragment.LoginSignFragment
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.loginsignup.fragment.PersonalAndCardDetailsFragment
import com.evroren.mb.loginsignup.fragment.RegistrationCompletedFragment
import com.evroren.mb.loginsignup.fragment.RegistrationLandingFragment
import com.evroren.mb.loginsignup.fragment.RegistrationTermAndConditionFragment
import com.evroren.mb.loginsignup.fragment.SelectRegistrationTypeFragment
import com.evroren.mb.utils.MySharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * A phone with no registration on it goes through the registration screens as a person does, from the app's
 * landing page: to the completed registration for a mobile number that has two customer IDs at the bank, and
 * with a debit card for a number that has one.
 */
@RunWith(RobolectricTestRunner::class)
class NewPhoneRegistrationTest {

    private val bank = TestBank.start()
    private lateinit var activity: LoginSignUpActivity

    /** A phone with [sim] in it and no registration, its landing page open. */
    private fun newPhone(sim: String) {
        TestBank.registeredPhone(sim)
        val app = RuntimeEnvironment.getApplication()
        MySharedPreference(app).saveUserId("")  // a new phone holds no registration
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.SEND_SMS)
        activity = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
    }

    /** The terms page that [landing] opens. */
    private fun termsFrom(landing: Fragment): RegistrationTermAndConditionFragment {
        tap(landing, R.id.btnGetSetGo)
        return shown()
    }

    /** Agrees to the [terms], which starts the SIM binding. */
    private fun agree(terms: Fragment) {
        terms.requireView().findViewById<android.widget.CheckBox>(R.id.cbIagree).isChecked = true
        tap(terms, R.id.btnAgreeContinue)
    }

    @After
    fun stopBank() = bank.stop()

    /** Waits, as the screen does, for the server's replies until [what] gives something. */
    private fun <T> until(name: String = "the reply", what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("$name did not come; shown: " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName } + " requests: " + bank.requests)
    }

    private inline fun <reified F : Fragment> shown(): F = until(F::class.java.simpleName) {
        activity.supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?
    }

    /** Taps [id] in [fragment] a second after the last tap (the app drops taps within 0.7 s). */
    private fun tap(fragment: Fragment, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(id).performClick()
    }

    private fun loaded(page: Fragment) = shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl

    private fun type(fragment: Fragment, id: Int, text: String) =
        fragment.requireView().findViewById<EditText>(id).setText(text)

    @Test
    fun aNewPhoneRegistersThroughTheScreens() {
        newPhone("89910000000000000011")  // this SIM's number, 9876500001, has customer IDs 100001 and 100002
        // Landing: the bank's account opening link and the privacy policy are a tap away.
        val landing = shown<RegistrationLandingFragment>()
        until { activity.viewModel.enrollDeviceModel }
        tap(landing, R.id.btnLetsDoIt)
        val accountType = shown<SelectAccountTypeBottomSheetFragment>()
        tap(accountType, R.id.laySaving)
        val savings = shown<WebViewDialogFragment>()
        assertEquals(bank.bank["savingLink"].asString, loaded(savings))
        savings.dismiss()
        accountType.dismiss()
        tap(landing, R.id.txtPrivacyPolicy)
        shown<WebViewPdfDialogFragment>().let { assertEquals(it.url, loaded(it)); it.dismiss() }

        // The terms, agreed to, then the SIM binding, which the bank confirms from the SIM's number.
        val terms = termsFrom(landing)
        tap(terms, R.id.tvIagree)
        shown<WebViewPdfDialogFragment>().let { assertEquals(it.url, loaded(it)); it.dismiss() }
        agree(terms)

        // Two customer IDs: the person picks the business one.
        val cifs = shown<AccountCifSelectionFragment>()
        val list = cifs.requireView().findViewById<RecyclerView>(R.id.accRecy)
        val rows = (0 until list.adapter!!.itemCount).map { until { list.findViewHolderForAdapterPosition(it) }.itemView }
        assertEquals(listOf("Asha Rao", "Asha Rao Traders"), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows[1].performClick()
        val type = shown<SelectRegistrationTypeFragment>()
        until { bank.list("customerAlerts").lastOrNull() }.asJsonObject.let { assertEquals("100002", it["cif"].asString) }

        // Personal details prove who the person is.
        tap(type, R.id.layPersonalDetails)
        val details = shown<PersonalAndCardDetailsFragment>().personalDetailFragment
        until { details.view }
        type(details, R.id.editPanNum, "AAFCA5678K")
        type(details, R.id.editEmail, "accounts@asharao.example")
        tap(details, R.id.btnProcced)

        // The MPIN, confirmed with the OTP that the bank sends.
        val mpin = shown<GenerateMpinAndBiometricFragment>()
        type(mpin, R.id.editMPin, "250814")
        type(mpin, R.id.editReEnterMPin, "250814")
        tap(mpin, R.id.btnProceed)
        val otpDialog = shown<OtpAuthenticationFragment>()
        val otp = until { bank.otps.entries.firstOrNull { it.key.startsWith("signUp ") }?.value }
        // A mistyped OTP is refused with the bank's message, and the dialog stays for another try.
        type(otpDialog, R.id.etEnterOtp, if (otp == "000000") "111111" else "000000")
        tap(otpDialog, R.id.btnProceed)
        val error = otpDialog.requireView().findViewById<TextView>(R.id.tvErroMessage)
        until { error.text.toString().takeIf { it.startsWith("Incorrect OTP. 2 attempt") && error.visibility == View.VISIBLE } }
        type(otpDialog, R.id.etEnterOtp, otp)
        tap(otpDialog, R.id.btnProceed)

        val done = shown<RegistrationCompletedFragment>()
        val device = bank.list("devices").map { it.asJsonObject }.single { it["cif"].asString == "100002" }
        assertEquals("250814", device["mpin"].asString)
        assertEquals(device["userId"].asString, MySharedPreference(activity).getUserId())
        tap(done, R.id.btnProceed)
        shown<LoginSignFragment>()
        assertEquals(DashBoardActivity::class.java.name, TestBank.enterMpin(activity, "250814").component!!.className)
    }

    @Test
    fun theOnlyCustomerOfTheNumberProvesItWithTheDebitCard() {
        newPhone("89910000000000000033")  // this SIM's number has one customer ID, 100003
        agree(termsFrom(shown<RegistrationLandingFragment>()))
        val type = shown<SelectRegistrationTypeFragment>()
        tap(type, R.id.layCardDetail)
        val card = shown<PersonalAndCardDetailsFragment>().cardDetailsFragment
        until { card.view }
        type(card, R.id.editCardNum, "4599005555666677")
        type(card, R.id.editCardPin, "2468")
        tap(card, R.id.editExpiring)
        val picker = until { card.childFragmentManager.fragments.firstOrNull()?.let { (it as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog? } }
        fun pick(list: Int, text: String) {
            val items = picker.findViewById<RecyclerView>(list)!!
            items.measure(0, 0)
            items.layout(0, 0, 480, 2000)
            (0 until items.adapter!!.itemCount).map { items.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name) }
                .single { it.text == text }.performClick()
        }
        pick(R.id.rv_years, "2027")
        pick(R.id.rv_months, "Nov")
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        tap(card, R.id.btnProcced)

        shown<GenerateMpinAndBiometricFragment>()
        val binding = bank.list("simBindings").last().asJsonObject
        assertEquals("100003", binding["authenticatedCif"].asString)
        assertEquals("card", binding["authenticatedBy"].asString)
    }

    @Test
    fun aRecreatedExpiryPickerClosesInsteadOfCrashing() {
        val screen = TestBank.recreatedAfter {
            val picker = MonthYearPickerDialog.Builder(it, R.style.Style_MonthYearPickerDialog_Red, { _, _ -> }, 2027, 0).build()
            MonthPickerDialogFragment.newInstance(picker).showNow(it.supportFragmentManager, "picker")
        }
        assertTrue(screen.supportFragmentManager.fragments.none { it is MonthPickerDialogFragment })
    }

    @Test
    fun anOutdatedAppIsOfferedTheUpdateAndAnExpiredRegistrationStartsAgain() {
        newPhone("89910000000000000033")
        val landing = shown<RegistrationLandingFragment>()
        val terms = termsFrom(landing)
        // The app's dialog with [message]; its button is tapped.
        fun answer(message: String) {
            val dialog = until(message) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnYes) != null } }
            assertEquals(message, dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
            dialog.findViewById<View>(R.id.btnYes).performClick()
        }

        // The bank now wants a newer app than this one: the SIM binding is refused and the app offers Play's update.
        bank.bank.addProperty("minimumAppVersionCode", BuildConfig.VERSION_CODE + 1)
        val updates = activity.mUpdateManager
        agree(terms)
        answer("This version of the app can no longer be registered. Please update the app to continue.")
        assertNotSame(updates, activity.mUpdateManager)
        assertEquals(0, ReflectionHelpers.getField<Int>(activity.mUpdateManager, "mode"))
        assertEquals(0, bank.list("simBindings").size())

        // With this version allowed, the binding goes through; the registration then waits past the bank's time for it.
        bank.bank.addProperty("minimumAppVersionCode", BuildConfig.VERSION_CODE)
        agree(terms)
        val type = shown<SelectRegistrationTypeFragment>()
        until { bank.list("customerAlerts").lastOrNull() }
        bank.list("simBindings").last().asJsonObject.addProperty("createdAt", System.currentTimeMillis() - 16 * 60_000)
        tap(type, R.id.layPersonalDetails)
        val details = shown<PersonalAndCardDetailsFragment>().personalDetailFragment
        until { details.view }
        type(details, R.id.editPanNum, "BXKPS4321L")
        type(details, R.id.editEmail, "vikram.singh@mail.example")
        tap(details, R.id.btnProcced)
        answer("Your registration session has expired. Please start the registration again.")
        assertNotSame(landing, shown<RegistrationLandingFragment>())
    }
}
