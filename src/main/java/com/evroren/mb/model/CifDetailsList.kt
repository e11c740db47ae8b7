package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * One customer ID linked to the bound SIM. display false means it cannot be chosen; reason and
 * tittleMessage then say why.
 */
data class CifDetailsList(
    @SerializedName("customerName") var customerName: String? = null,
    @SerializedName("customerGUId") var customerGUId: String? = null,
    @SerializedName("maskedCif") var maskedCif: String? = null,
    @SerializedName("initials") var initials: String? = null,
    @SerializedName("display") var display: Boolean = false,
    @SerializedName("reason") var reason: String = "",
    @SerializedName("tittleMessage") var tittleMessage: String? = null
)
