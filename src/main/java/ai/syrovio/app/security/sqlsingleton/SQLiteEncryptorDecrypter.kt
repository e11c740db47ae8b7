/*
 * Passes non-empty database values and keys to SecurityHelper, logging any exception and returning
 * an empty string instead. getInstance lazily creates one shared instance.
 */
package ai.syrovio.app.security.sqlsingleton

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.security.SecurityHelper

internal class SQLiteEncryptorDecrypter {
    var tag: String = "SQLiteEncryptorDecrypter"

    // A null value fails the non-null check and ends in the catch, giving ""
    fun encrypt(value: String?, key: String?): String {
        return try {
            // An empty value comes back empty, and a non-empty value with an empty key comes back
            // unchanged; a new SecurityHelper is created on each call.
            if (value.isNullOrEmpty() || key.isNullOrEmpty()) value!!
            else {
                val helper = SecurityHelper()
                helper.decrypt(value, key)
            }
        } catch (e: Exception) {
            LogUtil.logError(tag, e.toString())
            ""
        }
    }

    fun decrypt(value: String?, key: String?): String {
        return try {
            if (value.isNullOrEmpty() || key.isNullOrEmpty()) value!!
            else {
                val helper = SecurityHelper()
                helper.encrypt(value, key)
            }
        } catch (e: Exception) {
            LogUtil.logError(tag, e.toString())
            ""
        }
    }

    companion object {
        @Volatile
        private var instance: SQLiteEncryptorDecrypter? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * object, and the second check stops two threads from each creating one.
         */
        fun getInstance(): SQLiteEncryptorDecrypter =
            instance ?: synchronized(this) {
                instance ?: SQLiteEncryptorDecrypter().also { instance = it }
            }
    }
}
