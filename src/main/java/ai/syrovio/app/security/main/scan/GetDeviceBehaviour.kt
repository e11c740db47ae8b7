/*
 * Detects changes in five system properties between scans by comparing them with a comma-separated
 * snapshot kept in GoogleSharedPreference under appprotectt_devicegen. With no snapshot yet,
 * saveDeviceProperties is called and nothing is reported. Otherwise every property that differs is
 * collected and reported with the rule, and then the same save runs again.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.secure_util.GoogleSharedPreference
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import android.content.Context

import java.util.ArrayList
import java.util.HashMap

internal suspend fun getDeviceBehaviour(context: Context, rule: Rule) {
    try {
        val unmodified = ArrayList<String>()
        val modified = HashMap<String, String>()
        val mSharedPreference = GoogleSharedPreference.getInstance(context)
            val keys = arrayListOf(
                "ro.debuggable",
                "ro.secure",
                "ro.boot.verifiedbootstate",
                "ro.boot.flash.locked",
                "ro.boot.vbmeta.device_state"
            )
            val savedValues = mSharedPreference.getString("appprotectt_devicegen", "")

            if (savedValues.isNullOrEmpty()) {
                 ScanUtils.saveDeviceProperties(keys, unmodified, mSharedPreference)
            } else {
                var index = 0
                // Saved values are matched to keys by position, so the snapshot order must follow
                // the order of the keys list.
                val decSplit = savedValues.split(",")
                for (i in keys) {
                    val currentByKey =   NativeInteractor.getSystemProperty(i)
                    if (currentByKey != decSplit[index]) {
                        LogUtil.logInfo("getDeviceBehaviour", "Dec:-${decSplit[index]}:current$currentByKey")
                        // Each entry is stored as current|saved. For example, ro.debuggable
                        // reading 1 now after a saved 0 becomes ro.debuggable=1|0.
                        modified[i]="$currentByKey|${decSplit[index]}"
                    }
                    index++
                }
                if (modified.isNotEmpty()){
                    LogUtil.logInfo("getDeviceBehaviour", "$modified")
                    ScanUtils.reportThreat(rule,modified.toString())
                    ScanUtils.saveDeviceProperties(keys, unmodified, mSharedPreference)
                }
            }
    } catch (e: NoClassDefFoundError) {
        LogUtil.logErrorMessage(ScanUtils.TAG, e.toString())
    } catch (e: Exception) {
        LogUtil.logError(ScanUtils.TAG, ">>>>>>>>>>>> getTheInstallationSourceOfInstalledApps: Error: $e", e)
    }
}
