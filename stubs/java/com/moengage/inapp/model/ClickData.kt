// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

class ClickData(val action: Action) {
    override fun toString() = "ClickData(action=$action)"
}
