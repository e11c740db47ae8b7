/*
 * Logs each shown and dismissed MoEngage in-app campaign under the inappdata tag, with no other
 * effect.
 */
package com.evroren.mb.moengage.inapp

import com.evroren.mb.tranction.Logges
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.model.InAppData

class InAppLifecycleCallbacks: InAppLifeCycleListener {
    override fun onShown(inAppData: InAppData) {
        Logges.i("inappdata"," onShown() "+inAppData)
    }

    override fun onDismiss(inAppData: InAppData) {
        Logges.i("inappdata"," onDismiss() "+inAppData)
    }
}
