/*
 * Adds forceUpdate and statusCode to Meta's keys; the integers default to 0 and the strings to
 * null when omitted in Kotlin.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class MetaDataModel(
    @SerializedName("upgradeType")
    var upgradeType: String? = null,
    @SerializedName("serverTime")
    var serverTime: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("forceUpdate")
    var forceUpdate: Int? = 0,
    @SerializedName("statusCode")
    var statusCode: Int? = 0
)
