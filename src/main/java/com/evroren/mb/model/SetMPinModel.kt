/*
 * Gson-mapped MPin result carrying a status code, message, server nonce and user id, plus optional
 * titleMessage, plainCif and biometricPin.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only the three nullable fields default to null, so Kotlin callers must supply the other four.
 */
data class SetMPinModel(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("titleMessage")
    var titleMessage: String? = null,
    @SerializedName("serverNonce")
    var serverNonce: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("plainCif")
    var plainCif: String? = null,
    @SerializedName("biometricPin")
    var biometricPin: String? = null
)
