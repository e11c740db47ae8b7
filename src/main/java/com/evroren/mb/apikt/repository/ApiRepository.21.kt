package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.UpdateImageResponse
import com.evroren.mb.model.ValidateCustomerModel
import com.evroren.mb.model.ValidateMfaRes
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
import retrofit2.Response

/**
 * Every call returns null when apiHelper is unset. The response is then null, so the non-200
 * branch runs with a null response.
 */
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null

    suspend fun updateProfileImage(filePath: String): UpdateImageResponse? {
        return withContext(Dispatchers.Default) {
            val logTag = "updateProfileImage"
            // The cast requires mContext to be a BaseActivity. When simInfo is false, the call
            // returns null without a dialog or a request.
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    val tmap = TreeMap<String, Any>()
                    // decodedData carries the "skey" that was used for this request. The response
                    // is decrypted with that same key, so it must be read from this map and not
                    // rebuilt.
                    val decodedData = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(
                            mContext,
                            tmap
                        ), mContext
                    )
                    val tmapMoengage = TreeMap<String, Any>()
                    // An empty string is sent when no login model is present.
                    tmapMoengage[MoEngageStaticHelper.keyCustomerID] =
                        RunTimePerameter.loginModel?.cif ?: ""
                    val response: Response<EncriptionResponseModel?>? =
                        apiHelper?.updateProfileImage(getMultiPartModel(filePath, Gson().toJson(decodedData)))
                    loder(false)
                    Logges.i(logTag, "CODE ${response?.code()}")
                    // A 200 is treated as always carrying an encrypted body whose data decrypts to
                    // JSON.
                    if (response?.code() == 200) {
                        val encriptionResponseModel = response.body()!!
                        val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            decodedData.get("skey") as String
                        )
                        Logges.i(logTag, "response $jsonData")
                        val updateImageResponse =
                            Gson().fromJson(jsonData, UpdateImageResponse::class.java)
                        // A missing statusCode counts as a failure event. The event fires before
                        // the 401 check, so a session timeout also records a failed upload.
                        if (updateImageResponse.statusCode == null || updateImageResponse.statusCode != 200) {
                            moengageCall(
                                tmap = tmapMoengage,
                                eventName = MoEngageStaticHelper.profileImageUploadedFailed
                            )
                        } else { moengageCall(
                            tmap = tmapMoengage,
                            eventName = MoEngageStaticHelper.profileImageUploadedSuccessfully
                        )
                        }
                        // Only 401 maps to null. Every other status, including failures, returns
                        // the parsed object, so callers must check statusCode themselves.
                        when (updateImageResponse.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }

                            else -> {
                                updateImageResponse
                            }
                        }
                    } else {
                        errorResponse(decodedData.get("skey").toString(), response)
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
     * The request goes out only if simInfo, checkForInternet and checkForWifyInternet all pass.
     * Each failed connectivity check shows its own dialog and returns null.
     */
    suspend fun validateCustomer(tmap: TreeMap<String, Any>): ValidateCustomerModel? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    if (AppUtilities.checkForWifyInternet(mContext)) {
                        loder(true)
                        // This map stays empty, so both registration events are sent with no
                        // attributes.
                        val tmapMoengage = TreeMap<String, Any>()
                        val decodedData = ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(
                                mContext,
                                tmap
                            ), mContext
                        )
                        val response: Response<EncriptionResponseModel?>? =
                            apiHelper?.validateCustomer(requestBody(decodedData))
                        loder(false)
                        if (response?.code() == 200) {
                            val encriptionResponseModel = response.body()!!
                            val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                                encriptionResponseModel.data.toString(),
                                decodedData["skey"] as String
                            )
                            Logges.i("customerAuthenticate", jsonData)
                            val validateCustomerModel =
                                Gson().fromJson(jsonData, ValidateCustomerModel::class.java)
                            when (validateCustomerModel.statusCode) {
                                // 200 and 420 both count as success. Both events fire in this
                                // order before the model is returned.
                                200, 420 -> {
                                    moengageCall(
                                        tmap = tmapMoengage,
                                        eventName = MoEngageStaticHelper.appRegistrationMPINCreationInitiated
                                    )
                                    moengageCall(
                                        tmap = tmapMoengage,
                                        eventName = MoEngageStaticHelper.appRegistrationOTPInitiated
                                    )
                                    return@withContext validateCustomerModel
                                }
                                // 201 returns null after showing the server's message and title.
                                // The activity stays open, and message must be present.
                                201 -> {
                                    errorDialog(
                                        error = validateCustomerModel.message!!,
                                        isActivityCloase = false,
                                        popupBack = false,
                                        title = validateCustomerModel.titleMessage
                                    )
                                    return@withContext null
                                }
                                401 -> {
                                    BaseActivity.sessionTimeOut(mContext)
                                    null
                                }
                                else -> {
                                    return@withContext null
                                }
                            }
                        } else {
                            // Only this request asks errorResponse to retry.
                            errorResponse(
                                decodedData["skey"]
                                    .toString(), response, isRetry = true
                            )
                            return@withContext null
                        }
                    } else {
                        internetWiFiViewDialog()
                        return@withContext null
                    }
                } else {
                    internetViewDialog()
                    return@withContext null
                }
            } else {
                return@withContext null
            }
        }
    }
    /**
     * Unlike the other calls, this one does not cast mContext, check simInfo or toggle the loader.
     * It returns the model only for status 200.
     */
    suspend fun validateMfaApi(tmap: TreeMap<String, Any>): ValidateMfaRes? {

        val logTag = "validateMfaApi"

        return withContext(Dispatchers.Default) {

            try {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }

                Logges.i(logTag, "Request Payload: ${Gson().toJson(tmap)}")

                // Encryption
                val decodedData = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap),
                    mContext
                )

                // API Call
                val response = apiHelper?.validateMfa(
                    requestBody(decodedData)
                )

                Logges.i(logTag, "johndoe: ${response?.code()}")

                // 🔍 Response validation
                if (response == null || response.code() != 200 || response.body() == null) {

                    Logges.e(logTag, "Invalid response: ${response?.code()}")

                    errorResponse(decodedData["skey"].toString(), response)

                    return@withContext null
                }

                val encriptionResponseModel = response.body()!!

                val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    decodedData["skey"] as String
                )

                Logges.i(logTag, "Decrypted Response: $jsonData")

                val validateMfaRes = Gson().fromJson(
                    jsonData,
                    ValidateMfaRes::class.java
                )

                // A status of 401 ends the session. Any status other than 200 or 401 is only
                // logged, and the caller gets null either way.
                when (validateMfaRes.statusCode) {
                    200 -> {
                        return@withContext validateMfaRes
                    }
                    401 -> {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                    else -> {
                        Logges.e(logTag, "API error: ${validateMfaRes.statusCode}")
                        return@withContext null
                    }
                }

            } catch (e: Exception) {
                Logges.e(logTag, "Error: ${e.message}")
                return@withContext null
            }
        }
    }
}
