/*
 * Maps a JSON reply that can carry a reference number, server nonce, UTR number and transaction id
 * besides the status, message and title.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only txnId defaults to null, and the other strings default to empty text.
 */
data class GstOtpResponse(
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
    @SerializedName("uTRNumber")
    var uTRNumber: String? = "",
    @SerializedName("txnId")
    var txnId: String? = null,

    @SerializedName("additionalDetailsRequired")
    var additionalDetailsRequired: String? = "",
)
