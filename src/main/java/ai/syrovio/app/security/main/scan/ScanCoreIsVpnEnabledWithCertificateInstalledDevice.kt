/*
 * Reports the rule with ScanUtils.vpnInfo as its detail when a VPN is active and that info is
 * non-empty; any exception is only logged.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context

private suspend fun scanCoreIsVpnEnabledWithCertificateInstalledDevice(context: Context, rule: Rule) {
    try {
        if (ScanUtils.isVpnActive(context) && ScanUtils.vpnInfo(context).isNotEmpty()
        ) {
            ScanUtils.reportAlert(rule, ScanUtils.vpnInfo(context))
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.tag(), e.toString())
    }
}
