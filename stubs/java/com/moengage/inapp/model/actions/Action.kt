// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.model.actions

/** What a click on an in-app message asks for. */
open class Action
