/*
 * Compares the stored attestation result info with the value expected by the native side. On a
 * mismatch, when ScanCore allows shell checks, it runs a stat of /data/local/tmp and reports the
 * output as a threat. Nothing happens when no attestation response is stored, and any exception is
 * logged.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.ShellExecutor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class UserDetectionTask(private val rule: Rule) {
    fun execute() {
        try {
            if (AppSyrovioInteractor.getAttestationResponse() != null) {
                val attestationResInfo = AppSyrovioInteractor.getAttestationResponse()!!.attestationResInfo
                if (attestationResInfo == NativeInteractor.getExpectedAttestationResult()) {
                    LogUtil.logDebug(
                        ScanCore.TAG,
                        "Attestation happened.. " + attestationResInfo
                    )
                } else {
                    // This logs the same text as the matching branch; only this branch goes on to
                    // the shell check.
                    LogUtil.logDebug(
                        ScanCore.TAG,
                        "Attestation happened.. " + attestationResInfo
                    )
                    if (ScanCore.isShellCheckAllowed()) {
                        val check = ShellExecutor.execute("stat /data/local/tmp", true)
                        // The shell output string is sent unchanged as the threat detail, whatever
                        // it contains.
                        ScanUtils.reportThreat(rule, check)
                    }
                }
            }
        } catch (ex: Exception) {
            LogUtil.logException(ScanCore.TAG, ex.toString(), ex)
        }
    }
}
