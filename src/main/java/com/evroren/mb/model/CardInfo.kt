/*
 * Holds one card's details as read from JSON, with Gson taking each property's key from its
 * SerializedName annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isCardBlocked has no annotation, so Gson matches it by the property name itself; Serializable
 * permits Java object serialization of the whole card, including cardLinks.
 */
data class CardInfo(
    @SerializedName("cardType")
    var cardType: String,
    @SerializedName("cardNumber")
    var cardNumber: String,
    @SerializedName("cardName")
    var cardName: String,
    @SerializedName("accountNumber")
    var accountNumber: String,
    @SerializedName("cardExpiryDate")
    var cardExpiryDate: String,
    @SerializedName("cvv")
    var cvv: String ? ="",
    @SerializedName("cardStatus")
    var cardStatus:String,
    @SerializedName("cardLinks")
    var cardLinks: CardLinksModel ? = null,
    var isCardBlocked: Boolean = false
) : Serializable
