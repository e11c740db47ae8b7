/*
 * Drives a card's transaction-settings screen. It loads the card's current details from the
 * server, shows them in a CardTransactionLimitFragment, and submits changed channel switches and
 * limits after OTP verification. Each of the three server calls builds a JSON body and header, has
 * ApiHelperPerameter encrypt them, posts the result through APIClient, then decrypts the reply
 * with the same map's "skey" entry and branches first on the HTTP code and then on the decrypted
 * statusCode. The expected order is initVariable, which starts the fetch, then verifyAndSendOtp,
 * which opens the OTP dialog, whose proceed action calls updateCardDetails; a successful update
 * fetches the details again. The nested models hold the values updateCardDetails sends, and
 * loader() toggles one shared progress dialog around every request.
 */
package com.evroren.mb.cardservice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.cardservice.fragment.CardTransactionLimitFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.FetchCardDetailResponse
import com.evroren.mb.model.OtpResponse
import com.evroren.mb.model.SubmitOtpResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Context and FragmentManager given to initVariable; every dialog, activity cast and
 * request below depends on them, so initVariable must run before any other method.
 */
class ManageTransactionViewModel : ViewModel() {
    val TAG = "CardServiceViewModel"
    lateinit var mContext: Context
    lateinit var cardinfoResponse: FetchCardDetailResponse
    lateinit var otpResponse: OtpResponse
    lateinit var submitOtpResponse: SubmitOtpResponse
    /**
     * These single instances live as long as the view model, so values set on them persist between
     * submissions and are read by updateCardDetails.
     */
    val mChannelAccessDetailsModel = ChannelAccessDetailsModel()
    val mLimitDetailsModel = LimitDetailsModel()

    lateinit var mTProgreesDialog: TransparentProgressDialog
    lateinit var ft: FragmentManager
    lateinit var currentFragment: Fragment
    lateinit var cardLimitfrg: CardTransactionLimitFragment
    lateinit var sessionId: String
    lateinit var commonErrorMessage: String
    /**
     * Filled from the "userid" extra and sent in every request header and in the OTP and update
     * bodies. cif1 keeps its own default until both userid and sessionId extras are present; only
     * fatchCardDetails puts cif1 in its body.
     */
    var cif = ""
    var cif1 = "100000000000"
    /**
     * cardNumber and accountNumber keep these defaults unless the intent carries both the
     * "cardNumber" and "accountNumber" extras; they go into the fetch and update bodies.
     */
    var cardNumber = "6000000000000000"
    var accountNumber = "10000000000000"
    lateinit var intentData: Intent
    /**
     * Title passed to each OtpDialogFragment that openOtpDialog creates.
     */
    var otpTitle = ""
    /**
     * Sent as operationType in the OTP request body.
     */
    var operationType = "manageTransactions"
    var otpCallType = 1
    /**
     * Set by openOtpDialog; serverErrorDialog dismisses it when the error dialog's callback runs.
     */
    var otpDialogFragment: OtpDialogFragment? = null
    var inappRating: InappRating? = null

    /**
     * Stores the context and fragment manager, then reads the extras; sessionId is assigned only
     * when both userid and sessionId are present, and every request builder reads it. The progress
     * dialog is created before fatchCardDetails so that loader() has a dialog to toggle, and then
     * the fetch starts. Any exception thrown in this method is swallowed.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager) {
        try {
            mContext = context
            ft = fts
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId")) {
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
                cif1 = cif
            }
            if (intent.hasExtra("cardNumber") && intent.hasExtra("accountNumber")) {
                cardNumber = intent.getStringExtra("cardNumber")!!
                accountNumber = intent.getStringExtra("accountNumber")!!
            }
            intentData = intent
            mTProgreesDialog = TransparentProgressDialog(mContext)
            fatchCardDetails()
            inappRating = InappRating(mContext)
        } catch (e: Exception) {

        }

    }

    /**
     * Replaces the content of MangeTransactionFragmentContainer with the given fragment and
     * remembers it as currentFragment. fatchCardDetails calls this after each successful fetch, so
     * a refetch swaps in a fresh CardTransactionLimitFragment.
     */
    fun changeParentFragment(mFragment: Fragment) {
        currentFragment = mFragment
        ft.beginTransaction().replace(R.id.MangeTransactionFragmentContainer, currentFragment).commit()
    }

