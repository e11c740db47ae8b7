/*
 * Carries a nearby-branch server response that Gson fills from JSON, matching each property to the
 * key named in its SerializedName annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this without calling a constructor, and keys
 * missing from the JSON leave these strings null rather than empty.
 */
data class NearByBranchList(

    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = "",
    @SerializedName("tittleMessage") var tittleMessage: String? = "",
    @SerializedName("serverNonce") var serverNonce: String? = "",
    @SerializedName("branchDetails") var branchDetails: List<BranchDetails>?,
    @SerializedName("header") var header: ArrayList<String>?,
    @SerializedName("whatsapp") var whatsapp: String? = "",
    @SerializedName("csEmail") var csEmail: String? = "",
    @SerializedName("customerCareNumber")
    var customerCareNumber: String? = "",
    @SerializedName("mbLite")
    var mbLite: Boolean

)
