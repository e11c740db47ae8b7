/*
 * Entry screen for login and registration. initView saves the FCM token and creates the view
 * model. It picks the first fragment from the saved user id and the forgot-MPIN flag, and 200 ms
 * later runs the view model's dashBoard and enrollDevice. It also asks for permissions, tracks
 * launch events and listens for app-update info. The lifecycle methods share two flags: onStop
 * marks the app as backgrounded, and onResume calls startAgin only when isStateWhere is also true.
 * startAgin and startAgain420 clear isStateWhere and repeat the same fragment choice. onStart and
 * onStop unregister and re-register the SMS receiver.
 */
package com.evroren.mb.loginsignup

import ai.syrovio.app.security.common.helper.LoggingServiceUtil
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.loginsignup.fragment.LoginSignFragment
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.loginsignup.fragment.RegistrationLandingFragment
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.sms.SendSmsService
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.firebase.messaging.FirebaseMessaging
import java.util.TreeMap

class LoginSignUpActivity:BaseActivity<ActivityLoginSignUpBinding>() {
    /**
     * Set true in onStop and cleared at the end of every onResume, so it is true only while
     * resuming from the background.
     */
    var isStateBackgroung :Boolean = false
    /**
     * While true, coming back from the background restarts the flow. Both restart methods reset it
     * to false.
     */
    var isStateWhere :Boolean = false
    lateinit var viewModel: LoginSignUpViewModel

