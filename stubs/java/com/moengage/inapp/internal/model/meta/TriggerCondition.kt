// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.internal.model.meta

import org.json.JSONObject

/** The event that triggers a campaign, and the attributes that the event must carry. */
class TriggerCondition(val campaignEvent: String, val requiredAttribute: JSONObject?)
