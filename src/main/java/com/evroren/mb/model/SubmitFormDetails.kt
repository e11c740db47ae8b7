/*
 * Gson model holding a status code, a message, a tittleMessage and a serverNonce string from the
 * server's reply.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class SubmitFormDetails(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("tittleMessage") var tittleMessage: String,
    @SerializedName("serverNonce") var serverNonce: String
)
