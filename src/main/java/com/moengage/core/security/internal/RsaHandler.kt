/*
 * Encrypts a UTF-8 string with an RSA public key using OAEP with SHA-512 as both the digest and
 * MGF1, returning Base64 text.
 */
package com.moengage.core.security.internal

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

internal fun rsaEncrypt(key: ByteArray, plaintext: String): String? {
    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
    val oaepParams = OAEPParameterSpec(
        "SHA-512",
        "MGF1",
        MGF1ParameterSpec.SHA512,
        PSource.PSpecified.DEFAULT
    )

    // The key bytes must be an X.509 public-key encoding, or generatePublic throws.
    val keySpec = X509EncodedKeySpec(key);

    val keyFactory = KeyFactory.getInstance("RSA")
    cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(keySpec), oaepParams)

    // OAEP with SHA-512 caps the plaintext at the key size minus 130 bytes, so a 2048-bit key (256
    // bytes) takes at most 126 bytes.
    val cipherText = cipher.doFinal(plaintext.toByteArray(charset("UTF-8")))

    return Base64.encodeToString(cipherText, Base64.DEFAULT)
}
