/*
 * Gson-mapped SIM binding init response giving simBindingId, vendorNumber, uniqueHashSms and a
 * server nonce along with the status code and message.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The titleMessage property reads the JSON key "tittleMessage" and is the only nullable field.
 */
data class SimBindingInitModel(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("tittleMessage")
    var titleMessage: String? = null,
    @SerializedName("simBindingId")
    var simBindingId: String,
    @SerializedName("vendorNumber")
    var vendorNumber: String,
    @SerializedName("uniqueHashSms")
    var uniqueHashSms: String,
    @SerializedName("serverNonce")
    var serverNonce: String
)
