/*
 * Closes a fixed deposit early from the dashboard's Deposits and OD menu. It goes through the
 * deposit list, the details sheet, the overdraft offer and the closure form, checking the bank's
 * record at the end. Because the MFA settings sent from the Dart side call for the MPIN,
 * proceeding starts MyFlutterActivity for a result. The test stands in for that screen: it
 * validates the MPIN with the bank itself and feeds the bank's answer back in as a Dart message.
 * The result is then handed to the closing screen, which asks for the OTP and closes the deposit.
 */
package com.evroren.mb.closefdrd

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.row
import com.evroren.mb.TestBank.shown
import com.evroren.mb.TestBank.tap
import com.evroren.mb.TestBank.idle
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.closefdrd.bottom_sheets.BottomSheetFdRdDetails
import com.evroren.mb.closefdrd.bottom_sheets.BottomSheetWithdrawPreMaturely
import com.evroren.mb.closefdrd.bottom_sheets.CloseFdConfirmBottomDialog
import com.evroren.mb.closefdrd.ui.fragment.FdRdClosedSuccessDialogFragment
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.tds.MyFlutterActivity
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.runBlocking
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
import java.util.TreeMap

/**
 * Closing a fixed deposit before it matures, from the dashboard's Deposits and OD menu: deposit list, the overdraft
 * offer, closure details, the credit account and terms, MFA by the MPIN screen, OTP, and the money back in the account.
 */
@RunWith(RobolectricTestRunner::class)
class CloseFdRdTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    @Test
    fun aFixedDepositIsClosedAfterTheMpinAndTheOtp() {
        val home = TestBank.dashboard()
        // The Dart side hands on the bank's MFA settings: closing a deposit of 50,000 or more asks for the MPIN.
        TestBank.fromDart(home, "dataShare", "responseSuraksha", """{"statusCode":200,"mfaEnabled":true,"modeOfAuthentication":"Mpin",
            "module2FADetailsList":[{"moduleShortName":"CFD","amount":"50000","moduleStatus":"true"}],"surakshaDetails":[]}""")
        // The DPOD message opens the Deposits and OD menu dialog over the dashboard. Its row 4
        // starts the closing screen.
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "DPOD")
        val menu = waitFor("menu") { shown<InnarDashBoardDialogFragment>(home.supportFragmentManager) }
        tap(row(menu.requireView().findViewById(R.id.rcyDashBoard), 4))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val close = Robolectric.buildActivity(CloseFdRdActivity::class.java, intent).setup().get()
        // waitFor keeps asking until some fragment has a view holding listTextAll, and returns
        // that list.
        val list = waitFor("deposits") {
            close.supportFragmentManager.fragments.firstOrNull { it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.listTextAll)
        }
        // The fixed deposit 70100000111101 comes first: its details, then its withdrawal; it could back an overdraft instead.
        tap(row(list, 0).findViewById(R.id.txtViewDetail))
        val details = waitFor("details") { shown<BottomSheetFdRdDetails>(close.supportFragmentManager) }.requireView()
        assertEquals(home.getString(R.string.txt_Fixed_deposit_details), details.findViewById<TextView>(R.id.tvWelcome).text.toString())
        tap(details.findViewById(R.id.btnWithdrawPrematurely))
        val offer = waitFor("overdraft offer") { shown<BottomSheetWithdrawPreMaturely>(close.supportFragmentManager) }
        // This sheet's own withdraw button takes closure over the overdraft it offers.
        tap(offer.requireView().findViewById(R.id.btnWithdrawPrematurely))
        val confirm = waitFor("closure details") { shown<CloseFdConfirmBottomDialog>(close.supportFragmentManager) }
        tap(confirm.requireView().findViewById(R.id.cardLay))
        val accounts = waitFor("accounts") { shown<AccountListDialogFragment>(close.supportFragmentManager) }
        // Row 1 of the account list is where the money should go. The bank must later show the
        // deposit credited to 50200098765402.
        tap(row(accounts.requireView().findViewById(R.id.listText), 1))
        tap(confirm.requireView().findViewById<CheckBox>(R.id.cbIagreeRd))
        confirm.requireView().findViewById<EditText>(R.id.etRemark).setText("Need the money")
        // Proceeding with the terms checked and a remark entered must start the MPIN screen for a
        // result. The next lines check its class and route.
        tap(confirm.requireView().findViewById(R.id.bt_proceed_Rd_details))
        val mpinScreen = shadowOf(close).nextStartedActivityForResult.intent
        assertEquals(MyFlutterActivity::class.java.name, mpinScreen.component!!.className)
        assertEquals("mpinRoute", mpinScreen.getStringExtra("routeName"))
        // The MPIN screen (Dart) checks the MPIN with the bank and hands the bank's answer to its host, which returns it.
        val mpin = Robolectric.buildActivity(MyFlutterActivity::class.java, mpinScreen).setup().get()
        // Calls the bank's MFA check straight through ApiRepository with MPIN 112233, blocking the
        // test thread until the suspend call returns.
        val mfa = runBlocking { ApiRepository(mpin).validateMfaApi(TreeMap<String, Any>(mapOf("channel" to "evroren", "modeOfAuthentication" to "Mpin", "mpin" to "112233"))) }
        // Finds the Flutter engine behind the MPIN screen's FlutterView, so a Dart message can be
        // posted into the host.
        val engine = mpin.supportFragmentManager.findFragmentById(R.id.loinContainer)!!.requireView().findViewById<FlutterView>(R.id.flutterContainer).attachedFlutterEngine!!
        // Delivers validateMFARes with the bank's answer as JSON, as the Dart side would. Null
        // means no reply is awaited.
        engine.dartExecutor.handleMessageFromDart("dataShare", MethodCall("validateMFARes", Gson().toJson(mfa)), null)
        idle()
        assertTrue(mpin.isFinishing)
        // The MPIN screen's result code and intent are passed to the closing screen by hand
        // through receiveResult.
        shadowOf(close).receiveResult(mpinScreen, shadowOf(mpin).resultCode, shadowOf(mpin).resultIntent)
        val otpDialog = waitFor("OTP") { shown<OtpDialogFragment>(close.supportFragmentManager) }
        // Waits until the bank has issued an OTP under a key starting with "closeDeposit".
        val otp = waitFor("OTP sent") { bank.otps.entries.firstOrNull { it.key.startsWith("closeDeposit") }?.value }
        otpDialog.requireView().findViewById<EditText>(R.id.etEnterOtp).setText(otp)
        tap(otpDialog.requireView().findViewById(R.id.btnProcced))
        waitFor("closed") { shown<FdRdClosedSuccessDialogFragment>(close.supportFragmentManager) }
        val deposit = bank.list("deposits").first { it.asJsonObject.get("depositNumber").asString == "70100000111101" }.asJsonObject
        // The bank must now hold deposit 70100000111101 as CLOSED and credited to the account
        // chosen at row 1.
        assertEquals("CLOSED", deposit.get("status").asString)
        assertEquals("50200098765402", deposit.get("creditedTo").asString)
        // The MPIN check's token went with the closure.
        assertTrue(bank.list("mfaTokens").single().asJsonObject.get("used").asBoolean)
    }
}
