/*
 * Obtains a Play Integrity token after waiting integrityDelay milliseconds, or hands an already
 * stored token to verifyIntegrityToken instead of requesting a new one. A new token goes to the
 * presenter. A failed request has its error code parsed, and retryable codes lengthen the shared
 * delay by two seconds and call startPlayIntegrity again. The delay grows only while it is at most
 * 6000 ms, which bounds the retries.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlinx.coroutines.delay

private fun handleIntegrityToken(response: IntegrityTokenResponse) {
    val token = response.token()
    // With no presenter set, the token is dropped.
    AppSyrovioInteractor.presenter?.onIntegrityToken(token)
}

private fun handleIntegrityError(e: java.lang.Exception?) {
    if (e != null) {
        LogUtil.logException(ScanCore.TAG, e.toString(), e)
        var errorCode = ScanCore.getErrorCode(e)
        LogUtil.logError(ScanCore.TAG, "Error Code is$errorCode")
        // Strips line breaks and everything from the first colon on, so a message "7: text" yields
        // 7; a non-numeric remainder falls back to the code from getErrorCode.
        e.message?.replace("\n", "")?.replace(":(.*)".toRegex(), "")
            ?.let { IntegrityErrorCode ->
                val int = IntegrityErrorCode.toIntOrNull() ?: errorCode
                // Starting from 2000 ms, retries happen with delays of 4000, 6000 and 8000; at
                // 8000 the condition fails and retrying stops.
                if (SDKConstants.retryableIntegrityErrorCodes
                        .contains(int) && ScanCore.integrityDelay <= 6000L
                ) {
                    ScanCore.integrityDelay = ScanCore.integrityDelay + 2000L
                    ScanCore.startPlayIntegrity()
                }
            }
    }
}

 suspend fun ScanCore.doPlayIntegrity() {
    // Reads the shared delay that handleIntegrityError raises before each retry.
    delay(integrityDelay)

    try {
        val p = SharedPreferenceHelper.getInstance()?.getStoredIntegrity()
        if(p.isNullOrEmpty()) {
            var pro_Num = ""
            pro_Num = AppSyrovioInteractor.projectNumber
            if (!pro_Num.isNullOrEmpty() && pro_Num?.isNotEmpty() == true) {

                // A project number with non-digit characters throws here and is logged by the
                // catch below.
                val cloud_project_Num = pro_Num.toLong()
                val nonce = ScanCore.generateNonce()
                val integrityManager: IntegrityManager =
                    IntegrityManagerFactory.create(AppSyrovioInteractor.mAppContext)
                val integrityTokenResponse: Task<IntegrityTokenResponse> =
                    integrityManager.requestIntegrityToken(
                        IntegrityTokenRequest.builder()
                            .setCloudProjectNumber(cloud_project_Num)
                            .setNonce(nonce)
                            .build()
                    )

                integrityTokenResponse.addOnSuccessListener(OnSuccessListener { response ->
                    handleIntegrityToken(
                        response
                    )
                })
                integrityTokenResponse.addOnFailureListener(OnFailureListener { e ->
                    handleIntegrityError(
                        e
                    )
                })
            } else {
                LogUtil.logDebug(TAG, "pro_Num is empty")
            }
        }else{
            LogUtil.logDebug(TAG, "local integrity $p")
            verifyIntegrityToken(p)
        }
    } catch (e: Exception) {
        LogUtil.logException(TAG, e.toString(), e)
    } catch (e: NoClassDefFoundError) {
        // A required class is unavailable at runtime; the check is skipped.
    }
}
