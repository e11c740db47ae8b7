/*
 * Tests the profile screen against TestBank, after logging in and opening it the way the
 * dashboard's Flutter call does. profile() waits until ProfileFragment shows the customer's name,
 * and each test starts from there. The tests freeze and unfreeze the first account through its
 * dialogs and check both the server flag and the button label. They also share account details
 * through a chooser, scroll to the name, and set and remove a profile photo. Every tap first lets
 * the main looper run for a second, and until polls for conditions that wait on server replies.
 */
package com.evroren.mb.profile

import android.os.Looper
import android.view.View
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.TestBank.until
import com.evroren.mb.profile.fragment.AccountDetailsFragment
import com.evroren.mb.profile.fragment.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.profile.fragment.ShareAccountDialogFragment
import com.evroren.mb.rekyc.bottomsheet.FileChooserBottomSheetFragment
import com.evroren.mb.utils.RunTimePerameter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import java.time.Duration

/** The profile, opened from the dashboard's Flutter side, against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
    }

    @After
    fun stopBank() = bank.stop()

    /**
     * Moves the looper on a second before clicking so earlier posted work finishes, then idles so
     * the click's own posted work runs before the caller checks anything.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the server's account record; a missing frozen key counts as not frozen.
     */
    private fun frozen() = bank.first("accounts", "accountNumber", "50100012345601").let { it.has("frozen") && it.get("frozen").asBoolean }

    /** Logs in and opens the profile as the dashboard's "ProfilePage" code does; gives it once the details are shown. */
    private fun profile(): ProfileActivity {
        val home = TestBank.dashboard()
        TestBank.fromDart(home, "dataShare", "navigateFromDashboard", "ProfilePage")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // single() fails if the activity holds zero or several ProfileFragments. The name check
        // waits for the profile data to come back from the server.
        until { profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().binding.txtName.text.toString() == "Asha Rao" }
        return profile
    }

    @Test
    fun theProfileShowsTheCustomerAndTheirAccountIsFrozenUnfrozenAndShared() {
        val profile = profile()
        val screen = profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertEquals("asha.rao@mail.example", screen.binding.txtEmail.text.toString())
        assertEquals(2, screen.accountList.size)

        // Entries of accountList are fragments, and their binding can only be used once the view
        // exists, so the test waits for it.
        until { screen.accountList[0].view != null }
        val savings = screen.accountList[0] as AccountDetailsFragment
        assertEquals("50100012345601", savings.model!!.accountNumber)
        tap(savings.binding.tvFreeze)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()  // "Freeze now"
        // Both the server flag and the label must change, so the check covers the request and the
        // screen update after its reply.
        until { frozen() && savings.binding.tvFreeze.text.toString() == profile.getString(R.string.tv_unfreeze) }

        tap(savings.binding.tvFreeze)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable).performClick()  // "Unfreeze now"
        until { !frozen() && savings.binding.tvFreeze.text.toString() == profile.getString(R.string.tv_freeze) }

        tap(savings.binding.tvAccountDetail)
        // The share dialog is reached through the static BaseActivity.baseDialogFragment; the cast
        // fails if another kind of dialog fragment is stored there.
        val share = BaseActivity.baseDialogFragment as ShareAccountDialogFragment
        tap(share.binding.btnShare)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started Intent is a chooser that wraps the send Intent in EXTRA_INTENT, and its
        // EXTRA_TEXT must hold both the account number and the IFSC.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Account Number: 50100012345601") && text.contains("IFSC Code: EVRB0000101"))
    }

    @Test
    fun theAccountDetailsAreSharedAsOneText() {
        val screen = profile().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        until { screen.accountList[0].view != null }
        tap((screen.accountList[0] as AccountDetailsFragment).binding.tvAccountDetail)
        tap((BaseActivity.baseDialogFragment as ShareAccountDialogFragment).binding.btnShare)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun theCustomersNameCanBeScrolledOntoTheScreen() {
        val screen = profile().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(TestBank.scrolledOnScreen(screen.binding.txtName))
    }

    @Test
    fun aProfilePhotoIsChosenFromTheFilesAndRemoved() {
        val profile = profile()
        val screen = profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The file goes into the activity's cache dir so the app can read it through a file Uri as
        // the picked item.
        val photo = File(profile.cacheDir, "me.png").apply {
            writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) + ByteArray(64))
        }
        tap(screen.binding.relProfile)
        // The chooser is a child of ProfileFragment, so it is looked up in the fragment's
        // childFragmentManager, not the activity's.
        val chooser = screen.childFragmentManager.fragments.filterIsInstance<FileChooserBottomSheetFragment>().single()
        tap(chooser.binding.layGallery)
        // peek leaves the Intent in the shadow's queue. The Intent is answered with the file's Uri
        // as the picked result.
        val pick = shadowOf(profile).peekNextStartedActivityForResult().intent
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo counts as set once imagePath equals the file's absolute path, and the server's
        // customer record then has to hold profileImage.
        until { RunTimePerameter.imagePath == photo.absolutePath }
        assertTrue(bank.customer("100001").has("profileImage"))

        tap(screen.binding.relProfile)
        // A fresh chooser is looked up, and single() fails if the first sheet is still attached.
        val again = screen.childFragmentManager.fragments.filterIsInstance<FileChooserBottomSheetFragment>().single()
        tap(again.binding.toplin.getChildAt(again.binding.toplin.childCount - 1))  // "Remove photo"
        // Removal must clear imagePath to null and make the server drop profileImage from the
        // customer.
        until { RunTimePerameter.imagePath == null }
        assertFalse(bank.customer("100001").has("profileImage"))
    }
}
