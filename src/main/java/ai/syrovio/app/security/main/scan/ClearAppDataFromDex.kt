/*
 * Clears app data in two steps: a method named by NativeInteractor is invoked through ImageLogger
 * with the activity and cs, then the native clearAppData runs.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.DexLoader
import ai.syrovio.app.security.common.helper.ImageLogger
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor

internal suspend fun clearAppDataFromDex(cs: String) {
    try {
        // The dex is loaded only when no class loader exists yet. A null activity throws below and
        // is only logged.
        if (DexLoader.getClassLoader() == null) DexLoader.loadDex(AppSyrovioInteractor.getContext())
        ImageLogger.invokeMethod(NativeInteractor.getClearDataMethodName(), arrayOf( AppSyrovioInteractor.getActivity()!!, cs),
            AppSyrovioInteractor.getActivity()!!)
        NativeInteractor.clearAppData(AppSyrovioInteractor.getContext(), cs)
    } catch (e: Exception) {
        LogUtil.logError("TAG", ">>>>>>>>>>>> isDebugger: Error: $e", e)
    }
}
