/*
 * Drives the screen for closing fixed (FD) and recurring (RD) deposits, from loading the
 * customer's deposits to showing the closure result. Each server call follows one pattern: build a
 * JSON body and header, pass it through ApiHelperPerameter.getEncriptionBody, post it with
 * Retrofit, then decrypt the reply's data with the "skey" entry of that same map and parse it with
 * Gson. The steps depend on each other through shared fields, so order matters: fdRdDepositList
 * must succeed first because every later request reads its txnId. Closing then runs
 * fdRdAccountClosureDetails, getAccountApi, verifyAndSendOtp (directly or after validateMfaApi)
 * and closeFDRD. Results reach the user through dialogs, bottom sheets, three list fragments and
 * one LiveData signal, and a single progress dialog is toggled around each request.
 */
package com.evroren.mb.closefdrd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.closefdrd.bottom_sheets.BottomSheetFdRdDetails
import com.evroren.mb.closefdrd.bottom_sheets.BottomSheetWithdrawPreMaturely
import com.evroren.mb.closefdrd.bottom_sheets.CloseFdConfirmBottomDialog
import com.evroren.mb.closefdrd.ui.fragment.CloseFdRdFragment
import com.evroren.mb.closefdrd.ui.fragment.FdRdClosedSuccessDialogFragment
import com.evroren.mb.formfifteengh.OpenFDRDDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.ClosureDetailsResponse
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.model.FdAccountListResponse
import com.evroren.mb.model.FdRdDepositResponse
import com.evroren.mb.model.OtpResponse
import com.evroren.mb.model.SubmitOtpResponse
import com.evroren.mb.model.ValidateMfaRes
import com.evroren.mb.model.ViewDepositDetailsResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import java.util.TreeMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the state that links the steps of the close flow; most fields are lateinit and are filled
 * by one step's response before the next step reads them, so calling a step out of order throws
 * UninitializedPropertyAccessException.
 */
class CloseFdRdViewModel : ViewModel() {
    /**
     * Set by fdRdDepositList; its depositAccountInfo.txnId is sent by viewDepositDetails,
     * fdRdAccountClosureDetails, verifyAndSendOtp and closeFDRD, and passed to the success dialog.
     */
    lateinit var fdRdDepositResponse: FdRdDepositResponse
    /**
     * Set by viewDepositDetails and read only by openFdRdDetailWindow, which runs after a 200
     * reply.
     */
    lateinit var viewDepositDetailsResponse: ViewDepositDetailsResponse
    /**
     * Set by fdRdAccountClosureDetails; closeFDRD reads its redemption earnings for analytics, and
     * the confirm and success dialogs receive its closure details model.
     */
    lateinit var closureDetailsResponse: ClosureDetailsResponse
    /**
     * Set by verifyAndSendOtp; closeFDRD sends its referenceNumber together with the OTP the user
     * typed.
     */
    lateinit var otpResponse: OtpResponse

    /**
     * Created in initVariable after the first deposit-list request has been queued; validateMfaApi
     * uses it through a safe call, so while it is null the MFA reply stays null and no branch
     * runs.
     */
    var apiRepository: ApiRepository? = null
    var validateMfaRes: ValidateMfaRes? = null

    /**
     * Customer id read from the launch intent; sent in both the body and the header of every
     * request.
     */
    lateinit var cif: String
    lateinit var sessionId: String
    /**
     * Used for the error, OTP, success and open-deposit dialogs; bottom sheets use the activity's
     * supportFragmentManager instead.
     */
    lateinit var ft: FragmentManager
    /**
     * Cast in different places to Activity, AppCompatActivity and BaseOldActivity, so the context
     * passed to initVariable must be a BaseOldActivity that is also an AppCompatActivity.
     */
    lateinit var mContext: Context
    lateinit var mTProgreesDialog: TransparentProgressDialog

    lateinit var intentData: Intent


    /**
     * Posted with 1 once the deposit list has been split into the three fragments; postValue lets
     * the Retrofit callback signal observers whatever thread it runs on.
     */
    val fdRdDepositObserve = MutableLiveData<Int>()
    lateinit var commonErrorMessage: String
    /**
     * Set by getAccountApi from the chosen deposit and used by verifyAndSendOtp and closeFDRD to
     * pick FD or RD analytics events; any value other than "FD" (ignoring case) counts as RD.
     */
    var fullProductType = ""


