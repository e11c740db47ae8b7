/*
 * Gson-mapped set of eight limit values, with a dom and an intl value for each of Ecom, Atm, Pos
 * and Conless.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Limits are strings defaulting to "0", so callers parse them before arithmetic; the nullable
 * types still allow null.
 */
data class LinkedLimitModel(
    @SerializedName("domEcomLimit") var domEcomLimit: String? = "0",
    @SerializedName("domAtmLimit") var domAtmLimit: String? = "0",
    @SerializedName("domPosLimit") var domPosLimit: String? = "0",
    @SerializedName("domConlessLimit") var domConlessLimit: String? = "0",
    @SerializedName("intlEcomLimit") var intlEcomLimit: String? = "0",
    @SerializedName("intlAtmLimit") var intlAtmLimit: String? = "0",
    @SerializedName("intlPosLimit") var intlPosLimit: String? = "0",
    @SerializedName("intlConlessLimit") var intlConlessLimit: String? = "0"
)
