/*
 * Wraps a transaction statement reply with status fields, the date range, a count and the
 * TransactionModel list.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only status lacks a default, so callers must pass it; statusCode is text here, unlike the Int in
 * TransactionListResponse.
 */
data class TransactionResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("fromDate")
    var fromDate: String? = "",

    @SerializedName("toDate")
    var toDate: String? = "",

    @SerializedName("count")
    var count: Int? = 0,

    @SerializedName("accountTransactionInfo")
    var accountTransactionInfo: ArrayList<TransactionModel>? = null
)
