package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.model.NearByBranchList
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.io.File
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

// Excerpt: this part of the ApiRepository class holds the suspend calls that fetch
// loan documents, nearby branches and profile details, and the multipart builder.
// Members used here but declared in other parts:
//   fun errorResponse(s: String, response: Response<*>?, b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun internetViewDialog(b: Boolean? = null, b1: Boolean? = null, b2: Boolean? = null)
//   fun loder(isShow: Boolean)
//   suspend fun moengageCall(tmap: TreeMap<String, Any?>, eventName: String)
//   fun requestBody(map: HashMap<String, String>): RequestBody
class ApiRepository(val mContext: Context) {

    var apiHelper: ApiHelper? = null


    suspend fun getLoanDocument(tmap: TreeMap<String, Any?>): ResponseBody? {
        return withContext(Dispatchers.Default) {
            // When simInfo is false, the call returns null with no dialog and before the loader is
            // shown. The cast throws if mContext is not a BaseActivity.
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            val body = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap),
                mContext
            )
            val moengageCustomProperty = TreeMap<String, Any?>()
            // If there is no login model, the cif is sent as an empty string.
            moengageCustomProperty[MoEngageStaticHelper.keyCif] =
                RunTimePerameter.getLoginModel()?.cif ?: ""
            // If tmap has no "accountNumber", the string template stores the text "null".
            moengageCustomProperty[MoEngageStaticHelper.keyLoanAccountNo] = "${tmap["accountNumber"]}"
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.loanDetailsDocumentDownloadInit)
            Logges.i("getLoanDocument", "call api");
            val response = apiHelper?.getLoanDocument(requestBody(body))
            loder(false)
            Logges.i("getLoanDocument", "CODE ${response?.code()}");
            // Only exactly 200 counts as success, so 201 or 204 takes the failure path. A null
            // apiHelper also gives a null response and lands here.
            if (response == null || response.code() != 200  ) {
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.loanDetailsDocumentDownloadFail)
                return@withContext null
            } else {
                // Unlike the other calls, this body is returned undecrypted and no success event
                // is sent. The caller owns the ResponseBody and must close it.
                val response: ResponseBody? = response.body()
                 return@withContext response
            }

        }

    }

    /**
     * The map argument is already-serialised JSON sent as the "jsonData" part. The file is only
     * read when the body is written, so a missing path fails at upload time, not here.
     */
    fun getMultiPartModel(imagePath: String, map: String): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("jsonData", map)
        val file = File(imagePath)
        builder.addFormDataPart(
            "profileImage", file.name, file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )
        return builder.build()
    }

     suspend fun getNearByBranch(tmap: TreeMap<String, Any?>): NearByBranchList? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(true)
                return@withContext null
            }
            loder(true)
            Logges.i("getNearByBranch",Gson().toJson(tmap));
            Logges.i(
                "getNearByBranchapi",
                "getNearByBranchModel"
            );
            val body = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap),
                mContext
            )
            val moengageCustomProperty = TreeMap<String, Any?>()
            moengageCustomProperty[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.getLoginModel()?.cif ?: ""
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorInit)

            val response = apiHelper?.getNearByBranch(requestBody(body))
            loder(false)

            Logges.i("getNearByBranch","code ${response?.code()}");
            if (response == null || response.code() != 200) {
                Logges.i("NearByBranch", "errorResponse")
                errorResponse("${body["skey"]}",response)
                return@withContext null
            }

            val response2 = response.body()!!
            // The response is decrypted with the same "skey" that getEncriptionBody placed in the
            // request map, so that map must stay in scope until this point.
            val responseText =
                RSAEncryptionWithAES.decryptTextUsingAES(response2.data.toString(), body["skey"])
            Logges.i("getNearByBranch","responseres $responseText");

            val model = Gson().fromJson<NearByBranchList>(
                responseText,
                NearByBranchList::class.java
            )
            // This checks the status code inside the decrypted payload, which is separate from the
            // HTTP code checked earlier.
            if(model.statusCode==200){
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorNearbyBranchFetchedSucc)
            }else{
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorNearbyBranchFetchFail)
            }

            // A 401 inside the decrypted payload means the session has expired even though HTTP
            // returned 200. The fail event has already fired above, and the caller gets null, just
            // as it would for a network failure.
            if (model?.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }else{
                return@withContext model;
            }

        }
    }

    suspend fun getProfileDetails(): ProfileModelResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)

            // The map is deliberately empty, so the request carries only what addHeader adds.
            val sendingParam = TreeMap<String, Any>()
            Logges.i("getProfileDetails",Gson().toJson(sendingParam));
            val body = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, sendingParam),
                mContext
            )
            val moengageCustomProperty = TreeMap<String, Any?>()
            moengageCustomProperty[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.getLoginModel()?.cif ?: ""
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.profileInitiated)
            val response = apiHelper?.getProfileDetails(requestBody(body))
            loder(false)
            if (response == null || response.code() != 200) {
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.profileFailure)
                errorResponse("${body["skey"]}",response)
                return@withContext null
            }

            val response2 = response.body()!!
            val responseText =
                RSAEncryptionWithAES.decryptTextUsingAES(response2.data.toString(), body["skey"])
            Logges.i("getProfileDetails","response $responseText");
            val model = Gson().fromJson<ProfileModelResponse>(
                responseText,
                ProfileModelResponse::class.java
            )
            if(model?.statusCode==200){
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.profileSuccess)
            }else{
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.profileFailure)
            }
            // A 401 is handled the same way as in getNearByBranch.
            if(model?.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext);
                return@withContext null
            }else{
                return@withContext model;
            }

        }

    }





}
