package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.DexLoader
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

/**
 * Same body as the first loader variant: it loads the rule's dex method, ignores what it returns,
 * and logs any exception.
 */
internal fun AppSyrovioInteractor.loadMethodFromDexSecond(rule: Rule) {
    try {
        DexLoader.loadMethod(rule, application.applicationContext!!)
    } catch (e: Exception) {
        LogUtil.logError(getTag(), ">>>>>>>>>>>> loadMethodFromDex Error: $e", e)
    }
}
