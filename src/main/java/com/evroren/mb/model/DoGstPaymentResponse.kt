/*
 * Maps a payment reply through Gson, with a status code, two message strings, a server nonce, a
 * UTR number and a date-time string.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except statusCode is nullable and defaults to an empty string, so the Kotlin
 * constructor can be called with only a status code.
 */
data class DoGstPaymentResponse(

	@SerializedName("statusCode") var statusCode: Int,
	@SerializedName("message") var message: String? = "",
	@SerializedName("tittleMessage") var tittleMessage: String? = "",
	@SerializedName("serverNonce") var serverNonce: String? = "",
	@SerializedName("utrnumber") var uTRNumber: String? = "",
	@SerializedName("dateTime") var dateTime: String? = ""
)
