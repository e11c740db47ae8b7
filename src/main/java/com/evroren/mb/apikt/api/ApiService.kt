/*
 * Declares the Retrofit contract for the bank's sign-up, user, reactive and suraksha services, and
 * RetrofitBuilder.getApiService turns it into a live client over the Retrofit that getRetrofit
 * builds. Every method is a suspend call that takes an okhttp RequestBody the caller has already
 * built, so that payload goes out unchanged and the Gson converter only shapes responses. Most
 * calls answer with EncriptionResponseModel, while the certificate, loan document and profile
 * image calls return the raw ResponseBody. Most calls outside sign-up, login, getIconsAndMenu and
 * loginPageBiometric take an Authorization header that the caller passes on every call, because
 * nothing here stores a token.
 */
package com.evroren.mb.apikt.api

import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.tranction.model.EncriptionResponseModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL from
 * RetrofitBuilder.host, and only that URL's scheme, host and port count. Each method returns
 * Response, so an HTTP error status arrives as a Response with isSuccessful false instead of an
 * exception, while network failures and timeouts are thrown from the suspend call.
 */
interface ApiService {

    /**
     * Sign-up group: these calls send no Authorization header and resolve to
     * /apis/signUp/v3/<name>, for example /apis/signUp/v3/warnCustomer.
     */
    @POST("$signUpServiceName/warnCustomer")
    suspend fun warnCustomer(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    @POST("$signUpServiceName/statusUpdate")
    suspend fun statusUpdate(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    @POST("$signUpServiceName/simBindingInit")
    suspend fun simBindingInit(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    @POST("$signUpServiceName/validateCustomer")
    suspend fun validateCustomer(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    @POST("$signUpServiceName/customerAuthenticate")
    suspend fun customerAuthenticate(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    /**
     * This is the only GET in the interface, and it sends no body. Its path sits outside the v3
     * sign-up prefix, and Gson parses the reply straight into IconModelResponse instead of the
     * encrypted wrapper.
     */
    @GET("/apis/signUp/download/images")
    suspend fun getIconsImage(): Response<IconModelResponse>

    @POST("$signUpServiceName/callbackStatusCheck")
    suspend fun callbackStatusCheck(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    /**
     * This is not the same as setMpin below. This call posts to the sign-up service with no
     * header, while setMpin posts to /apis/user/v3/setMpin with an Authorization header, and the
     * two paths differ in case ("setMPin" against "setMpin").
     */
    @POST("$signUpServiceName/setMPin")
    suspend fun setMPin(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    @POST("$signUpServiceName/enrollDevice")
    suspend fun enrollDevice(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    /**
     * Login goes to the user service but sends no Authorization header, like the sign-up calls, so
     * it can run before the caller holds one.
     */
    @POST("$userServiceName/login")
    suspend fun login(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    /**
     * The path is written out in full and resolves to /apis/mbServices/v3/getIconsAndMenu, and the
     * call sends no header.
     */
    @POST("/apis/mbServices/v3/getIconsAndMenu")
    suspend fun getIconsAndMenu(@Body requestBody: RequestBody): Response<EncriptionResponseModel>

    /**
     * Retrofit sends authHeader exactly as it is passed, so any scheme prefix the server expects
     * must already be part of the string.
     */
    @POST("$userServiceName/getAccountList")
    suspend fun getAccountList(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/setMpin")
    suspend fun setMpin(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/viewDetails")
    suspend fun viewDetails(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getApesStatus")
    suspend fun getApesStatus(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/sendOtpAeps")
    suspend fun sendOtpAeps(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/viewAlertConfig")
    suspend fun viewAlertConfig(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/updateAlertConfig")
    suspend fun updateAlertConfig(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/logout")
    suspend fun logout(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/checkOtpAndSetAepsStatus")
    suspend fun checkOtpAndSetAepsStatus(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/freezeUnfreezeAccount")
    suspend fun freezeUnfreezeAccount(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * The raw ResponseBody keeps the document bytes away from Gson. With no Streaming annotation,
     * Retrofit reads the whole body into memory before returning, and the caller must read or
     * close it once. The same holds for the other ResponseBody calls.
     */
    @POST("$userServiceName/getLoanDocument")
    suspend fun getLoanDocument(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("$userServiceName/changeMpin")
    suspend fun changeMpin(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/setCommunicationAddress")
    suspend fun setCommunicationAddress(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * Reactive-service group: these paths resolve to /apis/mbReactiveServices/v3/<name>, and every
     * call in the group takes an Authorization header.
     */
    @POST("$reactiveServiceName/transactionList")
    suspend fun transactionList(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/tdsList")
    suspend fun tdsList(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/emailInterestCertificate")
    suspend fun emailInterestCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/getInterestAccountList")
    suspend fun getInterestAccountList(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/downloadInterestCertificate")
    suspend fun downloadInterestCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * The Kotlin name differs from getAccountList above, which posts to the user service, because
     * this call posts to /apis/mbReactiveServices/v3/getAccountList.
     */
    @POST("$reactiveServiceName/getAccountList")
    suspend fun getAccountListGst(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/getGstOtp")
    suspend fun getGstOtp(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/doGstPayment")
    suspend fun doGstPayment(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/ahlAccountList")
    suspend fun ahlAccountList(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/emailAhlCertificate")
    suspend fun emailAhlCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/downloadAhlCertificate")
    suspend fun downloadAhlCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("$reactiveServiceName/downloadTdsCertificate")
    suspend fun downloadTdsCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("$reactiveServiceName/emailTdsCertificate")
    suspend fun emailTdsCertificate(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/getKycLink")
    suspend fun getKycLink(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getState")
    suspend fun getState(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getBranchStateDist")
    suspend fun getBranchStateDist(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getBranchDetailsByPinOrDistrict")
    suspend fun getBranchDetailsByPinOrDistrict(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/checkEmailStatus")
    suspend fun checkEmailStatus(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/updateEmail")
    suspend fun updateEmail(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/setBiometric")
    suspend fun setBiometric(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * Unlike its neighbours in the user service, this biometric login takes no Authorization
     * header.
     */
    @POST("$userServiceName/loginPageBiometric")
    suspend fun loginPageBiometric(
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getNearByBranch")
    suspend fun getNearByBranch(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/getProfileDetails")
    suspend fun getProfileDetails(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * The image comes back as raw bytes in a ResponseBody, while updateProfileImage and
     * deleteProfileImage answer with the usual encrypted wrapper.
     */
    @POST("$userServiceName/getProfileImage")
    suspend fun getProfileImage(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("$userServiceName/updateProfileImage")
    suspend fun updateProfileImage(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/deleteProfileImage")
    suspend fun deleteProfileImage(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$userServiceName/confirmUpdateAddress")
    suspend fun confirmUpdateAddress(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/form15CustomerDetails")
    suspend fun form15CustomerDetails(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    @POST("$reactiveServiceName/submitForm15Detail")
    suspend fun submitForm15Detail(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * This is the only call on the suraksha prefix; it resolves to /suraksha/v3/validateMfa and
     * takes an Authorization header.
     */
    @POST("$suraksha/validateMfa")
    suspend fun validateMfa(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * These are const val because annotation arguments must be compile-time constants. The
     * "$name/..." templates in the paths fold into literal strings at compile time, so changing a
     * value here moves every endpoint built from it.
     */
    companion object {

        const val signUpServiceName = "/apis/signUp/v3"
        const val suraksha = "/suraksha/v3"

        const val serviceName = "/apis/mbServices/v3"

        const val userServiceName = "/apis/user/v3"

        // None of the prefixes ends in a slash, since each path template adds its own "/" before
        // the endpoint name, and a trailing slash here would put "//" into the URL.
        const val reactiveServiceName   = "/apis/mbReactiveServices/v3"

    }

}
