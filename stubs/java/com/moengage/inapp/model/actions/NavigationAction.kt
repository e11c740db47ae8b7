// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.model.actions

/** A click that navigates; keyValuePairs are the key-value pairs set on the campaign's button. */
class NavigationAction(val keyValuePairs: Map<String, Any>?) : Action() {
    override fun toString() = "NavigationAction(keyValuePairs=$keyValuePairs)"
}
