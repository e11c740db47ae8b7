/*
 * Runs the app's server calls as suspend functions on Dispatchers.Default. Each one checks the
 * activity's SIM and network state, builds an encrypted request map through ApiHelperPerameter,
 * sends it through ApiHelper and parses the decrypted JSON into a model with Gson. Around each
 * request it shows and hides the activity loader through loder and records MoEngage events through
 * moengageCall: usually an initiated event before sending, then a success or failure event chosen
 * from the decrypted statusCode. A failed HTTP reply goes to errorResponse, which picks an error
 * screen, a session timeout, a redirect message or an alert dialog, posting each dialog to the UI
 * thread. The session key read from the request map under "skey" is the only link between a
 * request and its reply, so it must stay in scope until decryption. The certificate, document and
 * profile-image downloads return the raw ResponseBody with no decryption.
 */
package com.evroren.mb.apikt.repository

import android.annotation.SuppressLint
import android.content.Context
import com.evroren.mb.R
import com.evroren.mb.apikt.api.ApiHelper
import com.evroren.mb.apikt.api.RetrofitBuilder
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorBaseDialogFragment
import com.evroren.mb.model.AccountListResponse
import com.evroren.mb.model.AhlAccountList
import com.evroren.mb.model.ApesStatusResponse
import com.evroren.mb.model.CallbackStatusCheckModel
import com.evroren.mb.model.CheckEmailResponse
import com.evroren.mb.setu.model.CommonResponse
import com.evroren.mb.model.CustomerAuthenticateModel
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.model.DoGstPaymentResponse
import com.evroren.mb.model.EmailInterestCertificate
import com.evroren.mb.model.EmailTdsCertificate
import com.evroren.mb.model.EnrollDeviceModel
import com.evroren.mb.model.ErrorBodyModel
import com.evroren.mb.model.FetchFormDetails
import com.evroren.mb.model.FreezeResponse
import com.evroren.mb.model.GetKycLink
import com.evroren.mb.model.GstOtpResponse
import com.evroren.mb.model.GstPaymentsResponse
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.model.InterestAccountList
import com.evroren.mb.model.LoginModel
import com.evroren.mb.model.NearByBranchList
import com.evroren.mb.model.OtpAepsResponse
import com.evroren.mb.model.PincodeResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.SetMPinModel
import com.evroren.mb.model.SimBindingInitModel
import com.evroren.mb.model.StateAndCityList
import com.evroren.mb.model.StatusUpdateModel
import com.evroren.mb.model.SubmitFormDetails
import com.evroren.mb.model.TdsListModelResponse
import com.evroren.mb.model.TransactionListResponse
import com.evroren.mb.model.UpdateAddressResponse
import com.evroren.mb.model.UpdateEmailResponse
import com.evroren.mb.model.UpdateImageResponse
import com.evroren.mb.model.ValidateCustomerModel
import com.evroren.mb.model.ValidateMfaRes
import com.evroren.mb.model.ViewAlertConfigResponse
import com.evroren.mb.model.ViewDetailsResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import com.google.gson.Gson
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Every public call casts mContext to BaseActivity, so this repository must be built with a
 * BaseActivity or those casts throw ClassCastException.
 *
 * Every call here follows the same path: check SIM info, check the network, send an encrypted
 * body, then decrypt the reply with the key from that body. A null result can mean any of these:
 * no SIM info, no internet, a non-200 HTTP reply, or a 401 status inside the decrypted payload.
 */
class ApiRepository(val mContext: Context, var viewListener: ApiTaskView? = null) {

    /**
     * errorResponse reads this instance to build a converter for encrypted error bodies. It must
     * stay the same Retrofit that the ApiHelper service was created from, so error bodies are
     * parsed with the same converters as normal replies.
     */
    var retrofit: Retrofit? = null
    /**
     * Every call site reaches the service as apiHelper?.x(...). If this were null, the response
     * would be null and each method would take its failure branch instead of throwing, except
     * login, which uses !! on the response.
     */
    var apiHelper: ApiHelper? = null

    /**
     * Uses RetrofitBuilder.getRetrofit(); the !! throws at construction if it has not been
     * set up.
     */
    init {
        retrofit = RetrofitBuilder.getRetrofit()
        // The service is built from the retrofit instance assigned on the line above. The !!
        // relies on that assignment having produced a non-null value.
        apiHelper = ApiHelper(RetrofitBuilder.getApiService(retrofit!!))
    }

