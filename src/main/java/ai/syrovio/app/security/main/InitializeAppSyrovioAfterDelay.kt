/*
 * Outside dev builds it returns at once; in dev builds it waits one second, then starts scanning,
 * log setup and the logger against the current activity, logging any failure.
 */
package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.Logger
import ai.syrovio.app.security.common.helper.ProductFlavour
import ai.syrovio.app.security.main.scan.ScanUtils
import kotlinx.coroutines.delay

internal suspend fun AppSyrovioInteractor.initializeAppSyrovioAfterDelay() {
    try {
        if (!ProductFlavour.isDev) return
        delay(1000)
    } catch (exception: Exception) {
        LogUtil.logError(getTag(), exception.toString(), exception)
        // Returning here skips the scan when the delay throws, for example on coroutine
        // cancellation.
        return
    }
    try {
        ScanUtils.startScan(application.applicationContext, AppSyrovioInteractor.currentActivity()!!)
        LogUtil.init(AppSyrovioInteractor.currentActivity()!!, AppSyrovioInteractor.appContext())
        Logger.start(AppSyrovioInteractor.appContext(), AppSyrovioInteractor.currentActivity()!!)
    } catch (exception: Exception) {
        LogUtil.logError(getTag(), exception.toString(), exception)
    }
}
