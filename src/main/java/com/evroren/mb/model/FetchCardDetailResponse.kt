/*
 * Card details reply; the list has no default, so a reply without that key leaves it null.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class FetchCardDetailResponse(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = null,
    @SerializedName("fetchCardDetailsResponses") var fetchCardDetailsResponses: List<CardDetailModel>
)
