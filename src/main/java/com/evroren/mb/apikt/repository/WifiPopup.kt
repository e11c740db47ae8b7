package com.evroren.mb.apikt.repository

import android.app.Activity
import com.evroren.mb.R

/**
 * The popup shown when only Wi-Fi is on: the internet popup with the enable_mobile_data title and
 * the wifi_internet_connection text.
 */
class WifiPopup(activity: Activity, isSingleButton: Boolean) :
    InternetPopup(activity, isSingleButton, R.string.enable_mobile_data, R.string.wifi_internet_connection)
