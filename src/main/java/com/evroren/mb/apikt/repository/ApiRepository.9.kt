package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.AccountListResponse
import com.evroren.mb.model.ApesStatusResponse
import com.evroren.mb.model.GstPaymentsResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call returns null on any failure. mContext must be a BaseActivity, because every method
 * casts it to one.
 */
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null

    suspend fun getAccountList(tmap: TreeMap<String?, Any?>): AccountListResponse? =
        withContext(Dispatchers.Default) {
            // With no SIM info the call returns null without showing any dialog or loader.
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }

            // The offline check comes after the SIM check, so the dialog only appears when SIM
            // info is present.
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            val responseData: AccountListResponse
            Logges.i("getAccountList", Gson().toJson(tmap))
            val body: HashMap<String, String> = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(body, mContext)

            // If apiHelper is unset, response is null and the else branch runs with a null
            // response.
            val response = apiHelper?.getAccountList(requestBody(map))
            Logges.i("getAccountList", "code ${response?.code()}")

            if (response != null && response.code() == 200) {
                // The reply is decrypted with the skey from this same request map, so map must
                // stay in scope until the response is read.
                val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                    response.body()!!.data.toString(), map["skey"]
                )
                Logges.i("getAccountList", "response $responce")
                responseData = Gson().fromJson(
                    responce, AccountListResponse::class.java
                )
                return@withContext responseData
            } else {
                errorResponse(map["skey"].toString(), response)
            }
            return@withContext null
        }

    suspend fun getAccountListGst(): GstPaymentsResponse? = withContext(Dispatchers.Default) {

        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(true)
            return@withContext null
        }


        // This request has no fields of its own, so the body holds only what addHeader adds.
        val requestMap: TreeMap<String, Any> = TreeMap()

        loder(true)
        val responseData: GstPaymentsResponse
        Logges.i("AccountList", Gson().toJson(requestMap))
        val body: HashMap<String, String> = ApiHelperPerameter.addHeader(mContext, requestMap)
        val map = ApiHelperPerameter.getEncriptionBody(body, mContext)


        val tempTMAP = TreeMap<String, Any>()
        tempTMAP[MoEngageStaticHelper.keyCif] = RunTimePerameter.getLoginModel()?.cif ?: ""

        moengageCall(tempTMAP, MoEngageStaticHelper.gstPaymentInit)
        Logges.i("AccountListRequest", "code $map")

        val response = apiHelper?.getAccountListGst(requestBody(map))
        // The loader is hidden before the status check, so it closes on both the success and the
        // error path.
        loder(false)
        Logges.i("AccountList", "code ${response?.code()}")

        if (response != null && response.code() == 200) {
            val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                response.body()!!.data.toString(), map["skey"]
            )
            Logges.i("AccountLists", "response ${responce}")
            responseData = Gson().fromJson(responce, GstPaymentsResponse::class.java)
            return@withContext responseData
        } else {
            errorResponse(map["skey"].toString(), response, false, true, false)
        }
        return@withContext null
    }


    suspend fun getApesStatus(tmap: TreeMap<String?, Any?>): ApesStatusResponse? =
        withContext(Dispatchers.Default) {

            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            val responseData: ApesStatusResponse
            Logges.i("getApesStatus", Gson().toJson(tmap))
            Logges.i("getApesStatusapi", "getApesStatusModel")


            val body: HashMap<String, String> = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(body, mContext)

            val response = apiHelper?.getApesStatus(requestBody(map))
            loder(false)
            Logges.i("getApesStatus", "code ${response?.code()}")
            if (response != null && response.code() == 200) {
                val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                    response.body()!!.data.toString(), map["skey"]
                )
                Logges.i("getApesStatus", "responseres $responce")
                val ressFinal = Gson().fromJson(
                    responce, ApesStatusResponse::class.java
                )
                // A 401 status code means the session has expired
                if (ressFinal.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                responseData = ressFinal
                return@withContext ressFinal
            } else {
                // Unlike the other calls, a non-200 reply here is only logged and errorResponse is
                // not called.
                Logges.i("getApesStatus", "errorResponse")
            }
            return@withContext null
        }
}
