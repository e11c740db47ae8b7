/*
 * Turns a detection result for a rule id into a recorded threat. The rule is stamped with the
 * session id, time, detected flag and result text, then wrapped in a Response carrying the threat
 * response string. The rule is then either saved and sent to the event listener or, for deferred
 * rules, saved and queued as deferred.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun ScanUtils.reversEngineeringCheckCallback(id: Int, result: String) {
    try {
        // An unknown id only logs. A null scanAlerts, preference instance or Response field throws
        // and is caught at the end.
        val rule: Rule? = AppSyrovioInteractor.scanAlerts()!!.getRuleById(id)
        if (rule != null) {
            rule.mobileSessionID = SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
            rule.threatDateAndTime = currentDateTime()
            rule.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
            rule.result = result
            val response = Response(
                rule.ruleid,
                rule.title,
                resolveString(
                    AppSyrovioInteractor.mAppContext,
                    NativeInteractor.threatResponseKey()
                ),
                rule.msg,
                rule.ruleaction,
                rule.shortdescription!!,
                rule.recommendation!!,
                rule.redirecturl!!
            )
            // A non-deferred rule notifies the listener only once per vulnerability code. Codes
            // already in reportedCodes or skippedCodes are neither saved nor sent.
            if (((rule.ruleaction != SDKConstants.deferRuleAction())
                        && !AppSyrovioInteractor.reportedCodes()
                    .contains(response.vulnerabilityCode) && !AppSyrovioInteractor.skippedCodes()
                    .contains(response.vulnerabilityCode))
            ) {
                dbHandler().saveThreat(rule)
                AppSyrovioInteractor.eventListener()?.onThreatDetected(response)
            } else if ((rule.ruleaction == SDKConstants.deferRuleAction())) {
                // Deferred rules are saved and their code is queued regardless of the reported and
                // skipped lists, without calling the listener.
                AppSyrovioInteractor.deferVulnerabilityCode(response.vulnerabilityCode!!)
                dbHandler().saveThreat(rule)
            }
        } else {
            LogUtil.debug(logTag(),"Rule Id" + id + "Not exists")
        }
    } catch (e: Exception) {
        LogUtil.error(logTag(),"Error: $e",e)
    }
}
