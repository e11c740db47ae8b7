/*
 * Stand-in for the protection layer's native library "syrovio" (libsyrovio.so), whose source is not
 * part of the project. It gives the JNI functions of ai.syrovio.app.security.common.helper.NativeInteractor
 * and answers as on a clean device: no Frida, no Magisk, no debuggable properties, CRC "matched".
 * The names of resource strings and rule actions that the real library holds are not known here: every
 * such key is "" (unresolved), and so is every attestation value. No licence data is held.
 */
#include <jni.h>

#define F(name) Java_ai_syrovio_app_security_common_helper_NativeInteractor_##name

JNIEXPORT jint JNICALL F(fridaServerStatus)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL F(expectedStatus)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jstring JNICALL F(emptyMapsResult)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "failed"); }
JNIEXPORT jint JNICALL F(getNativeStatusCode)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL F(getSecondaryStatusCode)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jstring JNICALL F(getNativeStringResult)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "LFO"); }
JNIEXPORT jint JNICALL F(readRoDebuggable)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL F(readPersistDebuggable)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL F(jitCount)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL F(mountCount)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jboolean JNICALL F(hasMagiskMountPath)(JNIEnv *env, jclass cls) { return JNI_FALSE; }
JNIEXPORT jstring JNICALL F(magiskPath)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(status)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "failed"); }
JNIEXPORT jstring JNICALL F(rawValue)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "G"); }
JNIEXPORT jstring JNICALL F(getSoLoadStatus)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "G"); }
JNIEXPORT jstring JNICALL F(getScriptStatus)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "G"); }
JNIEXPORT jstring JNICALL F(getDalvikDexLocation)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "Not-found"); }
JNIEXPORT jstring JNICALL F(checkTextSectionCrc)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "matched"); }
JNIEXPORT jstring JNICALL F(getCurrentNetworkAddress)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getGenLibraryPath)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getProLibraryPath)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(expectedAttestationResInfo)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getExpectedAttestationResult)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(attestationKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(titleKeyNative)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(threatNameKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(safeResponseKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(threatResponseKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getNativeKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getDetailsKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getResponseValueKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(sessionKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(automaticLockKey)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(blockAction)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(blockOrIgnoreAction)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(forceCloseAction)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getForceCloseAction)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(closeAppActionNative)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(closeAndClearAction)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL F(getClearDataMethodName)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }

/* System properties are not read: every one is "" here. */
JNIEXPORT jstring JNICALL F(getSystemProperty)(JNIEnv *env, jclass cls, jstring name) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jboolean JNICALL F(checkCipherTiming)(JNIEnv *env, jclass cls, jint avg, jobject ctx, jint threshold) { return JNI_FALSE; }
JNIEXPORT void JNICALL F(sendToNative)(JNIEnv *env, jclass cls, jobject ctx, jstring value) { }
JNIEXPORT void JNICALL F(clearAppData)(JNIEnv *env, jclass cls, jobject ctx, jstring value) { }
