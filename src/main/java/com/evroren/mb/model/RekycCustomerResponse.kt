/*
 * Gson-mapped reply for a re-KYC customer request, carrying a status, a message and a transaction
 * id, plus master lookup lists and the customer record.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only statusCode is non-null. Every master table (income, occupation, OVDs, source, state) uses
 * SourceType elements and, like customerModel, may be null, so callers must null-check before use.
 */
data class RekycCustomerResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("txnId")
    var txnId: String?=null,
    @SerializedName("masterTableIncome")
    var masterTableIncome: List<SourceType>?=null,
    @SerializedName("masterTableOccupation")
    var masterTableOccupation: List<SourceType>?=null,
    @SerializedName("masterTableOVDs")
    var masterTableOVDs: List<SourceType>?=null,
    @SerializedName("masterTableSource")
    var masterTableSource: List<SourceType>?=null,
    @SerializedName("masterTableState")
    var masterTableState: List<SourceType>?=null,
    @SerializedName("customerModel")
    var customerModel: CustomerModel?=null
)