    override fun initView() {
        BaseActivity.whichActivity = this@LoginSignUpActivity


        mUpdateManager = UpdateManager.Builder(this)

        // The token arrives asynchronously and is stored only when it is not empty. Failure and
        // cancellation are ignored.
        val taskFCM = FirebaseMessaging.getInstance().token;
        taskFCM.addOnSuccessListener { result ->
            val token = result as String;
            if (!TextUtils.isEmpty(token)) {
                MySharedPreference(this).saveFcmToken(token)
            }
        }.addOnFailureListener { e ->

        }.addOnCanceledListener {

        }.addOnCompleteListener {

        }

        viewModel = ViewModelProvider(this).get(LoginSignUpViewModel::class.java)
        // The view model gets the fragment manager here, before the delayed dashBoard and
        // enrollDevice calls below.
        viewModel.initVariable(this@LoginSignUpActivity, supportFragmentManager)

        // No saved user id opens registration landing. A saved id with forgetMpin pending also
        // opens landing. Any other saved id opens login.
        val savedUserId = MySharedPreference(this).getUserId()
        if (savedUserId.isNullOrEmpty()) {
            replaceFragment(R.id.loinContainer, supportFragmentManager,
                RegistrationLandingFragment(), false, true);
        }
        else {
            if (RunTimePerameter.forgetMpin)
            {
                // Consuming the flag means a later launch with the same saved id goes to login.
                // forgetMpinCheck stays set for later screens.
                RunTimePerameter.forgetMpin=false;
                RunTimePerameter.forgetMpinCheck=true;

                val tmapSaved = TreeMap<String, Any>();
                // A missing CIF is sent as an empty string rather than left out.
                tmapSaved[MoEngageStaticHelper.keyCustomerID] = MySharedPreference(this).getUserCif() ?: "";
                val moBranch = MoEngageStaticHelper.settingsForgotMPINInitiated
                moengageCall(tmapSaved, moBranch);
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    RegistrationLandingFragment(), false, true);
            }
            else {
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    LoginSignFragment(), false, true);
            }
        }



        // Posted on the container so these calls run 200 ms later, after the fragment transaction
        // above has been queued.
        binding.loinContainer.postDelayed(Runnable {
            viewModel.dashBoard()
            viewModel.enrollDevice();
        }, 200)

        permissionCalls();
        OtpAuthenticationFragment.initLauncher(this);

        val moBranch = MoEngageStaticHelper.appInvoked
        MoEngageStaticHelper.trackEventNoProperties(applicationContext, moBranch)
        MoEngageStaticHelper.trackEventNoProperties(applicationContext, MoEngageStaticHelper.appInvokedSuccess)

        mUpdateManager?.addUpdateInfoListener(object: UpdateManager.UpdateInfoListener {
            override fun onReceiveVersionCode(code: Int) {
                Logges.i("updateCodeR", "code " + code)
                // Any version code received marks an update as available, whatever its value.
                NavigationModel.updateText = "Yes"
            }

            override fun onReceiveStalenessDays(days: Int) {
                Logges.i("updateCodeR", "days " + days)
            }
        })

        mUpdateManager?.addFlexibleUpdateDownloadListener { bytesDownloaded, totalBytesToDownload ->
            Logges.i("updateCodeR", "flexy " + bytesDownloaded + " / " + totalBytesToDownload)
        }
    }

    fun moengageCall(tmap: TreeMap<String, Any>, eventName: String) {
        val tempO = MoEngageStaticHelper.properties;
        // TreeMap iteration adds the attributes in sorted key order.
        for ((key, value) in tmap) {
            run {
                tempO.addAttribute(key, value);
            }
        }
        MoEngageStaticHelper.trackEvent(this,eventName, tempO)
    }

    override fun onResume()
    {
        // Registers the logging service again on every resume.
        LoggingServiceUtil.register(this, this);
        Logges.i("CheckStatus", "onResume");
        // For example, onStop followed by onResume with isStateWhere true restarts the flow. With
        // isStateWhere false the resume only clears the flag.
        if (isStateBackgroung) {
            Logges.i("CheckStatus", "onResume11");
            if (isStateWhere) {
                Logges.i("CheckStatus", "onResume12");
                startAgin();
            }
        }
        // Cleared before super.onResume, so a resume without a preceding stop never restarts the
        // flow.
        isStateBackgroung = false;
        super.onResume()
    }
    override fun onStart()
    {    try {
        // Unregistering first means repeated onStart calls do not stack receivers. Any exception
        // from either call is ignored.
        OtpInitClass.unregisterReceiver(this)
        OtpInitClass.initSMSReceiver(this)
    }catch (e:Exception){

    }
        super.onStart()
    }


    override fun onStop() {
        try
        {
            Logges.i("CheckStatus", "onStop")
            // The flag is set before unregistering, so a failing unregister still records that the
            // app went to the background.
            isStateBackgroung = true;
            OtpInitClass.unregisterReceiver(this);
        } catch (e: Exception)
        {}
        super.onStop()
    }


    fun permissionCalls() {
        // Both outcomes are only logged, and the flow continues whether or not permissions are
        // granted.
        permissioncallBackMulti(object : BaseActivity.PermissionCallBack{
            override fun allow() {
                Logges.i("denypermission","permission allow all")
            }

            override fun deny() {
                Logges.i("denypermission","permission not have")
            }
        }).launch(SendSmsService.PERMISSIONSWITHNOTIFICATION)
    }

    /**
     * Same restart as startAgin, but with no notice dialog and no MoEngage event.
     */
    fun startAgain420() {
        isStateWhere = false
        // Open dialogs are closed before the fragment is swapped.
        dismissAllDialogs();
        val savedUserId = MySharedPreference(this).getUserId()
        if (savedUserId.isNullOrEmpty()) {
            replaceFragment(R.id.loinContainer, supportFragmentManager,
                RegistrationLandingFragment(), false, true);
        }
        else {
            if (RunTimePerameter.forgetMpin)
            {
                RunTimePerameter.forgetMpin=false;
                RunTimePerameter.forgetMpinCheck=true;
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    RegistrationLandingFragment(), false, true);
            }
            else {
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    LoginSignFragment(), false, true);
            }
        }
    }

    fun startAgin() {
        isStateWhere = false
        try {
            // The static base dialog is dismissed on its own, with failures ignored, before
            // dismissAllDialogs runs.
            BaseActivity.baseDialogFragment?.dismiss()
            Logges.i("CheckStatus", "onResume13")
        } catch (e:Exception){}
        dismissAllDialogs()

        Logges.i("CheckStatus", "onResume14")
        // The restart notice is shown first, and the fragment below is then replaced underneath
        // it.
        CommonDialog.yesNoDialog(this@LoginSignUpActivity,
            object : CommonDialog.CallBackYesNo {
                // The dialog is informational only; either answer needs no action
                override fun callBack(isYesNo: Boolean) {}
            },
            this.getString(R.string.txt_restart_registration),
            this.getString(R.string.txt_restart_registration_msg),
            null,
            this.getString(R.string.txt_ok_got_it),
            null,
            true
        )
        // Same fragment choice as initView, but the forgot-MPIN branch tracks no event here.
        val savedUserId = MySharedPreference(this).getUserId()
        if (savedUserId.isNullOrEmpty()) {
            replaceFragment(R.id.loinContainer, supportFragmentManager,
                RegistrationLandingFragment(), false, true);
        }
        else {
            if (RunTimePerameter.forgetMpin)
            {
                RunTimePerameter.forgetMpin=false;
                RunTimePerameter.forgetMpinCheck=true;
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    RegistrationLandingFragment(), false, true);
            }
            else {
                replaceFragment(R.id.loinContainer, supportFragmentManager,
                    LoginSignFragment(), false, true);
            }
        }
    }
    override fun getViewModel(): ViewModel {
        // viewModel is lateinit, so calling this before initView assigns it throws
        // UninitializedPropertyAccessException.
        return viewModel;
    }
}
