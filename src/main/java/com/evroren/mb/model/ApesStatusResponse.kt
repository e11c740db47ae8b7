/*
 * Carries a parsed status reply: a code, messages, a flag, a masked number string and the required
 * mbLite boolean, each bound by Gson to its JSON key.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class ApesStatusResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("flag")
    var flag: String? = "",
    @SerializedName("maskedAadharNumber")
    var maskedAadharNumber: String? = "",
    @SerializedName("mbLite")
    var mbLite: Boolean,

    )
