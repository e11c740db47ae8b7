/*
 * Opens deposits from the dashboard's Deposits and OD menu against a fake bank. depositMenu taps a
 * menu item and returns the intent it started. form builds FDActivity from that intent, chooses
 * account row 0 and types the amount. nomineeTermsAndOtp then covers the nominee, terms,
 * confirmation and OTP steps, and returns the confirmation view for later checks. Each test then
 * reads the last deposit in the bank's list, and a test for an amount below the minimum checks
 * that the flow stops before the nominee step.
 */
package com.evroren.mb.fixeddeposite

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.row
import com.evroren.mb.TestBank.shown
import com.evroren.mb.TestBank.tap
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.accountlist.AccountListFdDialogFragment
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.fixeddeposite.frag.FDFragment
import com.evroren.mb.fixeddeposite.frag.RDFragment
import com.evroren.mb.fixeddeposite.frag.TaxSeverFDFragment
import com.evroren.mb.fixeddeposite.tax.OpenTaxFDDialogFragment
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tds.MyFlutterFragment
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

/**
 * Opening a deposit from the dashboard's Deposits and OD menu: account, amount, tenure, maturity, nominee, terms,
 * OTP, and the deposit that the bank then holds.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDepositTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /** Taps item [position] of the Deposits and OD menu on the dashboard, and gives the screen that it starts. */
    private fun depositMenu(position: Int): Intent {
        // Each call starts its own dashboard before sending the DPOD message.
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "DPOD")
        val menu = waitFor("menu") { shown<InnarDashBoardDialogFragment>(home.supportFragmentManager) }
        tap(row(menu.requireView().findViewById(R.id.rcyDashBoard), position))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The form of Deposits and OD item [position] (after [first] on the screen) with the savings account chosen and [amount] typed. */
    private fun <T : Fragment> form(position: Int, type: Class<T>, amount: String, first: (FDActivity) -> Unit = {}): Pair<FDActivity, T> {
        val fd = Robolectric.buildActivity(FDActivity::class.java, depositMenu(position)).setup().get()
        // Runs before the form is awaited, so a dialog that comes up first, like the tax-saver
        // notice, can be dismissed.
        first(fd)
        val form = waitFor("deposit form") { shown(fd.supportFragmentManager, type) }
        val accounts = waitFor("accounts") { shown<AccountListFdDialogFragment>(fd.supportFragmentManager) }
        tap(row(accounts.requireView().findViewById(R.id.listText), 0))
        form.requireView().findViewById<EditText>(R.id.etAmount).setText(amount)
        // Idles so the screen reacts to the typed amount before the test goes on.
        idle()
        return fd to form
    }

    /** Picks item [position] of the list sheet that tapping [field] opens. */
    private fun pick(fd: FDActivity, field: View, position: Int) {
        tap(field)
        val sheet = waitFor("choices") { shown<RelationShipDialogFragment>(fd.supportFragmentManager) }
        // The tap goes to the row's tvDateSel view and not to the row itself.
        tap(row(sheet.requireView().findViewById(R.id.listText), position).findViewById(R.id.tvDateSel))
    }

    /**
     * Continues with the account's own nominee, or adds [newNominee] (its two yes/no choices made last), agrees to
     * the terms, confirms, enters the OTP, and gives the new deposit's summary.
     */
    private fun nomineeTermsAndOtp(fd: FDActivity, continueButton: View, newNominee: String? = null): View {
        tap(continueButton)
        val nominee = waitFor("nominee step") { shown<AddNomineeFragment>(fd.supportFragmentManager) }
        if (newNominee != null) {
            tap(nominee.requireView().findViewById(R.id.tvAddNominee))
            // The new-nominee dialog is looked for in the nominee fragment's child manager, and
            // its relationship list in that dialog's own child manager.
            val added = waitFor("new nominee") { shown<AddNewNomineeDialogFragment>(nominee.childFragmentManager) }
            val sheet = added.requireView()
            sheet.findViewById<EditText>(R.id.etNomineeName).setText(newNominee)
            sheet.findViewById<EditText>(R.id.etNomineeAge).setText("34")
            tap(sheet.findViewById(R.id.tvNomineeSelectRelationship))
            val relations = waitFor("relationships") { shown<RelationShipDialogFragment>(added.childFragmentManager) }
            tap(row(relations.requireView().findViewById(R.id.listText), 0).findViewById(R.id.tvDateSel))
            tap(sheet.findViewById(R.id.rdtyes))
            tap(sheet.findViewById(R.id.rdtnod))
            // Proceed must be enabled once the name, age, relationship and both yes/no choices are
            // set.
            assertTrue(sheet.findViewById<View>(R.id.btnProceed).isEnabled)
            tap(sheet.findViewById(R.id.btnProceed))
        }
        // Tapping tvIagree opens the terms page, and accepting it there is needed before
        // continuing.
        tap(nominee.requireView().findViewById(R.id.tvIagree))
        val terms = waitFor("terms") { shown<WebViewTermDialogFragment>(fd.supportFragmentManager) }
        tap(terms.requireView().findViewById(R.id.btnIagree))
        tap(nominee.requireView().findViewById(R.id.btnContinew))
        val confirm = waitFor("confirmation") { shown<ConfirmFdDialogFragment>(fd.supportFragmentManager) }.requireView()
        tap(confirm.findViewById(R.id.btnConfirm))
        val otpDialog = waitFor("OTP") { shown<OtpVerificationDialogFragment>(fd.supportFragmentManager) }
        val otp = waitFor("OTP sent") { bank.otps.entries.firstOrNull { it.key.startsWith("openDeposit") }?.value }
        // The bank keeps the OTP before its reply, with the request's reference, reaches the app.
        TestBank.until("OTP reference at the app") { fd.fDViewModel.otpResponseModel != null }
        otpDialog.requireView().findViewById<EditText>(R.id.etEnterOtp).setText(otp)
        tap(otpDialog.requireView().findViewById(R.id.btnProcced))
        waitFor("deposit created") { shown<FdCreatedDialogFragment>(fd.supportFragmentManager) }
        // Returns the confirmation view so a test can read the maturity date shown there.
        return confirm
    }

    @Test
    fun aFixedDepositIsOpenedAfterTheOtp() {
        val (fd, form) = form(0, FDFragment::class.java, "50000")
        val view = form.requireView()
        // The first of the bank's popular tenures.
        tap(row(view.findViewById(R.id.rcvDay), 0))
        tap(view.findViewById(R.id.btnCalculateInterest))
        // ifEmpty { null } keeps waitFor polling until the calculated maturity date appears.
        val maturity = waitFor("maturity") { view.findViewById<TextView>(R.id.tvMaturingon).text.toString().ifEmpty { null } }
        val confirmed = nomineeTermsAndOtp(fd, view.findViewById(R.id.btnContinew))
        // The confirmation must show the same maturity date as the form.
        assertEquals(maturity, confirmed.findViewById<TextView>(R.id.tvMaturityDate).text.toString())
        // The test takes an openingReference on the last deposit in the bank's list as the sign of
        // the deposit it opened.
        val deposit = waitFor("new deposit at the bank") { bank.list("deposits").last().asJsonObject.takeIf { it.has("openingReference") } }
        assertEquals("100001", deposit.get("cif").asString)
        assertEquals("FD", deposit.get("depositType").asString)
        // A delta of 0.0 makes the principal match exactly 50000.
        assertEquals(50000.0, deposit.get("principal").asDouble, 0.0)
    }

    @Test
    fun aRecurringDepositWithANewNomineeIsOpenedAfterTheOtp() {
        val (fd, form) = form(2, RDFragment::class.java, "2500")
        val view = form.requireView()
        // 12 instalments, on the 5th of every month.
        pick(fd, view.findViewById(R.id.selNoofInstallment), 2)
        pick(fd, view.findViewById(R.id.selDateofInstall), 4)
        nomineeTermsAndOtp(fd, view.findViewById(R.id.btnContinew), newNominee = "Meera Rao")
        val deposit = waitFor("new deposit at the bank") { bank.list("deposits").last().asJsonObject.takeIf { it.has("openingReference") } }
        assertEquals("RD", deposit.get("depositType").asString)
        assertEquals("Meera Rao", deposit.getAsJsonObject("nominee").get("name").asString)
        assertEquals(2500.0, deposit.get("principal").asDouble, 0.0)
    }

    @Test
    fun aTaxSaverDepositIsOpenedForFiveYearsAfterTheOtp() {
        // Menu item 1 opens the tax-saver form, but only after its information dialog is accepted.
        val (fd, form) = form(1, TaxSeverFDFragment::class.java, "20000") { fd ->
            // The bank's word on tax-saver deposits is read and accepted first.
            val info = waitFor("tax saver information") { shown<OpenTaxFDDialogFragment>(fd.supportFragmentManager) }
            tap(info.requireView().findViewById(R.id.btnOk))
        }
        nomineeTermsAndOtp(fd, form.requireView().findViewById(R.id.btnContinew))
        val deposit = waitFor("new deposit at the bank") { bank.list("deposits").last().asJsonObject.takeIf { it.has("openingReference") } }
        assertEquals(20000.0, deposit.get("principal").asDouble, 0.0)
        // 60 months is the five years of a tax-saver deposit.
        assertEquals(60, deposit.get("tenureMonths").asInt)
        assertTrue(deposit.get("taxSaver").asBoolean)
    }

    @Test
    fun theOverdraftItemOpensTheFlutterScreenForIt() {
        // Item 3 starts MyFlutterActivity, not FDActivity, and its fragment must carry the
        // odfdRoute route.
        val od = Robolectric.buildActivity(MyFlutterActivity::class.java, depositMenu(3)).setup().get()
        val screen = od.supportFragmentManager.findFragmentById(R.id.loinContainer) as MyFlutterFragment
        assertEquals("odfdRoute", screen.routeName)
    }

    @Test
    fun anAmountBelowTheMinimumCannotGoOn() {
        val (_, form) = form(0, FDFragment::class.java, "4000")
        tap(row(form.requireView().findViewById(R.id.rcvDay), 0))
        // With 4000 typed, continue stays disabled even after a tenure is picked.
        assertFalse(form.requireView().findViewById<View>(R.id.btnContinew).isEnabled)
        // No fetchAccountNominee request reaching the bank shows that the flow never reached the
        // nominee step.
        assertFalse(bank.requests.any { it.endsWith("fetchAccountNominee") })
    }
}
