package com.evroren.mb.setu.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the bill-payment web link call. sessiontime is in seconds.
 */
data class SetuWebLinkResponse(

    @SerializedName("status")
    val status: String = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("link")
    val link: String? = "",

    @SerializedName("sessionId")
    val sessionId: String? = "",

    @SerializedName("sessiontime")
    val sessiontime: String? = ""
)
