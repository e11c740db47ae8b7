/*
 * Maps a Gson reply with a status code, two messages and a server nonce; the three strings are
 * nullable and default to empty.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class EmailTdsCertificate (

	@SerializedName("statusCode") var statusCode : Int,
	@SerializedName("message") var message : String? = "",
	@SerializedName("tittleMessage") var tittleMessage : String? = "",
	@SerializedName("serverNonce") var serverNonce : String? = ""
)
