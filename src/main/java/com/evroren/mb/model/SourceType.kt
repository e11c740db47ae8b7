/*
 * Holds a source-type entry read by Gson; isSelect has no SerializedName, so it maps by its own
 * field name.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class SourceType(

    @SerializedName("keyword")
    var keyword: String? = null,

    @SerializedName("des")
    var des: String? = null,

    @SerializedName("mast_type")
    var mastType: String? = null,

    var isSelect: Boolean = false

    )
