// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.geofence.internal.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.SdkInstance

/**
 * Geofencing is enabled by the app's GeofenceConfig; monitoring is on until it is turned off, and
 * that choice is kept in the instance's storage.
 */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val dbAdapter: SharedPreferences,
    private val sdkInstance: SdkInstance,
) {
    fun isGeofenceEnabled(): Boolean = sdkInstance.initConfig.geofenceConfig?.isGeofenceEnabled == true

    fun canFetchGeofences(): Boolean = isGeofenceEnabled() && dbAdapter.getBoolean(KEY_MONITORING, true)

    fun updateGeofenceMonitoring(isEnabled: Boolean) {
        dbAdapter.edit().putBoolean(KEY_MONITORING, isEnabled).apply()
    }

    private companion object {
        const val KEY_MONITORING = "geofence_monitoring"
    }
}
