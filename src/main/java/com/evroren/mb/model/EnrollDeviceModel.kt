/*
 * Maps a device enrollment reply through Gson: a status code, a message, two links, a server
 * nonce, an enrollment id and a nested Meta object.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or has a default, so every value must be passed to the constructor.
 */
data class EnrollDeviceModel (

	@SerializedName("statusCode") var statusCode : Int,
	@SerializedName("message") var message : String,
	@SerializedName("savingLink") var savingLink : String,
	@SerializedName("createFDLink") var createFDLink : String,
	@SerializedName("serverNonce") var serverNonce : String,
	@SerializedName("enrollmentId") var enrollmentId : String,
	@SerializedName("meta") var meta : Meta
)
