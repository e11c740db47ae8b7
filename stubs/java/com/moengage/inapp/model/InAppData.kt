// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.model

class InAppData(val campaignId: String) {
    override fun toString() = "InAppData(campaignId=$campaignId)"
}
