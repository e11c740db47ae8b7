package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.DoGstPaymentResponse
import com.evroren.mb.model.UpdateImageResponse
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
import java.util.TreeMap

// This excerpt is one part of a larger repository class. It holds the network calls
// that delete the profile image and submit a GST payment, and it relies on the other
// parts for the helpers listed below.
//
// Members used here, declared in other parts:
//   fun errorResponse(s: String, response: Response<*>?, b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun internetViewDialog(b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun loder(isShow: Boolean)
//   suspend fun moengageCall(tmap: TreeMap<String, Any?>, eventName: String)
//   fun requestBody(map: HashMap<String, String>): RequestBody
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null

    /**
     * Returns null on every failure path, so callers cannot tell a session timeout from a network
     * error.
     */
    suspend fun deleteProfileImage(): UpdateImageResponse? {
        return withContext(Dispatchers.Default) {
            // mContext must be a BaseActivity or this cast throws. When simInfo is false, null is
            // returned before the loader or any dialog is shown.
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            val encriptionHeader = ApiHelperPerameter.addHeader(mContext, TreeMap())
            val data = ApiHelperPerameter.getEncriptionBody(
                encriptionHeader,
                mContext
            )
            // If apiHelper is unset, the response is null and the error branch below handles it.
            val deleteImageResponse: Response<*>? = apiHelper?.deleteProfileImage(requestBody(data))
            loder(false)
            Logges.i("DeleteProfileImage", "CODE ${deleteImageResponse?.code()}")
            if (deleteImageResponse != null && deleteImageResponse.code() == 200) {
                val responseModel: EncriptionResponseModel = deleteImageResponse.body() as EncriptionResponseModel
                // The response is decrypted with the same skey that was sent in the request body,
                // so data must be kept until here.
                val response: String =
                    RSAEncryptionWithAES.decryptTextUsingAES(
                        responseModel.data.toString(),
                        data["skey"]
                    )

                Logges.i("DeleteProfileImage", "response $response")

                val model: UpdateImageResponse = Gson().fromJson(response, UpdateImageResponse::class.java)
                // A 401 here arrives inside an HTTP 200 body. It ends the session, and the caller
                // gets null, the same as any other failure.
                if (model.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                } else {
                    return@withContext model
                }
            } else {
                errorResponse(data["skey"].toString(), deleteImageResponse)
                return@withContext null
            }
        }
    }

    suspend fun doGstPayment(tmap: TreeMap<String, Any?>): DoGstPaymentResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            // This prefix is prepended to every event name sent below. It stays empty when tmap
            // has no "moegHeader" entry.
            var moegHeader = ""
            if (tmap.containsKey("moegHeader")) {
                moegHeader = tmap["moegHeader"].toString()
            }
            Logges.i("doGstPayment", Gson().toJson(tmap))
            val encriptionHeader = ApiHelperPerameter.addHeader(mContext, tmap)
            val data = ApiHelperPerameter.getEncriptionBody(
                encriptionHeader,
                mContext
            )
            // The event attributes are built before the call, so success and failure events carry
            // the same values. A missing tmap key is stored as the text "null".
            val action: TreeMap<String, Any?> = TreeMap()
            action.put(
                MoEngageStaticHelper.keyCif,
                RunTimePerameter.loginModel?.cif ?: ""
            )
            action.put(MoEngageStaticHelper.keyIFSC, tmap["ifscCode"].toString())
            action.put(MoEngageStaticHelper.keyNameOnAccount, tmap["name"].toString())
            action.put(MoEngageStaticHelper.keyAccNumber, tmap["accountNumber"].toString())
            action.put(MoEngageStaticHelper.keyBankName, tmap["bankName"].toString())
            action.put(MoEngageStaticHelper.keyTransferType, tmap["transferType"].toString())
            action.put(MoEngageStaticHelper.keyDateTime, AppUtilities.showCurrentDateTime())
            action.put(MoEngageStaticHelper.keyAmount, tmap["amount"].toString())
            action.put(MoEngageStaticHelper.keyRemarks, tmap["remarks"].toString())
            // The session key is left out of the log
            Logges.i("doGstPayment", "map data ${data.filterKeys { it != "skey" }}")
            val gstPaymentResponse: Response<*>? =
                apiHelper?.doGstPayment(requestBody(data))
            loder(false)
            Logges.i("doGstPayment", "response ${gstPaymentResponse?.code()}")
            if (gstPaymentResponse != null && gstPaymentResponse.code() == 200) {
                val responseModel: EncriptionResponseModel = gstPaymentResponse.body() as EncriptionResponseModel
                val response: String =
                    RSAEncryptionWithAES.decryptTextUsingAES(
                        responseModel.data.toString(),
                        data["skey"]
                    )
                Logges.i("doGstPayment", "response $response")
                val model: DoGstPaymentResponse = Gson().fromJson(response, DoGstPaymentResponse::class.java)
                // Any status other than 200, including 401, records the failure events before the
                // session check below, so a timed-out session is still reported as a failed
                // payment.
                if (model.statusCode != 200) {
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpFailure)
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentFailure)
                } else {
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpSuccess)
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentSuccess)
                }
                if (model.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                } else {
                    return@withContext model
                }
            } else {
                // A missing or non-200 HTTP response records the same failure events as a
                // decrypted non-200 status.
                moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpFailure)
                moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentFailure)
                Logges.i("doGstPayment", " 500 side response")
                // Only HTTP 500 closes open dialogs, and it does so before errorResponse runs.
                if (gstPaymentResponse != null && gstPaymentResponse.code() == 500) {
                    (mContext as BaseActivity<*>).dismissAllDialogs()
                }
                errorResponse(data["skey"].toString(), gstPaymentResponse)
                return@withContext null
            }
        }
    }

}
