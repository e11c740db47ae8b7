/*
 * Keeps one geofence controller, repository and cache per SDK instance, keyed by the instance id,
 * and creates each one lazily on its first request. Each getter first reads its map without
 * locking. On a miss it locks on this provider's class, checks the map again, then builds and
 * stores the object. The repository it builds joins a remote side, whose API manager gets the
 * device add endpoint, with a local side backed by the core database adapter.
 */
package com.moengage.geofence.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.repository.GeofenceRepository
import com.moengage.geofence.internal.repository.local.LocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.ApiManager
import com.moengage.geofence.internal.repository.remote.RemoteRepositoryImpl
import java.util.concurrent.ConcurrentHashMap

internal object GeofenceInstanceProvider {

    /**
     * A plain map; in the shown code it is written only while the class lock is held.
     */
    private val controllers = mutableMapOf<String, GeofenceController>()

    private val repositories = mutableMapOf<String, GeofenceRepository>()

    private val caches: MutableMap<String, GeofenceCache> = ConcurrentHashMap()

    fun getCache(sdkInstance: SdkInstance): GeofenceCache {
        // Example: the first call for id "a" misses, takes the lock, misses again, stores a new
        // cache and returns it. Later calls for "a" return the stored cache without locking.
        return caches[sdkInstance.getInstanceMeta().instanceId] ?: synchronized(GeofenceInstanceProvider::class.java) {
            val cache =
                caches[sdkInstance.getInstanceMeta().instanceId] ?: GeofenceCache()
            caches[sdkInstance.getInstanceMeta().instanceId] = cache
            cache
        }
    }

    fun getController(sdkInstance: SdkInstance): GeofenceController {
        return controllers[sdkInstance.getInstanceMeta().instanceId] ?: synchronized(
            GeofenceInstanceProvider::class.java,
        ) {
            val controller = controllers[sdkInstance.getInstanceMeta().instanceId] ?: GeofenceController(sdkInstance)
            controllers[sdkInstance.getInstanceMeta().instanceId] = controller
            controller
        }
    }

    /**
     * The context is used only when the repository is first built, so later calls for the same
     * instance get the repository built with the first caller's context.
     */
    fun getRepository(context: Context, sdkInstance: SdkInstance): GeofenceRepository {
        return repositories[sdkInstance.getInstanceMeta().instanceId] ?: synchronized(
            GeofenceInstanceProvider::class.java,
        ) {
            // The second lookup under the lock stops a second repository from replacing one that
            // another thread stored after the unlocked check.
            val repository = repositories[sdkInstance.getInstanceMeta().instanceId]
                ?: createRepository(context, sdkInstance)
            repositories[sdkInstance.getInstanceMeta().instanceId] = repository
            repository
        }
    }

    private fun createRepository(context: Context, sdkInstance: SdkInstance): GeofenceRepository {
        return GeofenceRepository(
            RemoteRepositoryImpl(
                sdkInstance = sdkInstance,
                apiManager = ApiManager(
                    sdkInstance = sdkInstance,
                    deviceAddUrl = CoreInternalHelper.getDeviceAddEndPoint(context, sdkInstance),
                ),
            ),
            LocalRepositoryImpl(
                context = context,
                dbAdapter = CoreInternalHelper.getDbAdapter(context, sdkInstance),
                sdkInstance = sdkInstance,
            ),
            sdkInstance,
        )
    }
}
