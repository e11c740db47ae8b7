/*
 * Builds LoginSignUpActivity against a local EnvelopeServer whose handler answers every request
 * with the same JSON body. The test then polls until MySharedPreference holds a dashboard.
 * Requests are kept as path and body pairs. The test finds the getIconsAndMenu call and checks
 * that its body has a clientNonce. It also checks that the stored dashboard carries the reply's
 * lastSyncTime and that an app-invoked analytics event was tracked. The package must have a
 * signing certificate before the server starts and the activity is built, which startServer
 * ensures.
 */
package com.evroren.mb.loginsignup

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import com.evroren.mb.EnvelopeServer
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.MySharedPreference
import com.google.gson.JsonParser
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.util.ReflectionHelpers

/**
 * LoginSignUpActivity's first calls, as the app makes them: the dashboard request goes through
 * ApiRepository to a server on this machine, sealed in the app's envelope, and its sealed reply is
 * opened and kept; the screen's analytics event goes
 * through MoEngageStaticHelper.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSignUpServerTest {

    /**
     * The handler ignores both of its arguments, so every path gets this status-200 reply.
     */
    private val server = EnvelopeServer { _, _ -> """{"statusCode":200,"message":"","lastSyncTime":"2026-12-17 10:00:00","allValues":[]}""" }
    /**
     * This is a getter, so each read sees the requests recorded so far.
     */
    private val requests get() = server.requests

    @Before
    fun startServer() {
        // Installed apps are signed; the app keys its stored data to its signing certificate.
        val app = RuntimeEnvironment.getApplication()
        // The package info is edited in place, so the package manager reports the signature set
        // below.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The SigningInfo is made by reflection, and its signatures are then set through its
        // shadow.
        info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(info.signingInfo).setSignatures(arrayOf(Signature("0123456789abcdef")))
        // The server starts only after signing is set up, and before any test builds the activity.
        server.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun dashboardRequestReachesServerAndReplyIsKept() {
        Robolectric.buildActivity(LoginSignUpActivity::class.java).setup()
        val preference = MySharedPreference(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 15_000
        // The loop ends once a dashboard is stored or 15 s of wall-clock time have passed,
        // whichever comes first.
        while (preference.getDashBoard() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(50)
        }

        // In each pair, first is the path and second is the body.
        val dashboard = requests.firstOrNull { it.first == "/apis/mbServices/v3/getIconsAndMenu" }
        // On failure, the message lists every recorded request.
        assertNotNull("no dashboard request in $requests", dashboard)
        val sent = JsonParser.parseString(dashboard!!.second).asJsonObject
        assertTrue(sent.has("clientNonce"))
        // The stored lastSyncTime must be the one from the server's fixed reply.
        assertEquals("2026-12-17 10:00:00", JsonParser.parseString(preference.getDashBoard()).asJsonObject["lastSyncTime"].asString)
        // The event is looked up among those recorded by the MoEAnalyticsHelper on the test
        // classpath.
        assertTrue(MoEAnalyticsHelper.trackedEvents.any { it.eventName == MoEngageStaticHelper.appInvoked })
    }
}
