/*
 * Serves as the base activity. attachBaseContext applies the stored font scale and language code,
 * and onCreate sets the secure-window flag, restores the login state and locks portrait
 * orientation. Touches hide the keyboard when BaseActivity.keyBoardClose is set and refresh
 * BaseActivity.timer. Fragment, dialog and bottom-sheet helpers report an IllegalStateException as
 * false. A permission launcher maps a multi-permission result to allow or deny, and getSimInfo
 * checks the device SIMs against a stored reference id.
 */
package com.evroren.mb.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.evroren.mb.R
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.model.LoginModel
import com.evroren.mb.sms.SmsService
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson

abstract class BaseOldActivity : AppCompatActivity() {

    /**
     * Holds the last dialog passed to showDialogFragment. Nothing in this class clears it.
     */
    var baseDialogFragment: BaseDialogFragment<*>? = null
    lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>

    val loaderState = MutableLiveData<Int>()

    /**
     * Walks the fragment tree depth first, dismissing each DialogFragment and then descending into
     * that fragment's child manager. Any exception silently ends the whole walk.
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

    /**
     * Returns false without building a transaction if either fragment is null. currentFragment is
     * only null-checked. The Boolean? flags are unwrapped with !!, so an explicit null throws
     * NullPointerException, which the IllegalStateException catch does not handle.
     */
    open fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        addToBackStack: Boolean? = false,
        requiredAnimation: Boolean? = false,
        commitAllowingStateLoss: Boolean? = false
    ): Boolean {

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
            // The simple class name serves as both tag and back-stack name, so two instances of
            // the same class share a tag.
            transaction.add(
                fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName
            )
            if (addToBackStack!!) {
                transaction.addToBackStack(nextFragment.javaClass.simpleName)
            }
            // commit throws IllegalStateException once state is saved, and that case returns
            // false. commitAllowingStateLoss does not throw there.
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
        // Copies the configuration so the incoming context's resources stay unchanged, then
        // overrides only fontScale.
        val configuration: Configuration = Configuration(context.resources.getConfiguration())
        configuration.fontScale = MySharedPreference(context).getFontScale()
        val resultContext = context.createConfigurationContext(configuration)
        return resultContext
    }

    override fun attachBaseContext(newBase: Context?) {
        try {
            // The font scale is applied first, and the language wrap is built on that adjusted
            // context. If either step throws, the message is logged and super.attachBaseContext is
            // never reached.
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

        // Acts only while the shared keyBoardClose flag is set. The coordinate test below matches
        // the dialog version in BaseDialogFragment.
        if (view is EditText && BaseActivity.keyBoardClose) {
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
        // Refreshes the timer on every touch event, even when the event is consumed.
        BaseActivity.timer(this)
        return ret
    }


    /**
     * Returns true only when the first SIM's icc_id matches the stored reference id, or, with
     * exactly two SIMs, when either one matches. Any other count falls through, including none.
     * The not-found alert is posted with runOnUiThread, so this can be called from a background
     * thread.
     */
    fun getSimInfo(): Boolean {

        val simInfo = SmsService().getSIMInfo(this)
        val loginPreference = MySharedPreference(this)


        // simCount is null when getSIMInfo returns null, and null equals neither 1 nor 2, so that
        // case also ends in the alert.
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
            BaseActivity.alertDialog(
                this@BaseOldActivity,
                getString(R.string.txt_sim_not_found),
                false,
                true
            )

        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. FLAG_SECURE blocks screenshots and blanks the window in the
        // recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )

        super.onCreate(savedInstanceState)

        // Runs before the orientation request, so a failed restore starts the login screen
        // straight away.
        restoreLoginState()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


    }

    /**
     * Reloads only when RunTimePerameter.loginModel is null, such as after a process restart. If
     * any step throws, the user is sent to LoginSignUpActivity and finishAffinity closes this
     * task's activities. One such step is getUserId returning null, which fails its !! check.
     */
    protected open fun restoreLoginState() {
        if (RunTimePerameter.loginModel == null) {
            try {
                val loginPreference = MySharedPreference(this)
                RunTimePerameter.loginModel =
                    Gson().fromJson(loginPreference.getLoginModel(), LoginModel::class.java)
                RunTimePerameter.loginmode = loginPreference.getLoginMode()
                RunTimePerameter.authToken = loginPreference.getAuthToken() ?: ""
                RunTimePerameter.deviceId = loginPreference.getDeviceId() ?: ""
                RunTimePerameter.userId = loginPreference.getUserId()!!
            } catch (e: Exception) {
                startActivity(Intent(this, LoginSignUpActivity::class.java))
                finishAffinity()
            }

        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    interface PermissionCallBack {
        fun allow();
        fun deny();
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, or it throws
     * IllegalStateException. Each call replaces permReqLauncher. The result counts as allowed only
     * if no entry is false, so an empty result map calls allow.
     */
    fun permissioncallBackMulti(callBack: PermissionCallBack): ActivityResultLauncher<Array<String>> {
        permReqLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->

                var allAreTrue = true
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
     * Unlike addFragment, this never adds to the back stack. fragmentManager defaults to
     * supportFragmentManager, and a child manager can be passed instead; passing null returns
     * false.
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
        // Uses a fixed tag, so every sheet shares the tag "Bottomsheet".
        sheet.show(supportFragmentManager, "Bottomsheet")


    }

    open fun showDialogFragment(dialogFragment: BaseDialogFragment<*>) {
        baseDialogFragment = dialogFragment
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        val transaction = supportFragmentManager.beginTransaction()

        // show(transaction, tag) commits the transaction itself, so no separate commit follows.
        dialogFragment.show(transaction, "dialog1")
    }

    /**
     * In this overload the current fragment is the last one in supportFragmentManager.
     * addToBackStack defaults to true, unlike the other overload. It returns false when
     * nextFragment is already that last fragment or is null.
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
            // last() throws NoSuchElementException when the manager holds no fragments, and the
            // IllegalStateException catch does not handle it.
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
                    // The commit choice and the false return on IllegalStateException work the
                    // same way as in the first addFragment.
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

}
