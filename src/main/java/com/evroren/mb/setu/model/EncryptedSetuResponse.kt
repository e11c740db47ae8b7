package com.evroren.mb.setu.model

/**
 * Encrypted envelope of the accounts-list and payment replies; data is decrypted by the caller.
 */
data class EncryptedSetuResponse(
    var data: String? = ""
)