    val finalList: List<List<DepoistAccountInfoList>> = ArrayList()
    lateinit var fdAccountNumber: String
    lateinit var finalModel: DepoistAccountInfoList
    lateinit var remark: String
    /**
     * Saving-account list from getAccountApi; openConfirmDialog asserts it is non-null.
     */
    var fdresponse: FdAccountListResponse? = null
    /**
     * fdList and rdList are filled by fdRdDepositList from the full deposit list and handed to the
     * FD and RD fragments.
     */
    val fdList = ArrayList<DepoistAccountInfoList>()
    val rdList = ArrayList<DepoistAccountInfoList>()
    /**
     * Three tabs over the same fragment class: all deposits, FD only and RD only; only the RD tab
     * is built with the "RD" argument.
     */
    val allFragment = CloseFdRdFragment()
    val fdFragment = CloseFdRdFragment()
    val rdFragment = CloseFdRdFragment("RD")
    /**
     * Fixed order of the tabs: all, FD, RD.
     */
    val allListFragment = listOf(allFragment, fdFragment, rdFragment)

    /**
     * appId, deviceId, emailid and closetype stay empty unless the intent carries both userid and
     * sessionId; openFdRdActivity forwards appId, deviceId and emailid, and closetype goes to the
     * success dialog.
     */
    var appId = ""
    var deviceId = ""
    var emailid = ""
    var closetype = ""

    /**
     * Entry point that must run before any other method: stores the context and fragment manager,
     * reads session extras, creates the progress dialog and starts the deposit-list request. Any
     * exception, such as a missing extra hitting !!, is caught and ignored, so the remaining steps
     * in the try block are skipped.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager) {
        try {
            mContext = context
            ft = fts
            // Extras are read only when both userid and sessionId are present; otherwise cif and
            // sessionId stay uninitialised and the first request that uses them throws.
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId")) {
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
                appId = intent.getStringExtra("appId")!!
                deviceId = intent.getStringExtra("deviceId")!!
                emailid = intent.getStringExtra("emailid")!!
                closetype = intent.getStringExtra("closetype")!!
            }
            intentData = intent
            // Must exist before fdRdDepositList, which toggles it at once.
            mTProgreesDialog = TransparentProgressDialog(mContext)
            fdRdDepositList()
            apiRepository = ApiRepository(context)
        } catch (e: Exception) {
        }
    }

    // Toggles the progress dialog: shows it when hidden, dismisses it when shown.
    fun loader() {
        (mContext as Activity).runOnUiThread {
            try {
                if (!mTProgreesDialog.isShowing()) {
                    mTProgreesDialog.show()
                } else
                    mTProgreesDialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Final close step, called from the OTP dialog with the entered code. Needs otpResponse,
     * finalModel and closureDetailsResponse from earlier steps. A reply status of 406 shows the
     * server message inside the OTP dialog so the user can retry, 200 records a success event and
     * opens the success dialog, and any other status records a failure event and shows the server
     * message.
     */
    fun closeFDRD(otp: String? = null, otpFailedTextView: TextView? = null) {

        // Without a network connection an alert is shown but the activity stays open (false),
        // unlike the initial list load.
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        // getSimInfo is called for its result only here; a false result ends the call silently
        // with no request and no loader toggle.
        if (!(mContext as BaseOldActivity).getSimInfo()) {
            return
        }

        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject();
        try {
            val body = JSONObject()
            // Prefixing with an empty string sends the txnId as text even when it is numeric or
            // null.
            body.put("txnId", "" + fdRdDepositResponse.depositAccountInfo.txnId)
            body.put("referenceNumber", otpResponse.referenceNumber)
            body.put("otp", otp)
            body.put("depositType", finalModel.fullProductType)

            header.put("sessionId", sessionId)
            header.put("cif", cif)
            header.put("feature", "Login")
            val loginCity = "";
            header.put("geoLocation", loginCity)

            // The header is passed through ApiHelperPerameter.addHeader and the !! throws if it
            // returns null; that exception is not a JSONException, so it leaves closeFDRD.
            val headerParams = ApiHelperPerameter.addHeader(header)!!

            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject " + jsonObject)

        // The returned map carries the encrypted payload and the "skey" value; it must stay in
        // scope because the reply is decrypted with that same skey.
        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)

        val call = APIClient.apiInterface.closeFDRD(
            ApiHelperPerameter.getRequestBody(jsonData!!)
        )
        // Shows the progress dialog; each callback path calls loader() once more to hide it again,
        // which keeps the toggle balanced.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            // Network failure: hide the loader and show the generic error dialog without closing
            // the activity.
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()
                errorDialog()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader()

                Logges.i("CloseFdRdViewModel", "status code " + response.code())

                try {
                    // Only HTTP 200 carries an encrypted body; other codes go to the session,
                    // network or generic error handling below.
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data;
                        val newArray =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                parentValue.toString(),
                                encodeParameter["skey"]
                            )
                        // Stored in a field because openSuccessDialog passes it to the success
                        // dialog.
                        submitOtpResponse =
                            Gson().fromJson(newArray, SubmitOtpResponse::class.java)

                        // 406 leaves the OTP dialog open and shows the message in its failure
                        // text; the null-safe calls make this a no-op when no text view was
                        // passed.
                        if (submitOtpResponse.statusCode == 406) {
                            otpFailedTextView?.visibility = View.VISIBLE
                            otpFailedTextView?.text = submitOtpResponse.message
                        } else if (submitOtpResponse.statusCode == 200) {

                            // The FD and RD branches send the same attributes and differ only in
                            // the event name; for example a fullProductType of "fd" matches FD
                            // because the comparison ignores case.
                            if (fullProductType.equals("FD", true)) {
                                val properties = MoEngageStaticHelper.properties
                                properties.apply {
                                    addAttribute(MoEngageStaticHelper.keyCif, cif)
                                    addAttribute(
                                        MoEngageStaticHelper.keyDepositType,
                                        finalModel.fullProductType
                                    )

                                    addAttribute(
                                        MoEngageStaticHelper.keyClosureAmount,
                                        closureDetailsResponse.fdrdClosureDetailsModel.redemptionEarnings
                                    )
                                    addAttribute(MoEngageStaticHelper.keyStatus, "success")
                                }
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.closeFDSuccess,
                                    properties
                                )
                            } else {

                                val properties = MoEngageStaticHelper.properties
                                properties.apply {
                                    addAttribute(MoEngageStaticHelper.keyCif, cif)
                                    addAttribute(
                                        MoEngageStaticHelper.keyDepositType,
                                        finalModel.fullProductType
                                    )

                                    addAttribute(
                                        MoEngageStaticHelper.keyClosureAmount,
                                        closureDetailsResponse.fdrdClosureDetailsModel.redemptionEarnings
                                    )
                                    addAttribute(MoEngageStaticHelper.keyStatus, "success")
                                }
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.closeRDSuccess,
                                    properties
                                )
                            }

