/*
 * Walks a per-process directory built from ScanCore.pathSegment and the current pid, and reads the
 * first line of a file under each entry. A first line containing the app's package name marks the
 * task as loaded in ScanCore. A first line containing the pathSegment value raises an alert. After
 * a five-second wait, the shared flag is read back from ScanCore, and if it is still unset the
 * alert fires with the directory path.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.os.Process
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.text.Charsets
import kotlinx.coroutines.delay

private suspend fun scanCoreIsTaskFilesAreLoaded(rule: Rule) {
    val pathname =
        ScanCore.pathSegment("") + Process.myPid() + ScanCore.pathSegment("")
    val fileListDir = File(pathname)
    try {
        // The inner catch logs listing or read failures without returning, so the delay and the
        // not-loaded check still run.
        try {
            if (fileListDir.exists() && fileListDir.isDirectory) {
                if (fileListDir.listFiles().isNullOrEmpty()) {
                    LogUtil.logError(ScanCore.tag(), fileListDir.name + ":-" + fileListDir.exists())
                }
                // listFiles() is called again here and may return null; the empty array then makes
                // the loop do nothing.
                for (file in fileListDir.listFiles() ?: emptyArray()) {
                    val fileName = file.name
                    if (fileName != "." && fileName != "..") {
                        val filestatus = File(
                            ScanCore.pathSegment("") + Process.myPid() +
                                    ScanCore.pathSegment("") + fileName +
                                    ScanCore.pathSegment("")
                        )
                        if (filestatus.exists() && filestatus.canRead()) {
                            var lineOne = ""
                            // Only the first line is kept, and useLines closes the reader after
                            // the block; an empty file yields no line, so lineOne stays empty.
                            BufferedReader(
                                InputStreamReader(
                                FileInputStream(filestatus),
                                Charsets.UTF_8)
                            ).useLines {
                                lineOne = it.firstOrNull() ?: ""
                            }
                            val packagename = AppSyrovioInteractor.mAppContext.packageName
                            if (lineOne.contains(packagename)) {
                                ScanCore.setTaskLoaded(true)
                            }

                            if (lineOne.contains(ScanCore.pathSegment("")) || lineOne.contains(ScanCore.pathSegment(""))) {
                                ScanUtils.reportAlert(rule, ScanCore.pathSegment("") + "/"
                                        + ScanCore.pathSegment("") + "|" + ScanUtils.timestamp())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.logError(ScanCore.tag(), "" + e.message)
        }
        delay(5000)
        if (!ScanCore.isTaskLoaded()) {
            ScanUtils.reportAlert(rule, fileListDir.toString() + " not found..|" + ScanUtils.timestamp())
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.tag(), e.toString())
    }
}
