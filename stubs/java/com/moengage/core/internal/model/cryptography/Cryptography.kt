// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.model.cryptography

enum class CryptographyAlgorithm { AES_256_GCM, RSA }

enum class CryptographyType { ENCRYPT, DECRYPT }

enum class CryptographyState { SUCCESS, FAILURE }

class CryptographyRequest(
    val algorithm: CryptographyAlgorithm,
    val type: CryptographyType,
    val key: ByteArray,
    val message: String,
)

class CryptographyResponse(val state: CryptographyState, val text: String? = null)
