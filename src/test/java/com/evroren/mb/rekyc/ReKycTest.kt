/*
 * Tests re-KYC, opened from the dashboard with REKS, for a customer whose KYC and account opening
 * dates in TestBank make KYC due. One test accepts the self-declaration and checks that the
 * declared address matches the server's. Others take the update path: addressStep fills the
 * customer details through pick, and the upload step attaches files through choose before the OTP
 * and submission. The last two recreate an activity around a document preview and a pick list.
 * shown takes its manager as a lambda so that manager is read again on each poll.
 */
package com.evroren.mb.rekyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.row
import com.evroren.mb.TestBank.idle
import com.evroren.mb.commonfragment.FullImageDialogFragment
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.rekyc.bottomsheet.FileChooserBottomSheetFragment
import com.evroren.mb.rekyc.bottomsheet.ReKycBottomSheetDialogFragment
import com.evroren.mb.rekyc.bottomsheet.SourceTypeAdapter
import com.evroren.mb.model.SourceType
import com.evroren.mb.rekyc.self.SelfDeclarationBottomSheetDialogFragment
import com.evroren.mb.rekyc.self.SelfDeclarationDialogFragment
import com.evroren.mb.rekyc.ui.address.AddressFragment
import com.evroren.mb.rekyc.ui.confirm.ConfirmReKycBottomSheetDialogFragment
import com.evroren.mb.rekyc.ui.customer.CustomerDetailFragment
import com.evroren.mb.rekyc.ui.success.ReKycSuccessDialogFragment
import com.evroren.mb.rekyc.ui.upload.UploadFragment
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
import java.io.File
import java.time.Duration
import java.util.Base64

/**
 * Re-KYC from the dashboard's "REKS", for a customer whose KYC is due: the bank asks for a self-declaration, and
 * the customer declares the details that the bank holds unchanged, or gives new details with documents.
 */
