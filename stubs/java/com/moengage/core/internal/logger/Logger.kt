// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.config.LogConfig

/**
 * Levels: 1 error, 2 warn, 3 info, 4 debug, 5 verbose. An instance's logger writes only when its
 * LogConfig enables logs, and up to its level; [print] always writes.
 */
class Logger(private val logConfig: LogConfig?) {

    fun log(logLevel: Int = 5, tr: Throwable? = null, message: () -> String) {
        if (logConfig != null && logConfig.isEnabledForReleaseBuild && logLevel <= logConfig.level) {
            write(logLevel, tr, message)
        }
    }

    companion object {
        private const val TAG = "MoEngage"

        fun print(logLevel: Int = 5, tr: Throwable? = null, message: () -> String) {
            write(logLevel, tr, message)
        }

        private fun write(logLevel: Int, tr: Throwable?, message: () -> String) {
            val priority = when (logLevel) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            Log.println(priority, TAG, message() + if (tr != null) "\n" + Log.getStackTraceString(tr) else "")
        }
    }
}
