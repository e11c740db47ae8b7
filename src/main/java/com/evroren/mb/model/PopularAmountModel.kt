/*
 * Maps one amount entry from JSON through Gson: a numeric id, plus string value, type, status,
 * creation time and display name, all nullable.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class PopularAmountModel (
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,

    )
