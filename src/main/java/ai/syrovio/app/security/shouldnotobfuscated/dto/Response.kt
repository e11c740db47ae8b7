package ai.syrovio.app.security.shouldnotobfuscated.dto

/**
 * What the layer reports for a rule: to the host's listener, to the alert dialog and, as JSON, into
 * the stored rule. vulnerabilityCode is the rule id.
 */
class Response(
    var ruleid: Int?,
    var title: String?,
    /** Text from the app's resources, picked by a key the native library names ("" when unresolved). */
    var details: String?,
    var msg: String?,
    var ruleaction: String?,
    /** For the app block-list rules, the JSON map of the apps found (package to name). */
    var blockListApp: String?,
    var shortdescription: String?,
    var recommendation: String?,
    var redirecturl: String?
) : java.io.Serializable {
    constructor(
        ruleid: Int?, title: String?, details: String?, msg: String?, ruleaction: String?,
        shortdescription: String?, recommendation: String?, redirecturl: String?
    ) : this(ruleid, title, details, msg, ruleaction, null, shortdescription, recommendation, redirecturl)

    constructor(ruleid: Int?, title: String?, details: String?, msg: String?, ruleaction: String?) :
            this(ruleid, title, details, msg, ruleaction, null, null, null, null)

    val vulnerabilityCode: Int? get() = ruleid
    val vulnerabilityTitle: String? get() = title
    val vulnerabilityMessage: String? get() = msg
    val vulnerabilityActionRequired: String? get() = ruleaction
}
