/*
 * Checks the two web-based screens, fund transfer and investments. Each is opened from a dashboard
 * short code, the started activity is built with Robolectric, and the test reads what its WebView
 * was told to post. A WebView shadow records the postUrl arguments, so posted can decode the
 * Base64 body into JSON and check the URL and session fields. The page's side is played by calling
 * the WebAppInterface registered as Android directly. The last test passes a foreign address to
 * the WebViewClient and checks that nothing is started.
 */
package com.evroren.mb.fundtransfer

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Fund transfer (FT) and investments (MFS) are web pages: the app posts its sealed session to the page, and the
 * page calls back into the app through the "Android" interface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FundTransferWebTest.PostingWebView::class])
class FundTransferWebTest {

    /** Robolectric's WebView, which also keeps what postUrl sent. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Both fields stay null until the screen calls postUrl.
         */
        var postedUrl: String? = null
        var postedData: ByteArray? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            postedUrl = url
            postedData = postData
        }
    }

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * The dashboard only records an Intent. Building the activity from it and calling setup takes
     * the screen through its start-up, so its WebView has posted before the test reads it.
     */
    private inline fun <reified T : Activity> opened(code: String): T {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", code)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The page that [screen] posted, with the sealed session body opened from its Base64. */
    private fun posted(screen: Activity): Pair<String?, JSONObject> {
        val web = Shadow.extract<PostingWebView>(screen.findViewById<WebView>(R.id.webView))
        // The post body is Base64 text holding a JSON object. Decoding it with DEFAULT and parsing
        // it gives fields such as deviceType, data, key and version.
        return web.postedUrl to JSONObject(String(Base64.decode(web.postedData, Base64.DEFAULT)))
    }

    /**
     * The JavaScript interface the screen added under the name Android, cast to WebAppInterface so
     * that tests can call its methods as the page would.
     */
    private fun page(screen: Activity) = shadowOf(screen.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as WebAppInterface

    @Test
    fun fundTransferPageGetsTheSessionAndCallsTheApp() {
        val screen = opened<FundTransferWebActivity>("FT")
        val (url, body) = posted(screen)
        assertEquals("https://mb.bank.example/mb_webV2/fund-transfer", url)
        assertEquals("Android", body.getString("deviceType"))
        // data and key only need to be present; their sealed content is not read.
        assertTrue(body.getString("data").isNotEmpty() && body.getString("key").isNotEmpty())

        page(screen).moenageEventsPushData("FT_Submitted", """{"amount":"1500"}""")
        // The event's JSON properties must reach MoEngage's tracked events, with amount 1500 on
        // the last FT_Submitted event.
        assertEquals("1500", MoEAnalyticsHelper.trackedEvents.last { it.eventName == "FT_Submitted" }.properties.attributes["amount"])
        page(screen).CloseFT()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun investmentsPageGetsTheSessionAndClosesFromThePage() {
        val screen = opened<MutualFundWebActivity>("MFS")
        val (url, body) = posted(screen)
        assertEquals("https://mb.bank.example/mb_webV2/investment_post", url)
        assertEquals("2.19.4", body.getString("version"))
        page(screen).CloseFT()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkToAnotherSiteStaysBlocked() {
        val screen = opened<MutualFundWebActivity>("MFS")
        val web = screen.findViewById<WebView>(R.id.webView)
        // Starts made before the link (an earlier screen's permission request, on a slow run) are not the link's.
        TestBank.idle()
        while (shadowOf(screen).nextStartedActivity != null) Unit
        // true means the client handles the URL itself and the WebView does not load it. Together
        // with no started activity and no finishing screen, this shows the link goes nowhere.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/offer"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
