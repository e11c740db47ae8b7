/*
 * Wraps a dashboard reply: status code, optional message, the DashBoardModel list and last sync
 * time.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except statusCode defaults to null when built in code.
 */
data class DashBoardResponse(

        @SerializedName("statusCode")
        var statusCode: Int,

        @SerializedName("message")
        var message: String?=null,

        @SerializedName("allValues")
        var allValues: List<DashBoardModel>?=null,

        @SerializedName("lastSyncTime")
        var lastSyncTime: String?=null
)
