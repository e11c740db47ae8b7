/*
 * Callbacks for a finished update, with an optional sorted map, and for an email.
 */
package com.evroren.mb.profile.updateAddress

import java.util.TreeMap

interface UpdateCallBack {
    fun updateSuccess(treeMap: TreeMap<String, Any>? = null)
    fun updateEmail(email: String)
}
