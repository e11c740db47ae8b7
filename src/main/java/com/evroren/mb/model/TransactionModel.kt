/*
 * Describes one account transaction as Gson reads it from JSON, each field bound to the key in its
 * SerializedName annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so amounts, balances, dates and debitCredit
 * stay raw text, and a missing key leaves null.
 */
data class TransactionModel(
    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("chequeNumber")
    var chequeNumber: String? = null,

    @SerializedName("uTRNumber")
    var uTRNumber: String? = null,

    @SerializedName("aTMTraceNumber")
    var aTMTraceNumber: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("tranDate")
    var tranDate: String? = null,

    @SerializedName("endingBalance")
    var endingBalance: String? = null,

    @SerializedName("effectiveDate")
    var effectiveDate: String? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("sequence")
    var sequence: String? = null,

    @SerializedName("debitCredit")
    var debitCredit: String? = null,

    @SerializedName("time")
    var time: String? = null
)
