package com.evroren.mb

import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections

/**
 * A test server on this machine that speaks the app's envelope: it opens each request with the AES
 * key that the request carries ("skey"), or that [key] finds for it, keeps the path and the opened
 * JSON, and seals the reply that [reply] gives with the same key. The app's hosts point at it
 * through mb.server.url.
 */
class EnvelopeServer(
    private val key: (envelope: JsonObject) -> String = { it["skey"].asString },
    private val reply: (path: String, request: String) -> String
) {

    val requests: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", TestBank.url.substringAfterLast(':').toInt()), 0)

    fun start(): EnvelopeServer {
        server.createContext("/") { exchange ->
            val envelope = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            val key = key(envelope)
            val request = RSAEncryptionWithAES.decryptTextUsingAES(envelope["data"].asString, key)
            requests.add(exchange.requestURI.path to request)
            val sealed = RSAEncryptionWithAES.encryptTextUsingAESGSM(reply(exchange.requestURI.path, request), key)
            val body = """{"data":"$sealed"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("mb.server.url", TestBank.url)
        return this
    }

    fun stop() {
        System.clearProperty("mb.server.url")
        server.stop(0)
    }
}
