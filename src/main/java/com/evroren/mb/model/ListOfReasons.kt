/*
 * Gson-mapped reason entry with a number, a description and an Int popular value defaulting to 0.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class ListOfReasons(
    @SerializedName("reasonNumber") var reasonNumber: String,
    @SerializedName("description") var description: String,
    @SerializedName("popular") var popular: Int = 0
)