@RunWith(RobolectricTestRunner::class)
class ReKycTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
        // KYC last done in 2016: due after ten years.
        bank.customer("100001").addProperty("kycDate", "2016-05-01")
        for (account in bank.where("accounts", "cif", "100001")) account.addProperty("openedOn", "2015-03-01")
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Each pass moves the looper on 200 ms, asks the manager afresh for a T with a view, and
     * sleeps 50 ms. After 15 seconds it throws an AssertionError naming the missing type.
     */
    private inline fun <reified T : Fragment> shown(manager: () -> FragmentManager): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            manager().fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no " + T::class.java.simpleName)
    }

    @Test
    fun aCustomerDeclaresTheKycDetailsUnchanged() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "REKS")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val rekyc = Robolectric.buildActivity(ReKycHomeActivity::class.java, started).setup().get()
        val declaration = shown<SelfDeclarationDialogFragment> { rekyc.supportFragmentManager }
        // btnProcced goes the declare-unchanged way, while btnProcced1 in addressStep takes the
        // update path.
        declaration.requireView().findViewById<View>(R.id.btnProcced).performClick()
        idle()
        // The confirmation sheet is a child of the declaration dialog, so it is looked up in that
        // dialog's childFragmentManager.
        val sheet = shown<SelfDeclarationBottomSheetDialogFragment> { declaration.childFragmentManager }
        sheet.requireView().findViewById<View>(R.id.btnIagree).performClick()
        shown<ReKycSuccessDialogFragment> { rekyc.supportFragmentManager }
        // The recorded lines must equal the server's current address, so declaring the details
        // unchanged sends back the address the bank holds.
        val recorded = bank.list("selfDeclarations").last().asJsonObject
        val address = bank.customer("100001").getAsJsonObject("address")
        assertEquals(address["line1"].asString, recorded["comm_add_line1"].asString)
        assertEquals(address["line2"].asString, recorded["comm_add_line2"].asString)
    }

    /** Taps [field] of [screen] and the [position]th row of the pick list that it opens. */
    private fun pick(screen: Fragment, field: Int, position: Int, view: Int = View.NO_ID) {
        // With view left as View.NO_ID the row itself is clicked; otherwise that child of the row
        // is clicked. Idling afterwards lets the choice take effect.
        screen.requireView().findViewById<View>(field).performClick()
        val sheet = shown<ReKycBottomSheetDialogFragment> { screen.childFragmentManager }
        val item = row(sheet.requireView().findViewById(R.id.rcyViewDetail), position)
        (if (view == View.NO_ID) item else item.findViewById(view)).performClick()
        idle()
    }

    /** Taps the add tile of [list] and chooses [file] from the device's files. */
    private fun choose(rekyc: Activity, upload: Fragment, list: Int, file: File) {
        // The add tile is expected in row 0 of the list, and its selectView opens the file chooser
        // as a child of the upload fragment.
        row(upload.requireView().findViewById(list), 0).findViewById<View>(R.id.selectView).performClick()
        idle()
        shown<FileChooserBottomSheetFragment> { upload.childFragmentManager }.requireView().findViewById<View>(R.id.layGallery).performClick()
        // The gallery option starts a picker for a result; answering it with the file's Uri
        // returns that file as chosen.
        val picker = shadowOf(rekyc).nextStartedActivityForResult.intent
        shadowOf(rekyc).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** Opens re-KYC from the dashboard and fills the customer's details, up to the address step. */
    private fun addressStep(): Pair<ReKycHomeActivity, AddressFragment> {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "REKS")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val rekyc = Robolectric.buildActivity(ReKycHomeActivity::class.java, started).setup().get()
        // The customer chooses to update the details instead of declaring them unchanged.
        shown<SelfDeclarationDialogFragment> { rekyc.supportFragmentManager }.requireView().findViewById<View>(R.id.btnProcced1).performClick()
        val customer = shown<CustomerDetailFragment> { rekyc.supportFragmentManager }
        // Rows are chosen by position: the first occupation, the third income band and the first
        // source of funds. The source of funds row needs its check box clicked rather than the
        // row.
        pick(customer, R.id.selOccupationType, 0)
        pick(customer, R.id.selGrossAnnualIncome, 2)
        pick(customer, R.id.selSourceFund, 0, R.id.cbSelect)
        customer.requireView().findViewById<View>(R.id.btnProcced).performClick()
        val address = shown<AddressFragment> { rekyc.supportFragmentManager }
        return rekyc to address
    }

    @Test
    fun theAddressesTheBankHoldsAreTakenOnWithoutEditingThem() {
        val (rekyc, address) = addressStep()
        // Going on without tvEdit keeps the addresses the server holds, and must still reach the
        // upload step.
        address.requireView().findViewById<View>(R.id.btnProcced).performClick()
        shown<UploadFragment> { rekyc.supportFragmentManager }
    }

    @Test
    fun aCustomerSubmitsNewDetailsWithDocuments() {
        val (rekyc, address) = addressStep()
        // tvEdit makes the permanent address editable, and only its first line is changed.
        address.requireView().findViewById<View>(R.id.tvEdit).performClick()
        address.binding.custPermanentAddress.findViewById<EditText>(R.id.etAddress1).setText("7 Hill Street")
        address.requireView().findViewById<View>(R.id.btnProcced).performClick()
        val upload = shown<UploadFragment> { rekyc.supportFragmentManager }
        // Only the bytes of these files matter; the submission is checked against their Base64
        // encoding at the end.
        val pan = File.createTempFile("pan", ".pdf").apply { writeText("%PDF pan card") }
        val passport = File.createTempFile("passport", ".pdf").apply { writeText("%PDF passport") }
        choose(rekyc, upload, R.id.rcvUploadImage, pan)
        // The proof type is picked before its file; the first row must be Passport, as the
        // submission check below expects.
        pick(upload, R.id.selPermanentAddressProof, 0)
        choose(rekyc, upload, R.id.rcvPermanent, passport)
        upload.requireView().findViewById<View>(R.id.btnProcced).performClick()
        val confirm = shown<ConfirmReKycBottomSheetDialogFragment> { upload.childFragmentManager }
        confirm.requireView().findViewById<CheckBox>(R.id.cbIagree).performClick()
        confirm.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        val otpDialog = shown<OtpDialogFragment> { rekyc.supportFragmentManager }
        // The OTP is taken from the server's store by its reKyc key prefix.
        otpDialog.requireView().findViewById<EditText>(R.id.etEnterOtp).setText(bank.otps.entries.first { it.key.startsWith("reKyc ") }.value)
        otpDialog.requireView().findViewById<View>(R.id.btnProcced).performClick()
        shown<ReKycSuccessDialogFragment> { rekyc.supportFragmentManager }
        val submission = bank.list("reKycSubmissions").last().asJsonObject
        assertEquals("UNDER_REVIEW", submission["status"].asString)
        // This label comes from the first occupation row picked in addressStep.
        assertEquals("Salaried - private sector", submission["occupation"].asString)
        assertEquals("7 Hill Street", submission.getAsJsonObject("details")["perm_add_line1"].asString)
        assertEquals("Passport", submission.getAsJsonObject("details")["permanentAddressType"].asString)
        // Each file must reach the server byte for byte: the passport under permanentAddressFile
        // and the PAN under file.
        assertEquals(Base64.getEncoder().encodeToString(passport.readBytes()), submission["permanentAddressFile"].asString)
        assertEquals(Base64.getEncoder().encodeToString(pan.readBytes()), submission["file"].asString)
    }

    @Test
    fun aRecreatedDocumentPreviewStillShowsTheDocument() {
        // An 8 by 8 bitmap compressed to PNG gives a real image file for the preview to decode.
        val photo = File.createTempFile("photo", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The preview is shown through recreatedAfter and then looked up in the activity it
        // returns. It must still load an image from the path it was given.
        val screen = TestBank.recreatedAfter { FullImageDialogFragment(photo.path).show(it.supportFragmentManager, "full") }
        val preview = shown<FullImageDialogFragment> { screen.supportFragmentManager }
        TestBank.until("the image") { preview.binding.imZoom.drawable != null }
    }

    @Test
    fun aRecreatedPickListClosesInsteadOfCrashing() {
        // The pick list gets a callback that does nothing and an empty list. After recreation no
        // such sheet may stay in the manager.
        val screen = TestBank.recreatedAfter { ReKycBottomSheetDialogFragment("Occupation", SourceTypeAdapter(object : SourceTypeAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: SourceType) {}
        }, emptyList())).show(it.supportFragmentManager, "pick") }
        assertTrue(screen.supportFragmentManager.fragments.none { it is ReKycBottomSheetDialogFragment })
    }
}
