package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.GstOtpResponse
import com.evroren.mb.model.NearByBranchList
import com.evroren.mb.model.StateAndCityList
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

/**
 * Each call below casts this context to BaseActivity, so only an activity of that type can be
 * passed in.
 */
class ApiRepository(private val mContext: Context){

    private var apiHelper: ApiHelper? = null

    /**
     * Runs on Dispatchers.Default. It returns null when simInfo is false, when there is no
     * internet, after an error response, or on a 401 inside the decrypted body.
     */
    suspend fun getBranchDetailsByPinOrDistrict(tmap: TreeMap<String?, Any?>): NearByBranchList? = withContext(Dispatchers.Default) {
        // When simInfo is false, this returns null with no dialog and no request.
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getBranchDetailsByPin", Gson().toJson(tmap))
                Logges.i("getBranchDetailsByPinapi", "getBranchDetailsByPinModel")
                // The "skey" entry of this map is later used to decrypt the reply, so decryption
                // must read from this same map.
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val tmapVal = TreeMap<String?, Any?>()
                // The header is an optional prefix for every event name. Without it the bare event
                // name is sent.
                val moegHeader = if(tmap.containsKey("moegHeader")) {
                    tmap["moegHeader"].toString()
                } else ""
                // Stays empty when there is no login model or it has no cif.
                var cifVal = ""
                if(RunTimePerameter.getLoginModel() != null){
                    if(RunTimePerameter.getLoginModel()!!.cif != null){
                        cifVal = RunTimePerameter.getLoginModel()!!.cif!!
                    }
                }
                tmapVal[MoEngageStaticHelper.keyCustomerID] = cifVal
                // A missing key gives the text "null" here, because toString on a null value
                // yields "null".
                tmapVal[MoEngageStaticHelper.keyPIN] =  tmap["pinCode"].toString()
                tmapVal[MoEngageStaticHelper.keyCity] =  tmap["city"].toString()
                tmapVal[MoEngageStaticHelper.keyState] =  tmap["state"].toString()
                // The start event is sent before the request, so it is recorded even if the call
                // fails.
                moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchInit}")
                val res = apiHelper?.getBranchDetailsByPinOrDistrict(requestBody(map))
                loder(false)
                Logges.i("getBranchDetailsByPin", "code ${res?.code().toString()}")
                // A null response takes the else branch as well, since res?.code() is then null.
                if (res?.code() == 200) {
                    // A 200 reply with an empty body throws here.
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"] as String?
                    )
                    Logges.i("BranchDetailsByPin", "responseres $decResponse")
                    val response = Gson().fromJson(decResponse, NearByBranchList::class.java)
                    // A 401 in the body also sends the fail event before the session timeout.
                    if (response.statusCode == 200){
                        moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchSucc}")
                    }else
                        moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchFail}")
                    // HTTP 200 can still carry a 401 in the decrypted body. That ends the session
                    // and returns null.
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                } else {
                    Logges.i("getBranchDetailsByPin", "errorResponse")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            } else {
                internetViewDialog()
                null
            }
        } else null
    }

    /**
     * This follows the same flow as getBranchDetailsByPinOrDistrict but sends no analytics events.
     */
    suspend fun getBranchStateDist(tmap: TreeMap<String?, Any?>): StateAndCityList? = withContext(Dispatchers.Default) {
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getBranchStateDist", Gson().toJson(tmap))
                Logges.i("getBranchStateDistapi", "getBranchStateDistModel")
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val res = apiHelper?.getBranchStateDist(requestBody(map))
                loder(false)
                Logges.i("getBranchStateDist", "code ${res?.code().toString()}")
                if (res?.code() == 200) {
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"] as String?
                    )
                    Logges.i("BranchStateDist", "responseres $decResponse")
                    val response = Gson().fromJson(decResponse, StateAndCityList::class.java)
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                } else {
                    Logges.i("StateDist", "errorResponse")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            } else {
                internetViewDialog()
                null
            }

        }else
            null
    }
    
    suspend fun getGstOtp(tmap: TreeMap<String?, Any?>): GstOtpResponse? = withContext(Dispatchers.Default){
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getotp", Gson().toJson(tmap))
                Logges.i("getotp", tmap.toString())
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val tmapVal = TreeMap<String?, Any?>()
                // Holds an empty string when there is no login model or no cif.
                tmapVal[MoEngageStaticHelper.keyCif] = if (RunTimePerameter.getLoginModel() != null) RunTimePerameter.getLoginModel()?.cif.orEmpty() else ""
                tmapVal[MoEngageStaticHelper.keyIFSC] = tmap["ifscCode"].toString()
                tmapVal[MoEngageStaticHelper.keyNameOnAccount] = tmap["name"].toString()
                tmapVal[MoEngageStaticHelper.keyAccNumber] = tmap["accountNumber"].toString()
                tmapVal[MoEngageStaticHelper.keyBankName] = tmap["bankName"].toString()
                tmapVal[MoEngageStaticHelper.keyTransferType] = tmap["transferType"].toString()
                // The timestamp is taken when the request is built, not when the reply arrives.
                tmapVal[MoEngageStaticHelper.keyDateTime] = AppUtilities.showCurrentDateTime()
                tmapVal[MoEngageStaticHelper.keyAmount] = tmap["amount"].toString()
                tmapVal[MoEngageStaticHelper.keyRemarks] = tmap["tnxRemarks"].toString()
                val moegHeader = if(tmap.containsKey("moegHeader")) {
                    tmap["moegHeader"].toString()
                } else ""
                // the session key stays out of the log
                Logges.i("getGstOtpapiRequest", "response${map.filterKeys { it != "skey" }}")
                val res = apiHelper?.getGstOtp(requestBody(map))
                loder(false)
                Logges.i("getGstOtpapi", "response${res?.code()}")
                if (res?.code() == 200 ) {
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"] as String?
                    )
                    Logges.i("getGstOtp", "response $decResponse")
                    val response = Gson().fromJson(decResponse, GstOtpResponse::class.java)
                    if (response.statusCode == 200)
                        moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitSuccess}")
                    else
                        moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitFailed}")
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                }else{
                    // A failed HTTP call sends the same fail event as a non-200 status in the
                    // body.
                    moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitFailed}")
                    Logges.i("getGstOtp", "response")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            }else{
                internetViewDialog()
                null
            }
        }else
            null
    }
}
