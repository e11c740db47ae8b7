// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

/**
 * The initialised instances by instance id, and the default one.
 */
object SdkInstanceManager {

    private val instances = LinkedHashMap<String, SdkInstance>()

    var defaultInstance: SdkInstance? = null
        private set

    fun getSdkInstances(): Map<String, SdkInstance> = synchronized(this) { LinkedHashMap(instances) }

    fun addInstance(sdkInstance: SdkInstance, isDefault: Boolean) = synchronized(this) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        if (isDefault) defaultInstance = sdkInstance
    }
}
