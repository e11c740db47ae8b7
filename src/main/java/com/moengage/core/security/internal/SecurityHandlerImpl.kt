/*
 * Routes a cryptography request by algorithm, then by direction, to the AES-GCM or RSA helpers and
 * wraps the result in a response. cryptoText is the only public entry point. Any Throwable from
 * key parsing or cipher work is logged and becomes a FAILURE response rather than propagating.
 */
package com.moengage.core.security.internal

import androidx.annotation.Keep
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse
import com.moengage.core.internal.model.cryptography.CryptographyState
import com.moengage.core.internal.model.cryptography.CryptographyType
import com.moengage.core.internal.security.SecurityHandler

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
internal class SecurityHandlerImpl : SecurityHandler {

    private val tag = "Security_2.6.0_SecurityHandlerImpl"

    private fun cryptoAESGCM(cryptographyRequest: CryptographyRequest): String? {
        return when (cryptographyRequest.type) {
            CryptographyType.ENCRYPT -> aesEncrypt(
                cryptographyRequest.key,
                cryptographyRequest.message
            )
            // The message must be Base64 of a 32-byte IV followed by ciphertext and tag, which is
            // the layout aesEncrypt produces.
            CryptographyType.DECRYPT -> aesDecrypt(
                cryptographyRequest.key,
                cryptographyRequest.message
            )
        }
    }

    private fun cryptoRSA(cryptographyRequest: CryptographyRequest): String? {
        return when (cryptographyRequest.type) {
            CryptographyType.ENCRYPT -> rsaEncrypt(
                cryptographyRequest.key,
                cryptographyRequest.message
            )
            // There is no RSA decryption path, so this null is still reported as SUCCESS.
            CryptographyType.DECRYPT -> null
        }
    }

    override fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse {
        try {
            val result = when (cryptographyRequest.algorithm) {
                CryptographyAlgorithm.AES_256_GCM -> cryptoAESGCM(cryptographyRequest)
                CryptographyAlgorithm.RSA -> cryptoRSA(cryptographyRequest)
            }
            return CryptographyResponse(CryptographyState.SUCCESS, result)
        } catch (e: Throwable) {
            Logger.print(1, e) {
                "$tag cryptoText() : "
            }
        }
        // Reached only after a caught throwable, because the try block returns on success.
        return CryptographyResponse(CryptographyState.FAILURE)
    }


}
