/*
 * Handles a proxied connection by looking up rule 10 in the scan alerts, stamping it with the
 * session, time and threat flag, and wrapping it in a Response. Depending on the rule action and
 * on the excluded and reported code sets, the rule is either dropped, stored and sent to the event
 * listener, or stored and recorded as a vulnerability code without a callback. Any exception is
 * logged and stops the report, including one from a null description, recommendation or redirect
 * URL.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal suspend fun afterProxyDetectedTask() {
    try {
        LogUtil.logInfo(ScanUtils.TAG, ">>>>>>>>>>>>: ${"Internet: With Proxy Connected"}")
        var selectedRule: Rule? = null
        val isutilityList = AppSyrovioInteractor.getScanAlerts()

        // A missing alert list or missing rule leaves selectedRule null, and the function then
        // returns without reporting anything.
        selectedRule = isutilityList?.getRuleById(10)

        if (selectedRule != null) {
            // These fields are set before the rule is saved below, so the stored copy carries the
            // session, time and flag.
            selectedRule.mobileSessionID = SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
            selectedRule.threatDateAndTime = ScanUtils.getCurrentDateTime()
            selectedRule.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
            val response = Response(
                selectedRule.ruleid,
                selectedRule.title,
                ScanUtils.getAppDetails(AppSyrovioInteractor.getContext(), NativeInteractor.getDetailsKey()),
                selectedRule.msg,
                selectedRule.ruleaction,
                selectedRule.shortdescription!!,
                selectedRule.recommendation!!,
                selectedRule.redirecturl!!
            )
            // Codes already excluded or reported are not sent to the listener again
            if (selectedRule.ruleaction != SDKConstants.getSpecialRuleAction() && AppSyrovioInteractor.getExcludedCodes()
                    .contains(response.vulnerabilityCode)
            ) {
            } else if (selectedRule.ruleaction != SDKConstants.getSpecialRuleAction() && AppSyrovioInteractor.getReportedCodes()
                    .contains(response.vulnerabilityCode)
            ) {

            } else if (selectedRule.ruleaction != SDKConstants.getSpecialRuleAction()) {
                ScanUtils.getRuleStore().saveDetectedRule(selectedRule)
                val listner = AppSyrovioInteractor.getEventListener()
                listner?.onThreatDetected(response)
            } else if (selectedRule.ruleaction == SDKConstants.getSpecialRuleAction()) {
                AppSyrovioInteractor.addVulnerabilityCode(response.vulnerabilityCode!!)
                ScanUtils.getRuleStore().saveDetectedRule(selectedRule)

            }

        }
    } catch (e: Exception) {
        LogUtil.logError(ScanUtils.TAG, ">>>>>>>>>>>> afterProxyDetectedTask: Error: $e",e)
    }
}
