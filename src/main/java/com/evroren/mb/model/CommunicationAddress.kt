/*
 * Maps a JSON object of phone numbers, four address lines and locality fields onto a Gson data
 * class; every property is mutable and nullable, so callers must check each one.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; keys missing from the JSON
 * keep their defaults, null except mailId, which starts empty.
 */
data class CommunicationAddress(
  @SerializedName("countryCode") var countryCode: String? = null,
  @SerializedName("residencePhoneNumber") var residencePhoneNumber: String? = null,
  @SerializedName("alternateMobileNumber") var alternateMobileNumber: String? = null,
  @SerializedName("contactNumber") var contactNumber: String? = null,
  @SerializedName("addressLine1") var addressLine1: String? = null,
  @SerializedName("addressLine2") var addressLine2: String? = null,
  @SerializedName("addressLine3") var addressLine3: String? = null,
  @SerializedName("addressLine4") var addressLine4: String? = null,
  @SerializedName("city") var city: String? = null,
  @SerializedName("state") var state: String? = null,
  @SerializedName("pinCode") var pinCode: String? = null,
  @SerializedName("country") var country: String? = null,
  @SerializedName("district") var district: String? = null,
  @SerializedName("mailId") var mailId: String? = ""
)
