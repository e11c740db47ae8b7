/*
 * Waits three seconds, then on the UI thread checks whether the activity has screenshot
 * prevention. If it does not, it counts the miss and asks ScanUtils to apply and handle it.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import android.app.Activity
import kotlinx.coroutines.delay

internal suspend fun checkScreenShortPreventionApplied(activity: Activity) {
    delay(3000)
    activity.runOnUiThread {
        checkScreenShortPrevention(activity)
    }
}

private fun checkScreenShortPrevention(activity: Activity) {

    if (ScanUtils.hasScreenShortPrevention(activity)) {
        LogUtil.debug(
            ScanUtils.tag, "SS is applied"
        )
    } else {
        ScanUtils.screenShortCount += 1

        if (ScanUtils.screenShortCount < 10) {
            ScanUtils.tag
        }
        ScanUtils.applyScreenShortPrevention(activity)
        ScanUtils.handleScreenShortPrevention(activity)
    }
}
