/*
 * Singleton shared state; the lateinit fields throw if read before they are assigned.
 */
package com.evroren.mb.utils

object StaticParameter {
    var clicktime: Long = 1000
    lateinit var userName:String
    var isRkycUnder:Boolean = false
    var isRkycDialog:Boolean = false
    lateinit var mobileNumber:String
}
