/*
 * Drives the certificate dialogs of the dashboard under Robolectric against a TestBank server,
 * then checks the files that land in the public Downloads folder and the mails the bank records.
 * Each test opens its dialog in one of two ways: a message sent as if from the Dart side, or
 * otherService, which taps a grid item by its short code. After the taps, shown waits for the
 * fragment and saved waits for a non-empty file. registered runs before each test and stopBank
 * after it, so every test starts from a registered phone and stops its own bank.
 */
package com.evroren.mb.intrestcertificate

import android.os.Environment
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.commonfragment.MenuItemAdapter
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.model.DashBoardModel
import com.evroren.mb.homeloancertificate.HomeLoanCertificateDialogFragment
import com.evroren.mb.tds.NoPanDialogFragment
import com.evroren.mb.tds.TdsCertificateDialogFragment
import com.evroren.mb.utils.RunTimePerameter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Interest, TDS and home-loan certificates from the dashboard: the interest certificate from the Flutter side's "IC",
 * TDS and home loan from the "Other Services" grid. Each download is saved in the phone's Downloads folder.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatesTest {

    /**
     * JUnit makes a new instance for each test, so a bank is started per test and stopped in
     * stopBank.
     */
    private val bank = TestBank.start()
    /**
     * This is a getter, so the directory is looked up on each read instead of once at
     * construction.
     */
    private val downloads: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun registered() {
        // This runs before any test builds its dashboard, so every screen opens on a registered
        // phone.
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * The type is reified so filterIsInstance can check T at run time. The block gives null until
     * a T is attached to the activity, and T's simple name labels the wait.
     */
    private inline fun <reified T : Fragment> shown(home: DashBoardActivity): T =
        waitFor(T::class.java.simpleName) { home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /**
     * A file counts only if its name ends with the suffix and its length is above zero, so a file
     * that has been created but not yet written is passed over. listFiles may give null, which the
     * safe call turns into no match.
     */
    private fun saved(suffix: String): File = waitFor("saved $suffix") { downloads.listFiles()?.firstOrNull { it.name.endsWith(suffix) && it.length() > 0 } }

    /** Opens "Other Services" and taps the item [code] of its grid. */
    private fun otherService(home: DashBoardActivity, code: String) {
        // Sending "OS" as if from the Dart side opens the Other Services grid dialog.
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "OS")
        val grid = shown<InnarDashBoardDialogFragment>(home).requireView().findViewById<RecyclerView>(R.id.rcyDashBoard)
        idle()
        val items = (grid.adapter as MenuItemAdapter).list!!
        // The safe cast skips items that are not DashBoardModel. If no item has the code, at is
        // -1, no view holder is found, and the !! below throws.
        val at = items.indexOfFirst { (it as? DashBoardModel)?.shortCode == code }
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the row is
        // scrolled into view first.
        grid.scrollToPosition(at)
        idle()
        // The click goes to layMenu inside the row, not to the row's itemView.
        grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.layMenu).performClick()
        idle()
    }

    @Test
    fun theInterestCertificateIsSavedAndMailed() {
        val home = TestBank.dashboard()
        // Sending "IC" opens the interest certificate dialog directly, without going through the
        // grid.
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "IC")
        val dialog = shown<InterestCertificateDialogFragment>(home)
        val download = dialog.requireView().findViewById<View>(R.id.btnDownload)
        // The click waits until the button is enabled, which the wait's label ties to the accounts
        // being loaded.
        waitFor("accounts") { download.takeIf { it.isEnabled } }
        download.performClick()
        // Only the first five bytes are read, and a PDF file begins with "%PDF".
        assertTrue(String(saved(".pdf").readBytes(0, 5)).startsWith("%PDF"))
        idle()
        dialog.requireView().findViewById<View>(R.id.btnSendEmail).performClick()
        waitFor("mail") { bank.list("mails").takeIf { it.size() > 0 } }
        // The first recorded mail must be addressed to the logged-in customer's email.
        assertEquals(RunTimePerameter.loginModel!!.email, bank.list("mails")[0].asJsonObject["to"].asString)
    }

    @Test
    fun theTdsCertificatesOfAQuarterAreSaved() {
        val home = TestBank.dashboard()
        otherService(home, "TDS")
        val dialog = shown<TdsCertificateDialogFragment>(home)
        // rbtnN is chosen before the quarters list is read.
        dialog.requireView().findViewById<View>(R.id.rbtnN).performClick()
        val quarters = dialog.requireView().findViewById<RecyclerView>(R.id.rcvAdvance)
        idle()
        quarters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        dialog.requireView().findViewById<View>(R.id.btnDownload).performClick()
        // A quarter's TDS certificates are saved as a zip, so only a non-empty file is checked.
        assertTrue(saved(".zip").length() > 0)
    }

    @Test
    fun aRecreatedTdsDialogKeepsItsYearsAndQuarters() {
        val screen = TestBank.dashboardScreen()
        otherService(screen.get(), "TDS")
        // The label of rbtnN is kept from before recreation so it can be compared afterwards.
        val years = shown<TdsCertificateDialogFragment>(screen.get()).requireView().findViewById<RadioButton>(R.id.rbtnN).text.toString()
        // shown looks in the recreated activity, where the restored dialog must be found.
        val dialog = shown<TdsCertificateDialogFragment>(screen.recreate().get())
        idle()
        val next = dialog.requireView().findViewById<RadioButton>(R.id.rbtnN)
        assertEquals(years, next.text.toString())
        next.performClick()
        idle()
        // A non-empty adapter after the click shows that the restored dialog still loads quarters.
        assertTrue(dialog.requireView().findViewById<RecyclerView>(R.id.rcvAdvance).adapter!!.itemCount > 0)
    }

    @Test
    fun aCustomerWithNoPanIsAskedToLinkOneForTds() {
        // The PAN is emptied before the dashboard is built, so the TDS item meets a customer with
        // no PAN.
        bank.customer("100001").addProperty("pan", "")
        val home = TestBank.dashboard()
        otherService(home, "TDS")
        shown<NoPanDialogFragment>(home)
        // Only the no-PAN dialog appears; the TDS dialog is not opened beside it.
        assertTrue(home.supportFragmentManager.fragments.none { it is TdsCertificateDialogFragment })
    }

    @Test
    fun theHomeLoanCertificateIsSaved() {
        val home = TestBank.dashboard()
        otherService(home, "AHL")
        val dialog = shown<HomeLoanCertificateDialogFragment>(home)
        dialog.requireView().findViewById<View>(R.id.rbtnP).performClick()
        idle()
        dialog.requireView().findViewById<View>(R.id.btnDownload).performClick()
        assertTrue(String(saved(".pdf").readBytes(0, 5)).startsWith("%PDF"))
    }

    /**
     * This overload takes two Int arguments and so differs from File.readBytes(). It reads the
     * whole file and copies the range from..from+count. copyOfRange throws if the file is shorter
     * than that range.
     */
    private fun File.readBytes(from: Int, count: Int) = readBytes().copyOfRange(from, from + count)
}
