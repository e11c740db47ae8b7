/*
 * Reports a detected debugger thread's description against rule 214 through reportThreat.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun ScanUtils.saveDebuggerThread(threadDescription: String) {
    try {
        // An empty description reports nothing. If rule 214 is missing from scanAlerts, that is
        // only logged.
        if(threadDescription.isNotEmpty())
        {
            val rule: Rule? = AppSyrovioInteractor.scanAlerts()!!.getRuleById(214)
            if(rule!=null){
                reportThreat(rule,threadDescription)
            }
            else{
                LogUtil.debug("TAG","==============>>Rule Id 214 Not Configured")
            }
        }
    } catch (e: Exception) {
        LogUtil.error("TAG","==============>>saveDebuggerThread Error::$e",e)
    }
}
