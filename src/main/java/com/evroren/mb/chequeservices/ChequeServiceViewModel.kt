/*
 * Runs the cheque-services screen: it loads the customer's cheque accounts, fetches stop-payment
 * reasons, sends an OTP, and then submits either a new cheque-book request or a stop-cheque
 * request. initVariable must run first, because it sets the context, fragment manager, cif and
 * session id that every later call reads, and it starts the account fetch. Each network method
 * builds a body/header JSON, encrypts it through ApiHelperPerameter, and enqueues a Retrofit call.
 * The reply is decrypted with the "skey" from that same map. State passes between steps:
 * fdresponse supplies txnId, otpResponse supplies referenceNumber, and operationType decides which
 * submit call the OTP dialog makes.
 */
package com.evroren.mb.chequeservices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apikt.repository.CommonValue
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.chequeservices.dialog.ChequeServiceNotDialogFragment
import com.evroren.mb.chequeservices.ui.stopchequepayment.StopChequePaymentRequestFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.commonfragment.WebViewPositivePayDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.FdAccountListResponse
import com.evroren.mb.model.OtpResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.StopChequeReasons
import com.evroren.mb.model.StopChequeResponse
import com.evroren.mb.model.SubmitOtpResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import java.util.TreeMap

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChequeServiceViewModel : ViewModel() {
    /**
     * Tag passed to Logges in several log lines of this class.
     */
    val TAG = ChequeServiceViewModel::class.java.simpleName
    /**
     * Created in initVariable after the account fetch starts. Its review flow runs only after a
     * successful cheque-book or stop-cheque submit, so it stays null if initVariable fails before
     * reaching it.
     */
    var inappRating: InappRating? = null
    /**
     * Hosting activity. Different methods cast it to Activity, AppCompatActivity, BaseActivity or
     * ChequeSericesActivity, so each path needs the matching activity type. Reading it before
     * initVariable throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Holds the launching intent; it is only assigned in initVariable.
     */
    lateinit var intentData: Intent
    /**
     * cif and sessionId are set only when the intent carries both "userid" and "sessionId". Every
     * request writes them into its body and header.
     */
    lateinit var cif: String
    lateinit var sessionId:String
    lateinit var commonErrorMessage: String
    /**
     * Filled by getAccountApi from the decrypted reply, even when statusCode is not 200. Later
     * calls read accountList.txnId, customerCareNumber and communicationAddress from it with !!,
     * so they need a parsed account reply first.
     */
    var fdresponse: FdAccountListResponse? = null
    /**
     * Account the user picked, assigned from outside this class. JSONObject.put drops a key whose
     * value is null, so a null account omits accountNumber and accountType from the request body.
     */
    var selAccountModel:AccountInfoModel?=null
    /**
     * Set by verifyAndSendOtp on every 200 HTTP reply. Its referenceNumber ties the typed OTP to
     * the submit call, so an OTP must have been sent before mbRequestCheque or stopCheque runs.
     */
    lateinit var otpResponse: OtpResponse
    /**
     * Shared progress dialog that loader toggles around every network call.
     */
    lateinit var mTProgreesDialog: TransparentProgressDialog
    /**
     * Starts as "newChequeBook"; stopChequeBookDialog switches it to "stopCheque", and nothing in
     * this class sets it back. It is sent with the OTP request and chooses the OTP dialog title
     * and which submit method runs.
     */
    var operationType = "newChequeBook"
    var profileModel: ProfileModelResponse? = null
    var otpDialogFragment: OtpDialogFragment? = null
    /**
     * Receives 101 through postValue when the account list comes back with statusCode 200, which
     * lets the observer open the account view.
     */
    val accountObserver = MutableLiveData<Int?>()
    /**
     * Built in initVariable; getProfileDetails does nothing useful while it is null.
     */
    var apiRepository: ApiRepository? = null
    /**
     * Holds the reasons reply from stopChequeReasons; it is replaced on every 200 HTTP reply,
     * whatever its statusCode.
     */
    var stopChequeReasons: StopChequeReasons? = null
    /**
     * Sent as noOfCheque in every stop request; this class never changes it from "SINGLE".
     */
    var noOfCheque = "SINGLE"
    /**
     * startChequeNumber, endChequeNumber and chequeStopReasons are written by callStopCheque and
     * read later by stopCheque when the OTP is submitted.
     */
    var startChequeNumber = ""
    var endChequeNumber = ""
    var chequeStopReasons = ""
    /**
     * Passed unchanged to StopChequePaymentRequestFragment; -1 means it was never assigned here.
     */
    var position = -1
    /**
     * Fragment manager used for every dialog except bottom sheets, which use the activity's
     * supportFragmentManager.
     */
    lateinit var ft: FragmentManager
    lateinit var submitOtpResponse: SubmitOtpResponse

    /**
     * Stores the cheque range and reason first, then requests an OTP. The stop request itself is
     * sent only after the user enters the OTP, and it reads these fields at that point.
     */
    fun callStopCheque(srtChequeNumber: String, endCkNumber: String, stopReasons: String) {
        startChequeNumber = srtChequeNumber
        endChequeNumber = endCkNumber
        chequeStopReasons = stopReasons
        verifyAndSendOtp()
    }

    /**
     * Shows the generic error dialog. isFinish goes to ErrorDialogFragment. Any exception from
     * show, such as a commit after the activity state is saved, is swallowed, so no dialog
     * appears.
     */
    fun errorDialog(isFinish: Boolean?=false){
        try {
            val dialog = ErrorDialogFragment(isFinish)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
            dialog.show(ft.beginTransaction(), "dialog1")
        } catch (ex: Exception) {
        }
    }

    /**
     * Loads the cheque accounts for cif and decides the first screen state: the account list, a
     * no-account dialog, or an error that closes the activity.
     */
    fun getAccountApi() {
        // With no connection, an alert is shown and the activity finishes when it is dismissed,
        // because the screen has nothing to show without accounts.
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        // The SIM check applies only to BaseActivity and BaseOldActivity hosts. If it returns
        // false, the method stops with no message and no loader.
        if (mContext is BaseActivity<*>) {
            if (!(mContext as BaseActivity<*>).simInfo) return
        } else if (mContext is BaseOldActivity) {
            if (!(mContext as BaseOldActivity).getSimInfo()) return
        }
        val jsObject = JSONObject()
        val body: JSONObject?
        var header = JSONObject()
        try {
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("depositType", "Cheque")
            val headerData = JSONObject()
            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            header = ApiHelperPerameter.addHeader(headerData)!!
            jsObject.put("body", body)
            jsObject.put("header", header)
        } catch (e: JSONException) {
        }
        // The returned map carries "skey" alongside the encrypted payload. The callback captures
        // the same map so it can decrypt the reply with that key.
        val map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val requestBody: RequestBody = ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!
        val callHeader = APIClient.apiInterface.accountListPopularData(requestBody)
        // Shows the loader. Each callback calls loader once more, so the pair hides it again.
        loader()
        callHeader.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(callHeader: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i(TAG, "status code " + response.code())
                try {
                    // Two layers are checked: the HTTP code here, then statusCode inside the
                    // decrypted JSON.
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val responseDecrypt = RSAEncryptionWithAES.decryptTextUsingAES(`object`.data.toString(), map["skey"])
                        Logges.i(TAG, "results $responseDecrypt")
                        fdresponse = Gson().fromJson(responseDecrypt.toString(), FdAccountListResponse::class.java)
                        // Payload statusCode 200 posts 101 to accountObserver, 204 opens the
                        // no-account dialog, and any other value shows the server message and
                        // finishes the activity on dismissal.
                        if (fdresponse?.statusCode==200){
                            MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.chequeServicesInit)
                            Logges.i("comAddress",Gson().toJson(fdresponse!!.communicationAddress))
                            accountObserver.postValue(101)
                        }else if (fdresponse?.statusCode==204){
                            notAccountDialog()
                        }else{
                            serverErrorDialog(fdresponse!!.message!!,true)
                        }
                    } else {
                        // For a non-200 HTTP code, connectivity is checked first, then 401 ends
                        // the session, and anything else shows an error that closes the activity.
                        if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                            return
                        } else if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else {
                            errorDialog(true)
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception in decrypting, parsing or the !! reads lands here and shows an
                    // error dialog that leaves the activity open.
                    errorDialog()
                }
            }

            // A transport failure hides the loader and shows the generic error without closing the
            // activity.
            override fun onFailure(callHeader: Call<EncriptionResponseModel>, through: Throwable) {
                loader()
                errorDialog()
                Logges.i(TAG, "through " + through.message)
                callHeader.cancel()
            }
        })
    }

    /**
     * Loads the profile in viewModelScope. A thrown exception ends the coroutine silently, and a
     * null repository or reply does nothing. Only statusCode 200 stores profileModel and starts
     * the address-edit flow.
     */
    fun getProfileDetails()= viewModelScope.launch {
        val value = try {
            apiRepository?.getProfileDetails()
        } catch (e: Exception) {
            return@launch
        }
        try {
            if (value!=null){
                if (value.statusCode==200){
                    // The address flow opens dialogs, so it is posted through runOnUiThread on the
                    // hosting Activity.
                    profileModel=value
                    (mContext as Activity).runOnUiThread {
                        openEditAddress()
                    }
                }
            }
        }catch (exc:java.lang.Exception){}
    }

    /**
     * The order matters: context and ft are set first, and the progress dialog is created before
     * getAccountApi because both are used there. apiRepository and inappRating come after the
     * fetch starts, so an exception from getAccountApi leaves them null. The catch swallows every
     * exception.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager) {
        try {
            this.mContext = context
            this.ft=fts
            // If either extra is missing, cif and sessionId stay uninitialized. With a connection,
            // getAccountApi then throws on reading cif, the catch above swallows it, and the two
            // later fields are never built.
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId")) {
                cif = intent.getStringExtra("userid")!!
                sessionId=intent.getStringExtra("sessionId")!!
            }
            intentData=intent
            mTProgreesDialog = TransparentProgressDialog(mContext)
            getAccountApi()
            apiRepository=ApiRepository(mContext)
            inappRating = InappRating(mContext)
        } catch (ex: Exception) {
        }
    }

    /**
     * Alert for no connectivity. Any button closes the alert, and the activity finishes as well
     * when the flag is true; a null flag throws at the !! check.
     */
    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isActivityCloase!!) {
                    (mContext as AppCompatActivity).finish()
                }
            }
        }, mContext.resources.getString(R.string.aleart), mContext.resources.getString(R.string.internet_connection),
                R.drawable.ic_alert_info, mContext.resources.getString(R.string.aleart_done), null, true)
    }

    /**
     * Toggles the progress dialog: it shows it when hidden and hides it when shown. It keeps no
     * count, so show and hide depend on each request calling it once before enqueue and once in
     * its callback.
     */
    fun loader() {
        try {
            if (!mTProgreesDialog.isShowing) mTProgreesDialog.show() else mTProgreesDialog.dismiss()
        } catch (ex: Exception) {
        }
    }

    /**
     * Submits the new cheque-book request with the typed OTP. textView is the OTP dialog's error
     * label, used to show a 406 message inline.
     */
    fun mbRequestCheque(otp: String, textView: TextView) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (mContext is BaseActivity<*>) {
            if (!(mContext as BaseActivity<*>).simInfo) return
        } else if (mContext is BaseOldActivity) {
            if (!(mContext as BaseOldActivity).getSimInfo()) return
        }
        val jsObject = JSONObject()
        val body: JSONObject?
        var header = JSONObject()
        try {
            body = JSONObject()
            body.put("cif", "" + cif)
            // txnId comes from the account reply and referenceNumber from the last OTP reply. A
            // null fdresponse throws a NullPointerException here, which the JSONException catch
            // does not handle.
            body.put("txnId", "" + fdresponse!!.accountList.txnId)
            body.put("tnCFlag", "Y")
            body.put("accountNumber", selAccountModel?.accountNumber)
            body.put("accountType", selAccountModel?.type)
            body.put("referenceNumber", otpResponse.referenceNumber)
            body.put("otp", otp)
            body.put("depositType", "Cheque")
            val headerData = JSONObject()
            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            // The header carries the fixed feature "Login" and an empty geoLocation, as in the
            // other submit calls of this class.
            headerData.put("feature", "Login")
            headerData.put("geoLocation", "")
            header = ApiHelperPerameter.addHeader(headerData)!!
            jsObject.put("body", body)
            jsObject.put("header", header)
        } catch (e: JSONException) {
        }
        val map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val requestBody: RequestBody = ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!
        val callHeader = APIClient.apiInterface.mbRequestCheque(requestBody)
        loader()
        callHeader.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(callHeader: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val responseDecrypt = RSAEncryptionWithAES.decryptTextUsingAES(`object`.data.toString(), map["skey"])
                        val response = Gson().fromJson(responseDecrypt, SubmitOtpResponse::class.java)
                        // On success, an analytics event with cif and account is recorded, a toast
                        // shows the server message, every dialog on ft (including the OTP dialog)
                        // is dismissed, and the in-app review starts.
                        if (response.statusCode == 200) {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(MoEngageStaticHelper.keyCif, cif)
                            properties.addAttribute(MoEngageStaticHelper.keyAccountNumber, selAccountModel?.accountNumber)
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.chequeServicesNewCBSuccess, properties)
                            CommonDialog.showCustomToast(mContext, mContext.getString(R.string.title_info), response.message)
                            AppUtilities.dismissAllDialogs(ft)
                            inappRating?.startReviewFlow()
                        } else {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.chequeServicesNewCBFailure, properties)
                            Logges.i("CloseFdRdViewModel", "maturity $responseDecrypt")
                            // Status 406 writes the message under the OTP input and keeps the
                            // dialog open so the user can retry. Other failures show a server
                            // error dialog, which also dismisses the OTP dialog.
                            if (response.statusCode == 406) {
                                textView.text = response.message
                                textView.visibility = View.VISIBLE
                            } else {
                                serverErrorDialog(response.message)
                            }
                        }
                    } else {
                        // For HTTP errors, 401 forces a session timeout; otherwise connectivity
                        // decides between the internet alert and the generic error.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else {
                            if (!AppUtilities.checkForInternet(mContext)) {
                                internetViewDialog(false)
                                return
                            } else {
                                errorDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + ex.message)
                    errorDialog()
                }
            }

            // A transport failure only hides the loader and logs the message.
            override fun onFailure(callHeader: Call<EncriptionResponseModel>, through: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + through.message)
                callHeader.cancel()
            }
        })
    }

    /**
     * Tells the user no cheque account was found and passes the support number from fdresponse,
     * which must be non-null.
     */
    fun notAccountDialog() {
        val dialog = ChequeServiceNotDialogFragment()
        dialog.customerNumber=fdresponse!!.customerCareNumber
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        dialog.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Chains three dialogs: EditAddress, then UpdateAddress, then ConfirmAddress, each opened from
     * the previous one's updateSuccess. The confirm step's treeMap holds the new address fields.
     * The updateEmail callbacks do nothing, and every cast needs the host to be a BaseActivity.
     */
    fun openEditAddress(){
        (mContext as BaseActivity<*>).showDialogFragment(EditAddressDialogFragment(profileModel, object : UpdateCallBack{
            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                (mContext as BaseActivity<*>).showDialogFragment(UpdateAddressDialogFragment(profileModel, object : UpdateCallBack{
                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        (mContext as BaseActivity<*>).showDialogFragment(ConfirmAddressDialogFragment(profileModel, treeMap,object : UpdateCallBack{
                            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                (mContext as BaseActivity<*>).dismissAllDialogs()
                                // Copies the confirmed fields into fdresponse.communicationAddress
                                // so the reopened cheque-book dialog shows them. A missing key
                                // becomes the text "null", since null.toString() returns that. The
                                // host must then be a ChequeSericesActivity.
                                fdresponse!!.communicationAddress!!.addressLine1=treeMap?.get("addressLine1").toString()
                                fdresponse!!.communicationAddress!!.addressLine2=treeMap?.get("addressLine2").toString()
                                fdresponse!!.communicationAddress!!.addressLine3=treeMap?.get("addressLine3").toString()
                                fdresponse!!.communicationAddress!!.addressLine4=treeMap?.get("addressLine4").toString()
                                fdresponse!!.communicationAddress!!.state=treeMap?.get("stateCode").toString()
                                fdresponse!!.communicationAddress!!.city=treeMap?.get("city").toString()
                                fdresponse!!.communicationAddress!!.pinCode=treeMap?.get("pinCode").toString()
                                (mContext as ChequeSericesActivity).chequeBookDialog()
                                (mContext as BaseActivity<*>).showDialogFragment(SuccessUpdateDialogFragment())
                            }

                            override fun updateEmail(email: String) {

                            }
                        },""))
                    }
                    override fun updateEmail(email: String) {

                    }
                },""))
            }

            override fun updateEmail(email: String) {

            }
        },""))
    }

    /**
     * Opens the OTP dialog with a title that depends on operationType. Resend calls
     * verifyAndSendOtp(true), which refreshes otpResponse without opening a second dialog. Proceed
     * sends the OTP to mbRequestCheque or stopCheque.
     */
    fun openOtpDialog(){
        val msg = if (operationType.equals("newChequeBook", true)) mContext.getString(R.string.title_Get_new_cheque_book) else mContext.getString(R.string.txt_Stop_cheque_payment)
        otpDialogFragment = OtpDialogFragment(msg, object : OtpDialogFragment.OtpDialogCallBack {
            override fun reSendOtp() {
                verifyAndSendOtp(true)
            }

            override fun otpProceed(otp: String, otpFailedTextView: TextView) {
                if (operationType.equals("newChequeBook", true)) {
                    mbRequestCheque(otp, otpFailedTextView)
                } else {
                    stopCheque(otp, otpFailedTextView)
                }
            }
        })
        // The fragment is kept in otpDialogFragment so serverErrorDialog can close it later.
        otpDialogFragment?.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        otpDialogFragment?.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Builds the session JSON for the positive-pay web view from cif, device id, session, login
     * name and mobile, and the saved language code. With a null loginModel, the "" + concatenation
     * sends the text "null".
     */
    fun openPositivePay() {
        val dialog = WebViewPositivePayDialogFragment()
        val issueJsonObject = JSONObject()
        issueJsonObject.put("userId", "" + cif)
        issueJsonObject.put("appId", "APP_ID_PLACEHOLDER")
        issueJsonObject.put("deviceId", CommonValue.getDeviceId(mContext))
        issueJsonObject.put("sessionId", "" + sessionId)
        issueJsonObject.put("userName", "" + RunTimePerameter.loginModel?.customerName)
        issueJsonObject.put("mobileNumber", "" + RunTimePerameter.loginModel?.mobileNumber)
        issueJsonObject.put("applicationVersion", "2.19.4")
        issueJsonObject.put("langName", MySharedPreference(mContext).getLanguageCode())
        dialog.jsonSession = issueJsonObject
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        // Unlike the other dialogs, this one is shown with the manager itself rather than a new
        // transaction.
        dialog.show(ft, "dialog1")
    }

    /**
     * Shows the server message. Any button optionally finishes the activity and then dismisses the
     * OTP dialog if one was opened, ignoring a failed dismiss.
     */
    fun serverErrorDialog(message: String, isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isActivityCloase!!) {
                    (mContext as AppCompatActivity).finish()
                }
                try {
                    otpDialogFragment?.dismiss()
                } catch (_: java.lang.Exception) {

                }
            }
        }, mContext.resources.getString(R.string.txt_error), message,
            R.drawable.ic_alert, mContext.resources.getString(R.string.aleart_done), "No", true)
    }

    /**
     * Bottom sheets go to the activity's own supportFragmentManager, so the host must be an
     * AppCompatActivity.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")
    }

    /**
     * Submits the stop-payment request with the OTP and the range and reason stored by
     * callStopCheque. It needs the same account and OTP state as mbRequestCheque.
     */
    fun stopCheque(otp: String, textView: TextView) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (mContext is BaseActivity<*>) {
            if (!(mContext as BaseActivity<*>).simInfo) return
        } else if (mContext is BaseOldActivity) {
            if (!(mContext as BaseOldActivity).getSimInfo()) return
        }
        val jsObject = JSONObject()
        val body: JSONObject?
        var header = JSONObject()
        try {
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("txnId", "" + fdresponse!!.accountList.txnId)
            body.put("tnCFlag", "Y")
            body.put("accountNumber", selAccountModel?.accountNumber)
            body.put("accountType", selAccountModel?.type)
            body.put("referenceNumber", otpResponse.referenceNumber)
            body.put("otp", otp)
            body.put("depositType", "Cheque")
            body.put("noOfCheque", noOfCheque)
            body.put("startChequeNumber", startChequeNumber)
            body.put("endChequeNumber", endChequeNumber)
            body.put("chequeStopReasons", chequeStopReasons)
            val headerData = JSONObject()
            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            headerData.put("feature", "Login")
            headerData.put("geoLocation", "")
            header = ApiHelperPerameter.addHeader(headerData)!!
            jsObject.put("body", body)
            jsObject.put("header", header)
        } catch (e: JSONException) {
        }
        val map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val requestBody: RequestBody = ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!
        val callHeader = APIClient.apiInterface.stopCheque(requestBody)
        loader()
        callHeader.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(callHeader: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val responseDecrypt = RSAEncryptionWithAES.decryptTextUsingAES(`object`.data.toString(), map["skey"])
                        Logges.i(TAG, "maturity $responseDecrypt")
                        val response = Gson().fromJson(responseDecrypt, StopChequeResponse::class.java)
                        // Status 406 shows the message inline in the OTP dialog, 200 is full
                        // success, and 201 lists a result for each cheque.
                        if (response.statusCode == 406) {
                            textView.text = response.message
                            textView.visibility = View.VISIBLE
                        } else if (response.statusCode == 200) {
                            val properties = MoEngageStaticHelper.getProperties()
                            // The account number is read back from the sent body. If
                            // selAccountModel was null the key is absent, get throws
                            // JSONException, and the outer catch only logs it, so no toast
                            // appears.
                            properties.addAttribute(MoEngageStaticHelper.keyAccountNumber, jsObject.getJSONObject("body").get("accountNumber"))
                            properties.addAttribute(MoEngageStaticHelper.keyChequeCount, "chequeCount")
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.chequeServicesStopCPSuccess, properties)
                            CommonDialog.showCustomToast(mContext, mContext.getString(R.string.title_info), response.message)
                            AppUtilities.dismissAllDialogs(ft)
                            inappRating?.startReviewFlow()
                        } else {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.chequeServicesStopCPFailure, properties)
                            if (response.statusCode == 201) {
                                val stopChequeResponses = response.stopChequeResponseList
                                if (stopChequeResponses.isNullOrEmpty()){
                                    serverErrorDialog(response.message)
                                }else{
                                    // Builds one message from the summary plus each cheque's
                                    // result. For example, "Done" and one entry ("101", "Stopped")
                                    // give "Done\n\n101 \n Stopped\n\n".
                                    var m = response.message+"\n\n"
                                    for (res in stopChequeResponses){
                                        m+="${res.chequeNumber} \n ${res.message}\n\n"
                                    }
                                    serverErrorDialog(m)
                                }
                            } else {
                                serverErrorDialog(response.message)
                            }
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else {
                            if (!AppUtilities.checkForInternet(mContext)) {
                                internetViewDialog(false)
                                return
                            } else {
                                errorDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions here are only logged; no dialog is shown.
                    Logges.i("CloseFdRdViewModel", "exc " + ex.message)
                }
            }
            override fun onFailure(callHeader: Call<EncriptionResponseModel>, through: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + through.message)
                callHeader.cancel()
            }
        })
    }

    /**
     * operationType is set to "stopCheque" before the dialog opens, so the later OTP request, OTP
     * title and submit all follow the stop flow.
     */
    fun stopChequeBookDialog(){
        val dialog = StopChequePaymentRequestFragment()
        dialog.selAccountModel=selAccountModel
        dialog.position=position
        operationType="stopCheque"
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        dialog.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Fetches stop-payment reasons. A payload statusCode of 200 stores them and opens the
     * stop-payment dialog; other codes show the server message.
     */
    fun stopChequeReasons() {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (mContext is BaseActivity<*>) {
            if (!(mContext as BaseActivity<*>).simInfo) return
        } else if (mContext is BaseOldActivity) {
            if (!(mContext as BaseOldActivity).getSimInfo()) return
        }
        val jsObject = JSONObject()
        val body: JSONObject?
        var header = JSONObject()
        try {
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("depositType", "Cheque")
            val headerData = JSONObject()
            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            headerData.put("feature", "Login")
            headerData.put("geoLocation", "")
            header = ApiHelperPerameter.addHeader(headerData)!!
            jsObject.put("body", body)
            jsObject.put("header", header)
        } catch (de: JSONException) {
        }
        val map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val requestBody: RequestBody = ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!
        val callHeader = APIClient.apiInterface.stopChequeReasons(requestBody)
        loader()
        callHeader.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(callHeader: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val responseDecrypt = RSAEncryptionWithAES.decryptTextUsingAES(`object`.data.toString(), map["skey"])
                        stopChequeReasons = Gson().fromJson(responseDecrypt, StopChequeReasons::class.java)
                        Logges.i(TAG, "RESULT $responseDecrypt")
                        if (stopChequeReasons?.statusCode==200){
                            MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.chequeServicesStopCPInit)
                            stopChequeBookDialog()
                        }else{
                            // A null message throws at !!; the catch below only logs it.
                            serverErrorDialog(stopChequeReasons?.message!!)
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else {
                            if (!AppUtilities.checkForInternet(mContext)) {
                                internetViewDialog(false)
                                return
                            } else {
                                errorDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + ex.message)
                }
            }
            // A transport failure only hides the loader and logs the message.
            override fun onFailure(callHeader: Call<EncriptionResponseModel>, through: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + through.message)
                callHeader.cancel()
            }
        })
    }

    /**
     * Sends an OTP for the current operationType. isOpen is true for a resend from an open OTP
     * dialog: the reply still replaces otpResponse, so the new referenceNumber is used, but no
     * analytics event or second dialog follows.
     */
    fun verifyAndSendOtp(isOpen:Boolean?=false) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (mContext is BaseActivity<*>) {
            if (!(mContext as BaseActivity<*>).simInfo) return
        } else if (mContext is BaseOldActivity) {
            if (!(mContext as BaseOldActivity).getSimInfo()) return
        }
        val jsObject = JSONObject()
        val body: JSONObject?
        var header = JSONObject()
        try {
            // A null isOpen throws a NullPointerException here, which the JSONException catch does
            // not handle, so nothing is sent.
            isOpen!!
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("txnId", "" + fdresponse!!.accountList.txnId)
            body.put("tnCFlag", "Y")
            body.put("mobileNumber", StaticParameter.mobileNumber)
            body.put("operationType", operationType)
            body.put("depositType", "Cheque")
            val headerData = JSONObject()
            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            headerData.put("feature", "Login")
            headerData.put("geoLocation", "")
            header = ApiHelperPerameter.addHeader(headerData)!!
            jsObject.put("body", body)
            jsObject.put("header", header)
        } catch (de: JSONException) {
        }
        val map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val requestBody: RequestBody = ApiHelperPerameter.getRequestBody(Gson().toJson(map))!!
        // isRead is set to true before the request. Each failure path below (non-200 payload, HTTP
        // error, exception, transport failure) sets it back to false, and success leaves it true.
        MySMSBroadcastReceiver.isRead=true
        val callHeader = APIClient.apiInterface
                .userVerificationViaOTP(requestBody)
        loader()
        callHeader.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(callHeader: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val `object` = response.body()!!
                        val responseDecrypt = RSAEncryptionWithAES.decryptTextUsingAES(`object`.data.toString(), map["skey"])
                        otpResponse = Gson().fromJson(responseDecrypt, OtpResponse::class.java)
                        if (otpResponse.statusCode == 200) {
                            // On a resend the dialog is already open, so the method stops after
                            // storing the new otpResponse.
                            if (isOpen!!) return
                            if (operationType.equals("newChequeBook",true)){
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.chequeServicesNewCBOTP)
                            }else{
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.chequeServicesStopCPOTP)
                            }
                            openOtpDialog()
                        }
                        else{
                            MySMSBroadcastReceiver.isRead=false
                            serverErrorDialog(otpResponse.message?:"Server Error")
                            Logges.i("CloseFdRdViewModel", "maturity $responseDecrypt")
                        }
                    } else {
                        MySMSBroadcastReceiver.isRead=false
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else {
                            if (!AppUtilities.checkForInternet(mContext)) {
                                internetViewDialog(false)
                                return
                            } else {
                                errorDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    MySMSBroadcastReceiver.isRead=false
                    Logges.i("CloseFdRdViewModel", "exc " + ex.message)
                }
            }

            override fun onFailure(callHeader: Call<EncriptionResponseModel>, through: Throwable) {
                MySMSBroadcastReceiver.isRead=false
                loader()
                Logges.i("ReKycHomeViewModel", "through " + through.message)
                callHeader.cancel()
            }
        })
    }

}
