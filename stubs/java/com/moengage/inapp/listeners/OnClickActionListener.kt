// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

interface OnClickActionListener {
    /** Returns true when the app handled the click. */
    fun onClick(clickData: ClickData): Boolean
}
