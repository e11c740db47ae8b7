package com.evroren.mb.apikt.repository

import android.annotation.SuppressLint
import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.ErrorBodyModel
import com.evroren.mb.model.FetchFormDetails
import com.evroren.mb.model.FreezeResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.io.IOException
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit

// This file shows part 8 of 22 of the class ApiRepository. This part holds the error handling
// for failed responses and the error screen dialog, and the form 15 and freeze/unfreeze account calls.
// Members used here that are declared in other parts:
//   fun errorDialog(error: String, isActivityCloase: Boolean?, popupBack: Boolean?, title: String? (has a default))
//   fun internetViewDialog(isActivityFinish: Boolean? (has a default), closeUp: Boolean? (has a default), popupBack: Boolean? (has a default))
//   fun loder(isShow: Boolean)
//   suspend fun moengageCall(tmap: TreeMap<String, Any?>, eventName: String)
//   fun requestBody(map: HashMap<String, String>): RequestBody
//   private fun onRedirectResponse(repository: ApiRepository, model: ErrorBodyModel?)
//   private fun showScreenErrorDialog(repository: ApiRepository, popupBack: Boolean?, isActivityClose: Boolean?)
class ApiRepository(val mContext: Context) {

    private var retrofit: Retrofit? = null
    var apiHelper: ApiHelper? = null

