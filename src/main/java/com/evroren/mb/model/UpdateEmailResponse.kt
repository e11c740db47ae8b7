/*
 * Models the server's reply to an email update, bound field by field to JSON keys.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the address reply, statusCode is nullable and defaults to 0, and mbLite is a Boolean
 * defaulting to false.
 */
data class UpdateEmailResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("tittleMessage")
    var tittleMessage: String? = null,
    @SerializedName("serverNonce")
    var serverNonce: String? = null,
    @SerializedName("mbLite")
    var mbLite: Boolean? = false
)
