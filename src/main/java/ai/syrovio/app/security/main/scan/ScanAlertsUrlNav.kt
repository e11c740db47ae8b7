/*
 * Chooses where to send the user when a changed close action asks for URL navigation. It checks
 * the navigation URL up to three times, 3 seconds apart, and passes the first non-empty value to
 * handleNavigationUrl. If all three checks find nothing, it opens the response's redirect URL and
 * notifies the native side. Because the function suspends, the delays pause the calling coroutine
 * instead of blocking a thread.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import kotlinx.coroutines.delay

// Waits twice for the navigation URL before falling back to the redirect URL
suspend fun ScanAlerts.closeActionChangedForUrlNav(response: Response, i: Int) {
    try {
        if (AppSyrovioInteractor.navigationUrl().isNullOrEmpty()) {
            delay(3000)
            if (AppSyrovioInteractor.navigationUrl().isNullOrEmpty()) {
                delay(3000)
                if (AppSyrovioInteractor.navigationUrl().isNullOrEmpty()) {
                    // redirecturl is force-unwrapped here. A null value throws, and the catch
                    // below handles it, so the native notification is then not sent.
                    ScanCore.openRedirectUrl(
                        AppSyrovioInteractor.mAppContext, response.redirecturl!!
                    )
                    NativeInteractor.sendToNative(
                        AppSyrovioInteractor.mAppContext.applicationContext,
                        ScanCore.resolveString("")
                    )
                } else handleNavigationUrl(AppSyrovioInteractor.navigationUrl(), response, i)
            } else handleNavigationUrl(AppSyrovioInteractor.navigationUrl(), response, i)
        } else {
            handleNavigationUrl(AppSyrovioInteractor.navigationUrl(), response, i)
        }
    } catch (e: Exception) {
        // Any exception from this function, including one thrown inside handleNavigationUrl, is
        // logged and not rethrown to the caller.
        LogUtil.logError(logTag(), e.toString())
    }
}
