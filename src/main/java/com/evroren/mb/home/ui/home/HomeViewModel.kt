/*
 * Backs the home screen: it loads the account list, the card list, the re-KYC status and a KYC
 * link, then reports results by posting status codes to LiveData or by showing dialogs through the
 * stored Context. initVariable must run first, because it sets mContext and apiRepository, which
 * every other method uses. The account list and KYC link go through ApiRepository inside
 * viewModelScope coroutines. The card list and re-KYC check each build a JSON body/header
 * envelope, encrypt it into a map that holds an "skey", send it with Retrofit's enqueue, and
 * decrypt the reply with that same skey. rekycDialog is shared between openRekycDialog and
 * dismissSkipDialog, and both are gated by StaticParameter flags.
 */
package com.evroren.mb.home.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.model.AccountListResponse
import com.evroren.mb.model.CardList
import com.evroren.mb.model.GetKycLink
import com.evroren.mb.model.ReKycCheckResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.evroren.mb.utils.StringConversion
import com.google.gson.Gson
import com.moengage.core.Properties
import java.util.TreeMap
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : ViewModel() {

     /**
      * Set only by initVariable. Every dialog, tracked event and session timeout here uses it, so
      * reading it earlier throws UninitializedPropertyAccessException.
      */
     @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context
    /**
     * Only ever posted 200, and only after accountList has been filled, so observers can read
     * accountList when it fires.
     */
    val accountListStatus = MutableLiveData<Int>()
    /**
     * Overwritten on every decrypted HTTP 200 card reply, even when the inner statusCode is a
     * failure.
     */
    var cardresponse: CardList? = null
    var accountList: ArrayList<AccountInfoModel>? = null
    /**
     * Posted 200 when the inner card status is 200, 301 or 201; nothing is posted for any other
     * outcome.
     */
    val cardObserver = MutableLiveData<Int>()
    /**
     * Null until initVariable. Calls use ?. on it, so a missing repository gives a null response
     * and the coroutine methods do nothing further.
     */
    var apiRepository: ApiRepository? = null
    var kycLink: GetKycLink? = null
    /**
     * Handle to the dialog built by openRekycDialog; dismissSkipDialog clears it so later calls
     * stop at the null check.
     */
    var rekycDialog: Dialog? = null
    /**
     * Receives the inner reKycRequiredStatus, and only for the values 101, 102 or 103.
     */
    val rekycCheckObserver = MutableLiveData<Int>()

    /**
     * Sends an empty request map. Any exception from the fetch ends the coroutine before any
     * status is posted.
     */
    fun accountList() = viewModelScope.launch {
        var response: AccountListResponse? = null
        try {
            val map = TreeMap<String, Any>()
            response = apiRepository?.getAccountList(map)
        } catch (e: Exception) {
            return@launch
        }
        try {
            Logges.i("checkforsession", "checkforsession $response")
            if (response != null) {
                // Status codes other than 200 and 401 leave both accountList and accountListStatus
                // unchanged.
                when (response.statusCode) {
                    200 -> {
                        accountList = response.accInfo
                        accountListStatus.postValue(200)
                    }

                    401 -> BaseActivity.sessionTimeOut(mContext)
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Dismisses on two paths. When isRkycUnder is true it dismisses whatever the isRkycDialog flag
     * says; otherwise it acts only while isRkycDialog is true.
     */
    fun dismissSkipDialog() {
        if (StaticParameter.isRkycUnder) {
            if (rekycDialog == null) {
                return
            } else {
                // Any exception from isShowing or dismiss is swallowed, and the handle is still
                // nulled afterwards, so a failed dismiss is not retried.
                try {
                    if (rekycDialog!!.isShowing) {
                        rekycDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
                rekycDialog = null
                return
            }
        }
        // openRekycDialog sets this flag to false, so this path returns here until the flag
        // becomes true again.
        if (!StaticParameter.isRkycDialog) return

        if (rekycDialog == null) {
            return
        } else {
            try {
                if (rekycDialog!!.isShowing) {
                    rekycDialog?.dismiss()
                }
            } catch (e: Exception) {
            }
            rekycDialog = null
        }
    }


    /**
     * Casts mContext to BaseActivity, so it throws ClassCastException for any other Context. A
     * null or empty title uses R.string.aleart with ic_alert. Otherwise the given title is used,
     * and its icon comes from the first keyword found in the upper-cased title: "Information"
     * gives ic_alert_info, while "Alert information" gives ic_alert because ALERT is checked
     * first.
     */
    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var finalTitle = mContext.getString(R.string.aleart)
            var icon = R.drawable.ic_alert
            if (title.isNullOrEmpty()) {
                icon = R.drawable.ic_alert
            } else {
                finalTitle = title
                if (StringConversion.toUpperCase(title).contains("ALERT")) icon = R.drawable.ic_alert
                else if (StringConversion.toUpperCase(title).contains("INFORMATION")) icon = R.drawable.ic_alert_info
                else if (StringConversion.toUpperCase(title).contains("ERROR")) icon = R.drawable.ic_alert

            }
            // The callback is empty, so the single done button only closes the dialog.
            CommonDialog.yesNoDialog(mContext,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {

                    }
                },
                finalTitle,
                error,
                icon,
                mContext.getString(R.string.aleart_done),
                null, true
            )
        }
    }


    /**
     * When offline it shows the internet dialog and returns without sending a request.
     */
    fun getCardListApi() {
        var cif = ""
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return
        }
        val jsObject = JSONObject()
        var map: HashMap<String, String> = HashMap()
        val header = JSONObject()
        try {
            val body = JSONObject()
            // With no login model the cif is sent as an empty string.
            body.put("cif", "" + (RunTimePerameter.loginModel?.cif ?: ""))
            header.put("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
            header.put("cif", RunTimePerameter.loginModel?.cif ?: cif)
            val headers = ApiHelperPerameter.addHeader(header)!!
            jsObject.put("body", body)
            jsObject.put("header", headers)
            Logges.i("card request", "card request is ${jsObject.optJSONObject("body")}")
        } catch (e: Exception) {
        }
        Logges.i("card request", "card req  ${jsObject.optJSONObject("body")}")
        // The returned map holds the "skey" that the callback below uses to decrypt the reply.
        // This map must therefore be the one captured by the callback.
        map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        val gson = Gson()
        val json = gson.toJson(map)

        APIClient.apiInterface.mbCardList(ApiHelperPerameter.getRequestBody(json))
            .enqueue(object : Callback<EncriptionResponseModel> {
                override fun onResponse(
                    call: Call<EncriptionResponseModel>,
                    response: Response<EncriptionResponseModel>
                ) {
                    Logges.i("card request", "status code ${response.code()}")
                    try {
                        // This is the HTTP code; the business outcome is read afterwards from the
                        // decrypted body's own statusCode.
                        when (response.code()) {
                            200 -> {
                                // A null body makes !! throw. The catch below then shows that
                                // exception's message in an error dialog.
                                val point =
                                    RSAEncryptionWithAES.decryptTextUsingAES(
                                        response.body()!!.data.toString(),
                                        map["skey"]
                                    )
                                Logges.i("card request", "card list $point")
                                Logges.i("checkforsession", "checkforsession list $point")
                                cardresponse =
                                    gson.fromJson(point, CardList::class.java)
                                // Both 200 and 301 count as success and post 200. A 301 is
                                // additionally tracked as the no-card event.
                                if ((cardresponse?.statusCode == 200) || (cardresponse?.statusCode == 301)) {
                                    MoEngageStaticHelper.trackEventNoProperties(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceCardViewInit
                                    )
                                    val properties: Properties =
                                        MoEngageStaticHelper.getProperties()
                                    properties.addAttribute(
                                        MoEngageStaticHelper.keyCif, RunTimePerameter.loginModel?.cif
                                    )
                                    properties.addAttribute(MoEngageStaticHelper.keyAction, "cvv")
                                    properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                                    MoEngageStaticHelper.trackEvent(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceCardViewSuccess,
                                        properties
                                    )
                                    if (cardresponse?.statusCode == 301) {
                                        MoEngageStaticHelper.trackEventNoProperties(
                                            mContext,
                                            MoEngageStaticHelper.cardServiceNoCard
                                        )
                                    }
                                    cardObserver.postValue(200)
                                } else {
                                    val properties: Properties =
                                        MoEngageStaticHelper.getProperties()
                                    properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                    MoEngageStaticHelper.trackEvent(
                                        mContext,
                                        MoEngageStaticHelper.cardServiceCardViewFailure,
                                        properties
                                    )
                                    if (cardresponse?.statusCode == 201) {
                                        cardObserver.postValue(200)
                                    }
                                }
                            }
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                            }
                            else -> {
                                if (!AppUtilities.checkForInternet(mContext)) {
                                    internetViewDialog(true)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logges.i("card request", "exc " + e.message)
                        errorDialog(e.message ?: mContext.getString(R.string.aleart))
                    }
                }

                // A transport failure is only logged: no dialog and no observer update.
                override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                    Logges.i("card request", "through ${t.message}")
                    call.cancel()
                }
            })
    }


    /**
     * Shows an information dialog with the standard alert title and a no-connection message; its
     * callback does nothing.
     */
    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext,
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {

                }
            },
            mContext.getString(R.string.aleart),
            mContext.getString(R.string.internet_connection),
            R.drawable.ic_alert_info
        )
    }

    /**
     * Must precede every other call. If ApiRepository's constructor throws, mContext is already
     * set but apiRepository stays null, and the exception is only logged.
     */
    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
            MoEngageStaticHelper.trackEventNoProperties(
                mContext,
                MoEngageStaticHelper.cardServiceInit
            )
        } catch (e: Exception) {
            Logges.i("exception card", e.message)
        }
    }


    /**
     * isSkip is passed straight to skipDialog. A yes answer navigates with navREKS, and any other
     * answer only closes the dialog.
     */
    fun openRekycDialog(title: String, message: String, isSkip: Boolean?) {
        rekycDialog = CommonDialog.skipDialog(
            mContext,
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isYesNo) {
                        NavigationModel(mContext).navREKS()
                    }
                }
            },
            title,
            message,
            null,
            mContext.getString(R.string.rekyc_complete),
            null, isSkip, null, 1
        )
        // Cleared after the dialog is built, which makes the non-under-review path of
        // dismissSkipDialog return early.
        StaticParameter.isRkycDialog = false
    }


    /**
     * Unlike getCardListApi, it returns silently when offline and shows no dialog.
     */
    fun reKycCheck() {
        if (!AppUtilities.checkForInternet(mContext)) return
        val jsObject = JSONObject()
        var map: HashMap<String, String> = HashMap()
        val header = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", RunTimePerameter.loginModel?.cif ?: "")
            header.put("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
            header.put("cif", RunTimePerameter.loginModel?.cif ?: "")
            header.put("feature", "Login")
            header.put("geoLocation", "")
            val headers = ApiHelperPerameter.addHeader(header)!!
            jsObject.put("body", body)
            jsObject.put("header", headers)

        } catch (e: JSONException) {
        }
        Logges.i("ReKycHomeViewModel", "jsobject ${jsObject.optJSONObject("body")}")
        map = ApiHelperPerameter.getEncriptionBody(jsObject.toString())
        // The minus operator builds a copy without "skey" just for the log; the original map keeps
        // the key for decryption.
        Logges.i("ReKycHomeViewModel", "account req  " + Gson().toJson(map - "skey"))
        val gson = Gson()
        val json = gson.toJson(map)

        APIClient.apiInterface.reKycCheck(
            ApiHelperPerameter.getRequestBody(json)
        ).enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                Logges.i("ReKycHomeViewModel", "status code ${response.code()}")
                try {
                    // Status codes other than 200 and 401 are ignored.
                    when (response.code()) {
                        200 -> {
                            val point = RSAEncryptionWithAES.decryptTextUsingAES(
                                response.body()!!.data.toString(), map["skey"]
                            )
                            Logges.i("ReKycHomeViewModel", "recheck $point")
                            val reKycCheckResponse: ReKycCheckResponse =
                                Gson().fromJson(point, ReKycCheckResponse::class.java)

                            // 100 only tracks an event. 101 tracks an event and posts 101. Every
                            // other value tracks reKYCInit, but only 102 and 103 post to the
                            // observer and may open a dialog; for example, 104 produces just the
                            // init event.
                            if (reKycCheckResponse.reKycModel.reKycRequiredStatus == 100) {
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.reKYCNotRequired
                                )
                            } else if (reKycCheckResponse.reKycModel.reKycRequiredStatus == 101) {
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.reKYCUnderReview
                                )
                                rekycCheckObserver.postValue(101)
                            } else {
                                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.reKYCInit)
                                if (reKycCheckResponse.reKycModel.reKycRequiredStatus == 102 || reKycCheckResponse.reKycModel.reKycRequiredStatus == 103) {
                                    rekycCheckObserver.postValue(reKycCheckResponse.reKycModel.reKycRequiredStatus)
                                    // The elvis operator binds tighter than ==, so a null flag
                                    // becomes "" and compares false. The forced dialog is checked
                                    // first, so the reminder is considered only when the force
                                    // flag is not "true".
                                    if (reKycCheckResponse.reKycModel.forceReKycUpdate ?: "" == "true") {
                                        openRekycDialog(
                                            mContext.getString(R.string.ac_freeze),
                                            mContext.getString(R.string.ac_freeze_msg_full),
                                            true
                                        )
                                    } else if (reKycCheckResponse.reKycModel.showReKycReminder ?: "" == "true") {
                                        // Formats reKycFinalDate into the reminder text, with a
                                        // null date becoming an empty string.
                                        openRekycDialog(
                                            mContext.getString(R.string.ac_freeze),
                                            String.format(
                                                mContext.getString(R.string.ac_freeze_msg),
                                                reKycCheckResponse.reKycModel.reKycFinalDate ?: ""
                                            ),
                                            false
                                        )
                                    }
                                }
                            }
                        }
                        401 -> BaseActivity.sessionTimeOut(
                            mContext
                        )
                    }
                } catch (e: Exception) {
                    Logges.i("ReKycHomeViewModel", "exc " + e.message)


                }

            }

            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through ${t.message}")
                call.cancel()
            }
        })
    }


    /**
     * Sends the login mobile number, or an empty string if there is no login model.
     */
    fun getKycLink() = viewModelScope.launch {
        var response: GetKycLink? = null
        try {
            val map = TreeMap<String, Any>()
            map["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber.orEmpty()
            response = apiRepository?.getKycLink(map)
        } catch (e: Exception) {
            // A failed fetch calls loder(false) and ends the coroutine without showing an error.
            apiRepository?.loder(false)
            return@launch
        }
        try {
            if (response != null) {
                when (response.statusCode) {
                    200 -> {
                        // If kycLink is null, Uri.parse throws. If no app can handle the intent,
                        // startActivity throws. Either exception reaches the catch below, which
                        // only calls loder(false).
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.kycLink))
                        mContext.startActivity(intent)
                    }
                    401 -> BaseActivity.sessionTimeOut(mContext)
                    else -> errorDialog(
                        response.message ?: "",
                        response.tittleMessage ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }
}
