/*
 * Models the server's reply to an address update, with each field bound to its annotated JSON key.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * statusCode is a non-null Int with no default, while every string field defaults to an empty
 * string rather than null.
 */
data class UpdateAddressResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("referenceNumber")
    var referenceNumber: String? = "",
    @SerializedName("serverNonce")
    var serverNonce: String? = "",
    @SerializedName("mbLite")
    var mbLite: String? = ""
)
