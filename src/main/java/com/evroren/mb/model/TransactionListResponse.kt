/*
 * Holds one parsed JSON reply with a numeric status code, optional message texts and a list of
 * transaction detail entries.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * statusCode and transactionDetailsModel have no defaults, so constructor calls must supply both.
 */
data class TransactionListResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("internalMessage")
    var internalMessage: String? = "",
    @SerializedName("transactionDetailsModel")
    var transactionDetailsModel :ArrayList<TransactionDetailsModel>
)
