/*
 * Holds a callback status check response that Gson fills from JSON keys named in each
 * SerializedName annotation; cifDetailsList and titleMessage alone default to null when built in
 * Kotlin.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class CallbackStatusCheckModel (
        @SerializedName("cifDetailsList") var cifDetailsList: List<CifDetailsList>?=null,
        @SerializedName("statusCode") var statusCode:Int,
        @SerializedName("message") var message:String,
        @SerializedName("titleMessage") var titleMessage:String?=null,
        @SerializedName("serverNonce") var serverNonce:String)
