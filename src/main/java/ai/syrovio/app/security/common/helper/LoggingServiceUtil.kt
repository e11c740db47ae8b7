package ai.syrovio.app.security.common.helper

import android.app.Activity
import android.content.Context

/** Resume hook for the host's activities (LoginSignUpActivity). */
object LoggingServiceUtil {
    fun register(activity: Activity, context: Context) = LogUtil.init(activity, context)
}
