/*
 * Loads the rule's dex method and passes the result to the presenter for display; a null presenter
 * or context throws and is only logged.
 */
package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.DexLoader
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun AppSyrovioInteractor.handleRulesChainResult(rule: Rule) {
    try {
        AppSyrovioInteractor.presenter!!.showDexMethod(DexLoader.loadMethod(rule, application.applicationContext!!))
    } catch (e: Exception) {
        LogUtil.logError(
            getTag(),
            ">>>>>>>>>>>> handleRulesChainResult: Error: $e",
            e
        )
    }
}
