/*
 * Gson response model carrying per-module MFA rules and Suraksha flags, with two lookup methods
 * over those lists. isMfaEnable decides by module short name plus an amount threshold, while
 * isSurakshaEnable only checks a flag per module. Both return false when their check throws
 * instead of propagating the exception.
 */
package com.evroren.mb.suraksha

import com.google.gson.annotations.SerializedName

data class GetSurakshaDetailsRes(
    @SerializedName("status") var status: String? = "",
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = "",
    @SerializedName("mfaEnabled") var mfaEnabled: Boolean? = false,
    @SerializedName("modeOfAuthentication") var modeOfAuthentication: String? = "",
    @SerializedName("module2FADetailsList") var module2FADetailsList: List<Module2FADetailsList>,
    @SerializedName("surakshaDetails") var surakshaDetails: List<SurakshaDetails>
) {
    /**
     * Returns true if any entry whose moduleShortName matches has moduleStatus "true" and either
     * mAmount is empty, the entry has no amount, or mAmount is at least the entry's amount. For
     * example, with a threshold of "1000", "500" gives false and "1500" gives true. A non-numeric
     * amount on either side reaches the else branch and gives false.
     */
    fun isMfaEnable(shortName: String, mAmount: String): Boolean {
        // If the list is null at runtime, the call throws, and the catch below turns that into
        // false.
        return try {
            module2FADetailsList.any { model ->
                println("Checking module: ${model.moduleShortName}, shortName: $shortName, mAmount: $mAmount,modelAmount: ${model.amount}")

                if (model.moduleShortName == shortName) {
                    when {
                        mAmount.isEmpty() -> {
                            println("mAmount is empty, moduleStatus: ${model.moduleStatus}")
                            model.moduleStatus == "true"
                        }
                        model.amount.isNullOrEmpty() -> {
                            println("model.amount is empty, moduleStatus: ${model.moduleStatus}")
                            model.moduleStatus == "true"
                        }
                        mAmount.toDoubleOrNull() != null && model.amount?.toDoubleOrNull() != null -> {
                            println("Comparing amounts: mAmount = ${mAmount.toDouble()}, model.amount = ${model.amount!!.toDouble()}, moduleStatus: ${model.moduleStatus}")
                            mAmount.toDouble() >= model.amount!!.toDouble() && model.moduleStatus == "true"
                        }
                        else -> {
                            println("None of the conditions matched")
                            false
                        }
                    }
                } else {
                    println("Module short name does not match")
                    false
                }
            }
        } catch (e: Exception) {
            println("Exception occurred: ${e.message}")
            false
        }
    }

    /**
     * True only when some entry's moduleShortName equals shortName and its moduleStatus equals
     * true.
     */
    fun isSurakshaEnable(shortName: String): Boolean {
        return try {
             surakshaDetails.any { model ->
                    model.moduleShortName == shortName && model.moduleStatus == true
            }
        }catch (e: Exception){
            return false
        }

    }
}
