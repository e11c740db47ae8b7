/*
 * Holds one deposit account record read from JSON by Gson. Each property is bound to the JSON key
 * in its @SerializedName, so a Kotlin property can be renamed without changing the wire format.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable String, including balances, rates, limits and dates, so callers must
 * parse them before doing arithmetic or comparisons. As a data class, its equals, hashCode and
 * copy cover all 26 properties. With no no-argument constructor, Gson sets fields by reflection,
 * so a key absent from the JSON leaves its field null instead of failing.
 */
data class DepoistAccountInfoList(
    @SerializedName("group") var group: String,
    @SerializedName("boo") var boo: String,
    @SerializedName("availBalance") var availBalance: String,
    @SerializedName("nominalIntRate") var nominalIntRate: String,
    @SerializedName("iopt") var iopt: String,
    @SerializedName("poi") var poi: String,
    @SerializedName("relCode") var relCode: String,
    @SerializedName("originalAmount") var originalAmount: String,
    @SerializedName("icf") var icf: String,
    @SerializedName("accountNumber") var accountNumber: String,
    @SerializedName("iaf") var iaf: String,
    @SerializedName("currencyCode") var currencyCode: String,
    @SerializedName("type") var type: String,
    @SerializedName("acctName") var acctName: String,
    @SerializedName("schProc") var schProc: String,
    @SerializedName("operateMode") var operateMode: String,
    @SerializedName("productClass") var productClass: String,
    @SerializedName("balance") var balance: String,
    @SerializedName("flexi") var flexi: String,
    @SerializedName("ipf") var ipf: String,
    @SerializedName("fullProductType") var fullProductType: String,
    @SerializedName("odFDEligibility") var odFDEligibility: String,
    @SerializedName("interestRate") var interestRate: String,
    @SerializedName("odLimit") var odLimit: String,
    @SerializedName("odExpiry") var odExpiry: String,
    @SerializedName("maturityDate") var maturityDate: String


)
