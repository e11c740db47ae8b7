/*
 * Builds a task that reads the native script status and reports a threat through ScanUtils when it
 * is not "G", then hands that task to ScanCore.runTask.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

private fun reportScript(rule: Rule) {
    val fileName = NativeInteractor.getScriptStatus()
    LogUtil.logDebug(ScanCore.getTag(), "Script:-$fileName")
    if (fileName != "G") {
        ScanUtils.reportThreat(rule, fileName + "|" + ScanUtils.getDetectionDetails())
    }
}

fun ScanCore.findScriptIds(rule: Rule) {
    try {
        // reportScript has no try block of its own, so its exceptions reach the catch below only
        // if runTask runs the task during this call.
        val runnable = Runnable { reportScript(rule) }
        ScanCore.runTask(this, runnable)
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.getTag(), e.toString(), e)
    }
}
