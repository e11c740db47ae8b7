/*
 * Maps a JSON reply holding a status code, a message and a title.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The title key here is titleMessage, not the tittleMessage key the other models use.
 */
data class FreezeResponse (
    @SerializedName("statusCode"       ) var statusCode       : Int,
    @SerializedName("message"          ) var message          : String? = null,
    @SerializedName("titleMessage"     ) var titleMessage     : String? = null
)
