package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Deposit list for closing an FD or RD; a missing key stays null despite the non-null types.
 */
data class FdRdDepositResponse(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("depositAccountInfo") var depositAccountInfo: DepositAccountInfo
)
