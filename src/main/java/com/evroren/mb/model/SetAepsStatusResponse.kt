/*
 * Gson-mapped response for the AEPS status call, with nullable status, message, reference and
 * server nonce fields plus an mbLite flag.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only mbLite has no default, so Kotlin callers must pass it.
 */
data class SetAepsStatusResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("referenceNumber")
    var referenceNumber: String? = "",
    @SerializedName("serverNonce")
    var serverNonce: String? = "",
    @SerializedName("mbLite")
    var mbLite: Boolean
)
