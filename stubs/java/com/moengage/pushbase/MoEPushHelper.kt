// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.pushbase

import android.app.Activity
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {

    /** The listener that the app registered; null until then. */
    var messageListener: PushMessageListener? = null
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    /** A push is the platform's when its payload has push_from = moengage. */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    /**
     * Stand-in only: what a tap on the push's notification does, handing its payload to the
     * registered listener together with the activity that the tap opened.
     */
    fun onNotificationClicked(activity: Activity, payload: Bundle) {
        messageListener?.onNotificationClick(activity, payload)
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
