// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.geofence.internal.repository

import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.repository.local.LocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.RemoteRepositoryImpl

internal class GeofenceRepository(
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    private val sdkInstance: SdkInstance,
) {
    fun isGeofenceEnabled(): Boolean = localRepository.isGeofenceEnabled()

    fun canFetchGeofences(): Boolean = localRepository.canFetchGeofences()

    fun updateGeofenceMonitoring(isEnabled: Boolean) = localRepository.updateGeofenceMonitoring(isEnabled)
}
