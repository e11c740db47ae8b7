/*
 * Gson-mapped record pairing an indicator with an account type and number, all as required
 * non-null strings.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

data class LinkedAccountModel(
        @SerializedName("indicator") var indicator :String,
        @SerializedName("accountType") var accountType :String,
        @SerializedName("accountNumber") var accountNumber :String)
