/*
 * Tests edits made from the profile's personal details against TestBank. personalDetails() logs
 * in, opens ProfileActivity from the dashboard, waits for the name and taps personal details. It
 * also sets the profile field that shown() reads, so it must run before any call to shown(). The
 * address test fills the form, waits for the state to come from the pin code, confirms, and enters
 * the OTP the server stored, then checks the stored and shown address. The e-mail tests check that
 * a mailed link verifies a new address and that an invalid one is never sent. The last test checks
 * that a young customer id blocks address changes.
 */
package com.evroren.mb.profile

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.profile.fragment.ProfileFragment
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateEmail.EmailAddressBottomSheetDialogFragment
import com.evroren.mb.profile.updateEmail.EmailAuthonticationBottomSheetDialogFragment
import com.evroren.mb.profile.updateEmail.EmailUpdateSuccessBottomSheetFragment
import com.evroren.mb.utils.RunTimePerameter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The communication address and the e-mail changed from the profile's personal details, against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateAddressTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Set by personalDetails and read by shown and the tests; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profile: ProfileActivity

    /**
     * Waits for a fragment of type F that has a view, then returns the last such fragment, so when
     * several are stacked the one added most recently is taken.
     */
    private inline fun <reified F : Fragment> shown(): F {
        until { profile.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return profile.supportFragmentManager.fragments.filterIsInstance<F>().last { it.view != null }
    }

    /** Logs in, opens the profile from the dashboard and taps its personal details. */
    private fun personalDetails(): EditAddressDialogFragment {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "ProfilePage")
        profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val screen = shown<ProfileFragment>()
        until { screen.binding.txtName.text.toString() == "Asha Rao" }
        tap(screen.binding.tvPersonalDetail)
        // The type argument comes from the return type, so this waits for an
        // EditAddressDialogFragment.
        return shown()
    }

    /**
     * Read again on each call, so it shows the server's record at that moment.
     */
    private fun address() = bank.customer("100001").getAsJsonObject("address")

    @Test
    fun theCommunicationAddressIsChangedWithTheOtpSentToTheMobile() {
        tap(personalDetails().binding.tvCommunicationAddress)
        val edit = shown<UpdateAddressDialogFragment>()
        edit.binding.etAddress1.setText("Flat 3, 21 Hill Road")
        edit.binding.etAddress2.setText("Bandra West")
        edit.binding.etPincode.setText("400050")
        // The state is never typed, so this wait passes only if the form fills the state from the
        // pin code.
        until { edit.binding.etState.text.toString() == "Maharashtra" }
        edit.binding.etCity.setText("Mumbai")
        tap(edit.binding.btnUpdate)

        val confirm = shown<ConfirmAddressDialogFragment>()
        confirm.binding.cbIagree.isChecked = true
        tap(confirm.binding.btnConfirm)
        val otp = shown<OtpAuthenticationFragment>()
        // single() asserts that exactly one address OTP request was made. The OTP is stored under
        // "address", a space and that request's referenceNumber.
        val request = bank.where("otpRequests", "purpose", "address").single()
        otp.binding.etEnterOtp.setText(bank.otps["address " + request.get("referenceNumber").asString])
        tap(otp.binding.btnProceed)

        shown<SuccessUpdateDialogFragment>()
        assertEquals("Flat 3, 21 Hill Road", address().get("line1").asString)
        assertEquals("400050", address().get("pinCode").asString)
        assertEquals("Maharashtra", address().get("state").asString)
        val shownAddress = shown<ProfileFragment>().binding.tvCommunicationAddress.findViewById<android.widget.TextView>(R.id.tvValue)
        // The lines are joined by newlines, and the state stored as Maharashtra shows as MH
        // between the city and the pin code. startsWith allows more text after.
        assertTrue(shownAddress.text.startsWith("Flat 3, 21 Hill Road\nBandra West\nMumbai - MH - 400050"))
    }

    @Test
    fun aNewEmailIsVerifiedByTheLinkMailedToIt() {
        val details = personalDetails()
        tap(details.binding.tvEmailAddress)
        val sheet = shown<EmailAddressBottomSheetDialogFragment>()
        sheet.binding.etNewEmail.setText("asha.rao@post.example")
        tap(sheet.binding.btnVerify)

        val waiting = shown<EmailAuthonticationBottomSheetDialogFragment>()
        val customer = bank.customer("100001")
        // Until the link is opened, the server marks the change Pending and holds an emailToken.
        assertEquals("Pending", customer.get("emailUpdateStatus").asString)
        // The customer opens the link from the mail (the server prints it as EMAIL LINK).
        URL(bank.url() + "/apis/user/v3/verifyEmail/" + customer.get("emailToken").asString).readText()
        // Once the link has been opened, tapping scTop must lead on to the success sheet.
        tap(waiting.binding.scTop)

        shown<EmailUpdateSuccessBottomSheetFragment>()
        // customer was read before the link was opened; this check passes only if customer gives
        // the server's live record.
        assertEquals("asha.rao@post.example", customer.get("email").asString)
        // The new address must also reach the logged-in model in RunTimePerameter, and the details
        // fragment's model must turn Verified.
        assertEquals("asha.rao@post.example", RunTimePerameter.loginModel!!.email)
        assertEquals("Verified", details.profileModel!!.emailUpdateStatus)
    }

    @Test
    fun anInvalidEmailCannotBeSent() {
        tap(personalDetails().binding.tvEmailAddress)
        val sheet = shown<EmailAddressBottomSheetDialogFragment>()
        // An address whose domain has no dot must be refused: the button stays disabled, the error
        // shows, and no updateEmail call reaches the server.
        sheet.binding.etNewEmail.setText("asha.rao@post")
        assertFalse(sheet.binding.btnVerify.isEnabled)
        assertEquals(View.VISIBLE, sheet.binding.tvErroMessage.visibility)
        assertFalse(bank.requests.any { it.endsWith("/updateEmail") })
    }

    @Test
    fun aCustomerIdYoungerThan180DaysCannotChangeTheAddressYet() {
        val created = java.time.LocalDate.now().minusDays(100)
        bank.customer("100001").addProperty("cifCreationDate", created.toString())
        val details = personalDetails()
        // The first allowed day is 179 days after creation. With creation 100 days back, that is
        // 79 days from today, shown as day, month abbreviation and year in US English.
        val from = created.plusDays(179).format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US))
        assertEquals(profile.getString(R.string.info_address_edit) + " " + from, details.binding.tvInfoMsg.text.toString())
        tap(details.binding.tvCommunicationAddress)
        // Tapping the address while it is blocked must not add an UpdateAddressDialogFragment.
        assertTrue(profile.supportFragmentManager.fragments.none { it is UpdateAddressDialogFragment })
    }
}
