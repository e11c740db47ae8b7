/*
 * Checks whether native code reports hooking traces and raises the rule's alert at most once per
 * shared hook flag. It reads the attestation response from AppSyrovioInteractor. When the response
 * is missing, it first resets attestation in ScanCore and then runs the empty-maps check. When the
 * response is present but its info differs from NativeInteractor.attestationKey(), it runs the
 * same check without the reset. Both paths wait three seconds and call ScanCore.checkFridaTraces
 * when a retry is requested.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import kotlinx.coroutines.delay

private suspend fun scanCoreHasHookingTraces(rule: Rule) {

    try {
        if (AppSyrovioInteractor.attestationResponse() != null) {
            val attestationResInfo: String? = AppSyrovioInteractor.attestationResponse()!!.attestationResInfo
            // A match with the native key only logs; neither the maps check nor the retry runs on
            // this path.
            if (attestationResInfo == NativeInteractor.attestationKey()) {
                LogUtil.logInfo(ScanCore.tag(), "Attestation happened.. $attestationResInfo")
            } else {
                LogUtil.logInfo(ScanCore.tag(), "Attestation happened.. $attestationResInfo")
                LogUtil.logInfo(ScanCore.tag(), "Empty_Maps:-" + NativeInteractor.emptyMapsResult())
                val emptyMaps = NativeInteractor.emptyMapsResult()
                // Any result other than the literal "failed" counts as a finding. The hook flag is
                // set before reporting, so later calls skip the alert.
                if (emptyMaps != "failed") {
                    if (!ScanCore.isHookDetected()) {
                        ScanCore.setHookDetected(true)
                        ScanUtils.reportAlert(rule, "Empty:-" + emptyMaps + "|" + ScanUtils.timestamp() + "|")
                    }
                }

                if (AppSyrovioInteractor.shouldRetry()) {
                    delay(3000)
                    ScanCore.checkFridaTraces(rule)
                }
            }
        } else {
            LogUtil.logInfo(ScanCore.tag(), "Attestation not happened..")
            ScanCore.resetAttestation()
            LogUtil.logInfo(ScanCore.tag(), "Empty_Maps:-" + NativeInteractor.emptyMapsResult())
            val emptyMaps = NativeInteractor.emptyMapsResult()
            if (emptyMaps != "failed") {
                if (!ScanCore.isHookDetected()) {
                    ScanCore.setHookDetected(true)
                    ScanUtils.reportAlert(rule, "Empty:-" + emptyMaps + "|" + ScanUtils.timestamp() + "|")
                }
            }
            if (AppSyrovioInteractor.shouldRetry()) {
                delay(3000)
                ScanCore.checkFridaTraces(rule)
            }
        }
    }catch (u:UnsatisfiedLinkError){
        LogUtil.logError(ScanCore.tag(), ">>>>>>>>>>>> newFridaVerify: Error: $u")
    }catch (e:Exception){
        LogUtil.logError(ScanCore.tag(), ">>>>>>>>>>>> newFridaVerify: Error: $e", e)
    }
}
