// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.moengage.core.internal.model.SdkInstance

/**
 * Geofences come from the server, and the stand-in has none: each step is only logged.
 */
internal class GeofenceController(private val sdkInstance: SdkInstance) {

    private val tag = "Geofence_GeofenceController"

    fun fetchGeofence(context: Context) {
        sdkInstance.logger.log { "$tag fetchGeofence() : no server in the stand-in" }
    }

    fun enqueueReschedule(context: Context) {
        sdkInstance.logger.log { "$tag enqueueReschedule() : no geofences to reschedule" }
    }

    fun handleGeofenceHit(context: Context, intent: Intent) {
        sdkInstance.logger.log { "$tag handleGeofenceHit() : no server in the stand-in" }
    }
}
