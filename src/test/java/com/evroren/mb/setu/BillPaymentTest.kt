package com.evroren.mb.setu

import android.util.Base64
import android.webkit.WebView
import com.evroren.mb.EnvelopeServer
import com.evroren.mb.R
import com.evroren.mb.TestBank
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

/**
 * Bill payment (BP) opens the biller's web page, whose order the app pays from the pay sheet. The bank server
 * stand-in cannot open these requests (their AES key is wrapped with the bank's RSA key), so after the login the
 * test stands in for the biller service itself, opening each request with the AES key that the app made for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BillPaymentTest.KeptKeys::class])
class BillPaymentTest {

    /** android.util.Base64 as it is, keeping each unpadded one-line encoding: the AES keys that the app makes are among them. */
    @Implements(Base64::class)
    class KeptKeys {
        @ForType(Base64::class)
        interface Real {
            @Static @Direct
            fun encodeToString(input: ByteArray, flags: Int): String
        }

        companion object {
            val keys = CopyOnWriteArrayList<String>()

            @JvmStatic @Implementation
            fun encodeToString(input: ByteArray, flags: Int): String = reflector(Real::class.java).encodeToString(input, flags)
                .also { if (flags == Base64.NO_WRAP or Base64.NO_PADDING) keys.add(it) }
        }
    }

    private val page = "https://bbps.setu.co/bills"
    private val callback = "https://bbps.setu.co/bills/done?order=ORD-7"
    private val bank = TestBank.start()
    private var biller: EnvelopeServer? = null

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopServers() {
        biller?.stop()
        bank.stop()
    }

    @Test
    fun theBillerPagesOrderIsPaidFromAListedAccount() {
        val home = TestBank.dashboard()
        bank.stop()
        biller = EnvelopeServer({ envelope -> KeptKeys.keys.last { runCatching { RSAEncryptionWithAES.decryptTextUsingAES(envelope["data"].asString, it) }.isSuccess } }) { path, _ ->
            when (path) {
                ApiName.bbps -> """{"status":"success","link":"$page","sessionId":"S1","sessiontime":"300"}"""
                ApiName.accountsList -> """{"status":"success","token":"P1","accounts":[""" +
                    """{"AccountNumber":"100001000111","MaskedAccountNumber":"XXXX0111","Balance":"900"},""" +
                    """{"AccountNumber":"100001000222","MaskedAccountNumber":"XXXX0222","Balance":"25000"}]}"""
                else -> """{"status":"success","ref":"R1"}"""
            }
        }.start()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "BP")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val screen = controller.get()
        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        TestBank.until("accounts") { screen.mAccountListResponse != null }
        assertEquals(page, web.lastLoadedUrl)

        val android = web.getJavascriptInterface("Android")
        val payNow = android.javaClass.getMethod("payNow", *Array(5) { String::class.java })
        fun pay(order: String, callbackUrl: String) {
            payNow.invoke(android, order, "1500", "electricity@upi", "Electricity bill", callbackUrl)
            val sheet = TestBank.waitFor("pay sheet") { TestBank.shown<PaynowBottomSheetFragment>(screen.supportFragmentManager) }
            TestBank.tap(TestBank.row(sheet.binding.recyclerView, 1).findViewById(R.id.constraintLayout))
            TestBank.tap(sheet.binding.btnPaynow)
            TestBank.idleUntil { !sheet.isAdded }
        }
        pay("ORD-7", callback)
        TestBank.until("callback page") { web.lastLoadedUrl == callback }

        val paid = JSONObject(biller!!.requests.single { it.first == ApiName.setuPayment }.second)
        assertEquals("100001000222", paid.getString("accountNumber"))
        assertEquals("1500", paid.getString("amount"))
        assertEquals("ORD-7", paid.getString("ref"))

        // A callback address off the biller's hosts is not opened.
        pay("ORD-8", "https://pay.example.net/done")
        assertEquals(callback, web.lastLoadedUrl)

        // The sheet that a rotation rebuilds keeps its order.
        payNow.invoke(android, "ORD-9", "1500", "electricity@upi", "Electricity bill", callback)
        TestBank.waitFor("pay sheet") { TestBank.shown<PaynowBottomSheetFragment>(screen.supportFragmentManager) }
        assertEquals("ORD-9", TestBank.shown<PaynowBottomSheetFragment>(controller.recreate().get().supportFragmentManager)!!.mOrderId)
    }
}
