/*
 * After a one-second pause, deletes the given file if it exists and logs a debug line; any
 * exception is logged as a warning instead of thrown.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil

import java.io.File

suspend fun ScanCore.deleteLoginEtFile(outFile: File) {
    try {
        kotlinx.coroutines.delay(1000)
        if (outFile.exists()) {
            outFile.delete()
        }
        LogUtil.logDebug(ScanCore.getTag(), "login et file deleted")
    } catch (ex: Exception) {
        LogUtil.logWarning(ScanCore.getTag(), ex.toString())
    }
}
