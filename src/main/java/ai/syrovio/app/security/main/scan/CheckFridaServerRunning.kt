/*
 * Waits a fixed delay, then asks the native layer whether the Frida server status differs from the
 * expected one; on a mismatch it fills in the rule and routes it in a separate coroutine. The rule
 * is saved and reported, recorded as ignored and saved, or dropped when its code is on the allowed
 * or blocked list. A second, independent check reports the same rule through ScanUtils when Frida
 * is flagged as loaded.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun checkFridaServerRunning(rule: Rule) {
    // Fixed wait of 3 seconds before the check.
    delay(3_000L)
    try {
        // A native status that differs from the expected one is reported as a detection.
        if (NativeInteractor.fridaServerStatus() != NativeInteractor.expectedStatus()) {
            // The launch returns at once, so the caller does not wait for saving or notifying, and
            // failures inside it are caught by the inner handler, not the outer one.
            GlobalScope.launch {
                try {
                    rule.mobileSessionID = SharedPreferenceHelper.instance()!!.sessionId()
                    rule.threatDateAndTime = ScanUtils.threatDateAndTime()
                    rule.threatDetectedFlag = SharedPreferenceHelper.instance()!!.threatDetectedFlag()
                    // The status is read a second time here, so the stored value comes from this
                    // call; a status of 2 gives "2|-|" followed by the scan timestamp.
                    rule.result = NativeInteractor.fridaServerStatus().toString() + "|-|" + ScanUtils.scanTimestamp()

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
                        !AppSyrovioInteractor.allowedCodes()
                                .contains(response.vulnerabilityCode) &&
                        !AppSyrovioInteractor.blockedCodes().contains(response.vulnerabilityCode)
                    ) {
                        ScanUtils.ruleRepository().save(rule)
                        AppSyrovioInteractor.eventListener()?.onDetected(response)
                    } else if (rule.ruleaction == SDKConstants.ignoreAction()) {
                        AppSyrovioInteractor.ignoreVulnerability(response.vulnerabilityCode!!)
                        ScanUtils.ruleRepository().save(rule)
                    }
                } catch (e1: Exception) {
                    LogUtil.error(ScanUtils.tag(), ">>>>>>>>>>>> isFridaServerRunning: Error: $e1", e1)
                }
            }
        }

        // Runs whether or not the status check above matched.
        if (AppSyrovioInteractor.isFridaLoaded()) {
            ScanUtils.reportRule(rule)
        }

    } catch (e: UnsatisfiedLinkError) {
        // UnsatisfiedLinkError is an Error rather than an Exception, so it needs its own catch; it
        // is logged only as a warning.
        LogUtil.warn(ScanUtils.tag(), ">>>>>>>>>>>> loadFridalib: Error: $e")
    } catch (e: Exception) {
        LogUtil.error(ScanUtils.tag(), ">>>>>>>>>>>> loadFridalib: Error: $e", e)
    }
}
