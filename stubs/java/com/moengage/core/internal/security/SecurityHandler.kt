// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.security

import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse

interface SecurityHandler {
    fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse
}
