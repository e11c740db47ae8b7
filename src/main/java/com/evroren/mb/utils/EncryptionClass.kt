/*
 * Encrypts and decrypts strings through RSAEncryptionWithAES, using a key string read from
 * AppzillonUtils.getCurrentSong. The key is cached in a companion field, so the first instance to
 * read song fixes it for every later instance in the process. Each operation's plain and New
 * variants make the same helper call.
 */
package com.evroren.mb.utils

import android.content.Context
import android.content.SharedPreferences

import com.evroren.mb.AppzillonUtils
import com.evroren.mb.tranction.RSAEncryptionWithAES

import javax.crypto.spec.IvParameterSpec

class EncryptionClass(val context: Context) {
    val iv = IvParameterSpec(byteArrayOf(0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0))
    companion object {
        var currentSong: String? = null
    }
    // key is fetched once and cached for all instances
    val song: String
        get() {
            if (currentSong == null)
                currentSong = AppzillonUtils.getCurrentSong(context)
            // Throws NullPointerException if getCurrentSong returns null. A null result is not
            // cached, so the next read tries again.
            return currentSong!!
        }
    fun decrypt(
        cipherText: String,
        sharedPreferences: SharedPreferences,
        sv: String
    ): String {
        return RSAEncryptionWithAES.decryptTextUsingAES(cipherText,song)
    }
    @Throws(Exception::class)
    fun decryptNew(cipherText: String): String {
        return RSAEncryptionWithAES.decryptTextUsingAES(cipherText,song)
    }
    fun encrypt(inputText: String): String{
        return RSAEncryptionWithAES.encryptTextUsingAESGSM(inputText,song)
    }
    @Throws(Exception::class)
    fun encryptNew(inputText: String): String{
        return RSAEncryptionWithAES.encryptTextUsingAESGSM(inputText,song)
    }
}
