/*
 * Works like the native status report but for the secondary status code: it logs the code and,
 * when the code is non-zero, sends it and the runtime info joined by '|' through ResponseHandle.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class ReportSecondaryStatusCode(private val rule: Rule) {
    fun execute() {
        try {
            LogUtil.logDebug(ScanCore.TAG, "" + NativeInteractor.getSecondaryStatusCode())
            // Example: a secondary code of 0 only logs, while a code of 5 sends "5|" plus the
            // runtime info.
            if (NativeInteractor.getSecondaryStatusCode() != 0) {
                ResponseHandle.sendResult(
                    rule,
                    "" + NativeInteractor.getSecondaryStatusCode() + "|" + ScanUtils.getRuntimeInfo()
                )
            }
        } catch (e: Exception) {
            LogUtil.logError(ScanCore.TAG, e.toString())
        }
    }
}
