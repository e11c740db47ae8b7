/*
 * Gson maps a JSON response onto this Serializable class: an Int status code, nullable message
 * texts and PAN that default to empty, and a required TdsQuarterDetails object.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TdsListModelResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("tdsQuarterDetails")
    var tdsQuarterDetails: TdsQuarterDetails,
    @SerializedName("pan")
    var pan: String? = ""
) : Serializable
