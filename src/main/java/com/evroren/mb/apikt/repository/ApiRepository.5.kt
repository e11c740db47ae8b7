package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.R
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class ApiRepository(val mContext: Context) {


    var apiHelper: ApiHelper? = null
    /**
     * Returns the certificate body, or null on every failure path.
     */
    suspend fun downloadAhlCertificate(tmap: TreeMap<String, Any>) = withContext(Dispatchers.Default) {
        // Requires mContext to be a BaseActivity, or the cast throws. When simInfo is false it
        // returns null without showing any dialog.
        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        val params = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)

        //region ==========Moengage==========
        var moegHeader = ""
        val moengTmap = TreeMap<String, Any>()
        moengTmap[MoEngageStaticHelper.getKeyCustomerID()] = RunTimePerameter.getLoginModel()?.cif ?: ""
        // A missing key is sent as the text "null", because toString on a null value returns that.
        moengTmap[MoEngageStaticHelper.getKeyYear()] = tmap["ahlInterestPeriod"].toString()
        moengTmap[MoEngageStaticHelper.getKeyAccNo()] = tmap["accountNumber"].toString()
        moengTmap[MoEngageStaticHelper.getKeyAction()] = "Download"
        // The optional moegHeader value prefixes each event name. With no such key the name has no
        // prefix.
        if (tmap.containsKey("moegHeader")) {
            moegHeader = tmap["moegHeader"].toString()
        }
        moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getHomeLoanCertificateDownloadInit()}")
        //endregion

        Logges.i("downloadAhlCertificate", "call api")

        var response: Response<ResponseBody?>? = null

        // If apiHelper is null, response stays null and the call ends in the else branch below.
        apiHelper?.let {
            response = it.downloadAhlCertificate(
                requestBody(params)
            )
        }
        // The loader is hidden before any dialog is shown for the result.
        loder(false)
        Logges.i("downloadAhlCertificate", "CODE ${response?.code()}")
        // Only 200 yields a body. Codes 500–502 log the fail event and show the error screen. Any
        // other code, or a null response, shows the information dialog and logs no fail event.
        when (response?.code()) {
            200 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getHomeLoanCertificateDownloadSucc()}")
                return@withContext response?.body()
            }
            500, 501, 502 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getHomeLoanCertificateDownloadFail()}")
                errorScreenDialog(isActivityClose = false, popupBack = false)
                return@withContext null
            }
            else -> {
                errorDialog(mContext.getString(R.string.no_interest), isActivityCloase = false, popupBack = false, title = "Information")
                return@withContext null
            }
        }
    }

    /**
     * Same flow as downloadAhlCertificate. It adds the exclude-savings flag to the event data and
     * uses its own event names and no-interest message.
     */
    suspend fun downloadInterestCertificate(tmap: TreeMap<String, Any>) = withContext(Dispatchers.Default) {
        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        val params = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        //region ==========Moengage==========
        var moegHeader = ""
        val moengTmap = TreeMap<String, Any>()
        moengTmap[MoEngageStaticHelper.getKeyCustomerID()] = RunTimePerameter.getLoginModel()?.cif ?: ""
        moengTmap[MoEngageStaticHelper.getKeyExcludeSavAccount()] = tmap["excludeSavingCheckBox"].toString()
        moengTmap[MoEngageStaticHelper.getKeyYear()] = tmap["interestPeriod"].toString()
        moengTmap[MoEngageStaticHelper.getKeyAccNo()] = tmap["accountNumber"].toString()
        moengTmap[MoEngageStaticHelper.getKeyAction()] = "Download"
        if (tmap.containsKey("moegHeader")) {
            moegHeader = tmap["moegHeader"].toString()
        }
        moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getInterestCertificateDownloadInit()}")
        //endregion

        Logges.i("downloadInterestCertificate", "call api")

        var response: Response<ResponseBody?>? = null

        apiHelper?.let {
            response = it.downloadInterestCertificate(
                requestBody(params)
            )
        }
        loder(false)
        Logges.i("downloadInterestCertificate", "CODE ${response?.code()}")
        when (response?.code()) {
            200 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getInterestCertificateDownloadSucc()}")
                return@withContext response?.body()
            }
            500, 501, 502 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.getInterestCertificateDownloadFail()}")
                errorScreenDialog(isActivityClose = false, popupBack = false)
                return@withContext null
            }
            else -> {
                errorDialog(mContext.getString(R.string.txt_no_intrest_paid), isActivityCloase = false, popupBack = false, title = "Information")
                return@withContext null
            }
        }
    }

}
