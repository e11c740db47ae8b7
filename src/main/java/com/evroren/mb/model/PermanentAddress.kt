/*
 * Holds one permanent address that Gson reads from or writes to JSON, binding each property to the
 * key in its SerializedName annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a no-argument instance exists and any
 * key absent from the JSON stays null; pinCode and permanentAddressFlag are kept as text too.
 */
data class PermanentAddress(

    @SerializedName("addressLine1")
    var addressLine1: String? = null,

    @SerializedName("addressLine2")
    var addressLine2: String? = null,
    @SerializedName("addressLine3")
    var addressLine3: String? = null,
    @SerializedName("addressLine4")
    var addressLine4: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("pinCode")
    var pinCode: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("permanentAddressFlag")
    var permanentAddressFlag: String? = null
)
