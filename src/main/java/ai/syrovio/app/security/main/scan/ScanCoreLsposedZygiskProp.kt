/*
 * Wraps a hasLsposed check in a Runnable passed to executeTask and, only when that check returns
 * true, sends the rule with device info through ResponseHandle.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun ScanCore.lsposedZygiskProp(rule: Rule) {
    try {
        val task = Runnable {
            if (hasLsposed())
                ResponseHandle.send(rule,ScanUtils.deviceInfo())
        }
        executeTask(task)
    } catch (e: Exception) {
        LogUtil.logError(tag, e.toString(), e)
    }
}
