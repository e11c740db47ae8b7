/*
 * Holds a list of geofence campaigns and prints it for logging.
 */
package com.moengage.geofence.internal.model

internal class CampaignData(val campaigns: List<GeoCampaign>) {

    override fun toString() = "CampaignData(campaigns=$campaigns)"
}
