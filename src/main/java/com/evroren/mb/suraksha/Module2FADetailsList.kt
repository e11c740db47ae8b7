/*
 * Gson entry for one module's MFA rule; status and amount stay strings, and isMfaEnable parses
 * amount as a threshold.
 */
package com.evroren.mb.suraksha

import com.google.gson.annotations.SerializedName

data class Module2FADetailsList(
    @SerializedName("moduleName") var moduleName: String? = "",
    @SerializedName("moduleStatus") var moduleStatus: String? = "",
    @SerializedName("moduleShortName") var moduleShortName: String? = "",
    @SerializedName("amount") var amount: String? = "",
)
