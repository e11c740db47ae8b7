/*
 * Reports a threat when ScanCore's boot-loader spoofer result is non-empty, sending that result
 * and the runtime info joined by '#'; an empty result reports nothing.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class BootLoaderSpooferTask(private val rule: Rule) {
    fun execute() {
        try {
            val osBuild = ScanCore.getBootLoaderSpooferResult()
            if (osBuild.isNotEmpty()){
                ScanUtils.reportThreat(rule,
                    "$osBuild#${ScanUtils.getRuntimeInfo()}"
                )
            }
        } catch (e: Exception) {
            LogUtil.logError(ScanCore.TAG, e.toString())
        }
    }

}
