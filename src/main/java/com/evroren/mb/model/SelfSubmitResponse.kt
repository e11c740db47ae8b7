/*
 * Gson-mapped response holding a status code, status text and a message that defaults to empty.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class SelfSubmitResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String = ""

)
