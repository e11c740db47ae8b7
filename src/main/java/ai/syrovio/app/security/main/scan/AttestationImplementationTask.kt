/*
 * Reports the stored attestation message as a threat for the rule only when that message is
 * non-empty and none of the listed codes appears in the interactor's attestation codes; any
 * exception is logged and swallowed.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal class AttestationImplementationTask(private val rule: Rule) {
    fun execute() {
        try {
            val map = AppSyrovioInteractor.getAttestationCodes()
            val check: List<Int> = listOf(0x2f, 0xcf, 0xdb, 0xeb, 0xfa)
            // true as soon as any of the listed codes is present
            var x = false
            for (myNumber in check) {
                if (map.contains(myNumber)) {
                    x = true
                    break
                }
            }
            // Example: if the codes contain 0xcf, x is true and nothing is reported, even when a
            // message exists.
            if (AppSyrovioInteractor.getAttestationMessage().isNotEmpty() && !x)
                ScanUtils.reportThreat(rule, AppSyrovioInteractor.getAttestationMessage())
        } catch (e: java.lang.Exception) {
            LogUtil.logError(ScanCore.TAG, e.toString())
        }
    }
}
