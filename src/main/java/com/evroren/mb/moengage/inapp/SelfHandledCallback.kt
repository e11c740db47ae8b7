/*
 * Logs the self-handled in-app campaign data that MoEngage reports, which may be null, without
 * showing anything.
 */
package com.evroren.mb.moengage.inapp

import com.evroren.mb.tranction.Logges
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData

class SelfHandledCallback: SelfHandledAvailableListener {
    override fun onSelfHandledAvailable(data: SelfHandledCampaignData?) {
        Logges.i("inappdata"," onSelfHandledAvailable() "+data)
    }
}
