/*
 * Mirrors Meta's keys with non-null, default-free properties, so Kotlin callers must supply all
 * three.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class MetaData(

    @SerializedName("upgradeType")
    var upgradeType: String,

    @SerializedName("serverTime")
    var serverTime: String,

    @SerializedName("message")
    var message: String

)
