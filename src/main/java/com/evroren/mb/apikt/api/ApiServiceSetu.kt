/*
 * Declares the bill-payment endpoints under /mb_webV2/api/rest, which
 * RetrofitBuilder.getApiServiceSetu creates over the Retrofit from getRetrofitSetu.
 */
package com.evroren.mb.apikt.api

import com.evroren.mb.setu.model.EncryptedSetuResponse
import com.evroren.mb.tranction.model.EncriptionResponseModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.util.HashMap

interface ApiServiceSetu {

    @POST("/mb_webV2/api/rest/bbps")
    suspend fun callSetuWeblinkMb(
        @Body objMap: RequestBody
    ): Response<EncriptionResponseModel>

    /**
     * Each entry of herdermap goes out as a request header, and the reply parses into
     * EncryptedSetuResponse, not EncriptionResponseModel.
     */
    @POST("/mb_webV2/api/rest/setu-payment")
    suspend fun callSetuPayment(
        @HeaderMap herdermap: HashMap<String, String>,
        @Body objMap: RequestBody
    ): Response<EncryptedSetuResponse>

    @POST("/mb_webV2/api/rest/accountslist")
    suspend fun callAccountsList(
        @HeaderMap herdermap: HashMap<String, String>,
        @Body objMap: RequestBody
    ): Response<EncryptedSetuResponse>

}
