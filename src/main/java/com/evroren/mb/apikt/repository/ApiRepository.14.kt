package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.CommonResponse
import com.evroren.mb.model.LoginModel
import com.evroren.mb.model.OtpAepsResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// This file shows one part of the ApiRepository class: the suspend API calls for login,
// logout, OTP sending and the MoEngage event helper.
// Members used here but declared in other parts of the class:
//   fun errorResponse(s: String, response: Response<*>?, b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun internetViewDialog(b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun loder(isShow: Boolean)
class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null


    /**
     * Returns the decoded login model, or null when the SIM check fails, there is no connection,
     * or the HTTP call is not 200. The context must be a BaseActivity, or the cast throws.
     */
    suspend fun loginPageBiometric(tmap: TreeMap<String, Any>): LoginModel? {
        return withContext(Dispatchers.Default) {
            // A failed SIM check returns null with no dialog or error shown.
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    Logges.i("login", Gson().toJson(tmap))
                    // The encrypted body carries the "skey" entry that is later used to decrypt
                    // this call's response.
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )
                    val map: TreeMap<String, Any> = TreeMap<String, Any>()
                    val mySharedPreference = MySharedPreference(mContext)
                    // A missing CIF is sent as an empty customer ID rather than being dropped.
                    map.put(MoEngageStaticHelper.keyCustomerID, mySharedPreference.userCif ?: "")

                    // moengageCall suspends until tracking finishes, so the submitted event is
                    // always recorded before the request, even if it then fails.
                    moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricSubmitted)
                    val response = apiHelper?.loginPageBiometric(requestBody(requestTmap))
                    loder(false)
                    if (response != null && 200 == response.code()) {
                        // The payload is decrypted with the same "skey" sent in this request. A
                        // body without data throws here.
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("login", "response $responseData")
                        val loginModel = Gson().fromJson(responseData, LoginModel::class.java)
                        // Success or failure comes from the status code inside the decrypted body,
                        // not the HTTP code. The model is returned either way.
                        if (loginModel.statusCode == 200) {
                            moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricSuccess)
                        } else {
                            moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricFailure)
                        }
                        loginModel
                    } else {
                        // The request key goes with the failed response so the error handler can
                        // decrypt any error payload.
                        errorResponse("${requestTmap["skey"]}", response)
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }

    /**
     * Sends an empty map, so only the headers added by addHeader go out. A status of 401 in the
     * body ends the session and returns null.
     */
    suspend fun logout(): CommonResponse? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    val tmap = TreeMap<String, Any>()
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )
                    val response = apiHelper?.logout(requestBody(requestTmap))
                    loder(false)
                    if (response != null && 200 == response.code()) {
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("getProfileDetails", "response $responseData")
                        val comonResponse =
                            Gson().fromJson(responseData, CommonResponse::class.java)
                        if (comonResponse.statusCode == 401) {
                            BaseActivity.sessionTimeOut(mContext);
                            null
                        } else {
                            comonResponse
                        }
                    } else {
                        // Unlike the other calls, a non-200 HTTP response returns null without
                        // calling errorResponse.
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }


    /**
     * Runs on IO and returns only after trackEvent is called, which keeps events in call order.
     */
    suspend fun moengageCall(tmap: TreeMap<String, Any>, eventName: String) {
        return withContext(Dispatchers.IO) {
            // Sends the event with every map entry as an attribute
            val properties = Properties()
            for ((key, value) in tmap) {
                properties.addAttribute(key, value)
            }
            MoEAnalyticsHelper.trackEvent(mContext, eventName, properties)
        }
    }

    /**
     * Serialises the map as a JSON object and sends it with the application/json media type.
     */
    fun requestBody(map: HashMap<String, String?>): RequestBody {
        val jsonData = Gson().toJson(map)
        return jsonData.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * The "flag" entry picks the reported status. The OTP-init event is sent before the request,
     * whatever the outcome.
     */
    suspend fun sendOtpAeps(tmap: TreeMap<String, Any>): OtpAepsResponse? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    Logges.i("sendOtpAeps", Gson().toJson(tmap))
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )

                    val map: TreeMap<String, Any> = TreeMap<String, Any>()
                    val loginModel = RunTimePerameter.loginModel
                    val customerID = loginModel?.cif ?: ""

                    map.put(MoEngageStaticHelper.keyCustomerID, customerID)
                    // Only the exact string "0" counts as Disable. A missing flag becomes "null"
                    // and is reported as Enable.
                    if (tmap["flag"].toString().equals("0")) {
                        map.put(MoEngageStaticHelper.keyNewStatus, "Disable")
                    } else {
                        map.put(MoEngageStaticHelper.keyNewStatus, "Enable")
                    }

                    moengageCall(map, MoEngageStaticHelper.aePSTranOTPInitSucc)

                    val response = apiHelper?.sendOtpAeps(requestBody(requestTmap))
                    loder(false)
                    Logges.i("sendOtpAeps", "code ${response?.code()}")
                    if (response != null && 200 == response.code()) {
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("sendOtpAeps", "responseres $responseData")

                        val otpResponse =
                            Gson().fromJson(responseData, OtpAepsResponse::class.java)
                        val statusCode: Int? = otpResponse.statusCode
                        if (statusCode == 200) {
                            moengageCall(map, MoEngageStaticHelper.aePSTranOTPSucc)
                        } else {
                            moengageCall(map, MoEngageStaticHelper.aePSTranOTPFail)
                        }
                        // A 401 has already been tracked as a failure above, then ends the session
                        // and returns null.
                        if (statusCode == 401) {
                            BaseActivity.sessionTimeOut(mContext);
                            null
                        } else {
                            otpResponse
                        }
                    } else {
                        Logges.i("sendOtpAeps", "errorResponse")
                        errorResponse("${requestTmap["skey"]}", response)
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }

}
