/*
 * Carries upgrade type, server time and message as nullable strings named by their JSON keys.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("upgradeType")
    var upgradeType: String? = null,
    @SerializedName("serverTime")
    var serverTime: String? = null,
    @SerializedName("message")
    var message: String? = null
)
