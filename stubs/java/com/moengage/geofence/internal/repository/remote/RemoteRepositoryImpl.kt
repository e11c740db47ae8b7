// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance

internal class RemoteRepositoryImpl(private val sdkInstance: SdkInstance, private val apiManager: ApiManager)
