/*
 * Gson-mapped reply carrying a status code, message texts, a server nonce and an mbLite flag;
 * every field is nullable and has a default value.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class UpdateImageResponse(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("tittleMessage") var tittleMessage: String? = null,
    @SerializedName("serverNonce") var serverNonce: String? = null,
    @SerializedName("mbLite") var mbLite: Boolean? = false

)
