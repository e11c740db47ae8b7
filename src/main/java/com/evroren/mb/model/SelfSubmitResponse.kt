package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Property status is read from the JSON key customerCareNumber.
 */
data class SelfSubmitResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("customerCareNumber")
    var status: String,
    @SerializedName("message")
    var message: String = ""

)
