/*
 * Compares the host app's installed versionName with an expected version taken from a rule's
 * parameters. When ScanUtils.isSafeVersion rejects it, the rule and the current version go to
 * ScanUtils.markVersionUnsafe. Any exception is only logged.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context
import android.content.pm.PackageManager

internal suspend fun checkLowVersionApplication(addrule_response: Rule, context: Context) {

    try {
        var expectedVersion = ""
        var alertPramsList: List<Params> = ArrayList<Params>()

        // Parameters carried on the rule itself take priority; the rule database is consulted only
        // when that list is null or empty.
        if (addrule_response.addparmsList?.isNotEmpty() == true) {
            alertPramsList =
                addrule_response.addparmsList!!   // Alert Params list from addrule  response
        } else {
            alertPramsList =
                ScanUtils.ruleDb.getParamsForRule(addrule_response.ruleid) // Alert Params list from  ruleDb
        }

        if (alertPramsList.isNotEmpty()) {
            // Each pass overwrites expectedVersion, so only the last parameter's addpar1 is
            // compared.
            for (params in alertPramsList) {
                expectedVersion = params.addpar1.toString()
            }
            // A NameNotFoundException here falls into the catch below and skips the comparison
            // entirely.
            val pInfo =
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_ACTIVITIES
                )


            if (ScanUtils.isSafeVersion(pInfo.versionName, expectedVersion)) {
                LogUtil.debug(ScanUtils.tag, "Safe Response version : ${pInfo.versionName}")
            } else {
                LogUtil.debug(
                    ScanUtils.tag,
                    "UnSafe Response: current version${pInfo.versionName}expected Version : $expectedVersion"
                )
                ScanUtils.markVersionUnsafe(addrule_response, pInfo.versionName)
            }
        }
    } catch (e: Exception) {
        LogUtil.error(ScanUtils.tag, ">>>>>>>>>>>> isThisLowVersionApplication: Error: $e", e)
    }
}
