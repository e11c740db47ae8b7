/*
 * Runs the re-KYC screen: it checks whether the signed-in customer needs re-KYC, loads their
 * details, validates a PAN, sends an OTP and submits the final form, or takes a self-declaration
 * instead. Five of the six requests follow one pattern: build a JSON object with "body" and
 * "header", turn it into a map with ApiHelperPerameter.getEncriptionBody, send it through
 * Retrofit, and decrypt the reply's data with that map's "skey" entry. The final submit reuses
 * that map but sends it as multipart form fields next to the uploaded files. Each response is kept
 * in a lateinit field that later calls read, so calls must come in order: initVariable,
 * reKycCheck, getCustomerDetail, verifyAndSendOtp, then reKycFinalSubmit from the OTP dialog.
 * Results reach the UI through two LiveData fields and through dialogs shown on the stored
 * FragmentManager.
 */
package com.evroren.mb.rekyc

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.OtpResponse
import com.evroren.mb.model.PanResponse
import com.evroren.mb.model.ReKycCheckResponse
import com.evroren.mb.model.RekycCustomerResponse
import com.evroren.mb.model.SelfSubmitResponse
import com.evroren.mb.model.SubmitOtpResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.rekyc.self.SelfDeclarationDialogFragment
import com.evroren.mb.rekyc.ui.address.AddressFragment
import com.evroren.mb.rekyc.ui.customer.CustomerDetailFragment
import com.evroren.mb.rekyc.ui.dialog.SubmissionNotRequiredDialogFragment
import com.evroren.mb.rekyc.ui.dialog.SubmissionUnderProcessDialogFragment
import com.evroren.mb.rekyc.ui.success.ReKycSuccessDialogFragment
import com.evroren.mb.rekyc.ui.upload.UploadFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReKycHomeViewModel : ViewModel() {
    /**
     * Must be an activity that is both a BaseOldActivity and an AppCompatActivity, because the
     * request methods cast it to the first and the dialogs cast it to the second to finish the
     * screen.
     */
    lateinit var mContext: Context
    /**
     * Every dialog fragment here is shown through a transaction on this manager under the same
     * tag, "dialog1".
     */
    lateinit var ft: androidx.fragment.app.FragmentManager
    /**
     * Created in initVariable and shared by all requests through loader(), so it must exist before
     * the first request starts.
     */
    lateinit var mTProgreesDialog: TransparentProgressDialog
    /**
     * Only the value 1 is posted, once a PAN check succeeds; postValue lets the network callback
     * post it.
     */
    val panObserve= MutableLiveData<Int>()
    /**
     * Only the value 1 is posted, once customer details load with statusCode 200; this happens
     * after the self-declaration dialog is opened on that path.
     */
    val reKycCustomerObserve= MutableLiveData<Int>()
    /**
     * Set only when the intent carries both extras. Otherwise it stays unset, the first read in
     * reKycCheck throws, and initVariable's catch swallows that, so no request is made.
     */
    lateinit var cif: String
    lateinit var sessionId: String
    lateinit var commonErrorMessage: String
    /**
     * Filled by checkPanValidation before panObserve gets 1, so an observer can read it at that
     * point.
     */
    lateinit var panResponse: PanResponse
    /**
     * Filled by getCustomerDetail. Its txnId and customerModel are read by checkPanValidation,
     * verifyAndSendOtp, selfDeclaration and reKycFinalSubmit, so each of those throws if called
     * before it is set.
     */
    lateinit var rekycCustomerResponse: RekycCustomerResponse
    /**
     * Filled by reKycCheck; its reKycModel.refNo becomes customerRefNumber in reKycFinalSubmit and
     * selfDeclaration.
     */
    lateinit var reKycCheckResponse: ReKycCheckResponse
    /**
     * Replaced on every OTP send or resend, so reKycFinalSubmit sends the referenceNumber of the
     * most recent OTP.
     */
    lateinit var otpResponse: OtpResponse
    /**
     * The three step fragments are created once per view model. Their own view models hold what
     * the user entered, which verifyAndSendOtp reads to build the request and reKycFinalSubmit
     * reads for analytics and file paths.
     */
    val customerDetailFragment = CustomerDetailFragment.newInstance()
    val addressFragment = AddressFragment.newInstance()
    val uploadFragment = UploadFragment.newInstance()
    lateinit var submitOtpResponse: SubmitOtpResponse

    /**
     * Stores the context and fragment manager, reads the identity extras, creates the progress
     * dialog and starts the status check. Any exception in these steps is swallowed, so a failure
     * leaves the screen with no request sent.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager) {
        try {
            mContext = context
            ft = fts
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId")) {
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
            }
            // The dialog must be created before reKycCheck, because that call runs loader() right
            // away.
            mTProgreesDialog = TransparentProgressDialog(mContext)
            reKycCheck()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends cif, the given PAN, the stored user name and the txnId from the customer-details
     * reply. On statusCode 200 it posts 1 to panObserve; any other status records a failure event
     * and shows the server message without closing the screen.
     */
    fun checkPanValidation(panNumber: String){
        if (!AppUtilities.checkForInternet(mContext)) {
            // false keeps the screen open after the no-internet dialog, because a PAN check can be
            // retried.
            internetViewDialog(false)
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val bodyparmeter = JSONObject()
        // When getSimInfo() returns false the method stops quietly: no loader, no dialog, no
        // request.
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        // A JSONException here is swallowed, so the request still goes out with the fields put
        // before the failure.
        try {
            // The "" + prefix turns each value into a string; a null txnId would be sent as the
            // text "null".
            bodyparmeter.put("cif", "" + cif)
            bodyparmeter.put("panNumber", "" + panNumber)
            bodyparmeter.put("fullName", "" + StaticParameter.userName)
            bodyparmeter.put("txnId", "" + rekycCustomerResponse.txnId)
            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")

            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", bodyparmeter)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject " + jsobjectout)
        val jsonObjectAr = jsobjectout.toString()
        // The returned map is kept in hMap because the callback later reads its "skey" entry to
        // decrypt the reply.
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(hMap))
        val requestBody = Gson().toJson(hMap)
        val body = ApiHelperPerameter.getRequestBody(requestBody)

        val call = APIClient.apiInterface.mbPanValidationAndNameCheck(body)
        // This first toggle shows the progress dialog; each callback path toggles it once more to
        // hide it.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                loader()
                call.cancel()
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    // HTTP 200 only means the transport worked. The decrypted payload has its own
                    // statusCode, which picks between the success and error paths.
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        Logges.i("ReKycHomeViewModel", "panresult " + result)
                        panResponse = Gson().fromJson(result, PanResponse::class.java)
                        if (panResponse.statusCode == 200) {
                            panObserve.postValue(1)
                        } else {
                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext, MoEngageStaticHelper.reKYCPANValidateFailed)
                            serverErrorDialog(panResponse.message,false)
                        }
                    } else if (response.code() == 401) {
                        // HTTP 401 hands control to BaseActivity.sessionTimeOut instead of showing
                        // a dialog here.
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        // For any other HTTP code, connectivity is checked again to pick the
                        // message: the internet dialog if offline, otherwise the generic error
                        // dialog. Neither closes the screen on this path.
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                }catch (exc:java.lang.Exception){
                    Logges.i("ReKycHomeViewModel","exc "+exc.message)
                }
            }
        })
    }

    /**
     * isFinish goes straight to ErrorDialogFragment. Callers pass true where the screen cannot
     * continue (status check, customer details) and leave it false where the user can retry.
     */
    fun errorDialog(isFinish: Boolean? = false) {
        val errorDialogFragment = ErrorDialogFragment(isFinish)
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        errorDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Loads the customer's stored profile and txnId into rekycCustomerResponse. reKycCheck passes
     * isSelf = true for reKycRequiredStatus 103, which opens the self-declaration dialog before
     * reKycCustomerObserve gets 1. Every failure path here closes the screen, because later steps
     * need this data.
     */
    fun getCustomerDetail(isSelf: Boolean?=false) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val jsoninput = JSONObject()

        try {
            jsoninput.put("cif", "" + cif)
            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")

            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", jsoninput)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject " + jsobjectout)
        val jsonObjectAr = jsobjectout.toString()
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(hMap))
        val requestBody = Gson().toJson(hMap)
        val body = ApiHelperPerameter.getRequestBody(requestBody)

        val call = APIClient.apiInterface.reKycUserDetails(body)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                loader()
                call.cancel()
                // Unlike the PAN check, a transport failure here ends the screen through the error
                // dialog.
                errorDialog(true)
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        Logges.i("ReKycHomeViewModel", "maturity " + result)
                        rekycCustomerResponse = Gson().fromJson(result, RekycCustomerResponse::class.java)
                        if (rekycCustomerResponse.statusCode == 200) {
                            // For example, status 103 leads to getCustomerDetail(true): a 200
                            // reply opens SelfDeclarationDialogFragment and then still posts 1, so
                            // the normal form observers run as well.
                            if(isSelf!!){
                                selfDeclarationDialog()
                            }
                            reKycCustomerObserve.postValue(1)
                        } else {
                            // A null message falls back to "Server Error", and the dialog closes
                            // the screen.
                            serverErrorDialog(rekycCustomerResponse.message ?: "Server Error",true)
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                        } else {
                            errorDialog(true)
                        }
                    }
                }catch (exc:java.lang.Exception){
                    Logges.i("ReKycHomeViewModel","exc "+exc.message)
                }
            }
        })
    }

    /**
     * Builds a multipart form: first one text part per map entry, then one file part per path
     * under "permanentAddressFile", "file" and "communicationAddressFile", in that order. For
     * example, a map with encText and key, one permanent path, two PAN paths and no communication
     * paths gives 2 + 1 + 2 + 0 = 5 parts. Empty lists add nothing; a null panList or commList
     * throws at the !!.
     */
    fun getMultiPartModel(
        permanentList: ArrayList<String>,
        map: HashMap<String, String>, panList: ArrayList<String>?,
        commList: ArrayList<String>?): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for ((key, value) in map.entries) {
            builder.addFormDataPart(key, value)
        }
        for (path in permanentList) {
            // asRequestBody reads the file only when OkHttp writes the request, so a missing path
            // shows up as a failed call, not as an error here.
            val file = File(path)
            builder.addFormDataPart("permanentAddressFile", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        for (path in panList!!) {
            val file = File(path)
            builder.addFormDataPart("file", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        for (path in commList!!) {
            val file = File(path)
            builder.addFormDataPart("communicationAddressFile", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        return builder.build()
    }

    /**
     * The callback ignores which button was pressed, so with isActivityCloase true either answer
     * finishes the activity; with false the dialog only closes.
     */
    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if(isActivityCloase!!){
                    (mContext as AppCompatActivity).finish()
                }
            }
        }, mContext.getString(R.string.alert_title),
            mContext.getString(R.string.internet_connection),
            R.drawable.ic_alert_info, mContext.getString(R.string.aleart_done), null, true
        )
    }

    /**
     * Reset and set by verifyAndSendOtp, then read by reKycFinalSubmit as the Form 60 analytics
     * attribute. communicationChange below follows the same path for the communication-address
     * attribute.
     */
    var from60 = "No"
    var communicationChange = "No"

    // Toggles the progress dialog: shows it when hidden, dismisses it when showing.
    fun loader(){
        // Each call flips the state, so a request needs exactly one call before enqueue and one in
        // its callback; an extra call shows the dialog again. Exceptions, such as an unset
        // mTProgreesDialog, are swallowed.
        try {
            if (!mTProgreesDialog.isShowing) {
                mTProgreesDialog.show()
            } else {
                mTProgreesDialog.dismiss()
            }
        }catch (exc:Exception){
        }
    }

    /**
     * Opened by reKycCheck when reKycRequiredStatus is 100.
     */
    fun notRequiredDialog() {
        val changePasswordDialogFragment =
            SubmissionNotRequiredDialogFragment()
        changePasswordDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        changePasswordDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Both actions of the OTP dialog come back here. Proceed submits the entered OTP and hands
     * over the dialog's failure TextView, so a rejected OTP can be shown inline. Resend calls
     * verifyAndSendOtp(true), which refreshes otpResponse without opening a second dialog.
     */
    fun openOtpDialog(){
        val otpDialogFragment = OtpDialogFragment(mContext.getString(R.string.title_re_kyc),
            object :
                OtpDialogFragment.OtpDialogCallBack {
                override fun otpProceed(otp: String,otpFailedTextView: TextView) {
                    reKycFinalSubmit(otp,otpFailedTextView)
                }
                override fun reSendOtp() {
                    verifyAndSendOtp(true)
                }
            }
        )
        otpDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        otpDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Shared by both successful endings: the OTP-backed final submit and the self-declaration
     * submit.
     */
    fun openSuccessDialog() {
        val changePasswordDialogFragment =
            ReKycSuccessDialogFragment()
        changePasswordDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        changePasswordDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * First request of the screen, started from initVariable; it sends only cif. A 200 reply
     * branches on reKycRequiredStatus: 100 opens the not-required dialog, 101 opens the
     * under-process dialog. Any other value records the init event, then 102 loads customer
     * details and 103 loads them with the self-declaration dialog. Other values stop after the
     * event.
     */
    fun reKycCheck() {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val jsoninput = JSONObject()
        try {
            jsoninput.put("cif", "" + cif)
            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")

            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", jsoninput)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject $jsobjectout")
        val jsonObjectAr = jsobjectout.toString()
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(hMap))
        val requestBody = Gson().toJson(hMap)
        val body = ApiHelperPerameter.getRequestBody(requestBody)

        val call = APIClient.apiInterface.reKycCheck(body)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                // A failed check hides the loader and shows an error that closes the screen,
                // because nothing on this screen can work without the check result.
                loader()
                call.cancel()
                errorDialog(true)
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        Logges.i("ReKycHomeViewModel", "recheck $result")
                        reKycCheckResponse = Gson().fromJson(result, ReKycCheckResponse::class.java)
                        // A non-200 payload status shows the server message and closes the screen,
                        // because nothing else here can go on without a valid check.
                        if (reKycCheckResponse.statusCode != 200) {
                            serverErrorDialog(reKycCheckResponse.message,true)
                        } else {
                            if(reKycCheckResponse.reKycModel.reKycRequiredStatus==100){
                                MoEngageStaticHelper.
                                trackEventNoProperties(mContext,
                                    MoEngageStaticHelper.reKYCNotRequired)
                                notRequiredDialog()
                            }else if(reKycCheckResponse.reKycModel.reKycRequiredStatus==101){
                                MoEngageStaticHelper.
                                trackEventNoProperties(mContext, MoEngageStaticHelper.reKYCUnderReview)
                                underProcessDialog()
                            } else {
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext, MoEngageStaticHelper.reKYCInit)
                                if(reKycCheckResponse.reKycModel.reKycRequiredStatus==102){
                                    getCustomerDetail()

                                }else if(reKycCheckResponse.reKycModel.reKycRequiredStatus==103){
                                    getCustomerDetail(true)
                                }
                            }
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                        } else {
                            errorDialog(true)
                        }
                    }
                }catch (exc:java.lang.Exception){
                    errorDialog(true)
                    Logges.i("ReKycHomeViewModel","exc ${exc.message}")
                }
            }
        })
    }

    /**
     * Final submit, run from the OTP dialog. It needs rekycCustomerResponse, reKycCheckResponse
     * and otpResponse to be set already. It sends the encrypted JSON as form fields together with
     * the three image lists held by uploadFragment's adapters. Status 406 marks the OTP as wrong;
     * 200 completes the re-KYC; any other status records a failed submission.
     */
    fun reKycFinalSubmit(otp: String, otpFailedTextView: TextView) {
        if (!AppUtilities.checkForInternet(mContext)) {
            // false keeps the OTP dialog's screen open so the user can try again when back online.
            internetViewDialog(false)
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val jsoninput = JSONObject()
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        try {
            jsoninput.put("cif", "" + cif)
            jsoninput.put("txnId", "" + rekycCustomerResponse.txnId)
            jsoninput.put("customerRefNumber",
                reKycCheckResponse.reKycModel.refNo ?: "")
            jsoninput.put("otp", otp)
            jsoninput.put("mobileNumber", StaticParameter.mobileNumber)
            // Ties this submit to the OTP from the latest verifyAndSendOtp reply.
            jsoninput.put("referenceNumber", otpResponse.referenceNumber)

            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")

            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", jsoninput)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject " + jsobjectout)
        val jsonObjectAr = jsobjectout.toString()
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        // The multipart form carries two text fields: encText holds the whole encrypted map
        // serialized by Gson, and key repeats that map's "key" entry. If "key" is missing, the !!
        // throws here, before the loader is shown.
        val map= HashMap<String, String>()
        val requestBody = Gson().toJson(hMap)
        map["encText"]=requestBody
        map["key"]=hMap["key"]!!
        Logges.i("ReKycHomeViewModel", "account req  " +
                Gson().toJson(hMap))

        val call = APIClient.apiInterface.reKycFinalSubmit(
            getMultiPartModel(
                uploadFragment.permanentImageAdapter.getList(),
                map, uploadFragment.uploadImageAdapter.getList(),
                uploadFragment.communicationImageAdapter.getList()))

        // Shown only after the multipart body is built, so an error while building it leaves no
        // loader open.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                loader()
                call.cancel()
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        submitOtpResponse = Gson().fromJson(result, SubmitOtpResponse::class.java)
                        val helper = MoEngageStaticHelper
                        // On 406 the failure event is recorded and the server message goes into
                        // the OTP dialog's TextView. The early return skips the analytics
                        // properties and all other dialogs.
                        if(submitOtpResponse.statusCode==406){
                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext, MoEngageStaticHelper.reKYCOTPFail)
                            otpFailedTextView.visibility=View.VISIBLE
                            otpFailedTextView.text=submitOtpResponse.message
                            return
                        }
                        // Recorded for every reply other than 406, even if the final status below
                        // is a failure.
                        helper.trackEventNoProperties(mContext, helper.reKYCOTPSuccess)

                        // Builds the submission properties. PAN added is "Yes", then "No" when
                        // panNumber is null or empty. Permanent address changed is "Yes" only when
                        // the user entered a permanent address model. Form 60 and communication
                        // values come from the last verifyAndSendOtp call.
                        val properties = helper.getProperties()
                        properties.addAttribute(helper.keyCif,cif)
                        properties.addAttribute(helper.keyForm60,from60)
                        properties.addAttribute(helper.keyPANAdded,"Yes")
                        if(customerDetailFragment.viewModel.panNumber==null||customerDetailFragment.viewModel.panNumber?.length==0){
                            properties.addAttribute(helper.keyPANAdded,"No")
                        }
                        properties.addAttribute(helper.keyPermAddressChanged,"No")
                        if(addressFragment.viewModel.permanentAddressModel!=null){
                            properties.addAttribute(helper.keyPermAddressChanged,"Yes")
                        }
                        properties.addAttribute(helper.keyCommAddressChanged,communicationChange)
                        properties.addAttribute(helper.keyType,"Detailed")
                        // 200 sets StaticParameter.isRkycUnder and opens the success dialog. Other
                        // statuses record the failed event and show the server message without
                        // closing the screen.
                        if(submitOtpResponse.statusCode==200){
                            properties.addAttribute(helper.keyStatus,"Success")
                            helper.trackEvent(mContext, helper.reKYCSubmittedSuccess,properties)
                            StaticParameter.isRkycUnder=true
                            openSuccessDialog()
                        }else{
                            properties.addAttribute(helper.keyStatus,"Failed")
                            helper.trackEvent(mContext, helper.reKYCSubmissionFailed,properties)
                            serverErrorDialog(submitOtpResponse.message)
                            Logges.i("ReKycHomeViewModel", "maturity " + result)
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                }catch (exc:java.lang.Exception){
                    Logges.i("ReKycHomeViewModel","exc "+exc.message)
                    // In this catch, the progress dialog is dismissed if it is still showing.
                    if (mTProgreesDialog.isShowing) {
                        mTProgreesDialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Submits the self-declaration path with the details exactly as getCustomerDetail fetched
     * them, with no user edits. Permanent-address fields fall back to "" through the elvis
     * operator, while the other customer fields use "" + concatenation and so send a missing value
     * as the text "null". On 200 it sets StaticParameter.isRkycDialog and opens the success
     * dialog.
     */
    fun selfDeclaration() {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val jsoninput = JSONObject()
        try {
            jsoninput.put("cif", "" + cif)
            jsoninput.put("txnId", "" + rekycCustomerResponse.txnId)
            jsoninput.put("customerRefNumber",
                reKycCheckResponse.reKycModel.refNo ?: "")
            jsoninput.put("occupation", "" + rekycCustomerResponse.customerModel?.occupation)
            jsoninput.put("gross_salary", "" + rekycCustomerResponse.customerModel?.incomePerAnnum)

            jsoninput.put("perm_add_line1", rekycCustomerResponse.customerModel?.permanentAddress?.addressLine1
                    ?:"")
            jsoninput.put("perm_add_line2", rekycCustomerResponse.customerModel?.permanentAddress?.addressLine2
                    ?: "")
            jsoninput.put("perm_city_name", rekycCustomerResponse.customerModel?.permanentAddress?.city
                    ?: "")
            jsoninput.put("perm_add_state", rekycCustomerResponse.customerModel?.permanentAddress?.state
                    ?: "")
            jsoninput.put("perm_add_pincode", rekycCustomerResponse.customerModel?.permanentAddress?.pinCode
                    ?: "")
            jsoninput.put("comm_phone", "" + rekycCustomerResponse.customerModel?.communicationAddress?.contactNumber)
            jsoninput.put("comm_add_line1", "" + rekycCustomerResponse.customerModel?.communicationAddress?.addressLine1)
            jsoninput.put("comm_add_line2", "" + rekycCustomerResponse.customerModel?.communicationAddress?.addressLine2)
            jsoninput.put("comm_city_name", "" + rekycCustomerResponse.customerModel?.communicationAddress?.city)
            jsoninput.put("comm_state", "" + rekycCustomerResponse.customerModel?.communicationAddress?.state)
            jsoninput.put("comm_pincode", "" + rekycCustomerResponse.customerModel?.communicationAddress?.pinCode)
            jsoninput.put("mobileNumber", StaticParameter.mobileNumber)
            jsoninput.put("customerName", StaticParameter.userName)

            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            // This header also carries txnId, which the other requests here put only in the body.
            headerParmeter.put("txnId", "" + rekycCustomerResponse.txnId)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")
            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", jsoninput)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject " + jsobjectout)
        val jsonObjectAr = jsobjectout.toString()
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(hMap))
        val requestBody = Gson().toJson(hMap)
        val body = ApiHelperPerameter.getRequestBody(requestBody)

        val call = APIClient.apiInterface.selfDeclaration(body)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                loader()
                call.cancel()
                // Transport failure shows the retryable error dialog and keeps the screen open.
                errorDialog()
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        val selfSubmitResponse = Gson().fromJson(result, SelfSubmitResponse::class.java)
                        if (selfSubmitResponse.statusCode == 200) {
                            StaticParameter.isRkycDialog=true
                            openSuccessDialog()
                        } else {
                            // A null server message is replaced by "Server Error" before the
                            // dialog is shown.
                            serverErrorDialog(selfSubmitResponse.message ?:"Server Error")
                            Logges.i("ReKycHomeViewModel", "maturity " + result)
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                }catch (exc:java.lang.Exception){
                    Logges.i("ReKycHomeViewModel","exc "+exc.message)
                }
            }
        })
    }

    /**
     * Opened only from getCustomerDetail(true), that is, when reKycCheck saw reKycRequiredStatus
     * 103.
     */
    fun selfDeclarationDialog() {
        val changePasswordDialogFragment =
            SelfDeclarationDialogFragment()
        changePasswordDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        changePasswordDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Shows the server's message with an error icon and a done button, plus "No" as the second
     * label. The pressed button is ignored, so isActivityCloase alone decides whether the activity
     * finishes.
     */
    fun serverErrorDialog(message: String, isActivityCloase: Boolean? = false ) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo{
            override fun callBack(isYesNo: Boolean) {
                if(isActivityCloase!!){
                    (mContext as AppCompatActivity).finish()
                }
            }
        }, mContext.getString(R.string.txt_error), message,
            R.drawable.ic_alert, mContext.getString(R.string.aleart_done), "No", true)
    }

    /**
     * Opened by reKycCheck when reKycRequiredStatus is 101.
     */
    fun underProcessDialog() {
        val changePasswordDialogFragment =
            SubmissionUnderProcessDialogFragment()
        changePasswordDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        changePasswordDialogFragment.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Builds the full re-KYC form from the step fragments and asks the server to send an OTP. On
     * the first send (isOpen false) a 200 reply records the OTP event and opens the OTP dialog. A
     * resend (isOpen true) only replaces otpResponse and returns.
     */
    fun verifyAndSendOtp(isOpen: Boolean? = false) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsobjectout = JSONObject()
        var hMap = HashMap<String, String>()
        val headerParmeter = JSONObject()
        val jsoninput = JSONObject()
        try {
            jsoninput.put("cif", "" + cif)
            jsoninput.put("txnId", "" + rekycCustomerResponse.txnId)
            jsoninput.put("occupation", "" + customerDetailFragment.viewModel.occupationTypeTag)
            jsoninput.put("source_of_funds", "" + customerDetailFragment.viewModel.sourceFund)
            jsoninput.put("gross_salary", "" + customerDetailFragment.viewModel.grossAnnualIncomeTag)
            // These defaults describe the no-Form-60 case; the block below overwrites them when
            // Form 60 applies.
            jsoninput.put("form60Req", "N")
            jsoninput.put("panAppliedDate", "")
            jsoninput.put("panAcckNumber", "")
            jsoninput.put("agriIncome", "")
            jsoninput.put("otherIncome", "")
            jsoninput.put("panNumber", "" + customerDetailFragment.viewModel.panNumber)

            // Reset on every call so a resend with Form 60 turned off reports "No" to analytics.
            from60="No"
            // When the customer-detail view model reports isInitialized(), form60Req becomes "Y".
            // Its panDataModel then decides which pair is sent: applied date and acknowledgement
            // number if isApplied, otherwise agricultural and other income.
            if(customerDetailFragment.viewModel.isInitialized()){
                jsoninput.put("form60Req", "Y")
                from60="Yes"
                MoEngageStaticHelper.trackEventNoProperties(mContext,MoEngageStaticHelper.reKYCForm60Filled)
                if(customerDetailFragment.viewModel.panDataModel?.isApplied!!){
                    jsoninput.put("panAppliedDate",customerDetailFragment.viewModel.panDataModel?.panAppliedDate)
                    jsoninput.put("panAcckNumber",customerDetailFragment.viewModel.panDataModel?.panAckNumber)
                }else{
                    jsoninput.put("agriIncome",customerDetailFragment.viewModel.panDataModel?.agriIncome)
                    jsoninput.put("otherIncome",customerDetailFragment.viewModel.panDataModel?.otherIncome)
                }
            }
            // A permanent address entered by the user wins; otherwise the fetched permanent
            // address is sent, with each missing part as "".
            if(addressFragment.viewModel.permanentAddressModel!=null){
                jsoninput.put("perm_add_line1", addressFragment.viewModel.permanentAddressModel?.address1)
                jsoninput.put("perm_add_line2", addressFragment.viewModel.permanentAddressModel?.address2)
                jsoninput.put("perm_city_name", addressFragment.viewModel.permanentAddressModel?.locationCity)
                jsoninput.put("perm_add_state", addressFragment.viewModel.permanentAddressModel?.stateTag)
                jsoninput.put("perm_add_pincode", addressFragment.viewModel.permanentAddressModel?.pincode)
            } else {
                jsoninput.put("perm_add_line1", rekycCustomerResponse.customerModel?.permanentAddress
                    ?.addressLine1 ?: "")
                jsoninput.put(
                    "perm_add_line2", rekycCustomerResponse.customerModel?.permanentAddress
                        ?.addressLine2 ?: "")
                jsoninput.put("perm_city_name", rekycCustomerResponse.customerModel?.permanentAddress
                    ?.city ?: "")
                jsoninput.put("perm_add_state", rekycCustomerResponse.customerModel?.permanentAddress
                    ?.state ?: "")
                jsoninput.put("perm_add_pincode", rekycCustomerResponse.customerModel?.permanentAddress
                    ?.pinCode ?: "")
            }
            jsoninput.put("comm_phone", "" + addressFragment.viewModel.mobileNo)
            jsoninput.put("mail_id", "" + addressFragment.viewModel.emailId)

            // Three cases for the communication address. Editing with "Yes" copies the permanent
            // values already in jsoninput. Editing with "No" sends the user's communication model.
            // Without editing, the fetched address is sent. For example, isEditCommunication true
            // and isYesNo "Yes" take the first branch and set communicationChange to "Yes".
            if(addressFragment.viewModel.isEditCommunication
                && addressFragment.viewModel.isYesNo.contains("Yes")){
                communicationChange="Yes"
                // optString reads the perm_ values put above, so this block must stay after the
                // permanent-address block or it copies empty strings.
                jsoninput.put("comm_add_line1",""+jsoninput.optString("perm_add_line1"))
                jsoninput.put("comm_add_line2",""+jsoninput.optString("perm_add_line2"))
                jsoninput.put("comm_city_name",""+jsoninput.optString("perm_city_name"))
                jsoninput.put("comm_state",""+jsoninput.optString("perm_add_state"))
                jsoninput.put("comm_pincode",""+jsoninput.optString("perm_add_pincode"))
            }else if(addressFragment.viewModel.isEditCommunication
                && addressFragment.viewModel.isYesNo.contains("No")){
                communicationChange="Yes"
                jsoninput.put("comm_add_line1",""+addressFragment.viewModel.commAddressModel
                    ?.address1)
                jsoninput.put("comm_add_line2",""+addressFragment.viewModel.commAddressModel
                    ?.address2)
                jsoninput.put("comm_city_name",""+addressFragment.viewModel.commAddressModel
                    ?.locationCity)
                jsoninput.put("comm_state",""+addressFragment.viewModel.commAddressModel
                    ?.stateTag)
                jsoninput.put("comm_pincode",""+addressFragment.viewModel.commAddressModel
                    ?.pincode)
            } else {
                communicationChange="No"
                jsoninput.put("comm_add_line1", "" + rekycCustomerResponse.customerModel?.
                communicationAddress?.addressLine1)
                jsoninput.put("comm_add_line2", "" + rekycCustomerResponse.customerModel?.
                communicationAddress?.addressLine2)
                jsoninput.put("comm_city_name", "" + rekycCustomerResponse.customerModel?.
                communicationAddress?.city)
                jsoninput.put("comm_state", "" + rekycCustomerResponse.customerModel?.
                communicationAddress?.state)
                jsoninput.put("comm_pincode",""+rekycCustomerResponse.customerModel?.communicationAddress?.pinCode)
            }
            jsoninput.put("tnCFlag", "Y")
            jsoninput.put("mobileNumber", StaticParameter.mobileNumber)
            jsoninput.put("fullName", StaticParameter.userName)
            jsoninput.put("customerName", StaticParameter.userName)

            // The address-proof types chosen in uploadFragment go with the form so they match the
            // files sent in the final submit.
            jsoninput.put("permanentAddressType", uploadFragment.permanentAddressType)
            jsoninput.put("communicationAddressType", uploadFragment.communicationAddressType)

            headerParmeter.put("sessionId", sessionId)
            headerParmeter.put("cif", cif)
            headerParmeter.put("feature", "Login")
            headerParmeter.put("geoLocation", "")
            val header = ApiHelperPerameter.addHeader(headerParmeter)!!
            jsobjectout.put("body", jsoninput)
            jsobjectout.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject $jsobjectout")
        val jsonObjectAr = jsobjectout.toString()
        hMap = ApiHelperPerameter.getEncriptionBody(jsonObjectAr)
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(hMap))
        val requestBody = Gson().toJson(hMap)
        val body = ApiHelperPerameter.getRequestBody(requestBody)
        // Set before the call. Every failure path below resets it to false, while a 200 reply
        // leaves it true.
        MySMSBroadcastReceiver.isRead = true
        val call = APIClient.apiInterface.verifyAndSend(body)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                MySMSBroadcastReceiver.isRead = false
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                loader()
                call.cancel()
                errorDialog()
            }
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>) {
                loader()
                Logges.i("ReKycHomeViewModel", "status code " + response.code())
                try{
                    if (response.code() == 200) {
                        val respData = response.body()
                        val result = RSAEncryptionWithAES.decryptTextUsingAES(
                            respData!!.data.toString(),hMap.get("skey"))
                        otpResponse = Gson().fromJson(result, OtpResponse::class.java)
                        if (otpResponse.statusCode == 200) {
                            // On a resend the new otpResponse is already stored above, so the open
                            // OTP dialog's next submit uses the fresh referenceNumber.
                            if(isOpen!!){
                                return
                            }
                            MoEngageStaticHelper.
                            trackEventNoProperties(mContext,
                                MoEngageStaticHelper.reKYCOtp)
                            openOtpDialog()
                        } else {
                            MySMSBroadcastReceiver.isRead = false
                            // A null message falls back to "Server Error", and the screen stays
                            // open so the user can send again.
                            serverErrorDialog(otpResponse.message ?:"Server Error")
                            Logges.i("ReKycHomeViewModel", "maturity " + result)
                        }
                    } else if (response.code() == 401) {
                        MySMSBroadcastReceiver.isRead = false
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        MySMSBroadcastReceiver.isRead = false
                        if (! AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                }catch (exc:java.lang.Exception){
                    // Parse or decrypt failures also clear the flag but show no dialog, since only
                    // the log records them.
                    MySMSBroadcastReceiver.isRead = false
                    Logges.i("ReKycHomeViewModel","exc "+exc.message)
                }
            }
        })
    }

}
