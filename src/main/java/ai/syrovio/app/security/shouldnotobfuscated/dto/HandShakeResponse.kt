/*
 * Holds a handshake reply that Gson fills from JSON keys, with the status fields kept as plain
 * strings.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto

import com.google.gson.annotations.SerializedName

/**
 * class to align with handshake response parameters, and details
 */
class HandShakeResponse {
    /**
     * Without an annotation, Gson maps this from the JSON key "message".
     */
    var message: String? = null

    @SerializedName("encryptedResponse")
    var encryptedResponse: String? = null

    @SerializedName("publicKey")
    var publicKey: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Gson maps the JSON key statusDesc to this longer property name.
     */
    @SerializedName("statusDesc")
    var statusDescription: String? = null
}
