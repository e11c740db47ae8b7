/*
 * Collects the packages that ScanUtils.isSystemApp does not flag as system apps and reports their
 * names as a JSON list. The work runs through ScanCore.runInBackground unless ScanCore says the
 * install-behaviour check is skipped for this context.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context
import com.google.gson.Gson
import java.util.ArrayList

private suspend fun scanCoreInstallAppsBehaviour(context: Context, rule: Rule) {
    try {

        if (ScanCore.isInstallBehaviourSkipped(context)) {
            return
        }

        ScanCore.runInBackground {

            // reportUnsafeApps catches its own exceptions, so failures inside the background block
            // are only logged there.
            reportUnsafeApps(context, rule)
        }


    } catch (e: Exception) {
        LogUtil.logError("TAG", ">>>>>>>>>>>> installAppsBehaviour: Error: $e", e)
    }
}

fun reportUnsafeApps(context: Context, rule: Rule) {

    try {
        var unsafecounter = 0
        val packageList: MutableList<String> = ArrayList()
        val packageManager = context.packageManager!!
        val list = packageManager.getInstalledPackages(0)
        for (packageInfo in list) {
            if (ScanUtils.isSystemApp(packageInfo)) {
                // System application
            } else {
                // Installed by user
                unsafecounter += 1
                val packageName = packageInfo.packageName
                packageList.add(packageName)
            }
        }

        // The counter always equals the list size. A report is sent only for 10 or fewer apps, so
        // 11 user apps raise nothing, while zero apps still report the JSON array "[]".
        if (unsafecounter <= 10) {
            LogUtil.logInfo(ScanCore.tag(), "unsafe" + unsafecounter + "--" + Gson().toJson(packageList))

            ScanUtils.reportAlert(
                rule,
                Gson().toJson(packageList)
            )
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.tag(), e.toString(), e)
    }
}
