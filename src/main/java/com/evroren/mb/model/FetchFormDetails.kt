/*
 * Holds a server reply about a form, filled by Gson, which matches each JSON key named in a
 * SerializedName annotation to its field.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, the string fields default to empty text, while statusCode and
 * form15AssesmentYearList have no defaults and must always be supplied.
 */
data class FetchFormDetails(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("serverNonce")
    var serverNonce: String? = "",
    @SerializedName("form15Type")
    var form15Type: String? = "",
    @SerializedName("form15RrnNumber")
    var form15RrnNumber: String? = "",
    @SerializedName("form15AccountType")
    var form15AccountType: String? = "",
    @SerializedName("ghValue")
    var ghValue: String? = "",
    @SerializedName("form15AssesmentYearList")
    var form15AssesmentYearList: List<String>
)
