/*
 * Carries a cheque book JSON reply with status, message and a nested CommunicationAddress.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * None of these properties has a default, so Kotlin callers must supply all three.
 */
data class ChequeBookResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("communicationAddress")
    var communicationAddress: CommunicationAddress
)
