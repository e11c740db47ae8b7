/*
 * Holds a profile response that Gson maps from JSON, with each SerializedName key matching its
 * property, nested address objects and a list of account entries. Four display getters turn a
 * missing or empty identifier into "NA", so callers always get a non-null string.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, and all except statusCode are nullable, so readers must handle
 * null for those fields.
 */
data class ProfileModelResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("pan")
    var pan: String? = "",
    @SerializedName("aadhaar")
    var aadhaar: String? = "",
    @SerializedName("lastSuccessfulLogin")
    var lastSuccessfulLogin: String? = "",
    @SerializedName("lastFailedLogin")
    var lastFailedLogin: String? = "",
    @SerializedName("customerName")
    var customerName: String? = "",
    @SerializedName("ifsc")
    var ifsc: String? = "FSFB0000001",
    @SerializedName("communicationAddress")
    var communicationAddress: CommunicationAddress? = null,
    @SerializedName("permanentAddress")
    var permanentAddress: PermanentAddress? = null,
    @SerializedName("accountListModel")
    var accountListModel: List<AccountInfoModel>? = null,
    @SerializedName("serverNonce")
    var serverNonce: String? = "",
    @SerializedName("cifCreationDate")
    var cifCreationDate: String? = null,
    @SerializedName("emailUpdateStatus")
    var emailUpdateStatus: String? = "",
    @SerializedName("updatedEmail")
    var updatedEmail: String? = "",
    @SerializedName("unmaskedEmail")
    var unmaskedEmail: String? = "",
    @SerializedName("ckycNumber")
    var ckycNumber: String? = ""
) {
    /**
     * Returns aadhaar as it is when it has at least one character. Both null and "" give "NA",
     * while a blank " " is returned unchanged.
     */
    fun getAadhaarNumber(): String = if (!aadhaar.isNullOrEmpty()) aadhaar!! else "NA"

    /**
     * Follows the same null-or-empty rule as getAadhaarNumber, but for email.
     */
    fun getEmailId(): String = if (!email.isNullOrEmpty()) email!! else "NA"

    /**
     * Follows the same rule for mobile.
     */
    fun getMobileNumber(): String = if (!mobile.isNullOrEmpty()) mobile!! else "NA"

    /**
     * Follows the same rule for pan.
     */
    fun getPanNumber(): String = if (!pan.isNullOrEmpty()) pan!! else "NA"
}
