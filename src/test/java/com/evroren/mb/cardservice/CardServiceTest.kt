/*
 * Opens card services from the dashboard and checks the bank's card record as the screen freezes,
 * unfreezes, changes the PIN and blocks the card. cardScreen() waits for CardDetailInfoFragment to
 * get its view, and it can recreate the activity while the card list endpoint fails. Actions go
 * through confirmation dialogs clicked by answer() and through OTP dialogs filled by enterOtp(),
 * which reads the OTP from what the bank sent. After each step, idleUntil polls both the UI and
 * the bank record, card(), which is read again on every call so it shows the bank's current state.
 */
package com.evroren.mb.cardservice

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idleUntil
import com.evroren.mb.cardservice.dialog.PinDialogFragment
import com.evroren.mb.cardservice.fragment.CardDetailInfoFragment
import com.evroren.mb.otp.OtpDialogFragment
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
import org.robolectric.shadows.ShadowDialog

/** Card services from the dashboard ("CS"): the card of bank.json's customer 100001, frozen, unfrozen, its PIN changed and blocked with OTPs. */
@RunWith(RobolectricTestRunner::class)
class CardServiceTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Looks up the record again on every call, so each assertion sees what the bank holds at that
     * moment.
     */
    private fun card() = bank.first("cards", "cardNumber", "4599001234567890")

    /** The card screen as the dashboard opens it, once the bank's card list is shown; [recreated] then recreates it (a configuration change) with the bank busy. */
    private fun cardScreen(recreated: Boolean = false): CardDetailInfoFragment {
        TestBank.fromDart(TestBank.dashboard(), "dataShare", "navigateFromDashboard", "CS")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cards = Robolectric.buildActivity(CardServiceActivity::class.java, intent).setup()
        // The card list arrives asynchronously, so the wait lasts until the detail fragment in the
        // container has a view.
        idleUntil { (cards.get().supportFragmentManager.findFragmentById(R.id.container) as? CardDetailInfoFragment)?.view != null }
        if (recreated) {
            // From here the card list endpoint answers 503, so the recreated screen cannot reload
            // the list.
            bank.on("/apis/mbServices/v3/mbCardList", true) { 503 }
            cards.recreate()
            TestBank.idle()
        }
        // Read after any recreation, so the fragment returned belongs to the current activity.
        return cards.get().supportFragmentManager.findFragmentById(R.id.container) as CardDetailInfoFragment
    }

    /**
     * Clicks the button with the given id in the most recently shown dialog.
     */
    private fun answer(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

    /** Types [otp] (by default the one that the bank sent for [purpose]) in the OTP dialog titled [title] and proceeds. */
    private fun enterOtp(screen: CardDetailInfoFragment, title: Int, purpose: String, otp: String? = null): OtpDialogFragment {
        // Matches an OTP dialog by its title string and an attached view, so a stale or detached
        // dialog is not filled.
        val named = { f: Any -> f is OtpDialogFragment && f.title == screen.getString(title) && f.view != null }
        idleUntil { screen.childFragmentManager.fragments.any(named) }
        val dialog = screen.childFragmentManager.fragments.last(named) as OtpDialogFragment
        // The bank keys each OTP it sends with its purpose followed by a space; the first matching
        // entry is used unless an OTP is passed in.
        dialog.binding.etEnterOtp.setText(otp ?: bank.otps.entries.first { it.key.startsWith("$purpose ") }.value)
        dialog.binding.btnProcced.performClick()
        return dialog
    }

    private fun changePin(screen: CardDetailInfoFragment, pin: String) {
        screen.binding.layChangePin.performClick()
        answer(R.id.btnNo)  // "I agree"
        shadowOf(Looper.getMainLooper()).idle()
        val pinDialog = screen.childFragmentManager.fragments.first { it is PinDialogFragment } as PinDialogFragment
        // The same PIN is typed into both PIN fields.
        pinDialog.binding.circleField.setText(pin)
        pinDialog.binding.circleFields.setText(pin)
    }

    @Test
    fun aCardIsFrozenUnfrozenGetsANewPinAndIsBlocked() {
        val screen = cardScreen()
        assertEquals("ASHA RAO", screen.carddetailFrag.binding.tvName.text.toString())

        screen.binding.layFreeze.performClick()
        answer(R.id.btnNo)  // "Confirm"
        idleUntil { screen.binding.tvFreeze.text.toString() == screen.getString(R.string.txt_un_freeze_card) }
        // The bank's record must now show the card frozen, not only the screen's label.
        assertTrue(card()["frozen"].asBoolean)
        screen.binding.btnUnFreeze.performClick()
        idleUntil { screen.binding.tvFreeze.text.toString() == screen.getString(R.string.txt_freeze_card) }
        assertFalse(card()["frozen"].asBoolean)

        changePin(screen, "7359")
        enterOtp(screen, R.string.title_change_pin, "pinChange")
        // The app's answer to the PIN change closes every dialog, so the block waits for it.
        idleUntil { card()["pin"].asString == "7359" && screen.childFragmentManager.fragments.none { it is OtpDialogFragment } }

        screen.binding.layBlockCard.performClick()
        // The block is confirmed with the dialog's yes button, and an OTP dialog follows.
        answer(R.id.btnYes)
        enterOtp(screen, R.string.title_block_card, "blockingCard")
        // The test ends only once the bank has marked the card blocked.
        idleUntil { card()["blocked"].asBoolean }
    }

    @Test
    fun aRecreatedCardScreenStillShowsTheActiveCardAndItsActions() {
        // The bank is busy when the recreated screen asks for the card list again, so the screen shows the restored card.
        val screen = cardScreen(recreated = true)
        // After recreation without a fresh card list, the card view and the block action stay
        // shown, the blocked-card view stays hidden, and the card number is restored.
        assertEquals(View.VISIBLE, screen.binding.scView.visibility)
        assertEquals(View.VISIBLE, screen.binding.layBlockCard.visibility)
        assertEquals(View.GONE, screen.binding.layBlockCardView.visibility)
        assertEquals("4599001234567890", screen.carddetailFrag.cardinfo?.cardNumber)
    }

    @Test
    fun aWrongOtpLeavesThePinAsItWas() {
        val screen = cardScreen()
        changePin(screen, "7359")
        // An OTP that the bank did not send is entered instead of the real one.
        val dialog = enterOtp(screen, R.string.title_change_pin, "pinChange", "000000")
        val error: TextView = dialog.binding.tvErroMessage
        // The error appears asynchronously, so the wait lasts until it is visible and holds text.
        idleUntil { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertEquals("Incorrect OTP. Please tap Resend OTP to get a new one.", error.text.toString())
        // The bank's PIN keeps its value from before the change was attempted.
        assertEquals("4321", card()["pin"].asString)
    }

    @Test
    fun aSessionThatEndedBeforeTheCardListTellsTheUserItExpired() {
        TestBank.fromDart(TestBank.dashboard(), "dataShare", "navigateFromDashboard", "CS")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Both the bearer token's session and the login's session token are closed before the
        // activity is built, so its first card list request finds them ended; an empty token is
        // passed when there is no login model.
        bank.closeSession(RunTimePerameter.authToken.removePrefix("Bearer "))
        bank.closeSession(RunTimePerameter.loginModel?.sessionToken ?: "")
        val activity = Robolectric.buildActivity(CardServiceActivity::class.java, intent).setup().get()
        // Waits until a showing dialog's message equals the app's session expiry text.
        TestBank.waitFor("session expiry") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == activity.getString(R.string.session_expire_msg) }
        }
    }
}
