/*
 * Checks whether the device's current network address is on the rule's whitelist. The check runs
 * at once, or two seconds later through delayedNetworkAddressCheck if isDoafformationDone() is
 * still false. The whitelist is built from each parameter's addpar1, taken from the rule or,
 * failing that, from the scan database. A match calls ScanUtils.markSafe(242), and a miss reports
 * the rule unsafe with the address.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun validateNetworkAddress(context: Context, rule: Rule) {
    try {
        // Nothing runs when ScanUtils says no network check is needed.
        if (ScanUtils.isNetworkCheckRequired(context)) {
            val whiteListnetworkAddress = ArrayList<String>()
            val mAfList = ArrayList<String>()
            val list = if (!rule.addparmsList.isNullOrEmpty()) {
                rule.addparmsList!!
            } else {
                ScanDBHelper.getInstance().getParamsByRuleId(rule.ruleid)
            }
            if (list.isNotEmpty()) {
                // Duplicates are skipped, so parameters a, a, b give the whitelist [a, b]. A null
                // addpar1 throws at !!, and the catch ends the check without a report.
                list.forEach { rb ->
                    if (!whiteListnetworkAddress.contains(rb.addpar1)) {
                        LogUtil.debug(ScanCore.getTag(), "" + rb.addpar1)
                        whiteListnetworkAddress.add(rb.addpar1!!)
                    }
                }
                if (whiteListnetworkAddress.isNotEmpty()) {
                    LogUtil.debug(
                        ScanCore.getTag(),
                        "white list NetworkAddress" + whiteListnetworkAddress
                    )
                    LogUtil.debug(
                        ScanCore.getTag(),
                        "Doafformation is done" + AppSyrovioInteractor.isDoafformationDone()
                    )
                    LogUtil.debug(
                        ScanCore.getTag(),
                        "current Address" + NativeInteractor.getCurrentNetworkAddress()
                    )
                    // GlobalScope.launch lets the delayed check outlive this call, which then
                    // returns at once without waiting for it.
                    if (!AppSyrovioInteractor.isDoafformationDone()) {
                        GlobalScope.launch {
                            delayedNetworkAddressCheck(whiteListnetworkAddress, rule)
                        }
                        return
                    } else {
                        // The address is read from native code again here, so it can differ from
                        // the value logged above.
                        if (!whiteListnetworkAddress.contains(NativeInteractor.getCurrentNetworkAddress())) {
                            ScanUtils.reportUnsafe(rule, NativeInteractor.getCurrentNetworkAddress())
                            return
                        }
                        ScanUtils.markSafe(242)
                        return
                    }
                } else {
                    LogUtil.debug(
                        ScanCore.getTag(),
                        "NetworkAddress is empty ,No need to do anything"
                    )
                    return
                }
            } else {
                LogUtil.debug(ScanCore.getTag(), "addParams is empty...")
                return
            }
        } else {
            return
        }
    } catch (e: Exception) {
        LogUtil.error(ScanCore.getTag(), e.toString())
        return
    }
}
