/*
 * Gson-mapped customer profile with occupation, annual income, PAN and two nested addresses.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys, including either address object, stay null.
 */
data class CustomerModel (

    @SerializedName("occupation") var occupation: String? = null,
    @SerializedName("incomePerAnnum") var incomePerAnnum: String? = null,
    @SerializedName("pan") var pan: String? = null,
    @SerializedName("permanentAddress") var permanentAddress: PermanentAddress? = null,
    @SerializedName("communicationAddress") var communicationAddress: CommunicationAddress? = null

)
