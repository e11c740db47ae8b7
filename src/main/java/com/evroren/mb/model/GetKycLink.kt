/*
 * Maps a JSON reply with a status code, message, title and a kycLink string.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except statusCode defaults to null.
 */
data class GetKycLink (
    @SerializedName("statusCode"       ) var statusCode       : Int,
    @SerializedName("message"          ) var message          : String? = null,
    @SerializedName("tittleMessage"    ) var tittleMessage    : String? = null,
    @SerializedName("kycLink"          ) var kycLink          : String? = null
)
