/*
 * Reports the rule unsafe when native code finds a Dalvik dex location or either debuggable
 * property reads 1. The report carries all three values plus ScanUtils extra info, and the work
 * runs inside ScanCore.runTask.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun verifyDevZeroDebugFlag(rule: Rule) {
    try {
        ScanCore.runTask {
            val dalvikDexFilePathLocation = NativeInteractor.getDalvikDexLocation()
            LogUtil.debug(ScanCore.getTag(), "Dalvik-Dex:-$dalvikDexFilePathLocation")
            LogUtil.debug(ScanCore.getTag(), "Debuggable-Ro-${NativeInteractor.readRoDebuggable()}")
            LogUtil.debug(ScanCore.getTag(), "persistDebuggable-${NativeInteractor.readPersistDebuggable()}")
            // One condition is enough: any location other than the exact text Not-found, or a 1
            // from either property. The properties are read again for the report, so logged and
            // reported values come from separate calls.
            if (dalvikDexFilePathLocation != "Not-found" || NativeInteractor.readRoDebuggable() == 1 || NativeInteractor.readPersistDebuggable() == 1) {
                ScanUtils.reportUnsafe(
                    rule,
                    "Dalvik-Dex:-$dalvikDexFilePathLocation||Debuggable-Ro-${NativeInteractor.readRoDebuggable()}||persistDebuggable-${NativeInteractor.readPersistDebuggable()}|${ScanUtils.getExtraInfo()}"
                )
            }
        }
    } catch (e: Exception) {
        LogUtil.error(ScanCore.getTag(), e.toString())
    }
}
