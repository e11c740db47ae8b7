package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.EmailInterestCertificate
import com.evroren.mb.model.EmailTdsCertificate
import com.evroren.mb.model.EnrollDeviceModel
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

// This excerpt is one part of the ApiRepository class. It covers the suspend calls that email
// interest and TDS certificates and enroll the device, plus the error dialog entry point.
// Members used here and declared in other parts:
//   private fun errorDialogOnUi(repository: ApiRepository, title: String?, error: String, popupBack: Boolean?, isActivityClose: Boolean?)
//   fun internetViewDialog(isActivityClose: Boolean? = null, popupBack: Boolean? = null, dialogBack: Boolean? = null)
//   fun errorResponse(key: String, response: Response<EncriptionResponseModel>?, isActivityClose: Boolean?, popupBack: Boolean?, dialogBack: Boolean?)
//   fun loder(isShow: Boolean)
//   suspend fun moengageCall(tmap: TreeMap<String, Any>, eventName: String)
//   fun requestBody(map: HashMap<String, String>): RequestBody
class ApiRepository(val mContext: Context) {

    /**
     * While this is null, every request here yields a null response and the method returns null.
     */
    var apiHelper: ApiHelper? = null

    suspend fun emailInterestCertificate(tmap: TreeMap<String, Any>): EmailInterestCertificate? {
        return withContext(Dispatchers.Default) {
            // This requires mContext to be a BaseActivity. When simInfo is false the call ends
            // with null and shows no dialog.
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            // The loader is shown only after both checks pass, so the early returns leave nothing
            // to hide.
            loder(true)
            Logges.i("emailInterestCertificate",Gson().toJson(tmap))
            // The "skey" entry of this map is the session key. The response body is decrypted with
            // this same key, so the map must not be rebuilt between the request and the
            // decryption.
            val map = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            var traceinit2 = TreeMap<String, Any>()
            traceinit2[MoEngageStaticHelper.getKeyCustomerID()] = RunTimePerameter.loginModel?.cif?:""
            // A missing tmap key is recorded as the text "null", because toString on a null value
            // gives that string.
            traceinit2[MoEngageStaticHelper.getKeyExcludeSavAccount()] = tmap["excludeSavingCheckBox"].toString()
            traceinit2[MoEngageStaticHelper.getKeyYear()] = tmap["interestPeriod"].toString()
            traceinit2[MoEngageStaticHelper.getKeyAccNo()] = tmap["accountNumber"].toString()
            traceinit2[MoEngageStaticHelper.getKeyAction()] = "Email"
            // When the caller passes "moegHeader", its text prefixes every event name for this
            // call. Otherwise the names are used unchanged.
            val moegHeader=if(tmap.containsKey("moegHeader"))tmap["moegHeader"].toString() else ""
            moengageCall(traceinit2, moegHeader+MoEngageStaticHelper.getInterestCertificateSendEmailInit())


            val response = apiHelper?.emailInterestCertificate(
                requestBody(map)
            )
            loder(false)
            Logges.i("emailInterestCertificate", "code " + response?.code())
            // A null apiHelper gives a null response, which takes the error branch like any
            // non-200 code.
            if (response != null && response.code() == 200) {
                val encriptionResponseModel = response.body() as EncriptionResponseModel?
                val data = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel!!.data.toString(),
                    map["skey"]
                )
                Logges.i("emailInterestCertificate", "response " + data)
                val emailInterestCertificate = Gson().fromJson(data, EmailInterestCertificate::class.java)
                // HTTP 200 only means the call returned a body. The decrypted statusCode decides
                // whether the success or the failure event is sent, and the model is returned
                // either way.
                if (emailInterestCertificate.statusCode == 200)
                        moengageCall(traceinit2,moegHeader+ MoEngageStaticHelper.getInterestCertificateSendEmailSucc())
                else
                     moengageCall(traceinit2,moegHeader+ MoEngageStaticHelper.getInterestCertificateSendEmailFail())

                return@withContext emailInterestCertificate
            } else {
                // The user gets feedback through errorResponse, and the caller still receives
                // null.
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
            return@withContext null
        }
    }
    suspend fun emailTdsCertificate(tmap: TreeMap<String, Any>): EmailTdsCertificate? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("emailTdsCertificate",Gson().toJson(tmap))
            val map = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            var traceinit2 = TreeMap<String, Any>()
            traceinit2[MoEngageStaticHelper.getKeyCustomerID()] = RunTimePerameter.loginModel?.cif?:""
            traceinit2[MoEngageStaticHelper.getKeyAssessmentYear()] = tmap["tdsYear"].toString()
            traceinit2[MoEngageStaticHelper.getKeyQuarter()] = tmap["quarter"].toString()



