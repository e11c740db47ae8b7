package com.evroren.mb.setu

import android.content.Intent
import android.os.Looper
import com.evroren.mb.TestBank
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
 * Bill payment (BP) opens its web screen, which first asks the bank for the biller page's link (bbps). The bank
 * server stand-in does not serve bill payment (README), so the screen shows the app's own error and closes.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    @Test
    fun billPaymentAsksTheBankForItsLink() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "BP")
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(bank.requests.contains(ApiName.bbps))
        assertEquals("Server error check", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
