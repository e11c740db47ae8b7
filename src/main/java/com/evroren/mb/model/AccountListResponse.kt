/*
 * Gson fills this response from the JSON keys named in its annotations.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName

/**
 * Only statusCode has no default; message and accInfo default to null.
 */
data class AccountListResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("accInfo")
    var accInfo: ArrayList<AccountInfoModel>? = null

)
