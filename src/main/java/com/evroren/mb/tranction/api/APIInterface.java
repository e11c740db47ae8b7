/*
 * Declares the Retrofit endpoints used through APIClient.apiInterface; each is a POST to one of
 * the prefix constants plus an operation name and sends a RequestBody the caller has already
 * built. Most responses are parsed by the Gson converter into EncriptionResponseModel.
 * downloadMainStatement and getCloseAccountStatement return a raw ResponseBody, so their callers
 * read the bytes themselves. A returned Call does nothing until execute or enqueue is called, and
 * each Call can run only once, so a retry needs clone().
 */
package com.evroren.mb.tranction.api;

import com.evroren.mb.tranction.model.EncriptionResponseModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * Prefixes are compile-time constants, because annotation values must be constants. Each
     * begins with a slash, so Retrofit resolves these paths from the host root and drops any path
     * on the base URL.
     */
    public  static final String  serviceName="/apis/mbServices/v3";
    public  static final String  suraksha="/apis/suraksha/v3";

    public  static final String  userServiceName="/apis/user/v3";


    /**
     * The body is a prebuilt RequestBody, so the converter does not touch it: the caller sets its
     * content type and encoding.
     */
    @POST(serviceName+"/userVerificationViaOTP")
    Call<EncriptionResponseModel> userVerificationViaOTP(@Body RequestBody requestBody);

    @POST(serviceName+"/verifyAndSendOtp")
    Call<EncriptionResponseModel> verifyAndSend(@Body RequestBody requestBody);

    @POST(serviceName+"/mbBlockCard")
    Call<EncriptionResponseModel> mbBlockCard(@Body RequestBody requestBody);

    @POST(serviceName+"/mbFreezeCard")
    Call<EncriptionResponseModel> mbFreezeCard(@Body RequestBody requestBody);

    @POST(serviceName+"/getCVV")
    Call<EncriptionResponseModel> getCVV(@Body RequestBody reqBody);

    @POST(serviceName+"/fetchCardDetails")
    Call<EncriptionResponseModel> fetchCardDetails(@Body RequestBody reqBody);

    @POST(serviceName+"/changeCardPin")
    Call<EncriptionResponseModel> changeCardPin(@Body RequestBody reqBody);


    @POST(serviceName+"/mbCardList")
    Call<EncriptionResponseModel> mbCardList(@Body RequestBody reqBody);

    @POST(serviceName+"/accountListPopularData")
    Call<EncriptionResponseModel> accountListPopularData(@Body RequestBody requestBody);

    @POST(serviceName+"/mbMiniStatement")
    Call<EncriptionResponseModel> mbMiniStatement(@Body RequestBody reqBody);

    @POST(serviceName+"/updateCardDetails")
    Call<EncriptionResponseModel> updateCardDetails(@Body RequestBody reqBody);

    @POST(serviceName+"/getIconsAndMenu")
    Call<EncriptionResponseModel> getIconsAndMenu(@Body RequestBody reqBody);

    @POST(serviceName+"/stopCheque")
    Call<EncriptionResponseModel> stopCheque(@Body RequestBody reqBody);

    @POST(serviceName+"/getDateList")
    Call<EncriptionResponseModel> getDateList(@Body RequestBody requestBody);

    @POST(serviceName+"/showBanner")
    Call<EncriptionResponseModel> getShowBanner(@Body RequestBody requestBody);

    @POST(serviceName+"/bannerSeen")
    Call<EncriptionResponseModel> getbannerSeen(@Body RequestBody requestBody);


    @POST(serviceName+"/mbAllAccountList")
    Call<EncriptionResponseModel> mbAllAccountList(@Body RequestBody reqBody);

    @POST(serviceName+"/mbAccountStatement")
    Call<EncriptionResponseModel> getAccountStatement(@Body RequestBody reqBody);

    /**
     * The raw ResponseBody skips the converter; the caller must read it and then close it to free
     * the connection.
     */
    @POST(serviceName+"/downloadMainStatement")
    Call<ResponseBody> downloadMainStatement(@Body RequestBody requestBody);

    @POST(serviceName+"/emailStatement")
    Call<EncriptionResponseModel> emailStatement(@Body RequestBody reqBody);

    @POST(serviceName+"/mbAccountList")
    Call<EncriptionResponseModel> getAccountList(@Body RequestBody requestBody);

    @POST(serviceName+"/selfDeclaration")
    Call<EncriptionResponseModel> selfDeclaration(@Body RequestBody requestBody);

    @POST(serviceName+"/stopChequeReasons")
    Call<EncriptionResponseModel> stopChequeReasons(@Body RequestBody requestBody);

    @POST(serviceName+"/mbPanValidationAndNameCheck")
    Call<EncriptionResponseModel> mbPanValidationAndNameCheck(@Body RequestBody requestBody);

    @POST(serviceName+"/mbClosedAccountlist")
    Call<EncriptionResponseModel> getCloseAccountList(@Body RequestBody reqBody);

    /**
     * Like downloadMainStatement, it returns raw bytes that the caller reads and closes.
     */
    @POST(serviceName+"/mbClosedAccountStatement")
    Call<ResponseBody> getCloseAccountStatement(@Body RequestBody reqBody);

    /**
     * The only endpoint here that uses the suraksha prefix instead of serviceName.
     */
    @POST(suraksha+"/validateMfa")
    Call<EncriptionResponseModel> validateMfa(@Body RequestBody reqBody);

    @POST(serviceName+"/fraudRecordCheck")
    Call<EncriptionResponseModel> getRecordCheck(@Body RequestBody reqBody);

    @POST(serviceName+"/reportFraud")
    Call<EncriptionResponseModel> addReportFraud(@Body RequestBody reqBody);

    @POST(serviceName+"/fdInitialize")
    Call<EncriptionResponseModel> fdInitialize(@Body RequestBody reqBody);

    @POST(serviceName+"/verifyAndCreateFD")
    Call<EncriptionResponseModel> verifyAndCreateFD(@Body RequestBody reqBody);

    @POST(serviceName+"/fdRdDepositList")
    Call<EncriptionResponseModel> fdRdDepositList(@Body RequestBody reqBody);
    @POST(serviceName+"/fdRdAccountClosureDetails")
    Call<EncriptionResponseModel> fdRdAccountClosureDetails(@Body RequestBody reqBody);
    @POST(serviceName+"/getMaturityDetails")
    Call<EncriptionResponseModel> getMaturityDetails(@Body RequestBody reqBody);

    @POST(serviceName+"/reKycCheck")
    Call<EncriptionResponseModel> reKycCheck(@Body RequestBody reqBody);

    @POST(serviceName+"/reKycUserDetails")
    Call<EncriptionResponseModel> reKycUserDetails(@Body RequestBody reqBody);

    @POST(serviceName+"/reKycFinalSubmit")
    Call<EncriptionResponseModel> reKycFinalSubmit(@Body RequestBody reqBody);

    @POST(serviceName+"/fetchAccountNominee")
    Call<EncriptionResponseModel> fetchAccountNominee(@Body RequestBody reqBody);
    @POST(serviceName+"/mbRequestCheque")
    Call<EncriptionResponseModel> mbRequestCheque(@Body RequestBody reqBody);

    @POST(serviceName+"/viewDepositDetails")
    Call<EncriptionResponseModel> viewDepositDetails(@Body RequestBody reqBody);

    @POST(serviceName+"/closeFDInit")
    Call<EncriptionResponseModel> closeFDInit(@Body RequestBody reqBody);

    @POST(serviceName+"/closeFDRD")
    Call<EncriptionResponseModel> closeFDRD(@Body RequestBody reqBody);

}
