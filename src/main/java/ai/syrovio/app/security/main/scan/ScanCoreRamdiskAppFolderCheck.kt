/*
 * Runs stat on /debug_ramdisk and /data/app, parses the Links count from each output, and counts
 * installed packages whose source dir is under /data/app. The rule is reported when the ramdisk
 * link count is above 2 or when the package count falls below the figure that appPercent derives
 * from the /data/app links.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.ShellExecutor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context
import android.content.pm.PackageManager

internal fun ScanCore.ramdiskAppFolderCheck(context: Context,rule: Rule) {
    try {
        var finalException= false
        val ramdiskOutPut = ShellExecutor.execute("stat /debug_ramdisk",true)
        // When the output has no Links match this is null, and the check below treats it as 0, so
        // this condition never fires.
        val linksOfRamdisk= "Links: (\\d+)".toRegex().find(ramdiskOutPut)?.groupValues?.get(1)?.toInt()
        if((linksOfRamdisk?: 0) >2){
            finalException=true
        }
        val appOutPut=ShellExecutor.execute("stat /data/app",true)
        val linksOfAppPersent= "Links: (\\d+)".toRegex().find(appOutPut)?.groupValues?.get(1)?.toInt()
        var allInstalledPackages=  context.packageManager?.getInstalledPackages(PackageManager.GET_META_DATA)!!
        var isAppLinks=0;
        allInstalledPackages.forEach { pkgs->
            if(pkgs.applicationInfo!!.sourceDir.startsWith("/data/app")){
                isAppLinks++
            }
        }
        val appPersent = linksOfAppPersent?.let { appPercent(it) }
        val exception = "linksOfRamdisk:$linksOfRamdisk|linksOfAppPersent:$linksOfAppPersent|$appPersent-Installed Datastore$isAppLinks"
        LogUtil.logDebug(tag,exception)

        // appPersent is null when /data/app had no Links match, and then only the ramdisk flag can
        // trigger a report. For example, if appPercent returns 10 and only 8 packages sit under
        // /data/app, then 8 < 10 and the rule is sent.
        if((appPersent != null && isAppLinks < appPersent) || finalException){
            ScanUtils.sendRule(rule, exception)
        }
    } catch (e: Exception) {
        LogUtil.logWarn(tag, e.toString())
    }
}
