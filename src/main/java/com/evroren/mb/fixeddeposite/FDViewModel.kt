/*
 * Drives the opening of fixed, recurring and tax-saver deposits, chosen by the isfd text, by
 * keeping the user's choices in fields and sending them to encrypted backend endpoints one step at
 * a time. initVariable has to run first, because every request reads the context, cif and session
 * id it stores, and the tax dialogs use its FragmentManager. getAccountApi stores the account
 * list, whose txnId and amlRequestID later requests send. The two maturity calls price the deposit
 * and fetchAccountNominee loads the existing nominee. fdInitialize submits the full request and
 * keeps the reply whose referenceNumber verifyAndCreateFD sends with the OTP. Each request is
 * built as a body plus header JSON envelope, encrypted through ApiHelperPerameter and decrypted
 * with the skey entry of the same map, and each reports back only through LiveData posts or
 * dialogs.
 */
package com.evroren.mb.fixeddeposite

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.fixeddeposite.tax.AllowExceedLinitDialogFragment
import com.evroren.mb.fixeddeposite.tax.CanNotOpenTaxFDDialogFragment
import com.evroren.mb.fixeddeposite.tax.OpenTaxFDDialogFragment
import com.evroren.mb.model.ActStmtReqModel
import com.evroren.mb.model.ErrorResponse
import com.evroren.mb.model.FatchNomineeResponse
import com.evroren.mb.model.FdAccountListResponse
import com.evroren.mb.model.FdCreateResponseModel
import com.evroren.mb.model.MaturityResponse
import com.evroren.mb.model.OtpResponseModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.StaticParameter
import com.google.gson.Gson
import com.moengage.core.Properties

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is held in plain mutable fields that screens write and requests read when the body is
 * built, so each request sends whatever values are present at the moment it is called, and a later
 * response overwrites the stored reply of an earlier one.
 */
class FDViewModel : ViewModel() {

    /**
     * Set from the fdInitialize reply. verifyAndCreateFD reads its referenceNumber and sends an
     * empty string when this is still null.
     */
    var otpResponseModel: OtpResponseModel? = null
    /**
     * Holds the nominee already on the account, stored by fetchAccountNominee on status 200 or
     * 204. fdInitialize copies its fields only when nomineeSelectionType is 1.
     */
    var fatchNomineeResponse: FatchNomineeResponse? = null
    /**
     * Reply of verifyAndCreateFD. Its statusCode decides which value fdCreateResponseObserver
     * receives.
     */
    var fdCreateResponseModel: FdCreateResponseModel? = null
    /**
     * mContext, cif, sessionId and ft are lateinit and are set by initVariable, so reading them
     * earlier throws UninitializedPropertyAccessException. Every request casts mContext to
     * BaseOldActivity to call getSimInfo, so the context must be that activity type.
     */
    lateinit var mContext: Context
    lateinit var cif: String
    /**
     * Sent as depositType and compared case-insensitively with FD, RD and Tax. The analytics
     * branches treat any value other than FD and RD as the tax-saver case, while the fdType
     * mapping and the dialogs react only to Tax. initVariable replaces this default with RD unless
     * the intent carries isFd.
     */
    var isfd: String = "FD"
    /**
     * Outcome codes of the create step: 1 when created, 2 for other failures,
     * FdConstant.otpInvalid when verifyAndCreateFD gets that status back, and 3 when fdInitialize
     * itself is answered with FdConstant.otpInvalid.
     */
    val fdCreateResponseObserver = MutableLiveData<Int>()
    /**
     * Posted with 1 when a non-Tax account list arrives with status 200. A Tax list never posts
     * here.
     */
    val accountResponse = MutableLiveData<Int>()
    /**
     * Posted with 1 once fetchAccountNominee has accepted the reply and tracked its analytics
     * event.
     */
    val fatechNomineeResponse = MutableLiveData<Int>()
    /**
     * Last account list reply. Later requests read txnId and amlRequestID from it; while it is
     * null they send an empty string or leave the key out.
     */
    var fdresponse: FdAccountListResponse? = null
    /**
     * Describes the selected debit account. Its accountNumber is sent by every request after the
     * list step. getAccountApi fills it automatically only when the list holds exactly one
     * account.
     */
    var stmtReqModel: ActStmtReqModel = ActStmtReqModel()
    /**
     * Used by openAllowReached, openTaxFd and canNotopenTaxFd to commit their dialog transactions.
     */
    lateinit var ft: FragmentManager

    //nominee variable
    var nomineeSelectionType: Int? = 0
    /**
     * Copies the value nomineeSelectionType has at construction and does not follow later changes
     * to it. fetchAccountNominee resets both fields to 0 together.
     */
    var accountNomineeType: Int? = nomineeSelectionType
    /**
     * Sent as fetchAccountAddress by fdInitialize, except with nomineeSelectionType 2, where
     * addNomineeSameAddress replaces it.
     */
    var fetchAccountAddress: String? = ""

    //response Obeserve
    val maturityObserve = MutableLiveData<Int>()
    /**
     * Posted with 1 after getMaturityConfirm. It is kept separate from maturityObserve although
     * both requests use getMaturityDetails, so each step can be observed on its own.
     */
    val maturityObserveConfirm = MutableLiveData<Int>()
    /**
     * Overwritten by both maturity calls. verifyAndCreateFD reads its interest rate and maturity
     * date for the success analytics, so a confirm call that runs later changes what is reported.
     */
    var maturityResponse: MaturityResponse? = null
    /**
     * Carries 1 for a generic failure, or the server status code itself when checkResponseCode
     * accepts that code.
     */
    val errorObserve = MutableLiveData<Int>()
    /**
     * -1 means no account has been chosen. The single-account path in getAccountApi sets it to
     * that account's index.
     */
    var accountselectionPosition: Int = -1
    /**
     * Filled only for HTTP codes other than 200 and 401, with a fixed message and statusCode 200.
     * It is always posted together with errorObserve 1.
     */
    val errorResponse = MutableLiveData<ErrorResponse>()

