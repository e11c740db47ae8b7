/*
 * Gson-mapped DashBoard entry carrying only an optional logout title from the "title" key.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class DashBoardLogout(
        @SerializedName("title")
        var title: String?=null
) : DashBoard
