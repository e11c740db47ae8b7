/*
 * Gson-mapped authentication response: status code, message, an optional title read from the key
 * "tittleMessage", and a server nonce.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class CustomerAuthenticateModel(
  @SerializedName("statusCode") var statusCode: Int,
  @SerializedName("message") var message: String,
  @SerializedName("tittleMessage") var titleMessage: String? = null,
  @SerializedName("serverNonce") var serverNonce: String
)
