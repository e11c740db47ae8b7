// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.geofence.internal

/** Per-instance geofence cache; the stand-in fetches no geofences, so it holds nothing. */
internal class GeofenceCache
