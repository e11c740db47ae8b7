/*
 * Gson model for a reply with a status code, a message and a mutable list of
 * StopChequeResponseList entries.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StopChequeResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("stopChequeResponseList")
    var stopChequeResponseList: MutableList<StopChequeResponseList>
)
