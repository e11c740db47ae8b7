package ai.syrovio.app.security.common.helper

import android.app.Activity
import android.content.Context

/** Starts the layer's logging for the given activity (dev flavour only, see initializeAppSyrovioAfterDelay). */
object Logger {
    fun start(context: Context, activity: Activity) = LogUtil.init(activity, context)
}
