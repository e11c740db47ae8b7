/*
 * Walks the GST payment flow against the test bank. gstScreen sends the GST code to the dashboard,
 * taps an item in the GST menu and builds the GSTPaymentsActivity that the tap started. fillForm
 * accepts the information page, picks the first account, and types the CPIN, its confirmation and
 * an amount. The local helpers wait for a fragment that has a view, run the main looper after each
 * click, and idle before reading a list row. The tests check the payment request the bank
 * recorded, the OTP step and receipt, the history list, the NEFT type for a large amount, and that
 * a mismatched CPIN sends nothing.
 */
package com.evroren.mb.gstpayments

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.gstpayments.bottomsheets.ConfirmGstBottomSheetDialogFragment
import com.evroren.mb.gstpayments.bottomsheets.TransactionDetailsBottomSheetDialogFragment
import com.evroren.mb.gstpayments.dialogFragment.SuccessGstDialogFragment
import com.evroren.mb.gstpayments.fragments.GSTPaymentsFragment
import com.evroren.mb.gstpayments.fragments.GstDetailedFragment
import com.evroren.mb.gstpayments.fragments.GstInformationFragment
import com.evroren.mb.gstpayments.fragments.OtpAuthenticationAdditionalFragment
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.listiner.OnClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * GST from the dashboard's "GST": a challan (CPIN) paid from an account with the OTP that the bank sends, and
 * the payments made so far in the transaction history.
 */
@RunWith(RobolectricTestRunner::class)
class GstPaymentTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Polls, labelled by simple class name, until a fragment of type T has a view. Fragments that
     * are added but have no view yet are passed over.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T = waitFor(T::class.java.simpleName) {
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
    }

    private fun tap(view: View) {
        view.performClick()
        // Running the looper after the click lets posted work finish, so the next step sees
        // whatever the click opened.
        idle()
    }

    private fun item(list: RecyclerView, at: Int): View {
        // Idles first so the list has its rows. A missing holder makes the !! fail the test at
        // this row.
        idle()
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Opens the GST menu from the dashboard and its item [at] (0 pay, 1 history). */
    private fun gstScreen(home: DashBoardActivity, at: Int): GSTPaymentsActivity {
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "GST")
        val menu = shown<GSTPaymentsFragment>(home)
        tap(item(menu.requireView().findViewById(R.id.Recy), at))
        // The started Intent may be recorded on the dashboard or on the application, depending on
        // which context started it, so both are checked in that order.
        val started: Intent = shadowOf(home).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(GSTPaymentsActivity::class.java, started).setup().get()
    }

    /** Fills the payment form with an account, a CPIN and [amount], and gives the form. */
    private fun fillForm(gst: GSTPaymentsActivity, cpin: String, confirm: String, amount: String): View {
        // After btnYes on the information page, the detailed form opens with the account list
        // shown over it.
        tap(shown<GstInformationFragment>(gst).requireView().findViewById(R.id.btnYes))
        val form = shown<GstDetailedFragment>(gst).requireView()
        val accounts = shown<AccountListDialogFragment>(gst)
        // Picks the first account in the list.
        tap(item(accounts.requireView().findViewById(R.id.listText), 0))
        form.findViewById<EditText>(R.id.editCpin).setText(cpin)
        form.findViewById<EditText>(R.id.editConfirmCpin).setText(confirm)
        form.findViewById<EditText>(R.id.editEnterAmount).setText(amount)
        // Lets the form react to all three texts before it is returned, so Proceed's enabled state
        // is current.
        idle()
        return form
    }

    @Test
    fun aChallanIsPaidWithTheOtpAndShownInTheHistory() {
        val home = TestBank.dashboard()
        val gst = gstScreen(home, 0)
        val form = fillForm(gst, "12345678901234", "12345678901234", "2500")
        val proceed = form.findViewById<View>(R.id.btnProceed)
        assertTrue(proceed.isEnabled)
        tap(proceed)
        tap(shown<ConfirmGstBottomSheetDialogFragment>(gst).requireView().findViewById(R.id.btnConfirm))
        val otpDialog = shown<OtpAuthenticationAdditionalFragment>(gst)
        // The bank's last payment request is the one just confirmed. The same object is read again
        // after the OTP for its status and UTR number.
        val request = bank.list("gstPayments").last().asJsonObject
        assertEquals("NEFT", request["type"].asString)
        // The bank's OTP is looked up by gst followed by the request's reference number.
        otpDialog.requireView().findViewById<EditText>(R.id.etEnterOtp).setText(bank.otps["gst " + request["referenceNumber"].asString])
        tap(otpDialog.requireView().findViewById(R.id.btnProceed))
        val receipt = shown<SuccessGstDialogFragment>(gst)
        assertEquals("SUCCESS", request["txnStatus"].asString)
        // The receipt's txtCif text must contain the request's UTR number.
        assertTrue(receipt.requireView().findViewById<TextView>(R.id.txtCif).text.contains(request["utrnumber"].asString))

        // lastClickedTime is static and still holds the earlier tap. Zeroing it lets the history
        // tap through.
        OnClickListener.lastClickedTime = 0
        val history = gstScreen(home, 1)
        // The history list is usable only once its adapter is set, so waitFor polls until then.
        val payments = waitFor("history") { history.findViewById<RecyclerView>(R.id.TransRecy).takeIf { it.adapter != null } }
        tap(item(payments, 0).findViewById(R.id.rrLay))
        shown<TransactionDetailsBottomSheetDialogFragment>(history)
    }

    @Test
    fun fromTwoLakhTheNeftShownSelectedIsTheTypeSent() {
        val home = TestBank.dashboard()
        val gst = gstScreen(home, 0)
        // 200500 is above the two-lakh mark in the test's name. The form shows NEFT selected, and
        // the request must carry the same type.
        val form = fillForm(gst, "12345678901234", "12345678901234", "200500")
        assertTrue(form.findViewById<RadioButton>(R.id.rdtNeft).isChecked)
        tap(form.findViewById(R.id.btnProceed))
        tap(shown<ConfirmGstBottomSheetDialogFragment>(gst).requireView().findViewById(R.id.btnConfirm))
        shown<OtpAuthenticationAdditionalFragment>(gst)
        assertEquals("NEFT", bank.list("gstPayments").last().asJsonObject["type"].asString)
    }

    @Test
    fun aCpinThatDoesNotMatchItsConfirmationIsNotSent() {
        val home = TestBank.dashboard()
        val gst = gstScreen(home, 0)
        // The confirmation differs from the CPIN in its last two digits.
        val form = fillForm(gst, "12345678901234", "12345678901299", "2500")
        tap(form.findViewById(R.id.btnProceed))
        assertTrue(gst.supportFragmentManager.fragments.none { it is ConfirmGstBottomSheetDialogFragment })
        // No confirmation sheet and no getGstOtp request show that the mismatch stops the flow
        // before the bank is asked for an OTP.
        assertFalse(bank.requests.any { it.endsWith("/getGstOtp") })
    }
}
