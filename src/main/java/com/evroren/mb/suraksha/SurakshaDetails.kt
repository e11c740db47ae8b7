/*
 * One module entry read by Gson, each field bound to the JSON key of the same name; every field is
 * nullable and mutable, and absent keys keep the empty-string or false defaults.
 */
package com.evroren.mb.suraksha

import com.google.gson.annotations.SerializedName

data class SurakshaDetails(
        @SerializedName("moduleName")
        var moduleName: String? = "",

        @SerializedName("moduleStatus")
        var moduleStatus: Boolean? = false,

        @SerializedName("moduleShortName")
        var moduleShortName: String? = "",

        @SerializedName("icon")
        var icon: String? = "",

        @SerializedName("subText")
        var subText: String? = "",

        @SerializedName("changed")
        var changed: Boolean? = false



)
