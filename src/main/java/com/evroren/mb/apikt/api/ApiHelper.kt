/*
 * Forwards each app request to the matching ApiService call, one suspend method per endpoint, so
 * callers work with this class rather than the Retrofit interface. Each method takes an
 * already-built RequestBody and returns the Retrofit Response unchanged, leaving status checks and
 * body parsing to the caller. Most methods also pass RunTimePerameter.authToken, which is read
 * fresh on every call, so those calls send whatever token is stored at that moment; the rest send
 * only the body. Replies come back as EncriptionResponseModel, except the image and document
 * downloads, which return a raw ResponseBody, and the icon fetch, which returns IconModelResponse.
 */
package com.evroren.mb.apikt.api

import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.RunTimePerameter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no state beyond the injected ApiService. A reply with a non-2xx status is returned as a
 * Response, not thrown, while a network failure surfaces as an exception from the suspending call.
 */
class ApiHelper  (private val apiService: ApiService){

    /**
     * Passes only the body, with no token argument.
     */
    suspend fun enrollDevice(
        requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.enrollDevice( requestBody)
    }

    /**
     * Differs from setMpin below only in letter case: this one calls apiService.setMPin and sends
     * no token, while setMpin sends RunTimePerameter.authToken.
     */
    suspend fun setMPin(
        requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.setMPin(requestBody)
    }

    suspend fun validateMfa(
        requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        // The token is read at call time, so a call made before RunTimePerameter.authToken has
        // been assigned sends whatever value it held earlier.
        return apiService.validateMfa(RunTimePerameter.authToken,requestBody)
    }

    suspend fun simBindingInit(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.simBindingInit(requestBody)
    }

    suspend fun customerAuthenticate(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.customerAuthenticate(requestBody)
    }

    /**
     * Passes only the body. Nothing here stores a token from the reply, so any token that later
     * calls need must be written into RunTimePerameter.authToken by the caller.
     */
    suspend fun login(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.login(requestBody)
    }

    suspend fun logout(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        // Sends the current token. This class does not clear RunTimePerameter.authToken afterward,
        // so the next token-bearing call still sends that value unless the caller changes it.
        return apiService.logout(RunTimePerameter.authToken,requestBody)
    }

    /**
     * Token-bearing counterpart of setMPin; both exist side by side, so callers must pick the one
     * they mean by letter case.
     */
    suspend fun setMpin(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.setMpin(RunTimePerameter.authToken,requestBody)
    }


    suspend fun changeMpin(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.changeMpin(RunTimePerameter.authToken,requestBody)
    }

    suspend fun setBiometric(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.setBiometric(RunTimePerameter.authToken,requestBody)
    }

    suspend fun loginPageBiometric(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.loginPageBiometric(requestBody)
    }

    /**
     * Like most methods here, hands the body to ApiService with the token first. If the server
     * answers with an error status, that comes back as a Response for the caller to inspect, not
     * as an exception.
     */
    suspend fun getAccountList(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.getAccountList(RunTimePerameter.authToken,requestBody)
    }

    suspend fun transactionList(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.transactionList(RunTimePerameter.authToken,requestBody)
    }

    /**
     * Returns the raw ResponseBody rather than a parsed model. The caller reads the bytes and must
     * close the body, as OkHttp requires, or the connection stays held.
     */
    suspend fun getProfileImage(
        requestBody: RequestBody)
    : Response<ResponseBody> {
        return apiService.getProfileImage(RunTimePerameter.authToken,requestBody)
    }

    suspend fun updateProfileImage(
        requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.updateProfileImage(RunTimePerameter.authToken,requestBody)
    }

    /**
     * Indented differently but behaves like its neighbours: token first, then body, with the
     * Response returned untouched.
     */
    suspend fun deleteProfileImage(
    requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
    return apiService.deleteProfileImage(RunTimePerameter.authToken,requestBody)
}

    /**
     * Takes no body and no token. It is the only call here whose reply is parsed into
     * IconModelResponse.
     */
    suspend fun getIconsImage()
            : Response<IconModelResponse> {
        return apiService.getIconsImage()
    }

    /**
     * Passes the body only, with no token, so it does not depend on RunTimePerameter.authToken
     * having been set.
     */
    suspend fun getIconsAndMenu(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getIconsAndMenu(requestBody)
    }

