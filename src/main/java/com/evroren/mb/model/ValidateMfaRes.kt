/*
 * Gson-mapped reply carrying status text, a status code, a message, token and biometricToken
 * strings, and an mfaEnabled flag.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only statusCode has no default; the string fields default to empty strings and mfaEnabled to
 * false.
 */
data class ValidateMfaRes(

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("token")
    var token: String? = "",

    @SerializedName("biometricToken")
    var biometricToken: String? = "",

    @SerializedName("mfaEnabled")
    var mfaEnabled : Boolean? = false

)
