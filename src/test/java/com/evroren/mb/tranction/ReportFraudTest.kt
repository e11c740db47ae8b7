package com.evroren.mb.tranction

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import com.evroren.mb.cardservice.CardServiceActivity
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
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Report fraud (RF): the customer picks an account and a period, marks a transaction, answers the three
 * questions, is offered card services for a card to block, and the bank registers the complaint once.
 */
@RunWith(RobolectricTestRunner::class)
class ReportFraudTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The fraud screen opened from the dashboard, with the savings account chosen from its account list. */
    private fun fraudScreen(): TransactionActivity {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "RF")
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(TransactionActivity::class.java, intent).setup().get()
        // The account field opens the list once the bank's accounts are in.
        until("account list") {
            screen.findViewById<View>(R.id.tvSelcetAccount).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null
        }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.listText).clickRow(0)
        return screen
    }

    private fun pick(screen: TransactionActivity, field: Int, year: Int, month: Int, day: Int) {
        screen.findViewById<View>(field).performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Marks row [row] of the statement, proceeds, and answers the detail sheet: not done by me, not frozen, card to block. */
    private fun report(screen: TransactionActivity, row: Int): Dialog {
        screen.findViewById<RecyclerView>(R.id.rcvTransaction).clickRow(row)
        screen.btnProcced.performClick()
        until("detail sheet") { screen.supportFragmentManager.fragments.any { it is TransactionDetailDialogFragment && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<TransactionDetailDialogFragment>().single().requireView()
        sheet.findViewById<RadioGroup>(R.id.rdFrudTransaction).check(R.id.rdtno)
        sheet.findViewById<RadioGroup>(R.id.rdfrozen).check(R.id.rdfno)
        val blocked = sheet.findViewById<RadioGroup>(R.id.rdblocked)
        blocked.check(blocked.getChildAt(0).id)
        sheet.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun fraudIsReportedOnceAndCardServicesAreOffered() {
        val screen = fraudScreen()
        assertEquals("Savings Account", screen.findViewById<TextView>(R.id.tvAccountType).text.toString())
        pick(screen, R.id.tvFromDate, 2026, 12, 1)
        pick(screen, R.id.tvToDate, 2026, 12, 15)
        screen.btnSearch.performClick()
        until("statement") { (screen.findViewById<RecyclerView>(R.id.rcvTransaction).adapter?.itemCount ?: 0) > 0 }

        // Rent December (the second row): the card is to be blocked, so card services are offered first.
        report(screen, 1).findViewById<View>(R.id.btnTakeCardService).performClick()
        assertEquals(CardServiceActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // Reported after all: the bank keeps the three answers.
        report(screen, 1).findViewById<View>(R.id.btnProcced).performClick()
        until("complaint") { bank.list("fraudReports").size() == 1 }
        val complaint = bank.list("fraudReports")[0].asJsonObject
        assertEquals("5601008", complaint["transactionRefNo"].asString)
        assertEquals(listOf("0", "0", "1"), listOf("transactionDoneBy", "accountFrozen", "accountBlocked").map { complaint[it].asString })
        until("complaint id") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvId)?.text?.toString() == complaint["complaintId"].asString }

        // The same transaction again: the complaint already raised is shown.
        screen.findViewById<RecyclerView>(R.id.rcvTransaction).clickRow(1)
        screen.btnProcced.performClick()
        until("raised complaint") { screen.supportFragmentManager.fragments.any { it is ComplaintAllreadyRisedDialogFragment } }
        assertEquals(1, bank.list("fraudReports").size())
    }

    @Test
    fun searchWithoutDatesIsRefused() {
        val screen = fraudScreen()
        screen.btnSearch.performClick()
        assertEquals(screen.getString(R.string.toast_select_from_date), ShadowToast.getTextOfLatestToast())
        assertFalse(bank.requests.any { it.endsWith("mbAccountStatement") })
    }
}
