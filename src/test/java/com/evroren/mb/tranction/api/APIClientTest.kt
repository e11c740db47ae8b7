/*
 * Sends one account-list call through APIClient to an EnvelopeServer whose handler echoes the
 * mobile number from the body it opened. The test checks the path the request reached and that the
 * reply opens with the request's skey. The finally block stops the server even when an assertion
 * fails.
 */
package com.evroren.mb.tranction.api

import com.evroren.mb.EnvelopeServer
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older API's client reaches the server that mb.server.url names, and its sealed reply opens with the request's key. */
@RunWith(RobolectricTestRunner::class)
class APIClientTest {

    @Test
    fun accountListRequestAndReplyGoThroughTheEnvelope() {
        val server = EnvelopeServer { _, request ->
            """{"statusCode":200,"mobile":"${JsonParser.parseString(request).asJsonObject["mobile"].asString}"}"""
        }.start()
        try {
            val map = RSAEncryptionWithAES.encryption("""{"mobile":"9876543210"}""", RuntimeEnvironment.getApplication())
            val response = APIClient.getClient().create(APIInterface::class.java)
                .getAccountList(Gson().toJson(map).toRequestBody("application/json".toMediaType())).execute()

            // Each recorded request pairs a path with its opened body; single() also proves that
            // only one request was made.
            assertEquals(APIInterface.serviceName + "/mbAccountList", server.requests.single().first)
            // skey is the AES key that encryption put into the map; the reply is sealed with it,
            // so decrypting with it yields the echoed JSON.
            val reply = RSAEncryptionWithAES.decryptTextUsingAES(response.body()!!.data, map["skey"])
            assertEquals("9876543210", JsonParser.parseString(reply).asJsonObject["mobile"].asString)
        } finally {
            server.stop()
        }
    }
}
