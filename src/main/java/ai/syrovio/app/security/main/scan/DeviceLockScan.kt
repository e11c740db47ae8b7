/*
 * Checks through KeyguardManager whether the device has a secure lock and raises two notifications
 * for the automaticLock rule when it does not. One runs in a GlobalScope coroutine: it stamps the
 * rule, builds a Response with the threat-name string and routes it by rule action, as the other
 * scans do. The other runs at once on the calling thread and passes a Response with the
 * automatic-lock string to onDeviceLockMissing. Because the coroutine runs on a background
 * dispatcher, the two listener calls have no fixed order.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import android.app.KeyguardManager
import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun deviceLockScan(context: Context, interactor: Rule) {
    try {
        // The cast throws if the service is absent, and the outer catch logs it.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        LogUtil.debug(ScanUtils.tag(), "isDeviceLockCheck1${keyguardManager.isDeviceSecure}")
        val isDeviceSecure = keyguardManager.isDeviceSecure
        LogUtil.debug(ScanUtils.tag(), "isDeviceLockCheck${isDeviceSecure}")
        // Only automaticLock does anything, and only when no lock is set. Other names, and a
        // secured device, do nothing.
        when (interactor.methodname) {
            "automaticLock" -> {
                // No device lock set: report the threat in its own coroutine
                if (isDeviceSecure==false){
                // launch returns at once, and the coroutine is tied to no lifecycle. It writes
                // into the same Rule object the caller passed, so that object's session, time and
                // flag fields may change after this function has returned.
                GlobalScope.launch {
                    // Exceptions inside the coroutine never reach the outer catch, so this inner
                    // try logs them instead.
                    try {
                        interactor.mobileSessionID =SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
                        interactor.threatDateAndTime = ScanUtils.threatDateAndTime()
                        interactor.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
                    interactor.let { response ->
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
                        // If the action is not ignore but the code is excluded or skipped, neither
                        // branch runs and no report is sent.
                        if (interactor.ruleaction != SDKConstants.ignoreAction() && !AppSyrovioInteractor.getExcludedCodes().contains(response.vulnerabilityCode) && !AppSyrovioInteractor.getSkippedCodes().contains(
                                response.vulnerabilityCode
                            )
                        ) {
                            ScanUtils.reporter().report(interactor)
                            AppSyrovioInteractor.getEventListener()?.onThreat(
                                    response
                                )
                        } else if (interactor.ruleaction == SDKConstants.ignoreAction()) {
                            // An ignored rule is recorded and reported without notifying the
                            // listener. A null code throws before the report.
                            AppSyrovioInteractor.addVulnerability(response.vulnerabilityCode!!)
                            ScanUtils.reporter().report(interactor)
                        }
                    }
                    } catch (e: Exception) {
                        LogUtil.error(
                            ScanUtils.tag(),
                            ">>>>>>>>>>>> isDeviceLockCheck: Error: $e",
                            e
                        )
                    }
                }
                    // The listener is also told that the lock is missing, with the automatic-lock
                    // string key; this skips the rule-action check and sends no report.
                    interactor.let { response ->
                        val response = Response(
                            response.ruleid,
                            response.title,
                            ScanUtils.localizedString(
                                context,
                                NativeInteractor.automaticLockKey()
                            ),
                            response.msg,
                            response.ruleaction,
                            response.shortdescription!!,
                            response.recommendation!!,
                            response.redirecturl!!
                        )
                        // With no listener set, this call has no effect.
                        AppSyrovioInteractor.getEventListener()?.onDeviceLockMissing(
                            response
                        )
                    }
                }

            }
        }
    } catch (e: Exception) {
        // This catches failures on the calling thread, such as a null field hit by !! while the
        // lock-missing Response is built. In that case onDeviceLockMissing is not called.
        LogUtil.error(
            ScanUtils.tag(),
            ">>>>>>>>>>>> isDeviceLockCheck: Error: $e",
            e
        )
    }
}
