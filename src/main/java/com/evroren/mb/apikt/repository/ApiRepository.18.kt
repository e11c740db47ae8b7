package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.SimBindingInitModel
import com.evroren.mb.model.StatusUpdateModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TreeMap

class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null

    suspend fun simBindingInit(tmap: TreeMap<String, Any>): SimBindingInitModel? =
        withContext(Dispatchers.Default) {
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {
                // Event attributes shared by all MoEngage events of this call
                val eventMap = TreeMap<String, Any>()
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchInitiated)
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationInitiated)

                loder(true)

                val header = ApiHelperPerameter.addHeader(mContext, tmap)
                val body = ApiHelperPerameter.getEncriptionBody(header, mContext)

                // With apiHelper unset, no request is sent: response is null and the failure
                // branch below runs.
                val response = apiHelper?.simBindingInit(requestBody(body))

                // Hides the loader before the outcome is checked, so every path that gets a
                // response (or none) clears it.
                loder(false)

                Logges.i("apiresponse", "simBindingInit code ${response?.code()}")
                if (response != null && response.code() == 200) {
                    // The response is decrypted with the same "skey" that getEncriptionBody put
                    // into the request body, so the body must be built per call.
                    val encr =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(),
                            body["skey"] as String
                        )
                    Logges.i("apiresponse", "simBindingInit $encr")
                    val resp = Gson().fromJson(encr, SimBindingInitModel::class.java)

                    when (resp.statusCode) {
                        // 412 and 420 also count as a successful fetch and are returned non-null,
                        // so callers must check statusCode themselves.
                        200, 412, 420 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchSuccess)

                            return@withContext resp
                        }

                        // Session expiry: also starts the timeout flow before returning null.
                        401 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                            BaseActivity.sessionTimeOut(mContext)
                            return@withContext null
                        }

                        else -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                            return@withContext null
                        }
                    }
                } else {
                    moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                    // Gets the same key, so an error body can be decrypted the same way.
                    errorResponse(body["skey"].toString(), response)
                    return@withContext null
                }
            }
        }

    suspend fun statusUpdate(tmap: TreeMap<String, Any>): StatusUpdateModel? =
        withContext(Dispatchers.Default) {
            // Runs before any connectivity check or event. It assumes the context is a
            // BaseActivity (the cast throws otherwise), and returns null with no dialog or event
            // when simInfo is false.
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(down = true)
                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {
                // Event attributes shared by all MoEngage events of this call
                val eventMap = TreeMap<String, Any>()
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingInitiated)

                val header = ApiHelperPerameter.addHeader(mContext, tmap)
                val body = ApiHelperPerameter.getEncriptionBody(header, mContext)

                val response = apiHelper?.statusUpdate(requestBody(body))

                if (response != null && response.code() == 200) {
                    val encr =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), body["skey"] as String
                        )
                    Logges.i("apiresponse", "statusUpdate $encr")
                    val resp = Gson().fromJson(encr, StatusUpdateModel::class.java)
                    // Unlike simBindingInit, 412 is not accepted here and falls to failure.
                    when(resp.statusCode) {
                        200, 420 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingSuccess)
                            return@withContext resp
                        }
                        401 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                            BaseActivity.sessionTimeOut(mContext)
                            return@withContext null
                        }
                        else -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                            return@withContext null
                        }
                    }
                } else {
                    // No loader and no errorResponse here; an HTTP failure only records the
                    // failure event.
                    moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                    return@withContext null
                }
            }
        }
}
