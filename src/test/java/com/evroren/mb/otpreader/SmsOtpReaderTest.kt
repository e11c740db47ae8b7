/*
 * Runs the cheque book request against TestBank up to its OTP, then delivers the OTP the way the
 * SMS consent path does. The test opens cheque services from the dashboard, picks the first
 * account, agrees and requests. It waits for both the OTP dialog and the server's OTP, then
 * broadcasts SMS_RETRIEVED carrying a consent Intent. The cheque activity must launch that Intent
 * for a result. Feeding back a message that contains the code must fill the OTP field and lead the
 * server to record a REQUESTED cheque request.
 */
package com.evroren.mb.otpreader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.tap
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.chequeservices.ui.newchequebook.NewChequeBookRequestFragment
import com.evroren.mb.otp.OtpDialogFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The OTP of a cheque book request comes by SMS: Play services' SMS_RETRIEVED broadcast reaches the manifest's
 * MySMSBroadcastReceiver, the user's consent hands the message back, and its code fills the OTP field and is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SmsOtpReaderTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server; the After
     * method stops it.
     */
    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Only fragments with a view count as shown, so a fragment that is added but has no view yet,
     * or has lost it, is skipped.
     */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test
    fun theOtpOfAnSmsFillsTheOtpFieldAndTheChequeBookIsRequested() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "CHEQS")
        // The dashboard starts the activity through the application, so the next started Intent is
        // read from the application's shadow and used to build ChequeSericesActivity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cheque = Robolectric.buildActivity(ChequeSericesActivity::class.java, intent).setup().get()
        val accounts = waitFor("accounts") { shown<AccountListDialogFragment>(cheque.supportFragmentManager) }
        val list = accounts.requireView().findViewById<RecyclerView>(R.id.listText)
        // The RecyclerView has no window here, so it is measured and laid out by hand; without
        // this findViewHolderForAdapterPosition(0) finds no holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(cheque.findViewById(R.id.layChequeBook))
        val request = waitFor("cheque book request") { shown<NewChequeBookRequestFragment>(cheque.supportFragmentManager) }.requireView()
        tap(request.findViewById<CheckBox>(R.id.cbIagree))
        tap(request.findViewById(R.id.btnRequest))
        val otpDialog = waitFor("OTP") { shown<OtpDialogFragment>(cheque.supportFragmentManager) }
        // The server keeps OTPs under keys that name their purpose; the entry whose key starts
        // with newChequeBook holds the code for this request.
        val otp = waitFor("OTP sent") { bank.otps.entries.firstOrNull { it.key.startsWith("newChequeBook") }?.value }
        // Play services tells of the SMS with its consent prompt; the prompt's answer holds the message.
        val consent = Intent().setPackage("com.google.android.gms")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        // Runs the broadcast's receiver, so any activity it starts is recorded before the shadow
        // is read.
        idle()
        // The consent Intent must be launched for a result from the cheque activity; its package
        // tells it apart from other launches.
        val prompt = shadowOf(cheque).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms", prompt.`package`)
        // The message wraps the code in other words, so the field can only match if the app takes
        // the code out of the message text.
        shadowOf(cheque).receiveResult(prompt, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "$otp is the OTP for your cheque book request. Do not share it."))
        assertEquals(otp, otpDialog.requireView().findViewById<EditText>(R.id.etEnterOtp).text.toString())
        // Taking the first chequeRequests entry relies on a fresh server that holds none before
        // this test.
        val placed = waitFor("cheque book requested") { bank.list("chequeRequests").firstOrNull() }.asJsonObject
        assertEquals("REQUESTED", placed.get("status").asString)
    }
}
