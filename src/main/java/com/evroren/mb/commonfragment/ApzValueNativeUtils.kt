/*
 * Holds process-wide user and session values as lateinit fields, and reading any field before it
 * is assigned throws.
 */
package com.evroren.mb.commonfragment

object ApzValueNativeUtils {
    lateinit var userId: String
    lateinit var userName: String

    lateinit var emailid: String
    lateinit var mobileNumber: String

    lateinit var sessionId: String
    lateinit var appId: String
    lateinit var fdType: String

    lateinit var deviceId: String
}
