/*
 * Runs inside a Runnable handed to executeTask: it reads NativeInteractor.jitCount and
 * exceptionResult, then reports the rule with both values and the device info when the count is
 * nonzero or the exception text is non-empty.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun ScanCore.jitCacheCountValidation(rule: Rule) {
    try {
        val task = Runnable {

            val jit_count = NativeInteractor.jitCount()
            LogUtil.logDebug(tag, "JIT_COUNT:-$jit_count")
            val exception = exceptionResult();
            // Either signal alone is enough to send the rule.
            if(jit_count !=0 ||exception.isNotEmpty()) {
                LogUtil.logDebug("verifyCertificateChain", "JIT_COUNT:-$jit_count")
                ScanUtils.sendRule(rule, "JIT_COUNT:-$jit_count||ExceptionRes:-${exception.ifEmpty { "G" }}|${ScanUtils.deviceInfo()}")
            }
        }
        executeTask(task)
    } catch (e: Exception) {
        LogUtil.logWarn(tag, e.toString())
    }
}
