/*
 * Holds the account list reply that Gson maps from the JSON keys accounts, message, status and
 * token, with empty defaults.
 */
package com.evroren.mb.setu.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AccountListResponse(

	@SerializedName("accounts")
	val accounts: ArrayList<AccountsItem>? = arrayListOf(),

	@SerializedName("message")
	val message: String = "",

	@SerializedName("status")
	val status: String = "",

	@SerializedName("token")
	val token: String = ""
)
