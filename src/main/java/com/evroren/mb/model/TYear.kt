/*
 * Serializable option that pairs a nullable displayKey with a nullable serverValue, plus a
 * selectionItem flag that defaults to false.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TYear(
    @SerializedName("displayKey")
    var displayKey: String? = "",
    @SerializedName("serverValue")
    var serverValue: String? = "",
    var selectionItem: Boolean = false
) : Serializable
