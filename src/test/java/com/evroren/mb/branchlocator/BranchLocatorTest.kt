/*
 * Opens the branch locator from the dashboard and checks its Branch and ATM tabs, its call and
 * messaging links, and its searches by PIN code, by state and by district. locator() waits until
 * the pager's Branch tab has a view. tab() finds a tab's list fragment by type among the child
 * fragments of every fragment, and rows() waits until that tab's RecyclerView is visible and
 * filled. Clicks start intents that startedBy() takes from the activity or the application, and
 * choose() taps a row in the state or city picker that matches a title. Every wait goes through
 * TestBank.waitFor, which keeps going until its lambda returns non-null.
 */
package com.evroren.mb.branchlocator

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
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

/**
 * The branch locator from the dashboard's "BL": the branches near the phone's location (near Bengaluru), a call
 * and WhatsApp from the list, and a search by PIN code.
 */
@RunWith(RobolectricTestRunner::class)
class BranchLocatorTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /** The locator as the dashboard opens it, once its near-by list is shown. */
    private fun locator(): Pair<BranchLocatorActivity, View> {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "BL")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(BranchLocatorActivity::class.java, started).setup().get()
        // waitFor returns the lambda's first non-null value, here the Branch tab's view once the
        // pager has attached it.
        val list = waitFor("branch list") { tab(activity, "Branch") }
        return activity to list
    }

    /** The list of the tab of [type] (Branch or ATM) on the locator's pager. */
    private fun tab(activity: BranchLocatorActivity, type: String): View? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BranchAtmListFragment>().firstOrNull { it.type == type }?.view

    /**
     * Returns the list only when it is visible and has items, so an empty or hidden list keeps the
     * wait going.
     */
    private fun rows(list: View): RecyclerView = waitFor("rows") {
        list.findViewById<RecyclerView>(R.id.rListAll).takeIf { it.visibility == View.VISIBLE && (it.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Falls back to the application's started intents when the activity itself started nothing,
     * since a click may start an activity from either context.
     */
    private fun startedBy(activity: BranchLocatorActivity): Intent =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun nearByBranchesAreListedCalledAndSearchedByPincode() {
        val (activity, list) = locator()
        val near = rows(list)
        // Idles so the list lays out its rows before the first view holder is read.
        idle()
        val first = near.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Jayanagar", first.findViewById<TextView>(R.id.tvLocation).text.toString())
        // Each tab keeps its own kind: the four branches, and the ATM.
        assertEquals(4, near.adapter!!.itemCount)
        val atm = rows(tab(activity, "ATM")!!)
        assertEquals(1, atm.adapter!!.itemCount)
        assertEquals("Jayanagar 4th block atm", atm.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLocation).text.toString())
        first.findViewById<View>(R.id.btnCall).performClick()
        idle()
        val call = startedBy(activity)
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent carries the branch's phone number as a tel: URI.
        assertEquals("tel:08026540101", call.data.toString())

        // findViewById on the tab returns the first matching view in its tree, which is the button
        // in the first row.
        list.findViewById<View>(R.id.tvWhatsApp).performClick()
        idle()
        // Only the end of the link is checked: the phone query parameter of the first branch.
        assertTrue(startedBy(activity).data.toString().endsWith("phone=919876500001"))

        list.findViewById<View>(R.id.tvSearch).performClick()
        // Entering a complete PIN code starts the search; the heading above the list changes to
        // name the searched PIN, which the wait below uses as its signal.
        list.findViewById<EditText>(R.id.etSearchPin).setText("560053")
        waitFor("search by PIN") { list.findViewById<TextView>(R.id.tvNearBL).text.takeIf { it.contains("560053") } }
        // rows() waits again, so the count is read from the list as filled by the search.
        assertEquals(1, rows(list).adapter!!.itemCount)
    }

    /** Taps row [at] of the state or city list titled [title]. */
    private fun choose(activity: BranchLocatorActivity, title: String, at: Int) {
        val dialog = waitFor(title) {
            // A picker is matched by its title and an attached view; lastOrNull takes the newest
            // when several are present.
            activity.supportFragmentManager.fragments.filterIsInstance<CityDialogFragment>().lastOrNull { it.title == title && it.view != null }
        }
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rView)
        idle()
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
    }

    @Test
    fun aBranchIsFoundByStateAndDistrict() {
        val (activity, list) = locator()
        list.findViewById<View>(R.id.tvSearch).performClick()
        list.findViewById<View>(R.id.etSearchState).performClick()
        // Row 0 of the state picker is expected to be Karnataka, and picking it opens the city
        // picker used next.
        choose(activity, "Select state", 0)
        assertEquals("Karnataka", list.findViewById<TextView>(R.id.etSearchState).text.toString())
        choose(activity, "Select city", 1)
        waitFor("search by district") { list.findViewById<TextView>(R.id.tvNearBL).text.takeIf { it.contains("mysuru", ignoreCase = true) } }
        assertEquals(1, rows(list).adapter!!.itemCount)
    }

    @Test
    fun aPincodeThatDoesNotExistIsRefused() {
        val (_, list) = locator()
        list.findViewById<View>(R.id.tvSearch).performClick()
        list.findViewById<EditText>(R.id.etSearchPin).setText("012345")
        val message = waitFor("refusal") {
            // Takes the newest showing dialog that has a tvMessage view, and returns that view as
            // the refusal text.
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvMessage) != null }?.findViewById<TextView>(R.id.tvMessage)
        }
        assertEquals("Please enter a valid PIN code.", message.text.toString())
    }
}
