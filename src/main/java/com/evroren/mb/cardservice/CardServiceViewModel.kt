/*
 * Drives a card-services screen: it loads the customer's card list, freezes or unfreezes a card,
 * and runs OTP-confirmed PIN changes and card blocking against encrypted REST endpoints. Each
 * request follows one pattern. It checks connectivity and the SIM, builds a JSON object with body
 * and header, encrypts it through ApiHelperPerameter and enqueues a Retrofit call, then decrypts
 * the reply with the same map's skey and branches on statusCode. Results reach the screen through
 * three LiveData fields, toasts, inline error text or dialogs shown on the stored FragmentManager.
 * initVariable must run first, because it fills the context, fragment manager, progress dialog and
 * credentials that every other method reads. The PIN flow goes from pinDialogFragment to
 * verifyAndSendOtp to openOtpDialog, whose callback submits the OTP together with the otpResponse
 * stored by the verify step.
 */
package com.evroren.mb.cardservice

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
import com.evroren.mb.cardservice.dialog.PinDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.CardInfo
import com.evroren.mb.model.CardList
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
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is carried between calls: otpResponse, operationType, otpTitle and pinString are written
 * by one method and read later by a callback, so they always hold the values of the most recently
 * started flow.
 */
class CardServiceViewModel : ViewModel() {
    val TAG = "CardServiceViewModel"
    /**
     * Written only by getCardListApi. It holds the decoded reply whatever its statusCode,
     * including 301 and error statuses.
     */
    var cardresponse: CardList? = null
    lateinit var intentData : Intent
    lateinit var mContext: Context
    /**
     * Set by verifyAndSendOtp whenever a 200 HTTP reply decodes. changeCardPin and mbBlockCard
     * read its referenceNumber, so they must run after a verify reply, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otpResponse: OtpResponse
    lateinit var commonErrorMessage: String
    lateinit var mTProgreesDialog:TransparentProgressDialog
    /**
     * Sent as operationType in the OTP request. At submit time, pinChange (compared
     * case-insensitively) routes to changeCardPin and any other value routes to mbBlockCard.
     */
    var operationType:String = ""
    var otpTitle:String = ""
     /**
      * Receives 1 after a card list load whose statusCode is 200 or 301.
      */
     val cardObserver = MutableLiveData<Int>()
     /**
      * Receives the operationType passed to mbFreezeCard after a successful freeze or unfreeze.
      */
     val freezeCardObserver = MutableLiveData<Int>()
     /**
      * Receives 1 only after a block with statusCode 200.
      */
     val blockCardObserver = MutableLiveData<Int>()
    /**
     * New PIN captured by the PIN dialog and sent as cardPin by changeCardPin.
     */
    var pinString: String = ""
    var position = -1

    /**
     * ErrorDialogFragment, PinDialogFragment and OtpDialogFragment are all shown on this manager
     * under the same tag, dialog1. dismissAllDialogs receives it after a successful PIN change or
     * block.
     */
    lateinit var ft: FragmentManager


    /**
     * Assigned only in openOtpDialog, so serverErrorDialog wraps its access in a try.
     */
    lateinit var otpDialogFragment : OtpDialogFragment

    companion object{
        /**
         * Because it lives in the companion, every instance shares it. It is set true after a
         * successful freeze or unfreeze and is not reset anywhere in this class.
         */
        var isChangeCardStatus = false
    }

    /**
     * Submits the PIN change with cif, card number, the entered OTP, pinString and the stored
     * referenceNumber. tvTextView is the OTP dialog's failure label, which is filled on status 406
     * so the user can retry in the same dialog.
     */
    fun changeCardPin(otp:String,tvTextView: TextView,cardinfo:CardInfo? =null) {

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return
        }

