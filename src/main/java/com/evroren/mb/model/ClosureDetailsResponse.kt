/*
 * Reply with the closure figures of a deposit, a status code and an optional message.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class ClosureDetailsResponse(
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = null,
    @SerializedName("fdrdClosureDetailsModel") var fdrdClosureDetailsModel: FdrdClosureDetailsModel
)
