/*
 * Checks whether the app is running in a debuggable state. For a rule with a matching method name,
 * it stamps the rule with session, time and flag data, builds a Response from it and routes it by
 * rule action. AppSyrovioInteractor.isDebuggable() decides the outcome; the manifest flag test
 * only chooses a log line. Any exception is caught and logged, so the caller never sees a failure,
 * including one thrown when a null field is hit by !!.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import android.content.Context
import android.content.pm.ApplicationInfo

internal fun applicationDebuggingModeScan(context: Context, rule: Rule) {
    try {
        // Kotlin's infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit
        // is set in the flags. The result picks a log message and has no effect on the branch
        // below.
        if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            LogUtil.debug("AppDebug-TestScan", "Yes Debuggable")
        else LogUtil.debug("AppDebug-TestScan", "No Not a Debuggable")

        LogUtil.debug("AppDebug-TestScan", "IsDebuggable : ${AppSyrovioInteractor.isDebuggable()}")

        if (AppSyrovioInteractor.isDebuggable()) {
            // Only the method name isApplicationDebuggingModeEnabled does any work; every other
            // name just logs.
            when (rule.methodname) {
                "isApplicationDebuggingModeEnabled" -> {
                    rule.mobileSessionID =SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
                    rule.threatDateAndTime = ScanUtils.threatDateAndTime()
                    rule.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
                    // The result field holds the text form of debugFlag(), which the reporter
                    // receives with the session, time and flag fields set above.
                    rule.result = AppSyrovioInteractor.debugFlag().toString()
                    // shortdescription, recommendation and redirecturl must be non-null. A null
                    // one throws while the Response is built, skips all reporting and lands in the
                    // catch below.
                    rule.let { response ->
                        val response = Response(
                            response.ruleid,
                            response.title,
                            ScanUtils.localizedString(
                                context,
                                NativeInteractor.threatNameKey()
                            ),
                            response.msg,
                            response.ruleaction,
                            response.shortdescription!!,
                            response.recommendation!!,
                            response.redirecturl!!
                        )
                        // Report and notify unless the rule is ignored or its code is excluded or skipped
                        if (rule.ruleaction != SDKConstants.ignoreAction() && !AppSyrovioInteractor.getExcludedCodes().contains(response.vulnerabilityCode) && !AppSyrovioInteractor.getSkippedCodes().contains(
                                response.vulnerabilityCode
                            )
                        ) {
                            // This branch runs when the action is not the ignore action and the
                            // code is in neither list. A rule that is not ignored but whose code
                            // is excluded or skipped matches neither branch, so nothing is
                            // reported.
                            ScanUtils.reporter().report(rule)
                            AppSyrovioInteractor.getEventListener()?.onThreat(
                                    response
                                )
                        } else if (rule.ruleaction == SDKConstants.ignoreAction()) {
                            // An ignored rule still has its code recorded and is reported, but the
                            // listener is not told. A null vulnerabilityCode throws here, before
                            // the report.
                            AppSyrovioInteractor.addVulnerability(response.vulnerabilityCode!!)
                            ScanUtils.reporter().report(rule)
                        }
                    }
                }

                else -> {
                    LogUtil.debug("AppDebug-TestScan", "Rule config not found")
                }
            }
        } else {
            LogUtil.debug(
                ScanUtils.tag(),
                ">>>>>>>>>>>isApplicationDebuggingModeEnabled=========else::" + (context.applicationInfo?.flags) + "&&2"
            )
        }
    } catch (e: Exception) {
        LogUtil.logException(e)
    }
}
