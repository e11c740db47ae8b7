/*
 * Carries a status code with a pin code, district, state code and state name, all text fields
 * defaulting to empty strings.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StateModel(

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("pinCode")
    var pinCode: String? = "",

    @SerializedName("district")
    var district: String? = "",

    @SerializedName("stateCode")
    var stateCode: String? = "",

    @SerializedName("stateName")
    var stateName: String? = ""

)
