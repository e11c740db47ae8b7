package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Decrypted error body of any call. The replies spell the title key both ways, so both are read.
 */
data class ErrorBodyModel(
    @SerializedName("message") var message: String? = null,
    @SerializedName(value = "tittleMessage", alternate = ["titleMessage"]) var titleMessage: String? = null
)
