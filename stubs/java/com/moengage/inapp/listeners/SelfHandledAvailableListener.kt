// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.SelfHandledCampaignData

interface SelfHandledAvailableListener {
    fun onSelfHandledAvailable(data: SelfHandledCampaignData?)
}
