package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.UpdateEmailResponse
import com.evroren.mb.model.ViewAlertConfigResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TreeMap

// This file holds one part of the ApiRepository class. The other parts hold its other
// members. This part contains the calls that update the alert configuration and the email
// address. It uses these members declared in other parts:
//   fun errorResponse(s: String, response: Response<*>?, b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun internetViewDialog(b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun getApiHelper(): ApiHelper?
//   fun getMContext(): Context?
//   fun loder(isShow: Boolean)
//   suspend fun moengageCall(tmap: TreeMap<String, Any>, eventName: String)
//   fun requestBody(map: HashMap<String, String>): RequestBody
class ApiRepository(private val mContext: Context) {
    private var apiHelper: ApiHelper? = null

    /*
    *
    * UPI update alert api calling function
    * tmap: TreeMap<String, Any> perameters
    * */
    suspend fun updateAlertConfig(tmap: TreeMap<String, Any>): ViewAlertConfigResponse? =
        withContext(Dispatchers.Default) {
            // Proceeds only when the activity's simInfo is true; otherwise returns null without a
            // dialog or loader. The context must be a BaseActivity or the cast throws.
            if (!(getMContext() as BaseActivity<*>).simInfo) {
                null
            } else {
                // Returns before the loader is shown, so there is no loader to hide on this path.
                if (!AppUtilities.checkForInternet(getMContext())) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)

                Logges.i("updateAlertConfig", Gson().toJson(tmap))
                // diller carries the encrypted request and its "skey" entry, the same key later
                // used to decrypt the reply and passed to errorResponse.
                val diller = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(
                        getMContext(), tmap
                    ), getMContext()
                )

                // One event map is reused for the initiated and outcome events. The customer ID is
                // an empty string when there is no login model.
                val eventmap = TreeMap<String, Any>().apply {
                    this[MoEngageStaticHelper.getKeyCustomerID()] =
                        RunTimePerameter.getLoginModel()?.cif ?: ""
                }

                moengageCall(eventmap, MoEngageStaticHelper.getUPISMSAlertUpdateInitiated())


                // If getApiHelper() returns null, the response is null and code() is not 200, so
                // this ends in the failure branch.
                val jsonObjectResponse = getApiHelper()?.updateAlertConfig(requestBody(diller))
                loder(false)
                return@withContext if (jsonObjectResponse?.code() == 200) {
                    // A 200 reply with no body throws here.
                    val encryptedData = jsonObjectResponse.body()!! as EncriptionResponseModel
                    val res = RSAEncryptionWithAES.decryptTextUsingAES(
                        encryptedData.data.toString(), diller["skey"]
                    )
                    Logges.i("updateAlertConfig", "response $res")
                    Gson().fromJson(res, ViewAlertConfigResponse::class.java).run {
                        // Success or failure is judged on statusCode inside the decrypted payload,
                        // not on the HTTP code. A 401 therefore logs a failure event first.
                        if (this.statusCode?.toInt() == 200) {
                            moengageCall(eventmap, MoEngageStaticHelper.getUPISMSAlertUpdateSuccess())

                        } else
                            moengageCall(eventmap, MoEngageStaticHelper.getUPISMSAlertUpdateFailure())
                        // A 401 ends the session and returns null, the same result the caller gets
                        // for other failures.
                        if (this.statusCode?.toInt() == 401) {
                            BaseActivity.sessionTimeOut(getMContext())
                            null
                        } else this
                    }
                } else {
                    moengageCall(eventmap, MoEngageStaticHelper.getUPISMSAlertUpdateFailure())
                    errorResponse(diller["skey"].toString(), jsonObjectResponse)
                    null
                }
            }
        }


    /*
    * Update email submit
    * param tmap: TreeMap<String, Any> perameters
    * */
    suspend fun updateEmail(tmap: TreeMap<String, Any>): UpdateEmailResponse? =
        withContext(Dispatchers.Default) {
            if (!(getMContext() as BaseActivity<*>)
                    .simInfo
            ) null else {
                if (!AppUtilities.checkForInternet(getMContext())) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)

                Logges.i("updateEmail", Gson().toJson(tmap))
                Logges.i("updateEmailapi", "updateEmailModel")

                val diller = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(
                        getMContext(), tmap
                    ), getMContext()
                )
                val eventmap = TreeMap<String, Any>().apply {
                    this[MoEngageStaticHelper.getKeyCustomerID()] =
                        RunTimePerameter.getLoginModel()?.cif  ?: ""
                }
                // Sent before the request, whatever its outcome.
                moengageCall(eventmap,MoEngageStaticHelper.getSettingsNewEmailAddressadded())




                val jsonObjectResponse = getApiHelper()?.updateEmail(requestBody(diller))
                loder(false)
                Logges.i("updateEmail", "code " + jsonObjectResponse?.code())
                return@withContext if (jsonObjectResponse?.code() == 200) {
                    val encryptedData = jsonObjectResponse.body()!! as EncriptionResponseModel
                    val resData = RSAEncryptionWithAES.decryptTextUsingAES(
                        encryptedData.data.toString(), diller["skey"]
                    )
                    Logges.i("updateEmail", "responseres $resData")

                    // Same status handling as updateAlertConfig: 401 triggers session timeout and
                    // yields null.
                    Gson().fromJson(resData, UpdateEmailResponse::class.java).run {
                        if (this.statusCode?.toInt() == 200) {
                            moengageCall(eventmap, MoEngageStaticHelper.getSettingsEmailUpdateVerificationLinkSentSucc())

                        } else moengageCall(eventmap, MoEngageStaticHelper.getSettingsEmailUpdateVerificationLinkSentFail())
                        if (this.statusCode?.toInt() == 401) {
                            BaseActivity.sessionTimeOut(getMContext())
                            null
                        } else this
                    }
                } else {
                    Logges.i("updateEmail", "errorResponse")
                    errorResponse(diller["skey"].toString(), jsonObjectResponse)
                    null
                }
            }
        }

}
