/*
 * Asks isTimeDateManipulated, called through ImageLogger with the activity and the stored time
 * reference, whether the time was manipulated. The answer "SAFE" clears threat 41, and any other
 * result is reported with the rule.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.ImageLogger
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun detectTimeManipulation(rule: Rule) {
    try {
        val args = arrayOf(AppSyrovioInteractor.getActivity()!!, AppSyrovioInteractor.getTimeReference(), "")
        ScanUtils.getTimeCheckHelper()
        val result = ImageLogger.callMethod(
            "isTimeDateManipulated",
            args)
        if (result == "SAFE") {
            ScanUtils.clearThreat(41)
        } else {
            // A null result is reported as the text "null".
            ScanUtils.reportThreat(rule, result.toString())
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanUtils.TAG, ">>>>>>>>>>>> detectTimeManipulation: Error: $e",e)
    }
}
