/*
 * Reports rule 219 from the scan alerts, when it exists, with the mount flag text, the native path
 * string and the device info joined by '|'.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle

internal fun ScanCore.onServiceConnected(mountExit: Boolean) {
    try {
        // The !! throws when getScanAlerts returns null; the catch below logs it and nothing is
        // sent.
        val rule= AppSyrovioInteractor.getScanAlerts()!!.rule(219)
        if (rule!=null){
            ResponseHandle.send(rule,(if(mountExit) "magiskMount info path exit" else "G") +
                    '|'+(NativeInteractor.magiskPath().ifEmpty { "G" })+'|'+ScanUtils.deviceInfo())
        }
    } catch (e: Exception) {
        LogUtil.logError(tag, "Exception :: " + e.message, e)
    }
}
