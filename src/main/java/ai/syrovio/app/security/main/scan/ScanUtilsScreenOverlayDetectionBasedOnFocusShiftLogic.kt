/*
 * Treats lost window focus as a possible screen overlay. After a 100 ms pause, it checks whether
 * focus was lost while the focused activity name still ends with the context activity's class
 * name. If so, the rule is stamped and goes through the same save, notify or defer steps as the
 * other threat callbacks.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.app.Activity
import kotlinx.coroutines.delay

internal suspend fun ScanUtils.screenOverlayDetectionBasedOnFocusShiftLogic(hasFocus: Boolean, rule: Rule) {
    // The check runs 100 ms after the focus event, so focusedActivityName reflects the state at
    // that later point.
    delay(100L) // 100 milliseconds
    if (!hasFocus) {
        // The cast throws ClassCastException when mAppContext is not an Activity. Nothing here
        // catches it, so it reaches the caller.
        if (focusedActivityName().endsWith((AppSyrovioInteractor.mAppContext as Activity).localClassName)) {
            // Unlike the reverse-engineering callback, rule.result is not set here, so it keeps
            // whatever value the rule already held.
            rule.mobileSessionID = SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
            rule.threatDateAndTime = currentDateTime()
            rule.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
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
            // Non-deferred codes already reported or skipped are dropped. Deferred rules are saved
            // and queued without notifying the listener.
            if (((rule.ruleaction != SDKConstants.deferRuleAction()) && !AppSyrovioInteractor.reportedCodes().contains(response.vulnerabilityCode)) && !AppSyrovioInteractor.skippedCodes().contains(response.vulnerabilityCode)
            ) {
                dbHandler().saveThreat(rule)
                AppSyrovioInteractor.eventListener()?.onThreatDetected(response)
            } else if ((rule.ruleaction == SDKConstants.deferRuleAction())) {
                AppSyrovioInteractor.deferVulnerabilityCode(response.vulnerabilityCode!!)
                dbHandler().saveThreat(rule)
            }
        }
    }
}
