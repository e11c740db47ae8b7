package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.R
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.EmailInterestCertificate
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null

    suspend fun downloadTdsCertificate(tmap: TreeMap<String, Any>): ResponseBody? = withContext(Dispatchers.Default) {
        val mainActivity: BaseActivity<*>? = mContext as BaseActivity<*>
        // Without SIM info this returns null with no dialog; a context that is not a BaseActivity
        // throws here.
        if (!mainActivity!!.simInfo) return@withContext null
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        val map = ApiHelperPerameter.addHeader(mContext, tmap)
        val maps = ApiHelperPerameter.getEncriptionBody(
            map,
            mContext
        )
        val mapMOEngage = TreeMap<String, Any>()
        mapMOEngage[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.getLoginModel()?.cif?:""
        // Values come from the unencrypted tmap; a missing key is logged as "null".
        mapMOEngage[MoEngageStaticHelper.keyAssessmentYear] = tmap["tdsYear"].toString()
        mapMOEngage[MoEngageStaticHelper.keyQuarter] = tmap["quarter"].toString()
        Logges.i("downloadTdsCertificate", "call api")
        // The session key is left out of the logged body
        Logges.i("downloadTdsCertificate", "map data " + Gson().toJson(maps - "skey"))
        val response = apiHelper?.downloadTdsCertificate(requestBody(maps))
        loder(false)
        Logges.i("downloadTdsCertificate", "CODE " + response?.code())

        // A null response, as when apiHelper is unset, has a null code and falls to the else
        // branch.
        return@withContext when (response?.code()) {
            200 -> {
                moengageCall(mapMOEngage, MoEngageStaticHelper.TDSCertifDownloadSucc)
                response.body()
            }

            // Only these server codes show the generic error screen; every other code shows the
            // no-certificate message.
            500, 501, 502 -> {
                moengageCall(mapMOEngage, MoEngageStaticHelper.TDSCertifDownloadFail)
                errorScreenDialog(false, false)
                null
            }

            else -> {
                moengageCall(mapMOEngage, MoEngageStaticHelper.TDSCertifDownloadFail)
                errorDialog(mContext.getString(R.string.txt_no_certificate_msg), false, false, mContext.getString(R.string.txt_no_certificate))
                null
            }
        }
    }

    suspend fun emailAhlCertificate(tmap: TreeMap<String, Any>): EmailInterestCertificate? = withContext(Dispatchers.Default){
        var response1: EmailInterestCertificate? = null
        val mainActivity: BaseActivity<*>? = mContext as BaseActivity<*>
        if (!mainActivity!!.simInfo) return@withContext null
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        Logges.i("emailAhlCertificate", Gson().toJson(tmap))
        val map = ApiHelperPerameter.addHeader(mContext, tmap)
        val maps = ApiHelperPerameter.getEncriptionBody(
            map,
            mContext
        )

        val mapMOEngage = TreeMap<String, Any>()
        mapMOEngage[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.getLoginModel()?.cif?:""
        mapMOEngage[MoEngageStaticHelper.keyYear] = tmap["ahlInterestPeriod"].toString()
        mapMOEngage[MoEngageStaticHelper.keyAccNo] = tmap["accountNumber"].toString()
        mapMOEngage[MoEngageStaticHelper.keyAction] = "Email"
        var moegHeader = ""
        if (tmap.containsKey("moegHeader")) moegHeader = tmap["moegHeader"].toString()

        // The init event fires before the request; the prefix is empty unless tmap carries
        // "moegHeader".
        moengageCall(mapMOEngage, moegHeader+ MoEngageStaticHelper.homeLoanCertificateSendEmailInit)
        val response = apiHelper?.emailAhlCertificate(requestBody(maps))
        loder(false)
        Logges.i("emailAhlCertificate", "code " + response?.code())
        if (response?.code() == 200) {
            val response2 = response.body()
            // The response is decrypted with the same "skey" generated for the request body, so
            // maps must not be rebuilt between the call and this step.
            val data = RSAEncryptionWithAES.decryptTextUsingAES(response2!!.data.toString(), maps["skey"] as String?)
            Logges.i("emailAhlCertificate", "response $data")
            response1 = Gson().fromJson(data, EmailInterestCertificate::class.java)
            // HTTP 200 alone is not success; the decrypted statusCode picks the event, and
            // response1 is returned either way.
            if (response1.statusCode == 200) {
                moengageCall(mapMOEngage, moegHeader+ MoEngageStaticHelper.homeLoanCertificateSendEmailSucc)
            } else {
                moengageCall(mapMOEngage, moegHeader+  MoEngageStaticHelper.homeLoanCertificateSendEmailFail)
            }
        } else {
            // Any non-200 or missing response returns null and sends no fail event, unlike
            // downloadTdsCertificate.
            errorResponse(
                maps["skey"].toString(), response,false,
                false, false
            )
        }
        return@withContext response1
    }
}
