/*
 * Reply to a deposit creation call: status code, optional message and the returned
 * fdAccountNumber, nullable.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class FdCreateResponseModel(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("fdAccountNumber") var fdAccountNumber: String? = null
)
