/*
 * Returns a stable device identifier by caching the first Android ID read in shared preferences.
 */
package com.evroren.mb.apikt.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.evroren.mb.utils.MySharedPreference

object CommonValue {

    @SuppressLint("HardwareIds")
    fun getDeviceId(mContext: Context): String? {
        val myPref = MySharedPreference(mContext)
        var deviceId: String? = ""
        // A stored value always wins; ANDROID_ID is read and saved only when nothing is stored
        // yet.
        if (myPref.getDeviceId()!=null) {
            deviceId = myPref.getDeviceId()
        } else {
            deviceId = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
            myPref.saveDeviceId(deviceId)
        }
        return deviceId
    }
}
