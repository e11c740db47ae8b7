/*
 * Encrypts each outgoing request body and decrypts the reply before it reaches the caller.
 * intercept reads the plain body and passes it to RSAEncryptionWithAES.encryption, then sends an
 * EncryptedRequest built from the returned data and key. It reads the reply through getResponse.
 * When that JSON has a data field, the body is replaced with that field decrypted using the
 * mainKey from the same map. The reply is rebuilt with its original content type.
 */
package com.evroren.mb.setu

import com.evroren.mb.setu.model.EncryptedRequest
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.util.HashMap

class AuthTokenRefreshInterceptor : Interceptor {

    // The body and its string stay local to each call, since one interceptor serves concurrent requests.
    @Throws(IOException::class)
    fun getResponse(mainResponse: Response, mainRequest: Request): String {
        val responseBody = mainResponse.body!!
        // The body can be read only once, so keep the string and log that copy
        val responseString = responseBody.string()
        Logges.i("getResponseh", responseString)
        return responseString
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val buffer = Buffer()
        // Every request through this interceptor needs a body, since the body is copied into the
        // buffer through !! before encryption.
        request.body!!.writeTo(buffer)
        var _response: HashMap<String, String>? = null

        var decryptString: String? = ""
        try {
            decryptString = buffer.readUtf8()
            _response = RSAEncryptionWithAES.encryption(decryptString)

        } catch (ex: Exception) {
        }
        // Line breaks are stripped from the encrypted key and data before they go into the JSON
        // body.
        val key = _response?.get("key")!!.replace("\n", "")
        val data = _response["data"]!!.replace("\n", "")
        val objMap = EncryptedRequest(data, key)

        Logges.i("getResponse", "line1")
        val requestContent = Gson().toJson(objMap)
        Logges.i("getResponse", "line111..." + requestContent)
        var requestBody: RequestBody? = null
        val mediaType = request.body?.contentType()
        requestBody = requestContent.toRequestBody(mediaType)
        // Content-Length is reset to match the new encrypted body, since the original header
        // described the plain text.
        request = request.newBuilder()
            .header("Content-Length", requestBody.contentLength().toString())
            .method(request.method, requestBody)
            .build()

        Logges.i("getResponse", "line2")
        val mainResponse = chain.proceed(request)

        Logges.i("getResponse", "line2..." + mainResponse.code)

        Logges.i("getResponse", "line3..." + mainResponse.body)
        val contentType = mainResponse.body?.contentType()
        var responseString = getResponse(mainResponse, request)

        try {
            var responseAfterDec: String? = null
            Logges.i("getResponse................", responseString)

            var jsonObject = JSONObject(responseString)
            if(jsonObject.has("code")){

            }
            // Replies that are not JSON, that lack a data field or that fail to decrypt pass
            // through as the raw string read from the server.
            if (jsonObject.has("data")) {
                responseAfterDec = jsonObject!!.getString("data")
                responseAfterDec = RSAEncryptionWithAES.decryptTextUsingEcbAES(
                    responseAfterDec!!,
                    _response["mainKey"]
                )
                responseString = responseAfterDec!!
            }
        } catch (ex: Exception) {
        }
        Logges.i("getResponsefinal", responseString)

        // A fresh body is needed because getResponse has already consumed the original one.
        var responseCustome2 = mainResponse.newBuilder()
            .body(responseString.toResponseBody(contentType))
            .build()

        return responseCustome2
    }

}
