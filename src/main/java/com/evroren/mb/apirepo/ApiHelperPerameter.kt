/*
 * Assembles the header fields and encrypted request bodies sent with API calls.
 * addHeaderForFlutter and the two addHeader variants fill a sorted map or a JSONObject with
 * device, app, location and login fields. They read shared state from RunTimePerameter,
 * CurrentLocation and MySharedPreference, and swallow errors so a partly filled header is still
 * returned. getEncriptionBody stamps a clientNonce into the map, encrypts its JSON through
 * RSAEncryptionWithAES, then adds a checkSum from hashWithSHA256 over that same map, so the nonce
 * has to be set before both steps. getIPAddress, getDeviceMake and getDeviceType supply device
 * values for the headers.
 */
package com.evroren.mb.apirepo

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.evroren.mb.AppzillonUtils
import com.evroren.mb.ApzApplication
import com.evroren.mb.BuildConfig
import com.evroren.mb.CurrentLocation
import com.evroren.mb.apikt.repository.CommonValue
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

object ApiHelperPerameter {

    /**
     * Returns a TreeMap, so keys serialize in sorted order. An exception in the outer try stops
     * the filling, but the keys set so far are still returned. Several keys get a first value that
     * later steps overwrite: geoLocation from the location block, screenWidth and screenHeight
     * from the display metrics, and slotId and deviceIp again for a logged-in user.
     */
    fun addHeaderForFlutter(mContext: Context): TreeMap<String, Any> {
        val tmap: TreeMap<String, Any> = TreeMap()
        try {

            // Stays "0.0,0.0" unless a location is found, so geoLocation falls back to zeros.
            var location1 = "0.0,0.0"
            // A null device id is sent as an empty string.
            val deviceId: String = CommonValue.getDeviceId(mContext) ?: ""

            tmap["deviceId"] = deviceId
            tmap["makeModel"] = getDeviceMake()!! + " " + getDeviceType()!!
            tmap["platform"] = "android"
            tmap["appId"] = "com.evroren.mb"
            tmap["versionCode"] = "175"
            tmap["appVersion"] = "2.19.4"
            tmap["minVersion"] = "175"
            tmap["androidVersionCode"] = "175"
            // Replaced by the location block below; it keeps this value if that block throws
            // before its last step.
            tmap["geoLocation"] = "0.0,0.0"
            tmap["Authorization"] = RunTimePerameter.authToken
            // Add mobileNumber, customerName, isMBLiteTrue from RunTimePerameter
            tmap["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            tmap["customerName"] = RunTimePerameter.loginModel?.customerName ?: ""
            tmap["isMBLiteTrue"] = RunTimePerameter.loginModel?.isMbLite ?: false

            tmap["deviceMake"] = getDeviceMake()!!
            tmap["simId"] = " 234567898765rty9fg"
            tmap["imei"] = "345678908653443"
            tmap["osVersion"] = "13"
            tmap["screenWidth"] = "1200"
            tmap["screenHeight"] = "800"
            tmap["location"] = "banglore"
            tmap["lastSyncTime"] = "2023-02-28 17:10:33"
            tmap["lastLogin"] = RunTimePerameter.loginModel?.lastSuccessLogin ?: ""
            tmap["isUpdateAvailable"] = NavigationModel.updateText
            // getIPAddress(true) gives IPv4 text or an empty string, never null.
            tmap["deviceIp"] = "" + getIPAddress(true)

            tmap["slotId"] = "1"
            // A cached CurrentLocation.location wins, and otherwise a fresh lookup is tried. With
            // neither, latitude and longitude become "0.0". For latitude 12.5 and longitude 77.25,
            // geoLocation becomes "12.5,77.25". An exception here is caught locally, so the later
            // keys are still filled.
            try {
                if (CurrentLocation.location != null) {
                    tmap["latitude"] = "" + CurrentLocation.location.latitude
                    tmap["longitude"] = "" + CurrentLocation.location.longitude
                    location1 = "" + CurrentLocation.location.latitude
                        .toString() + "," + CurrentLocation.location.longitude.toString()
                } else {

                    val location = CurrentLocation.getLocation(ApzApplication.mContext)
                    if (location != null) {
                        tmap["latitude"] = "" + location.latitude
                        tmap["longitude"] = "" + location.longitude
                        location1 =
                            location.latitude.toString() + "," + location.longitude.toString()
                    } else {
                        tmap["latitude"] = "0.0"
                        tmap["longitude"] = "0.0"
                    }
                }
                tmap["geoLocation"] = location1

            } catch (e: Exception) {
            }

            tmap["zoneId"] = "IST"
            // pushToken and notificationId both carry the stored FCM token, with the same fallback
            // string when none is stored.
            tmap["pushToken"] = MySharedPreference(mContext).getFcmToken() ?: "asdfhdjfhdsgsdh"

            tmap["notificationId"] = MySharedPreference(mContext).getFcmToken() ?: "asdfhdjfhdsgsdh"

            // These keys exist only while a login model is held. Here userId comes from shared
            // preferences, not RunTimePerameter.
            if (RunTimePerameter.loginModel != null) {
                tmap["userId"] = MySharedPreference(mContext).getUserId() ?: ""
                // A null cif is sent as an empty string, so the later keys, including the display
                // size and hashkey, are still filled.
                tmap["cif"] = RunTimePerameter.loginModel?.cif ?: ""

                tmap["email"] = RunTimePerameter.loginModel?.email ?: "user@mail.example"
                tmap["slotId"] = "1"
                tmap["fullKycRequired"] = RunTimePerameter.loginModel?.fullKycRequired ?: "false"
                tmap["deviceIp"] = "" + getIPAddress(true)
            }

            // Measured through the application context rather than mContext, and it overwrites the
            // earlier screenWidth and screenHeight values.
            var wm: WindowManager =
                ApzApplication.mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
            var display: Display = wm.getDefaultDisplay();
            var metrics: DisplayMetrics = DisplayMetrics();
            display.getMetrics(metrics);
            var diviceWidth = metrics.widthPixels;
            var diviceHeight = metrics.heightPixels;

            tmap["screenWidth"] = "" + diviceWidth
            tmap["screenHeight"] = "" + diviceHeight
            tmap["hashkey"] = AppzillonUtils.getCurrentSong(mContext)


        } catch (e: Exception) {
        }

        // keep the auth token out of the log
        val loggedHeaders = TreeMap<String, Any>(tmap)
        // Only the logged copy loses Authorization; the returned map keeps it.
        loggedHeaders.remove("Authorization")
        Logges.i("addHeaderinfo", Gson().toJson(loggedHeaders))

        return tmap
    }

    /**
     * Fills the caller's map in place and returns the same instance, so keys the caller already
     * set survive unless they are named here. Unlike addHeaderForFlutter, it adds no
     * Authorization, pushToken or display size. An exception still stops the filling while the map
     * is returned.
     */
    fun addHeader(mContext: Context, tmap: TreeMap<String, Any>): TreeMap<String, Any> {
        try {
            var location1 = "0.0,0.0"
            val deviceId: String = CommonValue.getDeviceId(mContext) ?: ""

            tmap["deviceId"] = deviceId
            tmap["makeModel"] = getDeviceMake()!! + " " + getDeviceType()!!

            tmap["platform"] = "android"
            tmap["appId"] = "com.evroren.mb"
            tmap["versionCode"] = "175"
            tmap["appVersion"] = "2.19.4"
            tmap["minVersion"] = "175"
            tmap["androidVersionCode"] = "175"
            // Replaced by the location block below, with the same fallback rules as
            // addHeaderForFlutter.
            tmap["geoLocation"] = "0.0,0.0"
            try {
                if (CurrentLocation.location != null) {
                    tmap["latitude"] = "" + CurrentLocation.location.latitude
                    tmap["longitude"] = "" + CurrentLocation.location.longitude
                    location1 = "" + CurrentLocation.location.latitude
                        .toString() + "," + CurrentLocation.location.longitude.toString()
                } else {

                    val location = CurrentLocation.getLocation(ApzApplication.mContext)
                    if (location != null) {
                        tmap["latitude"] = "" + location.latitude
                        tmap["longitude"] = "" + location.longitude
                        location1 =
                            location.latitude.toString() + "," + location.longitude.toString()
                    } else {
                        tmap["latitude"] = "0.0"
                        tmap["longitude"] = "0.0"
                    }
                }
                tmap["geoLocation"] = location1

            } catch (e: Exception) {
            }

            tmap["zoneId"] = "IST"

            tmap["notificationId"] = MySharedPreference(mContext).getFcmToken() ?: "asdfhdjfhdsgsdh"
            // userId and cif are added only when a login model is held.
            if (RunTimePerameter.loginModel != null) {
                tmap["userId"] = MySharedPreference(mContext).getUserId() ?: ""
                tmap["cif"] = RunTimePerameter.loginModel?.cif ?: ""
            }

            // Set last, so an exception anywhere earlier in the outer try leaves hashkey unset.
            tmap["hashkey"] = AppzillonUtils.getCurrentSong(mContext)


        } catch (e: Exception) {
        }

        Logges.i("addHeaderinfo", Gson().toJson(tmap))

        return tmap
    }

    /**
     * Writes into the caller's JSONObject and returns it. Its appId differs from the map-based
     * headers, and its versionCode comes from BuildConfig instead of a fixed string.
     */
    fun addHeader(jsonObject: JSONObject): JSONObject {
        jsonObject.put("appId", "com.iexceed.EvrorenMB")

        // With org.json, putting a null value removes the key, so a missing device id leaves
        // deviceId out rather than empty.
        jsonObject.put("deviceId", CommonValue.getDeviceId(ApzApplication.mContext))
        jsonObject.put("appVersion", "2.19.4")
        jsonObject.put("versionCode", BuildConfig.VERSION_CODE)
        jsonObject.put("minVersion", "175")
        jsonObject.put("platform", "android")
        jsonObject.put("zoneId", "IST")
        // Current epoch milliseconds as text, in the same form that clientNonce() returns.
        jsonObject.put("clientNonce", "" + Date().time)
        jsonObject.put("geoLocation", "0.0,0.0")
        jsonObject.put(
            "notificationId",
            MySharedPreference(ApzApplication.mContext).getFcmToken() ?: "asdfhdjfhdsgsdh"
        )
        var location1 = "0.0,0.0"
        // hashkey is put inside this try after geoLocation. An exception from the location lookup
        // therefore leaves geoLocation at "0.0,0.0" and hashkey absent.
        try {
            if (CurrentLocation.location != null) {
                location1 = "" + CurrentLocation.location.latitude
                    .toString() + "," + CurrentLocation.location.longitude.toString()
            } else {
                val location = CurrentLocation.getLocation(ApzApplication.mContext)
                if (location != null) {
                    location1 =
                        location.latitude.toString() + "," + location.longitude.toString()
                }
            }

            jsonObject.put("geoLocation", "" + location1)
            jsonObject.put(
                "hashkey",
                "" + AppzillonUtils.getCurrentSong(ApzApplication.mContext)
            )
        } catch (e: Exception) {

        }

        if (RunTimePerameter.loginModel != null) {
            // Here userId comes from RunTimePerameter, while both map variants read it from shared
            // preferences.
            jsonObject.put("userId", RunTimePerameter.userId)
            jsonObject.put("cif", RunTimePerameter.loginModel?.cif ?: "")
        }

        return jsonObject
    }

    /**
     * Epoch milliseconds as a decimal string; for example, 1500 ms gives "1500". Two calls within
     * the same millisecond return equal values.
     */
    fun clientNonce(): String {
        val now = Calendar.getInstance()
        return now.timeInMillis.toString()
    }

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first
     * non-loopback address of the wanted family.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress!!
                        // An address counts as IPv4 when its text has no ':'.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For "fe80::1%wlan0" the result is "FE80::1".
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        } // eat exceptions
        // Reached when no address matches or an exception was swallowed, so callers get an empty
        // string, never null.
        return ""
    }


    // SHA-256 hex digest of the map values, in key order, joined and wrapped by '|'
    fun hashWithSHA256(tmap: TreeMap<String, Any>): String? {
        // Only the values are hashed, not the keys, taken in the TreeMap's key order. For {a=1,
        // b=x} the input is "|1|x|", and an empty map hashes "|".
        var dataToHash = ""
        dataToHash += "|"
        for (entry in tmap.entries) {
            val value = entry.value
            dataToHash += value.toString() + "|"
        }
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(dataToHash.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder()
            for (b in hash) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" instead
                // of a sign-extended string.
                val hex = Integer.toHexString(0xff and b.toInt())
                // Pads single-digit bytes so each byte takes two characters and the digest is 64
                // hex characters.
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Rethrown unchecked, so callers need no catch; SHA-256 is a required MessageDigest
            // algorithm on the Java platform.
            throw RuntimeException(e)
        }
    }

    fun getCountryCode(mContext: Context): String? {
        val countryCodeValue = mContext.getResources().configuration.locale.getCountry()
        return if (!countryCodeValue.isNullOrEmpty()) {
            countryCodeValue // Use the retrieved country code
        } else {
            "IN" // Default country code for India is IN
        }
    }

    fun getEncriptionBody(body: String): HashMap<String, String> {
        Logges.i("EncriptionBodyBef", "::: " + Gson().toJson(body))
        return RSAEncryptionWithAES.encryption(body, ApzApplication.mContext)
    }

    /**
     * Mutates the caller's map by adding clientNonce, then builds the result from the encryption
     * output.
     */
    fun getEncriptionBody(tmap: TreeMap<String, Any>, mContext: Context): HashMap<String, String> {
        val clientNonceValue = clientNonce()
        // The nonce goes into tmap before both the JSON encryption and the checksum, so both cover
        // it. It is also copied in plain text into the result.
        tmap["clientNonce"] = clientNonceValue
        Logges.i("EncriptionBodyBefore", "::: " + Gson().toJson(tmap))
        // The !! throws if encryption returns null, and that exception is not caught here.
        val mapBody = RSAEncryptionWithAES.encryption(Gson().toJson(tmap), mContext)!!
        mapBody["clientNonce"] = clientNonceValue
        Logges.i("EncriptionBodyAfter", "::: " + Gson().toJson(mapBody))
        // The checksum hashes the plain map values, nonce included, not the encrypted text.
        val checkSumVale = hashWithSHA256(tmap)!!
        mapBody["checkSum"] = checkSumVale
        Logges.i("EncriptionBodyBefore", "::: " + Gson().toJson(mapBody))
        return mapBody
    }


    fun getRequestBody(body: String): RequestBody? {
        // OkHttp encodes the string as UTF-8 because this media type names no charset.
        return body.toRequestBody("application/json".toMediaTypeOrNull())
    }


    /**
     * Feeds makeModel as make, a space, then model; for example, make "A" and model "B1" give "A
     * B1".
     */
    fun getDeviceMake(): String? {
        return Build.MANUFACTURER
    }

    fun getDeviceType(): String? {
        return Build.MODEL
    }

}
