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
            if (attestationResInfo == NativeInteractor.attestationKey()) {
                LogUtil.i(ScanCore.tag(), "Attestation happened.. $attestationResInfo")
            } else {
                LogUtil.i(ScanCore.tag(), "Attestation happened.. $attestationResInfo")
                LogUtil.i(ScanCore.tag(), "Empty_Maps:-" + NativeInteractor.emptyMapsResult())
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
        } else {
            LogUtil.i(ScanCore.tag(), "Attestation not happened..")
            ScanCore.resetAttestation()
            LogUtil.i(ScanCore.tag(), "Empty_Maps:-" + NativeInteractor.emptyMapsResult())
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
        LogUtil.e(ScanCore.tag(), ">>>>>>>>>>>> newFridaVerify: Error: $u")
    }catch (e:Exception){
        LogUtil.e(ScanCore.tag(), ">>>>>>>>>>>> newFridaVerify: Error: $e", e)
    }
}
