package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.CustomerAuthenticateModel
import com.evroren.mb.model.UpdateAddressResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TreeMap

/**
 * Each call needs mContext to be a BaseActivity, because both request methods cast it and the cast
 * throws otherwise.
 */
class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null
    /**
     * Returns the current time in epoch milliseconds as a decimal string, so two calls within the
     * same millisecond give the same value.
     */
    fun clientNonce(): String {
        return Calendar.getInstance().timeInMillis.toString()
    }

    suspend fun confirmUpdateAddress(tmap: TreeMap<String, Any>): UpdateAddressResponse? =
        withContext(Dispatchers.Default) {
            // When simInfo is false the call returns null at once, with no dialog, loader or
            // analytics event.
            if ((mContext as BaseActivity<*>).simInfo) {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)
                Logges.i("confirmUpdateAddress", Gson().toJson(tmap))
                Logges.i("confirmUpdateapi", "confirmUpdateOtpModel")
                // The analytics payload carries only the customer id, which is an empty string
                // when there is no loginModel.
                val map1: TreeMap<String, Any> = TreeMap()
                val cif = RunTimePerameter.loginModel?.cif ?: ""
                map1[MoEngageStaticHelper.keyCustomerID] = cif
                // An optional prefix taken from the caller's map. It is prepended to every event
                // name here and is empty when the key is absent.
                val moegHeader =
                    if (tmap.containsKey("moegHeader")) tmap["moegHeader"].toString() else ""
                val confirmUpdateOtpModel =
                    ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext, tmap), mContext
                    )
                val response = apiHelper?.confirmUpdateAddress(
                    requestBody(confirmUpdateOtpModel)
                )
                loder(false)
                Logges.i("confirmUpdateapi", "response")
                return@withContext if (response != null && response.code() == 200) {
                    // The response is decrypted with the "skey" from the encrypted request map, so
                    // that map must be kept until the response arrives.
                    val encriptionResponseModel = response.body()!!
                    val body =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            confirmUpdateOtpModel["skey"]
                        )
                    Logges.i("confirmUpdateAddress", "response $body")
                    val model = Gson().fromJson(body, UpdateAddressResponse::class.java)
                    // The event is chosen before the 401 check, so a 401 is recorded as an
                    // initiation failure and then ends the session.
                    if (model.statusCode == 200) {
                        moengageCall(
                            map1,
                            moegHeader + MoEngageStaticHelper.scommunicationAddressUpdateOTPInitiatedSuccess
                        )
                    } else {
                        moengageCall(
                            map1,
                            moegHeader + MoEngageStaticHelper.scommunicationAddressUpdateOTPInitiationfailed
                        )
                    }
                    if (model.statusCode == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    } else {
                        model
                    }
                } else {
                    moengageCall(
                        map1,
                        moegHeader + MoEngageStaticHelper.scommunicationAddressUpdateOTPInitiationfailed
                    )
                    Logges.i("confirmUpdateAddress1", "response")
                    // Uses the default errorDialog value, unlike customerAuthenticate, which
                    // passes true.
                    errorResponse(confirmUpdateOtpModel["skey"].toString(), response)
                    null
                }
            } else {
                return@withContext null
            }
        }

    suspend fun customerAuthenticate(tmap: TreeMap<String, Any>): CustomerAuthenticateModel? =
        withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                // A second connectivity check that is made only for this call. Failing it shows
                // the Wi-Fi dialog and returns null before the loader starts.
                if (!AppUtilities.checkForWifyInternet(mContext)) {
                    internetWiFiViewDialog()
                    return@withContext null
                }
                loder(true)
                // The analytics payload is empty for this flow.
                val map1: TreeMap<String, Any> = TreeMap()
                // Only an exact "card" selects the card events. A missing key becomes the string
                // "null" and falls into the personal-details flow.
                val isCard: Boolean = (tmap["operationType"].toString() == "card")
                if (isCard) { // card flow
                    moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionInitiated)
                } else { // personal details flow
                    moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionInitiated)
                }
                val customerAuthenticateModel =
                    ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext, tmap), mContext
                    )

                val response = apiHelper?.customerAuthenticate(
                    requestBody(customerAuthenticateModel)
                )
                loder(false)
                return@withContext if (response != null && response.code() == 200) {
                    val encriptionResponseModel = response.body()!!
                    val body =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            customerAuthenticateModel["skey"]
                        )
                    Logges.i("apiresponse", "customerAuthenticate $body")
                    val model = Gson().fromJson(body, CustomerAuthenticateModel::class.java)
                    // Codes 200, 307 and 420 return the model and log success. Code 401 logs
                    // failure and ends the session. Any other code logs failure and returns null
                    // with no dialog.
                    when (model.statusCode) {
                        200,
                        307
                        -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionSuccess)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionSuccess)
                            }
                            model
                        }

                        401 -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                            }
                            BaseActivity.sessionTimeOut(mContext)
                            null
                        }

                        420 -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionSuccess)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionSuccess)
                            }
                            model
                        }

                        else -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                            }
                            null
                        }
                    }
                } else {
                    if (isCard) {
                        moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                    } else {
                        moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                    }
                    // Only a non-200 HTTP response or a null response reaches this branch, and
                    // here an error dialog is requested.
                    errorResponse(
                        customerAuthenticateModel["skey"].toString(), response, errorDialog = true
                    )
                    null
                }
            } else {
                return@withContext null
            }
        }

    }