        // Returns without any message when getSimInfo is false. mContext must be a
        // BaseOldActivity, or this cast throws ClassCastException.
        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsObject = JSONObject()
        var encryptionBody = HashMap<String, String>()
        var encriptrequestJson: RequestBody
        val headerInfo = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            // With a null cardinfo the value becomes the text null, because string concatenation
            // renders null that way.
            body.put("cardNumber", "" + cardinfo?.cardNumber)
            body.put("otp", "" + otp)
            body.put("cardPin", "" + pinString)
            body.put("referenceNumber", "" + otpResponse.referenceNumber)

            headerInfo.put("sessionId", sessionId)
            headerInfo.put("cif", cif)
            // Every request here carries feature Login and an empty geoLocation, except the card
            // list, whose header holds only sessionId and cif.
            headerInfo.put("feature", "Login")
            headerInfo.put("geoLocation", "")

            val headers = ApiHelperPerameter.addHeader(headerInfo)!!
            jsObject.put("body", body)
            jsObject.put("header", headers)


        } catch (e: JSONException) {
        }
        // The returned map holds the encrypted payload plus an skey entry. The callback decrypts
        // the reply with that same skey, so each callback must use the map built for its own
        // request.
        encryptionBody = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        encriptrequestJson = ApiHelperPerameter.getRequestBody(Gson().toJson(encryptionBody))!!
        val call = APIClient.apiInterface.changeCardPin(encriptrequestJson)
        // First of a pair of loader calls: this one shows the progress dialog, and the call at the
        // top of onResponse or onFailure hides it.
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onResponse(
                    call: Call<EncriptionResponseModel?>,
                    response: Response<EncriptionResponseModel?>,
            ) {
                loader()
                Logges.i(TAG, "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val cryptoModel: EncriptionResponseModel?
                        cryptoModel = response.body()
                        val decData = RSAEncryptionWithAES.decryptTextUsingAES(cryptoModel!!.data.toString(), encryptionBody["skey"])
                        // This local shadows the otpResponse field, so the field keeps the verify
                        // reply and its referenceNumber for a retry after a 406.
                        val otpResponse =
                                Gson().fromJson(decData, OtpResponse::class.java)

                        // A 406 is shown inline with no analytics event, and the OTP dialog stays
                        // open for another attempt.
                        if(otpResponse.statusCode == 406){
                            tvTextView.setText(otpResponse.message)
                            tvTextView.visibility = View.VISIBLE
                        }else{

                            // The OTP event is tracked for every non-406 reply, success or
                            // failure, before the 200 check.
                            MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.cardServiceChangePINOTP
                            )

                            if(otpResponse.statusCode == 200){
                                val properties = MoEngageStaticHelper.properties
                                // Reads cif back from the header object that was sent. If the
                                // header has no "cif", get throws and the catch below reports the
                                // error.
                                properties.addAttribute(MoEngageStaticHelper.keyCif, jsObject.getJSONObject("header").get("cif"))
                                properties.addAttribute(MoEngageStaticHelper.keyAction, "change Pin")
                                properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                                MoEngageStaticHelper.trackEvent(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceChangePINSuccess,
                                        properties
                                )
                                CommonDialog.showCustomToast(mContext,mContext.getString(R.string.title_info),otpResponse.message)

                                // Closes the OTP dialog and any other dialogs on ft once the PIN
                                // has changed.
                                AppUtilities.dismissAllDialogs(ft)
                            }else{

                                val properties  = MoEngageStaticHelper.properties
                                properties.addAttribute(MoEngageStaticHelper.keyStatus,"failure")
                                MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceChangePINFailure, properties )
                                // Falls back to Server Error when the decoded message is null.
                                serverErrorDialog(otpResponse.message?:"Server Error")

                            }
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        // Any other HTTP code rechecks connectivity to choose between the internet
                        // dialog and the generic error dialog.
                        if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog()
                        }else{
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    // Reached when any step above throws, for example the !! on a null body or a
                    // failed parse. The user then sees the generic error dialog.
                    Logges.i("TAG", "exc " + e.message)
                    errorDialog()
                }
            }

            // Hides the loader shown before enqueue and logs the throwable's message.
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                Logges.i("TAG", "through " + t.message)
                call.cancel()
            }
        })
    }

    /**
     * isFinish is passed straight to ErrorDialogFragment. Any exception thrown while showing the
     * dialog is swallowed.
     */
    fun errorDialog(isFinish:Boolean?=false) {
        try {
            val newFragment: DialogFragment = ErrorDialogFragment(isFinish)
            newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
            newFragment.show(ft.beginTransaction(), "dialog1")
        } catch (e: Exception) {
        }
    }

    /**
     * Loads the customer's cards. Every failure path here passes true to internetViewDialog,
     * serverErrorDialog or errorDialog, unlike the card actions, which use the default false.
     */
    fun getCardListApi() {
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }

        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val request = JSONObject()
        var encryptionBody = java.util.HashMap<String, String>()
        var encriptrequestJson: RequestBody
        val headerInfo = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)

            headerInfo.put("sessionId", sessionId)
            headerInfo.put("cif", cif)

            val headers = ApiHelperPerameter.addHeader(headerInfo)!!
            request.put("body",body)
            request.put("header",headers)

            Logges.i(TAG, "card request is $request")

        } catch (e: JSONException) {
        }
        Logges.i(TAG, "card req  $request")
        encryptionBody = ApiHelperPerameter.getEncriptionBody(request.toString())
        encriptrequestJson = ApiHelperPerameter.getRequestBody(Gson().toJson(encryptionBody))!!

        loader()

        APIClient.apiInterface.mbCardList(encriptrequestJson).enqueue(object:Callback<EncriptionResponseModel>{
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>,
            ) {
                loader()
                Logges.i(TAG, "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val cryptoModel: EncriptionResponseModel?
                        cryptoModel = response.body()
                        val decData = RSAEncryptionWithAES.decryptTextUsingAES(cryptoModel!!.data.toString(), encryptionBody["skey"])
                        Logges.i(TAG, "card list $decData")

                        // Kept in the field so the decoded list is still available when
                        // cardObserver fires.
                        cardresponse =
                                Gson().fromJson(decData, CardList::class.java)
                        val isSuccess = cardresponse?.statusCode == 200
                        // status 301 means the customer has no card
                        val noneCard = cardresponse?.statusCode == 301

                        // For example, statusCode 201 makes both flags false, so the failure event
                        // is tracked and the no-account text is shown. A 301 takes the success
                        // branch and adds a no-card event.
                        if(!isSuccess && !noneCard){

                            val properties = MoEngageStaticHelper.properties
                            properties.addAttribute(MoEngageStaticHelper.keyStatus,"failure")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceCardViewFailure, properties )
                            if(cardresponse?.statusCode == 201){
                                serverErrorDialog(mContext.getString(R.string.txt_no_account_for_card),true)
                            }else{
                                // All other error statuses show the server's message.
                                serverErrorDialog(cardresponse!!.message,true)
                            }
                        }else{

                            MoEngageStaticHelper.trackEventNoProperties(mContext,
                                    MoEngageStaticHelper.cardServiceCardViewInit)

                            val properties = MoEngageStaticHelper.properties
                            properties.addAttribute(MoEngageStaticHelper.keyCif,cif)
                            properties.addAttribute(MoEngageStaticHelper.keyAction,"cvv")
                            properties.addAttribute(MoEngageStaticHelper.keyStatus,"success")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceCardViewSuccess, properties)
                            if(cardresponse?.statusCode == 301){

                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.cardServiceNoCard)

                            }
                            // postValue delivers on the main thread, and observers see the same
                            // value 1 for both 200 and 301.
                            cardObserver.postValue(1)
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {

                        if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(true)
                        }else{
                            errorDialog(true)
                        }
                    }
                } catch (e: Exception) {
                    // Any throw above, including the !! on cardresponse, ends here with
                    // errorDialog(true).
                    errorDialog(true)
                }
            }

            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                loader()
                errorDialog(true)
                Logges.i(TAG, "through " + t.message)
                call.cancel()
            }
        })
    }

    /**
     * Must run before any other method. A type of 0 (the default) also tracks the init event and
     * loads the card list, while null or any other value only stores state. Exceptions, including
     * any escaping getCardListApi, are swallowed.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager, type:Int?=0) {
        try {
            mContext = context
            ft = fts
            // cif and sessionId are read only when both extras exist. Otherwise they stay unset,
            // and the first request builder that reads them throws
            // UninitializedPropertyAccessException.
            if(intent.hasExtra("userid") && intent.hasExtra("sessionId")){
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
            }
            intentData = intent
            // A new progress dialog is created on every initVariable call, and loader toggles
            // whichever instance was created last.
            mTProgreesDialog = TransparentProgressDialog(mContext)

            if(type!=null && type==0){

                MoEngageStaticHelper.trackEventNoProperties(
                        mContext,
                        MoEngageStaticHelper.cardServiceInit
                )
                getCardListApi()
            }


        }catch (e:Exception){

        }
    }

    /**
     * The callback runs for either answer. Only isActivityCloase decides whether the activity
     * finishes, and that cast requires mContext to be an AppCompatActivity.
     */
    fun internetViewDialog(isActivityCloase:Boolean?=false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if(isActivityCloase!!){
                    (mContext as AppCompatActivity).finish()
                }
            }
        }, mContext.getString(R.string.aleart), mContext.getString(R.string.internet_connection), R.drawable.ic_alert_info)
    }

    /**
     * Toggles rather than shows: it shows the dialog when it is hidden and hides it when it is
     * showing. Calls must therefore stay paired around each request, and any exception is
     * swallowed.
     */
    fun loader() {
        try {
            if (!mTProgreesDialog!!.isShowing) {
                mTProgreesDialog!!.show()
            } else {
                mTProgreesDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * block card by otp
     * */

    fun mbBlockCard(otp:String,tvTextView: TextView,cardinfo:CardInfo?=null) {

        // Submits the block with the OTP and the stored referenceNumber. It follows the same
        // request pattern as changeCardPin but sends no cardPin.
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return
        }

        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsObject = JSONObject()
        var encryptionBody = HashMap<String, String>()
        var encriptrequestJson: RequestBody
        val headerInfo = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("cardNumber", "" + cardinfo?.cardNumber)
            body.put("otp", "" + otp)
            body.put("referenceNumber", "" + otpResponse.referenceNumber)

            headerInfo.put("sessionId", sessionId)
            headerInfo.put("cif", cif)
            headerInfo.put("feature", "Login")
            headerInfo.put("geoLocation", "")

            val headers = ApiHelperPerameter.addHeader(headerInfo)!!
            jsObject.put("body", body)
            jsObject.put("header", headers)


        } catch (e: JSONException) {
        }
        encryptionBody = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        encriptrequestJson = ApiHelperPerameter.getRequestBody(Gson().toJson(encryptionBody))!!
        val call = APIClient.apiInterface.mbBlockCard(encriptrequestJson)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onResponse(
                    call: Call<EncriptionResponseModel?>,
                    response: Response<EncriptionResponseModel?>,
            ) {
                loader()
                Logges.i(TAG, "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val cryptoModel: EncriptionResponseModel?
                        cryptoModel = response.body()
                        val decData = RSAEncryptionWithAES.decryptTextUsingAES(cryptoModel!!.data.toString(), encryptionBody["skey"])
                        val otpResponse =
                                Gson().fromJson(decData, OtpResponse::class.java)

                        // Unlike changeCardPin, the 200 check comes first, so a 406 counts as a
                        // failure: the failure event is tracked before the inline message is
                        // shown.
                        if(otpResponse.statusCode == 200){
                            val properties = MoEngageStaticHelper.properties
                            properties.addAttribute(MoEngageStaticHelper.keyCif,jsObject.getJSONObject("header").get("cif"))
                            properties.addAttribute(MoEngageStaticHelper.keyAction,"blockCard")
                            properties.addAttribute(MoEngageStaticHelper.keyStatus,"success")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceBlockCardServiceSuccess, properties)
                            
                            CommonDialog.showCustomToast(mContext,mContext.getString(R.string.title_info),otpResponse.message)

                            AppUtilities.dismissAllDialogs(ft)

                            // Posted only for statusCode 200, after the toast and the dialog
                            // dismissal have been requested.
                            blockCardObserver.postValue(1)
                        }else{

                            val properties = MoEngageStaticHelper.properties
                            properties.addAttribute(MoEngageStaticHelper.keyStatus,"failure")
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceBlockCardFailure, properties)

                            if(otpResponse.statusCode == 406){
                                tvTextView.setText(otpResponse.message)
                                tvTextView.visibility = View.VISIBLE
                            }else{
                                
                                serverErrorDialog(otpResponse.message?:"Server Error")

                            }
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog()
                        }else{
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("TAG", "exc " + e.message)
                    errorDialog()
                }
            }

            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                Logges.i("TAG", "through " + t.message)
                call.cancel()
            }
        })
    }

    /**
     * freeze and unfreeze api
     * */

    fun mbFreezeCard(operationType:Int,cardinfo:CardInfo?=null) {


        // No OTP is needed here. The Int operationType parameter shadows the String field and is
        // sent as text, so 2 becomes "2".
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return
        }

        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val jsObject = JSONObject()
        var encryptionBody = HashMap<String, String>()
        var encriptrequestJson: RequestBody
        val headerInfo = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("cardNumber", "" + cardinfo?.cardNumber)
            body.put("operationType", operationType.toString())

            headerInfo.put("sessionId", sessionId)
            headerInfo.put("cif", cif)
            headerInfo.put("feature", "Login")
            headerInfo.put("geoLocation", "")

            val headers = ApiHelperPerameter.addHeader(headerInfo)!!
            jsObject.put("body", body)
            jsObject.put("header", headers)


        } catch (e: JSONException) {
        }
        Logges.i(TAG, "jsobject " + jsObject)
        encryptionBody = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        encriptrequestJson = ApiHelperPerameter.getRequestBody(Gson().toJson(encryptionBody))!!
        val call = APIClient.apiInterface.mbFreezeCard(encriptrequestJson)
        loader()
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onResponse(
                    call: Call<EncriptionResponseModel?>,
                    response: Response<EncriptionResponseModel?>,
            ) {
                loader()
                Logges.i(TAG, "status code " + response.code())
                try {
                    if (response.code() == 200) {
                        val cryptoModel: EncriptionResponseModel?
                        cryptoModel = response.body()
                        val decData = RSAEncryptionWithAES.decryptTextUsingAES(cryptoModel!!.data.toString(), encryptionBody["skey"])

                        Logges.i(TAG, "freeze $decData")
                        val cardFreezeResponse: SubmitOtpResponse =
                                Gson().fromJson(decData, SubmitOtpResponse::class.java)

                        // Only statusCode 200 counts as success, and only then is the companion
                        // flag set.
                        if(cardFreezeResponse.statusCode== 200) {
                            isChangeCardStatus = true
                            val properties = MoEngageStaticHelper.properties
                            properties.addAttribute(MoEngageStaticHelper.keyCif,jsObject.getJSONObject("header").get("cif"))
                            properties.addAttribute(MoEngageStaticHelper.keyAccountNumber,"accountNumber")
                            properties.addAttribute(MoEngageStaticHelper.keyAction,"freeze")
                            properties.addAttribute(MoEngageStaticHelper.keyStatus,"success")
                            // The freeze success event is tracked on every successful call, so an
                            // unfreeze records both events.
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceFreezeSuccess, properties)

                            // operation type 2 unfreezes the card
                            if(operationType== 2){
                                // Replaces keyAction on the same properties object used for the
                                // freeze event, then tracks the unfreeze event with it.
                                properties.addAttribute(MoEngageStaticHelper.keyAction,"Unfreeze")
                                MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceUnfreezeSuccess, properties)
                            }

                            // Observers receive exactly the code that was sent, for example 2
                            // after an unfreeze.
                            freezeCardObserver.postValue(operationType)

                        } else{

                            val properties = MoEngageStaticHelper.properties
                            MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceFreezeFailure, properties)
                            // An unfreeze failure likewise records both the freeze and the
                            // unfreeze failure events.
                            if(operationType== 2){
                                MoEngageStaticHelper.trackEvent(mContext, MoEngageStaticHelper.cardServiceUnfreezeFailure, properties)
                            }
                            serverErrorDialog(cardFreezeResponse.message)
                        }
                    } else if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                    } else {
                        if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog()
                        }else{
                            errorDialog()
                        }
                    }
                } catch (e: Exception) {
                    Logges.i("TAG", "exc " + e.message)
                    errorDialog()
                }
            }

            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader()
                Logges.i("TAG", "through " + t.message)
                call.cancel()
            }
        })
    }

    /**
     * Builds a new OtpDialogFragment each time and replaces the field. The entered OTP is routed
     * by operationType as it stands when the user submits, not as it stood when the dialog opened.
     */
    fun openOtpDialog( cardinfo: CardInfo?=null) {
        otpDialogFragment = OtpDialogFragment(otpTitle, object : OtpDialogFragment.OtpDialogCallBack {
            override fun otpProceed(otp: String, otpFailedTextView: TextView) {
                if(operationType.equals("pinChange",true)){
                    changeCardPin(otp, otpFailedTextView,cardinfo)
                }else{
                    mbBlockCard(otp, otpFailedTextView,cardinfo)
                }


            }

            override fun reSendOtp() {
                // A resend calls verify with isOpen true, so a successful resend refreshes
                // otpResponse without opening a second dialog.
                verifyAndSendOtp(true,cardinfo)
            }
        })
        otpDialogFragment?.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        otpDialogFragment?.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Collects the new PIN, then sets otpTitle, pinString and operationType before verification
     * starts. verifyAndSendOtp sends operationType, and openOtpDialog later reads otpTitle.
     */
    fun pinDialogFragment( cardinfo: CardInfo?=null) {

        val newFragment = PinDialogFragment()
        newFragment.pinCallBack = object : PinDialogFragment.CallBackPin {
            override fun getPin(pi: String) {
                otpTitle = mContext.getString(R.string.title_change_pin)
                pinString = pi

                operationType = "pinChange"

                verifyAndSendOtp(cardinfo=cardinfo)
                // The PIN dialog closes right after verification is enqueued. The OTP dialog opens
                // later, from that request's callback.
                newFragment.dismiss()
            }
        }
        newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        newFragment.show(ft.beginTransaction(), "dialog1")

    }

    /**
     * Whichever answer the user picks, the activity is finished when isActivityCloase is true, and
     * then the OTP dialog is closed if one has been created.
     */
    fun serverErrorDialog(message: String,isActivityCloase: Boolean?=false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {

                if(isActivityCloase!!){
                    (mContext as AppCompatActivity).finish()
                }
                try {
                    // otpDialogFragment is lateinit, so reading it before openOtpDialog throws
                    // UninitializedPropertyAccessException, which this try swallows.
                    if (otpDialogFragment != null)
                        otpDialogFragment!!.dismiss()
                } catch (e: Exception) {
                }
            }
        }, mContext.getString(R.string.txt_error), message, R.drawable.ic_alert,mContext.getString(R.string.aleart_done),"No",true)
    }

    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        // Uses the activity's own supportFragmentManager and a separate tag rather than ft.
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")
    }

    /**
     * Set in initVariable from the userid and sessionId extras, and read by every request builder.
     */
    lateinit var cif:String
    lateinit var sessionId:String

    /**
     * call api to verify and send otp
     * */

    fun verifyAndSendOtp( isOpen: Boolean? = false,cardinfo:CardInfo?=null) {
        // Requests an OTP for operationType and StaticParameter.mobileNumber. On statusCode 200 it
        // stores otpResponse; unless isOpen is true, it then tracks the matching OTP event and
        // opens the OTP dialog.
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return
        }

        if(!(mContext as BaseOldActivity).getSimInfo()){
            return
        }
        val request = JSONObject()
        val headerInfo = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("operationType", "" + operationType)
            body.put("mobileNumber", "" + StaticParameter.mobileNumber)

            headerInfo.put("sessionId", sessionId)
            headerInfo.put("cif", cif)
            headerInfo.put("feature", "Login")
            headerInfo.put("geoLocation", "")

            val headers = ApiHelperPerameter.addHeader(headerInfo)!!
            request.put("body", body)
            request.put("header", headers)

        } catch (e: JSONException) {
        }
        Logges.i("CloseFdRdViewModel", "jsobject $request")
        val encryption = ApiHelperPerameter.getEncriptionBody(request.toString())
        val encriptrequestJson = ApiHelperPerameter.getRequestBody(Gson().toJson(encryption))

        // Set true before the request is sent. Every failure path below sets it back to false,
        // while a success leaves it true.
        MySMSBroadcastReceiver.isRead = true

        val call = APIClient.apiInterface.userVerificationViaOTP(encriptrequestJson)
        loader()
        call.enqueue(object:
                Callback<EncriptionResponseModel?> {
            override fun onResponse(call: Call<EncriptionResponseModel?>, response: Response<EncriptionResponseModel?>) {
                loader()
                Logges.i(TAG, "status code " + response.code()+"  "+ isOpen.toString())
                try {
                    if (response.code() == 200) {
                        val cryptoModel = response.body()
                        val decData = RSAEncryptionWithAES.decryptTextUsingAES(cryptoModel!!.data.toString(), encryption["skey"])
                        Logges.i(TAG, "result otp $decData")

                        // Stored in the field whatever its statusCode, so the next submit uses
                        // this reply's referenceNumber.
                        otpResponse = Gson().fromJson(decData, OtpResponse::class.java)
                        if(otpResponse.statusCode== 200){
                            // On the resend path the OTP dialog is already open, so nothing more
                            // happens after the field update.
                            if(isOpen == true){
                                return
                            }

                            if(operationType.equals("pinChange",true)){
                                MoEngageStaticHelper.trackEventNoProperties(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceChangePINOTP
                                )
                            }else{
                                MoEngageStaticHelper.trackEventNoProperties(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceBlockCardOTP
                                )
                            }


                            openOtpDialog(cardinfo)
                        }else{
                            MySMSBroadcastReceiver.isRead = false
                            serverErrorDialog(otpResponse.message?:"Server Error")
                            Logges.i("CloseFdRdViewModel", "maturity $decData")
                        }
                    } else {
                        MySMSBroadcastReceiver.isRead = false
                        // Here the 401 check sits inside the non-200 branch and runs after isRead
                        // has been reset.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                        } else if (!AppUtilities.checkForInternet(mContext)) {
                            internetViewDialog(false)
                        } else {
                            errorDialog()
                        }
                    }
                }catch (e: Exception) {
                    // An exception here resets isRead and logs its message, and no dialog is
                    // shown.
                    MySMSBroadcastReceiver.isRead = false
                    Logges.i("CloseFdRdViewModel", "exc " + e.message)
                }
            }

            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                // Resets isRead, hides the loader shown before enqueue and logs the throwable's
                // message.
                MySMSBroadcastReceiver.isRead = false
                loader()
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                call.cancel()
            }
        })
    }
}
