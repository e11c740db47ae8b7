// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.model

class SelfHandledCampaignData(val campaignId: String, val payload: String) {
    override fun toString() = "SelfHandledCampaignData(campaignId=$campaignId, payload=$payload)"
}
