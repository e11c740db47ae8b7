/*
 * Holds one account entry from a JSON reply. Gson maps each capitalised JSON key to its camel-case
 * property through @SerializedName.
 */
package com.evroren.mb.setu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value stays a String, including balances, rates and amounts, so callers must parse numbers
 * themselves. Every parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets Gson leave an absent key as an empty string. Serializable allows the entry to be
 * written with Java serialization.
 */
data class AccountsItem(

    @SerializedName("Group")
    val group: String = "",

    @SerializedName("Boo")
    val boo: String = "",

    @SerializedName("AvailBalance")
    val availBalance: String = "",

    @SerializedName("NominalIntRate")
    val nominalIntRate: String = "",

    @SerializedName("Poi")
    val poi: String = "",

    @SerializedName("RelCode")
    val relCode: String = "",

    @SerializedName("OriginalAmount")
    val originalAmount: String = "",

    @SerializedName("AccountNumber")
    val accountNumber: String = "",

    @SerializedName("CurrencyCode")
    val currencyCode: String = "",

    @SerializedName("AccountStatus")
    val accountStatus: String = "",

    @SerializedName("Type")
    val type: String = "",

    @SerializedName("AcctName")
    val acctName: String = "",

    @SerializedName("MaskedAccountNumber")
    val maskedAccountNumber: String = "",

    @SerializedName("SchProc")
    val schProc: String = "",

    @SerializedName("OperateMode")
    val operateMode: String = "",

    @SerializedName("ProductClass")
    val productClass: String = "",

    @SerializedName("Pan")
    val pan: String = "",

    @SerializedName("Balance")
    val balance: String = "",

    @SerializedName("Flexi")
    val flexi: String = "",

) : Serializable