    /**
     * Shows an ErrorDialogFragment through the stored FragmentManager; fatchCardDetails passes
     * true for isFinish, while the OTP and update paths use the false default.
     */
    fun errorDialog(isFinish: Boolean? = false) {
        val df = ErrorDialogFragment(isFinish)
        df.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        df.show(ft.beginTransaction(), "dialog1")

    }
    /**
     * Shows the given bottom sheet on the activity's support fragment manager rather than on ft,
     * so mContext must be an AppCompatActivity.
     */
    fun showSheet(sheet:BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(
            (mContext as AppCompatActivity).getSupportFragmentManager(),
            "Bottomsheet"
        );
    }

    /**
     * Yes/no dialog used when the decrypted statusCode is not 200. Whichever button is pressed,
     * the callback finishes the activity if isActivityCloase is true, then dismisses any OTP
     * dialog; an exception from that dismissal is ignored. The default false keeps the activity
     * open.
     */
    fun serverErrorDialog(message: String, isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isActivityCloase!!)
                    (mContext as AppCompatActivity).finish()
                try {
                    if (otpDialogFragment != null) {
                        otpDialogFragment!!.dismiss()
                    }
                } catch (e: Exception) {

                }

            }

        }, mContext.getString(R.string.txt_error), message, R.drawable.ic_alert,
            mContext.getString(R.string.aleart_done),
            "No", true)
    }

    /**
     * Shows the no-connection alert; if isActivityCloase is true, closing it finishes the
     * activity. fatchCardDetails passes true, and updateCardDetails passes false.
     */
    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(
            mContext,
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isActivityCloase!!)
                        (mContext as AppCompatActivity).finish()
                }

            },
            mContext.getString(R.string.aleart),
            mContext.getString(R.string.internet_connection), R.drawable.ic_alert_info
        )
    }

    /**
     * Toggles one shared progress dialog, showing it if hidden and hiding it if shown. Each
     * request calls it once before enqueue and once in onResponse or onFailure, so the two calls
     * pair up; an extra call would leave it in the opposite state. Exceptions from the dialog are
     * ignored.
     */
    fun loader() {
        try {
            if (!mTProgreesDialog.isShowing) {
                mTProgreesDialog.show()
            } else {
                mTProgreesDialog.dismiss()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Channel switches stored as "Y"/"N" strings, with domestic channels on and international
     * channels off by default. updateCardDetails copies them into channelAccessDetails and derives
     * domUsage and intlUsage from the per-channel values.
     */
    class ChannelAccessDetailsModel {
        var domUsage: String = "Y"
        var domAtm: String = "Y"
        var domPos: String = "Y"
        var domEcom: String = "Y"
        var domConless: String = "Y"
        var intlUsage: String = "N"
        var intlAtm: String = "N"
        var intlPos: String = "N"
        var intlEcom: String = "N"
        var intlConless: String = "N"
    }

    /**
     * Limit amounts stored as strings, each "0" until set; updateCardDetails sends them unchanged
     * as limitDetails.
     */
    class LimitDetailsModel {
        var domEcomLimit: String = "0"
        var domAtmLimit: String = "0"
        var domPosLimit: String = "0"
        var domConlessLimit: String = "0"
        var intlEcomLimit: String = "0"
        var intlAtmLimit: String = "0"
        var intlPosLimit: String = "0"
        var intlConlessLimit: String = "0"
    }


    /***
     * Otp API calling*/
    fun verifyAndSendOtp(isOpen: Boolean? = false) {
        // Checks connectivity and then the activity's getSimInfo before building anything. Either
        // failure returns without touching the loader or the SMS flag. mContext must be a
        // BaseOldActivity for this cast.
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo())
            return

        val jsobject = JSONObject()
        val jsObjHeaderData = JSONObject()
        var encryptionBodyData = HashMap<String, String>()
        try {
            // isOpen is true when the OTP dialog's resend action calls this method and false on
            // the first send; it decides below whether a successful send opens a new dialog.
            isOpen!!
            val bodyInput = JSONObject()
            bodyInput.put("cif", "" + cif)
            bodyInput.put("operationType", "" + operationType)
            bodyInput.put("mobileNumber", "" + StaticParameter.mobileNumber)
            // The header repeats sessionId and cif; ApiHelperPerameter.addHeader turns this object
            // into the header placed beside the body. All three requests build the same four
            // header fields.
            jsObjHeaderData.put("sessionId", sessionId)
            jsObjHeaderData.put("cif", cif)
            jsObjHeaderData.put("feature", "Login")
            jsObjHeaderData.put("geoLocation", "")
            val oHead = ApiHelperPerameter.addHeader(jsObjHeaderData)!!
            jsobject.put("body", bodyInput)
            jsobject.put("header", oHead)
        } catch (e: JSONException) {

        }
        Logges.i("CloseFdRdViewModel", "jsobject")
        Logges.i("cardResponseLog", "verifiyotp request")
        val jsonObjectD = jsobject.toString()
        // The encryption map is kept in a local that the callback captures, because this request's
        // "skey" entry is needed later to decrypt its reply.
        encryptionBodyData =
            ApiHelperPerameter.getEncriptionBody(
                jsonObjectD
            )
        val gson = Gson()
        // The encrypted map is serialized to JSON, and getRequestBody wraps it into the object
        // that the Retrofit call posts.
        val requestData = gson.toJson(encryptionBodyData)

        val getDetails =
            ApiHelperPerameter.getRequestBody(
                requestData
            )
        // Set true before the call and reset to false on every error path below: a bad statusCode,
        // a non-200 HTTP code, an exception or a transport failure. Only a successful send leaves
        // it true.
        MySMSBroadcastReceiver.isRead = true
        val call = APIClient.apiInterface.userVerificationViaOTP(getDetails)
        // Shows the progress dialog; the first loader() call in either callback hides it.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader()
                Logges.i("CardServiceViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        // A 200 reply carries encrypted data, which is decrypted with this
                        // request's skey and parsed as OtpResponse. It is stored in the field so
                        // that updateCardDetails can send its referenceNumber.
                        val responseModel = response!!.body()!!
                        val encriptionResponse = responseModel.data
                        val decryptionData =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                encriptionResponse.toString(),
                                encryptionBodyData["skey"]
                            )
                        otpResponse = (Gson().fromJson(decryptionData, OtpResponse::class.java))
                        Logges.i("cardResponseLog", "verifyotp response $decryptionData")
                        if (otpResponse.statusCode == 200) {
                            // On resend the dialog is already on screen, so the method returns
                            // here, after the field has been updated; the next submit then sends
                            // the new reference number.
                            if (isOpen!!)
                                return
                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext,
                                MoEngageStaticHelper.cardServiceManageTransOTP
                            )
                            openOtpDialog()
                        } else {
                            MySMSBroadcastReceiver.isRead = false
                            // The message falls back to "Server Error" when null, and false keeps
                            // the activity open.
                            serverErrorDialog(otpResponse.message ?: "Server Error", false)
                            Logges.i("CloseFdRdViewModel", "maturity $decryptionData")
                        }
                    } else {
                        MySMSBroadcastReceiver.isRead = false
                        // isReadS was just set to false, so internetViewDialog keeps the activity
                        // open here.
                        val isReadS = MySMSBroadcastReceiver.isRead
                        // HTTP 401 ends the session; otherwise a lost connection gets the internet
                        // alert, and any other code gets the generic error dialog.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(isReadS)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    MySMSBroadcastReceiver.isRead = false
                    Logges.i("CloseFdRdViewModel", "exc " + e.message)
                }

            }

            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                MySMSBroadcastReceiver.isRead = false
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                // A transport failure only hides the loader and logs; the user sees no dialog.
                call.cancel()

            }
        })
    }

    /***
     * Open Otpview*/
    fun openOtpDialog() {
        // Creates a new OtpDialogFragment on each call and keeps it in otpDialogFragment. Proceed
        // passes the entered OTP and the dialog's error TextView to updateCardDetails. Resend
        // calls verifyAndSendOtp(true), which refreshes otpResponse without opening another
        // dialog.
        otpDialogFragment = OtpDialogFragment(
            otpTitle,
            object : OtpDialogFragment.OtpDialogCallBack {
                override fun otpProceed(otp: String, otpFailedTextView: TextView) {
                    updateCardDetails(otp, otpFailedTextView)
                }

                override fun reSendOtp() {
                    verifyAndSendOtp(true)
                }
            })
        otpDialogFragment?.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        otpDialogFragment?.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Submits the OTP together with the current switches and limits. It reads
     * otpResponse.referenceNumber, so verifyAndSendOtp must have succeeded first. The TextView
     * belongs to the OTP dialog and receives inline errors.
     */
    fun updateCardDetails(otp: String, tvTextView: TextView) {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(false)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo())
            return
        val jsobject = JSONObject()
        val jsObjHeaderData = JSONObject()
        var encryptionBodyData = HashMap<String, String>()
        try {
            val bodyInput = JSONObject()
            bodyInput.put("cif", "" + cif)
            bodyInput.put("accountNumber", "" + accountNumber)
            bodyInput.put("cardNumber", "" + cardNumber)
            bodyInput.put("referenceNumber", otpResponse.referenceNumber)
            bodyInput.put("otp", otp);

            val channelAccessDetails = JSONObject()
            // domUsage starts as "N" and intlUsage as the model's value; the two checks below
            // override each to "Y" when any of its four channels is "Y". For example, with intlAtm
            // "Y" and the other international channels "N", intlUsage is sent as "Y" even if the
            // model holds "N". With all four domestic channels "N", domUsage stays "N".
            channelAccessDetails.put("domUsage", "N")
            channelAccessDetails.put("domAtm", "" + mChannelAccessDetailsModel.domAtm)
            channelAccessDetails.put("domPos", "" + mChannelAccessDetailsModel.domPos)
            channelAccessDetails.put("domEcom", "" + mChannelAccessDetailsModel.domEcom)
            channelAccessDetails.put("domConless", "" + mChannelAccessDetailsModel.domConless)
            channelAccessDetails.put("intlUsage", "" + mChannelAccessDetailsModel.intlUsage)
            channelAccessDetails.put("intlAtm", "" + mChannelAccessDetailsModel.intlAtm)
            channelAccessDetails.put("intlPos", "" + mChannelAccessDetailsModel.intlPos)
            channelAccessDetails.put("intlEcom", "" + mChannelAccessDetailsModel.intlEcom)
            channelAccessDetails.put("intlConless", "" + mChannelAccessDetailsModel.intlConless)
            if (mChannelAccessDetailsModel.intlEcom == "Y" || mChannelAccessDetailsModel.intlPos == "Y"
                || mChannelAccessDetailsModel.intlAtm == "Y" || mChannelAccessDetailsModel.intlConless == "Y"
            ) {
                channelAccessDetails.put("intlUsage", "Y")
            }
            if (mChannelAccessDetailsModel.domEcom == "Y" || mChannelAccessDetailsModel.domPos == "Y"
                || mChannelAccessDetailsModel.domAtm == "Y" || mChannelAccessDetailsModel.domConless == "Y"
            ) {
                channelAccessDetails.put("domUsage", "Y")
            }
            val limitDetails = JSONObject()
            limitDetails.put("domAtmLimit", "" + mLimitDetailsModel.domAtmLimit)
            limitDetails.put("domPosLimit", "" + mLimitDetailsModel.domPosLimit)
            limitDetails.put("domEcomLimit", "" + mLimitDetailsModel.domEcomLimit)
            limitDetails.put("domConlessLimit", "" + mLimitDetailsModel.domConlessLimit)
            limitDetails.put("intlEcomLimit", "" + mLimitDetailsModel.intlEcomLimit)
            limitDetails.put("intlAtmLimit", "" + mLimitDetailsModel.intlAtmLimit)
            limitDetails.put("intlPosLimit", "" + mLimitDetailsModel.intlPosLimit)
            limitDetails.put("intlConlessLimit", "" + mLimitDetailsModel.intlConlessLimit)

            // The body nests limitDetails and channelAccessDetails as objects beside the card
            // identifiers, the OTP and the reference number.
            bodyInput.put("limitDetails", limitDetails)
            bodyInput.put("channelAccessDetails", channelAccessDetails)


            jsObjHeaderData.put("sessionId", sessionId)
            jsObjHeaderData.put("cif", cif)
            jsObjHeaderData.put("feature", "Login")
            jsObjHeaderData.put("geoLocation", "")
            val oHead = ApiHelperPerameter.addHeader(jsObjHeaderData)!!
            jsobject.put("body", bodyInput)
            jsobject.put("header", oHead)

        } catch (e: JSONException) {

        }
        Logges.i("CloseFdRdViewModel", "jsobject")
        Logges.i("cardResponseLog", "updatecard detail")
        val jsonObjectD = jsobject.toString()
        encryptionBodyData =
            ApiHelperPerameter.getEncriptionBody(
                jsonObjectD
            )
        val gson = Gson()
        val requestData = gson.toJson(encryptionBodyData)

        val getDetails =
            ApiHelperPerameter.getRequestBody(
                requestData
            )

        val call = APIClient.apiInterface.updateCardDetails(getDetails)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader()
                Logges.i("CardServiceViewModel", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val responseModel = response!!.body()!!
                        val encriptionResponse = responseModel.data
                        val decryptionData =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                encriptionResponse.toString(),
                                encryptionBodyData["skey"]
                            )
                        // The update reply is parsed into a local, so the otpResponse field keeps
                        // the reference number from the last send.
                        val otpResponse =
                            (Gson().fromJson(decryptionData, OtpResponse::class.java))
                        Logges.i("cardResponseLog", "updatecard response $decryptionData")
                        // On success it records an analytics event, shows the server message as a
                        // toast, calls AppUtilities.dismissAllDialogs on ft and starts the in-app
                        // review flow if one was created. It then fetches the details again, so
                        // the limit fragment is rebuilt from server data.
                        if (otpResponse.statusCode == 200) {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(MoEngageStaticHelper.keyCif, cif)
                            properties.addAttribute(MoEngageStaticHelper.keyAction, "LimitChange")
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                            MoEngageStaticHelper.trackEvent(
                                mContext,
                                MoEngageStaticHelper.cardServiceManageTransSuccess,
                                properties
                            )
                            CommonDialog.showCustomToast(
                                mContext, mContext.getString(R.string.title_info),
                                otpResponse.message
                            )
                            AppUtilities.dismissAllDialogs(ft)
                            inappRating?.startReviewFlow()
                            fatchCardDetails()
                        } else {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                            MoEngageStaticHelper.trackEvent(
                                mContext,
                                MoEngageStaticHelper.cardServiceManageTransFailure,
                                properties
                            )
                            Logges.i("CloseFdRdViewModel", "maturity $decryptionData")
                            // Status 406 is shown inline on the OTP dialog's TextView, and the
                            // method returns with the dialog still open for another attempt. Any
                            // other status opens serverErrorDialog, whose callback dismisses the
                            // OTP dialog.
                            if (otpResponse.statusCode == 406) {
                                tvTextView.text = otpResponse.message
                                tvTextView.visibility = View.VISIBLE
                                return
                            }
                            serverErrorDialog(otpResponse.message ?: "Server Error", false)
                            Logges.i("CloseFdRdViewModel", "maturity $decryptionData")
                        }
                    } else {
                        // Same HTTP branching as the OTP call, with no SMS flag to reset and
                        // without closing the activity.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + e.message)
                }

            }

            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()

            }
        })

    }

    /**
     * Loads the card's current settings. Unlike the other calls, its errors close the activity:
     * the internet alert, serverErrorDialog and errorDialog all receive true here. The body uses
     * cif1 while the header uses cif; the two match once the intent has supplied userid and
     * sessionId.
     */
    fun fatchCardDetails() {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        if (!(mContext as BaseOldActivity).getSimInfo())
            return
        val jsobject = JSONObject()
        val jsObjHeaderData = JSONObject()
        var encryptionBodyData = HashMap<String, String>()
        try {
            val bodyInput = JSONObject()
            bodyInput.put("cif", "" + cif1)
            bodyInput.put("accountNumber", "" + accountNumber)
            bodyInput.put("cardNumber", "" + cardNumber)
            jsObjHeaderData.put("sessionId", sessionId)
            jsObjHeaderData.put("cif", cif)
            jsObjHeaderData.put("feature", "Login")
            jsObjHeaderData.put("geoLocation", "")
            val oHead = ApiHelperPerameter.addHeader(jsObjHeaderData)!!
            jsobject.put("body", bodyInput)
            jsobject.put("header", oHead)

        } catch (e: JSONException) {

        }
        Logges.i("cardResponseLog", "fetchCardDetails request")
        Logges.i("CloseFdRdViewModel", "jsobjectFATCH")
        val jsonObjectD = jsobject.toString()
        encryptionBodyData =
            ApiHelperPerameter.getEncriptionBody(
                jsonObjectD
            )
        val gson = Gson()
        val requestData = gson.toJson(encryptionBodyData)

        val getDetails =
            ApiHelperPerameter.getRequestBody(
                requestData
            )

        val call = APIClient.apiInterface.fetchCardDetails(getDetails)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader()
                Logges.i("fetchCardDetails", "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val responseModel = response!!.body()!!
                        val encriptionResponse = responseModel.data
                        val decryptionData =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                encriptionResponse.toString(),
                                encryptionBodyData["skey"]
                            )

                        // The decrypted text is parsed into the cardinfoResponse field;
                        // setPrettyPrinting affects only Gson's output, not this parse.
                        cardinfoResponse = GsonBuilder().setPrettyPrinting().create()
                            .fromJson(decryptionData, FetchCardDetailResponse::class.java)
                        Logges.i("fetchCardDetails", "card details $decryptionData")
                        Logges.i("cardResponseLog", "fetchCardDetails response $decryptionData")
                        Logges.i(
                            "fetchCardDetails",
                            "card details2 ${Gson().toJson(cardinfoResponse)}"
                        )
                        // On statusCode 200, a new CardTransactionLimitFragment receives the
                        // fetched fetchCardDetailsResponses before it replaces the container's
                        // content. A successful update also ends on this path.
                        if (cardinfoResponse.statusCode == 200) {
                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext,
                                MoEngageStaticHelper.cardServiceManageTransInit
                            )
                            cardLimitfrg = CardTransactionLimitFragment()
                            cardLimitfrg.fetchCardDetailsResponses =
                                cardinfoResponse.fetchCardDetailsResponses
                            changeParentFragment(cardLimitfrg)
                        } else {
                            serverErrorDialog(cardinfoResponse.message ?: "Server Error", true)
                            Logges.i("CloseFdRdViewModel", "maturity $decryptionData")
                        }
                    } else {
                        // A 401 ends the session; a lost connection or any other HTTP error shows
                        // a dialog that finishes the activity when closed.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                        } else {
                            errorDialog(true)
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("CloseFdRdViewModel", "exc " + e.message)
                }

            }

            // A transport failure hides the loader and logs only; the activity stays open with
            // whatever fragment was shown before.
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()

            }
        })

    }


}
