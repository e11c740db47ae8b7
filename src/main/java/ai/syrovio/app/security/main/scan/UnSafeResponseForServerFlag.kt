/*
 * Sends the given text plus ScanUtils extra info as a response for rule 232. The rule is looked up
 * first in the scan alerts and then in the full rule list, and the call is only logged when
 * neither has it.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle

internal suspend fun unSafeResponseForServerFlag(race: String) {
    try {
        // A null scan-alerts object throws at !!, and the catch logs it without sending anything.
        AppSyrovioInteractor.getScanAlerts()!!.let { alerts ->
            val rule = alerts.findRuleById(232) ?: AppSyrovioInteractor.getRules()?.find {
                it.ruleid == 232
            }
            rule?.let {
                ResponseHandle.sendResponse(
                    it,
                    race + " " + ScanUtils.getExtraInfo()
                )
            } ?: run {
                LogUtil.debug(ScanCore.getTag(), "Rule not configured...")
            }
        }
    } catch (e: Exception) {
        LogUtil.error(ScanCore.getTag(), e.toString(), e)
    }
}
