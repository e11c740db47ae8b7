/*
 * Waits two seconds, then checks whether the current network address from native code is on the
 * given whitelist. A match calls ScanUtils.markSafe(242). A miss reports the rule unsafe with the
 * address, or with a note when no address is available.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import kotlinx.coroutines.delay

// Checks the current address again once the address lookup had time to finish.
internal suspend fun delayedNetworkAddressCheck(
    whiteListnetworkAddress: List<String>,
    rule: Rule
) {
                    try {
                        // The delay suspends only this coroutine. When validateNetworkAddress
                        // launches it, that caller has already returned.
                        delay(2000)
                        LogUtil.debug(ScanCore.getTag(), "after 2s Doafformation is done" + AppSyrovioInteractor.isDoafformationDone())
                        val currentAddress = NativeInteractor.getCurrentNetworkAddress()
                        if (whiteListnetworkAddress.contains(currentAddress)) {
                            ScanUtils.markSafe(242)
                        } else {
                            var toServerAdd = currentAddress
                            // An empty address is replaced by a message that carries
                            // ScanUtils.isNetworkConnected(), so the report still shows whether
                            // the device was online.
                            if (toServerAdd.isEmpty()) {
                                toServerAdd =
                                    "After 2s delay still add is empty:-" + ScanUtils.isNetworkConnected()
                            }
                            ScanUtils.reportUnsafe(rule, toServerAdd)
                        }

                    } catch (e: Exception) {
                        // Any exception from the delay, the native call or reporting is logged and
                        // dropped, and nothing further is sent for that run.
                        LogUtil.error(ScanCore.getTag(), e.toString())
                    }

}
