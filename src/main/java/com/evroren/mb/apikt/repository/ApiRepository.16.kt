package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.UpdateAddressResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This file shows part of the class ApiRepository: the suspend call that sends a
// communication address update, checks the response and reports the outcome.
// Members used here and declared elsewhere in the class:
// fun errorResponse(s: String, response: Response<*>?, b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
// fun internetViewDialog(b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
// fun loder(isShow: Boolean)
// suspend fun moengageCall(tmap: TreeMap<String, Any>, eventName: String)
// fun requestBody(map: HashMap<String, String>): RequestBody
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null
        private set

    /**
     * Returns the decoded UpdateAddressResponse, or null when simInfo is false, there is no
     * internet, the status is 401, or the call fails.
     */
    suspend fun setCommunicationAddress(tmap: TreeMap<String, Any>) = withContext(Dispatchers.Default) {
        if ((mContext as BaseActivity<*>).simInfo) {
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            var s = ""
            // Prefix for every event name sent below. It stays empty when tmap has no
            // "moegHeader".
            if (tmap.containsKey("moegHeader")) {
                s = tmap["moegHeader"].toString()
            }
            Logges.i("setCommunicationAddress", Gson().toJson(tmap))
            val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            val tree = TreeMap<String, Any>()
            // Sent as an empty customer ID when no login model is set.
            tree[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif.orEmpty()

            val response = apiHelper?.setCommunicationAddress(requestBody(map))
            loder(false)
            if (response != null) {
                if (response.code() == 200) {
                    // The response is decrypted with the same "skey" that getEncriptionBody put in
                    // the request map, so both steps must use this one map.
                    val responseString = RSAEncryptionWithAES.decryptTextUsingAES(((response.body()!!)as EncriptionResponseModel).data.toString(), map["skey"])
                    Logges.i("setCommunicationAddress", "response $responseString")
                    val loginResponse = Gson().fromJson(responseString, UpdateAddressResponse::class.java)
                    if (loginResponse.statusCode == 200) {
                        moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateOTPSuccess)
                        moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateSuccess)
                    } else {
                        moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateOTPFailure)
                        moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateFailure)
                    }
                    // This check runs after the failure events are sent, so a 401 is logged as a
                    // failure before the session timeout and the null return.
                    if (loginResponse.statusCode == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                    return@withContext loginResponse
                }
            }
            // Reached when apiHelper or the response is null, or the HTTP code is not 200.
            // Successful decodes return above.
            moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateOTPFailure)
            moengageCall(tree, s + MoEngageStaticHelper.scommunicationAddressUpdateFailure)
            errorResponse(map["skey"].toString(), response)
        }
        return@withContext null
    }
}
