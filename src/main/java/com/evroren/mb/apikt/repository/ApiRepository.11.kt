package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.model.GetKycLink
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.model.InterestAccountList
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.TreeMap

class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null

    suspend fun getIconsAndMenu(string: TreeMap<String, Any>): DashBoardResponse? {
        // Returns null when apiHelper is unset, the HTTP code is not 200, or the decrypted
        // statusCode is not 200.
        return withContext(Dispatchers.Default) {
            var iconsandMenuRespone: DashBoardResponse? = null
            val tmap = ApiHelperPerameter.addHeader(mContext, string)
            // The map carries the "skey" entry. It must stay in scope, because the decryption
            // below reads that same key.
            val map = ApiHelperPerameter.getEncriptionBody(tmap, mContext)
            val result = apiHelper?.getIconsAndMenu(
                Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            )
            Logges.i("getIconsAndMenu", "result = " + result?.code())
            if (result != null) {
                if (result.code() == 200) {
                    val jsonObject = result.body()
                    // The response data is AES-encrypted with the session key sent in the request
                    val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                        jsonObject!!.data.toString(),
                        map["skey"]
                    )
                    Logges.i("getIconsAndMenu", dec)
                    val log = Gson().fromJson(dec, DashBoardResponse::class.java)
                    if (log.statusCode == 200) {
                        iconsandMenuRespone = log
                    }
                }
            }
            iconsandMenuRespone
        }
    }

    /**
     * The result is only stored as JSON in MySharedPreference through saveIconeModel. Nothing?
     * means the return value can only ever be null.
     */
    suspend fun getImageUrl(): Nothing? {
        return withContext(Dispatchers.Default) {
            // With no connection this returns null without showing the internet dialog the other
            // calls use.
            if (!AppUtilities.checkForInternet(mContext)) {
                return@withContext null
            } else {
                var resultResponse: IconModelResponse?
                val result = apiHelper?.getIconsImage()
                Logges.i("imageurl", "response code   " + result?.code())
                if (result != null) {
                    if (result.code() == 200) {
                        resultResponse = result.body()
                        val m: MySharedPreference = MySharedPreference(mContext)
                        Logges.i("imageurl", "response code   " + resultResponse)
                        m.saveIconeModel(Gson().toJson(resultResponse))
                    }
                }
            }
            null
        }
    }

    suspend fun getInterestAccountList(tmap: TreeMap<String, Any>): InterestAccountList? {
        return withContext(Dispatchers.Default) {
            // mContext must be a BaseActivity, or this cast throws. A failed SIM check returns
            // null before any request is made.
            if (!(mContext as BaseActivity<*>).getSimInfo()) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("getInterestAccountList", Gson().toJson(tmap))
            val tmap1 = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(tmap1, mContext)
            val tMap = java.util.TreeMap<String, Any>()
            // The customer ID falls back to an empty string when no login model is present.
            tMap[MoEngageStaticHelper.getKeyCustomerID()] =
                RunTimePerameter.loginModel?.cif ?: ""
            // The init event is sent before the request. Success or failure is reported only after
            // a decryptable 200 response.
            moengageCall(tMap, MoEngageStaticHelper.getInterestCertificateInit())
            val result = apiHelper?.getInterestAccountList(requestBody(map))
            loder(false)
            Logges.i("getInterestAccountList", "code " + result?.code())
            if (result != null && result.code() == 200) {
                val jsonObject: EncriptionResponseModel? = result.body()
                val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                    jsonObject!!.data.toString(),
                    map["skey"]
                )
                Logges.i("getInterestAccountList", "response $dec")
                val log = Gson().fromJson(dec, InterestAccountList::class.java)
                if (log.statusCode == 200) {
                    moengageCall(tMap, MoEngageStaticHelper.getInterestCertificateInitSucc())
                } else {
                    moengageCall(tMap, MoEngageStaticHelper.getInterestCertificateInitFail())
                }
                // The model is returned whatever its statusCode, so callers must check it
                // themselves.
                log
            } else {
                // A null result or a non-200 HTTP code goes to errorResponse with the session key,
                // and the call yields null.
                errorResponse(map["skey"].toString(), result, false, false, false)
                null
            }
        }
    }

    suspend fun getKycLink(tmap: TreeMap<String, Any>): GetKycLink? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).getSimInfo()) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("getKycLink", Gson().toJson(tmap))
            // This stays null unless the HTTP code is 200 and the decrypted statusCode is not 401.
            var getKycLinkModel: GetKycLink? = null
            Logges.i("getKycLinkapi", "getKycLinkModel")
            val tmap1 = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(tmap1, mContext)
            val tMap = java.util.TreeMap<String, Any>()
            tMap[MoEngageStaticHelper.getKeyCustomerID()] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(tMap, MoEngageStaticHelper.getVKYCConsentProvided())
            val result = apiHelper?.getKycLink(requestBody(map))
            loder(false)
            Logges.i("getKycLink", "response")
            if (result != null && result.code() == 200) {
                val jsonObject: EncriptionResponseModel? = result.body()
                val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                    jsonObject!!.data.toString(),
                    map["skey"]
                )
                Logges.i("getKycLink", "response $dec")
                getKycLinkModel = Gson().fromJson(dec, GetKycLink::class.java)
                if (getKycLinkModel.statusCode == 200) {
                    moengageCall(tMap, MoEngageStaticHelper.getVKYCLinkInvokedSucc())
                } else {
                    moengageCall(tMap, MoEngageStaticHelper.getVKYCLinkInvokedFail())
                }
                // A 401 ends the session and drops the model, after the failure event has already
                // been sent.
                if (getKycLinkModel.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    getKycLinkModel = null
                }
            } else {
                Logges.i("getKycLink", "response")
                errorResponse(map["skey"].toString(), result)
            }
            getKycLinkModel
        }
    }

}
