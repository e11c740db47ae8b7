package ai.syrovio.app.security.common.helper

import ai.syrovio.app.security.main.AppSyrovioInteractor
import android.app.Activity
import android.content.Context
import android.util.Log

/** Logging of the protection layer (android.util.Log), and the host's resume hook. */
object LogUtil {
    private const val TAG = "Syrovio"

    fun debug(tag: String?, msg: String?) { Log.d(tag, msg ?: "") }
    fun logDebug(tag: String?, msg: String?) = debug(tag, msg)
    fun log(tag: String?, msg: String?) = debug(tag, msg)
    fun logInfo(tag: String?, msg: String?) { Log.i(tag, msg ?: "") }
    fun logWarning(tag: String?, msg: String?) { Log.w(tag, msg ?: "") }
    fun logWarn(tag: String?, msg: String?) = logWarning(tag, msg)
    fun warn(tag: String?, msg: String?) = logWarning(tag, msg)
    fun error(tag: String?, msg: String?, e: Throwable? = null) { Log.e(tag, msg ?: "", e) }
    fun logError(tag: String?, msg: String?, e: Throwable? = null) = error(tag, msg, e)
    fun logErrorMessage(tag: String?, msg: String?) = error(tag, msg)
    fun logException(e: Throwable) = error(TAG, e.toString(), e)
    fun logException(tag: String?, msg: String?, e: Throwable?) = error(tag, msg, e)

    /** A host event such as "appresumed". */
    fun logEvent(event: String) = logInfo(TAG, event)

    /** Called when an activity comes to the front: it becomes the layer's current activity. */
    fun init(activity: Activity, context: Context) {
        AppSyrovioInteractor.onActivityResumed(activity)
        debug(TAG, "resumed ${activity.localClassName} in ${context.packageName}")
    }
}
