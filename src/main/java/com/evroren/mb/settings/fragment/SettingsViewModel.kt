/*
 * Runs the settings screen's network actions: changing the MPIN through an OTP step, switching
 * AEPS status through an OTP step, and loading AEPS status, profile details and alert
 * configuration, plus saving the biometric setting. initVariable must run first, because mContext
 * is lateinit and apiRepository stays null until then. Each request runs in viewModelScope through
 * ApiRepository. Results reach the screen either as codes posted to LiveData or as dialogs on the
 * activity, so mContext must be a BaseActivity. The MPIN path is changeMpin, then otpDialog, then
 * setMpin; the AEPS path needs getApesStatus first, then sendOtpAeps, aepsOtpDialog and
 * checkOtpAndSetAepsStatus.
 */
package com.evroren.mb.settings.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.model.ApesStatusResponse
import com.evroren.mb.model.OtpAepsResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.ViewAlertConfigResponse
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import kotlinx.coroutines.launch
import java.util.TreeMap

class SettingsViewModel : ViewModel() {
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context
    /**
     * Every call reaches this through a safe call, so while it is null each request quietly does
     * nothing.
     */
    var apiRepository: ApiRepository? = null
    /**
     * Holds the send-OTP response, whose referenceNumber goes with the OTP check. A successful
     * check replaces it with the check's response.
     */
    var otpAepsResponseModel: OtpAepsResponse? = null
    /**
     * Set only by a successful getApesStatus. Until then an empty aadhaarNo is sent.
     */
    var apesStatusModel: ApesStatusResponse? = null
    var profileModel: ProfileModelResponse? = null
    var viewAlertConfigModel: ViewAlertConfigResponse? = null
    /**
     * These hold the latest token and reference from changeMpin, so a resend's new values replace
     * those captured when the OTP dialog opened.
     */
    private var mpinToken: String? = null
    private var mpinReferenceNumber: String? = null

    /**
     * Shared by two loads: 200 means profileModel is ready and 201 means viewAlertConfigModel is
     * ready, so observers must branch on the value.
     */
    val status = MutableLiveData<Int>()
    /**
     * Only 200 is ever posted, after the biometric setting is saved to preferences.
     */
    val biometricStatus = MutableLiveData<Int>()
    val aepsBiometricStatus = MutableLiveData<Int>()
    val aepsSuccStatus = MutableLiveData<Int>()

    /**
     * Any failure is swallowed, which leaves apiRepository null.
     */
    fun initVariable(context: Context){
        try {
            mContext=context
            apiRepository= ApiRepository(mContext)
        }catch (e:Exception){ }
    }

