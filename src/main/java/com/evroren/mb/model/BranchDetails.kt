/*
 * Describes one branch entirely as strings, coordinates and distance included, each mapped by Gson
 * to its JSON key.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON keep their empty-string default.
 */
data class BranchDetails(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("radialDistance")
    var radialDistance: String? = "",
    @SerializedName("district")
    var district: String? = "",
    @SerializedName("state")
    var state: String? = "",
    @SerializedName("number")
    var number: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("PIN")
    var PIN: String? = "",
)
