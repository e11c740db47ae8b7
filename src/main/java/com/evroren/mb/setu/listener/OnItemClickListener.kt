/*
 * Callback for a tapped list item, given its position, view and data object.
 */
package com.evroren.mb.setu.listener

import android.view.View

interface OnItemClickListener {
    fun onClick(pos: Int, view: View, obj: Any)
}
