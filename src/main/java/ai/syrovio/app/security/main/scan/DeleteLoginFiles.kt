/*
 * Waits one second, then deletes the file and the directory if each exists; any exception is
 * logged as a warning, not thrown.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil

import java.io.File

suspend fun ScanCore.deleteLoginFiles(outFile: File, outDir: File) {


    try {
        kotlinx.coroutines.delay(1000)
        if (outFile.exists()) {
            outFile.delete()
        }
        if (outDir.exists()) {
            // File.delete returns false rather than throwing when a directory is not empty, so the
            // debug line is still logged.
            outDir.delete()
        }
        LogUtil.logDebug(ScanCore.getTag(), "login file deleted")
    } catch (ex: Exception) {
        LogUtil.logWarning(ScanCore.getTag(), ex.toString())
    }
}
