/*
 * Forwards the native string result for the rule unless it equals the fixed marker "LFO", which
 * this task treats as needing no report; errors are logged and swallowed.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class ReportNativeStringResult(private val rule: Rule) {
    fun execute() {
        try {
            val result = NativeInteractor.getNativeStringResult()
            if (result != "LFO") {
                ResponseHandle.sendResult(rule, result)
            }
        } catch (e: Exception) {
            LogUtil.logError(ScanCore.TAG, e.toString())
        }
    }
}
