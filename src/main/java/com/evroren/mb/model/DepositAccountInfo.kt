/*
 * Holds a Gson-mapped reply that pairs a transaction id with a list of deposit account entries.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class DepositAccountInfo (

	@SerializedName("txnId") var txnId : String,
	@SerializedName("depoistAccountInfoList") var depoistAccountInfoList : List<DepoistAccountInfoList>
)
