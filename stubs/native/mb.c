/*
 * Stand-in for the app's native library "mb" (libmb.so), whose C/C++ source is not part of the
 * project. It gives the JNI functions that the Kotlin code declares as `external fun`:
 * com.evroren.nativecpp.NativeInteractor (the protection SDK's client settings) and
 * com.evroren.mb.SplashActivity (logging/analytics switches).
 * It holds no licence key and no password: channelLicenseKey() and password() give "", so every
 * licence check stays in force. clientId()/channelId() are plain integers; appName()/appPackageName()
 * are the manifest's label and package.
 */
#include <jni.h>

static int analytics_enabled = 0;

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_password(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_appName(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "Evroren MB");
}

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_appPackageName(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "com.evroren.mb");
}

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_channelId(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "1");
}

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_channelLicenseKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_evroren_nativecpp_NativeInteractor_clientId(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "1");
}

/* Calls back SplashActivity.logStatus(), as the activity's Kotlin side expects. */
JNIEXPORT void JNICALL Java_com_evroren_mb_SplashActivity_getLoggingStatus(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, cls, "logStatus", "()V");
    if (m != NULL) (*env)->CallVoidMethod(env, self, m);
}

/* Turns analytics on once and reports it; checkAnalyticsEnabled() then answers true. */
JNIEXPORT jstring JNICALL Java_com_evroren_mb_SplashActivity_initAnalytics(JNIEnv *env, jobject self) {
    analytics_enabled = 1;
    return (*env)->NewStringUTF(env, "analytics initialised");
}

JNIEXPORT jboolean JNICALL Java_com_evroren_mb_SplashActivity_checkAnalyticsEnabled(JNIEnv *env, jobject self) {
    return analytics_enabled ? JNI_TRUE : JNI_FALSE;
}
