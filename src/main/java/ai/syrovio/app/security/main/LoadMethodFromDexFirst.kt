package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.DexLoader
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

/**
 * Loads the rule's dex method and discards the result, so only the loader's side effects remain;
 * failures are logged.
 */
internal fun AppSyrovioInteractor.loadMethodFromDexFirst(rule: Rule) {
    try {
        DexLoader.loadMethod(rule, application.applicationContext!!)
    } catch (e: Exception) {
        LogUtil.logError(getTag(), ">>>>>>>>>>>> loadMethodFromDex Error: $e", e)
    }
}
