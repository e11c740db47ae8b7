package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts arrive as strings. penalties may be absent.
 */
data class FdrdClosureDetailsModel(
    @SerializedName("redemptionEarnings") var redemptionEarnings: String,
    @SerializedName("accruedInterest") var accruedInterest: String,
    @SerializedName("penalties") var penalties: String? = null
)
