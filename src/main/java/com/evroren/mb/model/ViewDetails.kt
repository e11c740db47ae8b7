/*
 * Holds one account's details, read by Gson from a JSON object whose keys match each property's
 * SerializedName annotation exactly, so renaming a Kotlin property is safe but changing an
 * annotation string breaks the mapping. Every value, including balances, rates, amounts and dates,
 * is kept as a String, so any arithmetic, sorting or date handling must parse it first.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover all thirty constructor properties.
 * Because every property is a var, any holder can overwrite a parsed value after deserialization.
 */
data class ViewDetails(


    @SerializedName("group")
    var group: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("unclearBalance")
    var unclearBalance: String,

    @SerializedName("openedDate")
    var openedDate: String,

    @SerializedName("currencyCode")
    var currencyCode: String,

    @SerializedName("productClass")
    var productClass: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("productTypeDesc")
    var productTypeDesc: String,

    @SerializedName("boo")
    var boo: String,

    @SerializedName("availBalance")
    var availBalance: String,

    @SerializedName("nominalIntRate")
    var nominalIntRate: String,

    @SerializedName("titleLine1")
    var titleLine1: String,

    @SerializedName("iopt")
    var iopt: String,

    @SerializedName("nextRunDateOfRdPat")
    var nextRunDateOfRdPat: String,

    @SerializedName("maturityDate")
    var maturityDate: String,

    @SerializedName("term")
    var term: String,

    @SerializedName("relCode")
    var relCode: String,

    @SerializedName("originalAmount")
    var originalAmount: String,

    @SerializedName("accountNumber")
    var accountNumber: String,

    @SerializedName("iaf")
    var iaf: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("acctName")
    var acctName: String,

    @SerializedName("holdAmount")
    var holdAmount: String,

    @SerializedName("maturityValue")
    var maturityValue: String,

    @SerializedName("intAvlr")
    var intAvlr: String,

    @SerializedName("operateMode")
    var operateMode: String,

    @SerializedName("balance")
    var balance: String,

    @SerializedName("accrInterest")
    var accrInterest: String,

    @SerializedName("ipf")
    var ipf: String,

    @SerializedName("interestAmount")
    var interestAmount: String,

)
