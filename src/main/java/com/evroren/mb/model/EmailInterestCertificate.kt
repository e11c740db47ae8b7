/*
 * Maps a Gson reply made of a status code and two messages, all three declared non-nullable.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class EmailInterestCertificate (

    @SerializedName("statusCode") var statusCode : Int,
    @SerializedName("message") var message : String,
    @SerializedName("tittleMessage") var tittleMessage : String
)
