/*
 * Describes one geofence campaign: its location, radius, transition type, expiry duration,
 * loitering delay and responsiveness, plus its geo, campaign and request ids.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.model.GeoLocation

internal class GeoCampaign(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId: String,
) {

    /**
     * Lists every field in declaration order; the three id strings are shown in single quotes.
     */
    override fun toString(): String {
        return buildString {
            append("GeoCampaign(transitionType=$transitionType")
            append(", location=$location")
            append(", radius=$radius")
            append(", expiryDuration=$expiryDuration")
            append(", loiteringDelay=$loiteringDelay")
            append(", responsiveness=$responsiveness")
            append(", geoId='$geoId'")
            append(", campaignId='$campaignId'")
            append(", requestId='$requestId')")
        }
    }
}
