/*
 * Pairs a state name and code with its list of city names, read from JSON.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StateAndCity(

    @SerializedName("state")
    var state: String? = "",

    @SerializedName("stateCode")
    var stateCode: String? = "",

    @SerializedName("city")
    var city: List<String>

)
