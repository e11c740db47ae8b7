/*
 * Drives MoEPushHelper.onNotificationClicked with a bundle that holds only screenName, and checks
 * where the click leads given which activity is active. RunTimePerameter.actName and
 * BaseActivity.whichActivity are static state shared across tests, so each test resets the one it
 * relies on before clicking. One test checks that the screen is kept while login shows. Another
 * logs in against TestBank and checks that the dashboard starts the statement screen and that a
 * Login analytics event was tracked. The last checks that with no activity the splash is started
 * again with the screen as an extra.
 */
package com.evroren.mb.moengage

import android.os.Bundle
import android.os.Looper
import com.evroren.mb.TestBank
import com.evroren.mb.accountsttement.AccountStatementActivity
import com.evroren.mb.home.DashBoardActivity
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.time.Duration
import com.evroren.mb.SplashActivity
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.pushbase.MoEPushHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tapped push, handed to the listener that ApzApplication registers, leads to the screen that it names: at once,
 * or through the splash, or kept over the login and opened by the dashboard after it (bank server stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class CustomPushMessageListenerTest {

    /**
     * Builds the notification payload with only the screenName key, so these tests cover routing
     * by that key alone.
     */
    private fun push(screenName: String) = Bundle().apply { putString("screenName", screenName) }

    @Test
    fun onLoginTheScreenIsKeptForAfterLogin() {
        // Cleared first so the assertion cannot pass on a value left by an earlier test.
        RunTimePerameter.actName = ""
        val activity = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        MoEPushHelper.getInstance().onNotificationClicked(activity, push("Card Services"))
        assertEquals("Card Services", RunTimePerameter.actName)
    }

    @Test
    fun afterLoginTheDashboardOpensThePushedScreen() {
        val bank = TestBank.start()
        try {
            TestBank.registeredPhone()
            RunTimePerameter.actName = ""
            val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
            MoEPushHelper.getInstance().onNotificationClicked(login, push("Detailed Statement"))
            // enterMpin gives back the Intent the login starts; its component shows where the app
            // goes once the MPIN is accepted.
            val dashboard = TestBank.enterMpin(login, "112233")
            assertEquals(DashBoardActivity::class.java.name, dashboard.component!!.className)

            // The dashboard is built from that same Intent. The looper then runs for 500 ms so the
            // kept screen name is acted on and the next activity is started.
            val home = Robolectric.buildActivity(DashBoardActivity::class.java, dashboard).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(AccountStatementActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            // last with a predicate takes the newest Login event, so events tracked earlier in the
            // same process do not match by mistake.
            val event = MoEAnalyticsHelper.trackedEvents.last { it.eventName == "Login" }
            assertEquals("Asha Rao", event.properties.attributes["FullName"])
            assertEquals("919876500001", event.properties.attributes["MobileNumber"])
        } finally {
            bank.stop()
        }
    }

    @Test
    fun withNoScreenOpenTheSplashGetsIt() {
        // With whichActivity null there is no current screen to route within, so the click is
        // expected to start the splash.
        BaseActivity.whichActivity = null
        // Built without setup(), so the activity is never started or resumed.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).get()
        MoEPushHelper.getInstance().onNotificationClicked(activity, push("Card Services"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("Card Services", started.getStringExtra("actName"))

        // nextStartedActivity removes each Intent it returns, so this reads the one from the
        // second click. An unknown screen name still starts an activity, but without the actName
        // extra.
        MoEPushHelper.getInstance().onNotificationClicked(activity, push("No Such Screen"))
        assertEquals(null, shadowOf(activity).nextStartedActivity.getStringExtra("actName"))
    }
}
