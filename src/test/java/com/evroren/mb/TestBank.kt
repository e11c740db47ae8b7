package com.evroren.mb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import bankserver.BankServer
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.utils.MySharedPreference
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.util.ReflectionHelpers
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

/**
 * The bank server stand-in for a test, on one port for the whole run (the older API's client is built once), and
 * the phone as the bank knows it: signed app, SIM, location, and the device registered earlier in bank.json.
 */
object TestBank {
    val url: String
        get() = "http://127.0.0.1:" + (System.getProperty("mb.test.port")
            ?: ServerSocket(0).use { it.localPort.toString() }.also { System.setProperty("mb.test.port", it) })

    private val storage by lazy { Files.createTempDirectory("storage") }

    fun start(): BankServer = BankServer(url.substringAfterLast(':').toInt()).start().also {
        System.setProperty("mb.server.url", url)
    }

    /** Signs the app, puts the SIM of bank.json's registered device in, grants and sets a location, gives the device its id, gives mobile data, and stores the registration. */
    fun registeredPhone(sim: String = "89910000000000000011") {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(info.signingInfo).setSignatures(arrayOf(Signature("0123456789abcdef")))
        val subscription = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
            .setId(1).setIccId(sim).setSimSlotIndex(0).setCarrierName("Carrier").buildSubscriptionInfo()
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(listOf<SubscriptionInfo>(subscription))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.925; longitude = 77.5938; accuracy = 5f; time = System.currentTimeMillis() }
        // The last fix that the app found (each context's LocationManager keeps its own in Robolectric).
        CurrentLocation.location = location
        val network = app.getSystemService(ConnectivityManager::class.java)
        val mobileData = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, mobileData)
        MySharedPreference(app).apply { saveUserId("U100001"); saveUserName("Asha Rao"); saveSimReferenceId(sim) }
        // Shared storage as on a phone: Downloads lies under it, empty at each test's start.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        storage.resolve(Environment.DIRECTORY_DOWNLOADS).toFile().run { deleteRecursively(); mkdirs() }
        // A new process: no tap yet (the taps' debounce times are static, and each test's clock starts again), and no
        // activity that a change of night mode would recreate, and no file roots kept from an earlier test's app folders.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        OnClickListener.lastClickedTime = 0
        MyFlutterFragment.lastClickedTime = 0
    }

    /** Types [mpin] on the login screen as a person does, and gives the screen that the login then starts. */
    fun enterMpin(login: Activity, mpin: String): Intent {
        val field = login.findViewById<EditText>(R.id.editMPin)
        field.setText(mpin.dropLast(1))
        field.setText(mpin)
        return nextStart(login)
    }

    /** The next activity that [activity] starts, waiting up to 15 s for the server's reply. */
    fun nextStart(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The login screen's first start asks for permissions; the one after it names a screen.
            shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing started from " + activity.javaClass.simpleName)
    }

    /** Logs the registered device in from the login screen with its MPIN, and gives the dashboard that it opens. */
    fun dashboard(): DashBoardActivity = dashboardScreen().get()

    /** The dashboard of [dashboard], as a screen that a test can recreate. */
    fun dashboardScreen(): ActivityController<DashBoardActivity> {
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, enterMpin(login, "112233")).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home
    }

    /** A plain screen in the app's theme on which [show] opens a dialog, then recreated as a configuration change does. */
    fun recreatedAfter(show: (AppCompatActivity) -> Unit): AppCompatActivity {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.MyTheme)
        show(screen.setup().get())
        idle()
        return screen.recreate().get().also { idle() }
    }

    /** Sends [method] on [channel] to the dashboard's Flutter screen as the Dart side sends it, and gives its result. */
    fun fromDart(home: DashBoardActivity, channel: String, method: String, arguments: Any?): Any? {
        val engine = findFlutterView(home.myFlutterFragment!!.requireView())!!.attachedFlutterEngine
        var answer: Any? = null
        engine.dartExecutor.handleMessageFromDart(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    private fun findFlutterView(view: View): FlutterView? = when (view) {
        is FlutterView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findFlutterView(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the main looper and the server's replies run until [found] gives something, for up to 30 s. */
    fun <T> waitFor(what: String = "reply", found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    /** The same, until [done]. */
    fun until(what: String = "reply", done: () -> Boolean) {
        waitFor(what) { done().takeIf { it } }
    }

    /** Until [done], then a second more for the screen to settle. */
    fun idleUntil(done: () -> Boolean) {
        until("the screen's change", done)
        idle()
    }

    /** Lets [ms] of the phone's time pass on the main looper. */
    fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Scrolls [view] onto the screen as a person does, and tells whether it then lies wholly within the window. */
    fun scrolledOnScreen(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val shown = Rect()
        val window = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        return view.getGlobalVisibleRect(shown) && window.contains(shown)
    }

    /** Taps [view] as a person does, a second after the last tap, and gives the screen a second to answer. */
    fun tap(view: View) { idle(); view.performClick(); idle() }

    inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = shown(fm, T::class.java)

    /** The shown fragment of [type] in [fm] or in any fragment's own manager below it. */
    fun <T : Fragment> shown(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.filterIsInstance(type).firstOrNull { it.view != null }
            ?: fm.fragments.firstNotNullOfOrNull { shown(it.childFragmentManager, type) }

    /** Row [position] of [list], laid out as on a phone's screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
