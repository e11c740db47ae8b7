/*
 * Reports rule 1010 when a request URL hits the checked endpoint on a device that
 * AppSyrovioInteractor does not consider safe. With pinning enabled in shared preferences, the URL
 * must contain "doAffirmation"; otherwise it must contain AppEndPoints.pinningEndpoint().
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.AppEndPoints
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor

private suspend fun scanCoreIsSSLPinningBypass(url: String) {
    try {
       val certRule = AppSyrovioInteractor.scanAlerts()?.getRule(1010)
        // Nothing is checked when the scan alerts hold no rule 1010. A null preference instance or
        // flag throws on !! and is only logged.
        certRule?.let {
             if (SharedPreferenceHelper.instance()!!.isPinningEnabled!!) {
                    if (url.contains("doAffirmation")) {
                        if (!AppSyrovioInteractor.isSafeDevice()) {
                            ScanUtils.reportAlert(it, "")
                        }
                    }
                } else {
                    if (url.contains(AppEndPoints.pinningEndpoint())) {
                        if (!AppSyrovioInteractor.isSafeDevice()) {
                            ScanUtils.reportAlert(it, "")
                        }
                    }
                }
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.tag(), e.toString())
    }
}
