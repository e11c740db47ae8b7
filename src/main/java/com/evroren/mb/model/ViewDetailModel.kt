/*
 * Holds one key and value pair that Gson reads from JSON.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class ViewDetailModel(
    @field:SerializedName("key") var key: String? = null,
    @field:SerializedName("value") var value: String? = null,
)
