/*
 * Binds Kotlin to the native library "syrovio". The init block loads the library the first time
 * any member of the object is touched, and each external function then forwards to its C
 * implementation. Most functions take no arguments and return an Int or a String. The four at the
 * end take a property name, a Context or values from the caller. The titleKey and closeAppAction
 * properties ask the native side again on every read.
 */
package ai.syrovio.app.security.common.helper

import android.content.Context

/**
 * The layer's native side (library "syrovio"): device checks done in C, and the names of the
 * resource strings and rule actions, which are kept there and not in the Java/Kotlin code.
 * The project ships only a stand-in library (stubs/native/syrovio.c) that reports a clean device
 * and names no resource.
 */
object NativeInteractor {
    /**
     * Runs once, on first use of the object. It has to come before any external call, because the
     * JVM can only resolve a native method against a library that is already loaded.
     */
    init {
        try {
            System.loadLibrary("syrovio")
        } catch (e: UnsatisfiedLinkError) {
            // A missing or incompatible library is only logged, so the object still initialises.
            // Each external call made afterwards then throws UnsatisfiedLinkError at that call.
            LogUtil.logError("NativeInteractor", e.toString())
        }
    }

    @JvmStatic external fun fridaServerStatus(): Int
    @JvmStatic external fun expectedStatus(): Int
    @JvmStatic external fun emptyMapsResult(): String
    @JvmStatic external fun getNativeStatusCode(): Int
    @JvmStatic external fun getSecondaryStatusCode(): Int
    @JvmStatic external fun getNativeStringResult(): String
    @JvmStatic external fun readRoDebuggable(): Int
    @JvmStatic external fun readPersistDebuggable(): Int
    @JvmStatic external fun jitCount(): Int
    @JvmStatic external fun mountCount(): Int
    @JvmStatic external fun hasMagiskMountPath(): Boolean
    @JvmStatic external fun magiskPath(): String
    @JvmStatic external fun status(): String
    @JvmStatic external fun rawValue(): String
    @JvmStatic external fun getSoLoadStatus(): String
    @JvmStatic external fun getScriptStatus(): String
    @JvmStatic external fun getDalvikDexLocation(): String
    @JvmStatic external fun checkTextSectionCrc(): String
    @JvmStatic external fun getCurrentNetworkAddress(): String
    @JvmStatic external fun getGenLibraryPath(): String
    @JvmStatic external fun getProLibraryPath(): String
    @JvmStatic external fun expectedAttestationResInfo(): String
    @JvmStatic external fun getExpectedAttestationResult(): String
    @JvmStatic external fun attestationKey(): String
    @JvmStatic external fun titleKeyNative(): String
    @JvmStatic external fun threatNameKey(): String
    @JvmStatic external fun safeResponseKey(): String
    @JvmStatic external fun threatResponseKey(): String
    @JvmStatic external fun getNativeKey(): String
    @JvmStatic external fun getDetailsKey(): String
    @JvmStatic external fun getResponseValueKey(): String
    @JvmStatic external fun sessionKey(): String
    @JvmStatic external fun automaticLockKey(): String
    @JvmStatic external fun blockAction(): String
    @JvmStatic external fun blockOrIgnoreAction(): String
    @JvmStatic external fun forceCloseAction(): String
    @JvmStatic external fun getForceCloseAction(): String
    @JvmStatic external fun closeAppActionNative(): String
    @JvmStatic external fun closeAndClearAction(): String
    @JvmStatic external fun getClearDataMethodName(): String

    /**
     * Nothing is cached here: every read crosses into native code again.
     */
    val titleKey: String get() = titleKeyNative()
    val closeAppAction: String get() = closeAppActionNative()

    @JvmStatic external fun getSystemProperty(name: String): String
    @JvmStatic external fun checkCipherTiming(average: Int, context: Context, threshold: Int): Boolean
    @JvmStatic external fun sendToNative(context: Context, value: String)
    @JvmStatic external fun clearAppData(context: Context, value: String)
}
