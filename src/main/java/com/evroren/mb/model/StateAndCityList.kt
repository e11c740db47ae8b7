/*
 * Wraps a server response: status code, two messages, the mbLite flag and a list of StateAndCity
 * entries, each a state with its cities.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class StateAndCityList(

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",

    @SerializedName("stateAndCity")
    var stateAndCity: List<StateAndCity>,

    @SerializedName("mbLite")
    var mbLite: Boolean

)
