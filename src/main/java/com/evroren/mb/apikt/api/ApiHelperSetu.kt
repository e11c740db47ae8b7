/*
 * Forwards Setu requests to ApiServiceSetu without changing them. callSetuLink sends only a body
 * and gets EncriptionResponseModel back, while the account-list and payment calls also pass a
 * caller-built header map and get EncryptedSetuResponse. No token from RunTimePerameter is added
 * here.
 */
package com.evroren.mb.apikt.api

import com.evroren.mb.setu.model.EncryptedSetuResponse
import com.evroren.mb.tranction.model.EncriptionResponseModel
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response

class ApiHelperSetu (private val apiService: ApiServiceSetu){

    suspend fun callSetuLink(
        requestBody: RequestBody)
            : Response<EncriptionResponseModel> {
        return apiService.callSetuWeblinkMb(requestBody)
    }

    /**
     * The header map is passed through exactly as given; this class adds no headers of its own.
     */
    suspend fun callAccountsList(
        herdermap:HashMap<String, String>,
        requestBody: RequestBody
    ): Response<EncryptedSetuResponse> {
        return apiService.callAccountsList(herdermap,requestBody)
    }

    suspend fun callSetuPayment(
        herdermap:HashMap<String, String>,
        requestBody: RequestBody
    ): Response<EncryptedSetuResponse> {
        return apiService.callSetuPayment(herdermap,requestBody)
    }
}
