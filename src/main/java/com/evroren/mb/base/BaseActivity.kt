package com.evroren.mb.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * The generic form of [BaseOldActivity]: the binding named by the type argument is inflated and
 * set as the content view, then [initView] runs; the loader follows loaderState. It keeps no
 * login restore, so that login itself can run on it. The companion holds the session timer and
 * the app-wide alert.
 */
abstract class BaseActivity<VB : ViewBinding?> : BaseOldActivity() {

    interface PermissionCallBack : BaseOldActivity.PermissionCallBack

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

    override fun restoreLoginState() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loader = TransparentProgressDialog(this)
        loaderState.observe(this) { if (it == 200) loader.show() else loader.dismiss() }
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        _binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(_binding!!.root)
        initView()
    }

    /** True only when [getSimInfo] finds the registered SIM. */
    val simInfo: Boolean
        @JvmName("hasSimInfo") get() = getSimInfo()

    override fun showDialogFragment(dialogFragment: BaseDialogFragment<*>) {
        // The companion's baseDialogFragment is the one that callers close.
        Companion.baseDialogFragment = dialogFragment
        super.showDialogFragment(dialogFragment)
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
        var keyBoardClose = true
            private set
        private val sessionHandler = Handler(Looper.getMainLooper())
        private var sessionRunnable: Runnable? = null

        fun setKeyBoardClose(close: Boolean) {
            keyBoardClose = close
        }

        /** Restarts the inactivity countdown; when it runs out the session ends. */
        fun timer(context: Context) {
            sessionRunnable?.let { sessionHandler.removeCallbacks(it) }
            val contextRef = WeakReference(context)
            val appContext = context.applicationContext
            sessionRunnable = Runnable { sessionTimeOut(contextRef.get() ?: appContext) }.also {
                sessionHandler.postDelayed(it, SESSION_TIME_OUT)
            }
        }

        /** Ends the session: tells the user, then opens login as a new task. */
        fun sessionTimeOut(context: Context) {
            sessionRunnable?.let { sessionHandler.removeCallbacks(it) }
            sessionRunnable = null
            if (whichActivity is LoginSignUpActivity) return
            val activity = (context as? Activity)?.takeIf { !it.isFinishing && !it.isDestroyed } ?: whichActivity ?: return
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
