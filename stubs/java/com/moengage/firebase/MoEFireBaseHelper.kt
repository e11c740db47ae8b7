// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.listener.NonMoEngagePushListener
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {

    /** The listeners that the app added, in order. */
    val nonMoEngagePushListeners: MutableList<NonMoEngagePushListener> = mutableListOf()

    fun addNonMoEngagePushListener(listener: NonMoEngagePushListener) {
        nonMoEngagePushListeners.add(listener)
    }

    /**
     * Hands a received push (its data) on: the platform's own to the registered
     * PushMessageListener, any other to each NonMoEngagePushListener as a RemoteMessage.
     */
    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val bundle = Bundle()
        for ((key, value) in payload) bundle.putString(key, value)
        val pushHelper = MoEPushHelper.getInstance()
        if (pushHelper.isFromMoEngagePlatform(payload)) {
            pushHelper.messageListener?.onNotificationReceived(context, bundle)
        } else {
            val remoteMessage = RemoteMessage(bundle)
            for (listener in nonMoEngagePushListeners) listener.onPushReceived(remoteMessage)
        }
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
