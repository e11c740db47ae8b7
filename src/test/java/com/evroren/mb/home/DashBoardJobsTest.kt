/*
 * Exercises what the dashboard does after login. This covers building its Flutter fragment from
 * the bank's menu or the bundled one, the view-details sheet and its PDF download, the security
 * banner, logout, the MPIN expiry and video KYC reminders, and in-app update through a fake update
 * manager. It also covers the menus, web pages and outside links opened by dashboard short codes.
 * Each test reaches the dashboard through TestBank, sends dataShare calls as the Dart side does,
 * and checks dialogs found through ShadowDialog, fragments in the manager, intents recorded on the
 * application, or records the bank holds. Taps first advance the main looper by a second because
 * taps are debounced.
 */
package com.evroren.mb.home

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.row
import com.evroren.mb.TestBank.waitFor
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.branchlocator.BranchLocatorActivity
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.closeaccount.CloseAccountActivity
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.commonfragment.WebViewGetDialogFragment
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.intrestcertificate.InterestCertificateDialogFragment
import com.evroren.mb.tranction.TransactionActivity
import com.evroren.mb.home.ui.viewdetail.ViewDetailBottomSheetFragment
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.rekyc.bottomsheet.VKycBottomSheetDialogFragment
import com.evroren.mb.settings.fragment.ChangeMpinDialogFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.secureguidline.SecureGuidDialog
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.utils.RunTimePerameter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.time.LocalDate