    suspend fun getAccountListGst(requestBody: RequestBody)
    : Response<EncriptionResponseModel> {
        return apiService.getAccountListGst(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getKycLink(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getKycLink(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getState(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getState(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getNearByBranch(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getNearByBranch(RunTimePerameter.authToken,requestBody)
    }

    suspend fun doGstPayment(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.doGstPayment(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getBranchDetailsByPinOrDistrict(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getBranchDetailsByPinOrDistrict(RunTimePerameter.authToken,requestBody)
    }


    suspend fun getBranchStateDist(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getBranchStateDist(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getGstOtp(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getGstOtp(RunTimePerameter.authToken,requestBody)
    }

    suspend fun setCommunicationAddress(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.setCommunicationAddress(RunTimePerameter.authToken,requestBody)
    }

    suspend fun confirmUpdateAddress(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.confirmUpdateAddress(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getProfileDetails(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getProfileDetails(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getInterestAccountList(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getInterestAccountList(RunTimePerameter.authToken,requestBody)
    }

    suspend fun form15CustomerDetails(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.form15CustomerDetails(RunTimePerameter.authToken,requestBody)
    }

    suspend fun submitForm15Detail(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.submitForm15Detail(RunTimePerameter.authToken,requestBody)
    }

    suspend fun viewDetails(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.viewDetails(RunTimePerameter.authToken,requestBody)
    }

    suspend fun getApesStatus(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.getApesStatus(RunTimePerameter.authToken,requestBody)
    }

    suspend fun sendOtpAeps(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.sendOtpAeps(RunTimePerameter.authToken,requestBody)
    }

    suspend fun checkOtpAndSetAepsStatus(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.checkOtpAndSetAepsStatus(RunTimePerameter.authToken,requestBody)
    }

    suspend fun ahlAccountList(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.ahlAccountList(RunTimePerameter.authToken,requestBody)
    }

    suspend fun tdsList(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.tdsList(RunTimePerameter.authToken,requestBody)
    }

    /**
     * The three certificate downloads return raw bytes as ResponseBody, while their email
     * counterparts below return EncriptionResponseModel. Each downloaded body must be read and
     * closed by the caller.
     */
    suspend fun downloadAhlCertificate(requestBody: RequestBody)
            : Response<ResponseBody> {
        return apiService.downloadAhlCertificate(RunTimePerameter.authToken,requestBody)
    }

    suspend fun downloadTdsCertificate(requestBody: RequestBody)
            : Response<ResponseBody> {
        return apiService.downloadTdsCertificate(RunTimePerameter.authToken,requestBody)
    }

    suspend fun downloadInterestCertificate(requestBody: RequestBody)
            : Response<ResponseBody> {
        return apiService.downloadInterestCertificate(RunTimePerameter.authToken,requestBody)
    }

     suspend fun emailAhlCertificate(requestBody: RequestBody)
             : Response<EncriptionResponseModel> {
         return apiService.emailAhlCertificate(RunTimePerameter.authToken,requestBody)
     }

    suspend fun emailTdsCertificate(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.emailTdsCertificate(RunTimePerameter.authToken,requestBody)
    }

    suspend fun emailInterestCertificate(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.emailInterestCertificate(RunTimePerameter.authToken,requestBody)
    }

    /**
     * One of the few later calls with no token argument, along with validateCustomer, warnCustomer
     * and callbackStatusCheck.
     */
    suspend fun statusUpdate(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.statusUpdate(requestBody)
    }

    suspend fun freezeUnfreezeAccount(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.freezeUnfreezeAccount(RunTimePerameter.authToken,requestBody)
    }

    suspend fun validateCustomer(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.validateCustomer(requestBody)
    }

    suspend fun viewAlertConfig(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.viewAlertConfig(RunTimePerameter.authToken,requestBody)
    }

    suspend fun updateAlertConfig(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.updateAlertConfig(RunTimePerameter.authToken,requestBody)
    }

    /**
     * Returns a raw ResponseBody like the certificate downloads; the caller owns it and must close
     * it.
     */
    suspend fun getLoanDocument(requestBody: RequestBody)
            : Response<ResponseBody> {
        return apiService.getLoanDocument(RunTimePerameter.authToken,requestBody)
    }

    suspend fun warnCustomer(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.warnCustomer(requestBody)
    }

    /**
     * Reads the token at call time like the rest. checkEmailStatus and updateEmail are separate
     * requests, so any order between them is up to the caller.
     */
    suspend fun checkEmailStatus(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.checkEmailStatus(RunTimePerameter.authToken,requestBody)
    }

    suspend fun updateEmail(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.updateEmail(RunTimePerameter.authToken,requestBody)
    }


    /**
     * No token is sent; the body passes straight through, and the Response is returned as is,
     * whatever its status.
     */
    suspend fun callbackStatusCheck(requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.callbackStatusCheck(requestBody)
    }

}
