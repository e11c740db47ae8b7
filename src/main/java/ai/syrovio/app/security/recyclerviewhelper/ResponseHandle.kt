package ai.syrovio.app.security.recyclerviewhelper

import ai.syrovio.app.security.main.scan.handleUnSafeResponseScan
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

/** Reports a detection for a rule with its result text (see handleUnSafeResponseScan). */
object ResponseHandle {
    fun sendResult(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun send(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun sendResponse(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun handleThreat(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
}
