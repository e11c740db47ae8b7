/*
 * Carries one server reply that Gson maps from JSON by the SerializedName keys: a status code and
 * messages, a nonce and two transaction ids, NEFT and RTGS limit pairs, payee bank details and a
 * list of AccountInfoModel entries.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName

/**
 * The limits are held as text, not numbers. Only statusCode and accountList lack defaults, so
 * Kotlin callers must pass both. There is no no-argument constructor, so Gson builds the object
 * without running one, and keys missing from the JSON leave fields null, not empty.
 */
data class GstPaymentsResponse(@field:SerializedName("statusCode")
                               var statusCode: Int, @field:SerializedName("message")
                               var message: String? = "",@field:SerializedName("tittleMessage")
                               var tittleMessage: String? = "",@field:SerializedName("serverNonce")
                               var serverNonce: String?="",@field:SerializedName("txnId")
                               var txnId: String?="",@field:SerializedName("cif")
                               var cif: String?="",@field:SerializedName("neftLimit")
                               var neftLimit: String?="",@field:SerializedName("neftMaxLimit")
                               var neftMaxLimit: String?="",@field:SerializedName("rtgsLimit")
                               var rtgsLimit: String?="",@field:SerializedName("rtgsMaxLimit")
                               var rtgsMaxLimit: String?="",@field:SerializedName("accountName")
                               var accountName: String?="",@field:SerializedName("ifsc")
                               var ifsc: String?="",@field:SerializedName("bankName")
                               var bankName: String?="",
                               @field:SerializedName("transactionId")
                               var transactionId: String?="",
                               @field:SerializedName("accountList")
                               var accountList: ArrayList<AccountInfoModel>
)
