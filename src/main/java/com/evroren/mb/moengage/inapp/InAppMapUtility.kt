/*
 * Holds two fixed sets of screen names. hashMapNative is filled once, when the object is first
 * used. isMbLite rebuilds its smaller list on each call. Every one of the 14 names isMbLite
 * accepts is also among the 31 in hashMapNative.
 */
package com.evroren.mb.moengage.inapp

object InAppMapUtility {

    /**
     * Public and mutable, so callers can replace or extend it; entries are added only by the init
     * block below.
     */
    var hashMapNative = ArrayList<String>()
    /**
     * Matches by exact, case-sensitive equality: "Open FD" returns true, while "open fd" or "Open
     * FD " returns false. "Fund Transfer" returns false even though hashMapNative holds it.
     */
    fun isMbLite(actName: String): Boolean {
        val list = java.util.ArrayList<String>()
        list.add("Card Services")
        list.add("Deposits & OD Dashboard")
        list.add("Deposit Dashboard")
        list.add("Open Tax Saver FD")
        list.add("Open FD")
        list.add("Open RD")
        list.add("Close FD & RD")
        list.add("Profile Page")
        list.add("Close Account Statement")
        list.add("Detailed Statement")
        list.add("Fraud Reporting")
        list.add("Re-KYC")
        list.add("Branch Locator")
        list.add("AePS")

        return  list.contains(actName)

    }
    /**
     * Runs once, on first access to the object, so hashMapNative is already filled when any caller
     * reads it.
     */
    init {
        hashMapNative.add("Fund Transfer")
        hashMapNative.add("Card Services")
        hashMapNative.add("Re-KYC")
        hashMapNative.add("Fraud Reporting")
        hashMapNative.add("Close Account Statement")
        hashMapNative.add("Detailed Statement")
        hashMapNative.add("Cheque Services")
        hashMapNative.add("Close FD & RD")
        hashMapNative.add("Avail OD")
        hashMapNative.add("Open Tax Saver FD")
        hashMapNative.add("Open FD")
        hashMapNative.add("Open RD")
        hashMapNative.add("Dashboard")
        hashMapNative.add("Settings")
        hashMapNative.add("Profile Page")
        hashMapNative.add("Deposits & OD Dashboard")
        hashMapNative.add("Deposit Dashboard")
        hashMapNative.add("Personal Details Update")
        hashMapNative.add("SMS Alert")
        hashMapNative.add("GST Pay")
        hashMapNative.add("GST Transaction List")
        hashMapNative.add("Home Loan Certificate")
        hashMapNative.add("Edit Communication Address")
        hashMapNative.add("Interest Cerificate")
        hashMapNative.add("Form 15 G H")
        hashMapNative.add("Branch Locator")
        hashMapNative.add("AePS")
        hashMapNative.add("TDS Certificate")
        hashMapNative.add("Invest")
        hashMapNative.add("Bill Payment")
        hashMapNative.add("Update Email")


    }
}