    lateinit var sessionId: String
    /**
     * Posted true just before each request is enqueued. Each callback posts false before it parses
     * anything, and the getSimInfo early return posts nothing at all.
     */
    val loader = MutableLiveData<Boolean>()
    /**
     * Posted true after the single-account path in getAccountApi has copied that account into
     * stmtReqModel and the related fields.
     */
    val changeaccount = MutableLiveData<Boolean>()
    var mobileNumber: String = ""


    /**
     * Nominee entered by hand. fdInitialize sends these only when nomineeSelectionType is 2, with
     * the city as nomineeAddress3 and the state as nomineeAddress4. A non-empty guardian name
     * switches nomineeMinorStatus to 1.
     */
    var addNomineeName: String? = ""
    var addNomineeAge: String? = ""
    var addGuardianName: String? = ""
    var addNomineeRelationShip: String? = ""
    /**
     * The English form is the one sent as nomineeRelationship.
     */
    var addNomineeRelationShipEnglish: String? = ""
    var addNomineeAddress1: String? = ""
    var addNomineeAddress2: String? = ""
    var addNomineeCity: String? = ""
    var addNomineeState: String? = ""
    var addNomineePincode: String? = ""
    var addNomineeSameAddress: String? = ""
    var addNomineeDisplayName: String? = ""
    /**
     * The single-account path in getAccountApi sets schProc, accName and accounttype. fdInitialize
     * sends schProc as sCHPROC, and verifyAndCreateFD reports accounttype in its analytics.
     */
    lateinit var schProc: String
    lateinit var productClass: String
    /**
     * Server message of the most recent failed step. It is written before errorObserve or
     * fdCreateResponseObserver is posted, so observers can read it when they react.
     * getMaturityConfirm does not update it.
     */
    var commonErrorMessage: String? = ""
    /**
     * Available balance of the selected account. For an account that passes the LN and L loan test
     * in getAccountApi, the balance field is used instead.
     */
    var availbalance: String? = ""
    /**
     * Sent as referralCode. With a null value, JSONObject.put removes the key instead of sending
     * it.
     */
    var referralCode: String? = ""

    var isGreaterDays: Boolean? = false
    lateinit var accName: String
    lateinit var accounttype: String
    lateinit var accountnumber: String
    /**
     * displayTenure is used only in analytics. tenureValue is the value fdInitialize and
     * getMaturityConfirm send, after trimming.
     */
    var displayTenure: String? = ""
    var tenureValue: String? = ""
    /**
     * Amount as typed, possibly with commas. Requests send it unchanged, while analytics strip the
     * commas and add an Int, so 1,50,000 is reported as 150000.
     */
    var amount: String? = ""
    var interestPayout: String? = ""
    /**
     * Sent by fdInitialize and reported as the installment date in the RD analytics. A null value
     * drops the key from the request body.
     */
    var autoDebitDay: String? = ""
    var autoDebitDayDisplay: String? = ""
    var interestPayoutFdType: String? = ""
    /**
     * Payout choice. FD and RD send it unchanged as fdType. Tax maps 1 to 10, 2 to 11 and anything
     * else, including null, to 12, so the default 3 sends 3 for FD or RD and 12 for Tax.
     */
    var interestPayoutFdTypeValue: String? = "3"

    var maturityIns: String? = ""
    /**
     * Sent as maturity for FD and RD. Tax requests always send 1 instead.
     */
    var maturityInsValue: String? = "2"
    var accountlist: ArrayList<AccountInfoModel>? = null
    var isCalculate: Boolean? = false
    var emailid: String? = null
    /**
     * Set to true in this class only, from an account whose pan field is exactly YES, and never
     * set back to false here. While it is false, getAccountApi shows the cannot-open dialog for
     * Tax.
     */
    var isPanStatus: Boolean = false

    /**
     * Returns true when the code equals one of eight FdConstant codes. Callers then post that
     * exact code on errorObserve and turn any other status into 1.
     */
    fun checkResponseCode(code: Int): Boolean {
        return if (code == FdConstant.otpInvalid || code == FdConstant.unexpectedResponse || code == FdConstant.noContent || code == FdConstant.amlCode || code == FdConstant.badRequest || code == FdConstant.unAuthorised || code == FdConstant.failedDependency || code == FdConstant.sessionInvalid) {
            true
        } else {
            false
        }
    }

    /**
     * True when the account picked by the single-account path passes the LN and L loan test. That
     * path resets it to false before the test.
     */
    var isAccountTypeString: Boolean = false

