package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.CheckEmailResponse
import com.evroren.mb.model.OtpAepsResponse
import com.evroren.mb.model.ValidateCustomerModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.HashMap
import java.util.TreeMap

/**
 * Every call here follows the same path: check SIM info, check the network, send an encrypted
 * body, then decrypt the reply with the key from that body. A null result can mean any of these:
 * no SIM info, no internet, a non-200 HTTP reply, or a 401 status inside the decrypted payload.
 */
class ApiRepository(
    val mContext: Context
) {
    /**
     * While this is null, every call gets a null Response, so it takes the error branch and
     * returns null.
     */
    var apiHelper: ApiHelper? = null

    /* ---------- API CALLS ---------- */

    suspend fun changeMpin(
        tmap: TreeMap<String, Any>
    ): ValidateCustomerModel? =
        withContext(Dispatchers.Default) {

            // mContext must be a BaseActivity, or this cast throws. When simInfo is false the call
            // returns null without showing a dialog or the loader.
            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    loder(true)

                    Logges.i("changeMpin", Gson().toJson(tmap))

                    // The header fields are added before encryption so they are covered by it. The
                    // resulting map also carries "skey", which is needed later to decrypt the
                    // reply, so it must stay in scope until then.
                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    // MoEngage event attributes
                    val tmapMoe = TreeMap<String, Any>().apply {
                        // If there is no login model, the customer ID is sent as an empty string
                        // rather than left out.
                        put(
                            MoEngageStaticHelper.getKeyCustomerID(),
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                    }

                    // The "initiated" event fires before the request, so it is recorded even when
                    // the call later fails. The same attribute map is reused for the success or
                    // failure event.
                    moengageCall(
                        tmapMoe,
                        MoEngageStaticHelper.getSettingsChangeMPINOTPInitiated()
                    )

                    val responceRetrofit: Response<*>? =
                        apiHelper?.changeMpin(requestBody(body))

                    // The loader is hidden before the status check, so it is cleared on both the
                    // success and the error branch.
                    loder(false)

                    // Only HTTP 200 is decrypted. A null Response, such as when apiHelper is
                    // missing, also lands in the else branch.
                    if (responceRetrofit?.code() == 200) {

                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        // The reply is encrypted with the same session key that was generated for
                        // this request.
                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i("changeMpin", "response $responseString")

                        val model =
                            Gson().fromJson(
                                responseString,
                                ValidateCustomerModel::class.java
                            )

                        // The MoEngage outcome depends on the status inside the payload, not the
                        // HTTP code.
                        if (model.statusCode == 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getSettingsChangeMPINOTPSuccess()
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getSettingsChangeMPINOTPFailure()
                            )
                        }

                        // A 401 inside the payload ends the session and returns null. The failure
                        // event has already been sent by then.
                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        // Here an HTTP-level failure also logs the failure event. The other two
                        // calls skip it on this path.
                        moengageCall(
                            tmapMoe,
                            MoEngageStaticHelper.getSettingsChangeMPINOTPFailure()
                        )
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }

    suspend fun checkEmailStatus(
        tmap: TreeMap<String, Any>,
        isLoad: Boolean
    ): CheckEmailResponse? =
        withContext(Dispatchers.Default) {

            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    // The same isLoad flag guards both showing and hiding the loader, so the two
                    // always stay paired.
                    if (isLoad) loder(true)

                    Logges.i("checkEmailStatus", Gson().toJson(tmap))
                    Logges.i("checkEmailStatusapi", "checkEmailStatusModel")

                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    val tmapMoe = TreeMap<String, Any>().apply {
                        put(
                            MoEngageStaticHelper.getKeyCustomerID(),
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                    }

                    val responceRetrofit: Response<*>? =
                        apiHelper?.checkEmailStatus(body.let { requestBody(it) })

                    if (isLoad)   loder(false)

                    Logges.i("checkEmailStatus", "response")

                    if (responceRetrofit?.code() == 200) {

                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i("checkEmailStatus", "response $responseString")

                        val model =
                            Gson().fromJson(
                                responseString,
                                CheckEmailResponse::class.java
                            )

                        val e = model.statusCode
                        // A missing statusCode is counted as a failure, the same as any value
                        // other than 200.
                        if (e == null || e != 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getSettingsEmailUpdateFail()
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getSettingsEmailUpdateSucc()
                            )
                        }

                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        Logges.i("checkEmailStatus", "response")
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }

    suspend fun checkOtpAndSetAepsStatus(
        tmap: TreeMap<String, Any>
    ): OtpAepsResponse? =
        withContext(Dispatchers.Default) {

            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    loder(true)

                    Logges.i("checkOtpAndSetAepsStat", Gson().toJson(tmap))
                    Logges.i(
                        "checkOtpAndSetAepsStat",
                        "checkOtpAndSetAepsStatusModel"
                    )

                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    val tmapMoe = TreeMap<String, Any>().apply {
                        put(
                            MoEngageStaticHelper.getKeyCustomerID(),
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                        // flag "0" means the service is being disabled
                        if (tmap["flag"].toString() == "0") {
                            put(MoEngageStaticHelper.getKeyNewStatus(), "Disable")
                        } else {
                            // Any flag other than "0" is reported as "Enable". That includes a
                            // missing flag, because a null value converts to the string "null".
                            put(MoEngageStaticHelper.getKeyNewStatus(), "Enable")
                        }
                    }

                    val responceRetrofit: Response<*>? =
                        apiHelper?.checkOtpAndSetAepsStatus(requestBody(body))

                    loder(false)

                    Logges.i(
                        "checkOtpAndSetAeps",
                        "code ${responceRetrofit?.code()}"
                    )

                    if (responceRetrofit?.code() == 200) {

                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i(
                            "otpAndSetAepsStatus",
                            "responseres $responseString"
                        )

                        val model =
                            Gson().fromJson(
                                responseString,
                                OtpAepsResponse::class.java
                            )

                        val e = model.statusCode
                        if (e == null || e != 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getAePSTranFail()
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.getAePSTranSucc()
                            )
                        }

                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        Logges.i("checkOtpAndSetAeps", "errorResponse")
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }
}
