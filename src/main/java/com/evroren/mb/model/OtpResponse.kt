package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * referenceNumber is sent back with the OTP when the request is submitted.
 */
data class OtpResponse(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("referenceNumber") var referenceNumber: String? = ""
)
