/*
 * Holds one JSON reply describing a PAN record (names, card status, Aadhaar seeding status, score
 * and overall status), with Gson filling each property from the key named in its SerializedName
 * annotation.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var with no default, so Kotlin code building one must pass all
 * thirteen values; only score is numeric and the rest are strings.
 */
data class PanValidationResponse(
    @SerializedName("lastUpdatedDate")
    var lastUpdatedDate: String,
    @SerializedName("fU3")
    var fU3: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("pANStatus")
    var pANStatus: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("middleName")
    var middleName: String,
    @SerializedName("score")
    var score: Int,
    @SerializedName("pANAadhaarSeedingStatus")
    var pANAadhaarSeedingStatus: String,
    @SerializedName("nameOnCard")
    var nameOnCard: String,
    @SerializedName("lastName")
    var lastName: String,

    @SerializedName("pan")
    var pan: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("statusCode")
    var statusCode: String
)
