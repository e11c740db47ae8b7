/*
 * Checks SIM binding from start to end against TestBank. A SIM reference is registered on the
 * server and the stored user id is blanked. LoginSignUpActivity is then built, and its view
 * model's simBindingInit gets the first SIM that SmsService reports. The test runs the main looper
 * until the shadow SmsManager of subscription 1 records a sent text. It then compares that text
 * and its destination with the last binding record the server stored.
 */
package com.evroren.mb.loginsignup

import android.os.Looper
import android.telephony.SmsManager
import com.evroren.mb.TestBank
import com.evroren.mb.sms.SmsService
import com.evroren.mb.utils.MySharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** SIM binding on a new phone: the bank opens a binding for the chosen SIM, and the app sends the binding SMS from that SIM. */
@RunWith(RobolectricTestRunner::class)
class SimBindingSmsTest {

    @Test
    fun theBindingSmsGoesFromTheChosenSimToTheBank() {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running for later tests.
        val bank = TestBank.start()
        try {
            TestBank.registeredPhone("89910000000000000033")
            MySharedPreference(RuntimeEnvironment.getApplication()).saveUserId("")  // a new phone holds no registration
            val activity = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
            activity.viewModel.simBindingInit(SmsService().getSIMInfo(activity).getJSONObject(0))
            // This polls the shadow for subscription id 1. The assertions pass only if the first
            // entry of getSIMInfo sends from that subscription; otherwise the loop times out and
            // the checks below fail on null params.
            val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1))
            // Polls for up to 15 seconds. Each pass moves the main looper's clock on by 200 ms so
            // posted work runs, then sleeps 50 ms of real time so work on other threads can go on.
            val deadline = System.currentTimeMillis() + 15_000
            while (sms.lastSentTextMessageParams == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            // last() takes the newest binding, so the checks match the record this run created
            // even if the list holds earlier ones.
            val binding = bank.list("simBindings").last().asJsonObject
            assertEquals("89910000000000000033", binding["simReferenceId"].asString)
            assertEquals(binding["vendorNumber"].asString, sms.lastSentTextMessageParams.destinationAddress)
            assertEquals(binding["uniqueHashSms"].asString, sms.lastSentTextMessageParams.text)
        } finally {
            bank.stop()
        }
    }
}
