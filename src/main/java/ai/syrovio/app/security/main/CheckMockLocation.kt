/*
 * Runs the mock-location scan for one rule on the current activity, logging any failure.
 */
package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.scan.ScanUtils
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun AppSyrovioInteractor.checkMockLocation(rule: Rule) {
    try {
        // A null current activity throws here and is only logged below.
        ScanUtils.isMockLocationEnabled(AppSyrovioInteractor.currentActivity()!!, rule)
    } catch (e: Exception) {
        LogUtil.logError(getTag(), ">>>>>>>>>>>> isMockLocationEnabled: Error: $e", e)
    }
}
