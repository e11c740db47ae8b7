/*
 * Applies a received rule list: marks the connection online, persists the rules, rebuilds the rule
 * configs, stores force-close and force-accept settings, then starts rule initialisation and
 * result actions in two coroutines. Online is set even for a null or empty list. Errors are
 * logged, not thrown.
 */
package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.scan.PreScanUtils
import ai.syrovio.app.security.main.scan.ScanDBHelper
import ai.syrovio.app.security.main.scan.ScanVariables
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import ai.syrovio.app.security.sqlsingleton.SQLDataSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun AppSyrovioInteractor.handleCallbackAfterRulesConfigDataReceived(
    rules: List<Rule>?
) {
    try {
        AppSyrovioInteractor.connectionState = "online"
        AppSyrovioInteractor.saveRules(rules)
        SharedPreferenceHelper.getInstance()!!
            .saveConnectionState("online")

        if (!rules.isNullOrEmpty()) {
            val forceCloseTimes = HashMap<Int, Int>()
            val clearDataFlags = HashMap<Int, Boolean>()

            // Sorting by ruleid gives the configs, the stored maps and both coroutines the same
            // order; for example, ids 7, 2, 5 become 2, 5, 7.
            val rulesSorted = rules.sortedBy { it.ruleid }
            // Cleared first so the singleton holds only the rules from this batch.
            SQLDataSingleton.getInstance().ruleConfigs.clear()

            for (rule in rulesSorted) {
                val ruleConfig = ScanDBHelper.getInstance().toEntity(rule)
                SQLDataSingleton.getInstance().ruleConfigs.add(ruleConfig)

                // Only rules whose action equals the native force-close action fill the two maps;
                // a repeated ruleid keeps the later rule's values.
                if (rule.ruleaction == NativeInteractor.forceCloseAction()) {
                    forceCloseTimes[rule.ruleid] = rule.forceCloseTime
                    clearDataFlags[rule.ruleid] = rule.clearDataFlag
                }
                if (rule.forceAccept == "Y") {
                    // The check keeps forceAcceptIds free of duplicates; ids from earlier batches
                    // are not removed here.
                    if (!ScanVariables.forceAcceptIds().contains(rule.ruleid)) {
                        ScanVariables.forceAcceptIds().add(rule.ruleid)
                    }

                }
            }
            SharedPreferenceHelper.getInstance()!!
                .saveForceAcceptIds(ScanVariables.forceAcceptIds())
            SharedPreferenceHelper.getInstance()!!.saveForceCloseTimes(forceCloseTimes)
            SharedPreferenceHelper.getInstance()!!.saveClearDataFlags(clearDataFlags)
            PreScanUtils.getInstance()?.updateRules(rulesSorted)
            // The two launches are independent, so their work may run concurrently and finish in
            // either order.
            GlobalScope.launch {
                initializeSyrovioRules(rulesSorted)
            }
            GlobalScope.launch(Dispatchers.Default) {
                performResultActionsOnRules(rulesSorted)
            }
        } else {
            LogUtil.logWarning(getTag(), "Server rule is empty")
        }
    } catch (exception: Exception) {
        LogUtil.logError(getTag(), "Error: ${exception.message}", exception)
    }
}
