package com.evroren.mb.base


import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.evroren.mb.CurrentLocation
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.InternetPopup
import com.evroren.mb.apikt.repository.WifiPopup
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.sms.SmsService
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.MySharedPreference
import java.lang.reflect.ParameterizedType

/**
 * The generic form of [BaseOldActivity] (whose members it repeats, without its login restore, so
 * that login itself can run on it): the binding named by the type argument is inflated and
 * set as the content view, then [initView] runs. The companion holds the session timer and the
 * app-wide alert.
 */
abstract class BaseActivity<VB : ViewBinding?> : AppCompatActivity() {
    lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>

    val loaderState = MutableLiveData<Int>()

    /**
     * Recurses into child fragment managers so nested dialogs close too. The state-loss variant
     * lets this run after onSaveInstanceState; the first exception ends the walk silently.
     */
    private fun dismissAllDialog(fragmentManager: FragmentManager) {
        try {
            val fList = fragmentManager.fragments
            for (fragment in fList) {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
                dismissAllDialog(fragment.childFragmentManager)
            }
        } catch (e: Exception) {
        }
    }

    open fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        addToBackStack: Boolean? = false,
        requiredAnimation: Boolean? = false,
        commitAllowingStateLoss: Boolean? = false
    ): Boolean {

        // Returns false on a null fragment or when commit throws IllegalStateException, and true
        // once committed.
        if (currentFragment == null || nextFragment == null) {
            return false
        }
        return try {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (requiredAnimation!!) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            }
            // The tag is the class's simple name, so two instances of one class share a tag.
            transaction.add(
                fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName
            )
            if (addToBackStack!!) {
                transaction.addToBackStack(nextFragment.javaClass.simpleName)
            }
            if (!commitAllowingStateLoss!!) {
                transaction.commit();
            } else {
                transaction.commitAllowingStateLoss();
            }
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    fun adjustFontSize(context: Context): Context {
        val configuration: Configuration = context.resources.getConfiguration()
        // The stored font scale overrides the system setting.
        configuration.fontScale = MySharedPreference(context).getFontScale()
        val resultContext = context.createConfigurationContext(configuration)
        return resultContext
    }

    /**
     * Font scale is applied first and the language wrap is layered on it, so both reach the
     * activity. A failure here is only logged.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            val adjustedContext = adjustFontSize(newBase!!)
            val newContext = MyContextWrapper.wrap(
                adjustedContext,
                MySharedPreference(adjustedContext).getLanguageCode()
            )
            super.attachBaseContext(newContext)
        } catch (e: Exception) {
            Logges.i("attachBaseContext", e.message)
        }

    }

    fun dismissAllDialogs() {
        dismissAllDialog(supportFragmentManager)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hide the soft keyboard if the user touches outside an EditText
        val view = currentFocus

        val ret = super.dispatchTouchEvent(ev)

        if (view is EditText && keyBoardClose) {
            val w = currentFocus

            val scrcoords = IntArray(2)

            if (w != null) {
                w.getLocationOnScreen(scrcoords)
            }

            val x = ev?.rawX!! + w!!.left - scrcoords[0]
            val y = ev.rawY + w.top - scrcoords[1]

            if (ev.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {

                val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)

                view.clearFocus()
            }
        }
        // Runs on every touch to the activity.
        timer(this)
        return ret
    }


    /**
     * Returns true only when the first or second SIM's icc_id equals the stored simReferenceId.
     * With no SIM info, zero SIMs or more than two, it shows an alert and returns false. The alert
     * is posted to the UI thread, so callers may run off it.
     */
    val simInfo: Boolean get() {

        val simInfo = SmsService().getSIMInfo(this)
        val loginPreference = MySharedPreference(this)


        val simCount = simInfo?.length()
        if (simCount == 1) {
            if (simInfo!!.getJSONObject(0).get("icc_id").toString() == loginPreference.getSimReferenceId()) {
                return true
            }
        } else if ((simCount == 2)) {
            if (simInfo!!.getJSONObject(0).get("icc_id").toString() == loginPreference.getSimReferenceId()) {
                return true
            }
            if (simInfo.getJSONObject(1).get("icc_id").toString() == loginPreference.getSimReferenceId()) {
                return true
            }
        }
        runOnUiThread {
            alertDialog(
                this@BaseActivity,
                getString(R.string.txt_sim_not_found),
                false,
                true
            )

        }
        return false
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }


    fun permissioncallBackMulti(callBack: PermissionCallBack): ActivityResultLauncher<Array<String>> {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // from onCreate or earlier.
        permReqLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->

                var allAreTrue = true
                // An empty result, such as a cancelled request, leaves allAreTrue set and calls
                // allow.
                for (status in result.entries) {
                    if (status.value == false) {
                        allAreTrue = false
                        break
                    }
                }

                if (allAreTrue) {
                    callBack.allow()
                } else {
                    callBack.deny()
                }
            }

        return permReqLauncher
    }

    /**
     * Replaces whatever occupies the container and never adds to the back stack.
     */
    open fun replaceFragment(
        fragmentContainerResourceId: Int,
        fragmentManager: FragmentManager? = supportFragmentManager,
        nextFragment: Fragment?,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {

        if (fragmentManager == null || nextFragment == null) {
            return false
        }
        return try {
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            if (requiredAnimation) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            }
            transaction.replace(
                fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName
            )

            if (!commitAllowingStateLoss) {
                transaction.commit();
            } else {
                transaction.commitAllowingStateLoss();
            }
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    open fun showBottomSheet(sheet: BaseBottomSheetDialogFragment<*>) {

        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(supportFragmentManager, "Bottomsheet")


    }

    open fun showDialogFragment(dialogFragment: BaseDialogFragment<*>) {
        // Keeps the latest dialog shown through here. The style is set before show so it is in
        // place when the dialog is created.
        baseDialogFragment = dialogFragment
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        val transaction = supportFragmentManager.beginTransaction()

        // show commits the given transaction itself, under the fixed tag "dialog1".
        dialogFragment.show(transaction, "dialog1")
    }

    /**
     * Unlike the other overload, this one adds to the back stack by default.
     */
    open fun addFragment(
        fragmentContainerResourceId: Int,

        nextFragment: Fragment?,
        addToBackStack: Boolean? = true,
        requiredAnimation: Boolean? = false,
        commitAllowingStateLoss: Boolean? = false
    ): Boolean {
        return try {
            val fragmentList = supportFragmentManager.fragments
            // The most recently added fragment counts as current. Adding that same instance again
            // returns false without a transaction.
            val currentFragment = fragmentList.last()

            if (currentFragment == nextFragment) {
                false
            } else {
                if (nextFragment == null) {
                    false
                } else {
                    // adding Fragment
                    val transaction = supportFragmentManager.beginTransaction()
                    if (requiredAnimation!!) {
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    } else {
                        transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
                    }
                    transaction.add(
                        fragmentContainerResourceId,
                        nextFragment,
                        nextFragment.javaClass.simpleName
                    )
                    if (addToBackStack!!) {
                        transaction.addToBackStack(nextFragment.javaClass.simpleName)

                    }
                    if (!commitAllowingStateLoss!!) {
                        transaction.commit();
                    } else {
                        transaction.commitAllowingStateLoss();
                    }
                    true
                }
            }
        } catch (e: IllegalStateException) {
            false

        }
    }

    interface PermissionCallBack {
        fun allow();
        fun deny();
    }


    private var _binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    var mUpdateManager: UpdateManager? = null
    var popupDialog: InternetPopup? = null
    var wifipopupDialog: WifiPopup? = null
    private var singlePermissionCallBack: PermissionCallBack? = null

    abstract fun getViewModel(): ViewModel?

    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The secure flag is set before super.onCreate so the window never shows unprotected.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val loader = TransparentProgressDialog(this)
        loaderState.observe(this) { if (it == 200) loader.show() else loader.dismiss() }
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        _binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(_binding!!.root)
        initView()
    }

    fun myBack() {
        onBackPressed()
    }

    /**
     * True when the permission is held. Otherwise it is asked for, and the callback hears the
     * answer; when the user has chosen never to be asked again, [neverAskMessage] is shown instead.
     */
    fun chekPermissionSingle(neverAskMessage: String, permission: String, callBack: PermissionCallBack): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        val asked = getPreferences(MODE_PRIVATE).getBoolean(permission, false)
        if (asked && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            alertDialog(this, neverAskMessage)
        } else {
            getPreferences(MODE_PRIVATE).edit().putBoolean(permission, true).apply()
            singlePermissionCallBack = callBack
            ActivityCompat.requestPermissions(this, arrayOf(permission), PERMISSION_REQUEST)
        }
        return false
    }

    /** True when location may be read and a fix is known; otherwise asks, as [chekPermissionSingle]. */
    fun getGps(callBack: PermissionCallBack): Boolean {
        return chekPermissionSingle(
            getString(R.string.txt_never_ask_again),
            android.Manifest.permission.ACCESS_FINE_LOCATION, callBack
        ) && CurrentLocation.getLocation(this) != null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST) return
        val callBack = singlePermissionCallBack ?: return
        singlePermissionCallBack = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callBack.allow()
        } else {
            callBack.deny()
        }
    }

    companion object {
        private const val PERMISSION_REQUEST = 4101
        private const val SESSION_TIME_OUT = 5 * 60 * 1000L

        var baseDialogFragment: BaseDialogFragment<*>? = null
        var whichActivity: Activity? = null
        private var keyBoardClose = true
        private val sessionHandler = Handler(Looper.getMainLooper())
        private var sessionRunnable: Runnable? = null

        fun setKeyBoardClose(close: Boolean) {
            keyBoardClose = close
        }

        /** Restarts the inactivity countdown; when it runs out the session ends. */
        fun timer(context: Context) {
            sessionRunnable?.let { sessionHandler.removeCallbacks(it) }
            sessionRunnable = Runnable { sessionTimeOut(context) }.also {
                sessionHandler.postDelayed(it, SESSION_TIME_OUT)
            }
        }

        /** Ends the session: tells the user, then opens login as a new task. */
        fun sessionTimeOut(context: Context) {
            sessionRunnable?.let { sessionHandler.removeCallbacks(it) }
            sessionRunnable = null
            if (whichActivity is LoginSignUpActivity) return
            val activity = context as? Activity ?: whichActivity ?: return
            activity.runOnUiThread {
                CommonDialog.yesNoDialog(activity, object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        activity.startActivity(
                            Intent(activity, LoginSignUpActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        activity.finishAffinity()
                    }
                }, activity.getString(R.string.aleart), activity.getString(R.string.session_expire_msg),
                    R.drawable.ic_alert, activity.getString(R.string.aleart_done), null, true)
            }
        }

        /**
         * A one-button alert. After it is closed, isActivityClose finishes the activity, popupBack
         * goes back one step and dialogBack closes the open base dialog.
         */
        fun alertDialog(
            context: Context,
            message: String,
            isActivityClose: Boolean? = false,
            popupBack: Boolean? = false,
            dialogBack: Boolean? = false,
            title: String? = null
        ) {
            CommonDialog.yesNoDialog(context, object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (dialogBack == true) baseDialogFragment?.dismiss()
                    if (popupBack == true) (context as? BaseActivity<*>)?.myBack()
                    if (isActivityClose == true) (context as? Activity)?.finish()
                }
            }, if (title.isNullOrEmpty()) context.getString(R.string.aleart) else title, message,
                R.drawable.ic_alert, context.getString(R.string.aleart_done), null, true)
        }
    }
}
