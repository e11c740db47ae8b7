// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance

/**
 * The configuration built by [Builder]; every value stays readable.
 */
class MoEngage private constructor(builder: Builder) {

    val application: Application = builder.application
    val appId: String = builder.appId
    val dataCenter: DataCenter? = builder.dataCenter
    val logConfig: LogConfig? = builder.logConfig
    val notificationConfig: NotificationConfig? = builder.notificationConfig
    val geofenceConfig: GeofenceConfig? = builder.geofenceConfig
    val storageSecurityConfig: StorageSecurityConfig? = builder.storageSecurityConfig

    class Builder(val application: Application, val appId: String) {
        var dataCenter: DataCenter? = null
            private set
        var logConfig: LogConfig? = null
        var notificationConfig: NotificationConfig? = null
        var geofenceConfig: GeofenceConfig? = null
        var storageSecurityConfig: StorageSecurityConfig? = null

        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun setDataCenter(dataCenter: DataCenter) = apply { this.dataCenter = dataCenter }
        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureGeofence(config: GeofenceConfig) = apply { geofenceConfig = config }
        fun configureStorageSecurity(config: StorageSecurityConfig) = apply { storageSecurityConfig = config }
        fun build() = MoEngage(this)
    }

    companion object {
        /**
         * Makes the instance for this configuration (its id is the app id) and keeps it as the
         * default one.
         */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            SdkInstanceManager.addInstance(SdkInstance(InstanceMeta(moEngage.appId, moEngage.appId), moEngage), true)
        }
    }
}
