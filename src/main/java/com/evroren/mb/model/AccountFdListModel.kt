/*
 * Gson maps the JSON keys named in each SerializedName annotation onto the matching fields of this
 * data class.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName

/**
 * The three strings default to null, but the three lists have no default, so Kotlin callers must
 * always pass them; popularTenure reuses PopularAmountModel.
 */
data class AccountFdListModel(

    @SerializedName("txnId") var txnId: String? = null,
    @SerializedName("amlRequestID") var amlRequestID: String? = null,
    @SerializedName("remainingTaxSaverAmount") var remainingTaxSaverAmount: String? = null,
    @SerializedName("accInfo") var accInfo: ArrayList<AccountInfoModel>,

    @SerializedName("popularAmount") var popularAmount: ArrayList<PopularAmountModel>,
    @SerializedName("popularTenure") var popularTenure: ArrayList<PopularAmountModel>

)
