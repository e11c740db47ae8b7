/*
 * Carries a parsed reply: a status code, messages, a list of accounts whose entries may be null,
 * and two period strings, each bound by Gson to its JSON key.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName

data class AhlAccountList(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",
    @SerializedName("accountList")
    var accountList: List<AccountInfoModel?>,
    @SerializedName("ahlCurrentPeriod")
    var ahlCurrentPeriod: String? = "",
    @SerializedName("ahlLastPeriod")
    var ahlLastPeriod: String? = "",

)
