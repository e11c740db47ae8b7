/*
 * Reply to a nominee fetch; nomineeResponse stays null when the reply carries no such key.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class FatchNomineeResponse(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("nomineeResponse") var nomineeResponse: NomineeModel? = null
)
