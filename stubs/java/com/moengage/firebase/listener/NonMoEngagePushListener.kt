// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.firebase.listener

import com.google.firebase.messaging.RemoteMessage

interface NonMoEngagePushListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
