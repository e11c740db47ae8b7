package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so a missing accountList key leaves it null despite its type.
 */
data class FdAccountListResponse(
    @SerializedName("statusCode") var statusCode: Int? = 0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("customerCareNumber") var customerCareNumber: String = "",
    @SerializedName("accountList") var accountList: AccountFdListModel,
    @SerializedName("communicationAddress") var communicationAddress: CommunicationAddress? = null,
    @SerializedName("metaData") var metaData: MetaData? = null
)
