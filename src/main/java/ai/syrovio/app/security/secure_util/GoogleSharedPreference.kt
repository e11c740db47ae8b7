/*
 * Wraps the private "syrovio_device" preferences behind one lazily created instance; the first
 * caller's context opens the file, and later contexts are ignored.
 */
package ai.syrovio.app.security.secure_util

import android.content.Context
import android.content.SharedPreferences

/** Private preferences of the device checks (e.g. the saved system-property baseline). */
class GoogleSharedPreference private constructor(private val prefs: SharedPreferences) {
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    /**
     * apply() writes to disk in the background and returns at once.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    companion object {
        private var instance: GoogleSharedPreference? = null
        fun getInstance(context: Context): GoogleSharedPreference =
            instance ?: GoogleSharedPreference(context.getSharedPreferences("syrovio_device", Context.MODE_PRIVATE)).also { instance = it }
    }
}
