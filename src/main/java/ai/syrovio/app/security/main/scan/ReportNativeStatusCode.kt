/*
 * Logs the native status code and, when it is non-zero, sends the code and the runtime info joined
 * by '|' as the result for the rule; a zero code only logs.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class ReportNativeStatusCode(private val rule: Rule) {
    fun execute() {
        try {
            LogUtil.logDebug(ScanCore.TAG, "" + NativeInteractor.getNativeStatusCode())
            if (NativeInteractor.getNativeStatusCode() != 0) {
                // Example: a status code of 3 sends "3|" followed by the runtime info.
                ResponseHandle.sendResult(rule, "" + NativeInteractor.getNativeStatusCode() + "|" + ScanUtils.getRuntimeInfo())
            }
        } catch (e: Exception) {
            LogUtil.logError(ScanCore.TAG, e.toString())
        }
    }
}
