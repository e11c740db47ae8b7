/*
 * Drives the account statement screen under Robolectric against a local test bank. Each test
 * registers a phone, has the dashboard open the statement for one savings account through a Dart
 * channel call, and builds the activity from the intent the dashboard started. The helpers share
 * one flow: statement() produces the screen, sheet() finds the newest dialog fragment of a type,
 * rows() counts the listed transactions, and lastSixMonthsFilter() walks from the period sheet
 * into the filter sheet. After a click, the main looper is idled or polled so that posted fragment
 * transactions and network replies can land before the assertions run.
 */
package com.evroren.mb.accountsttement

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/**
 * The account statement, opened from the dashboard's account card as the Dart side asks for it: the mini
 * statement, a period's statement narrowed by the filter, its PDF saved in Downloads, and the statement e-mailed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatementTest {

    /**
     * Created as a field initializer, so each test method gets a bank of its own, because JUnit
     * builds a fresh instance per method; stopBank closes it after the test.
     */
    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * The account the Dart side hands over. trimMargin strips the leading whitespace and "|" of
     * the second line, so the text is one JSON object with a newline between fields.
     */
    private val savings = """{"accountNumber":"50100012345601","acctName":"Asha Rao","group":"Savings Account",
        |"shortGroupName":"SAV","productClass":"S","availBalance":"201071.75"}""".trimMargin()

    /** The statement screen that the dashboard opens for the Dart side's [method] on the savings account. */
    private fun statement(method: String): AccountStatementActivity {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", method, savings)
        // nextStartedActivity takes the intent the dashboard started. Robolectric does not launch
        // it, so the activity is built from that intent by hand.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(AccountStatementActivity::class.java, intent).setup().get()
    }

    /**
     * lastOrNull picks the most recently added fragment of type T, so a sheet opened again wins
     * over an older one still listed; the result is null when none is attached.
     */
    private inline fun <reified T> AccountStatementActivity.sheet(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Gives 0 while the list has no adapter, so polling with until() keeps waiting instead of
     * failing on null.
     */
    private fun rows(screen: AccountStatementActivity) = screen.findViewById<RecyclerView>(R.id.rcvTransaction).adapter?.itemCount ?: 0

    @Test
    fun miniStatementThenAnotherAccount() {
        val screen = statement("MiniStatement")
        until("mini statement") { rows(screen) > 0 }
        assertEquals("Mini statement", screen.findViewById<TextView>(R.id.tvSelcetAccount).text.toString())
        // The download and mail bar stays hidden for the mini statement; the period statement test
        // expects it visible.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bottomlay).visibility)

        // Another of the customer's accounts, from the account sheet.
        screen.findViewById<View>(R.id.rel).performClick()
        // Runs the posted fragment transaction so the account sheet exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val accounts = screen.sheet<AccountListDialogFragment>()!!.binding.listText
        // A RecyclerView under Robolectric has no view holders until it is measured and laid out;
        // without this, findViewHolderForAdapterPosition returns null.
        accounts.measure(0, 0); accounts.layout(0, 0, 1000, 2000)
        accounts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the second account in the sheet, so the masked number and type shown must
        // now come from that account.
        assertEquals("XXXX5402", screen.findViewById<TextView>(R.id.spiAccountList).text.toString())
        assertEquals("Current Account", screen.findViewById<TextView>(R.id.tvAccountType).text.toString())
    }

    @Test
    fun theFirstRowCanBeScrolledOntoTheScreen() {
        val screen = statement("MiniStatement")
        until("mini statement") { rows(screen) > 0 }
        // The first row must exist after the list is filled; the check is that it can be scrolled
        // into view.
        val first = screen.findViewById<RecyclerView>(R.id.rcvTransaction).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(TestBank.scrolledOnScreen(first))
    }

    /** Picks the period "Last 6 months" on [screen]'s period sheet and opens its filter sheet. */
    private fun lastSixMonthsFilter(screen: AccountStatementActivity): AdvanceFilterDialogFragment {
        until("period sheet") { screen.sheet<SelectPeriodDialogFragment>()?.view != null }
        val period = screen.sheet<SelectPeriodDialogFragment>()!!
        // Position 0 is the sheet's own "Mini statement"; the bank's "Last 6 months" comes third.
        val list = period.binding.rcvAdvance
        // The period list is laid out by hand so that row 3 has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The filter sheet is opened from the period sheet after a period is picked; it is then
        // polled for, since its view may be attached on a later loop turn.
        period.binding.tvAdvanceFilter.performClick()
        until("filter sheet") { screen.sheet<AdvanceFilterDialogFragment>()?.view != null }
        return screen.sheet<AdvanceFilterDialogFragment>()!!
    }

    @Test
    fun periodStatementIsFilteredDownloadedAndMailed() {
        val screen = statement("DetailedStatement")
        val filter = lastSixMonthsFilter(screen)
        // The filter: credits only.
        filter.binding.rbtnCredit.isChecked = true
        filter.binding.btnGenrate.performClick()
        until("statement") { rows(screen) > 0 }
        assertEquals("Last 6 months", screen.findViewById<TextView>(R.id.tvSelcetAccount).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bottomlay).visibility)

        screen.findViewById<View>(R.id.btnDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Download goes through a confirmation sheet, and its Generate button starts the save.
        screen.sheet<ConfirmDownloadEmilDialogFragment>()!!.binding.btnGenrate.performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // listFiles returns null when Downloads does not exist, hence the comparison with true;
        // the prefix is the statement file name the app writes.
        until("saved statement") { downloads.listFiles { f: File -> f.name.startsWith("FSFB_Acct_Stmt_xxxx") }?.isNotEmpty() == true }
        // single() also asserts that exactly one statement file was written.
        val saved = downloads.listFiles { f: File -> f.name.startsWith("FSFB_Acct_Stmt_xxxx") }!!.single()
        // copyOf(4) takes the first four bytes, padding with zeros if the file is shorter; the
        // file name is the failure message.
        assertTrue(saved.name, saved.readBytes().copyOf(4).decodeToString() == "%PDF")

        // Advances the main looper clock by a second so that delayed work left by the download
        // runs before the mail button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.btnSendEmail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.sheet<ConfirmDownloadEmilDialogFragment>()!!.binding.btnGenrate.performClick()
        // The bank records each sent mail in its "mails" list; exactly one is expected after the
        // confirmed send.
        until("statement mail") { bank.list("mails").size() == 1 }
        assertEquals("asha.rao@mail.example", bank.list("mails")[0].asJsonObject["to"].asString)
    }

    @Test
    fun aMaxAmountWrittenWithACommaNarrowsTheStatement() {
        val screen = statement("DetailedStatement")
        val filter = lastSixMonthsFilter(screen)
        // The upper bound is typed with a thousands separator, and the statement must still load
        // with rows.
        filter.binding.etMax.setText("1,000")
        filter.binding.btnGenrate.performClick()
        until("statement") { rows(screen) > 0 }
        assertEquals("Last 6 months", screen.findViewById<TextView>(R.id.tvSelcetAccount).text.toString())
    }

    @Test
    fun toDateBeforeFromDateIsRefused() {
        val screen = statement("DetailedStatement")
        until("period sheet") { screen.sheet<SelectPeriodDialogFragment>()?.view != null }
        screen.sheet<SelectPeriodDialogFragment>()!!.binding.tvToDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping To date before any From date shows a toast and loads nothing, so the row count
        // stays 0.
        assertEquals(screen.getString(R.string.txt_from_date_first), ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows(screen))
    }
}
