/*
 * Drives the Form 15G flow under Robolectric against the test bank. Each test reaches the
 * dashboard with a registered phone, opens the Other services grid and taps the entry whose short
 * code is F15. It then checks one of three things: the record the bank files, the enabled state of
 * Proceed, or the dialogs shown when the customer lacks a PAN or an open deposit. filledForm15g
 * calls openForm15 and returns the form's root view, which the tests read and edit directly. The
 * last test edits the bank's customer and deposit records before reopening the form, so the order
 * of those edits matters.
 */
package com.evroren.mb.formfifteengh

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.shown
import com.evroren.mb.TestBank.tap
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.commonfragment.MenuItemAdapter
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.model.DashBoardModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Form 15G from the dashboard's Other services: the bank's details for the customer, the declaration, the
 * confirmation, and the form that the bank then holds as submitted.
 */
@RunWith(RobolectricTestRunner::class)
class Form15GHTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        // Puts the phone in the registered state before each test, ahead of any call to
        // TestBank.dashboard.
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /** Taps Form 15G/H in the dashboard's Other services. */
    private fun openForm15(home: DashBoardActivity) {
        // Sends the dashboard code OS only when no Other services menu is shown, so an open menu
        // is reused instead of another being requested.
        if (shown<InnarDashBoardDialogFragment>(home.supportFragmentManager) == null) TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "OS")
        val services = waitFor("other services") { shown<InnarDashBoardDialogFragment>(home.supportFragmentManager) }
        val grid = services.requireView().findViewById<RecyclerView>(R.id.rcyDashBoard)
        // F15 is found by short code rather than by a fixed position. If it is absent,
        // indexOfFirst gives -1, no view holder exists for it, and the !! below fails the test.
        val f15 = (grid.adapter as MenuItemAdapter).list!!.indexOfFirst { (it as? DashBoardModel)?.shortCode == "F15" }
        // The grid is measured and laid out by hand at 1080 by 4000 pixels so that view holders
        // exist for findViewHolderForAdapterPosition to return.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        tap(grid.findViewHolderForAdapterPosition(f15)!!.itemView.findViewById(R.id.layMenu))
    }

    /** Opens form 15G from [home], fills the incomes and accepts the declaration. */
    private fun filledForm15g(home: DashBoardActivity): View {
        openForm15(home)
        // waitFor polls until the form fragment is shown. requireView gives its root, so later
        // lookups and the returned value all refer to the same views.
        val form = waitFor("form") { shown<Form15GHDialogFragment>(home.supportFragmentManager) }.requireView()
        // These answers and the two incomes are what the next test relies on to have Proceed
        // enabled once the declaration is accepted.
        tap(form.findViewById(R.id.rdtno))
        form.findViewById<EditText>(R.id.editEstimateIncome).setText("60000")
        form.findViewById<EditText>(R.id.editEstimateTotalIncome).setText("240000")
        tap(form.findViewById(R.id.rdtNone))
        tap(form.findViewById(R.id.tvIagree))
        // Tapping the agree text opens the declaration sheet, and its own agree button must be
        // tapped to accept.
        val declaration = waitFor("declaration") { shown<DeclarationBottomSheetDialogFragment>(home.supportFragmentManager) }
        tap(declaration.requireView().findViewById(R.id.btnIagree))
        return form
    }

    @Test
    fun aForm15gIsSubmitted() {
        val home = TestBank.dashboard()
        val form = filledForm15g(home)
        // The form's heading is the 15G string, which shows that this path gives form 15G.
        assertEquals(home.getString(R.string.from_15g), form.findViewById<TextView>(R.id.tvWelcome).text.toString())
        tap(form.findViewById(R.id.btnProceed))
        val confirm = waitFor("confirmation") { shown<ConfirmFormBottomSheetDialogFragment>(home.supportFragmentManager) }
        tap(confirm.requireView().findViewById(R.id.btnSubmit))
        waitFor("success") { shown<SuccessForm15GHDialogFragment>(home.supportFragmentManager) }
        // single fails if the bank holds no form, or more than one, for CIF 100001, so the
        // submission must be filed exactly once.
        val filed = bank.list("form15").single { it.asJsonObject.get("cif").asString == "100001" }.asJsonObject
        assertEquals("SUBMITTED", filed.get("status").asString)
        assertEquals("Form 15G", filed.get("formType").asString)
    }

    @Test
    fun clearingTheEstimatedIncomeDisablesProceed() {
        val form = filledForm15g(TestBank.dashboard())
        assertTrue(form.findViewById<View>(R.id.btnProceed).isEnabled)
        form.findViewById<EditText>(R.id.editEstimateIncome).setText("")
        // Lets queued main-thread work react to the emptied field before the button's state is
        // read.
        idle()
        assertFalse(form.findViewById<View>(R.id.btnProceed).isEnabled)
    }

    @Test
    fun withoutAPanOrADepositTheFormIsNotOffered() {
        val home = TestBank.dashboard()
        val customer = bank.first("customers", "cif", "100001")!!
        // The PAN is kept so it can be restored for the second half of the test.
        val pan = customer.get("pan").asString
        // An empty PAN makes opening the form show the PAN-not-linked dialog instead of the form.
        customer.addProperty("pan", "")
        openForm15(home)
        waitFor("PAN not linked") { shown<PanNotLinkedDialogFragment>(home.supportFragmentManager) }
        // With the PAN back but every deposit closed, the customer is asked to open one.
        customer.addProperty("pan", pan)
        bank.where("deposits", "cif", "100001").forEach { it.addProperty("status", "CLOSED") }
        openForm15(home)
        val offer = waitFor("open a deposit") { shown<OpenFDRDDialogFragment>(home.supportFragmentManager) }
        tap(offer.requireView().findViewById(R.id.btnOpenFd))
        // The FD screen's start is recorded on the application, so it is read from the
        // application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FDActivity::class.java.name, started.component!!.className)
        // The isFd extra carries FD here, while the deposits menu in DashBoardJobsTest starts the
        // same activity with RD.
        assertEquals("FD", started.getStringExtra("isFd"))
    }
}
