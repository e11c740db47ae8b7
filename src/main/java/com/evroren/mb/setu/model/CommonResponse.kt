package com.evroren.mb.setu.model

/**
 * Shared by the bill-payment replies (status, code, ref) and the logout / MPIN replies
 * (statusCode, message).
 */
data class CommonResponse(
    var status: String = "",
    var code: Int = 0,
    var token: String? = "",
    var ref: String? = "",
    var message: String = "",
    var statusCode: Int = 0
)
