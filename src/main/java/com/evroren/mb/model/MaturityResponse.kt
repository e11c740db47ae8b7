/*
 * Wraps a status, status code and message around an optional MaturityModel; statusCode defaults to
 * 0 when built without arguments.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class MaturityResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("maturityDetailsResponse")
    var maturityDetailsResponse: MaturityModel? = null,
)
