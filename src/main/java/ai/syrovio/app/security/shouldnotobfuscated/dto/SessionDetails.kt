/*
 * Mutable holder for one session's details; every field is a nullable string that starts as null,
 * with no checks or conversions.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto

class SessionDetails {
    var sessionStartTime: String? = null
    var mobileSessionID: String? = null
    var networkType: String? = null
    var networkSpeed: String? = null
    var apiCallDetails: String? = null
    var sessionFlag: String? = null
    var offlineSessionResponse: String? = null
}
