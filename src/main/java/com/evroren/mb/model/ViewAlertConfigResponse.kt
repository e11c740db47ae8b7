/*
 * Holds the alert settings returned by the server; Gson fills each property from the JSON key
 * named in its annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The limits and both all-transaction flags arrive as strings, so callers must parse them, and
 * every property is nullable.
 */
data class ViewAlertConfigResponse(
    @field:SerializedName("statusCode") var statusCode: Int? = 0,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("creditLimit") var creditLimit: String? = null,
    @field:SerializedName("debitLimit") var debitLimit: String? = null,
    @field:SerializedName("enabledAllCreditTransaction") var enabledAllCreditTransaction: String? = null,
    @field:SerializedName("enabledAllDebitTransaction") var enabledAllDebitTransaction: String? = null,
    @field:SerializedName("tittleMessage") var tittleMessage: String? = null,
    @field:SerializedName("mbLite") var mbLite: Boolean? = false,
)
