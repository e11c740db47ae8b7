/*
 * Holds the re-KYC state that is nested in ReKycCheckResponse, with each property bound to its
 * JSON key through @SerializedName. The reminder and forced-update flags arrive as strings, not
 * booleans.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The snake_case keys qc_remarks and qc_status map onto camelCase properties. refNo, the final
 * date and both flags may be null.
 */
data class ReKycModel(
    @SerializedName("refNo")
    var refNo: String?=null,

    @SerializedName("reKycRequired")
    var reKycRequired: String,

    @SerializedName("reKycRequiredStatus")
    var reKycRequiredStatus: Int,

    @SerializedName("qc_remarks")
    var qcRemarks: String,

    @SerializedName("qc_status")
    var qcStatus: String,

    @SerializedName("reKycFinalDate")
    var reKycFinalDate: String?=null,

    @SerializedName("showReKycReminder")
    var showReKycReminder: String?=null,

    @SerializedName("forceReKycUpdate")
    var forceReKycUpdate: String?=null,
)
