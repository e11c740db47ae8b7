/*
 * Carries a request body as two nullable strings, data and key.
 */
package com.evroren.mb.setu.model

data class EncryptedRequest(
    var data: String? = "",
    var key: String? = ""
)
