/*
 * Routes geofence work, both from the app and from location-service transition intents, to the
 * per-instance controller and repository. For refreshes, only one SDK instance counts as active:
 * the first one in the core registry's iteration order whose repository reports geofencing
 * enabled. A transition intent is matched to an instance through the request id of its first
 * triggering geofence. It is passed on only if that instance is enabled and allowed to fetch.
 * Rescheduling goes to every instance, and disabling runs as a job on the instance's task handler.
 */
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.GeofenceInstanceProvider.getController
import com.moengage.geofence.internal.GeofenceInstanceProvider.getRepository

internal class GeofenceModuleManager {

    internal val tag = "Geofence_3.4.0_GeofenceManager"

    companion object {

        /**
         * The one shared manager, created by getInstance on first use.
         */
        private var instance: GeofenceModuleManager? = null

        fun getInstance(): GeofenceModuleManager {
            // After the lock is taken the check is repeated, so a manager stored by another thread
            // in the meantime is kept, not replaced.
            return getCurrentInstance() ?: synchronized(GeofenceModuleManager::class.java) {
                setInstance(getCurrentInstance() ?: GeofenceModuleManager())
                getCurrentInstance()!!
            }
        }

        private fun getCurrentInstance(): GeofenceModuleManager? {
            return instance
        }

        private fun setInstance(moduleManager: GeofenceModuleManager) {
            instance = moduleManager
        }

        /**
         * Called when geofence monitoring must be stopped.
         *
         * Tries to stop geofence monitoring and logs any error that occurs.
         */
        private fun stopGeofenceMonitoring(
            sdkInstance: SdkInstance,
            context: Context,
            manager: GeofenceModuleManager,
        ) {
            // Any failure is logged at level 1 and not rethrown, so the job ends normally.
            try {
                sdkInstance.logger.log {
                    "${manager.tag} onStopGeofenceMonitoring() : "
                }
                getRepository(context, sdkInstance).updateGeofenceMonitoring(false)
            } catch (e: Throwable) {
                Logger.print(1, e) { "${manager.tag} onStopGeofenceMonitoring() : " }
            }
        }
    }

    private fun findActiveInstance(context: Context): SdkInstance? {
        // Holds the same class lock that getInstance uses while it checks each registered
        // instance.
        synchronized(GeofenceModuleManager::class.java) {
            SdkInstanceManager.getSdkInstances().values.forEach { sdkInstance ->
                if (getRepository(context, sdkInstance).isGeofenceEnabled()) {
                    return sdkInstance
                }
            }
        }
        return null
    }

    fun refreshGeofences(context: Context, sdkInstance: SdkInstance) {
        // Example: with A disabled and B enabled, calling refresh for A or for C does nothing;
        // only a call for B goes on.
        val activeInstance = findActiveInstance(context) ?: return
        if (activeInstance.getInstanceMeta().instanceId != sdkInstance.getInstanceMeta().instanceId) return

        // Fetching also requires the repository to allow it, checked against the given instance,
        // which here is the active one.
        if (!getRepository(context, sdkInstance).canFetchGeofences()) return

        getController(activeInstance).fetchGeofence(context)
    }

    /**
     * Reschedule geofence for all instances
     */
    fun rescheduleGeofences(context: Context) {
        // Applies to every registered instance, whether or not geofencing is enabled for it.
        SdkInstanceManager.getSdkInstances().values.forEach { sdkInstance ->
            getController(sdkInstance).enqueueReschedule(context)
        }
    }

    fun handleGeofenceTransition(context: Context, intent: Intent) {
        try {
            // A null event ends handling silently, with nothing logged.
            val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
            if (geofencingEvent.hasError()) {
                Logger.print {
                    "$tag onGeofenceHit() : Received geofence transition intent with error:" +
                        " ${GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)}"
                }
                return
            }
            val triggeredGeofences = geofencingEvent.triggeringGeofences ?: return
            // Only the first triggering geofence is used to find the instance; the controller
            // still receives the whole intent.
            val firstGeofence = triggeredGeofences[0]
            // the part of the request id before the first "_" must not be blank
            val requestId: String = firstGeofence.requestId
            // Example: request id "inst1_geo42" gives "inst1". A request id with no "_" makes
            // substring throw, and the catch below logs it.
            val instanceId = requestId.substring(0, requestId.indexOf("_"))
            if (instanceId.isBlank()) return
            // The hit is handled by the enabled instance whose id matches the parsed id.
            val activeInstance = SdkInstanceManager.getSdkInstances().values.firstOrNull {
                it.getInstanceMeta().instanceId == instanceId &&
                    getRepository(context, it).isGeofenceEnabled()
            } ?: return

            if (!getRepository(context, activeInstance).canFetchGeofences()) return

            getController(activeInstance).handleGeofenceHit(context, intent)
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag onGeofenceHit() : " }
        }
    }

    /**
     * Turns off geofence monitoring for the given instance on a background task.
     */
    fun disableGeofence(context: Context, sdkInstance: SdkInstance) {
        // This manager is passed in so that its tag appears in the stop job's log lines.
        sdkInstance.taskHandler.submitTask(
            task = Job(
                jobTag = "GEOFENCE_DISABLE",
                isBlocking = true,
                task = { stopGeofenceMonitoring(sdkInstance, context, this) },
            ),
        )
    }
}
