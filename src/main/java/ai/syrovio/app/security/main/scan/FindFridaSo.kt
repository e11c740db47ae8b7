/*
 * After a three-second delay, reads a load status string from the native layer, reports a threat
 * when it is not "G", and then processes the rule if rule processing is enabled. Any error is
 * logged rather than thrown.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import kotlinx.coroutines.delay

suspend fun ScanCore.findFridaSo(rule: Rule) {
    delay(3000)
    try {
        val fileName = NativeInteractor.getSoLoadStatus()
        LogUtil.logDebug(ScanCore.getTag(), "So-load:-$fileName")
        if (fileName != "G")
            // The detail joins the native status and the detection details with "|", e.g. status
            // "x" gives "x|" followed by the details.
            ResponseHandle.handleThreat(rule, fileName + "|" + ScanUtils.getDetectionDetails())
        // This check runs whether or not a threat was reported above.
        if (AppSyrovioInteractor.isRuleProcessingEnabled()) {
            ScanCore.processRule(rule)
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.getTag(), e.toString(), e)
    }
}
