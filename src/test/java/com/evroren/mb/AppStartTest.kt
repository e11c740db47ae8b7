package com.evroren.mb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start as its user sees it: the launcher intent from the manifest, ApzApplication, then each activity
 * that the app opens by itself. Each activity reached is printed and saved as target/screens/N-Name.png.
 * The README's start command runs [launcherReachesLoginSignUp], against the bank server stand-in: it goes on from
 * the login screen with the MPIN of the device registered in bank.json to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherReachesLoginSignUp() {
        val bank = TestBank.start()
        try {
            TestBank.registeredPhone()
            val app = RuntimeEnvironment.getApplication()
            assertTrue(app is ApzApplication)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val reached = ArrayList<Activity>()
            while (intent?.component != null && reached.size < 5) {
                reached.add(start(intent, reached.size + 1))
                intent = shadowOf(reached.last()).nextStartedActivity
            }
            assertEquals(listOf(SplashActivity::class.java, LoginSignUpActivity::class.java), reached.map { it.javaClass })
            // The device registered in the bank server stand-in's bank.json logs in with its MPIN.
            assertTrue(start(TestBank.enterMpin(reached.last(), "112233"), 3) is DashBoardActivity)
        } finally {
            bank.stop()
        }
    }

    @Test
    fun emulatorShowsPopup() {
        ShadowBuild.setFingerprint("generic/sdk_gphone/generic:15")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Emulator Detected", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun emulatorDoesNotGoOnToLogin() {
        ShadowBuild.setFingerprint("generic/sdk_gphone/generic:15")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, number: Int): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        println("Reached " + type.simpleName)
        screenshot(activity.window.decorView, File("target/screens/$number-${type.simpleName}.png"))
        return activity
    }

    private fun screenshot(view: View, file: File) {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 480, 800)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
