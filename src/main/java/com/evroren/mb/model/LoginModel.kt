/*
 * Holds the fields of a login response, read from JSON by Gson and matched to keys through each
 * SerializedName annotation. Only statusCode is a non-null Int; every other field is nullable, so
 * callers must handle a missing value. Flags and counts such as forceUpdateMpin, remainingDays and
 * showReminder are typed as String, so any comparison or number parsing happens wherever they are
 * read.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every key equals its property name except isMbLite, which reads "mbLite". When built in Kotlin,
 * isMbLite defaults to false, whatsapp and customerCareNumber to an empty string, and the other
 * optional fields to null.
 */
data class LoginModel(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("titleMessage")
    var titleMessage: String? = null,
    @SerializedName("serverNonce")
    var serverNonce: String? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("cif")
    var cif: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("sessionToken")
    var sessionToken: String? = null,
    @SerializedName("lastSuccessLogin")
    var lastSuccessLogin: String? = null,
    @SerializedName("biometricPin")
    var biometricPin: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("mbLite")
    var isMbLite: Boolean? = false,
    @SerializedName("mpinExpiryDate")
    var mpinExpiryDate: String? = null,
    @SerializedName("forceUpdateMpin")
    var forceUpdateMpin: String? = null,
    @SerializedName("remainingDays")
    var remainingDays: String? = null,
    @SerializedName("showReminder")
    var showReminder: String? = null,
    @SerializedName("fullKycRequired")
    var fullKycRequired: String? = null,
    @SerializedName("kycFinalDate")
    var kycFinalDate: String? = null,
    @SerializedName("kyc65DaysRemainder")
    var kyc65DaysRemainder: String? = null,
    @SerializedName("whatsapp")
    var whatsapp: String? = "",
    @SerializedName("customerCareNumber")
    var customerCareNumber: String? = "",

    // UPI fields
    @SerializedName("upiCustomerId")
    var upiCustomerId: String? = null,
    @SerializedName("upiCustomerFdId")
    var upiCustomerFdId: String? = null,
    @SerializedName("upiCustomerVpaId")
    var upiCustomerVpaId: String? = null,
    @SerializedName("upiPrimaryAccount")
    var upiPrimaryAccount: String? = null,
    @SerializedName("upiVpa")
    var upiVpa: String? = null
)
