// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * The app's hook into push handling. The stand-in draws no notification: a push arrives through
 * MoEFireBaseHelper.passPushPayload and a tap through MoEPushHelper.onNotificationClicked.
 */
open class PushMessageListener {

    open fun onNotificationReceived(context: Context, payload: Bundle) {
    }

    open fun onNotificationClick(activity: Activity, payload: Bundle) {
    }

    open fun onNotificationCleared(context: Context, payload: Bundle) {
    }
}
