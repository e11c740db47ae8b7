/*
 * Pairs a geo id with a campaign id.
 */
package com.moengage.geofence.internal.model

internal class GeofenceIdentifiers(val geoId: String, val campaignId: String)
