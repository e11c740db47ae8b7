/*
 * Detects whether the device's last known fused location came from a mock provider and, if so,
 * turns the given rule into an alert. The rule is stamped with session, time and threat-flag
 * values, and the built Response is serialized to JSON into its result. Depending on the rule's
 * action and the interactor's ignored and active code sets, it is then saved and sent to the alert
 * listener, saved as ignored, or only logged.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await

internal suspend fun checkMockLocation(context: Context, addrule_response: Rule) {
    try {
        // Both fine and coarse location must be granted; if either is missing the check only logs
        // and ends.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtil.debug(ScanUtils.tag, "Location Permission is Required for Mock Location **")
        } else {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

            // lastLocation can resolve to null when no fix is cached, which is treated the same as
            // no mock location.
            val location = fusedLocationClient.lastLocation.await()

            if (location != null && location.isFromMockProvider) {

                addrule_response.also { rule ->
                    rule.mobileSessionID = SharedPreferenceHelper.getInstance()!!.mobileSessionId
                }
                addrule_response.also { rule ->
                    rule.threatDateAndTime = ScanUtils.currentDateTime
                }
                addrule_response.also { rule ->
                    rule.threatDetectedFlag =
                        SharedPreferenceHelper.getInstance()!!.threatDetectedFlag
                }

                // The redirecturl!! here and the getInstance()!! calls above throw on null, which
                // the Exception catch below logs without raising any alert.
                val res: Response = Response(
                    34,
                    addrule_response.title,
                    ScanUtils.getStringFromResources(context, NativeInteractor.titleKey),
                    addrule_response.msg,
                    addrule_response.ruleaction,
                    addrule_response.shortdescription,
                    addrule_response.recommendation,
                    addrule_response.redirecturl!!
                )
                AppSyrovioInteractor.pendingVulnerabilities.clear()
                val changeFromPendingToAlertRes = Gson().toJson(res)
                addrule_response.result = changeFromPendingToAlertRes
                // An alert is saved and delivered only when the rule is not set to ignore and its
                // code is in neither the ignored nor the active set; an already ignored or active
                // code falls to the final branch and is only logged.
                if (addrule_response.ruleaction != SDKConstants.IgnoreAction && !AppSyrovioInteractor.ignoredCodes.contains(
                        res.vulnerabilityCode
                    ) && !AppSyrovioInteractor.activeCodes.contains(res.vulnerabilityCode)
                ) {
                    ScanUtils.ruleDb.saveRule(addrule_response)
                    AppSyrovioInteractor.alertListener.let { callback ->
                        if (callback != null) {
                            callback.onThreatDetected(res)
                        }
                    }
                } else if (addrule_response.ruleaction == SDKConstants.IgnoreAction) {
                    // Recording the code as ignored keeps later runs from alerting on it through
                    // the first branch.
                    AppSyrovioInteractor.addIgnoredCode(res.vulnerabilityCode!!)
                    ScanUtils.ruleDb.saveRule(addrule_response)
                } else {
                    LogUtil.debug(ScanUtils.tag, "Mock Location Enabled **")
                }
            } else {
                LogUtil.debug(ScanUtils.tag, "Mock Location Not Enabled **")

            }
        }
    } catch (e: Exception) {
        LogUtil.error(ScanUtils.tag, "isMockLocationEnabled Error: $e", e)
    } catch (e: IncompatibleClassChangeError) {
        ScanUtils.reportError("Incompatible_location_lib_version")
        Log.e(ScanUtils.tag, "isMockLocationEnabled Error: $e")
    }
}
