/*
 * Reports a threat whose result string was found by a caller. It stamps the given rule with
 * session, time, detected flag and that result, builds a Response with the threat-name string and
 * routes it by rule action. Unlike the other scans it takes no Context and uses the app context
 * held by AppSyrovioInteractor.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun handleUnSafeResponseScan(interactor: Rule, result: String) {
    try {
        interactor.mobileSessionID =SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
        interactor.threatDateAndTime = ScanUtils.threatDateAndTime()
        interactor.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
        // The caller's text is stored unchanged, so the report carries whatever result the caller
        // passed.
        interactor.result = result
        interactor.let { response ->
            val response = Response(
                response.ruleid,
                response.title,
                ScanUtils.localizedString(
                    AppSyrovioInteractor.getAppContext(),
                    NativeInteractor.threatNameKey()
                ),
                response.msg,
                response.ruleaction,
                response.shortdescription!!,
                response.recommendation!!,
                response.redirecturl!!
            )
            // Report and notify unless the rule is ignored or its code is excluded or skipped
            if (interactor.ruleaction != SDKConstants.ignoreAction() && !AppSyrovioInteractor.getExcludedCodes().contains(response.vulnerabilityCode) && !AppSyrovioInteractor.getSkippedCodes().contains(response.vulnerabilityCode)
            ) {
                // A rule that is not ignored and whose code is in neither list is reported and
                // sent to the listener. If the rule is not ignored but its code is excluded or
                // skipped, nothing happens.
                ScanUtils.reporter().report(interactor)
                AppSyrovioInteractor.getEventListener()?.onThreat(
                        response
                    )
            } else if (interactor.ruleaction == SDKConstants.ignoreAction()) {
                // An ignored rule has its code recorded and is reported without notifying the
                // listener. A null code throws before the report.
                AppSyrovioInteractor.addVulnerability(response.vulnerabilityCode!!)
                ScanUtils.reporter().report(interactor)
            }
        }
    } catch (e: Exception) {
        // This also catches a null field hit by !!, so a rule with missing fields is logged here
        // instead of propagating to the caller.
        LogUtil.error(
            ScanUtils.tag(),
            ">>>>>>>>>>>> isFridaServerRunning: Error: $e",
            e
        )
    }
}
