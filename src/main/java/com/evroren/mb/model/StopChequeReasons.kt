/*
 * Gson model for a reply holding a status code, status text, a message and a mutable list of
 * ListOfReasons entries.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * None of the constructor parameters has a default, so each one must be supplied.
 */
data class StopChequeReasons(@SerializedName("statusCode") var statusCode: Int,
                             @SerializedName("status") var status: String,
                             @SerializedName("message") var message: String,
                             @SerializedName("listOfReasons")
                             var listOfReasons: MutableList<ListOfReasons>) {
}
