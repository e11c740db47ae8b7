/*
 * Wraps a card list response: status code and text, a message, a customer care number, and the
 * cards.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * cardInfo is nullable, so callers must handle a response with no cards; unlike CardInfo, this
 * class does not implement Serializable.
 */
data class CardList(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String,

    @SerializedName("cardInfo")
    var cardInfo: List<CardInfo> ? = null,

    @SerializedName("customerCareNumber")
    var customerCareNumber: String
)
