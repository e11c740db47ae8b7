package com.evroren.mb.rekyc

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.rekyc.self.SelfDeclarationBottomSheetDialogFragment
import com.evroren.mb.rekyc.self.SelfDeclarationDialogFragment
import com.evroren.mb.rekyc.ui.success.ReKycSuccessDialogFragment
import com.evroren.mb.tds.MyFlutterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Re-KYC from the dashboard's "REKS", for a customer whose KYC is due: the bank asks for a self-declaration, and
 * the customer declares the details that the bank holds unchanged.
 */
@RunWith(RobolectricTestRunner::class)
class ReKycTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
        MyFlutterFragment.lastClickedTime = 0
        OnClickListener.lastClickedTime = 0
        // KYC last done in 2016: due after ten years.
        bank.customer("100001").addProperty("kycDate", "2016-05-01")
        for (account in bank.where("accounts", "cif", "100001")) account.addProperty("openedOn", "2015-03-01")
    }

    @After
    fun stopBank() = bank.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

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
        declaration.requireView().findViewById<View>(R.id.btnProcced).performClick()
        idle()
        val sheet = shown<SelfDeclarationBottomSheetDialogFragment> { declaration.childFragmentManager }
        sheet.requireView().findViewById<View>(R.id.btnIagree).performClick()
        shown<ReKycSuccessDialogFragment> { rekyc.supportFragmentManager }
        val recorded = bank.list("selfDeclarations").last().asJsonObject
        val address = bank.customer("100001").getAsJsonObject("address")
        assertEquals(address["line1"].asString, recorded["comm_add_line1"].asString)
        assertEquals(address["line2"].asString, recorded["comm_add_line2"].asString)
    }
}
