/*
 * Skips the text-section CRC check when the stored attestation response matches the value native
 * code expects. Otherwise it waits three seconds, fetches the native CRC result, and reports a
 * threat carrying that result when it is anything but "matched".
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import kotlinx.coroutines.delay

suspend fun ScanCore.crcCalculationOfDotTextFile(rule: Rule) {

    try {
        val checkAttestation = AppSyrovioInteractor.attestationResponse

        // A null attestation response takes the waiting path.
        if (checkAttestation != null && checkAttestation.attestationResInfo == NativeInteractor.expectedAttestationResInfo()) {
            return
        } else {
            delay(3000)
        }

    } catch (e: Exception) {
        LogUtil.logError(TAG, e.toString())
        // Cancellation during the delay also lands here, so the CRC check does not run.
        return
    }

    try {
        var responseDotTextFile = ""
        responseDotTextFile = NativeInteractor.checkTextSectionCrc()
        LogUtil.logDebug("responseDotTextFile", "" + responseDotTextFile)
        if(responseDotTextFile != "matched"){
            LogUtil.logDebug(TAG, "CRC:-" + responseDotTextFile)

            ScanUtils.reportThreat(rule, "CRC:-" + responseDotTextFile + "|" + ScanUtils.reportSuffix())
        }

    } catch (e: Exception) {
        LogUtil.logError(TAG, e.toString())
    }
}
