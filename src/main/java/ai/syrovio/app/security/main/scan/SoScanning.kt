/*
 * Hashes two native libraries whose paths come from native code and reports the rule unsafe when a
 * hash is not in the allowed list. Parameters come from the rule itself or, when it has none, from
 * the scan database. Only parameters whose addpar2 equals "2.3.4" are used. Each matching
 * parameter repeats both library checks on its own, so two matching parameters can produce two
 * reports.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import java.io.File

// Compares the hashes of the loaded native libraries against the allowed hashes of the rule.
internal suspend fun soScanning(rule: Rule) {
    try {
        var list: List<Params> = ArrayList()
        // Parameters attached to the rule take precedence, and the database is read only when that
        // list is null or empty.
        list = if (!rule.addparmsList.isNullOrEmpty()) {
            rule.addparmsList!!
        } else {
            // ifEmpty is inline, so this return leaves soScanning itself, and nothing is checked
            // when neither source has parameters.
            ScanDBHelper().getParamsByRuleId(rule.ruleid).ifEmpty {
                return
            }
        }
        list.forEach { param ->
            val addparam2 = param.addpar2
            if (addparam2 == "2.3.4") {
                // Spaces are stripped, so "ab12 | cd34" becomes [ab12, cd34]. A null addpar1
                // throws at !!, and the catch ends the scan.
                val sharedObjectList = param.addpar1!!.split("|").map { element ->
                    element.replace(" ", "")
                }
                LogUtil.debug(ScanCore.getTag(), "Total List...:$sharedObjectList")
                val dp = NativeInteractor.getGenLibraryPath()
                val fp = NativeInteractor.getProLibraryPath()
                // This library is checked only when its path contains the reversed literal;
                // otherwise it is skipped without a report.
                if (dp.contains("os.bil-evitan-ttcetorp-ppabil".reversed())) {
                    // A path like base.apk!/lib/x.so names a library stored inside the APK. The
                    // part before ! is the archive, and the part after it, with the leading slash
                    // removed, is the entry that gets hashed.
                    if (dp.contains("!") && dp.contains(".apk")) {
                        val libName = dp.split("!")[1].removePrefix("/")
                        val gen = ScanCore.sha256ApkEntryHash(dp.split("!")[0], libName)
                        LogUtil.debug(ScanCore.getTag(), "Gen:$gen")
                        val af = SDKConstants.getSdkIdentifier()
                        // The list check is exact string equality, so allowed hashes must match
                        // the computed text character for character.
                        if (sharedObjectList.contains(gen).not()) {
                            LogUtil.debug(ScanCore.getTag(), "unsafe Gen:-$af:$gen")
                            ScanUtils.reportUnsafe(rule, "Gen:-$af:$gen")
                        }
                    } else {
                        File(dp).run {
                            // A missing file produces no report, unlike a hash that is not in the
                            // list.
                            if (exists()) {
                                val sha256 = ScanCore.sha256FileHash(inputStream())
                                LogUtil.debug(ScanCore.getTag(), "Gen:$sha256")
                                val af = SDKConstants.getSdkIdentifier()
                                if (sharedObjectList.contains(sha256).not()) {
                                    LogUtil.debug(ScanCore.getTag(), "unsafe Gen:-$af:$sha256")
                                    ScanUtils.reportUnsafe(rule, "Gen:-$af:$sha256")
                                }
                            }
                        }
                    }
                }
                // The second library follows the same steps with a different reversed literal, and
                // its report detail starts with Pro: and no dash.
                if (fp.contains("os.bil-evitan-ttcetorpbil".reversed())) {
                    if (fp.contains("!") && fp.contains(".apk")) {
                        val libName = fp.split("!")[1].removePrefix("/")
                        val gen = ScanCore.sha256ApkEntryHash(fp.split("!")[0], libName)
                        LogUtil.debug(ScanCore.getTag(), "Pro:$gen")
                        val af = SDKConstants.getSdkIdentifier()
                        if (sharedObjectList.contains(gen).not()) {
                            LogUtil.debug(ScanCore.getTag(), "unsafe pro:-$af:$gen")
                            ScanUtils.reportUnsafe(rule, "Pro:$af:$gen")
                        }
                    } else {
                        File(fp).run {
                            if (exists()) {
                                val sha256 = ScanCore.sha256FileHash(inputStream())
                                LogUtil.debug(ScanCore.getTag(), "Pro:$sha256")
                                val af = SDKConstants.getSdkIdentifier()
                                if (sharedObjectList.contains(sha256).not()) {
                                    LogUtil.debug(ScanCore.getTag(), "unsafe pro:-$af:$sha256")
                                    ScanUtils.reportUnsafe(rule, "Pro:$af:$sha256")
                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, such as a null addpar1 or a failed hash, skips all remaining parameters
        // and is only logged.
        LogUtil.error(ScanCore.getTag(), e.toString())
    }
}