    /**
     * Picks the icon by searching the upper-cased title for three words in a fixed order. The
     * first match wins, so "ALERT INFORMATION" gets the alert icon, not the info icon. A null or
     * empty title keeps the default alert string and icon. A title that matches none of the words
     * keeps the alert icon but still shows its own text.
     */
    private fun errorDialogAction(title: String?, error: String, isActivityClose: Boolean?, popupBack: Boolean?) {
        var title1 = mContext.getString(R.string.aleart)
        var icon = R.drawable.ic_alert
        if (!(title.isNullOrEmpty())) {
            // Example: the "Information" title passed by the certificate downloads upper-cases to
            // "INFORMATION". It fails the ALERT test and passes the second test, so ic_alert_info
            // is shown.
            if (StringConversion.toUpperCase(title).contains("ALERT")) {
                icon = R.drawable.ic_alert
            } else if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                icon = R.drawable.ic_alert_info
            } else if (StringConversion.toUpperCase(title).contains("ERROR")) {
                icon = R.drawable.ic_alert
            }
            // A non-empty caller title always replaces the resource title, whichever icon branch
            // ran.
            title1 = title
        }
        // The dialog has one button, labelled with the done string. Its answer goes to
        // ErrorDialogYesNoCallBack, which gets isActivityClose and popupBack so it can decide what
        // happens to the screen afterwards.
        CommonDialog.yesNoDialog(mContext, errorDialogListener( isActivityClose,this,popupBack), title1, error, icon, mContext.getString(R.string.aleart_done),null,true,null)
    }

    /**
     * Used for 307 replies. body.message is force-unwrapped, so a decrypted error body without a
     * message throws here. That throw happens inside the runOnUiThread block, not inside
     * errorResponse's try. The title comes from the same body and may be null.
     */
    private fun errorResponseAction(body: ErrorBodyModel) {
        BaseActivity.alertDialog(mContext,body.message!!,false,true,false,body.titleMessage)
    }

    /**
     * Shows the full error screen as a dialog fragment through the activity. isActivityClose and
     * popupBack travel into ErrorScreenCallBack for when the user leaves the screen.
     */
    private fun errorScreenDialogAction(isActivityClose: Boolean?,popupBack: Boolean?) {
        val dialog = ErrorBaseDialogFragment(errorScreenFragmentListener( isActivityClose,this,popupBack))
        (mContext as BaseActivity<*>).showDialogFragment( dialog)
    }

    /**
     * Builds the same one-button dialog as errorDialogAction, with fixed alert and
     * internet-connection strings and the info icon. It differs from internetViewDialog, which
     * shows an InternetPopup instead.
     */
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

    /**
     * Same layout as internetViewDialogAction, but titled with the enable-mobile-data string and
     * using the Wi-Fi message. The answer goes to InternetWiFiViewDialogCallBack.
     */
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

    // Listener factories for the dialogs above. Each callback gets this repository so it can
    // reach mContext when the user answers.
    private fun errorDialogListener(isActivityClose: Boolean?, repository: ApiRepository, popupBack: Boolean?): CommonDialog.CallBackYesNo =
        ErrorDialogYesNoCallBack(popupBack, repository, isActivityClose)

    private fun errorScreenFragmentListener(isActivityClose: Boolean?, repository: ApiRepository, popupBack: Boolean?): ErrorBaseDialogFragment.ErrorCallBack =
        ErrorScreenCallBack(popupBack, repository, isActivityClose)

    private fun internetViewDialogListener(isActivityClose: Boolean?, repository: ApiRepository, popupBack: Boolean?, dialogBack: Boolean?): CommonDialog.CallBackYesNo =
        InternetViewDialogCallBack(popupBack, repository, isActivityClose, dialogBack)

    private fun internetWiFiViewDialogListener(isActivityClose: Boolean?, repository: ApiRepository, popupBack: Boolean?, dialogBack: Boolean?): CommonDialog.CallBackYesNo =
        InternetWiFiViewDialogCallBack(popupBack, repository, isActivityClose, dialogBack)

    // UI-thread bodies of errorDialog, errorResponse (307) and errorScreenDialog, which post them
    // with runOnUiThread.
    private fun errorDialogOnUi(repository: ApiRepository, title: String?, error: String, popupBack: Boolean?, isActivityClose: Boolean?) {
        repository.errorDialogAction(title, error, isActivityClose, popupBack)
    }

    // A 307 reply shows the server's message; a reply with no body shows nothing.
    private fun onRedirectResponse(repository: ApiRepository, model: ErrorBodyModel?) {
        if (model != null) {
            repository.errorResponseAction(model)
        }
    }

    /**
     * The parameters arrive as popupBack then isActivityClose and are passed on in the reverse
     * order that errorScreenDialogAction expects. Keep the two orders in step when editing either
     * signature.
     */
    private fun showScreenErrorDialog(repository: ApiRepository, popupBack: Boolean?, isActivityClose: Boolean?) {
        repository.errorScreenDialogAction(isActivityClose, popupBack)
    }

    /**
     * Fetches the home-loan account list. The decrypted model is returned whatever its statusCode,
     * including 401. This call never triggers a session timeout from the payload; only the HTTP
     * path through errorResponse can.
     */
    suspend fun ahlAccountList(tmap: TreeMap<String, Any>): AhlAccountList? {
        return withContext(Dispatchers.Default)
        {
            val response: Response<EncriptionResponseModel>?
            var responseModel: AhlAccountList? = null
            // With no SIM info the call returns null at once, with no dialog and no loader.
            if (!((mContext as BaseActivity<*>).simInfo)) {
                return@withContext null
            }

            // The offline case shows the internet popup and returns null before the loader is
            // turned on, so the loader is never left showing.
            if (!(AppUtilities.checkForInternet(mContext))) {
                responseModel = null
                internetViewDialog()
                return@withContext responseModel
            }
            loder(true)
            Logges.i("ahlAccountList", Gson().toJson(tmap))
            // addHeader adds the common header fields to the caller's map, then getEncriptionBody
            // turns the result into the encrypted string map. map["skey"] from that map is needed
            // again below to decrypt the reply.
            val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            val moengTmap =   TreeMap<String, Any>()
            // Events carry only the customer ID. A missing login model or CIF falls back to an
            // empty string, so the event is still sent.
            moengTmap[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
            moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInit)
            response = apiHelper?.ahlAccountList(requestBody(map))
            loder(false)
            Logges.i("ahlAccountList", "code ${response?.code()}")
            if (response != null) {
                // Only an HTTP 200 reply is decrypted. response.body()!! throws if a 200 reply has
                // no body, and that exception leaves withContext and reaches the caller.
                if (response.code()==200) {
                    val decript = RSAEncryptionWithAES.decryptTextUsingAES(
                        response.body()!!.data.toString(),
                        map["skey"] as String
                    )
                    Logges.i("ahlAccountList", "response $decript")
                    val data = Gson().fromJson<AhlAccountList>(decript, AhlAccountList::class.java)
                    responseModel = data
                    // Example: a decrypted statusCode of 200 records the success event; 500 or a
                    // missing statusCode records the failure event. Either way the model is
                    // returned on the next line out of the block.
                    if(data.statusCode==200)
                    {
                        moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInitSucc)
                    }
                    else
                    {
                        moengageCall(moengTmap,MoEngageStaticHelper.homeLoanCertificateInitFail)
                    }
                } else {
                    // The non-200 and null-response branches make the same errorResponse call with
                    // all three flags false. The method then returns the still-null responseModel.
                    errorResponse(map["skey"].toString(), response, false, false, false)
                }
            } else {
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
                responseModel
        }
    }

    /**
     * Checks a registration callback status. On top of the usual internet check it requires
     * checkForWifyInternet and shows the Wi-Fi popup when that fails. No loader is shown for this
     * call.
     */
    suspend fun callbackStatusCheck(tmap: TreeMap<String, Any>): CallbackStatusCheckModel? {
        return withContext(Dispatchers.Default)
        {
            if (!((mContext as BaseActivity<*>).simInfo)) {
                return@withContext null
            }
            // dialogBack = true is forwarded to the internet popup, unlike most calls here, which
            // use the defaults.
            if (!(AppUtilities.checkForInternet(mContext))) {
                internetViewDialog(dialogBack = true)
                return@withContext null
            }
            if (!(AppUtilities.checkForWifyInternet(mContext))) {
                internetWiFiViewDialog()
                return@withContext null
            }

            // The event map stays empty, so every event from this call goes out with no
            // attributes.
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
                    // A payload 401 records the fetch-failure event and ends the session. The code
                    // then falls to the final return, so the caller gets null.
                    if(responseModel.statusCode==401)
                    {
                        moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                        BaseActivity.sessionTimeOut(mContext)
                    }
                    else
                    {
                        // Example: a statusCode of 420 counts as success like 200 and records the
                        // success event. Any other non-401 code, such as 500, returns the model
                        // with no event at all.
                        if((responseModel?.statusCode ?: 0)==200 || (responseModel?.statusCode?:0)==420)
                            moengageCall(moengTmap,MoEngageStaticHelper.appRegistrationCIFListFetchSuccess)
                        return@withContext responseModel
                    }
                } else {
                    moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                    // dialogBack = true is passed here too, so errorResponse's dialogs get the
                    // same flag as the offline popup above.
                    errorResponse(map["skey"].toString(), response, dialogBack = true)
                    return@withContext null
                }
            } else {
                moengageCall(moengTmap, MoEngageStaticHelper.appRegistrationCIFListFetchFailure)
                errorResponse(map["skey"].toString(), response, dialogBack = true)
                return@withContext null
            }
            // Reached only from the 401 branch, which does not return by itself.
            return@withContext null
        }
    }

    /* ---------- API CALLS ---------- */

    suspend fun changeMpin(
        tmap: TreeMap<String, Any>
    ): ValidateCustomerModel? =
        withContext(Dispatchers.Default) {

            // changeMpin requests the OTP step of an MPIN change. The whole body is one if/else
            // expression, so each branch's last value (a model or null) is the result. Without SIM
            // info it yields null silently.
            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    loder(true)

                    Logges.i("changeMpin", Gson().toJson(tmap))

                    // The encrypted map is a HashMap<String, String>. Its "skey" entry is passed
                    // straight to the decrypt call below, with no cast.
                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    // MoEngage event attributes
                    val tmapMoe = TreeMap<String, Any>().apply {
                        put(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                    }

                    moengageCall(
                        tmapMoe,
                        MoEngageStaticHelper.settingsChangeMPINOTPInitiated
                    )

                    // The reply is read as Response<*>, so the body has to be cast to
                    // EncriptionResponseModel after the 200 check.
                    val responceRetrofit: Response<*>? =
                        apiHelper?.changeMpin(requestBody(body))

                    loder(false)

                    if (responceRetrofit?.code() == 200) {

                        // The cast fails with an exception if a 200 reply has a null body.
                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i("changeMpin", "response $responseString")

                        val model =
                            Gson().fromJson(
                                responseString,
                                ValidateCustomerModel::class.java
                            )

                        // The analytics outcome follows only the decrypted statusCode: 200 counts
                        // as success and every other value, 401 included, as failure.
                        if (model.statusCode == 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.settingsChangeMPINOTPSuccess
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.settingsChangeMPINOTPFailure
                            )
                        }

                        // A payload 401 ends the session and yields null; every other status,
                        // failures included, hands the model back for the caller to inspect.
                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        // A non-200 or missing HTTP response records the failure event before
                        // errorResponse shows its dialog.
                        moengageCall(
                            tmapMoe,
                            MoEngageStaticHelper.settingsChangeMPINOTPFailure
                        )
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }

    /**
     * checkEmailStatus polls the email-verification state. Callers pass isLoad = false to run it
     * without the loader.
     */
    suspend fun checkEmailStatus(
        tmap: TreeMap<String, Any>,
        isLoad: Boolean
    ): CheckEmailResponse? =
        withContext(Dispatchers.Default) {

            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    // The loader is shown and hidden under the same isLoad flag, so a silent call
                    // never posts a hide without a matching show.
                    if (isLoad) loder(true)

                    Logges.i("checkEmailStatus", Gson().toJson(tmap))
                    Logges.i("checkEmailStatusapi", "checkEmailStatusModel")

                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    val tmapMoe = TreeMap<String, Any>().apply {
                        put(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                    }

                    // body.let only forwards the map to requestBody; it makes the same call as
                    // requestBody(body).
                    val responceRetrofit: Response<*>? =
                        apiHelper?.checkEmailStatus(body.let { requestBody(it) })

                    if (isLoad)   loder(false)

                    Logges.i("checkEmailStatus", "response")

                    if (responceRetrofit?.code() == 200) {

                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i("checkEmailStatus", "response $responseString")

                        val model =
                            Gson().fromJson(
                                responseString,
                                CheckEmailResponse::class.java
                            )

                        // A null statusCode counts as failure, as does any value other than 200.
                        val e = model.statusCode
                        if (e == null || e != 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.settingsEmailUpdateFail
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.settingsEmailUpdateSucc
                            )
                        }

                        // As in changeMpin, 401 ends the session and yields null. A non-200 HTTP
                        // reply records no analytics event here, only the error handling.
                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        Logges.i("checkEmailStatus", "response")
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }

    /**
     * Verifies the OTP and switches the AEPS service on or off. The new state is recorded in the
     * event attributes from the caller's flag.
     */
    suspend fun checkOtpAndSetAepsStatus(
        tmap: TreeMap<String, Any>
    ): OtpAepsResponse? =
        withContext(Dispatchers.Default) {

            if ((mContext as BaseActivity<*>).simInfo) {

                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    null
                } else {

                    loder(true)

                    Logges.i("checkOtpAndSetAepsStat", Gson().toJson(tmap))
                    Logges.i(
                        "checkOtpAndSetAepsStat",
                        "checkOtpAndSetAepsStatusModel"
                    )

                    val body: HashMap<String, String> =
                        ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(mContext, tmap),
                            mContext
                        )

                    val tmapMoe = TreeMap<String, Any>().apply {
                        put(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                        // flag "0" means the service is being disabled
                        if (tmap["flag"].toString() == "0") {
                            put(MoEngageStaticHelper.keyNewStatus, "Disable")
                        } else {
                            // Any flag other than "0" records Enable. That includes a missing
                            // flag, because toString() on null gives "null". Example: an Int 0
                            // stringifies to "0" and records Disable; "1" or no flag records
                            // Enable.
                            put(MoEngageStaticHelper.keyNewStatus, "Enable")
                        }
                    }

                    val responceRetrofit: Response<*>? =
                        apiHelper?.checkOtpAndSetAepsStatus(requestBody(body))

                    loder(false)

                    Logges.i(
                        "checkOtpAndSetAeps",
                        "code ${responceRetrofit?.code()}"
                    )

                    // Only HTTP 200 is decrypted. The success or failure event then follows the
                    // payload statusCode, with a null statusCode counting as failure.
                    if (responceRetrofit?.code() == 200) {

                        val response =
                            responceRetrofit.body() as EncriptionResponseModel

                        val responseString =
                            RSAEncryptionWithAES.decryptTextUsingAES(
                                response.data.toString(),
                                body["skey"]
                            )

                        Logges.i(
                            "otpAndSetAepsStatus",
                            "responseres $responseString"
                        )

                        val model =
                            Gson().fromJson(
                                responseString,
                                OtpAepsResponse::class.java
                            )

                        val e = model.statusCode
                        if (e == null || e != 200) {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.aePSTranFail
                            )
                        } else {
                            moengageCall(
                                tmapMoe,
                                MoEngageStaticHelper.aePSTranSucc
                            )
                        }

                        when (model.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }
                            else -> model
                        }

                    } else {
                        Logges.i("checkOtpAndSetAeps", "errorResponse")
                        errorResponse(body["skey"].toString(), responceRetrofit)
                        null
                    }
                }
            } else null
        }

    /**
     * Returns the current time in milliseconds as a decimal string. Two calls within the same
     * millisecond return the same value.
     */
    fun clientNonce(): String {
        return Calendar.getInstance().timeInMillis.toString()
    }

    /**
     * Sends the OTP step of a communication-address update. Without SIM info the else branch
     * returns null, with no dialog.
     */
    suspend fun confirmUpdateAddress(tmap: TreeMap<String, Any>): UpdateAddressResponse? =
        withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)
                Logges.i("confirmUpdateAddress", Gson().toJson(tmap))
                Logges.i("confirmUpdateapi", "confirmUpdateOtpModel")
                val map1: TreeMap<String, Any> = TreeMap()
                val cif = RunTimePerameter.loginModel?.cif ?: ""
                map1[MoEngageStaticHelper.keyCustomerID] = cif
                // The optional moegHeader entry is put in front of each event name. Example:
                // moegHeader "X" turns the success constant C into the event "X" + C. Without the
                // key the plain constant is used.
                val moegHeader =
                    if (tmap.containsKey("moegHeader")) tmap["moegHeader"].toString() else ""
                val confirmUpdateOtpModel =
                    ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext, tmap), mContext
                    )
                val response = apiHelper?.confirmUpdateAddress(
                    requestBody(confirmUpdateOtpModel)
                )
                loder(false)
                Logges.i("confirmUpdateapi", "response")
                // The if/else is the returned expression. Both branches end in a model or null,
                // and the 401 case leaves early through return@withContext.
                return@withContext if (response != null && response.code() == 200) {
                    val encriptionResponseModel = response.body()!!
                    val body =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            confirmUpdateOtpModel["skey"]
                        )
                    Logges.i("confirmUpdateAddress", "response $body")
                    val model = Gson().fromJson(body, UpdateAddressResponse::class.java)
                    // Only a payload 200 records the OTP-initiated success event; every other
                    // status, 401 included, records the initiation failure.
                    if (model.statusCode == 200) {
                        moengageCall(
                            map1,
                            moegHeader + MoEngageStaticHelper.ScommunicationAddressUpdateOTPInitiatedSuccess
                        )
                    } else {
                        moengageCall(
                            map1,
                            moegHeader + MoEngageStaticHelper.ScommunicationAddressUpdateOTPInitiationfailed
                        )
                    }
                    // 401 ends the session and returns null; any other status returns the model,
                    // even after a failure event.
                    if (model.statusCode == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    } else {
                        model
                    }
                } else {
                    // A null response or non-200 HTTP code records the same failure event as a bad
                    // payload, then hands the reply to errorResponse.
                    moengageCall(
                        map1,
                        moegHeader + MoEngageStaticHelper.ScommunicationAddressUpdateOTPInitiationfailed
                    )
                    Logges.i("confirmUpdateAddress1", "response")
                    errorResponse(confirmUpdateOtpModel["skey"].toString(), response)
                    null
                }
            } else {
                return@withContext null
            }
        }

    /**
     * Submits either card details or personal details for registration. The operationType entry
     * picks which event names are used, and the method requires both internet and Wi-Fi checks to
     * pass.
     */
    suspend fun customerAuthenticate(tmap: TreeMap<String, Any>): CustomerAuthenticateModel? =
        withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                // A failed Wi-Fi check shows the Wi-Fi popup and returns before the loader is
                // shown.
                if (!AppUtilities.checkForWifyInternet(mContext)) {
                    internetWiFiViewDialog()
                    return@withContext null
                }
                loder(true)
                val map1: TreeMap<String, Any> = TreeMap()
                // Only the exact string "card" selects the card flow; any other value, or a
                // missing key, uses the personal-details events.
                val isCard: Boolean = (tmap["operationType"].toString() == "card")
                if (isCard) { // card flow
                    moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionInitiated)
                } else { // personal details flow
                    moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionInitiated)
                }
                val customerAuthenticateModel =
                    ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext, tmap), mContext
                    )

                val response = apiHelper?.customerAuthenticate(
                    requestBody(customerAuthenticateModel)
                )
                loder(false)
                return@withContext if (response != null && response.code() == 200) {
                    val encriptionResponseModel = response.body()!!
                    val body =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            customerAuthenticateModel["skey"]
                        )
                    Logges.i("apiresponse", "customerAuthenticate $body")
                    val model = Gson().fromJson(body, CustomerAuthenticateModel::class.java)
                    // Statuses 200 and 307 count as success and return the model. 401 ends the
                    // session. 420 also counts as success. Any other status records failure and
                    // returns null without showing a dialog.
                    when (model.statusCode) {
                        200,
                        307
                        -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionSuccess)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionSuccess)
                            }
                            model
                        }

                        // A payload 401 records the failure event before the session timeout, and
                        // null is returned.
                        401 -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                            }
                            BaseActivity.sessionTimeOut(mContext)
                            null
                        }

                        // 420 is handled the same way as 200 and 307: success event and model
                        // returned.
                        420 -> {
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionSuccess)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionSuccess)
                            }
                            model
                        }

                        else -> {
                            // An unlisted status such as 500 in the payload records failure and
                            // returns null. Nothing is shown, because errorResponse is used only
                            // for HTTP-level failures.
                            if (isCard) {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                            } else {
                                moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                            }
                            null
                        }
                    }
                } else {
                    // The HTTP failure path records the same failure event for the flow, then
                    // errorResponse runs with dialogBack = true.
                    if (isCard) {
                        moengageCall(map1, MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure)
                    } else {
                        moengageCall(map1, MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure)
                    }
                    // dialogBack = true goes on to errorResponse's dialogs. Its other two flags
                    // keep their false defaults.
                    errorResponse(
                        customerAuthenticateModel["skey"].toString(), response, dialogBack = true
                    )
                    null
                }
            } else {
                return@withContext null
            }
        }

    /**
     * Deletes the stored profile image. The request carries only the header fields that addHeader
     * adds to an empty map.
     */
    suspend fun deleteProfileImage(): UpdateImageResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            // An empty TreeMap is passed because this call has no parameters of its own.
            val encriptionHeader = ApiHelperPerameter.addHeader(mContext, TreeMap())
            val data = ApiHelperPerameter.getEncriptionBody(
                encriptionHeader,
                mContext
            )
            val deleteImageResponse: Response<*>? = apiHelper?.deleteProfileImage(requestBody(data))
            loder(false)
            Logges.i("DeleteProfileImage", "CODE ${deleteImageResponse?.code()}")
            // The 200 branch decrypts and checks for 401, which ends the session and returns null.
            // Any other status returns the model, and nothing is recorded in analytics.
            if (deleteImageResponse != null && deleteImageResponse.code() == 200) {
                val responseModel: EncriptionResponseModel = deleteImageResponse.body() as EncriptionResponseModel
                val response: String =
                    RSAEncryptionWithAES.decryptTextUsingAES(
                        responseModel.data.toString(),
                        data["skey"]
                    )

                Logges.i("DeleteProfileImage", "response $response")

                val model: UpdateImageResponse = Gson().fromJson(response, UpdateImageResponse::class.java)
                if (model.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                } else {
                    return@withContext model
                }
            } else {
                errorResponse(data["skey"].toString(), deleteImageResponse)
                return@withContext null
            }
        }
    }

    /**
     * Submits a GST payment. Each outcome records two events at once: one for the OTP step and one
     * for the payment. Both names get the optional moegHeader prefix.
     */
    suspend fun doGstPayment(tmap: TreeMap<String, Any>): DoGstPaymentResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            // moegHeader stays empty unless the caller supplied it; it is put in front of all four
            // event names below.
            var moegHeader = ""
            if (tmap.containsKey("moegHeader")) {
                moegHeader = tmap["moegHeader"].toString()
            }
            Logges.i("doGstPayment", Gson().toJson(tmap))
            val encriptionHeader = ApiHelperPerameter.addHeader(mContext, tmap)
            val data = ApiHelperPerameter.getEncriptionBody(
                encriptionHeader,
                mContext
            )
            // The payment attributes come straight from the request map. A missing key turns into
            // the string "null" through toString() rather than being left out. Example: with no
            // remarks entry, keyRemarks is sent as "null".
            val action: TreeMap<String, Any> = TreeMap()
            action.put(
                MoEngageStaticHelper.keyCif,
                RunTimePerameter.loginModel?.cif ?: ""
            )
            action.put(MoEngageStaticHelper.keyIFSC, tmap["ifscCode"].toString())
            action.put(MoEngageStaticHelper.keyNameOnAccount, tmap["name"].toString())
            action.put(MoEngageStaticHelper.keyAccNumber, tmap["accountNumber"].toString())
            action.put(MoEngageStaticHelper.keyBankName, tmap["bankName"].toString())
            action.put(MoEngageStaticHelper.keyTransferType, tmap["transferType"].toString())
            action.put(MoEngageStaticHelper.keyDateTime, AppUtilities.showCurrentDateTime())
            action.put(MoEngageStaticHelper.keyAmount, tmap["amount"].toString())
            action.put(MoEngageStaticHelper.keyRemarks, tmap["remarks"].toString())
            // The session key is left out of the log
            Logges.i("doGstPayment", "map data ${data.filterKeys { it != "skey" }}")
            val gstPaymentResponse: Response<*>? =
                apiHelper?.doGstPayment(requestBody(data))
            loder(false)
            Logges.i("doGstPayment", "response ${gstPaymentResponse?.code()}")
            if (gstPaymentResponse != null && gstPaymentResponse.code() == 200) {
                val responseModel: EncriptionResponseModel = gstPaymentResponse.body() as EncriptionResponseModel
                val response: String =
                    RSAEncryptionWithAES.decryptTextUsingAES(
                        responseModel.data.toString(),
                        data["skey"]
                    )
                Logges.i("doGstPayment", "response $response")
                val model: DoGstPaymentResponse = Gson().fromJson(response, DoGstPaymentResponse::class.java)
                // A payload status other than 200, 401 included, records both failure events. Only
                // 200 records both success events.
                if (model.statusCode != 200) {
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpFailure)
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentFailure)
                } else {
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpSuccess)
                    moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentSuccess)
                }
                // 401 ends the session and returns null; every other status returns the model to
                // the caller.
                if (model.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                } else {
                    return@withContext model
                }
            } else {
                moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentOtpFailure)
                moengageCall(action, moegHeader + MoEngageStaticHelper.gstPaymentFailure)
                Logges.i("doGstPayment", " 500 side response")
                // For an HTTP 500, the activity's open dialogs are dismissed first. errorResponse
                // then shows the error screen, because 500 is above 499.
                if (gstPaymentResponse != null && gstPaymentResponse.code() == 500) {
                    // The cast of mContext to BaseActivity earlier in this block smart-casts the
                    // val property, so the activity method can be called on it directly.
                    mContext.dismissAllDialogs()
                }
                errorResponse(data["skey"].toString(), gstPaymentResponse)
                return@withContext null
            }
        }
    }

    /**
     * Downloads the home-loan interest certificate as a raw ResponseBody. The reply is not
     * decrypted, so the result type is inferred as ResponseBody? from the branches.
     */
    suspend fun downloadAhlCertificate(tmap: TreeMap<String, Any>) = withContext(Dispatchers.Default) {
        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        // params is sent but never used to decrypt anything, because this endpoint returns file
        // bytes, not an encrypted JSON envelope.
        val params = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)

        //region ==========Moengage==========
        var moegHeader = ""
        val moengTmap = TreeMap<String, Any>()
        moengTmap[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: ""
        moengTmap[MoEngageStaticHelper.keyYear] = tmap["ahlInterestPeriod"].toString()
        moengTmap[MoEngageStaticHelper.keyAccNo] = tmap["accountNumber"].toString()
        moengTmap[MoEngageStaticHelper.keyAction] = "Download"
        if (tmap.containsKey("moegHeader")) {
            moegHeader = tmap["moegHeader"].toString()
        }
        // Events carry the customer ID, year, account number and a fixed "Download" action. The
        // optional moegHeader is put in front of every event name.
        moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.homeLoanCertificateDownloadInit}")
        //endregion

        Logges.i("downloadAhlCertificate", "call api")

        var response: Response<ResponseBody>? = null

        // If apiHelper is null, response stays null and the when below takes its else branch.
        apiHelper?.let {
            response = it.downloadAhlCertificate(
                requestBody(params)
            )
        }
        loder(false)
        Logges.i("downloadAhlCertificate", "CODE ${response?.code()}")
        // Example: 200 returns the body and records success. 500, 501 or 502 record failure and
        // show the error screen. Any other code, such as 404 or a null response, shows the
        // no-interest information dialog and records no event.
        when (response?.code()) {
            200 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.homeLoanCertificateDownloadSucc}")
                return@withContext response?.body()
            }
            500, 501, 502 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.homeLoanCertificateDownloadFail}")
                errorScreenDialog(isActivityClose = false, popupBack = false)
                return@withContext null
            }
            else -> {
                // The "Information" title makes errorDialogAction use the info icon.
                errorDialog(mContext.getString(R.string.no_interest), isActivityCloase = false, popupBack = false, title = "Information")
                return@withContext null
            }
        }
    }

    /**
     * Downloads the interest certificate the same way as downloadAhlCertificate, with the raw body
     * returned and nothing decrypted. It uses its own events and its own no-interest message.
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
        moengTmap[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: ""
        // On top of the AHL download's attributes, this records the exclude-savings checkbox
        // value, stringified like the rest.
        moengTmap[MoEngageStaticHelper.keyExcludeSavAccount] = tmap["excludeSavingCheckBox"].toString()
        moengTmap[MoEngageStaticHelper.keyYear] = tmap["interestPeriod"].toString()
        moengTmap[MoEngageStaticHelper.keyAccNo] = tmap["accountNumber"].toString()
        moengTmap[MoEngageStaticHelper.keyAction] = "Download"
        if (tmap.containsKey("moegHeader")) {
            moegHeader = tmap["moegHeader"].toString()
        }
        moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.InterestCertificateDownloadInit}")
        //endregion

        Logges.i("downloadInterestCertificate", "call api")

        var response: Response<ResponseBody>? = null

        apiHelper?.let {
            response = it.downloadInterestCertificate(
                requestBody(params)
            )
        }
        loder(false)
        Logges.i("downloadInterestCertificate", "CODE ${response?.code()}")
        // Same code mapping as the AHL download: 200 returns the file, 500 to 502 show the error
        // screen, and anything else, including a null response, shows the information dialog.
        when (response?.code()) {
            200 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.InterestCertificateDownloadSucc}")
                return@withContext response?.body()
            }
            500, 501, 502 -> {
                moengageCall(moengTmap, "$moegHeader${MoEngageStaticHelper.InterestCertificateDownloadFail}")
                errorScreenDialog(isActivityClose = false, popupBack = false)
                return@withContext null
            }
            else -> {
                errorDialog(mContext.getString(R.string.txt_no_intrest_paid), isActivityCloase = false, popupBack = false, title = "Information")
                return@withContext null
            }
        }
    }

    /**
     * Downloads a TDS certificate as raw bytes for the assessment year and quarter in tmap.
     */
    suspend fun downloadTdsCertificate(tmap: TreeMap<String, Any>): ResponseBody? = withContext(Dispatchers.Default) {
        val mainActivity: BaseActivity<*>? = mContext as BaseActivity<*>
        if (!mainActivity!!.simInfo) return@withContext null
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        val map = ApiHelperPerameter.addHeader(mContext, tmap)
        val maps = ApiHelperPerameter.getEncriptionBody(
            map,
            mContext
        )
        val mapMOEngage = TreeMap<String, Any>()
        mapMOEngage[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
        // Attributes are the customer ID, assessment year and quarter; missing keys become "null".
        mapMOEngage[MoEngageStaticHelper.keyAssessmentYear] = tmap["tdsYear"].toString()
        mapMOEngage[MoEngageStaticHelper.keyQuarter] = tmap["quarter"].toString()
        Logges.i("downloadTdsCertificate", "call api")
        // The session key is left out of the logged body
        Logges.i("downloadTdsCertificate", "map data " + Gson().toJson(maps - "skey"))
        val response = apiHelper?.downloadTdsCertificate(requestBody(maps))
        loder(false)
        Logges.i("downloadTdsCertificate", "CODE " + response?.code())

        // The when is the returned expression. Unlike the two other downloads, the else branch
        // here also records the failure event before the no-certificate dialog.
        return@withContext when (response?.code()) {
            200 -> {
                moengageCall(mapMOEngage, MoEngageStaticHelper.tDSCertifDownloadSucc)
                response.body()
            }

            500, 501, 502 -> {
                moengageCall(mapMOEngage, MoEngageStaticHelper.tDSCertifDownloadFail)
                errorScreenDialog(false, false)
                null
            }

            else -> {
                // A null response lands here too, because response?.code() is null and matches
                // none of the listed codes.
                moengageCall(mapMOEngage, MoEngageStaticHelper.tDSCertifDownloadFail)
                errorDialog(mContext.getString(R.string.txt_no_certificate_msg), false, false, mContext.getString(R.string.txt_no_certificate))
                null
            }
        }
    }

    /**
     * Emails the home-loan interest certificate. The decrypted model is returned for any payload
     * status, including 401, so the caller has to read statusCode itself.
     */
    suspend fun emailAhlCertificate(tmap: TreeMap<String, Any>): EmailInterestCertificate? = withContext(Dispatchers.Default){
        var response1: EmailInterestCertificate? = null
        val mainActivity: BaseActivity<*>? = mContext as BaseActivity<*>
        if (!mainActivity!!.simInfo) return@withContext null
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext null
        }
        loder(true)
        Logges.i("emailAhlCertificate", Gson().toJson(tmap))
        val map = ApiHelperPerameter.addHeader(mContext, tmap)
        val maps = ApiHelperPerameter.getEncriptionBody(
            map,
            mContext
        )

        val mapMOEngage = TreeMap<String, Any>()
        mapMOEngage[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
        mapMOEngage[MoEngageStaticHelper.keyYear] = tmap["ahlInterestPeriod"].toString()
        mapMOEngage[MoEngageStaticHelper.keyAccNo] = tmap["accountNumber"].toString()
        mapMOEngage[MoEngageStaticHelper.keyAction] = "Email"
        var moegHeader = ""
        // The optional moegHeader is put in front of all three event names (initiated, success and
        // failure) for this call.
        if (tmap.containsKey("moegHeader")) moegHeader = tmap["moegHeader"].toString()

        moengageCall(mapMOEngage, moegHeader+ MoEngageStaticHelper.homeLoanCertificateSendEmailInit)
        val response = apiHelper?.emailAhlCertificate(requestBody(maps))
        loder(false)
        Logges.i("emailAhlCertificate", "code " + response?.code())
        // The success or failure event follows the decrypted statusCode. An HTTP failure records
        // no event; it only goes to errorResponse.
        if (response?.code() == 200) {
            val response2 = response.body()
            val data = RSAEncryptionWithAES.decryptTextUsingAES(response2!!.data.toString(), maps["skey"])
            Logges.i("emailAhlCertificate", "response $data")
            // response1 keeps its null start value unless this 200 branch runs, so every HTTP
            // failure returns null.
            response1 = Gson().fromJson(data, EmailInterestCertificate::class.java)
            if (response1.statusCode == 200) {
                moengageCall(mapMOEngage, moegHeader+ MoEngageStaticHelper.homeLoanCertificateSendEmailSucc)
            } else {
                moengageCall(mapMOEngage, moegHeader+  MoEngageStaticHelper.homeLoanCertificateSendEmailFail)
            }
        } else {
            // All three flags are false, so errorResponse's dialogs neither close the activity nor
            // pop back.
            errorResponse(
                maps["skey"].toString(), response,false,
                false, false
            )
        }
        return@withContext response1
    }

    /**
     * Emails the interest certificate and returns the decoded model whatever its statusCode. Only
     * HTTP failures give null.
     */
    suspend fun emailInterestCertificate(tmap: TreeMap<String, Any>): EmailInterestCertificate? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("emailInterestCertificate",Gson().toJson(tmap))
            val map = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            var traceinit2 = TreeMap<String, Any>()
            traceinit2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
            traceinit2[MoEngageStaticHelper.keyExcludeSavAccount] = tmap["excludeSavingCheckBox"].toString()
            traceinit2[MoEngageStaticHelper.keyYear] = tmap["interestPeriod"].toString()
            traceinit2[MoEngageStaticHelper.keyAccNo] = tmap["accountNumber"].toString()
            traceinit2[MoEngageStaticHelper.keyAction] = "Email"
            // moegHeader is empty when absent, so event names fall back to the bare constants.
            val moegHeader=if(tmap.containsKey("moegHeader"))tmap["moegHeader"].toString() else ""
            moengageCall(traceinit2, moegHeader+MoEngageStaticHelper.InterestCertificateSendEmailInit)


            val response = apiHelper?.emailInterestCertificate(
                requestBody(map)
            )
            loder(false)
            Logges.i("emailInterestCertificate", "code " + response?.code())
            if (response != null && response.code() == 200) {
                val encriptionResponseModel = response.body()
                val data = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel!!.data.toString(),
                    map["skey"]
                )
                Logges.i("emailInterestCertificate", "response " + data)
                val emailInterestCertificate = Gson().fromJson(data, EmailInterestCertificate::class.java)
                // A payload 200 records the email-success event; any other value records failure,
                // and the model is still returned.
                if (emailInterestCertificate.statusCode == 200)
                        moengageCall(traceinit2,moegHeader+ MoEngageStaticHelper.InterestCertificateSendEmailSucc)
                else
                     moengageCall(traceinit2,moegHeader+ MoEngageStaticHelper.InterestCertificateSendEmailFail)

                return@withContext emailInterestCertificate
            } else {
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
            return@withContext null
        }
    }
    /**
     * Emails the TDS certificate. This call records only a success or failure event, with no
     * initiated event, and the event names take no moegHeader prefix.
     */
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
            // These attributes are reused for the success or failure event sent after decryption.
            var traceinit2 = TreeMap<String, Any>()
            traceinit2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif?:""
            traceinit2[MoEngageStaticHelper.keyAssessmentYear] = tmap["tdsYear"].toString()
            traceinit2[MoEngageStaticHelper.keyQuarter] = tmap["quarter"].toString()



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
                // Any payload status returns the model, 401 included; only HTTP failures return
                // null after errorResponse.
                if (emailTdsCertificate.statusCode == 200)
                    moengageCall(traceinit2, MoEngageStaticHelper.tDSCertifSendEmailSucc)
                else
                    moengageCall(traceinit2, MoEngageStaticHelper.tDSCertifSendEmailFail)
                return@withContext emailTdsCertificate
            } else {
                errorResponse(map["skey"].toString(), response, false, false, false)
            }
            return@withContext null
        }
    }
    /**
     * Enrolls the device with no SIM check, no loader and no dialogs. Offline, HTTP failures and
     * any payload status other than 200 all give null without telling the user.
     */
    suspend fun enrollDevice(tmap: TreeMap<String, Any>): EnrollDeviceModel? {

        return withContext(Dispatchers.Default) {
            // Unlike most calls, going offline returns null without showing the internet popup.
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


            // A non-200 reply is only logged; errorResponse is not called, so nothing is shown.
            if (response != null && response.code() == 200) {
                val encriptionResponseModel = response.body()
                val data = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel!!.data.toString(), map["skey"]
                )
                Logges.i("enrollDeviceviewmodel", "enrollDeviceviewmodelData : " + data)

                val enrollDeviceModel = Gson().fromJson(data, EnrollDeviceModel::class.java)

                // Only a payload status of 200 returns the model; any other value drops to the
                // final null.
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
     * Can be called from any thread: it posts to the activity's UI thread and only then builds the
     * dialog. The title defaults to null, which makes errorDialogAction use the alert string and
     * icon.
     */
    public fun errorDialog(error: String, isActivityCloase: Boolean? = null, popupBack: Boolean? = null,title:String?=null) {

        (mContext as BaseActivity<*>).runOnUiThread {
            errorDialogOnUi(this,title,error, popupBack, isActivityCloase)
        }
    }

    /**
     * Decides what the user sees for a failed reply. It is called only from the repository's
     * background blocks, and every dialog it starts is posted to the UI thread. key must be the
     * request's "skey" so the encrypted error body can be read. Any exception thrown inside is
     * caught by the outer catch and ignored.
     */
    @SuppressLint("SuspiciousIndentation")
    fun errorResponse(
        key: String,
        response: Response<*>?,
        isActivityClose: Boolean? = false,
        popupBack: Boolean? = false,
        dialogBack: Boolean? = false
    ) {
        try {
            Logges.i("errorResponse", "" + response?.code() + "")
            when {
                // Codes above 499 go straight to the error screen without reading the body.
                // Example: a 503 shows ErrorBaseDialogFragment. A null response makes the !!
                // throw, and the outer catch absorbs it, so no dialog appears for it.
                response?.code()!! > 499 -> errorScreenDialog(isActivityClose, popupBack)

                else -> {
                    if (response?.errorBody() != null) {
                        // The converter is taken from the repository's Retrofit, so the error body
                        // is parsed into the same encrypted envelope model as a normal reply.
                        val converter = retrofit!!.responseBodyConverter<EncriptionResponseModel?>(EncriptionResponseModel::class.java, arrayOfNulls(0))
                        try {
                            val data = converter.convert(response.errorBody()!!)
                            Logges.i("errorResponse", "error body $data")
                            // An envelope with no data field falls to the generic "error body
                            // null" dialog below.
                            if (data?.data != null) {
                                // The error payload is encrypted with the same session key as a
                                // successful one, so the key passed in is what makes it readable.
                                var result = RSAEncryptionWithAES.decryptTextUsingAES(data.data.toString(), key)
                                if (result != null) {
                                    // Example: a 404 whose decrypted body has message M and no
                                    // title shows an alert with M, titled "Alert", because the
                                    // title falls back when titleMessage is null.
                                    var errorbody = Gson().fromJson(result, ErrorBodyModel::class.java)
                                    // 401 ends the session without a dialog. 307 shows the
                                    // server's message through onRedirectResponse on the UI
                                    // thread. Any other code shows the decrypted message in an
                                    // error dialog.
                                    when (response.code()) {
                                        401 -> BaseActivity.sessionTimeOut(mContext)

                                        // The 307 case is posted explicitly because
                                        // errorResponseAction calls into the dialog layer
                                        // directly, not through errorDialog.
                                        307 -> (mContext as BaseActivity<*>).runOnUiThread {
                                            onRedirectResponse(this, errorbody)
                                        }

                                        500 -> {
                                        }

                                        else -> errorDialog(errorbody?.message ?: "somthing went wrong error body null first ", isActivityClose, popupBack, errorbody!!.titleMessage ?: "Alert")
                                    }
                                } else {
                                    // If decryption gives null, a generic message that includes
                                    // the HTTP code is shown.
                                    when (response.code()) {
                                        500 -> {
                                        }

                                        else -> errorDialog("somthing went wrong error body null first ${response.code()}", isActivityClose, popupBack)
                                    }
                                }
                                Logges.i("errorResponse", "error body result $result")
                            } else if (response.code() != 500) {
                                // A non-500 reply whose envelope has no data shows a generic
                                // dialog with the code.
                                errorDialog("somthing went wrong error body null ${response.code()}", isActivityClose, popupBack)
                            }
                        } catch (ex: IOException) {
                            // An IOException from the converter means the error body could not be
                            // parsed, so a generic "not formatted" dialog with the code is shown.
                            if (response.code() != 500) {
                                errorDialog("somthing went wrong error body not formate ${response.code()}", isActivityClose, popupBack)
                            }
                        }
                    } else {
                        // With no error body at all, a generic dialog with the code is shown for
                        // any code other than 500.
                        if (response?.code() != 500) errorDialog("somthing went wrong error body null ${response?.code()}", isActivityClose, popupBack)
                        Logges.i("customerAuthenticate", "error null body")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the error screen to the UI thread, so it can be called from the background blocks.
     */
    fun errorScreenDialog(isActivityClose: Boolean?, popupBack: Boolean?) {
        (mContext as BaseActivity<*>).runOnUiThread {
            showScreenErrorDialog(this, popupBack, isActivityClose)

        }
    }

    /**
     * Fetches the customer details for Form 15G/H. The model is returned whatever its statusCode,
     * and there is no 401 handling.
     */
    suspend fun form15CustomerDetails(tmap: TreeMap<String, Any>)= withContext(Dispatchers.Default) {


        val context = mContext as BaseActivity<*>
        var fetchFormDetails: FetchFormDetails?=null

        if(!context.simInfo){
            return@withContext fetchFormDetails
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext  fetchFormDetails
        }
        loder(true)
        Logges.i("form15CustomerDetails",Gson().toJson(tmap))
        var hashmap = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext,tmap),mContext)
        // From here on, tmap refers to this new event map, which holds only the customer ID. The
        // caller's map was already turned into the request on the line above.
        var tmap=TreeMap<String, Any>()
        tmap.put(MoEngageStaticHelper.keyCustomerID,RunTimePerameter?.loginModel?.cif?:"")
       moengageCall(tmap,MoEngageStaticHelper.form15GHInit)

        val response = apiHelper?.form15CustomerDetails(requestBody(hashmap))

        loder(false)
        Logges.i("form15CustomerDetails","code ${response?.code()}")
        // The reply key is read from hashmap and cast to String for the decryption on the next
        // line.
        if (response != null&&response.code()==200) {
            val result = RSAEncryptionWithAES.decryptTextUsingAES(response.body()!!.data.toString(), hashmap.get("skey") as String)
            Logges.i("form15CustomerDetails","response ${result}")
            fetchFormDetails = Gson().fromJson(result, FetchFormDetails::class.java)

            // The statusCode picks the init success or failure event; the model is returned either
            // way.
            if (fetchFormDetails.statusCode==200){
                moengageCall(tmap,MoEngageStaticHelper.form15GHInitSucc)
            }else{
                moengageCall(tmap,MoEngageStaticHelper.form15GHInitFail)
            }
        }else{
            errorResponse(hashmap.get("skey").toString(), response, false, false, false)
        }

        fetchFormDetails
    }

    /**
     * Freezes or unfreezes an account, chosen by the "operation" entry. The decoded FreezeResponse
     * is returned for any payload status.
     */
    suspend fun freezeUnfreezeAccount(tmap: TreeMap<String, Any>)= withContext(Dispatchers.Default) {


        val context = mContext as BaseActivity<*>
        var response: FreezeResponse? = null

        if(!context.simInfo){
            return@withContext response
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext  response
        }
        loder(true)

        Logges.i("freezeUnfreezeAccount",Gson().toJson(tmap))

        var hashmap = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext,tmap),mContext)
        var eventMap=TreeMap<String, Any>()
        eventMap.put(MoEngageStaticHelper.keyCustomerID,RunTimePerameter?.loginModel?.cif?:"")
        eventMap.put(MoEngageStaticHelper.keyAccountNumber,tmap.get("accountNumber").toString())

        // The comparison uses equals between Any? and a String, so only the String "freeze"
        // selects the freeze events. Anything else, a missing entry included, counts as unfreeze.
        if (tmap.get("operation")=="freeze"){
            moengageCall(eventMap,MoEngageStaticHelper.acFreezeInit)
        }else{
            moengageCall(eventMap,MoEngageStaticHelper.acUnfreezeInit)
        }

        val apiResponse = apiHelper?.freezeUnfreezeAccount(requestBody(hashmap))
        Logges.i("freezeUnfreezeAccount","code ${apiResponse?.code()}")
        loder(false)

        if (apiResponse != null&&apiResponse.code()==200) {
            val result = RSAEncryptionWithAES.decryptTextUsingAES(apiResponse.body()!!.data.toString(), hashmap.get("skey") as String)
            Logges.i("freezeUnfreezeAccount","response ${result}")
            response = Gson().fromJson(result, FreezeResponse::class.java)

            // The outcome event is picked from both the payload status and the operation, giving
            // four possible event names.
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
            // On HTTP failure, response stays null and is returned after errorResponse.
            errorResponse(hashmap.get("skey").toString(), response = apiResponse)
        }

        response
    }

    /**
     * Fetches the account list with no loader and no analytics. The decoded model is returned for
     * any payload status, including 401.
     */
    suspend fun getAccountList(tmap: TreeMap<String, Any>): AccountListResponse? =
        withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            // Assigned only on the 200 path, where it is returned at once.
            val responseData: AccountListResponse
            Logges.i("getAccountList", Gson().toJson(tmap))
            val body: TreeMap<String, Any> = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(body, mContext)

            val response = apiHelper?.getAccountList(requestBody(map))
            Logges.i("getAccountList", "code ${response?.code()}")

            // A non-200 or null reply goes to errorResponse and the method returns null.
            if (response != null && response.code() == 200) {
                val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                    response.body()!!.data.toString(), map["skey"]
                )
                Logges.i("getAccountList", "response $responce")
                responseData = Gson().fromJson(
                    responce, AccountListResponse::class.java
                )
                return@withContext responseData
            } else {
                errorResponse(map["skey"].toString(), response)
            }
            return@withContext null
        }

    /**
     * Fetches the GST-eligible account list. It takes no caller parameters and sends only the
     * header fields.
     */
    suspend fun getAccountListGst(): GstPaymentsResponse? = withContext(Dispatchers.Default) {

        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }

        if (!AppUtilities.checkForInternet(mContext)) {
            // Passing true sets isActivityCloase for the internet popup.
            internetViewDialog(true)
            return@withContext null
        }


        // An empty parameter map: the request carries only what addHeader adds.
        val requestMap: TreeMap<String, Any> = TreeMap()

        loder(true)
        val responseData: GstPaymentsResponse
        Logges.i("AccountList", Gson().toJson(requestMap))
        val body: TreeMap<String, Any> = ApiHelperPerameter.addHeader(mContext, requestMap)
        val map = ApiHelperPerameter.getEncriptionBody(body, mContext)


        val tempTMAP = TreeMap<String, Any>()
        tempTMAP[MoEngageStaticHelper.keyCif] = RunTimePerameter.loginModel?.cif ?: ""

        moengageCall(tempTMAP, MoEngageStaticHelper.gstPaymentInit)
        Logges.i("AccountListRequest", "code $map")

        val response = apiHelper?.getAccountListGst(requestBody(map))
        loder(false)
        Logges.i("AccountList", "code ${response?.code()}")

        if (response != null && response.code() == 200) {
            val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                response.body()!!.data.toString(), map["skey"]
            )
            Logges.i("AccountLists", "response ${responce}")
            responseData = Gson().fromJson(responce, GstPaymentsResponse::class.java)
            return@withContext responseData
        } else {
            // popupBack = true is forwarded to errorResponse's dialogs for this call.
            errorResponse(map["skey"].toString(), response, false, true, false)
        }
        return@withContext null
    }


    /**
     * Reads the current AEPS status. Note that an HTTP failure only logs and returns null here;
     * errorResponse is not called, so the user sees nothing.
     */
    suspend fun getApesStatus(tmap: TreeMap<String, Any>): ApesStatusResponse? =
        withContext(Dispatchers.Default) {

            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            val responseData: ApesStatusResponse
            Logges.i("getApesStatus", Gson().toJson(tmap))
            Logges.i("getApesStatusapi", "getApesStatusModel")


            val body: TreeMap<String, Any> = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(body, mContext)

            val response = apiHelper?.getApesStatus(requestBody(map))
            loder(false)
            Logges.i("getApesStatus", "code ${response?.code()}")
            if (response != null && response.code() == 200) {
                val responce: String = RSAEncryptionWithAES.decryptTextUsingAES(
                    response.body()!!.data.toString(), map["skey"]
                )
                Logges.i("getApesStatus", "responseres $responce")
                val ressFinal = Gson().fromJson(
                    responce, ApesStatusResponse::class.java
                )
                // A 401 status code means the session has expired
                if (ressFinal.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                responseData = ressFinal
                return@withContext ressFinal
            } else {
                // This branch is the only non-200 handling: a log line, followed by the null
                // return below.
                Logges.i("getApesStatus", "errorResponse")
            }
            return@withContext null
        }

    /**
     * Searches branches by PIN code or district. The whole body is nested if/else expressions, and
     * the innermost value is the result.
     */
    suspend fun getBranchDetailsByPinOrDistrict(tmap: TreeMap<String, Any>): NearByBranchList? = withContext(Dispatchers.Default) {
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getBranchDetailsByPin", Gson().toJson(tmap))
                Logges.i("getBranchDetailsByPinapi", "getBranchDetailsByPinModel")
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val tmapVal = TreeMap<String, Any>()
                val moegHeader = if(tmap.containsKey("moegHeader")) {
                    tmap["moegHeader"].toString()
                } else ""
                // Falls back to an empty customer ID when there is no login model or no CIF.
                var cifVal = ""
                if(RunTimePerameter.loginModel != null){
                    if(RunTimePerameter.loginModel!!.cif != null){
                        cifVal = RunTimePerameter.loginModel!!.cif!!
                    }
                }
                tmapVal[MoEngageStaticHelper.keyCustomerID] = cifVal
                // The PIN, city and state attributes are stringified, so missing entries are sent
                // as "null".
                tmapVal[MoEngageStaticHelper.keyPIN] =  tmap["pinCode"].toString()
                tmapVal[MoEngageStaticHelper.keyCity] =  tmap["city"].toString()
                tmapVal[MoEngageStaticHelper.keyState] =  tmap["state"].toString()
                moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchInit}")
                val res = apiHelper?.getBranchDetailsByPinOrDistrict(requestBody(map))
                loder(false)
                Logges.i("getBranchDetailsByPin", "code ${res?.code().toString()}")
                if (res?.code() == 200) {
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"]
                    )
                    Logges.i("BranchDetailsByPin", "responseres $decResponse")
                    val response = Gson().fromJson(decResponse, NearByBranchList::class.java)
                    // The search-success event needs a payload 200; everything else, 401 included,
                    // records the search failure, with the moegHeader prefix in both cases.
                    if (response.statusCode == 200){
                        moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchSucc}")
                    }else
                        moengageCall(tmapVal, "$moegHeader${MoEngageStaticHelper.branchLocatorSearchFail}")
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                } else {
                    Logges.i("getBranchDetailsByPin", "errorResponse")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            } else {
                internetViewDialog()
                null
            }
        } else null
    }

    /**
     * Loads the state and district lists for the branch locator. It records no analytics, ends the
     * session on a payload 401, and otherwise returns the model.
     */
    suspend fun getBranchStateDist(tmap: TreeMap<String, Any>): StateAndCityList? = withContext(Dispatchers.Default) {
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getBranchStateDist", Gson().toJson(tmap))
                Logges.i("getBranchStateDistapi", "getBranchStateDistModel")
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val res = apiHelper?.getBranchStateDist(requestBody(map))
                loder(false)
                Logges.i("getBranchStateDist", "code ${res?.code().toString()}")
                if (res?.code() == 200) {
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"]
                    )
                    Logges.i("BranchStateDist", "responseres $decResponse")
                    val response = Gson().fromJson(decResponse, StateAndCityList::class.java)
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                } else {
                    Logges.i("StateDist", "errorResponse")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            } else {
                internetViewDialog()
                null
            }

        }else
            null
    }
    
    /**
     * Requests the OTP for a GST payment. Its attributes are the same as doGstPayment's, except
     * that remarks are read from the "tnxRemarks" key, not "remarks".
     */
    suspend fun getGstOtp(tmap: TreeMap<String, Any>): GstOtpResponse? = withContext(Dispatchers.Default){
        if ((mContext as BaseActivity<*>).simInfo) {
            if (AppUtilities.checkForInternet(mContext)) {
                loder(true)
                Logges.i("getotp", Gson().toJson(tmap))
                Logges.i("getotp", tmap.toString())
                val map = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap ), mContext!!
                )
                val tmapVal = TreeMap<String, Any>()
                // An empty string is used when there is no login model; otherwise orEmpty() turns
                // a null CIF into an empty string.
                tmapVal[MoEngageStaticHelper.keyCif] = if (RunTimePerameter.loginModel != null) RunTimePerameter.loginModel?.cif.orEmpty() else ""
                tmapVal[MoEngageStaticHelper.keyIFSC] = tmap["ifscCode"].toString()
                tmapVal[MoEngageStaticHelper.keyNameOnAccount] = tmap["name"].toString()
                tmapVal[MoEngageStaticHelper.keyAccNumber] = tmap["accountNumber"].toString()
                tmapVal[MoEngageStaticHelper.keyBankName] = tmap["bankName"].toString()
                tmapVal[MoEngageStaticHelper.keyTransferType] = tmap["transferType"].toString()
                tmapVal[MoEngageStaticHelper.keyDateTime] = AppUtilities.showCurrentDateTime()
                tmapVal[MoEngageStaticHelper.keyAmount] = tmap["amount"].toString()
                // As in doGstPayment, a missing key is sent as the string "null".
                tmapVal[MoEngageStaticHelper.keyRemarks] = tmap["tnxRemarks"].toString()
                val moegHeader = if(tmap.containsKey("moegHeader")) {
                    tmap["moegHeader"].toString()
                } else ""
                // the session key stays out of the log
                Logges.i("getGstOtpapiRequest", "response${map.filterKeys { it != "skey" }}")
                val res = apiHelper?.getGstOtp(requestBody(map))
                loder(false)
                Logges.i("getGstOtpapi", "response${res?.code()}")
                if (res?.code() == 200 ) {
                    val responseres: EncriptionResponseModel = res.body()!!
                    val decResponse = RSAEncryptionWithAES.decryptTextUsingAES(
                        responseres.data.toString(), map["skey"]
                    )
                    Logges.i("getGstOtp", "response $decResponse")
                    val response = Gson().fromJson(decResponse, GstOtpResponse::class.java)
                    // Payload 200 records the OTP-initiation success event; every other status,
                    // 401 included, records the failure event.
                    if (response.statusCode == 200)
                        moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitSuccess}")
                    else
                        moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitFailed}")
                    if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                        null
                    }
                    else
                        response
                }else{
                    // An HTTP failure records the same initiation-failure event before
                    // errorResponse.
                    moengageCall(tmapVal,"$moegHeader${MoEngageStaticHelper.gstPaymentOtpInitFailed}")
                    Logges.i("getGstOtp", "response")
                    errorResponse(map["skey"].toString(), res)
                    null
                }
            }else{
                internetViewDialog()
                null
            }
        }else
            null
    }

    /**
     * Loads the dashboard icons and menu. There is no SIM or internet check, no loader and no
     * dialog; every failure simply yields null.
     */
    suspend fun getIconsAndMenu(string: TreeMap<String, Any>): DashBoardResponse? {
        return withContext(Dispatchers.Default) {
            var iconsandMenuRespone: DashBoardResponse? = null
            val tmap = ApiHelperPerameter.addHeader(mContext, string)
            val map = ApiHelperPerameter.getEncriptionBody(tmap, mContext)
            // The body is built inline the same way requestBody does it: the encrypted map
            // serialized as application/json.
            val result = apiHelper?.getIconsAndMenu(
                Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            )
            Logges.i("getIconsAndMenu", "result = " + result?.code())
            if (result != null) {
                if (result.code() == 200) {
                    val jsonObject = result.body()
                    // The response data is AES-encrypted with the session key sent in the request
                    val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                        jsonObject!!.data.toString(),
                        map["skey"]
                    )
                    Logges.i("getIconsAndMenu", dec)
                    val log = Gson().fromJson(dec, DashBoardResponse::class.java)
                    // Only a payload 200 is kept; any other status leaves the result null.
                    if (log.statusCode == 200) {
                        iconsandMenuRespone = log
                    }
                }
            }
            iconsandMenuRespone
        }
    }

    /**
     * Fetches the icon image list and stores it in preferences. The declared type Nothing? means
     * the call always returns null; the result is only the saved preference.
     */
    suspend fun getImageUrl(): Nothing? {
        return withContext(Dispatchers.Default) {
            if (!AppUtilities.checkForInternet(mContext)) {
                return@withContext null
            } else {
                var resultResponse: IconModelResponse?
                val result = apiHelper?.getIconsImage()
                // This endpoint takes no request body and its reply is read without decryption.
                Logges.i("imageurl", "response code   " + result?.code())
                if (result != null) {
                    if (result.code() == 200) {
                        resultResponse = result.body()
                        val m: MySharedPreference = MySharedPreference(mContext)
                        Logges.i("imageurl", "response code   " + resultResponse)
                        // The response model is stored as JSON through MySharedPreference, so
                        // later readers parse that string.
                        m.saveIconeModel(Gson().toJson(resultResponse))
                    }
                }
            }
            null
        }
    }

    /**
     * Fetches the accounts eligible for an interest certificate. The model is returned for any
     * payload status, with no 401 handling.
     */
    suspend fun getInterestAccountList(tmap: TreeMap<String, Any>): InterestAccountList? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("getInterestAccountList", Gson().toJson(tmap))
            val tmap1 = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(tmap1, mContext)
            val tMap = java.util.TreeMap<String, Any>()
            tMap[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(tMap, MoEngageStaticHelper.interestCertificateInit)
            val result = apiHelper?.getInterestAccountList(requestBody(map))
            loder(false)
            Logges.i("getInterestAccountList", "code " + result?.code())
            if (result != null && result.code() == 200) {
                val jsonObject: EncriptionResponseModel? = result.body()
                val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                    jsonObject!!.data.toString(),
                    map["skey"]
                )
                Logges.i("getInterestAccountList", "response $dec")
                val log = Gson().fromJson(dec, InterestAccountList::class.java)
                if (log.statusCode == 200) {
                    moengageCall(tMap, MoEngageStaticHelper.InterestCertificateInitSucc)
                } else {
                    moengageCall(tMap, MoEngageStaticHelper.InterestCertificateInitFail)
                }
                // The if/else is the block's value, so this model is the method's result even when
                // the failure event was recorded.
                log
            } else {
                errorResponse(map["skey"].toString(), result, false, false, false)
                null
            }
        }
    }

    /**
     * Requests a video-KYC link. The consent event is recorded before the call, and the link
     * outcome event after decryption.
     */
    suspend fun getKycLink(tmap: TreeMap<String, Any>): GetKycLink? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("getKycLink", Gson().toJson(tmap))
            var getKycLinkModel: GetKycLink? = null
            Logges.i("getKycLinkapi", "getKycLinkModel")
            val tmap1 = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(tmap1, mContext)
            val tMap = java.util.TreeMap<String, Any>()
            tMap[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(tMap, MoEngageStaticHelper.vKYCConsentProvided)
            val result = apiHelper?.getKycLink(requestBody(map))
            loder(false)
            Logges.i("getKycLink", "response")
            if (result != null && result.code() == 200) {
                val jsonObject: EncriptionResponseModel? = result.body()
                val dec = RSAEncryptionWithAES.decryptTextUsingAES(
                    jsonObject!!.data.toString(),
                    map["skey"]
                )
                Logges.i("getKycLink", "response $dec")
                getKycLinkModel = Gson().fromJson(dec, GetKycLink::class.java)
                if (getKycLinkModel.statusCode == 200) {
                    moengageCall(tMap, MoEngageStaticHelper.vKYCLinkInvokedSucc)
                } else {
                    moengageCall(tMap, MoEngageStaticHelper.vKYCLinkInvokedFail)
                }
                // After the failure event, a payload 401 clears the result and ends the session,
                // so the caller gets null.
                if (getKycLinkModel.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    getKycLinkModel = null
                }
            } else {
                Logges.i("getKycLink", "response")
                errorResponse(map["skey"].toString(), result)
            }
            getKycLinkModel
        }
    }

    /**
     * Downloads a loan document as raw bytes. A success returns the body with no success event; a
     * null or non-200 reply records only the failure event.
     */
    suspend fun getLoanDocument(tmap: TreeMap<String, Any>): ResponseBody? {
        return withContext(Dispatchers.Default) {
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
            val moengageCustomProperty = TreeMap<String, Any>()
            moengageCustomProperty[MoEngageStaticHelper.keyCif] =
                RunTimePerameter.loginModel?.cif ?: ""
            // The string template turns a missing accountNumber into "null".
            moengageCustomProperty[MoEngageStaticHelper.keyLoanAccountNo] = "${tmap["accountNumber"]}"
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.loanDetailsDocumentDownloadInit)
            Logges.i("getLoanDocument", "call api");
            val response = apiHelper?.getLoanDocument(requestBody(body))
            loder(false)
            Logges.i("getLoanDocument", "CODE ${response?.code()}");
            // This failure path shows no dialog; errorResponse is not called.
            if (response == null || response.code() != 200  ) {
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.loanDetailsDocumentDownloadFail)
                return@withContext null
            } else {
                return@withContext response.body()
            }

        }

    }

    /**
     * Builds the multipart upload: a "jsonData" form field with the given JSON string, and a
     * "profileImage" part containing the file at imagePath.
     */
    fun getMultiPartModel(imagePath: String, map: String): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("jsonData", map)
        val file = File(imagePath)
        // The file part is read only when the request body is written. A bad path therefore fails
        // during the upload call, not here.
        builder.addFormDataPart(
            "profileImage", file.name, file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )
        return builder.build()
    }

     /**
      * Fetches the nearby branch list. It records an initiated event before the call and a fetch
      * success or failure event after decryption.
      */
     suspend fun getNearByBranch(tmap: TreeMap<String, Any>): NearByBranchList? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                // true is passed as isActivityCloase to the internet popup.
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
            val moengageCustomProperty = TreeMap<String, Any>()
            moengageCustomProperty[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorInit)

            val response = apiHelper?.getNearByBranch(requestBody(body))
            loder(false)

            Logges.i("getNearByBranch","code ${response?.code()}");
            // An HTTP failure returns early after errorResponse, so the code below can rely on a
            // 200 reply.
            if (response == null || response.code() != 200) {
                Logges.i("NearByBranch", "errorResponse")
                errorResponse("${body["skey"]}",response)
                return@withContext null
            }

            val response2 = response.body()!!
            val responseText =
                RSAEncryptionWithAES.decryptTextUsingAES(response2.data.toString(), body["skey"])
            Logges.i("getNearByBranch","responseres $responseText");

            val model = Gson().fromJson<NearByBranchList>(
                responseText,
                NearByBranchList::class.java
            )
            if(model.statusCode==200){
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorNearbyBranchFetchedSucc)
            }else{
                moengageCall(moengageCustomProperty, MoEngageStaticHelper.branchLocatorNearbyBranchFetchFail)
            }

            if (model?.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }else{
                return@withContext model;
            }

        }
    }

    /**
     * Fetches the profile details. The request carries only the header fields, and a payload 401
     * ends the session.
     */
    suspend fun getProfileDetails(): ProfileModelResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)

            // The parameter map starts empty, so the logged JSON is an empty object.
            val sendingParam = TreeMap<String, Any>()
            Logges.i("getProfileDetails",Gson().toJson(sendingParam));
            val body = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(mContext, sendingParam),
                mContext
            )
            val moengageCustomProperty = TreeMap<String, Any>()
            moengageCustomProperty[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(moengageCustomProperty, MoEngageStaticHelper.profileInitiated)
            val response = apiHelper?.getProfileDetails(requestBody(body))
            loder(false)
            // A null or non-200 reply records the profile failure event, then errorResponse shows
            // the dialog.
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
            if(model?.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext);
                return@withContext null
            }else{
                return@withContext model;
            }

        }

    }

    /**
     * Logs in by MPIN or by fingerprint, chosen by the "loginMode" entry. Statuses 200 and 420
     * return the model with no success event. Any other payload status records the mode's failure
     * event and still returns the model, with no 401 handling.
     */
    suspend fun login(tmap: TreeMap<String, Any>): LoginModel? =
        withContext(Dispatchers.Default) {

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
            // Only the exact string "mpin" selects the MPIN events; any other value, or a missing
            // entry, uses the fingerprint events.
            if (tmap["loginMode"].toString().equals("mpin")) {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaMPINInitiated)
            } else {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaFingerprintInitiated)
            }

            Logges.i("login", Gson().toJson(tmap))
            val header = ApiHelperPerameter.addHeader(mContext, tmap)
            val encyptions: HashMap<String, String> =
                ApiHelperPerameter.getEncriptionBody(header, mContext)
            val response: Response<EncriptionResponseModel>?
            Logges.i("callloginapi", "call here");
            response = apiHelper?.login(requestBody(encyptions))
            Logges.i("callloginapi", "end here");

            // The !! requires apiHelper to be set. A null response throws here before the loader
            // is hidden.
            Logges.i("callloginapi", "status code " + response!!.code());

            loder(false)
            if (response.code() == 200) {
                val encriptionResponseModel: EncriptionResponseModel = response.body()!!
                val responseString = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    encyptions["skey"]
                )
                Logges.i("login", "response " + responseString)
                loginModel = Gson().fromJson(responseString, LoginModel::class.java)
                // 420 is treated like 200 and returned at once, without the failure event.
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
                // The model goes back to the caller even for failure statuses, so the caller has
                // to check statusCode.
                return@withContext loginModel
            }
            if (tmap["loginMode"].toString().equals("mpin")) {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaMPINFailure)
            } else {
                moengageCall(moeGengageMap, MoEngageStaticHelper.loginViaFingerprintFailure)
            }
            Logges.i("login", "responsecode  " + response.code())

            // On a non-200 HTTP code, loginModel is still null, so the method returns null after
            // errorResponse.
            errorResponse(encyptions.get("skey").toString(), response)
            return@withContext loginModel
        }

    /**
     * Joins the map's values in key order, since a TreeMap iterates sorted by key, with "|" before
     * and after each value, then hashes the UTF-8 bytes with SHA-256. The digest is returned as
     * lower-case hex. Example: {"a" to 1, "b" to 2} hashes "|1|2|".
     */
    fun hashWithSHA256(tmap: TreeMap<String, Any>): String? {
        // The leading "|" means an empty map hashes the single character "|", not an empty string.
        var tranData = "|"
        for ((_, value) in tmap) {
            tranData += "$value|"
        }
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val bhash: ByteArray = md.digest(tranData.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder()
            for (b in bhash) {
                // Masking with 0xff turns signed bytes into 0 to 255. Example: byte -1 gives "ff"
                // and byte 10 gives "a", which the next check pads to "0a", so each byte always
                // takes two hex digits.
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }

            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 must be available on every Java platform, so this branch would only run on a
            // broken runtime; it rethrows unchecked.
            throw RuntimeException(e)
        }
    }

    /**
     * Shows the no-internet popup. The repository calls it from background blocks, so the work is
     * posted to the UI thread.
     */
    fun internetViewDialog(
        isActivityCloase: Boolean? = null,
        popupBack: Boolean? = null,
        dialogBack: Boolean? = null
    ) {
        (mContext as BaseActivity<*>).runOnUiThread {
            // mContext has been smart-cast to BaseActivity by the cast above, which gives access
            // to the activity's popupDialog field.
            mContext.apply {
                if (this.popupDialog != null) {
                    this.popupDialog = null
                }
                // Each call makes a new InternetPopup and stores it on the activity, replacing any
                // earlier one.
                this.popupDialog = InternetPopup(this, true)

                // The trailing lambda is empty, so the popup's callback triggers nothing in the
                // repository.
                this.popupDialog?.ShowPopup("", isActivityCloase, dialogBack) {
                }
                // The internet popup can be dismissed with back or by touching outside it.
                this.popupDialog?.setCancelable(true)
                this.popupDialog?.setCanceledOnTouchOutside(true)
            }
        }


    }

    /**
     * Shows the Wi-Fi/mobile-data popup on the UI thread. It is kept in the activity's
     * wifipopupDialog field, separate from the internet popup.
     */
    fun internetWiFiViewDialog(
        isActivityCloase: Boolean? = null,
        popupBack: Boolean? = null,
        dialogBack: Boolean? = null
    ) {
        (mContext as BaseActivity<*>).runOnUiThread {
            mContext.apply {
                if (this.wifipopupDialog != null) {
                    this.wifipopupDialog = null
                }
                this.wifipopupDialog = WifiPopup(this, true)

                this.wifipopupDialog?.ShowPopup("", isActivityCloase, dialogBack) {
                }
                // Unlike the internet popup, this one cannot be cancelled with back.
                this.wifipopupDialog?.setCancelable(false)
            }
        }


    }

    // Posts 200 to show the loader and 201 to hide it.
    fun loder(isShow: Boolean) {
        // loaderState is updated with postValue, so it can be called from the Default dispatcher
        // threads these methods run on. Every show should be matched by a hide, because the
        // activity only sees the last posted value.
        if (isShow) {
            (mContext as BaseActivity<*>).loaderState.postValue(200)
        } else {
            (mContext as BaseActivity<*>).loaderState.postValue(201)
        }
    }

    /**
     * Downloads the profile image as raw bytes, with no loader and no decryption. Only the
     * initiated event is recorded, and any non-200 reply quietly yields null.
     */
    suspend fun getProfileImage(): okhttp3.ResponseBody? = withContext(Dispatchers.Default) {

        if (!(mContext as BaseActivity<*>).simInfo) {
            return@withContext null
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog(null, null, null)
            return@withContext null
        }


        // The request carries no parameters of its own, only the header fields.
        val tmap = TreeMap<String, Any>()
        val header = ApiHelperPerameter.addHeader(mContext, tmap)
        val encyptions: HashMap<String, String> =
            ApiHelperPerameter.getEncriptionBody(header, mContext)

        val moeGengageMap = TreeMap<String, Any>()
        moeGengageMap[MoEngageStaticHelper.keyCustomerID] =
            RunTimePerameter.loginModel?.cif ?: ""
        moengageCall(moeGengageMap, MoEngageStaticHelper.profileImageInitiated)
        val response: Response<okhttp3.ResponseBody>?
        response = apiHelper?.getProfileImage(requestBody(encyptions))
        Logges.i("getProfileImage", "CODE " + response?.code());
        // The raw body goes back untouched; the caller is responsible for reading and closing it.
        if (response?.code() == 200) {
            return@withContext response.body()
        }
        return@withContext null

    }

    /**
     * Looks up state data for a PIN code. A non-200 reply returns null with no dialog, and a
     * payload 401 ends the session.
     */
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
            val response: Response<EncriptionResponseModel>?
            response = apiHelper?.getState(requestBody(encyptions))

            loder(false)

            // A null response also fails this comparison, so it falls through to the final null.
            if (response?.code() == 200) {
                val encriptionResponseModel: EncriptionResponseModel = response.body()!!
                val responseString = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    encyptions["skey"]
                )
                Logges.i("getState", "response " + responseString)
                pinCodeModel = Gson().fromJson(responseString, PincodeResponse::class.java)
                if (pinCodeModel.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                return@withContext pinCodeModel
            }


            // Reached for a null or non-200 HTTP reply; no error dialog is shown on this path.
            return@withContext null
        }

    /**
     * Enables biometric login from the login page. The model is returned for any payload status,
     * with no 401 handling.
     */
    suspend fun loginPageBiometric(tmap: TreeMap<String, Any>): LoginModel? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    Logges.i("login", Gson().toJson(tmap))
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )
                    val map: TreeMap<String, Any> = TreeMap<String, Any>()
                    val mySharedPreference = MySharedPreference(mContext)
                    // The customer ID comes from the stored preference, not from the runtime login
                    // model, because the user is not logged in yet on this screen.
                    map.put(MoEngageStaticHelper.keyCustomerID, mySharedPreference.getUserCif() ?: "")

                    moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricSubmitted)
                    val response = apiHelper?.loginPageBiometric(requestBody(requestTmap))
                    loder(false)
                    if (response != null && 200 == response.code()) {
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("login", "response $responseData")
                        val loginModel = Gson().fromJson(responseData, LoginModel::class.java)
                        if (loginModel.statusCode == 200) {
                            moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricSuccess)
                        } else {
                            moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricFailure)
                        }
                        // The model is the if branch's value, so it is returned even after the
                        // failure event.
                        loginModel
                    } else {
                        errorResponse("${requestTmap["skey"]}", response)
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }

    /**
     * Logs the user out. A non-200 reply returns null without errorResponse, and a payload 401
     * ends the session.
     */
    suspend fun logout(): CommonResponse? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    // The request carries only the header fields.
                    val tmap = TreeMap<String, Any>()
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )
                    val response = apiHelper?.logout(requestBody(requestTmap))
                    loder(false)
                    if (response != null && 200 == response.code()) {
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("getProfileDetails", "response $responseData")
                        val comonResponse =
                            Gson().fromJson(responseData, CommonResponse::class.java)
                        // Any status other than 401 returns the model to the caller.
                        if (comonResponse.statusCode == 401) {
                            BaseActivity.sessionTimeOut(mContext);
                            null
                        } else {
                            comonResponse
                        }
                    } else {
                        // This HTTP failure path shows no dialog.
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }


    /**
     * Switches to Dispatchers.IO for the tracking call and suspends until it finishes, so events
     * sent one after another keep their order. An empty map sends the event with no attributes.
     */
    suspend fun moengageCall(tmap: TreeMap<String, Any>, eventName: String) {
        return withContext(Dispatchers.IO) {
            // Sends the event with every map entry as an attribute
            val properties = Properties()
            for ((key, value) in tmap) {
                properties.addAttribute(key, value)
            }
            // mContext is used as the tracking context.
            MoEAnalyticsHelper.trackEvent(mContext, eventName, properties)
        }
    }

    /**
     * Serializes any string map to JSON with Gson and wraps it as an application/json body. Every
     * encrypted request in this class goes through here, except the icon call and the multipart
     * upload.
     */
    fun requestBody(map: Map<String, String?>): RequestBody {
        val jsonData = Gson().toJson(map)
        return jsonData.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * Requests the OTP for an AEPS status change. The attributes record the requested new state,
     * derived from the flag.
     */
    suspend fun sendOtpAeps(tmap: TreeMap<String, Any>): OtpAepsResponse? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    Logges.i("sendOtpAeps", Gson().toJson(tmap))
                    val requestTmap = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(mContext!!, tmap), mContext
                    )

                    val map: TreeMap<String, Any> = TreeMap<String, Any>()
                    val loginModel = RunTimePerameter.loginModel
                    val customerID = loginModel?.cif ?: ""

                    map.put(MoEngageStaticHelper.keyCustomerID, customerID)
                    // Same rule as checkOtpAndSetAepsStatus: only "0" records Disable, and any
                    // other value or a missing flag records Enable.
                    if (tmap["flag"].toString().equals("0")) {
                        map.put(MoEngageStaticHelper.keyNewStatus, "Disable")
                    } else {
                        map.put(MoEngageStaticHelper.keyNewStatus, "Enable")
                    }

                    // This event is recorded before the request is sent, whatever the outcome
                    // turns out to be.
                    moengageCall(map, MoEngageStaticHelper.aePSTranOTPInitSucc)

                    val response = apiHelper?.sendOtpAeps(requestBody(requestTmap))
                    loder(false)
                    Logges.i("sendOtpAeps", "code ${response?.code()}")
                    if (response != null && 200 == response.code()) {
                        val responseData = RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), requestTmap["skey"]
                        )
                        Logges.i("sendOtpAeps", "responseres $responseData")

                        val otpResponse =
                            Gson().fromJson(responseData, OtpAepsResponse::class.java)
                        val statusCode: Int? = otpResponse.statusCode
                        if (statusCode == 200) {
                            moengageCall(map, MoEngageStaticHelper.aePSTranOTPSucc)
                        } else {
                            moengageCall(map, MoEngageStaticHelper.aePSTranOTPFail)
                        }
                        // 401 ends the session and yields null; any other status returns the
                        // model.
                        if (statusCode == 401) {
                            BaseActivity.sessionTimeOut(mContext);
                            null
                        } else {
                            otpResponse
                        }
                    } else {
                        Logges.i("sendOtpAeps", "errorResponse")
                        errorResponse("${requestTmap["skey"]}", response)
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {

                null
            }
        }
    }

    /**
     * Turns biometric login on or off after MPIN validation. Each outcome records two events, one
     * for the MPIN-validation step and one for the setting.
     */
    suspend fun setBiometric(tmap: TreeMap<String, Any>): LoginModel? {
        return withContext(Dispatchers.Default) {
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
            // The value is compared with the String "true", so only that exact string means
            // enable. Example: a Boolean true stored in tmap does not equal "true" and is treated
            // as disable.
            val biometricEnable = tmap["biometricStatus"] == "true"
            Logges.i("login", Gson().toJson(tmap))
            val addHeader = ApiHelperPerameter.getEncriptionBody(
                ApiHelperPerameter.addHeader(
                    mContext,
                    tmap
                ), mContext
            )

            val map = TreeMap<String, Any>()
            map[MoEngageStaticHelper.keyCustomerID] =
                if (RunTimePerameter.loginModel != null)
                    RunTimePerameter.loginModel!!.cif ?:""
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

            // If apiHelper is null, response stays null and the failure branch below runs.
            if (apiHelper != null) {
                requestBody = requestBody(addHeader)
                response = apiHelper!!.setBiometric(requestBody)
            }

            loder(false)
            // A null or non-200 reply records both failure events for the current direction, then
            // hands the reply to errorResponse.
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

                errorResponse(addHeader["skey"].toString(), response)
                return@withContext null
            }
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
            // Any payload status other than 200, 401 included, records both failure events before
            // the 401 check runs.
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
                // A successful disable and a successful enable each record their own pair of
                // success events.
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

            // 401 ends the session after its failure events have been recorded, and returns null.
            if (loginModel.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
            loginModel
        }

    }

    /**
     * Submits the communication-address change after its OTP. Every non-success path records both
     * failure events, with the optional prefix in front of their names.
     */
    suspend fun setCommunicationAddress(tmap: TreeMap<String, Any>) = withContext(Dispatchers.Default) {
        if ((mContext as BaseActivity<*>).simInfo) {
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            // s holds the optional moegHeader prefix for the event names below.
            var s = ""
            if (tmap.containsKey("moegHeader")) {
                s = tmap["moegHeader"].toString()
            }
            Logges.i("setCommunicationAddress", Gson().toJson(tmap))
            val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
            val tree = TreeMap<String, Any>()
            // orEmpty() turns a missing CIF into an empty string.
            tree[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif.orEmpty()

            val response = apiHelper?.setCommunicationAddress(requestBody(map))
            loder(false)
            if (response != null) {
                if (response.code() == 200) {
                    val responseString = RSAEncryptionWithAES.decryptTextUsingAES(response.body()!!.data.toString(), map["skey"])
                    Logges.i("setCommunicationAddress", "response $responseString")
                    val loginResponse = Gson().fromJson(responseString, UpdateAddressResponse::class.java)
                    // Payload 200 records both the OTP success and the update success events; any
                    // other status records both failure events.
                    if (loginResponse.statusCode == 200) {
                        moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateOTPSuccess)
                        moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateSuccess)
                    } else {
                        moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateOTPFailure)
                        moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateFailure)
                    }
                    if (loginResponse.statusCode == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                    return@withContext loginResponse
                }
            }
            // Reached for a null or non-200 reply. The 200 path always returns before this point.
            moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateOTPFailure)
            moengageCall(tree, s + MoEngageStaticHelper.ScommunicationAddressUpdateFailure)
            errorResponse(map["skey"].toString(), response)
        }
        // A missing SIM skips the whole block and ends here, with no dialog.
        return@withContext null
    }

    /**
     * Creates the MPIN during registration or the forgot-MPIN flow, after both the internet and
     * Wi-Fi checks pass.
     */
    suspend fun setMPin(tmap: TreeMap<String, Any>): SetMPinModel? {

        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            // The offline popup takes priority. The Wi-Fi popup is shown only when the general
            // check passes but checkForWifyInternet fails.
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()

                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {

                loder(true)
                // The event map starts empty and is filled as events are sent, so each event
                // carries the attributes added before it.
                val tmapFinal = TreeMap<String, Any>()

                // Only the request keys are logged, not their values.
                Logges.i("mpindata", Gson().toJson(tmap.keys))

                val encriptionBody = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
                val response = apiHelper?.setMPin(requestBody(encriptionBody))
                loder(false)
                Logges.i("mpindata1", "response " + response?.code())

                if (response != null && response.code() == 200) {
                    val encryptedResponse: EncriptionResponseModel = response.body()!!

                    val dataStr = RSAEncryptionWithAES.decryptTextUsingAES(encryptedResponse.data.toString(), encriptionBody["skey"])
                    Logges.i("mpindata", "response $dataStr")
                    val model = Gson().fromJson(dataStr, SetMPinModel::class.java)
                    // Any status other than 401 returns the model; 401 records the MPIN-creation
                    // failure and ends the session.
                    if (model.statusCode != 401) {
                        // Statuses 200 and 420 both count as success.
                        if (model.statusCode == 200 || model.statusCode == 420) {
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationSuccess)
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationOTPSuccess)
                            // The customer ID is added only after the first two events, so those
                            // two go out with no attributes. A missing plainCif gives an empty ID.
                            tmapFinal[MoEngageStaticHelper.keyCustomerID] = model.plainCif ?: ""
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationSuccess)
                            if (RunTimePerameter.forgetMpinCheck) {
                                moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINSuccess)
                            }
                            // The final "Sign Up" event also carries the sign-up time and the
                            // "user-pass" type on top of the customer ID.
                            tmapFinal["signedUpOn"] = Date()
                            tmapFinal["type"] = "user-pass"
                            moengageCall(tmapFinal, "Sign Up")

                        } else {
                            // For a non-success status, the OTP failure event goes out with no
                            // attributes, and the forgot-MPIN failure goes out only when
                            // RunTimePerameter.forgetMpinCheck is set.
                            moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationOTPFailure)
                            if (RunTimePerameter.forgetMpinCheck) {
                                tmapFinal[MoEngageStaticHelper.keyCustomerID] = MySharedPreference(mContext).getUserCif() ?: ""
                                moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINFailure)
                            }
                        }
                        return@withContext model
                    } else {
                        // A payload 401 records only the MPIN-creation failure before the session
                        // ends.
                        moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationFailure)
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                } else {
                    Logges.i("mpindata1", "response else part")
                    // An HTTP failure records the MPIN-creation failure, plus the forgot-MPIN
                    // failure when that flag is set, with the CIF taken from preferences.
                    moengageCall(tmapFinal, MoEngageStaticHelper.appRegistrationMPINCreationFailure)
                    if (RunTimePerameter.forgetMpinCheck) {
                        tmapFinal[MoEngageStaticHelper.keyCustomerID] = MySharedPreference(mContext).getUserCif() ?: ""
                        moengageCall(tmapFinal, MoEngageStaticHelper.settingsForgotMPINFailure)
                    }
                    errorResponse(encriptionBody["skey"].toString(), response)

                    return@withContext null
                }
            }
        }
    }

    /**
     * Changes the MPIN from settings. It calls a different endpoint from setMPin and records the
     * settings change events.
     */
    suspend fun setMpin(tmap: TreeMap<String, Any>): CommonResponse? {

        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            // As in setMPin, only the keys are logged.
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

                // The success event needs a payload 200. After it, 401 ends the session and any
                // other status returns the model.
                if (model.statusCode == 200) {
                    moengageCall(tmapFinal, MoEngageStaticHelper.settingsChangeMPINSuccess)
                } else {
                    moengageCall(tmapFinal, MoEngageStaticHelper.settingsChangeMPINFailure)
                }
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

    /**
     * Starts SIM binding by fetching the registration number. There is no SIM-info check here; the
     * internet and Wi-Fi checks still apply.
     */
    suspend fun simBindingInit(tmap: TreeMap<String, Any>): SimBindingInitModel? =
        withContext(Dispatchers.Default) {
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {
                // Event attributes shared by all MoEngage events of this call
                val eventMap = TreeMap<String, Any>()
                // Both initiated events are recorded with an empty attribute map before the loader
                // is shown.
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchInitiated)
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationInitiated)

                loder(true)

                val header = ApiHelperPerameter.addHeader(mContext, tmap)
                val body = ApiHelperPerameter.getEncriptionBody(header, mContext)

                val response = apiHelper?.simBindingInit(requestBody(body))

                loder(false)

                Logges.i("apiresponse", "simBindingInit code ${response?.code()}")
                if (response != null && response.code() == 200) {
                    val encr =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(),
                            body["skey"] as String
                        )
                    Logges.i("apiresponse", "simBindingInit $encr")
                    val resp = Gson().fromJson(encr, SimBindingInitModel::class.java)

                    // Statuses 200, 412 and 420 count as success and return the model. 401 ends
                    // the session. Any other status records failure and returns null with no
                    // dialog.
                    when (resp.statusCode) {
                        200, 412, 420 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchSuccess)

                            return@withContext resp
                        }

                        401 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                            BaseActivity.sessionTimeOut(mContext)
                            return@withContext null
                        }

                        else -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                            return@withContext null
                        }
                    }
                } else {
                    moengageCall(eventMap, MoEngageStaticHelper.appRegistrationVMNFetchFailure)
                    errorResponse(body["skey"].toString(), response)
                    return@withContext null
                }
            }
        }

    /**
     * Reports the SIM-binding status. It shows no loader, and an HTTP failure records the failure
     * event without calling errorResponse.
     */
    suspend fun statusUpdate(tmap: TreeMap<String, Any>): StatusUpdateModel? =
        withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo) {
                return@withContext null
            }
            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog(dialogBack = true)
                return@withContext null
            } else if (!AppUtilities.checkForWifyInternet(mContext)) {
                internetWiFiViewDialog()
                return@withContext null
            } else {
                // Event attributes shared by all MoEngage events of this call
                val eventMap = TreeMap<String, Any>()
                moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingInitiated)

                val header = ApiHelperPerameter.addHeader(mContext, tmap)
                val body = ApiHelperPerameter.getEncriptionBody(header, mContext)

                // The reply key is read as a String for decryption below.
                val response = apiHelper?.statusUpdate(requestBody(body))

                if (response != null && response.code() == 200) {
                    val encr =
                        RSAEncryptionWithAES.decryptTextUsingAES(
                            response.body()!!.data.toString(), body["skey"] as String
                        )
                    Logges.i("apiresponse", "statusUpdate $encr")
                    val resp = Gson().fromJson(encr, StatusUpdateModel::class.java)
                    // 200 and 420 count as success and return the model; 401 ends the session; any
                    // other value records failure and returns null.
                    when(resp.statusCode) {
                        200, 420 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingSuccess)
                            return@withContext resp
                        }
                        401 -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                            BaseActivity.sessionTimeOut(mContext)
                            return@withContext null
                        }
                        else -> {
                            moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                            return@withContext null
                        }
                    }
                } else {
                    // A null or non-200 reply records the failure event, but no dialog is shown.
                    moengageCall(eventMap, MoEngageStaticHelper.appRegistrationSIMBindingFailure)
                    return@withContext null
                }
            }
        }

    /**
     * Submits a Form 15G/H declaration. The model is returned for any payload status, with no 401
     * handling.
     */
    suspend fun submitForm15Detail(tmap: java.util.TreeMap<String, Any>): SubmitFormDetails? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }

            loder(true)
            Logges.i("submitForm15Detail", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)

            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            // The string templates turn each missing entry into the text "null", so every
            // attribute key is always present.
            tmap2[MoEngageStaticHelper.keyFormType] = "${tmap["formType"]}"
            tmap2[MoEngageStaticHelper.keyAssessed] = "${tmap["assessedToTax"]}"
            tmap2[MoEngageStaticHelper.keyAssessmentYear] = "${tmap["latestAssessmentYear"]}"
            tmap2[MoEngageStaticHelper.keyDepositIncome] = "${tmap["estimatedIncome"]}"
            tmap2[MoEngageStaticHelper.keyTotalIncome] = "${tmap["estimatedTotalIncome"]}"
            tmap2[MoEngageStaticHelper.keyNumberofFormsubmitted] = "${tmap["formsFilled"]}"
            tmap2[MoEngageStaticHelper.keyOtherBankamount] = "${tmap["previousOtherDetail"]}"
            // reqName is the optional prefix for the submission event names.
            val reqName = if (tmap.containsKey("moegHeader")) "${tmap["moegHeader"]}" else ""


            val response = apiHelper?.submitForm15Detail(requestBody(map))
            loder(false)
            Logges.i("submitForm15Detail", "code ${response?.code()}")

            if (response != null && response?.code() == 200) {
                val lr = response.body()!!
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("submitForm15Detail", "response $res")
                val respData = Gson().fromJson(res, SubmitFormDetails::class.java)
                // The submission success event needs a payload 200; anything else records failure,
                // and the model is returned either way.
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, "$reqName${MoEngageStaticHelper.form15GHSubmissionSucc}")
                } else {
                    moengageCall(tmap2, "$reqName${MoEngageStaticHelper.form15GHSubmissionFail}")
                }
                return@withContext respData
            } else {
                errorResponse("${map["skey"]}", response, false, false, false)
            }
            return@withContext null
        }
    }


    /**
     * Lists the available TDS certificates, recording an init event before the call and a success
     * or failure event after it.
     */
    suspend fun tdsList(tmap: java.util.TreeMap<String, Any>): TdsListModelResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                internetViewDialog()
                return@withContext null
            }
            loder(true)
            Logges.i("tdsList", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)
            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            moengageCall(tmap2, MoEngageStaticHelper.tDSCertifInit)

            val response = apiHelper?.tdsList(requestBody(map))
            loder(false)
            Logges.i("tdsList", "response")

            if (response != null && response?.code() == 200) {
                val lr = response.body()!!
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("tdsList", "response $res")
                val respData = Gson().fromJson(res, TdsListModelResponse::class.java)
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, MoEngageStaticHelper.tDSCertifInitSucc)
                } else {
                    moengageCall(tmap2, MoEngageStaticHelper.tDSCertificateInitFail)
                }
                // 401 ends the session and returns null; any other status returns the list model.
                if (respData.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
                return@withContext respData
            } else {
                Logges.i("tdsList", "response")
                errorResponse("${map["skey"]}", response)
            }
            return@withContext null
        }
    }

    /**
     * Loads the GST transaction history. There are no caller parameters; the request carries only
     * the header fields.
     */
    suspend fun transactionList(): TransactionListResponse? {
        return withContext(Dispatchers.Default) {
            if (!(mContext as BaseActivity<*>).simInfo)
                return@withContext null

            if (!AppUtilities.checkForInternet(mContext)) {
                // true is passed as isActivityCloase for the internet popup.
                internetViewDialog(true)
                return@withContext null
            }
            val tmap = TreeMap<String, Any>()
            loder(true)
            Logges.i("TransList", Gson().toJson(tmap))
            val req = ApiHelperPerameter.addHeader(mContext, tmap)
            val map = ApiHelperPerameter.getEncriptionBody(req, mContext)

            val tmap2 = TreeMap<String, Any>()
            tmap2[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: "";
            moengageCall(tmap2, MoEngageStaticHelper.gstTransHistoryInit)

            val response = apiHelper?.transactionList(requestBody(map))
            loder(false)
            Logges.i("TransList", "code ${response?.code()}")

            if (response != null && response?.code() == 200) {
                val lr = response.body()!!
                val res = RSAEncryptionWithAES.decryptTextUsingAES(
                    lr.data.toString(),
                    map["skey"]
                );
                Logges.i("TransList", "response $res")
                val respData = Gson().fromJson(res, TransactionListResponse::class.java)
                if (respData.statusCode == 200) {
                    moengageCall(tmap2, MoEngageStaticHelper.gstTransListFetchSuccess)
                } else {
                    moengageCall(tmap2, MoEngageStaticHelper.gstTransListFetchFailed)
                }
                return@withContext respData
            } else {
                // isActivityClose = true is forwarded to errorResponse's dialogs for this screen.
                errorResponse("${map["skey"]}", response, true, false, false)

            }
            return@withContext null
        }
    }

    /*
    *
    * UPI update alert api calling function
    * tmap: TreeMap<String, Any> perameters
    * */
    suspend fun updateAlertConfig(tmap: TreeMap<String, Any>): ViewAlertConfigResponse? =
        withContext(Dispatchers.Default) {
            // The whole block is an if/else expression, so the missing-SIM case yields null with
            // no dialog.
            if (!(mContext as BaseActivity<*>).simInfo) {
                null
            } else {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)

                Logges.i("updateAlertConfig", Gson().toJson(tmap))
                // diller is the encrypted request map, and its "skey" decrypts the reply below.
                val diller = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(
                        mContext, tmap
                    ), mContext
                )

                val eventmap = TreeMap<String, Any>().apply {
                    this[MoEngageStaticHelper.keyCustomerID] =
                        RunTimePerameter.loginModel?.cif ?: ""
                }

                moengageCall(eventmap, MoEngageStaticHelper.UPISMSAlertUpdateInitiated)


                // If apiHelper is null, the response is null and code() is not 200, so
                // this ends in the failure branch.
                val jsonObjectResponse = apiHelper?.updateAlertConfig(requestBody(diller))
                loder(false)
                // The if/else is what the method returns. Inside run, the model is this, and the
                // last expression is either null or the model.
                return@withContext if (jsonObjectResponse?.code() == 200) {
                    val encryptedData = jsonObjectResponse.body()!!
                    val res = RSAEncryptionWithAES.decryptTextUsingAES(
                        encryptedData.data.toString(), diller["skey"]
                    )
                    Logges.i("updateAlertConfig", "response $res")
                    Gson().fromJson(res, ViewAlertConfigResponse::class.java).run {
                        // statusCode is converted with toInt() before comparing; a null statusCode
                        // matches neither 200 nor 401, so it records failure and returns the
                        // model.
                        if (this.statusCode?.toInt() == 200) {
                            moengageCall(eventmap, MoEngageStaticHelper.UPISMSAlertUpdateSuccess)

                        } else
                            moengageCall(eventmap, MoEngageStaticHelper.UPISMSAlertUpdateFailure)
                        if (this.statusCode?.toInt() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            null
                        } else this
                    }
                } else {
                    moengageCall(eventmap, MoEngageStaticHelper.UPISMSAlertUpdateFailure)
                    errorResponse(diller["skey"].toString(), jsonObjectResponse)
                    null
                }
            }
        }


    /*
    * Update email submit
    * param tmap: TreeMap<String, Any> perameters
    * */
    suspend fun updateEmail(tmap: TreeMap<String, Any>): UpdateEmailResponse? =
        withContext(Dispatchers.Default) {
            // Submits a new email address and triggers the verification link. Without SIM info it
            // yields null silently.
            if (!(mContext as BaseActivity<*>)
                    .simInfo
            ) null else {
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }
                loder(true)

                Logges.i("updateEmail", Gson().toJson(tmap))
                Logges.i("updateEmailapi", "updateEmailModel")

                val diller = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(
                        mContext, tmap
                    ), mContext
                )
                val eventmap = TreeMap<String, Any>().apply {
                    this[MoEngageStaticHelper.keyCustomerID] =
                        RunTimePerameter.loginModel?.cif  ?: ""
                }
                moengageCall(eventmap,MoEngageStaticHelper.settingsNewEmailAddressadded)




                val jsonObjectResponse = apiHelper?.updateEmail(requestBody(diller))
                loder(false)
                Logges.i("updateEmail", "code " + jsonObjectResponse?.code())
                return@withContext if (jsonObjectResponse?.code() == 200) {
                    val encryptedData = jsonObjectResponse.body()!!
                    val resData = RSAEncryptionWithAES.decryptTextUsingAES(
                        encryptedData.data.toString(), diller["skey"]
                    )
                    Logges.i("updateEmail", "responseres $resData")

                    // As in updateAlertConfig, run makes the model this; payload 401 ends the
                    // session, and any other status returns the model after its event.
                    Gson().fromJson(resData, UpdateEmailResponse::class.java).run {
                        if (this.statusCode?.toInt() == 200) {
                            moengageCall(eventmap, MoEngageStaticHelper.settingsEmailUpdateVerificationLinkSentSucc)

                        } else moengageCall(eventmap, MoEngageStaticHelper.settingsEmailUpdateVerificationLinkSentFail)
                        if (this.statusCode?.toInt() == 401) {
                            BaseActivity.sessionTimeOut(mContext)
                            null
                        } else this
                    }
                } else {
                    Logges.i("updateEmail", "errorResponse")
                    errorResponse(diller["skey"].toString(), jsonObjectResponse)
                    null
                }
            }
        }

    /**
     * Uploads a new profile image as multipart. The encrypted header map goes in the jsonData part
     * and the image file in profileImage.
     */
    suspend fun updateProfileImage(filePath: String): UpdateImageResponse? {
        return withContext(Dispatchers.Default) {
            val logTag = "updateProfileImage"
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    loder(true)
                    // No caller parameters: only the header fields are encrypted into jsonData.
                    val tmap = TreeMap<String, Any>()
                    val decodedData = ApiHelperPerameter.getEncriptionBody(
                        ApiHelperPerameter.addHeader(
                            mContext,
                            tmap
                        ), mContext
                    )
                    val tmapMoengage = TreeMap<String, Any>()
                    tmapMoengage[MoEngageStaticHelper.keyCustomerID] =
                        RunTimePerameter.loginModel?.cif ?: ""
                    // The whole encrypted map, "skey" included, is serialized into the jsonData
                    // part; the same key then decrypts the reply.
                    val response: Response<EncriptionResponseModel>? =
                        apiHelper?.updateProfileImage(getMultiPartModel(filePath, Gson().toJson(decodedData)))
                    loder(false)
                    Logges.i(logTag, "CODE ${response?.code()}")
                    if (response?.code() == 200) {
                        val encriptionResponseModel = response.body()!!
                        val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                            encriptionResponseModel.data.toString(),
                            decodedData.get("skey") as String
                        )
                        Logges.i(logTag, "response $jsonData")
                        val updateImageResponse =
                            Gson().fromJson(jsonData, UpdateImageResponse::class.java)
                        // A null statusCode and any value other than 200 both record the
                        // upload-failure event.
                        if (updateImageResponse.statusCode == null || updateImageResponse.statusCode != 200) {
                            moengageCall(
                                tmap = tmapMoengage,
                                eventName = MoEngageStaticHelper.profileImageUploadedFailed
                            )
                        } else { moengageCall(
                            tmap = tmapMoengage,
                            eventName = MoEngageStaticHelper.profileImageUploadedSuccessfully
                        )
                        }
                        when (updateImageResponse.statusCode) {
                            401 -> {
                                BaseActivity.sessionTimeOut(mContext)
                                null
                            }

                            else -> {
                                updateImageResponse
                            }
                        }
                    } else {
                        errorResponse(decodedData.get("skey").toString(), response)
                        null
                    }
                } else {
                    internetViewDialog()
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Validates the customer during registration behind nested SIM, internet and Wi-Fi checks.
     * Each failed check has its own else branch further down.
     */
    suspend fun validateCustomer(tmap: TreeMap<String, Any>): ValidateCustomerModel? {
        return withContext(Dispatchers.Default) {
            if ((mContext as BaseActivity<*>).simInfo) {
                if (AppUtilities.checkForInternet(mContext)) {
                    // A failed Wi-Fi check shows the Wi-Fi popup in the matching else branch
                    // below.
                    if (AppUtilities.checkForWifyInternet(mContext)) {
                        loder(true)
                        val tmapMoengage = TreeMap<String, Any>()
                        val decodedData = ApiHelperPerameter.getEncriptionBody(
                            ApiHelperPerameter.addHeader(
                                mContext,
                                tmap
                            ), mContext
                        )
                        val response: Response<EncriptionResponseModel>? =
                            apiHelper?.validateCustomer(requestBody(decodedData))
                        loder(false)
                        if (response?.code() == 200) {
                            val encriptionResponseModel = response.body()!!
                            val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                                encriptionResponseModel.data.toString(),
                                decodedData["skey"] as String
                            )
                            Logges.i("customerAuthenticate", jsonData)
                            val validateCustomerModel =
                                Gson().fromJson(jsonData, ValidateCustomerModel::class.java)
                            // 200 and 420 record the MPIN-creation and OTP initiated events, both
                            // with an empty map. 201 shows the server's message. 401 ends the
                            // session. Any other status returns null with no dialog.
                            when (validateCustomerModel.statusCode) {
                                200, 420 -> {
                                    moengageCall(
                                        tmap = tmapMoengage,
                                        eventName = MoEngageStaticHelper.appRegistrationMPINCreationInitiated
                                    )
                                    moengageCall(
                                        tmap = tmapMoengage,
                                        eventName = MoEngageStaticHelper.appRegistrationOTPInitiated
                                    )
                                    return@withContext validateCustomerModel
                                }
                                // The server message is force-unwrapped, so a 201 payload without
                                // a message throws here. The dialog title comes from the payload
                                // and may be null.
                                201 -> {
                                    errorDialog(
                                        error = validateCustomerModel.message!!,
                                        isActivityCloase = false,
                                        popupBack = false,
                                        title = validateCustomerModel.titleMessage
                                    )
                                    return@withContext null
                                }
                                // This branch ends with null as the when's value; the block then
                                // returns that null.
                                401 -> {
                                    BaseActivity.sessionTimeOut(mContext)
                                    null
                                }
                                else -> {
                                    return@withContext null
                                }
                            }
                        } else {
                            errorResponse(
                                decodedData["skey"]
                                    .toString(), response
                            )
                            return@withContext null
                        }
                    } else {
                        internetWiFiViewDialog()
                        return@withContext null
                    }
                } else {
                    internetViewDialog()
                    return@withContext null
                }
            } else {
                return@withContext null
            }
        }
    }
    /**
     * Validates multi-factor authentication. It skips the SIM check and the loader, and the whole
     * body sits in a try, so any exception, including a failure in decryption or parsing, is
     * logged and returns null.
     */
    suspend fun validateMfaApi(tmap: TreeMap<String, Any>): ValidateMfaRes? {

        val logTag = "validateMfaApi"

        return withContext(Dispatchers.Default) {

            try {

                // Offline shows the internet popup and returns null before anything is encrypted.
                if (!AppUtilities.checkForInternet(mContext)) {
                    internetViewDialog()
                    return@withContext null
                }

                Logges.i(logTag, "Request Payload: ${Gson().toJson(tmap)}")

                // Encryption
                val decodedData = ApiHelperPerameter.getEncriptionBody(
                    ApiHelperPerameter.addHeader(mContext, tmap),
                    mContext
                )

                // API Call
                val response = apiHelper?.validateMfa(
                    requestBody(decodedData)
                )

                Logges.i(logTag, "johndoe: ${response?.code()}")

                // 🔍 Response validation
                if (response == null || response.code() != 200 || response.body() == null) {

                    // A missing body is treated like a non-200 reply, which guards the !! on the
                    // body below.
                    Logges.e(logTag, "Invalid response: ${response?.code()}")

                    errorResponse(decodedData["skey"].toString(), response)

                    return@withContext null
                }

                val encriptionResponseModel = response.body()!!

                val jsonData = RSAEncryptionWithAES.decryptTextUsingAES(
                    encriptionResponseModel.data.toString(),
                    decodedData["skey"] as String
                )

                Logges.i(logTag, "Decrypted Response: $jsonData")

                val validateMfaRes = Gson().fromJson(
                    jsonData,
                    ValidateMfaRes::class.java
                )

                // Only a payload 200 returns the model. 401 ends the session. Any other status is
                // logged and returns null.
                when (validateMfaRes.statusCode) {
                    200 -> {
                        return@withContext validateMfaRes
                    }
                    401 -> {
                        BaseActivity.sessionTimeOut(mContext)
                        return@withContext null
                    }
                    else -> {
                        Logges.e(logTag, "API error: ${validateMfaRes.statusCode}")
                        return@withContext null
                    }
                }

            } catch (e: Exception) {
                Logges.e(logTag, "Error: ${e.message}")
                return@withContext null
            }
        }
    }

    /**
     * Reads the SMS alert configuration. The model is returned for any payload status except 401,
     * which ends the session.
     */
    suspend fun viewAlertConfig(tmap: TreeMap<String, Any>): ViewAlertConfigResponse? = withContext(
        Dispatchers.Default) {
        var response: ViewAlertConfigResponse? = null
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        loder(true)
        Logges.i("viewAlertConfig", Gson().toJson(tmap))
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        val apiResponse = apiHelper?.viewAlertConfig(requestBody(map))
        loder(false)
        if (apiResponse != null && apiResponse.code() == 200) {
            val body = apiResponse.body()
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("viewAlertConfig", "response $JsonResponse")
            response = Gson().fromJson(JsonResponse, ViewAlertConfigResponse::class.java)
            // With a null statusCode the 401 check is skipped and the model is returned.
            if (response.statusCode != null) {
                if (response.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                    return@withContext null
                }
            }
        } else {
            errorResponse(map["skey"].toString(), apiResponse)
        }
        response
    }

    //    /ViewDetails
    suspend fun viewDetails(tmap: TreeMap<String, Any>): ViewDetailsResponse? = withContext(
        Dispatchers.Default) {
        // Fetches loan account details, recording an init event and then a fetched success or
        // failure event.
        var response: ViewDetailsResponse? = null
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        loder(true)
        Logges.i("viewDetails", Gson().toJson(tmap))
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        Logges.i("viewDetails", Gson().toJson(map))
        val mapDiG = TreeMap<String, Any>()
        mapDiG[MoEngageStaticHelper.keyCustomerID] = RunTimePerameter.loginModel?.cif ?: ""
        // The loan account number attribute is stringified, so a missing entry is sent as "null".
        mapDiG[MoEngageStaticHelper.keyLoanAccountNo] = tmap["accountNumber"].toString()
        moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsInit)
        val apiResponse = apiHelper?.viewDetails(requestBody(map))
        Logges.i("viewDetails", "code " + apiResponse?.code())
        loder(false)
        if (apiResponse != null && apiResponse.code() == 200) {
            val body = apiResponse.body()
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("getAccountList", "response $JsonResponse")
            response = Gson().fromJson(JsonResponse, ViewDetailsResponse::class.java)
            // The outcome event follows only the payload statusCode; after it, 401 ends the
            // session and returns null.
            if (response.statusCode == 200) {
                moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsDetailsFetchSuccessfully)
            } else {
                moengageCall(mapDiG, MoEngageStaticHelper.loanDetailsDetailsFetchFailed)
            }
            if (response.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
        } else {
            errorResponse(map["skey"].toString(), apiResponse)
        }
        response
    }

    //--------------------------------WarnCustomer------------------------------------//
    suspend fun warnCustomer(tmap: TreeMap<String, Any>): CustomerAuthenticateModel? =
        withContext(Dispatchers.Default) {
        // Fetches a customer warning during registration, behind the SIM, internet and Wi-Fi
        // checks. It shows no loader and records no analytics.
        var response: CustomerAuthenticateModel? = null
        if (!((mContext as BaseActivity<*>).simInfo)) {
            return@withContext response
        }
        if (!AppUtilities.checkForInternet(mContext)) {
            internetViewDialog()
            return@withContext response
        }
        // A failed Wi-Fi check shows the Wi-Fi popup and returns the still-null response.
        if (!AppUtilities.checkForWifyInternet(mContext)) {
            internetWiFiViewDialog()
            return@withContext response
        }
        val map = ApiHelperPerameter.getEncriptionBody(ApiHelperPerameter.addHeader(mContext, tmap), mContext)
        val apiResponse = apiHelper?.warnCustomer(requestBody(map))
        // A null or non-200 reply skips this block with no dialog, and the method returns null.
        if (apiResponse != null && apiResponse.code() == 200) {
            val body = apiResponse.body()
            val JsonResponse =
                RSAEncryptionWithAES.decryptTextUsingAES(body!!.data.toString(), map["skey"])
            Logges.i("apiresponse", "customerAuthenticate $JsonResponse")
            response = Gson().fromJson(JsonResponse, CustomerAuthenticateModel::class.java)
            if (response.statusCode == 401) {
                BaseActivity.sessionTimeOut(mContext)
                return@withContext null
            }
            // Only 200 and 420 are passed back to the caller
            if (response.statusCode != 200 && response.statusCode != 420) {
                return@withContext null
            }
        }
        response
    }

    //--------------------------------WarnCustomer------------------------------------//
}

/**
 * Listener slot passed as the optional second constructor argument of [ApiRepository]; nothing in
 * the repository calls it yet.
 */
interface ApiTaskView