            val response = apiHelper?.emailTdsCertificate(requestBody(map))
            loder(false)
            Logges.i("emailTdsCertificate", "code " + response?.code())
            if (response != null && response.code() == 200) {
                val encriptionResponseModel = response.body()
                val data = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel!!.data.toString(),
                    map["skey"]
                )
                Logges.i("emailTdsCertificate", "response " + data)
                val emailTdsCertificate = Gson().fromJson(data, EmailTdsCertificate::class.java)
                if (emailTdsCertificate.statusCode == 200)
                    moengageCall(traceinit2, MoEngageStaticHelper.getTDSCertifSendEmailSucc())
                else
                    moengageCall(traceinit2, MoEngageStaticHelper.getTDSCertifSendEmailFail())
                return@withContext emailTdsCertificate
            } else {
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
            return@withContext null
        }
    }
    /**
     * Unlike the certificate calls, this one has no SIM check, loader, internet dialog or error
     * dialog. Every failure is reported only as a null result.
     */
    suspend fun enrollDevice(tmap: TreeMap<String, Any?>): EnrollDeviceModel? {

        return withContext(Dispatchers.Default) {
            if (!AppUtilities.checkForInternet(mContext)) {
                return@withContext null
            }

            val map = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap), mContext
            )
            // The session key is left out of the logged request map
            Logges.i("enrollDeviceviewmodel", "enrollDeviceviewmodelData in api : " + map.filterKeys { it != "skey" })
            val response =
                apiHelper?.enrollDevice(requestBody(map))

            Logges.i(
                "dashboardviewmodel",
                "enroll status code : " + response?.code()
            )


            if (response != null && response.code() == 200) {
                val encriptionResponseModel = response.body() as EncriptionResponseModel?
                val data = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel!!.data.toString(), map["skey"]
                )
                Logges.i("enrollDeviceviewmodel", "enrollDeviceviewmodelData : " + data)

                val enrollDeviceModel = Gson().fromJson(data, EnrollDeviceModel::class.java)

                // A decoded statusCode other than 200 falls through to null, the same as a
                // transport failure.
                if (enrollDeviceModel.statusCode == 200) {
                    Logges.i("enrollDeviceviewmodel", "enrollDeviceviewmodel : " + enrollDeviceModel)
                    return@withContext enrollDeviceModel
                }


                Logges.i("dashboardviewmodel", "dashboardviewmodel else part : " + map.filterKeys { it != "skey" })
            } else {
                Logges.i("dashboardviewmodel", "dashboardviewmodel else : " + map.filterKeys { it != "skey" })
            }
            return@withContext null
        }
    }
    /**
     * Repository calls run on Dispatchers.Default, so the dialog is posted to the activity's UI
     * thread. mContext must be a BaseActivity.
     */
    public fun errorDialog(error: String, isActivityCloase: Boolean? = null, popupBack: Boolean? = null,title:String?=null) {

        (mContext as BaseActivity<*>).runOnUiThread {
            errorDialogOnUi(this,title,error, popupBack, isActivityCloase)
        }
    }

}
