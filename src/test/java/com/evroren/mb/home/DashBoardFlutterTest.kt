package com.evroren.mb.home

import android.os.Looper
import com.evroren.mb.TestBank
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.tds.MyFlutterFragment
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The dashboard after a login: its Flutter screen's calls on "dataShare" (sent here as the Dart side sends them)
 * open the app's screens through NavigationModel.
 */
@RunWith(RobolectricTestRunner::class)
class DashBoardFlutterTest {

    private val bank = TestBank.start()

    @Before
    fun registered() {
        TestBank.registeredPhone()
        // The taps' debounce time is static; each test's clock starts again from zero.
        MyFlutterFragment.lastClickedTime = 0
    }

    @After
    fun stopBank() = bank.stop()

    private fun dashboard(): DashBoardActivity {
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, TestBank.enterMpin(login, "112233")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }

    private fun fromDart(home: DashBoardActivity, code: String) {
        val engine = home.myFlutterFragment!!.requireView().let { findFlutterView(it) }!!.attachedFlutterEngine
        engine.dartExecutor.handleMessageFromDart("dataShare", MethodCall("navigateFromDashboard", code), object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment's NavigationModel starts screens from the fragment's context; the application records them. */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun findFlutterView(view: android.view.View): FlutterView? = when (view) {
        is FlutterView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findFlutterView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aShortCodeOpensItsScreen() {
        val home = dashboard()
        fromDart(home, "CHEQS")
        assertEquals(ChequeSericesActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun anUnknownCodeStaysOnTheDashboard() {
        val home = dashboard()
        fromDart(home, "NOSUCHCODE")
        assertNull(started())
        assertFalse(home.isFinishing)
    }
}
