/*
 * Receives push messages that the MoEngage Firebase integration hands on as not its own, and only
 * logs their data map.
 */
package com.evroren.mb.moengage

import com.evroren.mb.tranction.Logges
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.listener.NonMoEngagePushListener

class CustomNonPushMessageListener : NonMoEngagePushListener {
    override fun onPushReceived(remoteMessage: RemoteMessage) {
        // handle non MoEngage push message
        Logges.i("onPushReceivedM","" + remoteMessage.data)
    }

}
