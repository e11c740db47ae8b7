/*
 * Drives the card screens under Robolectric against a fake bank and then checks the card record
 * that the bank holds. domesticLimits walks from the dashboard's "CS" message through the card
 * detail screen and Manage transactions to the domestic tab of the limit editor. It first checks
 * the starting ATM limit on the way. submitWithOtp then submits the editor and types in the OTP
 * that the fake bank recorded, so a test calls domesticLimits before it. The last test sets up
 * TabFragment alone on a bare themed activity.
 */
package com.evroren.mb.cardservice

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idleUntil
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.cardservice.fragment.CardDetailInfoFragment
import com.evroren.mb.cardservice.fragment.CardTransactionLimitFragment
import com.evroren.mb.cardservice.fragment.TabFragment
import com.evroren.mb.cardservice.fragment.UpdateDomesticCardFragment
import com.evroren.mb.cardservice.fragment.UpdateManageTransactionFragment
import com.evroren.mb.cardservice.main.SectionsPagerAdapter
import com.evroren.mb.otp.OtpDialogFragment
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
import org.robolectric.shadows.ShadowDialog

/** The card's limits and channels, from the card screen's "Manage transactions": read from the bank, changed with an OTP. */
@RunWith(RobolectricTestRunner::class)
class ManageLimitsTest {

    /**
     * Created as a field, so each test instance starts its own bank, and stopBank stops it after
     * each test.
     */
    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Tests call this at each check instead of keeping the result, so every assertion reads the
     * card with number 4599001234567890 at the moment of asking.
     */
    private fun card() = bank.first("cards", "cardNumber", "4599001234567890")

