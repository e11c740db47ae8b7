/*
 * Flags the device as a threat when its Android major release is at or below a configured blocking
 * version. The blocking value comes from the rule's own parameters, or from the stored parameters
 * for that rule id when the rule carries none. Both sides are cut to the part before the first
 * dot, and a match is passed to reportThreat with the lower-version result text. Any exception,
 * such as a missing or non-numeric parameter, is logged and ends the check without a report.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.os.Build
import com.google.gson.Gson

internal suspend fun ScanUtils.lowerVersionOfAndroid(rule: Rule) {
    try {
        // Stays 0 only when the parameter list is empty, and that case never reaches the
        // comparison.
        var blockedAndroidVersion = 0
        var currentAndroidVersion: Int

        val currenVersion = Build.VERSION.RELEASE

        // Rule-specific parameters take precedence over the stored ones
        val addparmsList: List<Params> = rule.addparmsList?.takeIf { it.isNotEmpty() }
            ?: dbHandler().getAddparmsForRule(rule.ruleid)
        LogUtil.debug("VersionCheck", "" + Gson().toJson(addparmsList))
        if (addparmsList.isNotEmpty()) {
            // Each entry overwrites blockedAndroidVersion, so with several parameters only the
            // last one's value is compared.
            addparmsList.forEach { params ->
                val minVersion = params.addpar1!!
                // Keeps only the major part: "8.1" gives 8 and "12" gives 12. Non-numeric text
                // throws NumberFormatException.
                if (minVersion.contains(".")) {
                    blockedAndroidVersion = minVersion.split(".")[0].toInt()
                } else {
                    blockedAndroidVersion = minVersion.toInt()
                }
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "Bolcking Version:Android :-" + blockedAndroidVersion
                )
            }

            // RELEASE is reduced the same way, so "13.0" becomes 13 and both sides compare as
            // major numbers.
            if ((Build.VERSION.RELEASE).contains(".")) {
                currentAndroidVersion = currenVersion.split(".")[0].toInt()
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "current  Version:Android :- " + currenVersion +
                            " "
                )
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "current  Version:Android Final :- " + currentAndroidVersion
                )

            } else {
                currentAndroidVersion = currenVersion.toInt()
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "current  Version:Android Final :- " + currentAndroidVersion
                )
            }

            // The test is inclusive. With blocked 10, a device on 10 is reported as unsafe and a
            // device on 11 is safe.
            if (blockedAndroidVersion >= currentAndroidVersion) {
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "UnSafe Response"
                )
                this.reportThreat(rule, SDKConstants.lowerVersionResult())
            } else {
                LogUtil.debug(
                    logTag(), ">>>>>>>>>>>> lowerVersionOfAndroid: " +
                            "Safe Response"
                )
            }

        } else {
            LogUtil.debug(
                logTag(),
                ">>>>>>>>>>>> lowerVersionOfAndroid:  is Empty"
            )
        }

    } catch (e: Exception) {
        LogUtil.error(logTag(), e.toString(), e)
    }
}
