// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.SdkInstance

object CoreInternalHelper {

    /**
     * The stand-in talks to no server, so there is no end point: always empty.
     */
    fun getDeviceAddEndPoint(context: Context, sdkInstance: SdkInstance): String = ""

    /**
     * The instance's own storage: here a SharedPreferences file named after the instance id.
     */
    fun getDbAdapter(context: Context, sdkInstance: SdkInstance): SharedPreferences =
        context.getSharedPreferences("moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
}