    /**
     * Resend passes isOtpDialog as false, which refreshes the token and reference without opening
     * a second OTP dialog.
     */
    fun changeMpin(currentMpin: String, newMpin: String, isOtpDialog: Boolean? = true) = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            param["currentMpin"] = currentMpin
            param["newMpin"] = newMpin
            param["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            // Set true before the request. It is reset to false on a non-200 reply or a null
            // result, so it stays true only after a 200.
            OtpInitClass.isRead = true
            apiRepository?.changeMpin(param)?.let { response ->
                if (response.statusCode == 200) {
                    mpinToken = response.token ?: ""
                    mpinReferenceNumber = response.referenceNumber
                    if (isOtpDialog!!)
                        (mContext as BaseActivity<*>).runOnUiThread {
                            otpDialog(currentMpin, newMpin, response.token ?: "", response.referenceNumber)
                        }
                } else {
                    OtpInitClass.isRead = false
                    BaseActivity.alertDialog(mContext, response.message, false, false, false, response.titleMessage)
                }
            } ?: run { OtpInitClass.isRead = false }
        } catch (e: Exception) {
            // On an exception only the loader is hidden; OtpInitClass.isRead keeps whatever value
            // it had.
            apiRepository?.loder(false)
        }
    }

    /**
     * Same pattern as changeMpin, but the whole response is kept for the later OTP check instead
     * of just the token.
     */
    fun sendOtpAeps(flag: String, isOtpDialog: Boolean? = true) = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            param["flag"] = flag
            param["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            param["aadhaarNo"] = apesStatusModel?.maskedAadharNumber ?: ""
            OtpInitClass.isRead = true
            apiRepository?.sendOtpAeps(param)?.let { response ->
                if (response.statusCode == 200) {
                    otpAepsResponseModel = response
                    if (isOtpDialog!!)
                        (mContext as BaseActivity<*>).runOnUiThread { aepsOtpDialog(flag) }
                } else {
                    OtpInitClass.isRead = false
                    BaseActivity.alertDialog(
                        mContext, response.message ?: "", false, false, false, response.tittleMessage ?: ""
                    )
                }
            } ?: run { OtpInitClass.isRead = false }
        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }

    /**
     * Sends the OTP with the reference from sendOtpAeps, or an empty reference if no OTP was sent.
     */
    fun checkOtpAndSetAepsStatus(otp: String, flag: String) = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            param["flag"] = flag
            param["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            param["aadhaarNo"] = apesStatusModel?.maskedAadharNumber ?: ""
            param["referenceNumber"] = otpAepsResponseModel?.referenceNumber ?: ""
            param["otp"] = otp
            apiRepository?.checkOtpAndSetAepsStatus(param)?.let { response ->
                when (response.statusCode) {
                    200 -> {
                        //success
                        otpAepsResponseModel = response
                        // Observers of aepsSuccStatus react to 200 here.
                        aepsSuccStatus.postValue(200)
                    }
                    // A 406 reply shows the message inline in the open OTP fragment through its
                    // static errorTextView, and the dialog stays open for another try.
                    406 -> (mContext as BaseActivity<*>).runOnUiThread {
                        OtpAuthenticationFragment.errorTextView.text = response.message
                        OtpAuthenticationFragment.errorTextView.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any other code opens a popup whose icon depends on tittleMessage.
                        errorDialog(response.message ?: "",response.tittleMessage ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }

    /**
     * The entered OTP goes to checkOtpAndSetAepsStatus. Resend calls sendOtpAeps with false, so
     * the already open fragment is reused.
     */
    fun aepsOtpDialog(flag: String) {
        (mContext as BaseActivity<*>).showDialogFragment(
                OtpAuthenticationFragment(object : OtpAuthenticationFragment.OtpCallBack {
                    override fun otp(otp: String) {
                        checkOtpAndSetAepsStatus(otp, flag)
                    }

                    override fun start() {
                        //na
                    }

                    override fun reSend() {
                        sendOtpAeps(flag, false)
                    }

                    override fun cancel() {
                        // Throws if no dialog is held in baseDialogFragment.
                        BaseActivity.baseDialogFragment!!.dismiss()
                    }
                }, RunTimePerameter.loginModel?.mobileNumber ?: "")
        )
        (mContext as BaseActivity<*>).dismissAllDialogs()
    }

    fun getApesStatus() = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            // Sent with an empty parameter map. A non-200 reply leaves apesStatusModel unchanged
            // and posts nothing.
            apiRepository?.getApesStatus(param)?.let { response ->
                if (response.statusCode == 200) {
                    apesStatusModel = response
                    aepsBiometricStatus.postValue(200)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * The fields are seeded here so the otp callback has values even before any resend.
     */
    fun otpDialog(oldpin: String, newMpin: String, token: String, referenceNumber: String) {
        mpinToken = token
        mpinReferenceNumber = referenceNumber
        (mContext as BaseActivity<*>).showDialogFragment(
                OtpAuthenticationFragment(object : OtpAuthenticationFragment.OtpCallBack {
                    override fun otp(otp: String) {
                        // The fields win over the captured arguments, so after a resend the new
                        // token and reference are sent.
                        setMpin(oldpin, newMpin, otp, mpinToken ?: token, mpinReferenceNumber ?: referenceNumber)
                    }

                    override fun start() {
                        //na
                    }

                    override fun reSend() {
                        changeMpin(oldpin, newMpin, false)
                    }

                    override fun cancel() {
                        BaseActivity.baseDialogFragment!!.dismiss()

                    }
                }, RunTimePerameter.loginModel?.mobileNumber ?: "")
        )
    }

    /**
     * A 200 reply opens the success dialog. Any other reply shows an error with the default title.
     */
    fun setMpin(currentMpin: String, newMpin: String, otp: String, token: String, referenceNumber: String) = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            param["currentMpin"] = currentMpin
            param["newMpin"] = newMpin
            param["otp"] = otp
            param["referenceNumber"] = referenceNumber
            param["token"] = token
            apiRepository?.setMpin(param)?.let { response ->
                if (response.statusCode == 200) {
                   openSuccessDialog()
                } else {
                    errorDialog(response.message ?: "")
                }
            }
        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }


    fun openSuccessDialog(){
        try {
            // Whatever dialog baseDialogFragment holds is dismissed first. Failures while showing
            // are swallowed.
            BaseActivity.baseDialogFragment?.dismiss()
            SuccessDialogFragment().run {
                (mContext as BaseActivity<*>).showDialogFragment(this)
            }
        }catch (e:Exception){ }
    }

    fun getProfileDetails() = viewModelScope.launch {
        try {
            apiRepository?.getProfileDetails()?.let {
                if (it.statusCode == 200) {
                    profileModel = it
                    status.postValue(200)
                }
            }
        } catch (e: Exception) { }
    }

    fun setBiometric(tmap: TreeMap<String, Any>) = viewModelScope.launch {
        try {
            apiRepository?.setBiometric(tmap)?.let { response ->
                if (response.statusCode == 200) {
                    MySharedPreference(mContext).run {
                        // The value is compared through toString, so both Boolean true and the
                        // string "true" turn biometrics on. Any other value, or a missing key,
                        // turns it off and clears the stored pin.
                        if (tmap["biometricStatus"].toString() == "true") {
                            saveBiomatric(true)
                            saveBiometricPin(response.biometricPin)
                        } else {
                            saveBiomatric(false)
                            saveBiometricPin("")
                        }
                    }
                    biometricStatus.postValue(200)
                } else {
                    // A null message makes !! throw. The catch then only hides the loader.
                    BaseActivity.alertDialog(mContext, response.message!!)
                }
            }
        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }
    fun viewAlertConfig() = viewModelScope.launch {
        try {
            val param = TreeMap<String, Any>()
            // Always asks for the UPI alert configuration.
            param["transactionType"] = "UPI"
            apiRepository?.viewAlertConfig(param)?.let {
                if (it.statusCode == 200) {
                    viewAlertConfigModel = it
                    status.postValue(201)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * With a blank or null title, the heading is the default alert string and the icon is
     * ic_alert. Otherwise the title becomes the heading and is matched in upper case, with ALERT
     * checked first. For example, "Alert Information" gets ic_alert, while "Information Needed"
     * gets ic_alert_info. Every other title gets ic_alert.
     */
    fun errorDialog(error:String,title:String?=null){
        (mContext as BaseActivity<*>).runOnUiThread {
            var msg = mContext.getString(R.string.aleart)
            val icon:Int
            icon = if (!title.isNullOrEmpty()) {
                msg = title
                if (StringConversion.toUpperCase(title).contains("ALERT") ) {
                        R.drawable.ic_alert
                } else if (StringConversion.toUpperCase(title).contains("INFORMATION") ) {
                        R.drawable.ic_alert_info
                } else if (StringConversion.toUpperCase(title).contains("ERROR") ) {
                        R.drawable.ic_alert
                } else {
                        R.drawable.ic_alert
                }
            } else {
                R.drawable.ic_alert
            }

            // The button callback does nothing, so the dialog only closes.
            CommonDialog.yesNoDialog(mContext, object  : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    //na
                }
            },msg,error,icon,mContext.getString(R.string.aleart_done), null, true)
        }
    }
}
