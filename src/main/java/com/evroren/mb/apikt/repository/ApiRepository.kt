package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.R
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apikt.api.RetrofitBuilder
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorBaseDialogFragment
import com.evroren.mb.model.AhlAccountList
import com.evroren.mb.model.CallbackStatusCheckModel
import com.evroren.mb.model.ErrorBodyModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import com.google.gson.Gson
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Every public call casts mContext to BaseActivity, so this repository must be built with a
 * BaseActivity or those casts throw ClassCastException.
 */
class ApiRepository(val mContext: Context) {

    var retrofit: Retrofit? = null
    var apiHelper: ApiHelper? = null

    /**
     * Uses the shared RetrofitBuilder.retrofit; the !! throws at construction if it has not been
     * set up.
     */
    init {
        retrofit = RetrofitBuilder.retrofit
        apiHelper = ApiHelper(RetrofitBuilder.getApiService(retrofit!!))
    }

    /**
     * A non-empty title replaces the default alert title, and its icon comes from the first
     * keyword it contains, ignoring case. "Information Alert" matches ALERT first and gets
     * ic_alert.
     */
    private fun errorDialogAction(title: String?, error: String, isActivityClose: Boolean?, popupBack: Boolean?) {
        var title1 = mContext.getString(R.string.aleart)
        var icon = R.drawable.ic_alert
        if (!(title.isNullOrEmpty())) {
            if (StringConversion.toUpperCase(title).contains("ALERT")) {
                icon = R.drawable.ic_alert
            } else if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                icon = R.drawable.ic_alert_info
            } else if (StringConversion.toUpperCase(title).contains("ERROR")) {
                icon = R.drawable.ic_alert
            }
            title1 = title
        }
        CommonDialog.yesNoDialog(mContext, errorDialogListener( isActivityClose,this,popupBack), title1, error, icon, mContext.getString(R.string.aleart_done),null,true,null)
    }

    private fun errorResponseAction(body: ErrorBodyModel) {
        BaseActivity.alertDialog(mContext,body.message!!,false,true,false,body.titleMessage)
    }

    private fun errorScreenDialogAction(isActivityClose: Boolean?,popupBack: Boolean?) {
        val dialog = ErrorBaseDialogFragment(errorScreenFragmentListener( isActivityClose,this,popupBack))
        (mContext as BaseActivity<*>).showDialogFragment( dialog)
    }

    private fun internetViewDialogAction(isActivityClose: Boolean?, popupBack: Boolean?, dialogBack: Boolean?) {
        CommonDialog.yesNoDialog(mContext,
            internetViewDialogListener(isActivityClose,
                this,
                popupBack,
                dialogBack),
            mContext.getString(R.string.aleart),
            mContext.getString(R.string.internet_connection),
            R.drawable.ic_alert_info,
            mContext.getString(R.string.aleart_done),
            null,
            true,
            null)
    }

    private fun internetWiFiViewDialogAction(isActivityClose: Boolean?, popupBack: Boolean?, dialogBack: Boolean?) {
        CommonDialog.yesNoDialog(mContext,
            internetWiFiViewDialogListener (isActivityClose,
                this,
                popupBack,
                dialogBack),
            mContext.getString(R.string.enable_mobile_data),
            mContext.getString(R.string.wifi_internet_connection),
            R.drawable.ic_alert_info,
            mContext.getString(R.string.aleart_done),
            null,
            true,
            null)
    }

    /**
     * Returns null when the SIM check fails, when there is no internet, or on a non-200 or null
     * HTTP response. A decoded body is returned even when its statusCode is not 200.
     */
    suspend fun ahlAccountList(tmap: TreeMap<String, Any>): AhlAccountList? {
        return withContext(Dispatchers.Default)
        {
            val response: Response<EncriptionResponseModel>?
            var responseModel: AhlAccountList? = null
            // Returns without showing any dialog.
            if (!((mContext as BaseActivity<*>).simInfo)) {
                return@withContext null
            }

            if (!(AppUtilities.checkForInternet(mContext))) {
                responseModel = null
                internetViewDialog()
                return@withContext responseModel
            }
            loder(true)
            Logges.i("ahlAccountList", Gson().toJson(tmap))
            // The response is decrypted with this map's "skey", so the same map must be kept until
            // the reply is read.
            val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            val moengTmap =   TreeMap<String, Any>()
            // Without a login model the customer ID is sent as an empty string.
            moengTmap[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
            // The init event fires before the request. The success or failure event that follows
            // depends on the decrypted statusCode, not the HTTP code.
            moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInit)
            // If apiHelper is null, response stays null and the null branch below reports the
            // error.
            response = apiHelper?.ahlAccountList(requestBody(map))
            loder(false)
            Logges.i("ahlAccountList", "code ${response?.code()}")
            if (response != null) {
                if (response.code()==200) {
                    // body()!! throws if a 200 reply has no body.
                    val decript = RSAEncryptionWithAES.decryptTextUsingAES(
                        response.body()!!.data.toString(),
                        map["skey"] as String
                    )
                    Logges.i("ahlAccountList", "response $decript")
                    val data = Gson().fromJson<AhlAccountList>(decript, AhlAccountList::class.java)
                    responseModel = data
                    if(data.statusCode==200)
                    {
                        moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInitSucc)
                    }
                    else
                    {
                        moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInitFail)
                    }
                } else {
                    errorResponse(map["skey"].toString(), response, false, false, false)
                }
            } else {
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
                responseModel
        }
    }

    /**
     * Checks run in order: SIM, then internet, then checkForWifyInternet. The first one that fails
     * shows its dialog, if any, and returns null.
     */
    suspend fun callbackStatusCheck(tmap: TreeMap<String, Any>): CallbackStatusCheckModel? {
        return withContext(Dispatchers.Default)
        {
            if (!((mContext as BaseActivity<*>).simInfo)) {
                return@withContext null
            }
            if (!(AppUtilities.checkForInternet(mContext))) {
                internetViewDialog(dialogBack = true)
                return@withContext null
            }
            if (!(AppUtilities.checkForWifyInternet(mContext))) {
                internetWiFiViewDialog()
                return@withContext null
            }

            // Left empty here, so these events carry no customer ID, unlike in ahlAccountList.
            val moengTmap =   TreeMap<String, Any>()
            var response: Response<EncriptionResponseModel>? = null
            val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap),mContext)
            response = apiHelper?.callbackStatusCheck(requestBody(map))
            Logges.i("callbackStatusCheck",response?.code().toString())
            if (response != null) {
                if (response.code()==200) {
                    val decript = RSAEncryptionWithAES.decryptTextUsingAES(
                        response.body()!!.data.toString(),
                        map["skey"] as String
                    )
                    Logges.i("callbackStatusCheck",decript.toString())
                    Logges.i("apiresponse", "callbackStatusCheck $decript")
                    val data = Gson().fromJson<CallbackStatusCheckModel>(decript, CallbackStatusCheckModel::class.java)
                    val responseModel = data
                    // A 401 sends the failure event and times out the session, then falls through
                    // to return null.
                    if(responseModel.statusCode==401)
                    {
                        moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                        BaseActivity.sessionTimeOut(mContext)
                    }
                    else
                    {
                        if((responseModel?.statusCode ?: 0)==200)
                            if(((responseModel?.statusCode?:0)==420))
                            moengageCall(moengTmap,MoEngageStaticHelper.appRegistrationCIFListFetchSuccess)
                        // Any status other than 401 returns the decoded model to the caller.
                        return@withContext responseModel
                    }
                } else {
                    moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                    errorResponse(map["skey"].toString(), response, dialogBack = true)
                    return@withContext null
                }
            } else {
                moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                errorResponse(map["skey"].toString(), response, dialogBack = true)
                return@withContext null
            }
            return@withContext null
        }
    }
}
