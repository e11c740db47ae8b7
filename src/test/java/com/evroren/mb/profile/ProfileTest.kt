package com.evroren.mb.profile

import android.os.Looper
import android.view.View
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.profile.fragment.AccountDetailsFragment
import com.evroren.mb.profile.fragment.ProfileFragment
import com.evroren.mb.tds.MyFlutterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The profile, opened from the dashboard's Flutter side, against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
        MyFlutterFragment.lastClickedTime = 0
        OnClickListener.lastClickedTime = 0
    }

    @After
    fun stopBank() = bank.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun frozen() = bank.first("accounts", "accountNumber", "50100012345601").let { it.has("frozen") && it.get("frozen").asBoolean }

    @Test
    fun theProfileShowsTheCustomerAndTheirAccountIsFrozenAndUnfrozen() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "ProfilePage")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        waitFor { screen.binding.txtName.text.toString() == "Asha Rao" }
        assertEquals("asha.rao@mail.example", screen.binding.txtEmail.text.toString())
        assertEquals(2, screen.accountList.size)

        waitFor { screen.accountList[0].view != null }
        val savings = screen.accountList[0] as AccountDetailsFragment
        assertEquals("50100012345601", savings.model!!.accountNumber)
        tap(savings.binding.tvFreeze)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()  // "Freeze now"
        waitFor { frozen() && savings.binding.tvFreeze.text.toString() == profile.getString(R.string.tv_unfreeze) }

        tap(savings.binding.tvFreeze)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable).performClick()  // "Unfreeze now"
        waitFor { !frozen() && savings.binding.tvFreeze.text.toString() == profile.getString(R.string.tv_freeze) }
    }
}