    /**
     * Sends the complete deposit request and keeps the reply in otpResponseModel. A status of 200
     * posts nothing. An invalid OTP status posts 3 on fdCreateResponseObserver, and other errors
     * go to errorObserve.
     */
    fun fdInitialize() {
        val mainObject = JSONObject()
        val body = JSONObject()
        var map: HashMap<String, String>
        try {
            // getSimInfo on the hosting activity gates every request in this class. When it
            // returns false, no request is built or sent and no LiveData changes.
            if (!(mContext as BaseOldActivity).getSimInfo())
                return
            body.put("cif", "" + cif)
            body.put("depositType", isfd)
            // txnId and amlRequestID come from the account list reply stored by getAccountApi.
            // Before that reply arrives they are sent as empty strings.
            body.put("txnId", fdresponse?.accountList?.txnId ?: "")
            body.put("accountNumber", stmtReqModel.accountNumber ?: "")
            // Same Tax mapping as in getMaturity and getMaturityConfirm. The three copies must
            // change together, or the quoted fdType and the submitted fdType will differ.
            if (isfd.equals("Tax", true)) {
                body.put("maturity", "1")
                if (this.interestPayoutFdTypeValue.equals("1", false))
                    body.put("fdType", "10")
                else if (this.interestPayoutFdTypeValue.equals("2", false))
                    body.put("fdType", "11")
                else
                    body.put("fdType", "12")
            } else {
                body.put("fdType", this.interestPayoutFdTypeValue ?: "")
                body.put("maturity", this.maturityInsValue ?: "")
            }
            body.put("tnCFlag", "Y")
            body.put("referralCode", referralCode)
            // form60Req starts as N and becomes Y once panAppleid is non-empty. The second put
            // replaces the first value in the JSONObject.
            body.put("form60Req", "N")
            body.put("panApplied", panAppleid ?: "")
            if (panAppleid!!.isNotEmpty())
                body.put("form60Req", "Y")
            body.put("panAppliedDate", panAppliedDate ?: "")
            body.put("panAcckNumber", panAckNumber ?: "")
            // Type 2 below overwrites this key with addNomineeSameAddress.
            body.put("fetchAccountAddress", fetchAccountAddress?:"")
            // displayNominee stays empty unless type 2 fills it.
            body.put("displayNominee", "")
            // nomineeSelectionType picks the nominee source: 1 copies the nominee fetched from the
            // account, 2 sends the hand-entered one, and 3 sends every nominee key empty. Any
            // other value, including the initial 0, adds no nominee keys at all.
            when (nomineeSelectionType) {
                1 -> {
                    body.put("nomineeName", fatchNomineeResponse?.nomineeResponse?.nomineeName ?: "")
                    body.put(
                        "nomineeAddress1",
                        fatchNomineeResponse?.nomineeResponse?.nomineeAddress1 ?: ""
                    )
                    body.put(
                        "nomineeAddress2",
                        fatchNomineeResponse?.nomineeResponse?.nomineeAddress2 ?: ""
                    )
                    body.put(
                        "nomineeAddress3",
                        fatchNomineeResponse?.nomineeResponse?.nomineeAddress3 ?: ""
                    )
                    body.put(
                        "nomineeAddress4",
                        fatchNomineeResponse?.nomineeResponse?.nomineeAddress4 ?: ""
                    )
                    body.put("nomineeAge", "" + fatchNomineeResponse?.nomineeResponse?.nomineeAge)
                    body.put(
                        "nomineeRelationship",
                        fatchNomineeResponse?.nomineeResponse?.nomineeRelationshipWithCustomer
                            ?: ""
                    )
                    body.put(
                        "nomineeMinorStatus",
                        ""
                    )
                    // fetchNomineeDetails appears in the body only for case 1.
                    body.put(
                        "fetchNomineeDetails",
                        "Yes"
                    )
                    body.put(
                        "nomineeGuardianName",
                        fatchNomineeResponse?.nomineeResponse?.guardianForMinorNominee ?: ""
                    )

                }
                2 -> {
                    body.put("fetchAccountAddress", addNomineeSameAddress ?: "")
                    body.put("nomineeName", addNomineeName ?: "")
                    body.put("nomineeAddress1", addNomineeAddress1 ?: "")
                    body.put("nomineeAddress2", addNomineeAddress2 ?: "")
                    body.put("nomineeAddress3", addNomineeCity ?: "")
                    body.put("nomineeAddress4", addNomineeState ?: "")
                    body.put("nomineeAge", addNomineeAge ?: "")
                    body.put("nomineeRelationship", addNomineeRelationShipEnglish ?: "")
                    body.put("displayNominee", addNomineeDisplayName ?: "")
                    body.put("nomineeMinorStatus", "0")
                    // With any non-empty guardian name, nomineeMinorStatus is 1; with a null or
                    // empty name it stays 0.
                    if (!addGuardianName.isNullOrEmpty())
                        body.put("nomineeMinorStatus", "1")
                    body.put("nomineeGuardianName", addGuardianName ?: "")

                }
                3 -> {
                    body.put("nomineeName", "")
                    body.put("nomineeAddress1", "")
                    body.put("nomineeAddress2", "")
                    body.put("nomineeAddress3", "")
                    body.put("nomineeAddress4", "")
                    body.put("nomineeAge", "")
                    body.put("nomineeRelationship", "")
                    body.put("nomineeMinorStatus", "")
                    body.put("nomineeGuardianName", "")
                }
            }
            // customerName comes from the global StaticParameter.userName, not from a field of
            // this ViewModel.
            body.put("customerName", StaticParameter.userName)
            body.put("sCHPROC", schProc)
            body.put("remarks", "")
            body.put("autoDebitDay", autoDebitDay)
            body.put("amlRequestID", fdresponse?.accountList?.amlRequestID ?: "")
            body.put("depositAmount", amount ?: "")
            // The tenure is trimmed before it is sent, and a null value is sent as an empty
            // string.
            body.put("tenure", tenureValue?.trim()?.toString() ?: "")
            body.put("agriIncome", agriIncome ?: "")
            body.put("otherIncome", otherIncome ?: "")

            // Every request in this class wraps the body and a header built by
            // ApiHelperPerameter.addHeader from sessionId and cif in the same two-key envelope
            // before encryption.
            val head = JSONObject()
            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!
            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: Exception) {

        }
        Logges.i("mbAccountList111", "jsobject $mainObject")
        // getEncriptionBody returns the encrypted payload map, including skey. The callback
        // captures this same map because it needs skey to decrypt the reply.
        map = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        // The map minus its skey entry is logged, so that entry stays out of the log while the
        // rest of the payload is printed.
        Logges.i("mbAccountList111", "account req  ${Gson().toJson(map - "skey")}")
        val body2 =
            ApiHelperPerameter.getRequestBody(Gson().toJson(map))
        // The SMS receiver flag is raised before the call. Every failure path below clears it, and
        // only a reply with status 200 leaves it raised.
        MySMSBroadcastReceiver.isRead = true
        val call =
            APIClient.apiInterface.fdInitialize(body2)
        loader.postValue(true)
        // Both callbacks post loader false first, so the loading state ends even when parsing
        // throws later.
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                MySMSBroadcastReceiver.isRead = false
                errorObserve.postValue(1)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {

                loader.postValue(false)
                try {

                    Logges.i("mbAccountList", "status code " + response.code())
                    // HTTP 200 means only that the encrypted envelope arrived. The statusCode
                    // inside the decrypted JSON decides whether the step succeeded.
                    if (response.code() == 200) {
                        val encriptionResponseModel: EncriptionResponseModel? =
                            response.body()
                        val data: String = encriptionResponseModel!!.data.toString()
                        val response1: String? =
                            RSAEncryptionWithAES.decryptTextUsingAES(data, map["skey"])
                        Logges.i("mbAccountList", "otpResponseModel $response1")
                        otpResponseModel =
                            Gson().fromJson(response1, OtpResponseModel::class.java)
                        // Status 200 falls through without posting anything. The stored
                        // otpResponseModel is the only result.
                        if (otpResponseModel?.statusCode == 200) {
                        } else {
                            commonErrorMessage = otpResponseModel?.message
                            MySMSBroadcastReceiver.isRead = false
                            // An invalid OTP status is reported as 3 on fdCreateResponseObserver,
                            // not on errorObserve.
                            if (otpResponseModel?.statusCode == FdConstant.otpInvalid) {
                                fdCreateResponseObserver.postValue(3)
                            } else {
                                // A status that checkResponseCode lists is posted as its own
                                // number, and any status outside that list becomes 1.
                                if (checkResponseCode(otpResponseModel?.statusCode!!))
                                    errorObserve.postValue(otpResponseModel?.statusCode!!)
                                else
                                    errorObserve.postValue(1)
                            }
                        }
                    } else {
                        MySMSBroadcastReceiver.isRead = false
                        // For 401, control passes to BaseActivity.sessionTimeOut, and no other
                        // error signal is posted.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        // Other HTTP codes post a fixed ErrorResponse message and then
                        // errorObserve 1. Every method in this class uses the same message text.
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                    }
                } catch (e: Exception) {
                    // Any parsing error, such as a missing body or a null status that is
                    // force-unwrapped, ends here, clears the SMS flag and is reported as a generic
                    // failure.
                    MySMSBroadcastReceiver.isRead = false
                    errorObserve.postValue(1)
                    Logges.i("mbAccountList", "exc " + e.message)
                }
            }
        })
    }

    /**
     * Loads the nominee already on the selected account into fatchNomineeResponse and posts
     * fatechNomineeResponse 1 on status 200 or 204. It first resets the nominee choice and the
     * account address, so a previous selection does not carry over into a new fetch.
     */
    fun fetchAccountNominee() {
        nomineeSelectionType = 0
        accountNomineeType = nomineeSelectionType
        fetchAccountAddress = ""
        val mainObject = JSONObject()
        var map: HashMap<String, String>
        val body = JSONObject()
        try {
            if (!(mContext as BaseOldActivity).getSimInfo())
                return
            body.put("cif", "" + cif)
            body.put("depositType", isfd)
            // Unlike fdInitialize, a null txnId or accountNumber is passed straight to put here,
            // and put then leaves that key out of the body.
            body.put("txnId", fdresponse?.accountList?.txnId)
            body.put("accountNumber", stmtReqModel.accountNumber)
            val head = JSONObject()
            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!
            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("mbAccountList111", "jsobject $mainObject")
        // Same encrypt, log and decrypt sequence as fdInitialize, with this request's own skey.
        map = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        Logges.i("mbAccountList111", "account req  ${Gson().toJson(map - "skey")}")
        val body2 =
            ApiHelperPerameter.getRequestBody(Gson().toJson(map))
        val call =
            APIClient.apiInterface.fetchAccountNominee(body2)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                errorObserve.postValue(1)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader.postValue(false)
                try {
                    if (response.code() == 200) {
                        val encriptionResponseModel: EncriptionResponseModel? =
                            response.body()
                        val data: String = encriptionResponseModel!!.data.toString()
                        val response1: String? = RSAEncryptionWithAES.decryptTextUsingAES(
                            data,
                            map["skey"]
                        )

                        Logges.i("mbAccountList", "fatch_nominee_results $response1")
                        fatchNomineeResponse =
                            Gson().fromJson(response1, FatchNomineeResponse::class.java)
                        // A 204 status is accepted the same way as 200.
                        if (fatchNomineeResponse?.statusCode == 200 || fatchNomineeResponse?.statusCode == 204) {

                        } else {
                            commonErrorMessage = fatchNomineeResponse?.message
                            if (checkResponseCode(fatchNomineeResponse?.statusCode!!))
                                errorObserve.postValue(fatchNomineeResponse?.statusCode!!)
                            else
                                errorObserve.postValue(1)
                            // Returning here keeps the analytics event and the
                            // fatechNomineeResponse post from firing after an error.
                            return
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                        return
                    }
                    // One analytics event per deposit type. Any type other than FD and RD counts
                    // as the tax-saver event.
                    if (isfd.equals("FD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.fDNominee
                        )
                    else if (isfd.equals("RD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.rDNominee
                        )
                    else
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.tSFDNominee
                        )
                    fatechNomineeResponse.postValue(1)
                } catch (e: Exception) {
                    errorObserve.postValue(1)
                    Logges.i("mbAccountList", "exc " + e.message)
                }
            }
        })
    }

    /**
     * Loads the customer's debit accounts for the current deposit type into fdresponse, which also
     * supplies txnId and amlRequestID to later requests. For Tax it can end in a dialog instead of
     * a LiveData post: limit reached, cannot open, or open.
     */
    fun getAccountApi() {
        val mainObject = JSONObject()
        var mainEncrip: HashMap<String, String> = HashMap<String, String>()
        val body = JSONObject()
        val head = JSONObject()
        try {
            if (!(mContext as BaseOldActivity).getSimInfo())
                return
            body.put("cif", "" + cif)
            body.put("depositType", isfd)
            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!
            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: JSONException) {
        }
        mainEncrip = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        Logges.i("FDViewModelRequest", "account req  ${Gson().toJson(mainEncrip - "skey")}")
        val bodyRequest =
            ApiHelperPerameter.getRequestBody(Gson().toJson(mainEncrip))
        // This endpoint receives only cif and depositType in the body.
        val call = APIClient.apiInterface.accountListPopularData(bodyRequest)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                errorObserve.postValue(1)
                Logges.i("FDViewModelResponse", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader.postValue(false)
                Logges.i("FDViewModelResponse", "status code " + response.code())

                try {
                    if (response.code() == 200) {
                        val response1: String? =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.body()!!.data.toString(),
                                mainEncrip["skey"]
                            )
                        Logges.i("FDViewModelResponse", "results $response1")
                        fdresponse = Gson().fromJson(
                            response1.toString(),
                            FdAccountListResponse::class.java
                        )
                        // The decrypted statusCode decides what follows. Only status 200 reaches
                        // the account selection and the Tax checks at the end.
                        if (fdresponse?.statusCode == 200) {
                            if (isfd.equals("Tax", true)) {
                                // Example: a remaining tax-saver amount of " 0.75 " is trimmed and
                                // parsed to 0.75, which is below 1, so the limit dialog opens and
                                // no account is selected. A non-numeric value throws and ends as
                                // errorObserve 1.
                                if (fdresponse?.accountList?.remainingTaxSaverAmount!!.trim()
                                        .toDouble() < 1
                                ) {
                                    openAllowReached()
                                    return
                                }
                            } else
                                accountResponse.postValue(1)
                            // with a single account, select it right away
                            if (fdresponse?.accountList?.accInfo != null && fdresponse?.accountList != null && fdresponse?.accountList?.accInfo?.size == 1) {
                                // This selection runs for every deposit type, including Tax once
                                // the limit check has passed. The else on the previous branch
                                // covers only the accountResponse post.
                                val model: AccountInfoModel? =
                                    fdresponse!!.accountList!!.accInfo!![0]
                                // The accountNumber set here is sent by every later request. The
                                // other stmtReqModel fields are only stored by this class.
                                stmtReqModel.accountNumber = model!!.accountNumber
                                stmtReqModel.accountClass = model.productClass
                                stmtReqModel.boo = model.boo
                                stmtReqModel.shortGroupName = model.shortGroupName
                                // acctName, schProc and group are force-unwrapped. A null in any
                                // of them throws into the catch, which posts errorObserve 1 after
                                // some of the fields above have already been written.
                                accName = model.acctName!!
                                availbalance = model.availBalance
                                schProc = model.schProc!!
                                isAccountTypeString = false
                                // The PAN flag turns true only for the exact text YES; yes, Y or
                                // null leave it unchanged.
                                if (model.pan?.run { this == "YES" } == true)
                                    isPanStatus = true

                                // Loan test: group LN with class L, or ln with l. Mixed case such
                                // as LN with l matches neither, so that account keeps
                                // availBalance. For a loan account, balance replaces availBalance.
                                if (model.shortGroupName!!.run { this == "LN" } && model.productClass!!.run { this == "L" }) {
                                    availbalance = model.balance
                                    isAccountTypeString = true
                                } else if (model.shortGroupName.run { this == "ln" } && model.productClass!!.run { this == "l" }) {
                                    availbalance = model.balance
                                    isAccountTypeString = true
                                }
                                accounttype = model.group!!
                                // With exactly one account, this index is 0.
                                accountselectionPosition =
                                    fdresponse!!.accountList!!.accInfo!!.indexOf(model)
                                changeaccount.postValue(true)
                            } else {
                                // With several accounts, only the first account's PAN flag is read
                                // and nothing is selected. An empty or absent list throws here and
                                // is reported as errorObserve 1.
                                val model: AccountInfoModel? =
                                    fdresponse!!.accountList!!.accInfo!![0]
                                if (model?.pan?.run { this == "YES" } == true)
                                    isPanStatus = true
                            }
                        } else {
                            // For Tax, status 201 opens the cannot-open dialog instead of posting
                            // an error.
                            if (isfd.equals("Tax", true) && fdresponse?.statusCode == 201) {
                                canNotopenTaxFd()
                            } else {
                                commonErrorMessage = fdresponse?.message
                                if (checkResponseCode(fdresponse?.statusCode!!))
                                    errorObserve.postValue(fdresponse?.statusCode!!)
                                else
                                    errorObserve.postValue(1)
                            }
                            return
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                        return
                    }
                    // Reached only after status 200, whatever the number of accounts. A Tax
                    // deposit needs isPanStatus: without it the cannot-open dialog appears, and
                    // with it the open dialog appears.
                    if (isfd.equals("Tax", true)) {
                        if (isPanStatus == false) {
                            canNotopenTaxFd()
                            return
                        }
                        openTaxFd()
                    }
                } catch (e: java.lang.Exception) {
                    errorObserve.postValue(1)
                    Logges.i("FDViewModelResponse", "exc " + e.message)
                }
            }
        })
    }

    /**
     * Requests interest and maturity figures for the given amount and tenure and stores the reply
     * in maturityResponse. On status 200 it tracks an analytics event and posts maturityObserve 1;
     * otherwise it sets commonErrorMessage and posts an error code.
     */
    fun getMaturity(depositAmount: String, tranure: String) {//getMaturityDetails

        val mainObject = JSONObject()
        var map: HashMap<String, String>
        var body = JSONObject()
        var head = JSONObject()
        try {
            if (!(mContext as BaseOldActivity).getSimInfo())
                return
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("depositType", isfd)
            body.put("txnId", fdresponse?.accountList?.txnId)
            body.put("accountNumber", stmtReqModel.accountNumber)
            if (isfd.equals("Tax", true)) {
                body.put("maturity", "1")
                if (this.interestPayoutFdTypeValue.equals("1", false))
                    body.put("fdType", "10")
                else if (this.interestPayoutFdTypeValue.equals("2", false))
                    body.put("fdType", "11")
                else
                    body.put("fdType", "12")
            } else {
                body.put("fdType", this.interestPayoutFdTypeValue ?: "")
                body.put("maturity", this.maturityInsValue ?: "")
            }
            // interestPayout is overwritten with the payout value being quoted, before the request
            // is even sent, so it changes even when the call fails.
            interestPayout = this.interestPayoutFdTypeValue
            // The tenure and amount come from the arguments here. getMaturityConfirm sends the
            // stored tenureValue and amount instead.
            body.put("tenure", tranure.trim().toString())
            body.put("depositAmount", depositAmount)
            head = JSONObject()
            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!
            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("FDViewModelRequest", "jsobject $mainObject")
        map = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        Logges.i("FDViewModelRequest", "account req  ${Gson().toJson(map - "skey")}")
        val bodyRequest =
            ApiHelperPerameter.getRequestBody(Gson().toJson(map))
        // Same endpoint as getMaturityConfirm. The two methods differ only in where tenure and
        // amount come from, in whether commonErrorMessage is set, and in which observer fires.
        val call = APIClient.apiInterface.getMaturityDetails(bodyRequest)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                errorObserve.postValue(1)
                Logges.i("FDViewModelResponse", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader.postValue(false)
                Logges.i("FDViewModelResponse", "status code " + response.code())
                try {
                    if (response.code() == 200) {

                        val encriptionResponseModel: EncriptionResponseModel? =
                            response.body()
                        val data: String = encriptionResponseModel!!.data.toString()
                        val response1: String? = RSAEncryptionWithAES.decryptTextUsingAES(
                            data,
                            map["skey"]
                        )
                        Logges.i("FDViewModelResponse", "maturity $response1")
                        maturityResponse =
                            Gson().fromJson(response1, MaturityResponse::class.java)
                        // Only status 200 continues to the analytics event and the observer post.
                        if (maturityResponse?.statusCode == 200) {
                        } else {
                            commonErrorMessage = maturityResponse?.message
                            if (checkResponseCode(maturityResponse?.statusCode!!))
                                errorObserve.postValue(maturityResponse?.statusCode!!)
                            else
                                errorObserve.postValue(1)
                            return
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                        return
                    }
                    // The analytics event depends on the deposit type. Any type other than FD and
                    // RD gets the tax-saver event.
                    if (isfd.equals("FD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.fDCalculateInterest
                        )
                    else if (isfd.equals("RD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.rDCalculateInterest
                        )
                    else
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.tSFDCalculateInterest
                        )
                    maturityObserve.postValue(1)
                } catch (e: Exception) {
                    errorObserve.postValue(1)
                    Logges.i("FDViewModelResponse", "exc " + e.message)
                }
            }
        })
    }

    /**
     * Runs the maturity calculation again with the stored tenureValue and amount, replaces
     * maturityResponse with the confirmed figures that later analytics read, and posts
     * maturityObserveConfirm 1 on status 200.
     */
    fun getMaturityConfirm() {
        val mainObject = JSONObject()
        var map: HashMap<String, String>
        var body = JSONObject()
        var head = JSONObject()


        try {
            if (!(mContext as BaseOldActivity).getSimInfo())
                return
            body = JSONObject()
            body.put("cif", "" + cif)
            body.put("txnId", fdresponse?.accountList?.txnId ?: "")
            body.put("accountNumber", stmtReqModel.accountNumber ?: "")
            if (isfd.equals("Tax", true)) {
                body.put("maturity", "1")
                if (this.interestPayoutFdTypeValue.equals("1", false))
                    body.put("fdType", "10")
                else if (this.interestPayoutFdTypeValue.equals("2", false))
                    body.put("fdType", "11")
                else
                    body.put("fdType", "12")
            } else {
                body.put("fdType", this.interestPayoutFdTypeValue ?: "")
                body.put("maturity", this.maturityInsValue ?: "")
            }
            interestPayout = this.interestPayoutFdTypeValue
            body.put("depositType", isfd)
            body.put("tenure", tenureValue.toString().trim().toString())
            // amount is put as it is, and a null value drops the key.
            body.put("depositAmount", amount)
            head = JSONObject()
            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!
            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: JSONException) {
        }
        Logges.i("mbAccountList111", "jsobject $mainObject")
        map = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        Logges.i("mbAccountList111", "account req  ${Gson().toJson(map - "skey")}")
        val bodyRequest =
            ApiHelperPerameter.getRequestBody(Gson().toJson(map))
        val call = APIClient.apiInterface.getMaturityDetails(bodyRequest)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                errorObserve.postValue(1)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                try {
                    // Here the loader is cleared inside the try, but still before any parsing, as
                    // in the other callbacks.
                    loader.postValue(false)
                    if (response.code() == 200) {
                        val encriptionResponseModel: EncriptionResponseModel? =
                            response.body()
                        val data: String = encriptionResponseModel!!.data.toString()
                        val response1: String? = RSAEncryptionWithAES.decryptTextUsingAES(
                            data,
                            map["skey"]
                        )
                        Logges.i("mbAccountList", "maturity $response1")
                        maturityResponse =
                            Gson().fromJson(response1, MaturityResponse::class.java)
                        if (maturityResponse?.statusCode == 200) {
                        } else {
                            // Unlike getMaturity, a failure here does not update
                            // commonErrorMessage, so observers see whatever message an earlier
                            // step left.
                            if (checkResponseCode(maturityResponse?.statusCode!!))
                                errorObserve.postValue(maturityResponse?.statusCode!!)
                            else
                                errorObserve.postValue(1)
                            return
                        }
                    } else {
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                        return
                    }
                    if (isfd.equals("FD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.fDConfirm
                        )
                    else if (isfd.equals("RD", true))
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.rDConfirm
                        )
                    else
                        MoEngageStaticHelper.trackEventNoProperties(
                            mContext,
                            MoEngageStaticHelper.tSFDConfirm
                        )
                    maturityObserveConfirm.postValue(1)
                } catch (e: Exception) {
                    errorObserve.postValue(1)
                    Logges.i("mbAccountList", "exc " + e.message)
                }
            }
        })
    }

    /**
     * PAN application details used only by fdInitialize. A non-empty panAppleid switches form60Req
     * to Y, and a null value in any of the three is sent as an empty string.
     */
    var panAckNumber: String? = ""
    var panAppleid: String? = ""
    var panAppliedDate: String? = ""
    /**
     * Sends the user's OTP with txnId and the reference number from fdInitialize to create the
     * deposit. It tracks success or failure analytics per deposit type, then posts 1,
     * FdConstant.otpInvalid or 2 on fdCreateResponseObserver.
     */
    fun verifyAndCreateFD(otp: String) {
        val mainObject = JSONObject()
        var map: HashMap<String, String>
        var body = JSONObject()
        var head = JSONObject()
        try {
            if (!(mContext as BaseOldActivity).getSimInfo()) {
                return
            }
            body = JSONObject()
            body.put("depositType", isfd)
            body.put("txnId", fdresponse?.accountList?.txnId ?: "")
            // Empty when fdInitialize has not stored a reply.
            body.put("referenceNumber", otpResponseModel?.referenceNumber ?: "")
            body.put("otp", otp)
            head = JSONObject()

            head.put("sessionId", sessionId)
            head.put("cif", cif)
            val header = ApiHelperPerameter.addHeader(head)!!

            mainObject.put("body", body)
            mainObject.put("header", header)
        } catch (e: JSONException) {
        }
        map = ApiHelperPerameter.getEncriptionBody(mainObject.toString())
        Logges.i("mbAccountList111", "account req  ${Gson().toJson(map - "skey")}")
        val bodyRequest =
            ApiHelperPerameter.getRequestBody(Gson().toJson(map))
        val call = APIClient.apiInterface.verifyAndCreateFD(bodyRequest)
        loader.postValue(true)
        call.enqueue(object : Callback<EncriptionResponseModel?> {
            override fun onFailure(call: Call<EncriptionResponseModel?>, t: Throwable) {
                loader.postValue(false)
                errorObserve.postValue(1)
                Logges.i("mbAccountList", "through " + t.message)
                call.cancel()
            }

            override fun onResponse(
                call: Call<EncriptionResponseModel?>,
                response: Response<EncriptionResponseModel?>
            ) {
                loader.postValue(false)
                try {
                    if (response.code() == 200) {
                        val encriptionResponseModel: EncriptionResponseModel? =
                            response.body()
                        val data: String = encriptionResponseModel!!.data.toString()
                        val response1: String? = RSAEncryptionWithAES.decryptTextUsingAES(
                            data,
                            map["skey"]
                        )
                        Logges.i("mbAccountList", "otpResponseModel $response1")
                        fdCreateResponseModel =
                            Gson().fromJson(response1, FdCreateResponseModel::class.java)
                        if (fdCreateResponseModel?.statusCode == 200) {
                            // Properties is the shared object from MoEngageStaticHelper.
                            // Attributes for the deposit type are added to it before the matching
                            // success event is tracked with it.
                            val properties: Properties = MoEngageStaticHelper.properties
                            if (isfd.equals("FD", true)) {
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyCif,
                                    cif
                                )
                                    .addAttribute(
                                        MoEngageStaticHelper.keyDepositACNumber,
                                        stmtReqModel.accountNumber
                                    ).addAttribute(MoEngageStaticHelper.keyDepositType, isfd)
                                    .addAttribute(MoEngageStaticHelper.keyDepositAmount, amount)
                                // The amount is first added as text, then again as an Int with the
                                // commas removed. If parsing fails, as with 1500.50 or a null
                                // amount, the exception is ignored and only the text form is
                                // added.
                                try {
                                    properties.addAttribute(
                                        MoEngageStaticHelper.keyDepositAmount,
                                        amount!!.replace(",", "").toInt()
                                    )
                                } catch (e: Exception) {
                                }
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyRateOfInterest,
                                    maturityResponse?.maturityDetailsResponse?.interestRate
                                ).addAttribute(
                                    MoEngageStaticHelper.keyMaturityDate,
                                    maturityResponse?.maturityDetailsResponse?.maturityDate
                                )
                                    .addAttribute(MoEngageStaticHelper.keyAccountType, accounttype)
                                    .addAttribute(
                                        MoEngageStaticHelper.keyInterestPayout,
                                        interestPayoutFdTypeValue
                                    )
                                    .addAttribute(MoEngageStaticHelper.keyTenure, displayTenure)
                                    .addAttribute(MoEngageStaticHelper.keyStatus, "success");
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.fDSuccess,
                                    properties
                                )
                            } else if (isfd.equals("RD", true)) {
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyCif,
                                    cif
                                )
                                    .addAttribute(
                                        MoEngageStaticHelper.keyDepositACNumber,
                                        stmtReqModel.accountNumber
                                    ).addAttribute(MoEngageStaticHelper.keyDepositType, isfd)
                                    .addAttribute(
                                        MoEngageStaticHelper.keyRateOfInterest,
                                        maturityResponse?.maturityDetailsResponse?.interestRate
                                    ).addAttribute(
                                        MoEngageStaticHelper.keyMaturityDate,
                                        maturityResponse?.maturityDetailsResponse?.maturityDate
                                    )
                                    .addAttribute(MoEngageStaticHelper.keyInstallmentAmount, amount)
                                // RD reports the amount as the installment amount and autoDebitDay
                                // as the installment date, instead of the payout details.
                                try {
                                    properties.addAttribute(
                                        MoEngageStaticHelper.keyInstallmentAmount,
                                        amount!!.replace(",", "").toInt()
                                    )
                                } catch (e: Exception) {
                                }
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyInstallmentDate,
                                    autoDebitDay
                                ).addAttribute(MoEngageStaticHelper.keyTenure, displayTenure)
                                    .addAttribute(MoEngageStaticHelper.keyAccountType, accounttype)
                                    .addAttribute(MoEngageStaticHelper.keyStatus, "success")
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.rDSuccess,
                                    properties
                                )
                            } else {
                                // Any type other than FD and RD takes the tax-saver branch and its
                                // event.
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyCif,
                                    cif
                                )
                                    .addAttribute(
                                        MoEngageStaticHelper.keyDepositACNumber,
                                        stmtReqModel.accountNumber
                                    ).addAttribute(MoEngageStaticHelper.keyDepositType, isfd)
                                    .addAttribute(MoEngageStaticHelper.keyDepositAmount, amount)
                                try {
                                    properties.addAttribute(
                                        MoEngageStaticHelper.keyDepositAmount,
                                        amount!!.replace(",", "").toInt()
                                    )
                                } catch (e: Exception) {
                                }
                                properties.addAttribute(
                                    MoEngageStaticHelper.keyRateOfInterest,
                                    maturityResponse?.maturityDetailsResponse?.interestRate
                                ).addAttribute(
                                    MoEngageStaticHelper.keyMaturityDate,
                                    maturityResponse?.maturityDetailsResponse?.maturityDate
                                )
                                    .addAttribute(
                                        MoEngageStaticHelper.keyInterestPayout,
                                        interestPayoutFdTypeValue
                                    )
                                    .addAttribute(MoEngageStaticHelper.keyTenure, displayTenure)
                                    .addAttribute(MoEngageStaticHelper.keyAccountType, accounttype)
                                    .addAttribute(MoEngageStaticHelper.keyStatus, "success");
                                MoEngageStaticHelper.trackEvent(
                                    mContext,
                                    MoEngageStaticHelper.tSFDSuccess,
                                    properties
                                )
                            }
                            fdCreateResponseObserver.postValue(1)
                        } else {
                            // Failure analytics are tracked per deposit type before the outcome is
                            // posted.
                            if (isfd.equals("FD", true)) {
                                MoEngageStaticHelper.properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.fDFailure
                                )
                            } else if (isfd.equals("RD", true)) {
                                MoEngageStaticHelper.properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.rDFailure
                                )
                            } else {
                                MoEngageStaticHelper.properties.addAttribute(MoEngageStaticHelper.keyStatus, "failure")
                                MoEngageStaticHelper.trackEventNoProperties(
                                    mContext,
                                    MoEngageStaticHelper.tSFDFailure
                                )
                            }
                            commonErrorMessage = fdCreateResponseModel?.message
                            // Only the invalid-OTP status is posted as its own value; every other
                            // non-200 server status becomes 2.
                            if (fdCreateResponseModel?.statusCode == FdConstant.otpInvalid) {
                                fdCreateResponseObserver.postValue(FdConstant.otpInvalid)
                            } else
                                fdCreateResponseObserver.postValue(2)
                        }
                    } else {
                        // Same HTTP handling as the other requests: 401 ends the session, and
                        // other codes post errorResponse and errorObserve 1.
                        if (response.code() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            return
                        }
                        val errorResponse = ErrorResponse()
                        errorResponse.message = "Account list not found"
                        errorResponse.statusCode = 200
                        this@FDViewModel.errorResponse.postValue(errorResponse)
                        errorObserve.postValue(1)
                    }
                } catch (e: Exception) {
                    errorObserve.postValue(1)
                    Logges.i("mbAccountList", "exc " + e.message)
                }
            }
        })
    }

    /**
     * Income figures that fdInitialize sends as agriIncome and otherIncome. A null value is sent
     * as an empty string.
     */
    var agriIncome: String? = ""
    var otherIncome: String? = ""
    /**
     * Shows the limit-reached dialog through ft, which initVariable must have set. All three
     * dialog methods begin and commit a new transaction each time and use the same tag, dialog1.
     */
    fun openAllowReached() {
        val dialog1: DialogFragment = AllowExceedLinitDialogFragment()
        dialog1.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        dialog1.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * getAccountApi shows this for Tax after the list is accepted and isPanStatus is true.
     */
    fun openTaxFd() {
        val dialog1: DialogFragment = OpenTaxFDDialogFragment()
        dialog1.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        dialog1.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Shown for Tax when the list status is 201 or isPanStatus is false.
     */
    fun canNotopenTaxFd() {
        val dialog1: DialogFragment = CanNotOpenTaxFDDialogFragment()
        dialog1.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        dialog1.show(ft.beginTransaction(), "dialog1")
    }

    /**
     * Must run before any request. It stores the context and fragment manager, sets the deposit
     * type, and takes cif and sessionId, then tracks the init event. Exceptions are swallowed, so
     * a failure partway through leaves the later fields unset.
     */
    fun initVariable(intent: Intent, context: Context, fts: FragmentManager) {
        try {
            mContext = context
            ft = fts
            // RD is the fallback when the intent has no isFd extra, replacing the field's FD
            // default.
            isfd="RD"
            if (intent.hasExtra("isFd"))
                isfd = intent.getStringExtra("isFd")!!
            // cif and sessionId are set only when both extras are present. If either is missing,
            // both stay unset and a later read throws UninitializedPropertyAccessException.
            if (intent.hasExtra("userid") && intent.hasExtra("sessionId")) {
                cif = intent.getStringExtra("userid")!!
                sessionId = intent.getStringExtra("sessionId")!!
            }

            // Init analytics event per type. Any type other than RD and FD counts as the tax-saver
            // event.
            if (isfd.equals("RD", true))
                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.rDInit)
            else if (isfd.equals("FD", true))
                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.fDInit)
            else
                MoEngageStaticHelper.trackEventNoProperties(mContext, MoEngageStaticHelper.tSFDInit)
        } catch (e: Exception) {
        }
    }
}
