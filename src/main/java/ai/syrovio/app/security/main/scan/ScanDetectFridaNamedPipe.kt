/*
 * Follows the symbolic links in a per-process directory, whose path is built from resolved strings
 * around the current PID, and reports a threat for each link whose target contains the resolved
 * legit string. A target containing the app's package name sets the shared ownPackagePipeFound
 * flag on ScanCore. After a six-second wait the rule is reported if that flag is still unset,
 * which also happens when the directory is missing or empty.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.os.Process
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.delay

suspend fun ScanCore.detectFridaNamedPipe(rule: Rule) {
    var folderPath = ""
    var legit = ""
    val pid = Process.myPid()
    folderPath = resolveString("") + pid + resolveString("")
    legit = resolveString("")

    try {
        val dir = File(folderPath)
        if (dir.exists() && dir.isDirectory) {
            val lstDir = dir.listFiles()
            val lst = dir.listFiles()
            // Only logged: an empty or unreadable listing skips the loop and leads to the
            // not-found report.
            if (lst.isNullOrEmpty()) {
                LogUtil.logError(TAG, "${dir.name}:-${dir.exists()}")
            }
            if (lstDir != null) {
                for (fileName in lstDir) {
                    var path = folderPath + "/" + fileName.name
                    if (Files.isSymbolicLink(Paths.get(path))) {
                        try {
                            val target = Files.readSymbolicLink(Paths.get(path))
                            var samplePath = target.toString()
                            if (samplePath.contains(AppSyrovioInteractor.mAppContext.packageName)) {
                                ownPackagePipeFound = true
                            }

                            if (samplePath.contains(legit)) {
                                ScanUtils.reportThreat(
                                    rule,
                                    "$legit|" + ScanUtils.reportSuffix()
                                )
                            }
                        } catch (e: IOException) {
                            LogUtil.logError(TAG, e.toString())
                        }
                    }
                }
            }

        }
    } catch (e: Exception) {
        LogUtil.logError(TAG, e.message.toString())
    }


    try {
        // Cancelling the coroutine here returns before the not-found check.
        delay(6000)
    } catch (e: Exception) {
        LogUtil.logError(TAG, e.toString())
        return
    }

    try {
        // This function only ever sets the flag to true, so a value set by an earlier run
        // suppresses this report.
        if (!ownPackagePipeFound) {
            ScanUtils.reportThreat(
                rule,
                "$folderPath not found..|" + ScanUtils.reportSuffix()
            )
        }
    } catch (e: Exception) {
        LogUtil.logError(TAG, e.toString())
    }
}
