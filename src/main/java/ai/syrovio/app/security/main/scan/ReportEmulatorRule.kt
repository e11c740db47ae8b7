/*
 * Turns an emulator finding into a saved rule and a host notification, with the result text
 * supplied by the caller; any exception, such as a missing shared-preference instance, is logged
 * rather than thrown.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

/**
 * Fills in the session data and the given result of an emulator rule, then either saves it and
 * notifies the host listener, or, for the ignore action, records the vulnerability code as ignored.
 */
internal suspend fun reportEmulatorRule(rule: Rule, result: String) {
    try {
        rule.mobileSessionID = SharedPreferenceHelper.instance()!!.sessionId()
        rule.threatDateAndTime = ScanUtils.threatDateAndTime()
        rule.threatDetectedFlag = SharedPreferenceHelper.instance()!!.threatDetectedFlag()
        rule.result = result

        // The three optional text fields are dereferenced with !!, so a null in any of them throws
        // before anything is saved.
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

        // A rule whose action is not ignore but whose code is on the allowed or blocked list
        // matches neither branch, so it is neither saved nor reported.
        if (rule.ruleaction != SDKConstants.ignoreAction() &&
            !AppSyrovioInteractor.allowedCodes().contains(response.vulnerabilityCode) &&
            !AppSyrovioInteractor.blockedCodes().contains(response.vulnerabilityCode)
        ) {
            ScanUtils.ruleRepository().save(rule)
            // The rule is saved even when no listener is registered, in which case nobody is
            // notified.
            AppSyrovioInteractor.eventListener()?.onDetected(response)
        } else if (rule.ruleaction == SDKConstants.ignoreAction()) {
            AppSyrovioInteractor.ignoreVulnerability(response.vulnerabilityCode!!)
            ScanUtils.ruleRepository().save(rule)
        }
    } catch (e1: Exception) {
        LogUtil.error(ScanUtils.tag(), ">>>>>>>>>>>> isEmulator: Error: $e1", e1)
    }
}
