/*
 * Holds a deposit details reply that Gson builds from JSON, with the details nested in one
 * ViewDetails object.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class ViewDepositDetailsResponse(
    @field:SerializedName("statusCode") var statusCode: Int,
    @field:SerializedName("status") var status: String,
    @field:SerializedName("message") var message: String,
    @field:SerializedName("viewDetails") var viewDetails: ViewDetails,
)
