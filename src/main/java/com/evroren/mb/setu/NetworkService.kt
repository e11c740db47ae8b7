/*
 * Declares the Retrofit POST endpoints for the accountslist, setu-payment and bbps paths. The
 * first three calls return RxJava Observables, and the accountslist and setu-payment calls also
 * take a per-call header map. The last call is a suspend function that returns the raw response.
 */
package com.evroren.mb.setu

import com.evroren.mb.setu.model.AccountListResponse
import com.evroren.mb.setu.model.CommonResponse
import com.evroren.mb.setu.model.SetuWebLinkResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.util.HashMap

interface NetworkService {
    @POST(ApiName.accountsList)
    fun callAccountsList(
        @HeaderMap herdermap: HashMap<String, String>,
        @Body objMap: HashMap<String, String>
    ): Observable<AccountListResponse>

    @POST(ApiName.setuPayment)
    fun callSetuPayment(
        @HeaderMap herdermap: HashMap<String, String>,
        @Body objMap: HashMap<String, String>
    ): Observable<CommonResponse>

    @POST(ApiName.bbps)
    fun callSetuWeblink(@Body objMap: HashMap<String, String>): Observable<SetuWebLinkResponse>

    /**
     * Shares the bbps path with callSetuWeblink, but takes a prebuilt RequestBody and returns the
     * undecoded ResponseBody, which leaves parsing to the caller.
     */
    @POST(ApiName.bbps)
    suspend fun callSetuWeblinkMb(@Body objMap: RequestBody): Response<ResponseBody>?
}
