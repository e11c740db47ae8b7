/*
 * PAN check reply whose fields have no defaults, so a key absent from the reply stays null.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class PanResponse(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("panValidationResponse") var panValidationResponse: PanValidationResponse
)
