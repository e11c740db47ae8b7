/*
 * Gson maps an OTP reply onto this holder: a status code, messages, a reference number, a server
 * nonce and the mbLite flag.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * mbLite is the only parameter without a default, so code that builds this class must always pass
 * it.
 */
data class OtpAepsResponse(

	@SerializedName("statusCode")
	var statusCode: Int? = 0,

	@SerializedName("message")
	var message: String? = "",

	@SerializedName("tittleMessage")
	var tittleMessage: String? = "",

	@SerializedName("referenceNumber")
	var referenceNumber: String? = "",

	@SerializedName("serverNonce")
	var serverNonce: String? = "",

	@SerializedName("mbLite")
	var mbLite: Boolean
)