    /** The domestic tab of the limit editor, reached from the dashboard through card services as a user goes. */
    private fun domesticLimits(): Pair<ManageActivity, UpdateManageTransactionFragment> {
        // Acts as the Dart dashboard sending navigateFromDashboard with "CS" on the dataShare
        // channel. The intent this starts is taken from the application's started-activity queue
        // on the next line.
        TestBank.fromDart(TestBank.dashboard(), "dataShare", "navigateFromDashboard", "CS")
        val cards = Robolectric.buildActivity(CardServiceActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The safe cast yields null until the detail fragment is attached and has a view, so
        // idleUntil keeps idling the app until the binding below can be used.
        idleUntil { (cards.supportFragmentManager.findFragmentById(R.id.container) as? CardDetailInfoFragment)?.view != null }
        (cards.supportFragmentManager.findFragmentById(R.id.container) as CardDetailInfoFragment).binding.layManTrans.performClick()
        // The Manage transactions tap starts ManageActivity from the cards screen, so its intent
        // comes from that activity's shadow and not from the application's.
        val manage = Robolectric.buildActivity(ManageActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        idleUntil { (manage.supportFragmentManager.findFragmentById(R.id.MangeTransactionFragmentContainer) as? CardTransactionLimitFragment)?.view != null }
        val limits = manage.supportFragmentManager.findFragmentById(R.id.MangeTransactionFragmentContainer) as CardTransactionLimitFragment
        // The domestic ATM limit starts at 25,000, formatted through rs_txt. The tests below
        // change it from this value.
        assertEquals(limits.getString(R.string.rs_txt, "25,000"), limits.binding.tvAtmDomAmount.text.toString())
        limits.binding.btnChangeLimit.performClick()
        // Waits for both the editor and its domestic child fragment to have views, because the
        // tests write straight into domFrag's binding.
        idleUntil { (manage.viewModel.currentFragment as? UpdateManageTransactionFragment)?.let { it.view != null && it.domFrag.view != null } == true }
        return manage to manage.viewModel.currentFragment as UpdateManageTransactionFragment
    }

    private fun submitWithOtp(manage: ManageActivity, editor: UpdateManageTransactionFragment) {
        editor.binding.btnSubmit.performClick()
        // The OTP dialog is added after the submit is processed, so the test waits until a
        // fragment of that type is added.
        idleUntil { manage.supportFragmentManager.fragments.any { it is OtpDialogFragment && it.isAdded } }
        val otp = manage.supportFragmentManager.fragments.last { it is OtpDialogFragment } as OtpDialogFragment
        // Uses the OTP that the fake bank stored under a key starting with "manageTransactions ".
        // first() throws if none was issued, which fails the test at this point.
        otp.binding.etEnterOtp.setText(bank.otps.entries.first { it.key.startsWith("manageTransactions ") }.value)
        otp.binding.btnProcced.performClick()
    }

    @Test
    fun anAtmLimitAndTheOnlineChannelAreChangedWithAnOtp() {
        val (manage, editor) = domesticLimits()
        val domestic: UpdateDomesticCardFragment = editor.domFrag
        domestic.binding.etEditAtm.setText("40000")
        // A single tap turns online payments off. The test expects domEcom "N", while domPos stays
        // "Y" and posLimit stays "50000".
        domestic.binding.btnOnlinePayment.performClick()  // online payments off
        submitWithOtp(manage, editor)
        // Waits until the bank has saved the new ATM limit before the other fields are compared.
        idleUntil { card()["atmLimit"].asString == "40000" }
        assertEquals("N", card()["domEcom"].asString)
        assertEquals("Y", card()["domPos"].asString)
        assertEquals("50000", card()["posLimit"].asString)
    }

    @Test
    fun aLimitAboveTheCardsHighestIsBroughtDownToIt() {
        val (manage, editor) = domesticLimits()
        editor.domFrag.binding.etEditAtm.setText("90000")
        // Typing 90000 leaves the field holding 50,000, with a thousands separator. The bank then
        // stores it as plain "50000", as the wait below expects.
        assertEquals("50,000", editor.domFrag.binding.etEditAtm.text.toString())
        submitWithOtp(manage, editor)
        idleUntil { card()["atmLimit"].asString == "50000" }
    }

    @Test
    fun aCardTheBankNoLongerLinksToItsAccountShowsTheBanksMessageAndClosesTheScreen() {
        TestBank.fromDart(TestBank.dashboard(), "dataShare", "navigateFromDashboard", "CS")
        val cards = Robolectric.buildActivity(CardServiceActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idleUntil { (cards.supportFragmentManager.findFragmentById(R.id.container) as? CardDetailInfoFragment)?.view != null }
        // The account number is changed in the bank's card record after the detail screen has
        // loaded but before Manage transactions is tapped. The bank then answers ManageActivity
        // with its not-linked message.
        card().addProperty("accountNumber", "50100099999999")
        (cards.supportFragmentManager.findFragmentById(R.id.container) as CardDetailInfoFragment).binding.layManTrans.performClick()
        val manage = Robolectric.buildActivity(ManageActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        // Polls until a dialog is showing that has a btnYes button, and takes the last such
        // dialog.
        val alert = waitFor("the bank's message") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnYes) != null } }
        assertTrue(alert.findViewById<TextView>(R.id.tvMessage).text.startsWith("This card is not linked to account"))
        alert.findViewById<View>(R.id.btnYes).performClick()
        // Tapping yes on the bank's message finishes ManageActivity.
        assertTrue(manage.isFinishing)
    }

    /** The domestic and international tabs stand over their pager. */
    @Test
    fun theLimitTabsHaveTheirPager() {
        // The theme is set on the activity before setup() runs onCreate, so views that need
        // MyTheme's attributes can inflate.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.MyTheme) }.setup().get()
        val tabs = TabFragment()
        // commitNow attaches the fragment at once, so its binding and pager exist for the
        // assertions.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        assertEquals(2, tabs.binding.tbLayoutDemosticInternational.tabCount)
        assertTrue(tabs.viewPager.adapter is SectionsPagerAdapter)
    }
}
