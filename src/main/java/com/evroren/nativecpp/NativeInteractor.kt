package com.evroren.nativecpp

class NativeInteractor {
    /**
     * A native method that is implemented by the 'mb' native library.
     */
    external fun password(): String

    /**
     * Every external call needs the 'mb' library loaded first, which init does for each instance.
     */
    external fun appName(): String
    external fun appPackageName(): String
    external fun channelId(): String
    external fun channelLicenseKey(): String
    external fun clientId(): String

    // Loads the 'mb' native library whenever an instance is created.
    init {
        try {
            // Repeat loads per instance are harmless because the runtime ignores an already loaded
            // library.
            System.loadLibrary("mb")
        } catch (e: Exception) {
        }

    }
}
