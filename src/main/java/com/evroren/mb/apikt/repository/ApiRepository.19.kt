package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.SubmitFormDetails
import com.evroren.mb.model.TdsListModelResponse
import com.evroren.mb.model.TransactionListResponse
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
 * Each call runs on Dispatchers.Default and returns null when the SIM check, connectivity check or
 * HTTP request fails.
 */
class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null

    /**
     * Returns the decrypted result on HTTP 200. Otherwise it returns null after errorResponse
     * handles the failure.
     */
    suspend fun submitForm15Detail(tmap: java.util.TreeMap<String, Any>): SubmitFormDetails? {
        return withContext(Dispatchers.Default) {
            // This throws ClassCastException unless mContext is a BaseActivity. A failed SIM check
            // returns null without showing a dialog.
            if (!(mContext as BaseActivity<*>).getSimInfo())
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            Logges.i("submitForm15Detail", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)

            // Event attributes are read from the unencrypted input before it is sent.
            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            // A missing key becomes the text "null" in the string template, so these event
            // attributes are never absent.
            tmap2[MoEngageStaticHelper.keyFormType] = "${tmap["formType"]}"
            tmap2[MoEngageStaticHelper.keyAssessed] = "${tmap["assessedToTax"]}"
            tmap2[MoEngageStaticHelper.keyAssessmentYear] = "${tmap["latestAssessmentYear"]}"
            tmap2[MoEngageStaticHelper.keyDepositIncome] = "${tmap["estimatedIncome"]}"
            tmap2[MoEngageStaticHelper.keyTotalIncome] = "${tmap["estimatedTotalIncome"]}"
            tmap2[MoEngageStaticHelper.keyNumberofFormsubmitted] = "${tmap["formsFilled"]}"
            tmap2[MoEngageStaticHelper.keyOtherBankamount] = "${tmap["previousOtherDetail"]}"
            // This prefixes the event name. Without moegHeader, the plain success or failure name
            // is sent.
            val reqName = if (tmap.containsKey("moegHeader")) "${tmap["moegHeader"]}" else ""


            // A null apiHelper gives a null response, which takes the error branch below.
            val response = apiHelper?.submitForm15Detail(requestBody(map))
            loder(false)
            Logges.i("submitForm15Detail", "code ${response?.code()}")

            if (response != null && response?.code() == 200) {
                // This throws if a 200 response has no body.
                val lr = response.body()!!
                // The reply is decrypted with the same skey that encrypted this request's body, so
                // map must be the one sent in this call.
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("submitForm15Detail", "response $res")
                val respData = Gson().fromJson(res, SubmitFormDetails::class.java)
                // Success or failure is judged by statusCode inside the decrypted payload, not by
                // the HTTP code, which is already 200 here.
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, "$reqName${MoEngageStaticHelper.form15GHSubmissionSucc}")
                } else {
                    moengageCall(tmap2, "$reqName${MoEngageStaticHelper.form15GHSubmissionFail}")
                }
                return@withContext respData
            } else {
                errorResponse("${map["skey"]}", response, false, false, false)
            }
            return@withContext null
        }
    }


    suspend fun tdsList(tmap: java.util.TreeMap<String, Any>): TdsListModelResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).getSimInfo())
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("tdsList", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)
            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            // The init event is sent before the request, so it fires even when the request fails.
            moengageCall(tmap2, MoEngageStaticHelper.TDSCertifInit)

            val response = apiHelper?.tdsList(requestBody(map))
            loder(false)
            Logges.i("tdsList", "response")

            if (response != null && response?.code() == 200) {
                val lr = response.body()!!
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("tdsList", "response $res")
                val respData = Gson().fromJson(res, TdsListModelResponse::class.java)
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, MoEngageStaticHelper.TDSCertifInitSucc)
                } else {
                    moengageCall(tmap2, MoEngageStaticHelper.TDSCertificateInitFail)
                }
                // The failure event above has already fired for a 401; the session then ends and
                // the caller gets null instead of the payload.
                if (respData.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                return@withContext respData
            } else {
                Logges.i("tdsList", "response")
                errorResponse("${map["skey"]}", response)
            }
            return@withContext null
        }
    }

    suspend fun transactionList(): TransactionListResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).getSimInfo())
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(true)
                return@withContext null
            }
            // No request fields are set; the body carries only what addHeader adds.
            val tmap = TreeMap<String, Any>()
            loder(true)
            Logges.i("TransList", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)

            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            moengageCall(tmap2, MoEngageStaticHelper.gstTransHistoryInit)

            val response = apiHelper?.transactionList(requestBody(map))
            loder(false)
            Logges.i("TransList", "code ${response?.code()}")

            if (response != null && response?.code() == 200) {
                val lr = response.body()!!
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("TransList", "response $res")
                val respData = Gson().fromJson(res, TransactionListResponse::class.java)
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, MoEngageStaticHelper.gstTransListFetchSuccess)
                } else {
                    moengageCall(tmap2, MoEngageStaticHelper.gstTransListFetchFailed)
                }
                return@withContext respData
            } else {
                errorResponse("${map["skey"]}", response, true, false, false)

            }
            return@withContext null
        }
    }
}
