/*
 * Carries the JSON reply to an email check: status code, message, title text and an mbLite flag.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so a no-argument instance is possible.
 */
data class CheckEmailResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("tittleMessage")
    var tittleMessage: String? = null,
    @SerializedName("mbLite")
    var mbLite: Boolean? = false
)
