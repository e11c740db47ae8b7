package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Built by the view models with the no-arg constructor and posted to the screen as an error.
 */
data class ErrorResponse(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = null
)
