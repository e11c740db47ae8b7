/*
 * Gson fills this holder from a JSON reply that carries a status, a message and one nominee's
 * details, each taken from the key named in its @SerializedName. Every field is a nullable String,
 * so dates, ages and acceptance flags arrive as raw text, and the address is split across four
 * numbered lines.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON leaves its field null, or "" for nomineeName.
 */
data class NomineeModel(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("nomineeName")
    var nomineeName: String? = "",
    @SerializedName("nomineeAccept")
    var nomineeAccept: String? = null,
    @SerializedName("nomineeDOB")
    var nomineeDOB: String? = null,
    @SerializedName("nomineeAge")
    var nomineeAge: String? = null,
    @SerializedName("guardianForMinorNominee")
    var guardianForMinorNominee: String? = null,
    @SerializedName("nomineeRelationshipWithCustomer")
    var nomineeRelationshipWithCustomer: String? = null,
    @SerializedName("guardianRelationWithMinorNominee")
    var guardianRelationWithMinorNominee: String? = null,
    @SerializedName("nominationNumber")
    var nominationNumber: String? = null,
    @SerializedName("nomineeAddress4")
    var nomineeAddress4: String? = null,
    @SerializedName("nomineeAddress3")
    var nomineeAddress3: String? = null,
    @SerializedName("nomineeAddress2")
    var nomineeAddress2: String? = null,
    @SerializedName("nomineeAddress1")
    var nomineeAddress1: String? = null
)
