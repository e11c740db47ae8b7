package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

/** Keeps the current rule set, sorted by id, for the checks run before a screen opens. */
class PreScanUtils private constructor() {
    var rules: List<Rule> = emptyList()
        private set

    fun updateRules(sorted: List<Rule>) { rules = sorted }

    companion object {
        private val instance = PreScanUtils()
        fun getInstance(): PreScanUtils? = instance
    }
}
