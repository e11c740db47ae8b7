/*
 * Holds one transaction's details as Gson reads them from JSON keys, and every field is a nullable
 * String that defaults to empty, so amount and dateTime stay as text rather than numbers or dates.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the TDS models, this class does not implement Serializable; as a data class it gives
 * equality and copy across all thirteen fields.
 */
data class TransactionDetailsModel(
    @SerializedName("type")
    var type: String? ="",
    @SerializedName("accountNumber")
    var accountNumber: String? ="",
    @SerializedName("amount")
    var amount: String? ="",
    @SerializedName("toAccountNumber")
    var toAccountNumber: String? ="",
    @SerializedName("gstMessage")
    var gstMessage: String? ="",
    @SerializedName("utrnumber")
    var utrnumber: String? ="",
    @SerializedName("cif")
    var cif: String? ="",
    @SerializedName("dateTime")
    var dateTime: String? ="",
    @SerializedName("transactionId")
    var transactionId: String? ="",
    @SerializedName("toAccountName")
    var toAccountName: String? ="",
    @SerializedName("bankName")
    var bankName: String? ="",
    @SerializedName("ifsc")
    var ifsc: String? ="",
    @SerializedName("txnStatus")
    var txnStatus: String? =""
)
