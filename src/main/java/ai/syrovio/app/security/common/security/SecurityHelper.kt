/*
 * Keeps one random AES-256 key per install and uses it to seal and open strings. getSecretKey
 * returns the stored key, or creates and stores one. Callers pass that Base64 key into encrypt and
 * decrypt, so text sealed earlier opens only while that preference entry survives.
 */
package ai.syrovio.app.security.common.security

import ai.syrovio.app.security.main.AppSyrovioInteractor
import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption of the stored rule tables: AES-GCM with a random key made on first use and kept in the
 * app's private preferences ("encryptsecretkey_new"). Values are Base64 of IV + cipher text.
 */
class SecurityHelper {

    fun getSecretKey(): String {
        // AppSyrovioInteractor must be initialised first, since getContext() returns null before
        // that.
        val prefs = AppSyrovioInteractor.getContext().getSharedPreferences("encryptsecretkey_new", Context.MODE_PRIVATE)
        prefs.getString("key", null)?.let { return it }
        // 32 random bytes give AES-256, and Base64 turns them into 44 characters.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val encoded = Base64.encodeToString(key, Base64.NO_WRAP)
        prefs.edit().putString("key", encoded).apply()
        return encoded
    }

    fun encrypt(value: String, key: String): String {
        // A fresh IV on each call, so the same text encrypts differently every time.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), GCMParameterSpec(128, iv))
        // The output is 12 IV bytes, then the cipher text with its 16-byte tag. For example, 5
        // bytes of text give 33 bytes before Base64.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(value: String, key: String): String {
        val data = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A wrong key or altered data makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), GCMParameterSpec(128, data, 0, 12))
        return String(cipher.doFinal(data, 12, data.size - 12))
    }
}
