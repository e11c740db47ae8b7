/*
 * Checks which package installed this app and reports the rule when that installer is not allowed.
 * The allow list comes from the rule's addparmsList, else from the rule store, else from a
 * built-in list of store packages. On Android R and later, an allowed installer must also have
 * initiating signing info or it is reported. An unlisted installer is reported by name, and a null
 * installer is reported as ADB or other source only when getUnknownSourceInfo returns a value.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import android.content.Context

internal suspend fun getTheInstallationSourceOfInstalledApps(rule: Rule, cntxt: Context) {
    try {
        var validInstaller = mutableListOf<String>()

        val validApps = if (rule.addparmsList.isNullOrEmpty())
            ScanUtils.getRuleStore().getParamsList(rule.ruleid)
        else rule.addparmsList as List<Params>

        if (validApps.isEmpty()) {
            validInstaller = mutableListOf(
                "com.android.vending",
                "com.google.android.feedback",
                "com.sec.android.app.samsungapps",
                "com.vivo.appstore",
                "com.xiaomi.mipicks",
                "com.coloros.oshare"
            )

        } else {
            for (i in validApps) {
                // A params entry with a null addpar1 throws, which ends the check through the
                // catch.
                validInstaller.add(i.addpar1!!)
            }
        }
        // getInstallSourceInfo exists from API 30 on, so older versions use the deprecated
        // getInstallerPackageName.
        val app = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
            cntxt.packageManager.getInstallSourceInfo(cntxt.packageName).installingPackageName
        }else{
            cntxt.packageManager.getInstallerPackageName(cntxt.packageName)
            }


        LogUtil.logInfo("UnKnowSource","$validInstaller")

        if (app != null && validInstaller.contains(app)) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){

                val signInfo  = AppSyrovioInteractor.getContext().packageManager.getInstallSourceInfo(cntxt.packageName).initiatingPackageSigningInfo


               if (signInfo==null) {
                   ScanUtils.reportInstallSource(rule, ("$app|signatureOfInstaller is null"), cntxt)
               }
                else {
                   LogUtil.logInfo(ScanUtils.TAG, "Application Installed From valid source:-$app")
                } }
            else{
                LogUtil.logInfo(ScanUtils.TAG, "Application Installed From Google Play Store")
            }




        }
        else{
            // An empty installer name is logged but not reported.
            if (app==null ||app.isEmpty()){
                LogUtil.logInfo(ScanUtils.TAG, "Application Installed From Unknown Source{${(app==null ||app.isEmpty())}}")
                 if (app==null &&  ScanUtils.getUnknownSourceInfo()!=null){
                     LogUtil.logInfo(ScanUtils.TAG, "Application Installed From Unknown Source")
                     ScanUtils.reportInstallSource(rule, "ADB Or Others Source", cntxt)
                 }
            }else {
                LogUtil.logInfo(ScanUtils.TAG, "Application Installed From Unknown Source{${(app.isEmpty())}}")
                // For example, an installer com.example.market that is not in the list is reported
                // as com.example.market.
                ScanUtils.reportInstallSource(rule, "$app", cntxt)
            }

        }
    } catch (e: Exception) {
        LogUtil.logError(ScanUtils.TAG, ">>>>>>>>>>>> getTheInstallationSourceOfInstalledApps: Error: $e",e)
    }
}
