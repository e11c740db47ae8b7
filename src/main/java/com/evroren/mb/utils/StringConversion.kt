package com.evroren.mb.utils

import com.evroren.mb.moengage.inapp.InAppMapUtility

object StringConversion {

    fun toUpperCase(value: String?): String = (value ?: "").uppercase()

    /** True when the screen name is one the app can open from a notification or in-app message. */
    fun isContainsArrayList(screenName: String): Boolean = InAppMapUtility.hashMapNative.contains(screenName)

    /** Five letters, four digits, one letter, e.g. ABCDE1234F. */
    fun panValidation(pan: String): Boolean = Regex("[A-Z]{5}[0-9]{4}[A-Z]").matches(pan)

    /** "lastPaidDate" gives "Last Paid Date": a space before each capital, the first letter capital. */
    fun getSpaceWithCapital(key: String): String =
        key.replace(Regex("(?=[A-Z])"), " ").trim().replaceFirstChar { it.uppercase() }
}
