package com.moengage.core.security.internal

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal fun aesEncrypt(key: ByteArray, plaintext: String): String? {
    // A 32 byte IV (Initialization Vector) is used with GCM mode and a 128-bit tag.
    val iv = ByteArray(32)
    //Init an random byte in iv array.
    SecureRandom().nextBytes(iv)
    // Output layout is IV (32 bytes), then ciphertext with the 16-byte GCM tag; a 5-byte plaintext
    // gives 53 bytes before Base64.
    Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        // The cipher is initialized for encryption, and all its output is stored in cipherText.
        val cipherText = doFinal(plaintext.toByteArray(charset("UTF-8")))
        // cipherBuffer size is length of IV(size that was initalized random) + ciphertext and store both in a buffer array.
        val cipherBuffer = ByteBuffer.allocate(iv.size + cipherText.size)
        cipherBuffer.put(iv)
        cipherBuffer.put(cipherText)

        return Base64.encodeToString(cipherBuffer.array(), Base64.DEFAULT)
    }
}

/**
 *
 * @param key: AES key bytes.
 * @param cipherMessage: Base64 encoded value.
 */
internal fun aesDecrypt(key: ByteArray, cipherMessage: String): String? {
    Cipher.getInstance("AES/GCM/NoPadding").apply {
        val decodedCipherMessage = Base64.decode(cipherMessage, Base64.DEFAULT)
        // Extract IV which 32 bytes.
        val iv = GCMParameterSpec(128, decodedCipherMessage, 0, 32)
        // Init the cipher for decryption.
        init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), iv)
        // get the cipher text from the buffer array.
        val cipherText = doFinal(decodedCipherMessage, 32, decodedCipherMessage.size - 32)
        return String(cipherText, StandardCharsets.UTF_8)
    }
}
