/*
 * Sends method calls on the dataShare channel to a logged-in dashboard, as the Flutter side would,
 * and checks the results. A known short code starts its activity, an unknown one starts none,
 * copyData fills the clipboard and answers with an empty string, and a menu entry with a
 * non-integer version still lets the Flutter fragment load.
 */
package com.evroren.mb.home

import android.content.ClipboardManager
import android.content.Context
import com.evroren.mb.TestBank
import com.evroren.mb.chequeservices.ChequeSericesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard after a login: its Flutter screen's calls on "dataShare" (sent here as the Dart side sends them)
 * open the app's screens through NavigationModel.
 */
@RunWith(RobolectricTestRunner::class)
class DashBoardFlutterTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    private fun dashboard() = TestBank.dashboard()

    private fun fromDart(home: DashBoardActivity, code: String) = TestBank.fromDart(home, "dataShare", "navigateFromDashboard", code)

    /** The fragment's NavigationModel starts screens from the fragment's context; the application records them. */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component != null } // not the permission requests

    @Test
    fun aShortCodeOpensItsScreen() {
        val home = dashboard()
        fromDart(home, "CHEQS")
        assertEquals(ChequeSericesActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun aMenuEntryWhoseVersionIsNoWholeNumberStillGivesTheDashboard() {
        // 1.0.0 is not a whole number, yet the dashboard must still create myFlutterFragment.
        bank.list("menu")[0].asJsonObject.addProperty("androidVersion", "1.0.0")
        val home = dashboard()
        assertNotNull(home.myFlutterFragment)
    }

    @Test
    fun anUnknownCodeStaysOnTheDashboard() {
        val home = dashboard()
        fromDart(home, "NOSUCHCODE")
        // started drains the queue, so null means no screen with a component was started.
        assertNull(started())
        assertFalse(home.isFinishing)
    }

    @Test
    fun aNumberCopiedOnTheDartSideIsAnswered() {
        val home = dashboard()
        // copyData answers with an empty string, and the copied number becomes the clipboard's
        // first item.
        assertEquals("", TestBank.fromDart(home, "dataShare", "copyData", "50100012345601"))
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("50100012345601", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
