package ai.syrovio.app.security.common.helper

import com.google.android.play.core.integrity.model.IntegrityErrorCode

/**
 * Rule actions and other fixed values. A rule whose action is "Ignore" is recorded and stored but
 * raises no alert; "Skip" keeps a rule (ids above 200) from being passed to the host app.
 */
object SDKConstants {
    private const val IGNORE = "Ignore"

    val IgnoreAction: String get() = IGNORE
    fun ignoreAction() = IGNORE
    fun deferRuleAction() = IGNORE
    fun getSpecialRuleAction() = IGNORE
    fun getSilentRuleAction() = IGNORE
    fun getSkipCallbackAction() = "Skip"
    fun getSdkIdentifier() = "syrovio"
    fun lowerVersionResult() = "LowerVersionOfAndroid"

    /** Play Integrity errors worth a later retry. */
    val retryableIntegrityErrorCodes = listOf(
        IntegrityErrorCode.NETWORK_ERROR,
        IntegrityErrorCode.TOO_MANY_REQUESTS,
        IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE,
        IntegrityErrorCode.CLIENT_TRANSIENT_ERROR,
        IntegrityErrorCode.INTERNAL_ERROR
    )
}
