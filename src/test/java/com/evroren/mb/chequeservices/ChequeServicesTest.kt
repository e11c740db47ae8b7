/*
 * Opens cheque services from the dashboard's "CHEQS" message against a fake bank. It drives each
 * flow through the dialogs that the screen adds, then checks what the bank recorded. openedScreen
 * keeps the ActivityController, so tests can recreate the activity. chequeScreen adds the choice
 * of an account from the list dialog that appears on opening. enterOtp reads the OTP for a purpose
 * from the bank's recorded OTPs. The positive pay test swaps in a WebView shadow that keeps the
 * URL and the body the page is posted with.
 */
package com.evroren.mb.chequeservices

import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.BuildConfig
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.idleUntil
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.chequeservices.ui.newchequebook.NewChequeBookRequestFragment
import com.evroren.mb.chequeservices.ui.stopchequepayment.StopChequePaymentRequestFragment
import com.evroren.mb.commonfragment.CommonListBottomSheetDialogFragment
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.commonfragment.WebViewPositivePayDialogFragment
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.utils.AppUtilities
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** Cheque services from the dashboard ("CHEQS") for bank.json's customer 100001: a new cheque book, a stopped cheque and positive pay. */
@RunWith(RobolectricTestRunner::class)
class ChequeServicesTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Waits until a fragment of type T is added and returns the last one in the fragment list.
     * When more than one is present, that is the last in the manager's list.
     */
    private inline fun <reified T> ChequeSericesActivity.shown(): T {
        idleUntil { supportFragmentManager.fragments.any { it is T && it.isAdded } }
        return supportFragmentManager.fragments.last { it is T } as T
    }

    /** Row [index] of a list in a dialog, laid out as the screen shows it. */
    private fun row(list: RecyclerView, index: Int): View {
        // The list is measured 1080 wide and at most 1920 tall, then laid out, so the RecyclerView
        // binds its rows. Without this, findViewHolderForAdapterPosition finds nothing and the !!
        // throws. A row that falls beyond the laid-out height would fail in the same way.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Set by openedScreen. The recreate tests read it, and reading it before openedScreen has run
     * throws.
     */
    private lateinit var controller: ActivityController<ChequeSericesActivity>

    /** The cheque services screen as the dashboard opens it, kept in [controller] so that a test can recreate it. */
    private fun openedScreen(): ChequeSericesActivity {
        TestBank.fromDart(TestBank.dashboard(), "dataShare", "navigateFromDashboard", "CHEQS")
        controller = Robolectric.buildActivity(ChequeSericesActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        return controller.get()
    }

    /** The opened screen with the account at [account] chosen from the bank's list. */
    private fun chequeScreen(account: Int): ChequeSericesActivity {
        val screen = openedScreen()
        row(screen.shown<AccountListDialogFragment>().binding.listText, account).performClick()
        // Waits until the tapped account has reached the activity's selAccountModel.
        idleUntil { screen.selAccountModel != null }
        return screen
    }

    private fun enterOtp(screen: ChequeSericesActivity, purpose: String) {
        val dialog = screen.shown<OtpDialogFragment>()
        // The trailing space in the prefix keeps the match to keys whose purpose is exactly
        // [purpose].
        dialog.binding.etEnterOtp.setText(bank.otps.entries.first { it.key.startsWith("$purpose ") }.value)
        dialog.binding.btnProcced.performClick()
    }

    @Test
    fun aNewChequeBookIsRequestedForTheChosenAccount() {
        val screen = chequeScreen(1)
        screen.binding.layChequeBook.performClick()
        val request = screen.shown<NewChequeBookRequestFragment>()
        assertTrue(request.binding.tvAddress.text.isNotBlank())
        request.binding.cbIagree.isChecked = true
        request.binding.btnRequest.performClick()
        enterOtp(screen, "newChequeBook")
        // Waits until the bank holds exactly one cheque book request before reading it.
        idleUntil { bank.list("chequeRequests").size() == 1 }
        val placed = bank.list("chequeRequests")[0].asJsonObject
        // The request must carry the account chosen at row 1 of the opening list.
        assertEquals(screen.selAccountModel!!.accountNumber, placed["accountNumber"].asString)
        assertEquals("REQUESTED", placed["status"].asString)
    }

    @Test
    fun aChequeIsStoppedForAReasonFromTheOtherReasons() {
        val screen = chequeScreen(1)
        screen.binding.layStopChequePayment.performClick()
        val stop = screen.shown<StopChequePaymentRequestFragment>()
        // A tap on the card opens another account list, and row 0 on the next line gives account
        // 50100012345601, which the bank must record.
        stop.binding.cardLay.performClick()  // the cheque is from the savings account's book
        row(screen.shown<AccountListDialogFragment>().binding.listText, 0).performClick()
        row(stop.binding.rcyReason, stop.adapter.itemCount - 1).performClick()  // "Other Reason"
        // The other-reasons sheet opens over the screen, and its first row gives "Cheque damaged
        // or torn".
        row(screen.shown<CommonListBottomSheetDialogFragment>().binding.listText, 0).performClick()
        stop.binding.editChequeNumber.setText("000105")
        stop.binding.btnStopPayment.performClick()
        enterOtp(screen, "stopCheque")
        idleUntil { bank.list("chequeStops").size() == 1 }
        val stopped = bank.list("chequeStops")[0].asJsonObject
        assertEquals("50100012345601", stopped["accountNumber"].asString)
        // chequeNumbers is an array, and a single cheque is its first element.
        assertEquals("000105", stopped["chequeNumbers"].asJsonArray[0].asString)
        assertEquals("Cheque damaged or torn", stopped["reason"].asString)
    }

    @Test
    fun aRecreatedStopDialogStillShowsTheChosenAccount() {
        val screen = chequeScreen(1)
        screen.binding.layStopChequePayment.performClick()
        screen.shown<StopChequePaymentRequestFragment>()
        // recreate() destroys the activity and builds a new one. The stop dialog is looked up
        // again on the new instance, where it must show the account chosen before, masked by
        // maskAccountString.
        val stop = controller.recreate().get().shown<StopChequePaymentRequestFragment>()
        assertEquals(AppUtilities.maskAccountString(screen.viewModel.selAccountModel!!.accountNumber), stop.binding.spiAccountList.text.toString())
    }

    @Test
    fun aServerErrorThatClosesTheScreenStillClosesItOnceRecreated() {
        // Makes the fake bank answer the account list request with status 503.
        bank.on("/apis/mbServices/v3/accountListPopularData", true) { 503 }
        openedScreen().shown<ErrorDialogFragment>()
        val recreated = controller.recreate().get()
        // Waits for the error dialog on the recreated screen before tapping start again.
        recreated.shown<ErrorDialogFragment>()
        // The first is the restored dialog; the recreated screen asks the bank again and may show a second.
        recreated.supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().first().binding.btnStartAgain.performClick()
        // Tapping start again on the restored dialog must finish the recreated activity.
        assertTrue(recreated.isFinishing)
    }

    @Test
    fun aSeriesThatEndsBeforeItStartsIsNotSent() {
        val screen = chequeScreen(0)
        screen.binding.layStopChequePayment.performClick()
        val stop = screen.shown<StopChequePaymentRequestFragment>()
        row(stop.binding.rcyReason, 0).performClick()
        // Switches the form to a series of cheques. The range from 000110 to 000105 ends before it
        // starts.
        stop.binding.tvSeriesCheque.performClick()
        stop.binding.etFromCheque.setText("000110")
        stop.binding.etToCheque.setText("000105")
        stop.binding.btnStopPayment.performClick()
        // Advances the main looper by two seconds, so delayed work posted by the stop button runs
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(stop.getString(com.evroren.mb.R.string.txt_cheque_validation),
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.evroren.mb.R.id.tvMessage).text.toString())
        // No OTP under "stopCheque " means the stop request never went to the bank.
        assertTrue(bank.otps.keys.none { it.startsWith("stopCheque ") })
    }

    @Test
    @Config(shadows = [PostingWebView::class])
    fun positivePayPostsTheSessionToItsPage() {
        val screen = chequeScreen(0)
        screen.binding.layPositivePays.performClick()
        val page = screen.shown<WebViewPositivePayDialogFragment>()
        // The page's session carries customer 100001's user id.
        assertEquals("100001", page.jsonSession["userId"])
        val posted = Shadow.extract<PostingWebView>(page.binding.webView)
        assertEquals(BuildConfig.positivePayLink, posted.postedUrl)
        // The posted body is Base64 text of a JSON object. The test checks its deviceType and only
        // that data and key are non-empty.
        val body = JSONObject(String(Base64.decode(posted.data, Base64.DEFAULT)))
        assertEquals("Android", body["deviceType"])
        assertTrue(body.getString("data").isNotEmpty() && body.getString("key").isNotEmpty())
    }

    /** A WebView that keeps what the page is posted with (Robolectric's own keeps loads only). */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Both fields stay null until the screen posts to the WebView.
         */
        var postedUrl: String? = null
        var data: ByteArray? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            // Replaces the WebView's postUrl under this shadow, so nothing is loaded and the URL
            // and body are only kept for the test.
            postedUrl = url
            data = postData
        }
    }
}
