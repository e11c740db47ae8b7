package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.CommonResponse
import com.evroren.mb.model.SetMPinModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.util.Date
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null
    var retrofit: Retrofit? = null

    suspend fun setMPin(tmap: TreeMap<String, Any>): SetMPinModel? {

        return withContext(Dispatchers.Default) {
            // mContext must be a BaseActivity, or this cast throws. When simInfo is false, the
            // call returns null before any dialog or request.
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()

                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {

                loder(true)
                val tmapFinal = TreeMap<String, Any>()

                // Only the key names are logged, not their values.
                Logges.i("mpindata", Gson().toJson(tmap.keys))

                val encriptionBody = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
                // A null apiHelper leaves response null, which takes the failure branch below.
                val response = apiHelper?.setMPin(requestBody(encriptionBody))
                loder(false)
                Logges.i("mpindata1", "response " + response?.code())

                if (response != null && response.code() == 200) {
                    val encryptedResponse: EncriptionResponseModel = response.body()!!

                    // The response is decrypted with the "skey" from this same request's
                    // encryption body, so the body built above must be reused here rather than
                    // rebuilt.
                    val dataStr = RSAEncryptionWithAES.decryptTextUsingAES(encryptedResponse.data.toString(), encriptionBody["skey"])
                    Logges.i("mpindata", "response $dataStr")
                    val model = Gson().fromJson(dataStr, SetMPinModel::class.java)
                    // A 401 inside the decrypted body ends the session and yields null. Any other
                    // status returns the model, and 200 and 420 both count as success for
                    // analytics.
                    if (model.statusCode != 401) {
                        if (model.statusCode == 200 || model.statusCode == 420) {
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationSuccess)
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationOTPSuccess)
                            // The customer ID is added only after the first two events, so the
                            // MPIN-creation and OTP success events go out without it; the later
                            // events carry it.
                            tmapFinal[MoEngageStaticHelper.keyCustomerID] = model.plainCif ?: ""
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationSuccess)
                            if (RunTimePerameter.forgetMpinCheck) {
                                moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINSuccess)
                            }
                            // The "Sign Up" event carries the customer ID together with these two
                            // fields.
                            tmapFinal["signedUpOn"] = Date()
                            tmapFinal["type"] = "user-pass"
                            moengageCall(tmapFinal, "Sign Up")

                        } else {
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationOTPFailure)
                            if (RunTimePerameter.forgetMpinCheck) {
                                tmapFinal[MoEngageStaticHelper.keyCustomerID] = MySharedPreference(mContext).userCif ?: ""
                                moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINFailure)
                            }
                        }
                        return@withContext model
                    } else {
                        moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationFailure)
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                } else {
                    Logges.i("mpindata1", "response else part")
                    moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationFailure)
                    if (RunTimePerameter.forgetMpinCheck) {
                        tmapFinal[MoEngageStaticHelper.keyCustomerID] = MySharedPreference(mContext).userCif ?: ""
                        moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINFailure)
                    }
                    // The request key goes to errorResponse as a string, together with the raw
                    // response, which may be null.
                    errorResponse(encriptionBody["skey"].toString(), response)

                    return@withContext null
                }
            }
        }
    }

    /**
     * This path checks internet but not Wi-Fi. The customer ID comes from the login model and is
     * present on every event.
     */
    suspend fun setMpin(tmap: TreeMap<String, Any>): CommonResponse? {

        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            Logges.i("setMpin", Gson().toJson(tmap.keys))

            val encriptionBody = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            val tmapFinal = TreeMap<String, Any>()
            tmapFinal[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: ""
            val response = apiHelper?.setMpin(requestBody(encriptionBody))

            loder(false)

            if (response != null && response.code() == 200) {
                val encryptedResponse: EncriptionResponseModel = response.body()!!
                val dataStr = RSAEncryptionWithAES.decryptTextUsingAES(encryptedResponse.data.toString(), encriptionBody["skey"])
                Logges.i("setMpin", "response $dataStr")
                val model = Gson().fromJson(dataStr, CommonResponse::class.java)

                if (model.statusCode == 200) {
                    moengageCall(tmapFinal, MoEngageStaticHelper.settingsChangeMPINSuccess)
                } else {
                    moengageCall(tmapFinal, MoEngageStaticHelper.settingsChangeMPINFailure)
                }
                // A 401 is first recorded as a change failure above, then ends the session and
                // returns null.
                if (model.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                } else {
                    return@withContext model
                }
            } else {
                moengageCall(tmapFinal, MoEngageStaticHelper.settingsChangeMPINFailure)
                errorResponse(encriptionBody["skey"].toString(), response)
                return@withContext null
            }
        }
    }
}
