/*
 * Tells the event listener that the rule with the given id passed. It uses a Response built like
 * the threat one but with the safe response string, and nothing is stamped or saved.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

internal fun ScanUtils.safeResponseCallBack(id: Int) {
    try {
        // An unknown id does nothing. A null shortdescription, recommendation or redirecturl
        // throws and is only logged, so no safe response is sent.
        val rule: Rule? = AppSyrovioInteractor.scanAlerts()!!.getRuleById(id)
        if (rule != null) {
            val response = Response(
                rule.ruleid,
                rule.title,
                resolveString(
                    AppSyrovioInteractor.mAppContext,
                    NativeInteractor.safeResponseKey()
                ),
                rule.msg,
                rule.ruleaction,
                rule.shortdescription!!,
                rule.recommendation!!,
                rule.redirecturl!!
            )
            AppSyrovioInteractor.eventListener()?.onSafeResponse(response)

        }
    } catch (e: Exception) {
        LogUtil.error(logTag(), e.message.toString(), e)

    }
}
