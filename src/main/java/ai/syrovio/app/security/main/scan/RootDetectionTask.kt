/*
 * Queues ScanCore's advanced root detection for the rule through ScanCore.postTask; execute only
 * posts the runnable, and the detection runs wherever postTask runs it.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class RootDetectionTask(private val rule: Rule) {

    fun execute() {
        try {
            val runnable = Runnable { runRootDetection(rule) }
            ScanCore.postTask(runnable)
        } catch (ex: Exception) {
            LogUtil.logException(ScanCore.TAG, ex.toString(), ex)
        }
    }

    companion object {
        fun runRootDetection(rule: Rule) {
            ScanCore.runAdvanceRootDetection(rule)
        }
    }

}
