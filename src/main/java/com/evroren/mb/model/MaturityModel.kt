/*
 * Holds maturity details mapped by Gson from JSON; every value, including rates and amounts, stays
 * a nullable string defaulting to null.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class MaturityModel(
    @SerializedName("maturityValue")
    var maturityValue: String? = null,
    @SerializedName("maturityDate")
    var maturityDate: String? = null,
    @SerializedName("payOutInterest")
    var payOutInterest: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("interestRate")
    var interestRate: String? = null,
)
