/*
 * Describes one dashboard module entry as Gson reads it from JSON. Each property is bound to its
 * JSON key by SerializedName, including snake_case keys such as created_at mapped to camelCase
 * names. It is a DashBoard, and DashBoardResponse carries a list of these in allValues.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * id, sequence and status have no defaults, so code that constructs this directly must pass them.
 */
data class DashBoardModel(

    @SerializedName("id")
    var id: Int,

    @SerializedName("module")
    var module: String?=null,

    @SerializedName("shortCode")
    var shortCode: String?=null,

    @SerializedName("screen")
    var screen: String?=null,

    @SerializedName("sequence")
    var sequence: Int,

    @SerializedName("parentShortCode")
    var parentShortCode: String?=null,

    @SerializedName("parent")
    var parent: String?=null,

    @SerializedName("mbLite")
    var mbLite: Int?=null,

    @SerializedName("normal")
    var normal: Int?=null,

    @SerializedName("newModule")
    var newModule: String?=null,

    @SerializedName("created_at")
    var createdAt: String?=null,

    @SerializedName("modified_at")
    var modifiedAt: String?=null,

    @SerializedName("status")
    var status: Int,

    @SerializedName("icon")
    var icon: String?=null,

    @SerializedName("iosVersion")
    var iosVersion: String?=null,

    @SerializedName("androidVersion")
    var androidVersion: String?=null


) : DashBoard