                            // Opens only after the analytics event is queued; it needs
                            // fdAccountNumber and remark, which verifyAndSendOtp sets.
                            openSuccessDialog()
                        } else {

                            // The shared properties object from the helper is reused, so whatever
                            // attributes it already holds go out with the failure status.
                            val properties = MoEngageStaticHelper.properties
                            if (fullProductType.equals("FD", true)) {
                                properties.apply {
                                    addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                }
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.closeFDFailure,
                                    properties
                                )
                            } else {

                                properties.apply {
                                    addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                }
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.closeRDFailure,
                                    properties
                                )
                            }

                            serverErrorDialog(submitOtpResponse.message)
                            Logges.i("CloseFdRdViewModel", "maturity " + newArray);
                        }
                    } else {


                        // 401 means the session has expired and is handed to the base activity's
                        // timeout handling; otherwise a lost connection and any other code show
                        // different dialogs.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + e.message);
                }
            }
        })
    }

    /**
     * Shows the generic error sheet; isFinish is passed straight to ErrorDialogFragment, and the
     * deposit-list load passes true.
     */
    fun errorDialog(isFinish: Boolean? = false) {
        val errorDialog = ErrorDialogFragment(isFinish)
        errorDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        errorDialog.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Runs biometric MFA validation as a coroutine in viewModelScope, so it is cancelled with the
     * ViewModel. On status 200 it continues to verifyAndSendOtp with the chosen deposit, the
     * selected account number and the remarks, passing the MFA reply so its token is sent; on 401
     * it ends the session; other statuses and thrown exceptions only print to stdout.
     */
    fun validateMfaApi(
        biometricToken: String,
        model: DepoistAccountInfoList,
        selAccountModel: AccountInfoModel,
        remarks: String? = null
    ): Job {
        return viewModelScope.launch {
            try {
                // A TreeMap keeps the keys in sorted order: biometricToken, channel,
                // modeOfAuthentication.
                val requestBody = TreeMap<String, Any>().apply {
                    put("channel", "evroren")
                    put("modeOfAuthentication", "Biometric")
                    put("biometricToken", biometricToken)
                }
                // Shows the loader around the suspending call and hides it after the call returns.
                loader()
                validateMfaRes = apiRepository?.validateMfaApi(requestBody)
                loader()


                when (validateMfaRes?.statusCode) {
                    200 -> {
                        verifyAndSendOtp(false, model,selAccountModel.accountNumber,remarks,validateMfaRes)
                        println("MFA validation successful")


                    }

                    401 -> {
                        BaseActivity.sessionTimeOut(mContext)
                    }
                }
            } catch (e: Exception) {
                println("Error during MFA validation: ${e.message}")
            }
        }
    }


    /**
     * Loads the customer's deposits. On status 200 it fills the three fragments and posts to
     * fdRdDepositObserve, on 204 it shows the open-deposit dialog, and other statuses show an
     * error that finishes the activity. Network errors here also pass true so the screen closes,
     * since nothing works without this list.
     */
    fun fdRdDepositList() {

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        // No loader toggle runs before this return, so the progress dialog stays hidden.
        if (!(mContext as BaseOldActivity).getSimInfo()) {
            return
        }


        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject();
        try {
            val body = JSONObject()
            // Only the cif is needed to list deposits; the txnId that later calls use comes from
            // this reply.
            body.put("cif", "" + cif)

            header.put("sessionId", sessionId)
            header.put("cif", cif)
            header.put("feature", "Login")
            val loginCity = "";
            header.put("geoLocation", loginCity)

            val headerParams = ApiHelperPerameter.addHeader(header)!!

            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject " + jsonObject)

        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        Logges.i("CloseFdRdViewModel", "jsobject " + encodeParameter)
        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)

        // Unlike the other requests, onResponse does not hide the loader at the top; each branch
        // below hides it once.
        loader()
        val call = APIClient.apiInterface.fdRdDepositList(
            ApiHelperPerameter.getRequestBody(jsonData!!)
        )
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                Logges.i("CloseFdRdViewModel", "through " + t.message)
                loader()
                call.cancel()
                errorDialog(true)
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                Logges.i("CloseFdRdViewModel", "status code " + response.code())

                try {
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data;
                        val newArray =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                parentValue.toString(),
                                encodeParameter["skey"]
                            )
                        Logges.i("CloseFdRdViewModel", "fdRdDepositList " + newArray);
                        fdRdDepositResponse =
                            Gson().fromJson(newArray, FdRdDepositResponse::class.java)
                        // Statuses 200, 204 and others each toggle the loader exactly once, which
                        // balances the show above.
                        if (fdRdDepositResponse.statusCode == 200) {

                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext,
                                MoEngageStaticHelper.closeDepositInit
                            )

                            // The all-deposits tab receives the server list itself; the FD and RD
                            // tabs receive the filtered copies below.
                            allFragment.list = fdRdDepositResponse.depositAccountInfo.depoistAccountInfoList
                            // Split by product type ignoring case; for example types [FD, RD, fd]
                            // give fdList 2 entries and rdList 1, and any type other than FD goes
                            // to the RD list.
                            fdRdDepositResponse.depositAccountInfo.depoistAccountInfoList.forEach {
                                if (it.fullProductType.equals("FD", true)) {
                                    fdList.add(it)
                                } else {
                                    rdList.add(it)
                                }
                            }
                            fdFragment.list = fdList
                            rdFragment.list = rdList
                            Logges.i(
                                "sizeList",
                                "fdRdDepositList2 " + fdList.size + " " + rdList.size
                            )

                            // Posted before the loader is hidden; observers use it to know that
                            // all three fragment lists are set.
                            fdRdDepositObserve.postValue(1)


                            loader()

                            Logges.i("CloseFdRdViewModel", "fdRdDepositList2 " + fdRdDepositResponse);


                        } else if (fdRdDepositResponse.statusCode == 204) {
                            // 204 means no deposits, so the user is offered to open one instead.
                            openFdRdDialog()
                            loader()
                        } else {
                            // Passing true finishes the activity when the user dismisses the
                            // message.
                            serverErrorDialog(fdRdDepositResponse.message, true)
                            loader()
                        }

                    } else {

                        // Hides the loader before any dialog so the toggle stays balanced on HTTP
                        // errors.
                        loader()
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                        } else {
                            errorDialog(true)
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing or decryption error hides the loader and shows the error sheet
                    // that closes the screen.
                    loader()
                    errorDialog(true)
                    Logges.i("CloseFdRdViewModel", "exc " + e.message);
                }
            }
        })

    }

    /**
     * Shows the no-internet alert; when isActivityCloase is true any button closes the activity.
     * The parameter is nullable but is asserted with !!, so callers must not pass null.
     */
    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(
            mContext,
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isActivityCloase!!) (mContext as AppCompatActivity).finish()
                }
            },
            mContext.getString(R.string.aleart),
            mContext.getString(R.string.internet_connection),
            R.drawable.ic_alert_info, mContext.getString(R.string.aleart_done), null, true
        )
    }

    /**
     * Shown when the customer has no deposits to close.
     */
    fun openFdRdDialog() {
        val successDialog = OpenFDRDDialogFragment()
        successDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        successDialog.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Opens the Flutter screen on the "odfdRoute" route, used when the user picks option 2 in the
     * premature-withdrawal sheet.
     */
    fun openAvailOD() {
        val intent = Intent(mContext, MyFlutterActivity::class.java)
        intent.putExtra("routeName", "odfdRoute")
        mContext.startActivity(intent)
    }

    /**
     * Set by closeFDRD from the decrypted reply before openSuccessDialog reads it.
     */
    lateinit var submitOtpResponse: SubmitOtpResponse
    /**
     * Hands the success dialog every value gathered during the flow; all lateinit fields it reads
     * must already be set, which holds when closeFDRD reaches a 200 status.
     */
    fun openSuccessDialog() {
        val successDialog = FdRdClosedSuccessDialogFragment()
        successDialog.fdAccountNumber = fdAccountNumber
        successDialog.remark = remark
        successDialog.model = finalModel
        successDialog.closetype = closetype
        successDialog.submitOtpResponse = submitOtpResponse
        successDialog.trxId = fdRdDepositResponse.depositAccountInfo.txnId
        successDialog.fdrdClosureDetailsModel = closureDetailsResponse.fdrdClosureDetailsModel
        successDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        successDialog.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Opens the OTP entry dialog; submitting calls closeFDRD with the code and the dialog's
     * failure text view, and resend calls verifyAndSendOtp(true), which reuses the deposit,
     * account and remark stored by the first send.
     */
    fun openOtpDialog() {

        val otpDialog = OtpDialogFragment(mContext.getString(R.string.title_close_fd_rd),
            object : OtpDialogFragment.OtpDialogCallBack {
                override fun otpProceed(otp: String, otpFailedTextView: TextView) {
                    closeFDRD(otp, otpFailedTextView)

                }

                override fun reSendOtp() {
                    verifyAndSendOtp(true)
                }


            })
        otpDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        otpDialog.show(ft.beginTransaction(), "dialog1")


    }

    /**
     * Bottom sheets go through the activity's own fragment manager with the SheetDialog style and
     * the shared "Bottomsheet" tag.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")
    }

    /**
     * Opens the closure confirmation sheet; fdresponse and closureDetailsResponse must already be
     * set, which holds when getAccountApi calls this after a 200 status.
     */
    fun openConfirmDialog(model: DepoistAccountInfoList) {
        val confirmDialog = CloseFdConfirmBottomDialog()
        confirmDialog.model = model
        confirmDialog.fdresponse = fdresponse!!
        confirmDialog.fdrdClosureDetailsModel = closureDetailsResponse.fdrdClosureDetailsModel
        showSheet(confirmDialog)
    }

    /**
     * Shows the premature-withdrawal sheet for a deposit and branches on the type the sheet
     * reports when it closes.
     */
    fun openAvialodfdDetail(model: DepoistAccountInfoList) {
        val detailDialog = BottomSheetWithdrawPreMaturely()
        detailDialog.model = model
        MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeFDViewODDetails)
        detailDialog.closeDialogFragment = object : BottomSheetWithdrawPreMaturely.CloseDialogFragment {
            // Type 1 starts the close flow with the closure-details request, type 2 opens the OD
            // screen, and any other value only dismisses the sheet.
            override fun close(type: Int) {
                detailDialog.dismiss()
                if (type == 1) {
                    fdRdAccountClosureDetails(model)

                } else if (type == 2) {
                    openAvailOD()
                }
            }


        }
        showSheet(detailDialog)
    }

    /**
     * Needs viewDepositDetailsResponse, so it is called only from viewDepositDetails after a 200
     * status.
     */
    fun openFdRdDetailWindow(model: DepoistAccountInfoList) {
        val detailDialog = BottomSheetFdRdDetails()
        detailDialog.model = model
        detailDialog.modelViewDetails = viewDepositDetailsResponse.viewDetails

        showSheet(detailDialog)

    }

    /**
     * Fetches details for one deposit and, on status 200, records an FD or RD view event and opens
     * the details sheet; other statuses show the server message without closing the screen.
     * Network failure only hides the loader and shows nothing.
     */
    fun viewDepositDetails(model: DepoistAccountInfoList) {

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo()) {
            return
        }

        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject();
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("accountNumber", "" + model.accountNumber)
            // Needs the txnId from the deposit-list reply, so this must run after fdRdDepositList
            // has succeeded.
            body.put("txnId", "" + fdRdDepositResponse.depositAccountInfo.txnId)
            body.put("depositType", model.fullProductType)

            header.put("sessionId", sessionId)
            header.put("cif", cif)
            header.put("feature", "Login")
            val loginCity = "";
            header.put("geoLocation", loginCity)

            val headerParams = ApiHelperPerameter.addHeader(header)!!

            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject " + jsonObject)

        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)

        loader()
        val call = APIClient.apiInterface.viewDepositDetails(
            ApiHelperPerameter.getRequestBody(jsonData!!)
        )
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                Logges.i("CloseFdRdViewModel", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                // Hidden once at the top of onResponse, so none of the branches below touch the
                // loader.
                loader()

                Logges.i("CloseFdRdViewModel", "status code " + response.code())

                try {
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data;
                        val newArray =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                parentValue.toString(),
                                encodeParameter["skey"]
                            )

                        Logges.i(
                            "CloseFdRdViewModel",
                            "panresult " + newArray
                        );
                        viewDepositDetailsResponse =
                            Gson().fromJson(newArray, ViewDepositDetailsResponse::class.java)


                        if (viewDepositDetailsResponse.statusCode == 200) {

                            // Uses the deposit's own type here, not the fullProductType field,
                            // which is only set later in getAccountApi.
                            if (model.fullProductType.equals("FD", true)) {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeFDDetailsView)
                            } else {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeRDDetailsView)
                            }


                            openFdRdDetailWindow(model)
                        } else {
                            serverErrorDialog(viewDepositDetailsResponse.message)
                        }


                    } else {


                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + e.message);
                }
            }
        })

    }

    /**
     * Fetches the customer's accounts for the closure (depositType "close") and, on status 200,
     * stores the product type and opens the confirm sheet. Any other status shows a
     * no-saving-account message without closing the screen. This call has no internet check of its
     * own; fdRdAccountClosureDetails performs one just before calling it.
     */
    fun getAccountApi(model: DepoistAccountInfoList) {
        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject();
        try {

            // Returning inside the try block skips the request entirely, before any loader toggle.
            if (!(mContext as BaseOldActivity).getSimInfo()) {
                return
            }
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("depositType", "close")
            header.put("sessionId", sessionId)
            header.put("cif", cif)
            val headerParams = ApiHelperPerameter.addHeader(header)!!
            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "account req  $jsonObject")

        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        Logges.i("CloseFdRdViewModel", "account req  " + Gson().toJson(encodeParameter))

        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)
        val call = APIClient.apiInterface.accountListPopularData(
                ApiHelperPerameter.getRequestBody(
                    jsonData!!
                )
            )
        // Shown here and hidden at the top of onResponse or in onFailure.
        loader()

        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                errorDialog()
                Logges.i("FDViewModelResponse", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader()
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data
                        val newArray = RSAEncryptionWithAES.decryptTextUsingAES(
                                        parentValue.toString(),
                                        encodeParameter["skey"]
                                    )
                        Logges.i("CloseFdRdViewModel", "results $newArray")
                        fdresponse =
                            Gson().fromJson(newArray.toString(), FdAccountListResponse::class.java)
                        // fdresponse is assigned before this check, so it holds the reply even
                        // when the status is not 200.
                        if (fdresponse?.statusCode == 200) {

                            // Saved here so the later OTP and close steps can pick FD or RD
                            // analytics events.
                            fullProductType = model.fullProductType

                            if (model.fullProductType.equals("FD", true)) {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeFDConfirm)
                            } else {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeRDConfirm)
                            }

                            openConfirmDialog(model)
                        } else {
                            // A non-200 status is treated as having no account to use for the
                            // closure, whatever the server message says.
                            serverErrorDialog(mContext.getString(R.string.txt_no_saving_account),false)
                        }

                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    // Parsing errors show the generic error sheet; the loader was already hidden
                    // at the top of onResponse.
                    errorDialog()
                }
            }
        })
    }

    /**
     * First step of closing a deposit: gets its closure figures and, on status 200, records an FD
     * or RD close event, then chains straight into getAccountApi. Other statuses show the server
     * message and finish the activity on dismiss.
     */
    fun fdRdAccountClosureDetails(model: DepoistAccountInfoList) {

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo()) {
            return
        }

        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("accountNumber", "" + model.accountNumber)
            // Needs the txnId from the deposit-list reply.
            body.put("txnId", "" + fdRdDepositResponse.depositAccountInfo.txnId)
            // The available balance is sent as text, like the txnId and account number.
            body.put("availBalance", "" + model.availBalance)
            body.put("depositType", model.fullProductType)

            header.put("sessionId", sessionId)
            header.put("cif", cif)
            header.put("feature", "Login")
            val loginCity = "";
            header.put("geoLocation", loginCity)

            val headerParams = ApiHelperPerameter.addHeader(header)!!

            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject " + jsonObject)

        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)
        Logges.i("CloseFdRdViewModel", "account req  " + gson.toJson(encodeParameter))
        val call = APIClient.apiInterface.fdRdAccountClosureDetails(
            ApiHelperPerameter.getRequestBody(jsonData!!)
        )
        // Shown before the request; on success it is hidden and getAccountApi shows it again for
        // its own request.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()
                loader()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                Logges.i("CloseFdRdViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data;
                        val newArray =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                parentValue.toString(),
                                encodeParameter["skey"]
                            );

                        Logges.i("CloseFdRdViewModel", "maturity " + newArray);

                        closureDetailsResponse =
                            Gson().fromJson(newArray, ClosureDetailsResponse::class.java);

                        // closureDetailsResponse is stored before the status check, so the later
                        // confirm and success dialogs read the reply of the last call.
                        if (closureDetailsResponse.statusCode == 200) {
                            if (model.fullProductType.equals("FD", true)) {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeFD)
                            } else {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeRD)
                            }
                            // Hides this request's loader before getAccountApi toggles it on
                            // again, so the two requests never stack.
                            loader()
                            getAccountApi(model)


                        } else {
                            val serverMessage = closureDetailsResponse.message
                            // The message is asserted non-null; if it is null the catch block
                            // below hides the loader and no dialog appears.
                            serverErrorDialog(serverMessage!!, true)
                            loader()
                        }

                    } else {

                        // Hides the loader once before choosing between session timeout,
                        // no-internet and the closing error sheet.
                        loader()
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog(true)
                        }
                    }
                } catch (e: Exception) {
                    loader()
                    Logges.i("ReKycHomeViewModel", "exc " + e.message);
                }
            }
        })

    }

    /**
     * Asks the server to start the closure and send an OTP. With isOpen false (the first send) it
     * stores the deposit, account number and remarks for later steps and opens the OTP dialog on
     * status 200. With isOpen true (resend from the OTP dialog) it reuses the stored values and
     * returns quietly on 200, since the dialog is already open.
     */
    fun verifyAndSendOtp(isOpen: Boolean? = false,model: DepoistAccountInfoList? = null,fdAccountNo:String? = null,remarks: String?=null,mfaToken: ValidateMfaRes?=null) {

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo()) {
            return
        }

        var jsonObject = JSONObject()
        var encodeParameter = HashMap<String, String>()
        val header = JSONObject();
        try {
            // isOpen must not be null; on a first send model, fdAccountNo and remarks must all be
            // non-null, or the !! throws a NullPointerException that this JSONException catch does
            // not handle.
            if (!isOpen!!) {
                finalModel = model!!
                fdAccountNumber = fdAccountNo!!
                remark = remarks!!
            }

            val body = JSONObject()
            body.put("cif", "" + cif)
            // Needs the txnId from the deposit-list reply.
            body.put("txnId", "" + fdRdDepositResponse.depositAccountInfo.txnId)
            body.put("tnCFlag", "Y")
            // fdAccountNumber carries the deposit being closed, while accountNumber carries the
            // number stored from fdAccountNo.
            body.put("fdAccountNumber", finalModel.accountNumber)
            body.put("accountNumber", fdAccountNumber)
            body.put("remarks", remark)
            body.put("mobileNumber", StaticParameter.mobileNumber)
            body.put("depositType", finalModel.fullProductType)


            val cifAccessModel = MyFlutterFragment.responseSurakshaModel
            if (cifAccessModel?.modeOfAuthentication == "Biometric") {
                // The token is taken from the MFA reply when one was passed; when mfaToken or its
                // token is null the field is sent empty.
                body.put("token", mfaToken?.token?:"")
            } else {
                body.put("token", mfaToken?.token?:"")
            }

            // FD closures send the deposit's original amount and RD closures its available
            // balance; for example an FD with originalAmount 50000 sends 50000 whatever its
            // balance is.
            if (finalModel.fullProductType.equals("FD", true)) {
                body.put("depositAmount", finalModel.originalAmount)
            } else {
                body.put("depositAmount", finalModel.availBalance)
            }


            header.put("sessionId", sessionId)
            header.put("cif", cif)
            header.put("feature", "Login")
            val loginCity = "";
            header.put("geoLocation", loginCity)

            val headerParams = ApiHelperPerameter.addHeader(header)!!
            jsonObject.put("body", body)
            jsonObject.put("header", headerParams)
        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject $jsonObject")

        encodeParameter = ApiHelperPerameter.getEncriptionBody(jsonObject.toString())
        Logges.i("CloseFdRdViewModel", "Request encripted body: $encodeParameter")

        val gson = Gson()
        val jsonData = gson.toJson(encodeParameter)
        // Marks the SMS receiver as expecting a code before the request goes out; every failure
        // path below sets it back to false, while a successful send leaves it true.
        MySMSBroadcastReceiver.isRead = true
        val call = APIClient.apiInterface.closeFDInit(
            ApiHelperPerameter.getRequestBody(jsonData!!)
        )
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                // Network failure only hides the loader and resets the SMS flag; no dialog is
                // shown.
                MySMSBroadcastReceiver.isRead = false
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader()

                Logges.i("CloseFdRdViewModel", "status code " + response.code())

                try {
                    if (response.code() == 200) {
                        val res = response.body();
                        val parentValue = res!!.data;
                        val newArray =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                parentValue.toString(),
                                encodeParameter["skey"]
                            );

                        otpResponse =
                            Gson().fromJson(newArray, OtpResponse::class.java);
                        // otpResponse is stored before the status check; closeFDRD later sends its
                        // referenceNumber with the entered code.
                        if (otpResponse.statusCode == 200) {
                            // On a resend the OTP dialog is already showing, so no event is
                            // recorded and no second dialog opens.
                            if(isOpen!!) return else {
                                if (fullProductType.equals("FD", true)) {
                                    MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeFDOtp)
                                } else {
                                    MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.closeRDOtp)
                                }
                                openOtpDialog()

                            }
                        } else {
                            // Any non-200 status stops the SMS reading and shows the server
                            // message, or "Server Error" when it is null.
                            MySMSBroadcastReceiver.isRead = false
                            val serverMessage = otpResponse.message
                            serverErrorDialog(serverMessage ?: "Server Error")
                            Logges.i("CloseFdRdViewModel", "maturity $newArray");
                        }
                    } else {
                        // HTTP errors also stop the SMS reading before the session, network or
                        // generic error handling.
                        MySMSBroadcastReceiver.isRead = false
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    MySMSBroadcastReceiver.isRead = false
                    Logges.i("CloseFdRdViewModel", "exc ${e.message}");
                }
            }
        })
    }

    /**
     * Shows a server message in the shared yes/no dialog; when isActivityCloase is true any button
     * finishes the activity. As in internetViewDialog, null must not be passed for the flag
     * because it is asserted with !!.
     */
    fun serverErrorDialog(message: String,isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext,
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isActivityCloase!!) (mContext as AppCompatActivity).finish()
                }
            },
            mContext.getString(R.string.txt_error), message,
            R.drawable.ic_alert, mContext.getString(R.string.aleart_done), "No", true
        )
    }

    /**
     * Opens the deposit screen with the current session and profile extras, passing fdType as
     * "isFd". It then finishes this activity on the UI thread so the user does not come back to
     * the close screen.
     */
    fun openFdRdActivity(fdType: String) {

        val intent = Intent(mContext, FDActivity::class.java)

        intent.apply {
            putExtra("userid", cif)
            putExtra("appId", appId)
            putExtra("deviceId", deviceId)
            putExtra("sessionId", sessionId)
            putExtra("isFd", fdType)


            putExtra("userName", StaticParameter.userName)
            putExtra("mobileNumber", StaticParameter.mobileNumber)
            putExtra("emailid", emailid)
            putExtra("languageCode", MySharedPreference(mContext ).getLanguageCode())
        }

        (mContext as Activity).runOnUiThread {
            // Started before finish() so the new screen is launched while this activity is still
            // valid.
            mContext.startActivity(intent)
            (mContext as AppCompatActivity).finish()
        }
    }

}
