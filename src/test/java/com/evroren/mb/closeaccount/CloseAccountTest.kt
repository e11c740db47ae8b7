/*
 * Opens the closed-account statement screen from the dashboard's "CASTMT" message and waits until
 * the account name is shown. It picks a from and a to date through the platform date picker, then
 * asks for the statement. The PDF is expected in the public Downloads directory, and the button on
 * the password hint dialog must start a viewer for it. The second test checks that the to date
 * cannot be picked first.
 */
package com.evroren.mb.closeaccount

import android.app.Dialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import java.io.File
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
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The closed-account statement (CASTMT): the customer's closed account is listed, a period's statement is fetched
 * as a PDF into Downloads, and the password dialog opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    private fun closedAccounts(): CloseAccountActivity {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "CASTMT")
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(CloseAccountActivity::class.java, intent).setup().get()
        // until polls until spiAccountList shows text, which means the closed account has loaded
        // from the bank.
        until("closed account") { screen.findViewById<TextView>(R.id.spiAccountList).text.isNotEmpty() }
        return screen
    }

    /** Picks [year]-[month]-[day] in the date picker that a tap on [field] opens. */
    private fun pick(screen: CloseAccountActivity, field: Int, year: Int, month: Int, day: Int) {
        screen.findViewById<View>(field).performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so month - 1 is passed. For example, pick(…,
        // 2024, 7, 1) calls updateDate(2024, 6, 1) for 1 July.
        picker.updateDate(year, month - 1, day)
        // The positive button delivers the date to the screen's listener, and idling lets the
        // screen update its field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closedAccountStatementIsSavedAndOpened() {
        val screen = closedAccounts()
        assertEquals("Savings Account", screen.findViewById<TextView>(R.id.tvSelcetAccount).text.toString())
        // The account closed on 2024-08-30, which is the to date that the first test picks.
        assertEquals("2024-08-30", screen.findViewById<TextView>(R.id.tvCloseDate).text.toString())
        pick(screen, R.id.tvFromDate, 2024, 7, 1)
        pick(screen, R.id.tvToDate, 2024, 8, 30)
        screen.findViewById<View>(R.id.btnProcced).performClick()

        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The lambda lists the directory again on each call, so until sees the file once it is
        // written.
        val saved = { downloads.listFiles { f: File -> f.name.startsWith("Bank_ClsdAcct_Stmt_") }.orEmpty() }
        until("saved statement") { saved().isNotEmpty() }
        // single() requires exactly one statement file, and its first four bytes must be the PDF
        // signature "%PDF".
        assertTrue(saved().single().readBytes().copyOf(4).decodeToString() == "%PDF")

        // The password hint: its button opens the saved PDF.
        val hint: Dialog = ShadowDialog.getLatestDialog()
        hint.findViewById<View>(R.id.btnDone).performClick()
        val view = shadowOf(screen).nextStartedActivity
        // The started intent asks to view the file with type application/pdf.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
    }

    @Test
    fun toDateBeforeFromDateIsRefused() {
        val screen = closedAccounts()
        // Tapping the to date before any from date is chosen is refused with a toast, and the
        // proceed button stays hidden.
        screen.findViewById<View>(R.id.tvToDate).performClick()
        assertEquals(screen.getString(R.string.txt_from_date_first), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnProcced).visibility)
    }
}
