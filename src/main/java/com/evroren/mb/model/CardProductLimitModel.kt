/*
 * Holds card limit values that Gson maps from JSON keys matching each property name. Each limit is
 * stored as text rather than a number. The fields pair a dom and an intl variant for each of the
 * ATM, POS, Com, Ecom and Conless kinds.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are non-null Strings without defaults, so Kotlin callers must supply every
 * value.
 */
data class CardProductLimitModel(
    @SerializedName("domAtmLimit")
    var domAtmLimit: String,
    @SerializedName("intlPosLimit")
    var intlPosLimit: String,
    @SerializedName("domComLimit")
    var domComLimit: String,
    @SerializedName("domPosLimit")
    var domPosLimit: String,
    @SerializedName("intlAtmLimit")
    var intlAtmLimit: String,
    @SerializedName("intlComLimit")
    var intlComLimit: String,
    @SerializedName("domEcomLimit")
    var domEcomLimit: String,
    @SerializedName("intlEcomLimit")
    var intlEcomLimit: String,
    @SerializedName("domConlessLimit")
    var domConlessLimit: String,
    @SerializedName("intlConlessLimit")
    var intlConlessLimit: String
)
