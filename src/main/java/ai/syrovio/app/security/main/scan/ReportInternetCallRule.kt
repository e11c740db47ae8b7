/*
 * Reports an internet-call rule like the emulator rule, except that rule.result is not set here
 * and keeps whatever value the caller gave it. Session id, threat time and threat flag are copied
 * in first; then the rule is routed by its action and by the allowed and blocked code lists.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun reportInternetCallRule(rule: Rule) {
    try {
        rule.mobileSessionID = SharedPreferenceHelper.instance()!!.sessionId()
        rule.threatDateAndTime = ScanUtils.threatDateAndTime()
        rule.threatDetectedFlag = SharedPreferenceHelper.instance()!!.threatDetectedFlag()

        val response = Response(
            rule.ruleid,
            rule.title,
            ScanUtils.formatPayload(AppSyrovioInteractor.appId(), NativeInteractor.sessionKey()),
            rule.msg,
            rule.ruleaction,
            rule.shortdescription!!,
            rule.recommendation!!,
            rule.redirecturl!!
        )
        if (rule.ruleaction != SDKConstants.ignoreAction() &&
            !AppSyrovioInteractor.allowedCodes().contains(response.vulnerabilityCode) &&
            !AppSyrovioInteractor.blockedCodes().contains(response.vulnerabilityCode)
        ) {
            ScanUtils.ruleRepository().save(rule)
            AppSyrovioInteractor.eventListener()?.onDetected(response)
        } else if (rule.ruleaction == SDKConstants.ignoreAction()) {
            // The vulnerability code is asserted non-null, so a Response without one throws and is
            // logged below.
            AppSyrovioInteractor.ignoreVulnerability(response.vulnerabilityCode!!)
            ScanUtils.ruleRepository().save(rule)
        }

    } catch (e1: Exception) {
        // Only Exception is caught; Errors raised by the native calls reach the caller.
        LogUtil.error(ScanUtils.tag(), ">>>>>>>>>>>> isinternetCallConnected: Error: $e1", e1)
    }
}
