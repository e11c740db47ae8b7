package com.evroren.mb.setu.model

data class CommonResponse(
    var status: String = "",
    var code: Int = 0,
    var token: String = "",
    var ref: String = "",
    var message: String = ""
)
