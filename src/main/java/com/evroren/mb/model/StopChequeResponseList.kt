/*
 * One Gson-mapped result entry that pairs a cheque number with its own status and message text.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StopChequeResponseList(@SerializedName("status") var status: String,
                               @SerializedName("message") var message: String,
                               @SerializedName("chequeNumber") var chequeNumber: String) {
}
