package com.evroren.mb.apikt.repository

import android.content.Context

import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.LoginModel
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
import okhttp3.RequestBody
import retrofit2.Response

class ApiRepository(val mContext: Context,var viewListener: ApiTaskView?) {
    var apiHelper: ApiHelper? = null

    suspend fun setBiometric(tmap: TreeMap<String, Any>): LoginModel? {
        return withContext(Dispatchers.Default) {
            // mContext must be a BaseActivity, or this cast throws. Without SIM info it returns
            // null with no loader and no events.
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            val requestBody: RequestBody
            loder(true)
            var response: Response<EncriptionResponseModel>? = null
            // Only the string "true" counts as enabling. A Boolean true or any other value is
            // treated as a disable request.
            val biometricEnable = tmap["biometricStatus"] == "true"
            Logges.i("login", Gson().toJson(tmap))
            val addHeader = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(
                    mContext,
                    tmap
                ), mContext
            )

            // The customer ID is an empty string when there is no login model or no cif.
            val map = TreeMap<String, Any>()
            map[MoEngageStaticHelper.keyCustomerID] =
                if (RunTimePerameter.getLoginModel() != null)
                    RunTimePerameter.getLoginModel()!!.cif ?:""
                else ""
            if (biometricEnable)
                moengageCall(
                    map,
                    MoEngageStaticHelper.settingsBiometricEnableMPINValidationInitiated
                )
            else
                moengageCall(
                    map,
                    MoEngageStaticHelper.settingsBiometricDisableMPINValidationInitiated
                )

            // With no apiHelper, response stays null and the call is reported as a failure.
            if (apiHelper != null) {
                requestBody = requestBody(addHeader)
                response = apiHelper!!.setBiometric(requestBody)
            }

            // The loader is hidden before any outcome is handled. The early returns above exit
            // before it is ever shown.
            loder(false)
            if (response == null || response.code() != 200) {
                if (biometricEnable) {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableMPINValidationFailure
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableFailure
                    )
                } else {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableMPINValidationFailure
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableFailure
                    )
                }

                // The same "skey" from addHeader must be used for the error body and the success
                // decryption, so addHeader is built once and reused.
                errorResponse(addHeader["skey"].toString(), response)
                return@withContext null
            }
            // A 200 reply with an empty body throws here.
            val decryptedResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(
                    response.body()!!.data.toString(),
                    addHeader["skey"]
                )
            Logges.i("login", "response " + decryptedResponse)
            val loginModel =
                Gson().fromJson<LoginModel>(
                    decryptedResponse, LoginModel::class.java
                )
            // Any statusCode other than 200 records failure events, but only 401 returns null.
            // Other non-200 models still reach the caller, who must check statusCode.
            if (loginModel.statusCode != 200) {
                if (biometricEnable) {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableMPINValidationFailure
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableFailure
                    )
                } else {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableMPINValidationFailure
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableFailure
                    )
                }
            } else {
                if (!biometricEnable) {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableMPINValidationSuccess
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricDisableSuccess
                    )

                } else {
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableMPINValidationSuccess
                    )
                    moengageCall(
                        map,
                        MoEngageStaticHelper.settingsBiometricEnableSuccess
                    )

                }
            }

            // A 401 has already logged failure events above. Here it ends the session and returns
            // null instead of the model.
            if (loginModel.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
            loginModel
        }

    }
}
