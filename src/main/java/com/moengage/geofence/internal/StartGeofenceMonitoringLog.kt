/*
 * Builds the log message for the start of geofence monitoring from the manager's tag; manager must
 * be set before invoke runs.
 */
package com.moengage.geofence.internal

internal class StartGeofenceMonitoringLog :
    () -> String {
    internal lateinit var manager: GeofenceModuleManager

    override fun invoke(): String {
        return "${manager.tag} onStartGeofencingMonitoring()"
    }
}
