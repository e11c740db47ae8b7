/*
 * Exercises the app's real login screen, repository and older API client against the test bank.
 * Two tests type an MPIN into the login screen and poll the main looper on wall-clock deadlines
 * until the bank's answer shows up as a dialog or a fragment change. The third logs in, builds the
 * dashboard, and calls the bank with both the coroutine repository and the Retrofit interface, for
 * which legacy() seals the request and opens the reply. texts() flattens a view tree into its
 * strings so a dialog's message can be matched without knowing its layout.
 */
package com.evroren.mb.apikt.repository

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evroren.mb.TestBank
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.fragment.RegistrationLandingFragment
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TreeMap

/**
 * The bank server stand-in answers the app's own requests: a wrong MPIN is refused, a device that the bank no longer
 * knows (315) is sent back to registration, and after a login each group serves the customer's data.
 */
@RunWith(RobolectricTestRunner::class)
class BankServerCallsTest {

    private val bank = TestBank.start()

    @Before
    fun phone() = TestBank.registeredPhone()

    @After
    fun stopBank() = bank.stop()

    @Test
    fun aWrongMpinIsRefusedWithTheBanksMessage() {
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val field = login.findViewById<android.widget.EditText>(com.evroren.mb.R.id.editMPin)
        // The MPIN is set first one digit short and then complete, so the field sees the change to
        // six digits as typing would.
        field.setText("99999")
        field.setText("999999")
        // Polls for up to 15 seconds of wall time. Each pass advances the looper 200 ms and sleeps
        // 50 ms, so replies from background threads get to run.
        val deadline = System.currentTimeMillis() + 15_000
        while (!bank.requests.contains("/apis/user/v3/login") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // Once the login request has reached the bank, a real half-second sleep and a one-second
        // looper advance let the reply arrive and the dialog show.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the start of the message is matched, among every TextView string in the latest
        // dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("Incorrect MPIN. 2 attempt") })
        // generateSequence drains the started intents until null, and none of them may be for the
        // dashboard.
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component?.className == DashBoardActivity::class.java.name })
    }

    @Test
    fun aDeviceTheBankNoLongerKnowsGoesBackToRegistration() {
        // With the first device record removed, the bank no longer knows this phone, so login must
        // lead to registration.
        bank.list("devices").remove(0)  // the customer registered another phone since
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val field = login.findViewById<android.widget.EditText>(com.evroren.mb.R.id.editMPin)
        field.setText("11223")
        field.setText("112233")
        val deadline = System.currentTimeMillis() + 15_000
        // Loops until the login container holds RegistrationLandingFragment or 15 seconds pass;
        // the assertion below then reports the outcome.
        while (login.supportFragmentManager.findFragmentById(com.evroren.mb.R.id.loinContainer) !is RegistrationLandingFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(login.supportFragmentManager.findFragmentById(com.evroren.mb.R.id.loinContainer) is RegistrationLandingFragment)
    }

    @Test
    fun afterLoginEachGroupServesTheCustomer() {
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        // enterMpin returns the intent that login produced, and the dashboard is built from it so
        // the session is in place for the calls below.
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, TestBank.enterMpin(login, "112233")).setup().get()
        val repository = ApiRepository(home)
        runBlocking {
            // An empty TreeMap sends no extra parameters; the savings account must be among those
            // returned.
            assertTrue(repository.getAccountList(TreeMap())!!.accInfo!!.any { it.accountNumber == "50100012345601" })
            assertEquals(200, repository.getInterestAccountList(TreeMap<String, Any>(mapOf("interestPeriod" to "C")))!!.statusCode)
        }
        // The older client is called through legacy(), which needs the login model set by the
        // login above.
        val cards = legacy { APIClient.apiInterface.mbCardList(it) }
        assertTrue(cards.toString(), cards.toString().contains("7890"))
        val accounts = legacy { APIClient.apiInterface.getAccountList(it) }
        assertEquals(2, accounts.getAsJsonArray("accountList").size())
    }

    /** An older-API call as the app's view models build it: {"header","body"} sealed, then the reply opened. */
    private fun legacy(send: (okhttp3.RequestBody) -> retrofit2.Call<com.evroren.mb.tranction.model.EncriptionResponseModel>): com.google.gson.JsonObject {
        // Reads the session token and cif of the completed login from RunTimePerameter; without a
        // login, !! throws here.
        val header = JSONObject().put("sessionId", RunTimePerameter.loginModel!!.sessionToken).put("cif", RunTimePerameter.loginModel!!.cif)
        val request = JSONObject().put("body", JSONObject().put("cif", RunTimePerameter.loginModel!!.cif)).put("header", ApiHelperPerameter.addHeader(header))
        // The map returned here carries the AES key under "skey", which is reused below to decrypt
        // the reply.
        val map = ApiHelperPerameter.getEncriptionBody(request.toString())
        // execute() runs the call synchronously on the test thread, and a missing body fails
        // through !!.
        val reply = send(ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!).execute().body()!!
        return JsonParser.parseString(RSAEncryptionWithAES.decryptTextUsingAES(reply.data.toString(), map["skey"])).asJsonObject
    }

    /**
     * Walks the tree depth first: TextViews give their text, groups give their children's texts in
     * order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
