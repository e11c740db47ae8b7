package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.LoginModel
import com.evroren.mb.model.PincodeResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Every method casts mContext to BaseActivity, so this repository must be built with a
 * BaseActivity or the first call throws ClassCastException.
 */
class ApiRepository(val mContext: Context) {
    var apiHelper: ApiHelper? = null
    var retrofit: Retrofit? = null

    suspend fun login(tmap: TreeMap<String, Any>): LoginModel? =
        withContext(Dispatchers.Default) {

            // If there is no SIM info, the call returns null silently, with no dialog and no
            // loader.
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(null, null, null)
                return@withContext null
            }
            loder(true)
            var loginModel: LoginModel? = null
            val moeGengageMap = TreeMap<String, Any>()
            // Any loginMode other than "mpin", including a missing key (which reads as "null"), is
            // reported as a fingerprint login.
            if (tmap["loginMode"].toString().equals("mpin")) {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaMPINInitiated)
            } else {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaFingerprintInitiated)
            }

            Logges.i("login", Gson().toJson(tmap))
            val header = ApiHelperPerameter.addHeader(mContext, tmap)
            val encyptions: HashMap<String, String> =
                ApiHelperPerameter.getEncriptionBody(header, mContext)
            val response: Response<EncriptionResponseModel?>?
            Logges.i("callloginapi", "call here");
            response = apiHelper?.login(requestBody(encyptions))
            Logges.i("callloginapi", "end here");

            Logges.i("callloginapi", "status code " + response!!.code());

            // The loader is hidden before any status check, so both the success path and the error
            // path leave it hidden.
            loder(false)
            if (response.code() == 200) {
                val encriptionResponseModel: EncriptionResponseModel = response.body()!!
                // The response is decrypted with the "skey" entry of the same map that encrypted
                // the request, so each reply can only be read with the map built for its own call.
                val responseString = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    encyptions["skey"]
                )
                Logges.i("login", "response " + responseString)
                loginModel = Gson().fromJson(responseString, LoginModel::class.java)
                // Status 200 and 420 return without a failure event. Any other status fires the
                // failure event but still returns the parsed model to the caller.
                if (loginModel.statusCode == 200 || loginModel.statusCode == 420) {
                    return@withContext loginModel
                }
                if (tmap["loginMode"].toString().equals("mpin")) {
                    moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaMPINFailure)
                } else {
                    moengageCall(
                        moeGengageMap,
                        MoEngageStaticHelper.loginViaFingerprintFailure
                    )
                }
                return@withContext loginModel
            }
            if (tmap["loginMode"].toString().equals("mpin")) {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaMPINFailure)
            } else {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaFingerprintFailure)
            }
            Logges.i("login", "responsecode  " + response.code())

            errorResponse(encyptions.get("skey").toString(), response)
            return@withContext loginModel
        }

    /**
     * TreeMap iterates in key order, so only the values are hashed, in sorted-key order, each
     * followed by a bar. For example, {a=1, b=2} hashes "|1|2|", and an empty map hashes "|".
     */
    fun hashWithSHA256(tmap: TreeMap<String, Any>): String? {
        var tranData = "|"
        for ((_, value) in tmap) {
            tranData += "$value|"
        }
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val bhash: ByteArray = md.digest(tranData.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder()
            for (b in bhash) {
                // Masking with 0xff turns the signed byte into 0..255. A one-digit result such as
                // "a" for 0x0a is padded to "0a", so the digest is always 64 hex characters.
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }

            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    fun internetViewDialog(
        isActivityCloase: Boolean? = null,
        popupBack: Boolean? = null,
        dialogBack: Boolean? = null
    ) {
        (mContext as BaseActivity<*>).runOnUiThread {
            (mContext as BaseActivity<*>).apply {
                if (this.popupDialog != null) {
                    this.popupDialog = null
                }
                // A new popup always replaces the previous reference rather than reusing it.
                this.popupDialog = InternetPopup(this, true)

                this.popupDialog?.ShowPopup("", isActivityCloase, dialogBack) {
                }
                this.popupDialog?.setCancelable(true)
                this.popupDialog?.setCanceledOnTouchOutside(true)
            }
        }


    }

    fun internetWiFiViewDialog(
        isActivityCloase: Boolean? = null,
        popupBack: Boolean? = null,
        dialogBack: Boolean? = null
    ) {
        (mContext as BaseActivity<*>).runOnUiThread {
            (mContext as BaseActivity<*>).apply {
                if (this.wifipopupDialog != null) {
                    this.wifipopupDialog = null
                }
                this.wifipopupDialog = WifiPopup(this, true)

                this.wifipopupDialog?.ShowPopup("", isActivityCloase, dialogBack) {
                }
                // Unlike the internet popup, the Wi-Fi popup cannot be dismissed by the user.
                this.wifipopupDialog?.setCancelable(false)
            }
        }


    }

    // Posts 200 to show the loader and 201 to hide it.
    fun loder(isShow: Boolean) {
        if (isShow) {
            (mContext as BaseActivity<*>).loaderState.postValue(200)
        } else {
            (mContext as BaseActivity<*>).loaderState.postValue(201)
        }
    }

    suspend fun getProfileImage(): okhttp3.ResponseBody? = withContext(Dispatchers.Default) {

        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(null, null, null)
            return@withContext null
        }


        // The map is empty, so only the fields added by addHeader are sent.
        val tmap = TreeMap<String, Any>()
        val header = ApiHelperPerameter.addHeader(mContext, tmap)
        val encyptions: HashMap<String, String> =
            ApiHelperPerameter.getEncriptionBody(header, mContext)

        val moeGengageMap = TreeMap<String, Any>()
        // An empty customer ID is sent when no login model is stored yet.
        moeGengageMap[MoEngageStaticHelper.keyCustomerID] =
            RunTimePerameter.loginModel?.cif ?: ""
        moengageCall(moeGengageMap, MoEngageStaticHelper.profileImageInitiated)
        val response: Response<okhttp3.ResponseBody?>?
        response = apiHelper?.getProfileImage(requestBody(encyptions))
        Logges.i("getProfileImage", "CODE " + response?.code());
        // Any non-200 response, or a missing apiHelper, yields null with no error handling and no
        // loader.
        if (response?.code() == 200) {
            return@withContext response.body()
        }
        return@withContext null

    }

    suspend fun getState(tmap: TreeMap<String, Any>): PincodeResponse? =
        withContext(Dispatchers.Default) {

            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(null, null, null)
                return@withContext null
            }

            loder(true)
            var pinCodeModel: PincodeResponse? = null

            Logges.i("getState", Gson().toJson(tmap))
            val header = ApiHelperPerameter.addHeader(mContext, tmap)
            val encyptions: HashMap<String, String> =
                ApiHelperPerameter.getEncriptionBody(header, mContext)
            val response: Response<EncriptionResponseModel?>?
            response = apiHelper?.getState(requestBody(encyptions))

            loder(false)

            if (response?.code() == 200) {
                val encriptionResponseModel: EncriptionResponseModel = response.body()!!
                val responseString = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    encyptions["skey"]
                )
                Logges.i("getState", "response " + responseString)
                pinCodeModel = Gson().fromJson(responseString, PincodeResponse::class.java)
                // A 401 inside the decrypted body ends the session and returns null instead of the
                // model.
                if (pinCodeModel.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                return@withContext pinCodeModel
            }


            return@withContext null
        }
}
