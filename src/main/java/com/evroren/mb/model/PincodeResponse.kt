/*
 * Holds a JSON response mapped by Gson: a status code, optional message texts, a server nonce, a
 * nested StateModel and an mbLite string.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class PincodeResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("serverNonce")
    var serverNonce: String? = "",
    @SerializedName("state")
    var state: StateModel? = null,
    @SerializedName("mbLite")
    var mbLite: String? = ""
)
