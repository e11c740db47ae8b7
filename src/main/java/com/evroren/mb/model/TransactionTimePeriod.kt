/*
 * Holds one transaction time period with Gson key bindings; dates, sequence and status stay raw
 * strings, so any parsing or ordering happens wherever these values are used.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so building one in code needs an id argument, though null is allowed;
 * all other fields default to null.
 */
data class TransactionTimePeriod(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("label")
    var label: String?=null,
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("fromDate")
    var fromDate: String?=null,
    @SerializedName("toDate")
    var toDate: String?=null,
    @SerializedName("type")
    var type: String?=null,
    @SerializedName("viewType")
    var viewType: String?=null,
    @SerializedName("sequence")
    var sequence: String?=null,
    @SerializedName("customLogic")
    var customLogic: String?=null,
    @SerializedName("status")
    var status: String?=null,
)
