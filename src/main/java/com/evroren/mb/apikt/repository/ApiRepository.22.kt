package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.CustomerAuthenticateModel
import com.evroren.mb.model.ViewAlertConfigResponse
import com.evroren.mb.model.ViewDetailsResponse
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

/**
 * Each call returns null when the SIM check, the connectivity check or a 401 session timeout stops
 * it, so callers cannot tell these cases apart from the result alone.
 */
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null

    suspend fun viewAlertConfig(tmap: TreeMap<String, Any>): ViewAlertConfigResponse? = withContext(
        Dispatchers.Default) {
        var response: ViewAlertConfigResponse? = null
        // mContext must be a BaseActivity here. A false simInfo returns null without showing any
        // dialog.
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        loder(true)
        Logges.i("viewAlertConfig", Gson().toJson(tmap))
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        val apiResponse = apiHelper?.viewAlertConfig(requestBody(map))
        // The loader is hidden before the status check, so both the success and the error branch
        // leave it cleared.
        loder(false)
        if (apiResponse != null && apiResponse.code() == 200) {
            // The response is decrypted with the same "skey" produced by getEncriptionBody for
            // this request, so map must stay in scope until decryption.
            val body = apiResponse.body() as EncriptionResponseModel?
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("viewAlertConfig", "response $JsonResponse")
            response = Gson().fromJson(JsonResponse, ViewAlertConfigResponse::class.java)
            if (response.statusCode != null) {
                if (response.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    // After sessionTimeOut, null is returned rather than the parsed 401 body.
                    return@withContext null
                }
            }
        } else {
            // The request's "skey" is passed on together with the raw response. apiResponse is
            // null here when apiHelper is unset.
            errorResponse(map["skey"].toString(), apiResponse)
        }
        response
    }

    //    /ViewDetails
    suspend fun viewDetails(tmap: TreeMap<String, Any>): ViewDetailsResponse? = withContext(
        Dispatchers.Default) {
        var response: ViewDetailsResponse? = null
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        loder(true)
        Logges.i("viewDetails", Gson().toJson(tmap))
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        Logges.i("viewDetails", Gson().toJson(map))
        val mapDiG = TreeMap<String, Any>()
        // An empty CIF is sent when no login model is set.
        mapDiG[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: ""
        mapDiG[MoEngageStaticHelper.keyLoanAccountNo] = tmap["accountNumber"].toString()
        moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsInit)
        val apiResponse = apiHelper?.viewDetails(requestBody(map))
        Logges.i("viewDetails", "code " + apiResponse?.code())
        loder(false)
        if (apiResponse != null && apiResponse.code() == 200) {
            val body = apiResponse.body() as EncriptionResponseModel?
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("getAccountList", "response $JsonResponse")
            response = Gson().fromJson(JsonResponse, ViewDetailsResponse::class.java)
            // A 401 also logs the failed event before the session timeout below.
            if (response.statusCode == 200) {
                moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsDetailsFetchSuccessfully)
            } else {
                moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsDetailsFetchFailed)
            }
            if (response.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
        } else {
            errorResponse(map["skey"].toString(), apiResponse)
        }
        response
    }

    //--------------------------------WarnCustomer------------------------------------//
    suspend fun warnCustomer(tmap: TreeMap<String, Any>): CustomerAuthenticateModel? =
        withContext(Dispatchers.Default) {
        var response: CustomerAuthenticateModel? = null
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        // warnCustomer adds a second check through checkForWifyInternet. If it fails, its own
        // dialog is shown and null is returned.
        if (!AppUtilities.checkForWifyInternet(mContext)) {
            internetWiFiViewDialog()
            return@withContext response
        }
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        val apiResponse = apiHelper?.warnCustomer(requestBody(map))
        // A non-200 HTTP code falls through and returns null without calling errorResponse or
        // showing the loader.
        if (apiResponse != null && apiResponse.code() == 200) {
            val body = apiResponse.body() as EncriptionResponseModel?
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("apiresponse", "customerAuthenticate $JsonResponse")
            response = Gson().fromJson(JsonResponse, CustomerAuthenticateModel::class.java)
            if (response.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
            // Only 200 and 420 are passed back to the caller
            if (response.statusCode != 200 && response.statusCode != 420) {
                return@withContext null
            }
        }
        response
    }

    //--------------------------------WarnCustomer------------------------------------//
}
