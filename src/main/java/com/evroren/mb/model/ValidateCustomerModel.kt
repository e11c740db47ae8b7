/*
 * Gson-mapped validation reply: four fields have no defaults, while titleMessage, mobileNumber and
 * token are nullable and default to null.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * titleMessage reads the JSON key tittleMessage, because the annotation, not the property name,
 * sets the mapping.
 */
data class ValidateCustomerModel(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("tittleMessage") var titleMessage: String? = null,
    @SerializedName("referenceNumber") var referenceNumber: String,
    @SerializedName("serverNonce") var serverNonce: String,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("token") var token: String? = null
)
