/*
 * Holds the hide, freeze, show and back link strings that a CardInfo carries.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is nullable and defaults to an empty string when built in Kotlin.
 */
data class CardLinksModel(
    @SerializedName("hide")
    var hide: String ? ="",

    @SerializedName("freeze")
    var freeze: String ? ="",

    @SerializedName("show")
    var show: String ? ="",

    @SerializedName("back")
    var back: String ? ="",






    ) : Serializable
