package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * OTP reply of the deposit flow; referenceNumber goes back with the OTP on submit.
 */
data class OtpResponseModel(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("referenceNumber") var referenceNumber: String? = ""
)
