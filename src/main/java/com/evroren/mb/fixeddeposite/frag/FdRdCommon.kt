/*
 * Two-method contract: clearData resets state, and isCancel returns a flag.
 */
package com.evroren.mb.fixeddeposite.frag

interface FdRdCommon {
    fun clearData()
    fun isCancel():Boolean
}