    @SuppressLint("SuspiciousIndentation")
    fun errorResponse(
        key: String,
        response: Response<EncriptionResponseModel>?,
        isActivityClose: Boolean? = false,
        popupBack: Boolean? = false,
        dialogBack: Boolean? = false
    ) {
        try {
            Logges.i("errorResponse", "" + response?.code() + "")
            when {
                // A missing response makes code() null, so the !! throws and the outer catch ends
                // the call with no dialog. Codes of 500 and above skip body parsing and go
                // straight to the full error screen.
                response?.code()!! > 499 -> errorScreenDialog(isActivityClose, popupBack)

                else -> {
                    if (response?.errorBody() != null) {
                        // The error body is parsed as an EncriptionResponseModel, the same
                        // envelope whose data field successful calls decrypt.
                        val converter = retrofit!!.responseBodyConverter<EncriptionResponseModel?>(EncriptionResponseModel::class.java, arrayOfNulls(0))
                        try {
                            val data = converter.convert(response.errorBody()!!)
                            Logges.i("errorResponse", "error body $data")
                            if (data?.data != null) {
                                // The payload is decrypted with the key passed in, which callers
                                // take from the "skey" entry of their encrypted request body.
                                var result = RSAEncryptionWithAES.decryptTextUsingAES(data.data.toString(), key)
                                if (result != null) {
                                    var errorbody = Gson().fromJson(result, ErrorBodyModel::class.java)
                                    when (response.code()) {
                                        // 401 ends the session instead of showing the server
                                        // message.
                                        401 -> BaseActivity.sessionTimeOut(mContext)

                                        // Dialogs and navigation must run on the main thread,
                                        // while the suspend calls below work on
                                        // Dispatchers.Default.
                                        307 -> (mContext as BaseActivity<*>).runOnUiThread {
                                            onRedirectResponse(this, errorbody)
                                        }

                                        500 -> {
                                        }

                                        else -> errorDialog(errorbody?.message ?: "somthing went wrong error body null first ", isActivityClose, popupBack, errorbody!!.titleMessage ?: "Alert")
                                    }
                                } else {
                                    when (response.code()) {
                                        500 -> {
                                        }

                                        else -> errorDialog("somthing went wrong error body null first ${response.code()}", isActivityClose, popupBack)
                                    }
                                }
                                Logges.i("errorResponse", "error body result $result")
                            } else if (response.code() != 500) {
                                errorDialog("somthing went wrong error body null ${response.code()}", isActivityClose, popupBack)
                            }
                        } catch (ex: IOException) {
                            if (response.code() != 500) {
                                errorDialog("somthing went wrong error body not formate ${response.code()}", isActivityClose, popupBack)
                            }
                        }
                    } else {
                        if (response?.code() != 500) errorDialog("somthing went wrong error body null ${response?.code()}", isActivityClose, popupBack)
                        Logges.i("customerAuthenticate", "error null body")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callers may be on a background coroutine, so the screen dialog is posted to the UI thread.
     */
    fun errorScreenDialog(isActivityClose: Boolean?, popupBack: Boolean?) {
        (mContext as BaseActivity<*>).runOnUiThread {
            showScreenErrorDialog(this, popupBack, isActivityClose)

        }
    }

    /**
     * Returns null when the SIM check fails, when offline (after the no-internet dialog), or when
     * the HTTP code is not 200. A 200 whose statusCode is not 200 still returns the parsed model.
     */
    suspend fun form15CustomerDetails(tmap: TreeMap<String, Any?>)= withContext(Dispatchers.Default) {


        val context = mContext as BaseActivity<*>
        var fetchFormDetails: FetchFormDetails?=null

        if(!context.getSimInfo()){
            return@withContext fetchFormDetails
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext  fetchFormDetails
        }
        loder(true)
        Logges.i("form15CustomerDetails",Gson().toJson(tmap))
        var hashmap = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext,tmap),mContext)
        // This shadows the tmap parameter. The request map was already encrypted above, so from
        // here on tmap is only the analytics event map.
        var tmap=TreeMap<String,Any?>()
        tmap.put(MoEngageStaticHelper.keyCustomerID,RunTimePerameter?.loginModel?.cif?:"")
       moengageCall(tmap,MoEngageStaticHelper.form15GHInit)

        val response = apiHelper?.form15CustomerDetails(requestBody(hashmap))

        loder(false)
        Logges.i("form15CustomerDetails","code ${response?.code()}")
        if (response != null&&response.code()==200) {
            // Only a 200 reaches here. The body is decrypted with the "skey" entry of the request
            // body that was sent.
            val result = RSAEncryptionWithAES.decryptTextUsingAES(response.body()!!.data.toString(), hashmap.get("skey") as String)
            Logges.i("form15CustomerDetails","response ${result}")
            fetchFormDetails = Gson().fromJson(result, FetchFormDetails::class.java)

            // statusCode is the service result inside the decrypted JSON, separate from the HTTP
            // 200 already checked.
            if (fetchFormDetails.statusCode==200){
                moengageCall(tmap,MoEngageStaticHelper.form15GHInitSucc)
            }else{
                moengageCall(tmap,MoEngageStaticHelper.form15GHInitFail)
            }
        }else{
            // All flags are false, so the error dialog neither closes the activity nor pops back.
            errorResponse(hashmap.get("skey").toString(), response, false, false, false)
        }

        fetchFormDetails
    }

    suspend fun freezeUnfreezeAccount(tmap: TreeMap<String, Any?>)= withContext(Dispatchers.Default) {


        val context = mContext as BaseActivity<*>
        var response: FreezeResponse? = null

        if(!context.getSimInfo()){
            return@withContext response
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext  response
        }
        loder(true)

        Logges.i("freezeUnfreezeAccount",Gson().toJson(tmap))

        var hashmap = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext,tmap),mContext)
        var eventMap=TreeMap<String,Any?>()
        eventMap.put(MoEngageStaticHelper.keyCustomerID,RunTimePerameter?.loginModel?.cif?:"")
        // A missing accountNumber becomes the text "null" in the event, since toString() on null
        // gives that.
        eventMap.put(MoEngageStaticHelper.keyAccountNumber,tmap.get("accountNumber").toString())

        // Only the exact value "freeze" counts as freezing. Any other value, including null, is
        // reported with the unfreeze events.
        if (tmap.get("operation")=="freeze"){
            moengageCall(eventMap,MoEngageStaticHelper.acFreezeInit)
        }else{
            moengageCall(eventMap,MoEngageStaticHelper.acUnfreezeInit)
        }

        val apiResponse = apiHelper?.freezeUnfreezeAccount(requestBody(hashmap))
        Logges.i("freezeUnfreezeAccount","code ${apiResponse?.code()}")
        // The loader is hidden before the code check, so it closes on success and failure alike.
        loder(false)

        if (apiResponse != null&&apiResponse.code()==200) {
            val result = RSAEncryptionWithAES.decryptTextUsingAES(apiResponse.body()!!.data.toString(), hashmap.get("skey") as String)
            Logges.i("freezeUnfreezeAccount","response ${result}")
            response = Gson().fromJson(result, FreezeResponse::class.java)

            if (response.statusCode==200){
                if (tmap.get("operation")=="freeze"){
                    moengageCall(eventMap,MoEngageStaticHelper.acFreezeSuccess)
                }else{
                    moengageCall(eventMap,MoEngageStaticHelper.acUnfreezeSucc)
                }

            }else{

                if (tmap.get("operation")=="freeze"){
                    moengageCall(eventMap,MoEngageStaticHelper.acFreezeFailed)
                }else{
                    moengageCall(eventMap,MoEngageStaticHelper.acUnfreezeFail)
                }
            }
        }else{
            errorResponse(hashmap.get("skey").toString(), response = apiResponse)
        }

        response
    }

}
