/*
 * Carries a status-update response: status code, message, optional title message and a server
 * nonce, with only the title nullable.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StatusUpdateModel(

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("titleMessage")
    var titleMessage: String? = null,

    @SerializedName("serverNonce")
    var serverNonce: String
    )
