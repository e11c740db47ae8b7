/*
 * Gson-mapped re-KYC check reply: a status code and text, an optional care number and message, and
 * the nested ReKycModel.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The "Server Error" default for message applies when the constructor is called from Kotlin
 * without a message.
 */
data class ReKycCheckResponse (
    @SerializedName("statusCode")
    var statusCode:Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("customerCareNumber")
    var customerCareNumber: String?=null,
    @SerializedName("message")
    var message: String="Server Error",
    @SerializedName("reKycModel")
    var reKycModel: ReKycModel
)
