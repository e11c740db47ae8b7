/*
 * Backs an account statement screen: it sends encrypted requests for the customer's account list,
 * the date periods, a statement, an emailed statement and profile details, and reports results
 * through LiveData. initVariable must run first, because it sets the context, session fields and
 * repository that every other call reads. getAccountApi picks the selected account and then calls
 * getDateList. getAccountStatement, getDownloadMap and getEmailStatement all build their bodies
 * from the shared stmtReqModel. Each request wraps a body and header in JSON and encrypts it with
 * ApiHelperPerameter.getEncriptionBody. The callback then decrypts the response with that map's
 * "skey", so each callback keeps its own map.
 */
package com.evroren.mb.accountsttement

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.AppzillonUtils
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.model.ActStmtReqModel
import com.evroren.mb.model.ErrorResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.TransactionModel
import com.evroren.mb.model.TransactionResponse
import com.evroren.mb.model.TransactionTimePeriod
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountStatementViewModel : ViewModel() {
    /**
     * Stays -1 until getAccountApi finds the account in the fetched list. It then holds that
     * account's index in accountlist.
     */
    var accountselectionPosition = -1
    /**
     * Shared request state: initVariable and getAccountApi fill the account fields, and the screen
     * fills dates and filters. Every request builder reads from it, and getAccountStatement writes
     * the server's dates back into it.
     */
    var stmtReqModel = ActStmtReqModel()
    val datelistModel = MutableLiveData<ArrayList<TransactionTimePeriod>>()
    val stmtResObserver = MutableLiveData<Boolean>()
    /**
     * Receives 204 or any other non-200, non-401 status from the statement call, 500 when the
     * statement response cannot be handled, and 321 when the email call fails.
     */
    val stmtError = MutableLiveData<Int>()
    /**
     * Receives 151 after the account list is parsed, 1 after a statement list is stored and 311
     * after the email call succeeds.
     */
    val allchange = MutableLiveData<Int>()
    /**
     * Receives 312 when a download map is built and when an email request is sent.
     */
    val updateSession = MutableLiveData<Int>()
    val dialogAbove100 = MutableLiveData<Int>()
    /**
     * Every error posted here carries statusCode 200 and a "not found" message, whatever HTTP
     * status caused it.
     */
    val errorResponse = MutableLiveData<ErrorResponse>()
    /**
     * Set to true when a request is enqueued and to false in every response or failure callback,
     * so each started request clears it once.
     */
    val loader = MutableLiveData<Boolean>()
    val changeaccount = MutableLiveData<Boolean>()

    /**
     * Stays null until initVariable reaches its last step, and getProfileDetails does nothing
     * while it is null.
     */
    var apiRepository: ApiRepository? = null
    var profileModel: ProfileModelResponse? = null
    /**
     * Replaced on each successful statement response, before stmtResObserver fires.
     */
    var stmtResList: ArrayList<TransactionModel>? = null
    var emailid: String? = null
    var accountlist: ArrayList<AccountInfoModel>? = null
    /**
     * Cast at different points to BaseOldActivity, BaseActivity or Activity, so the screen's
     * context must match the cast each method uses.
     */
    lateinit var mContext: Context
    /**
     * These lateinit fields are set only by initVariable. getAccountApi may also set
     * accountnumber, accounttype, availbalance and productClass. Reading one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cif: String
    lateinit var sessionId: String
    lateinit var accountnumber: String
    lateinit var accounttype: String
    lateinit var accName: String
    lateinit var availbalance: String
    lateinit var productClass: String
    /**
     * Only ever set to true in this class: for an intent productClass of "LN", or for an account
     * with shortGroupName "LN" and productClass "L".
     */
    var isAccountTypeString = false
    /**
     * True only when the intent extra is the exact string "true". It adds statementType "mini" to
     * a statement request, and only when selectionPosition is 0.
     */
    var isMini = false
    var isView = false
    var mobileNumber: String = ""
    var defaultUsername: String = ""

    // Returns true when the SIM check fails and no request may be sent.
    fun checkSinInfo(): Boolean {
        return try {
            // If mContext was never set, or matches neither cast, the exception is caught and true
            // is returned, so every caller quietly skips its request.
            if (mContext is BaseOldActivity)
                !(mContext as BaseOldActivity).getSimInfo()
            else
                !(mContext as BaseActivity<*>).simInfo
        } catch (ex: Exception) {
            true
        }
    }

    fun getAccountApi() {
        val header: JSONObject
        val bodyDate = JSONObject()
        val headerData = JSONObject()
        try {
            val body = JSONObject()
            // The header and the body both carry cif; the header also carries sessionId.
            body.put("cif", "" + cif)

            headerData.put("sessionId", sessionId)
            headerData.put("cif", cif)
            // A null header throws NullPointerException, which this JSONException catch does not
            // stop, so the method ends before any request is sent.
            header = ApiHelperPerameter.addHeader(headerData)!!
            bodyDate.put("body", body)
            bodyDate.put("header", header)

        } catch (ex: org.json.JSONException) {

        }
        // The returned map holds the encrypted payload and the "skey" later used to decrypt this
        // call's response; the callback below reads it from this local variable.
        val bodyMap = ApiHelperPerameter.getEncriptionBody(bodyDate.toString())
        Logges.i("mbAccountList111", "account req  " + Gson().toJson(bodyMap))

        val values = Gson().toJson(bodyMap)
        val requestUpdate = ApiHelperPerameter.getRequestBody(values)
        // The SIM check runs after encryption but before the loader is set, so a skipped call
        // leaves the loader untouched.
        if (checkSinInfo())
            return
        val exampleApiMethodCall = APIClient.apiInterface.mbAllAccountList(requestUpdate)
        loader.postValue(true)
        // enqueue runs the call asynchronously and returns at once; results arrive only through
        // this callback.
        exampleApiMethodCall.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                loader.postValue(false)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                Logges.i("mbAccountList", "data getAccountApi " + Gson().toJson(response.body()))
                loader.postValue(false)
                try {
                    // Only a 200 response is decrypted. 401 ends the session, and any other code
                    // posts the "Account list not found" error.
                    if (response.code() == 200) {
                        Logges.i("mbAccountList", "map key present " + bodyMap.containsKey("skey"))
                        val results = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(),
                            bodyMap["skey"]
                        )
                        Logges.i("mbAccountList", "results " + results)
                        val rjsonObj = JSONObject(results)
                        try {
                            // A statusCode other than "200" inside the decrypted JSON counts as a
                            // failure even though the HTTP status was 200.
                            if (rjsonObj.has("statusCode") && rjsonObj.getString("statusCode") != "200") {
                                val errorResponse = ErrorResponse()
                                errorResponse.message = "Account list not found"
                                errorResponse.statusCode = 200
                                this@AccountStatementViewModel.errorResponse.postValue(errorResponse)
                                return
                            }
                            MoEngageStaticHelper.trackEventNoProperties(
                                mContext,
                                MoEngageStaticHelper.statementInit
                            )
                            // getString throws when "status" is absent; the inner catch logs that
                            // and parsing goes on to accInfo.
                            if (rjsonObj.getString("status") == "failure") {
                                val errorResponse = ErrorResponse()
                                errorResponse.message = "Account list not found"
                                errorResponse.statusCode = 200
                                this@AccountStatementViewModel.errorResponse.postValue(errorResponse)

                                return
                            }
                        }catch (ex:Exception){
                            Logges.i("mbAccountList","error " +ex.message)
                        }
                        // A missing accInfo throws to the outer catch, which logs it and posts an
                        // error.
                        val array = rjsonObj.getJSONArray("accInfo")
                        // The TypeToken keeps the generic element type, so Gson builds
                        // AccountInfoModel items rather than maps.
                        accountlist = Gson().fromJson(
                            array.toString(),
                            object : TypeToken<java.util.ArrayList<AccountInfoModel?>?>() {}.type
                        )

                        allchange.postValue(151)

                        // Takes the account matching stmtReqModel.accountNumber; if none was
                        // given, it takes the first one. For a list [A, B] with an empty number, A
                        // fills accountNumber, and B then fails both tests, so position 0 is kept.
                        for (accountInfoModel in accountlist!!) {
                            if (accountInfoModel.accountNumber.equals(stmtReqModel.accountNumber)) {
                                // indexOf returns the first element equal to this one, which is
                                // the current loop item unless equal entries come earlier.
                                accountselectionPosition =
                                    accountlist!!.indexOf(accountInfoModel)
                                // boo and shortGroupName are copied so that later download and
                                // email bodies can send branchOffice and accountClass.
                                stmtReqModel.boo = accountInfoModel.boo
                                stmtReqModel.shortGroupName = accountInfoModel.shortGroupName
                                // Here a loan needs both shortGroupName "LN" and productClass "L",
                                // while initVariable checks only productClass "LN".
                                if (stmtReqModel.shortGroupName.equals("LN")
                                    && accountInfoModel.productClass.equals("L")
                                )
                                    isAccountTypeString = true
                                break
                            } else {
                                if (stmtReqModel.accountNumber.isNullOrEmpty()) {
                                    accountselectionPosition =
                                        accountlist!!.indexOf(accountInfoModel)
                                    accountnumber = accountInfoModel.accountNumber
                                    stmtReqModel.accountNumber = accountnumber
                                    stmtReqModel.shortGroupName  = accountInfoModel.shortGroupName
                                    accounttype = accountInfoModel.group
                                    availbalance = accountInfoModel.availBalance
                                    productClass = accountInfoModel.productClass
                                    stmtReqModel.boo = accountInfoModel.boo
                                    stmtReqModel.shortGroupName = accountInfoModel.shortGroupName
                                    if (stmtReqModel.shortGroupName.equals("LN")
                                        && accountInfoModel.productClass.equals("L")
                                    )
                                        isAccountTypeString = true
                                }
                            }
                        }
                        // The date list is fetched only after an account has been chosen; that
                        // call does its own SIM check and loader updates.
                        getDateList()

                        // Posted even when no account matched, in which case
                        // accountselectionPosition is left unchanged.
                        changeaccount.postValue(true)
                    } else {
                        if (response.code() == 401) {
                            // A 401 ends the session without posting errorResponse.
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }

                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@AccountStatementViewModel.errorResponse.postValue(errorResponse)
                    }
                } catch (e1: Exception) {
                    // Catches failed decryption, a missing accInfo, or a null accountlist in the
                    // loop, and reports each as the same list error.
                    loader.postValue(false)
                    Logges.i("mbAccountList", "exc " + e1.message)
                    val errorResponse = ErrorResponse()
                    errorResponse.message = "Account list not found"
                    errorResponse.statusCode = 200
                    this@AccountStatementViewModel.errorResponse.postValue(errorResponse)
                }
            }
        })
    }

    fun getAccountStatement() {
        val request = JSONObject()
        // Unlike getAccountApi, the SIM check here runs before the request is built.
        if (checkSinInfo())
            return
        val headerData = JSONObject()
        try {
            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("accountNumber", stmtReqModel.accountNumber)
            body.put("accountClass", stmtReqModel.shortGroupName)
            // An empty fromDate asks for all details for the account's group; the server's dates
            // are copied back into stmtReqModel once the response succeeds.
            if (stmtReqModel.fromDate.isNullOrEmpty()) {
                body.put("fromDate", "")
                body.put("allDetails", "Y")
                body.put("group",stmtReqModel.shortGroupName)
            } else
                body.put("fromDate", stmtReqModel.fromDate)
            if (isMini) {
                if (stmtReqModel.selectionPosition != null)
                    if (stmtReqModel.selectionPosition == 0)
                        body.put("statementType", "mini")
            }

            // toDate is sent as it is, even when fromDate is empty.
            body.put("toDate", stmtReqModel.toDate)
            // remarks must be non-null: a null remarks throws NullPointerException outside this
            // catch, so setValueRequest or the screen must set it before this method,
            // getDownloadMap and getEmailStatement run.
            body.put("remarks", stmtReqModel.remarks!!.trim())
            body.put("upperLimit", stmtReqModel.upperLimit)
            body.put("lowerLimit", stmtReqModel.lowerLimit)
            body.put("transType", stmtReqModel.transType)
            // In all three builders, the accountClass key gets shortGroupName and the
            // shortGroupName key gets accountClass (the intent productClass). Keep this mapping
            // when editing any of them.
            body.put("shortGroupName", stmtReqModel.accountClass)

            headerData.put("sessionId", sessionId);
            headerData.put("cif", cif);


            val header: JSONObject = ApiHelperPerameter.addHeader(headerData)!!

            request.put("body", body);
            request.put("header", header);
        } catch (ex: org.json.JSONException) {

        }

        Logges.i("mbAccountList", " --- statement----" + request);
        val bodyMap = ApiHelperPerameter.getEncriptionBody(request.toString())
        val bodyString = Gson().toJson(bodyMap)
        val requestBody = ApiHelperPerameter.getRequestBody(bodyString)
        // Unlike getDateList, the loader is set before the call object is created.
        loader.postValue(true)
        val call = APIClient.apiInterface.mbMiniStatement(requestBody)
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(
                call: retrofit2.Call<EncriptionResponseModel>,
                t: Throwable
            ) {
                loader.postValue(false)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: retrofit2.Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader.postValue(false)

                Logges.i(
                    "mbAccountList",
                    "data getAccountStatement " + Gson().toJson(response.body())
                )
                Logges.i("mbAccountList", "status code getAccountStatement " + response.code())
                try {
                    // 401 ends the session. 204 and other non-200 codes go to stmtError as the raw
                    // status. Only 200 is decrypted.
                    if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return
                    } else if (response.code() == 204) {
                        stmtError.postValue(response.code())
                        return
                    } else if (response.code() == 200) {
                        // The success event is tracked before decryption, so if a later step
                        // throws, the event has still been sent and stmtError then gets 500.
                        var properties = MoEngageStaticHelper.getProperties()

                        properties.addAttribute(
                            MoEngageStaticHelper.keyCif,
                            request.getJSONObject("header").get("cif")
                        )
                        properties.addAttribute(
                            MoEngageStaticHelper.keyAccountNumber,
                            stmtReqModel.accountNumber
                        )
                        properties.addAttribute(
                            MoEngageStaticHelper.keyStatementPeriod,
                            stmtReqModel.fromDate + " " + stmtReqModel.toDate
                        )
                        properties.addAttribute(
                            MoEngageStaticHelper.keyStatementFilter,
                            stmtReqModel.transType
                        )
                        properties.addAttribute(MoEngageStaticHelper.keyAction, "view")
                        properties.addAttribute(
                            MoEngageStaticHelper.keyStatus,
                            "success"
                        )
                        MoEngageStaticHelper.trackEvent(
                            mContext,
                            MoEngageStaticHelper.statementGeneratedSuccess,
                            properties
                        )

                        val results = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(),
                            bodyMap["skey"]
                        )

                        Logges.i("mbAccountList", "statement results " + results)
                        val convertClass = Gson().fromJson(
                            results,
                            TransactionResponse::class.java
                        )

                        Logges.i(
                            "mbAccountList",
                            " responseclass convertclass " + Gson().toJson(convertClass)
                        )
                        Logges.i(
                            "mbAccountList",
                            " responseclass count " + convertClass.count
                        )

                        // count must be present. A null count throws and the catch posts 500
                        // to stmtError, so no list is posted. Above 100 rows the dialog LiveData fires, and the
                        // list is still posted.
                        if (convertClass.count!! > 100)
                            dialogAbove100.postValue(100)

                        // On a first, open-ended request, the server's dates are stored, so
                        // download and email later use the same period that was shown.
                        if (stmtReqModel.fromDate.isNullOrEmpty()) {
                            stmtReqModel.fromDate = convertClass.fromDate
                            stmtReqModel.toDate = convertClass.toDate
                        }
                        // The list is stored before stmtResObserver fires, so observers reading
                        // stmtResList see the new rows.
                        stmtResList = convertClass.accountTransactionInfo;
                        stmtResObserver.postValue(true)
                        allchange.postValue(1)

                    }else{
                        // Reached for any status other than 401, 204 and 200, for example 500,
                        // which is then posted to stmtError as 500.
                        val properties = MoEngageStaticHelper.getProperties()
                        properties.addAttribute(
                            MoEngageStaticHelper.keyStatus,
                            "failure"
                        )
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext, MoEngageStaticHelper.statementGeneratedFailure
                        )
                        stmtError.postValue(response.code())
                    }
                } catch (e1: Exception) {
                    Logges.i("mbAccountList", "exc getAccountStatement " + e1.message)
                    stmtError.postValue(500)
                }
            }
        })
    }

    fun getDateList() {
        // Only cif goes in the body; the periods depend only on the customer, not on the selected
        // account.
        val request = JSONObject()
        val headerData = JSONObject()
        try {

            val body = JSONObject()
            body.put("cif", "" + cif)

            headerData.put("sessionId", sessionId);
            headerData.put("cif", cif);
            val header: JSONObject = ApiHelperPerameter.addHeader(headerData)!!

            request.put("body", body);
            request.put("header", header);
        } catch (ex: org.json.JSONException) {

        }

        val bodyDate = ApiHelperPerameter.getEncriptionBody(request.toString())
        Logges.i("mbAccountList111", "datelist  " + Gson().toJson(bodyDate))

        val bodyString = Gson().toJson(bodyDate)
        val requestBody = ApiHelperPerameter.getRequestBody(bodyString)

        // A skipped call still posts nothing, so datelistModel keeps its old value.
        if (checkSinInfo())
            return
        val call = APIClient.apiInterface.getDateList(requestBody)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(
                call: retrofit2.Call<EncriptionResponseModel>,
                t: Throwable
            ) {
                Logges.i("mbAccountList", "through " + t.message)
                loader.postValue(false)
                call.cancel()
            }

            override fun onResponse(
                call: retrofit2.Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader.postValue(false)
                Logges.i("mbAccountList", "data getDateList " + Gson().toJson(response.body()))

                Logges.i("mbAccountList", "status code getDateList " + response.code())
                try {
                    if (response.code() == 200) {
                        val results = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(),
                            bodyDate["skey"]
                        )
                        Logges.i("mbAccountList getDateList ", "results " + results)
                        // Decrypted JSON is expected to be a bare array of periods.
                        val convertClass = Gson().fromJson<ArrayList<TransactionTimePeriod>>(
                            results,
                            object : TypeToken<ArrayList<TransactionTimePeriod>>() {}.type
                        )


                        datelistModel.postValue(convertClass)
                        // Only the logging is guarded here; a failure here does not undo the value
                        // already posted.
                        try {
                            Logges.i(
                                "mbAccountList",
                                " getDateList convert " + Gson().toJson(convertClass)
                            )
                        } catch (ex: Exception) {
                            Logges.i("mbAccountList", "error getDateList " + ex.message)
                        }
                    } else {
                        // A 401 ends the session; other codes post "Date list not found".
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Date list not found"
                        errorResponse.statusCode = 200
                        this@AccountStatementViewModel.errorResponse.postValue(errorResponse)
                    }
                } catch (e1: Exception) {
                    // A decryption or parse failure is only logged; the loader was already cleared
                    // at the top of the callback.
                    Logges.i("mbAccountList", "exc getDateList " + e1.message)
                }
            }
        })
    }


    /**
     * Builds and encrypts a download request but does not send it. The caller makes the call and
     * needs the returned map's "skey" to decrypt the reply. It has no SIM check and no loader.
     */
    fun getDownloadMap(): HashMap<String, String> {
        val request = JSONObject()
        val headerData = JSONObject()
        try {

            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("accountNumber", stmtReqModel.accountNumber)
            body.put("accountClass", stmtReqModel.shortGroupName)
            // Dates come from stmtReqModel, so after an open-ended statement they hold the period
            // that getAccountStatement copied back.
            body.put("fromDate", stmtReqModel.fromDate)
            body.put("toDate", stmtReqModel.toDate)
            body.put("remarks", stmtReqModel.remarks!!.trim())
            body.put("upperLimit", stmtReqModel.upperLimit)
            body.put("lowerLimit", stmtReqModel.lowerLimit)
            body.put("transType", stmtReqModel.transType)
            body.put("branchOffice", stmtReqModel.boo)
            body.put("shortGroupName", stmtReqModel.accountClass)

            headerData.put("sessionId", sessionId);
            headerData.put("cif", cif);
            // Of the three statement builders, only the download header adds hashkey.
            headerData.put("hashkey", AppzillonUtils.getCurrentSong(mContext));
            val header: JSONObject = ApiHelperPerameter.addHeader(headerData)!!

            request.put("body", body);
            request.put("header", header);

        } catch (ex: org.json.JSONException) {

        }
        Logges.i("mbAccountList", " --- statement download ----" + request);
        val bodyMap = ApiHelperPerameter.getEncriptionBody(request.toString())
        // Posted before the map is returned, so the signal fires whether or not the caller then
        // sends the request.
        updateSession.postValue(312)
        return bodyMap
    }

    fun getEmailStatement() {
        val request = JSONObject()
        if (checkSinInfo())
            return
        val headerData = JSONObject()
        try {

            val body = JSONObject()
            body.put("cif", "" + cif)
            body.put("accountNumber", stmtReqModel.accountNumber)
            body.put("accountClass", stmtReqModel.shortGroupName)
            body.put("fromDate", stmtReqModel.fromDate)
            body.put("toDate", stmtReqModel.toDate)
            // The email comes from stmtReqModel.emailid, which initVariable copies from the
            // intent.
            body.put("email",stmtReqModel.emailid)
            body.put("remarks", stmtReqModel.remarks!!.trim())
            body.put("upperLimit", stmtReqModel.upperLimit)
            body.put("lowerLimit", stmtReqModel.lowerLimit)
            body.put("transType", stmtReqModel.transType)
            body.put("branchOffice", stmtReqModel.boo)
            body.put("shortGroupName", stmtReqModel.accountClass)

            headerData.put("sessionId", sessionId);
            headerData.put("cif", cif)
            val header: JSONObject = ApiHelperPerameter.addHeader(headerData)!!

            request.put("body", body);
            request.put("header", header);

        } catch (ex: org.json.JSONException) {

        }
        Logges.i("mbAccountList", " --- getEmailStatement----" + request);
        val bodyMap = ApiHelperPerameter.getEncriptionBody(request.toString())
        val bodyString = Gson().toJson(bodyMap)
        val requestBody = ApiHelperPerameter.getRequestBody(bodyString)
        loader.postValue(true)
        // Posted when the request is sent, before any reply, so it does not show whether the email
        // went out.
        updateSession.postValue(312)
        val call = APIClient.apiInterface.emailStatement(requestBody)
        call.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onFailure(
                call: retrofit2.Call<EncriptionResponseModel>,
                t: Throwable
            ) {
                loader.postValue(false)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: retrofit2.Call<EncriptionResponseModel>,
                response: Response<EncriptionResponseModel>
            ) {
                loader.postValue(false)
                Logges.i("mbAccountList", "status code getEmailStatement " + response.code())
                try {
                    // Only 200 counts as success (allchange 311); any other non-401 code posts 321
                    // to stmtError.
                    if (response.code() == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return
                    } else if (response.code() == 200) {
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext, MoEngageStaticHelper.statementEmailedSuccess
                        )
                        allchange.postValue(311)
                    } else {
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext, MoEngageStaticHelper.statementEmailedFailure
                        )
                        stmtError.postValue(321)
                    }
                } catch (e1: Exception) {
                    // An exception here is only logged, so neither allchange nor stmtError is
                    // posted.
                    Logges.i("mbAccountList", "exc getAccountStatement " + e1.message)
                }
            }
        })
    }

    /**
     * Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared. A null
     * repository, a non-200 status or any exception ends it without showing anything.
     */
    fun getProfileDetails() = viewModelScope.launch {
        try {
            val response = apiRepository?.getProfileDetails()
            if (response != null) {
                if (response.statusCode == 200) {
                    profileModel = response
                    (mContext as Activity).runOnUiThread {
                        openEditAddress()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Chains four dialogs: edit, then update, then confirm with the map from the update step, then
     * all dialogs are dismissed and the success dialog is shown. Each step opens only from the
     * previous step's updateSuccess; updateEmail does nothing. Needs mContext to be a
     * BaseActivity.
     */
    fun openEditAddress() {
        (mContext as BaseActivity<*>).showDialogFragment(
            EditAddressDialogFragment(profileModel, object : UpdateCallBack {
                override fun updateEmail(email: String) {
                }

                override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                    (mContext as BaseActivity<*>).showDialogFragment(
                        UpdateAddressDialogFragment(profileModel, object : UpdateCallBack {
                            override fun updateEmail(email: String) {
                            }

                            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                (mContext as BaseActivity<*>).showDialogFragment(
                                    ConfirmAddressDialogFragment(
                                        profileModel, treeMap, object : UpdateCallBack {
                                        override fun updateEmail(email: String) {
                                        }

                                        override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                            (mContext as BaseActivity<*>).dismissAllDialogs()
                                            (mContext as BaseActivity<*>).showDialogFragment(
                                                SuccessUpdateDialogFragment()
                                            )
                                        }

                                    }, ""
                                    )
                                )
                            }
                        }, "")
                    )
                }
            }, "")
        )
    }

    fun initVariable(context: Context, intent: Intent) {
        try {
            // mContext is set first, so it is available even when the extras below are missing.
            mContext = context
            // Without all four keys, only mContext and apiRepository are set and the lateinit
            // fields stay unset. The other extras are then read with !!, so a missing "accName",
            // for example, throws at that line. The catch stops it, but apiRepository is then
            // never created.
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId") && intent.hasExtra("mobileNumber")
                && intent.hasExtra("userName")
            ) {
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
                mobileNumber = intent.getStringExtra("mobileNumber")!!
                defaultUsername = intent.getStringExtra("userName")!!
                accountnumber = intent.getStringExtra("accountnumber")!!
                stmtReqModel.accountNumber = accountnumber
                accounttype = intent.getStringExtra("accounttype")!!
                accName = intent.getStringExtra("accName")!!
                availbalance = intent.getStringExtra("availbalance")!!
                productClass = intent.getStringExtra("productClass")!!
                emailid = intent.getStringExtra("emailid")!!
                isMini = intent.getStringExtra("isMini")!! == "true"
                isView = intent.getStringExtra("isView")!! == "true"
                Logges.i("emailid", "" + emailid)

                // accountClass takes productClass and is later sent under the shortGroupName key.
                stmtReqModel.accountClass = productClass
                stmtReqModel.emailid = emailid
                 // Checks the productClass extra alone, unlike the shortGroupName and productClass
                 // pair used in getAccountApi.
                 if (productClass == "LN")
                    isAccountTypeString = true
                // Announces the intent-supplied account before any list is fetched.
                changeaccount.postValue(true)

                MoEngageStaticHelper.trackEventNoProperties(
                    mContext,
                    MoEngageStaticHelper.statementInit
                )
            }
            apiRepository = ApiRepository(mContext)
        } catch (ex: Exception) {

        }
    }

    /**
     * Clears the filters to empty strings; this also makes remarks non-null, so the request
     * builders' remarks!!.trim() does not throw.
     */
    fun setValueRequest() {
        stmtReqModel.remarks=""
        stmtReqModel.transType=""
        stmtReqModel.upperLimit=""
        stmtReqModel.lowerLimit=""
    }

}
