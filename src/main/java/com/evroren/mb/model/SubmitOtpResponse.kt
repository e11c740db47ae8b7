/*
 * Gson model with a status code and status, where message defaults to an empty string.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class SubmitOtpResponse(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String = "",
)
