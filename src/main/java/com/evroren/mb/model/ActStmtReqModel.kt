/*
 * Carries request values as plain mutable fields, with no SerializedName annotations.
 */
package com.evroren.mb.model

/**
 * Every field is nullable yet starts with a non-null default, and selectionPosition starts at -1.
 */
data class ActStmtReqModel(
    var accountNumber: String? = "",
    var accountClass: String? = "",
    var fromDate: String? = "",
    var toDate: String? = "",
    var remarks: String? = "",
    var upperLimit: String? = "",
    var lowerLimit: String? = "",
    var emailid: String? = "",
    var boo: String? = "",
    var selectionPosition: Int? = -1,
    var transType: String? = "",
    var shortGroupName: String? = ""
)
