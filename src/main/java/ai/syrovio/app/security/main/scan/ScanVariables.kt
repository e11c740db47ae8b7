/*
 * Holds scan state that lasts for the whole run: adaptive configs keyed by integer, force-accepted
 * rule ids, and a flag that only setDBDataGot writes.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.shouldnotobfuscated.dto.AdaptiveConfigResponse

/** State shared by the scans while the app runs. */
object ScanVariables {
    private val adaptiveObj = HashMap<Int, AdaptiveConfigResponse>()
    private val forceAcceptIds = mutableListOf<Int>()
    var dbDataGot = false
        private set

    fun getAdaptiveObj(): HashMap<Int, AdaptiveConfigResponse> = adaptiveObj
    fun forceAcceptIds(): MutableList<Int> = forceAcceptIds
    /**
     * Both accessors return the same live list.
     */
    fun getForceAcceptRuleIds(): MutableList<Int> = forceAcceptIds
    fun setDBDataGot(got: Boolean) { dbDataGot = got }
}
