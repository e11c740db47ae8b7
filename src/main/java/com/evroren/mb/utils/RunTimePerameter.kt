/*
 * Holds process-wide mutable session state in a companion object: the login and dashboard
 * responses, device and user identifiers, language, login mode and an image, all shared without an
 * instance.
 */
package com.evroren.mb.utils

import android.graphics.Bitmap
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.model.LoginModel

class RunTimePerameter {
    companion object {
        var loginModel: LoginModel? = null
        var actName: String? = ""
        var forgetMpin = false
        var forgetMpinCheck = false
        /**
         * Starts as the "Bearer " prefix, trailing space included.
         */
        var authToken:String = "Bearer "
        var deviceId = ""
        var appId = "com.evroren.mb"
        var userId = ""
        var dashBoardModel: DashBoardResponse? = null
        var applanguageCode = "en"
        var loginmode: String? = "mpin"
        var bitmap: Bitmap? = null
        var imagePath: String? = null
    }
}
