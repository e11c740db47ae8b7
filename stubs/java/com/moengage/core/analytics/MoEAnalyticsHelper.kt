// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties

/**
 * Keeps every tracked event with its attributes, and the user attributes, in the order given.
 */
object MoEAnalyticsHelper {

    class TrackedEvent(val eventName: String, val properties: Properties) {
        override fun toString() = "TrackedEvent(eventName=$eventName, properties=$properties)"
    }

    val trackedEvents: MutableList<TrackedEvent> = java.util.Collections.synchronizedList(mutableListOf())

    val userAttributes: MutableMap<String, Any> = java.util.Collections.synchronizedMap(linkedMapOf())

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        trackedEvents.add(TrackedEvent(eventName, properties))
    }

    fun setUniqueId(context: Context, uniqueId: Any) {
        userAttributes["uniqueId"] = uniqueId
    }

    fun setMobileNumber(context: Context, value: String) {
        userAttributes["mobileNumber"] = value
    }

    fun setUserName(context: Context, value: String) {
        userAttributes["userName"] = value
    }

    fun setEmailId(context: Context, value: String) {
        userAttributes["emailId"] = value
    }
}