/** The dashboard after a login from the app's start, and what it opens (the Dart side's calls are sent as it sends them). */
@RunWith(RobolectricTestRunner::class)
class DashBoardJobsTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
        // Static between tests: the one-banner-at-a-time flag.
        SecureGuidDialog.IS_OPEN_SINGLE = false
    }

    @After
    fun stopBank() = bank.stop()

    /** Waits up to 15 s for the server's reply to give [what]. */

    private fun shown(id: Int): Dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }

    private fun tap(view: View) {
        // Advances the main looper by a second so each tap follows the previous one by more than
        // the debounce gap. The work caused by the click is left for the test's next wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Each call takes the next start from the application's queue, so repeated calls see starts in
     * order and give null when none remain.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theDashboardShowsItsFlutterScreenWithTheBanksMenu() {
        // The bank no longer offers "Offers".
        val menu = bank.list("menu")
        // Drops the last entry of the bank's menu before the dashboard loads it.
        menu.remove(menu.size() - 1)
        val home = TestBank.dashboard()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.homeContainer) as MyFlutterFragment
        assertEquals("homeDashboardRoute", fragment.routeName)
        val codes = RunTimePerameter.dashBoardModel!!.allValues!!.map { it.shortCode }
        // The model holds the bank's menu: 17 short codes, one fewer than the 18 of the bundled
        // menu in the next test, and no OFR.
        assertEquals(17, codes.size)
        assertFalse(codes.contains("OFR"))
    }

    @Test
    fun withoutTheBanksMenuTheDashboardOpensWithTheBundledOne() {
        // The menu call answers 503, so the dashboard uses the bundled menu, whose lastSyncTime is
        // empty and which has 18 entries.
        bank.on("/apis/mbServices/v3/getIconsAndMenu", false) { 503 }
        val home = TestBank.dashboard()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeContainer) is MyFlutterFragment)
        val menu = RunTimePerameter.dashBoardModel!!
        assertEquals("", menu.lastSyncTime)
        assertEquals(18, menu.allValues!!.size)
    }

    @Test
    fun viewDetailsOfALoanShowsItAndDownloadsItsDocument() {
        val home = TestBank.dashboard()
        // A LOAN account gets a details sheet, whereas the SBA account in the last test gets a
        // message instead.
        TestBank.fromDart(home, "dataShare", "ViewDetails", """{"accountNumber":"60300011122203","shortGroupName":"LOAN"}""")
        val sheet = waitFor { home.supportFragmentManager.fragments.filterIsInstance<ViewDetailBottomSheetFragment>().firstOrNull() }
        assertTrue(sheet.model!!.list.isNotEmpty())
        tap(sheet.requireView().findViewById(R.id.btnDownload))
        // The download ends in a VIEW intent of PDF type.
        val open = waitFor { started()?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", open.type)
        // single fails unless exactly one PDF is in the public Downloads folder, and that file
        // must begin with %PDF.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single { it.name.endsWith(".pdf") }
        assertEquals("%PDF", saved.readText().take(4))
    }

    @Test
    fun theSecurityBannerShowsOnEntryAndIsMarkedSeenWhenClosed() {
        TestBank.dashboard()
        val banner = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<SecureGuidDialog>().firstOrNull { it.isShowing } }
        tap(banner.findViewById(R.id.imClose))
        // Passes once the bank holds a seen record for CIF 100001 and the banner is no longer
        // showing.
        waitFor { bank.where("bannersSeen", "cif", "100001").firstOrNull()?.takeIf { !banner.isShowing } }
    }

    @Test
    fun logoutEndsTheSessionAndGoesBackToLogin() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "Logout")
        // The logout confirmation is the shown dialog that contains btnYes.
        tap(shown(R.id.btnYes).findViewById(R.id.btnYes))
        val next = waitFor { started() }
        assertEquals(LoginSignUpActivity::class.java.name, next.component!!.className)
        assertTrue(home.isFinishing)
        // The dashboard finishes, and the bank must have received the logout call.
        assertTrue(bank.requests.contains("/apis/user/v3/logout"))
    }

    @Test
    fun theMpinExpiryReminderLeadsToChangingTheMpin() {
        // Set 170 days ago: it expires in ten days.
        val device = bank.first("devices", "userId", "U100001")
        device.addProperty("mpinSetOn", LocalDate.now().minusDays(170).toString())
        val home = TestBank.dashboard()
        tap(shown(R.id.btnChange).findViewById(R.id.btnChange))
        val change = waitFor { home.supportFragmentManager.fragments.filterIsInstance<ChangeMpinDialogFragment>().firstOrNull { it.view != null } }
        // The current MPIN is the one the bank holds, and the new one is typed twice, in
        // editNewMpin and editCardPin.
        change.binding.editCurrentMpin.setText("112233")
        change.binding.editNewMpin.setText("246813")
        change.binding.editCardPin.setText("246813")
        tap(change.binding.btnChangeMpin)
        // The OTP fragment is read from BaseActivity's static baseDialogFragment rather than from
        // the fragment manager.
        val otp = waitFor { (BaseActivity.baseDialogFragment as? OtpAuthenticationFragment)?.takeIf { it.view != null } }
        val request = bank.where("otpRequests", "purpose", "changeMpin").single()
        // OTPs are keyed by purpose and reference number, here changeMpin plus the reference of
        // the single changeMpin request.
        otp.binding.etEnterOtp.setText(bank.otps["changeMpin " + request.get("referenceNumber").asString])
        tap(otp.binding.btnProceed)
        // Passes once the device record holds the new MPIN.
        waitFor { device.get("mpin").asString.takeIf { it == "246813" } }
    }

    @Test
    fun theVideoKycReminderOpensTheBanksLinkAndTheDartSideAsksForReKyc() {
        bank.customer("100001").addProperty("kyc65DaysRemainder", "true")
        // Together the two flags give the reminder dialog whose message names the final date.
        bank.customer("100001").addProperty("kycFinalDate", "31-01-2027")
        val home = TestBank.dashboard()
        val reminder = shown(R.id.btnChange)
        assertEquals("Account closes on 31-01-2027", reminder.findViewById<TextView>(R.id.tvMessage).text.toString())
        tap(reminder.findViewById(R.id.btnChange))
        val sheet = waitFor { TestBank.shown<VKycBottomSheetDialogFragment>(home.supportFragmentManager) }
        tap(sheet.requireView().findViewById(R.id.btnIagree))
        val link = waitFor { started()?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The VIEW intent carries the kycLink the bank stored for the single KYC request for this
        // CIF.
        assertEquals(bank.where("kycRequests", "cif", "100001").single().get("kycLink").asString, link.dataString)

        // forceReKycUpdate is sent with no argument and sets rekycDialog, whose btnChange starts
        // ReKycHomeActivity.
        TestBank.fromDart(home, "dataShare", "forceReKycUpdate", null)
        tap(home.rekycDialog!!.findViewById(R.id.btnChange))
        assertEquals(ReKycHomeActivity::class.java.name, started()!!.component!!.className)

        // Once the KYC is current, the bank's answer is shown.
        bank.customer("100001").addProperty("kyc65DaysRemainder", "false")
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "fullKycRequired")
        tap(waitFor { TestBank.shown<VKycBottomSheetDialogFragment>(home.supportFragmentManager) }.requireView().findViewById(R.id.btnIagree))
        // With the reminder flag off, the same sheet leads to a dialog with the bank's up-to-date
        // message instead of a link.
        waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text.toString() == "Your KYC is up to date. No video KYC is needed." } }
    }

    @Test
    fun updateAppStartsPlaysFlexibleUpdateWhichIsInstalledOnceDownloaded() {
        val home = TestBank.dashboard()
        // Play's update service, through its fake manager: version 176 is offered.
        val play = FakeAppUpdateManager(home)
        play.setUpdateAvailable(176)
        // The fake replaces the private appUpdateManager inside mUpdateManager by reflection, so
        // the UpdateApp code talks to it.
        ReflectionHelpers.setField(home.mUpdateManager, "appUpdateManager", play)
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "UpdateApp")
        // Running the looper lets the update check reach the fake, which then shows its
        // confirmation.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        // Steps the fake through acceptance, download start and completion. After the next idle
        // the install splash must be visible.
        play.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    /** The Dart side's tap on [code], a second after the last one (taps are debounced). */
    private fun dart(home: DashBoardActivity, code: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", code)
    }

    private fun menu(home: DashBoardActivity) =
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<InnarDashBoardDialogFragment>().lastOrNull { it.view != null && !it.isRemoving } }

    @Test
    fun theDepositsAndOtherServicesMenusOpenTheirScreens() {
        val home = TestBank.dashboard()
        dart(home, "DPOD")
        val deposits = menu(home)
        tap(row(deposits.requireView().findViewById(R.id.rcyDashBoard), 2))
        // Row 2 of the deposits menu starts FDActivity with isFd set to RD.
        val rd = started()!!
        assertEquals(FDActivity::class.java.name, rd.component!!.className)
        assertEquals("RD", rd.getStringExtra("isFd"))
        // The deposits menu is dismissed so that the next menu lookup finds the Other services
        // one.
        deposits.dismiss()

        dart(home, "OS")
        val grid = menu(home).requireView().findViewById<RecyclerView>(R.id.rcyDashBoard)
        // Headers at 0, 5 and 11; then the bank's items in its order.
        val opened = listOf(1, 2, 3, 4, 12).map { tap(row(grid, it).findViewById(R.id.layMenu)); started()!!.component!!.className }
        assertEquals(listOf(ChequeSericesActivity::class.java, ReKycHomeActivity::class.java, CloseAccountActivity::class.java,
            TransactionActivity::class.java, BranchLocatorActivity::class.java).map { it.name }, opened)
        // Row 7 opens the interest certificate dialog in the dashboard rather than starting a
        // screen.
        tap(row(grid, 7).findViewById(R.id.layMenu))
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<InterestCertificateDialogFragment>().firstOrNull() }
    }

    @Test
    fun faqAndOffersOpenInAWebViewAndHelpOpensWhatsAppTheDialerAndTheStore() {
        val home = TestBank.dashboard()
        for (page in listOf("FAQ" to "https://mb.bank.example/mb_webV2/faq", "OFR" to "https://rewards.bank.example")) {
            dart(home, page.first)
            // Matching linkUrl picks the dialog for this page, not an earlier one still in the
            // manager.
            val web = waitFor { home.supportFragmentManager.fragments.filterIsInstance<WebViewGetDialogFragment>().lastOrNull { it.view != null && it.linkUrl == page.second } }
            assertEquals(page.second, shadowOf(web.binding.webView).lastLoadedUrl)
        }
        // Another page that the Dart side names goes to the phone's browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestBank.fromDart(home, "dataShare", "openWebView", """{"title":"Rates","url":"https://www.bank.example/interest-rates"}""")
        assertEquals("https://www.bank.example/interest-rates", started()!!.dataString)
        dart(home, "WhatsappBanking")
        assertEquals("https://api.whatsapp.com/send?phone=919876500001", started()!!.dataString)
        dart(home, "ContactUs")
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ContactUs gives a dial intent to the number rather than placing a call.
        assertEquals("tel:18001234567", dial.dataString)
        dart(home, "RateUs")
        // The store's page, and no view of an empty address after it.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.mb", started()!!.dataString)
        assertEquals(null, started())
    }

    @Test
    fun aWebPageStaysOpenWhenItsScreenIsRecreated() {
        // The page is opened and the screen is recreated. Exactly one restored
        // WebViewGetDialogFragment must remain, still holding the same address.
        val screen = TestBank.recreatedAfter { WebViewGetDialogFragment.openFragment("https://mb.bank.example/mb_webV2/faq", "FAQ", it.supportFragmentManager) }
        val web = screen.supportFragmentManager.fragments.filterIsInstance<WebViewGetDialogFragment>().single()
        assertEquals("https://mb.bank.example/mb_webV2/faq", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun viewDetailsOfASavingsAccountShowsTheBanksMessageInsteadOfDetails() {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "ViewDetails", """{"accountNumber":"50100012345601","shortGroupName":"SBA"}""")
        val alert = shown(R.id.btnYes)
        // An SBA account gets the bank's message dialog and no details sheet.
        assertTrue(alert.findViewById<TextView>(R.id.tvMessage).text.startsWith("Details are shown for deposit and loan accounts"))
        assertTrue(home.supportFragmentManager.fragments.none { it is ViewDetailBottomSheetFragment })
    }
}
