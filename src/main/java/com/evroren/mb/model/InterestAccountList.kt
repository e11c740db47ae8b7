/*
 * Gson-mapped response holding a status code, two message texts, a list of account entries and two
 * flag values that are kept as strings rather than booleans.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only statusCode has no default and must be supplied; interestCertificateModel defaults to null
 * rather than an empty list, so readers must check it before iterating.
 */
data class InterestAccountList(

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("tittleMessage")
    var tittleMessage: String? = "",

    @SerializedName("interestCertificateModel")
    var interestCertificateModel: ArrayList<AccountInfoModel>? = null,

    @SerializedName("enableAllButton")
    var enableAllButton: String? = "",


    @SerializedName("excludeSavCheckbox")
    var excludeSavCheckbox: String? = "",
)
