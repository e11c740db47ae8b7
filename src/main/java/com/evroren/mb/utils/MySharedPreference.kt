/*
 * Persists app settings and session values in one private SharedPreferences file named
 * MySharedPreference, encrypting most string values through EncryptionClass before storing them
 * and decrypting them on read. The constructor creates both the preferences handle and the
 * EncryptionClass instance, so every later save and get method works on the same store and cipher
 * object. Each value sits under a fixed string key. Its save method edits the store and calls
 * apply, which updates memory at once and writes to disk in the background. Its get method returns
 * a per-key default when the key is absent. The FCM token, biometric MFA token, font scale,
 * biometric flag and dark mode flag are stored as plain values.
 */
package com.evroren.mb.utils

import android.content.Context
import android.content.SharedPreferences

class MySharedPreference(val context: Context) {

    /**
     * Assigned in init and never reset, so the !! and ?. uses below always see a non-null store.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Created once in init and shared by every encrypted key; init guarantees it is non-null
     * before any save or get runs.
     */
    private var encryptionClass: EncryptionClass? = null

    /**
     * Scale multipliers for setFontScale; FONT_SIZE_STANDARD matches the 1.0f default that
     * getFontScale returns when nothing is stored.
     */
    object FontSizeConstants {
        const val FONT_SIZE_STANDARD = 1.0f    // Default font size
        const val FONT_SIZE_LARGE = 1.2f      // Larger font size
        const val FONT_SIZE_EXTRA_LARGE = 1.4f    // Largest font size
    }

    /**
     * Runs once per instance; both checks always pass because the fields start null, so each
     * MySharedPreference builds its own EncryptionClass.
     */
    init {
        if (sharedPreferences == null) {
            sharedPreferences =
                context.getSharedPreferences("MySharedPreference", Context.MODE_PRIVATE)
        }
        if (encryptionClass == null) {
            encryptionClass = EncryptionClass(context)
        }
    }

    /**
     * value must be non-null: value!! throws NullPointerException before anything is written.
     */
    fun saveAuthToken(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "AuthToken",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getAuthToken(): String? {
        val encryptedToken = sharedPreferences?.getString("AuthToken", null)
        // The decrypt call also receives the preferences and the key name; a missing key yields
        // null without calling it.
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "AuthToken"
        ) else null
           }
    /**
     * Stored unencrypted as a boolean; isBiomatric reads false when the key was never set.
     */
    fun saveBiomatric(value: Boolean) {

        sharedPreferences!!.edit().apply {
            this.putBoolean(
                "isBiomatric",
                value
            )
        }.apply()
    }

    fun isBiomatric(): Boolean {
        val encryptedToken = sharedPreferences?.getBoolean("isBiomatric", false)
        return encryptedToken ?: false
    }

    /**
     * Unlike most savers, null does not throw but is stored as the encryption of an empty string,
     * so getUserId then decrypts that value instead of taking its missing-key branch.
     */
    fun saveUserId(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "UserId",
                encryptionClass?.encrypt(value ?: "")
            )
        }.apply()
    }

    fun getUserId(): String? {
        val encryptedToken = sharedPreferences?.getString("UserId", null)
        // A missing key returns an empty string, not null, as do getSimReferenceId, getUserName
        // and getEnrollmentId.
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "UserId"
        ) else ""
     }

    fun saveLoginModel(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "LoginModel",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getLoginModel(): String? {
        val encryptedToken = sharedPreferences?.getString("LoginModel", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "LoginModel"
        ) else null
    }

    fun saveSimReferenceId(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "simReferenceId",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getSimReferenceId(): String? {
        val encryptedToken = sharedPreferences?.getString("simReferenceId", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "simReferenceId"
        ) else ""
     }

    fun saveBiometricPin(value: String?) {
        // An empty PIN is ignored, leaving any earlier stored PIN in place; null still throws at
        // value!!.
        if(value!!.isEmpty())
            return;
        sharedPreferences!!.edit().apply {
            this.putString(
                "biometricPin",
                encryptionClass?.encrypt(value)
            )
        }.apply()
    }

    fun getBiometricPin(): String? {
        val encryptedToken = sharedPreferences?.getString("biometricPin", null)
        // An empty stored string counts as no PIN and is never passed to decrypt.
        if(encryptedToken==null||encryptedToken.isEmpty())
            return null
        return encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "biometricPin"
        )
     }

    fun saveIconeModel(value: String?) {
        sharedPreferences!!.edit().apply {
            this.putString(
                "IconeModel",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    /**
     * Any float is stored as is; nothing limits it to the FontSizeConstants values. Example:
     * setFontScale(1.2f) followed by getFontScale() returns 1.2f.
     */
    fun setFontScale(fontSize: Float){
        sharedPreferences?.edit()?.putFloat("FontScale", fontSize)?.apply()
    }
    fun getFontScale(): Float{
        return sharedPreferences?.getFloat("FontScale", 1.0f) ?: 1.0f
    }

    fun getIconeModel(): String? {
        val encryptedToken = sharedPreferences?.getString("IconeModel", null)
        if(encryptedToken==null||encryptedToken.isEmpty())
            return null
        return  encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "IconeModel"
        )
     }

    fun saveLoginMode(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "LoginMode",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getLoginMode(): String? {
        val encryptedToken = sharedPreferences?.getString("LoginMode", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "LoginMode"
        ) else null
    }

    fun saveUserName(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "UserName",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getUserName(): String? {
        val encryptedToken = sharedPreferences?.getString("UserName", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "UserName"
        ) else ""
     }

    fun getUserCif(): String? {
        val encryptedToken = sharedPreferences?.getString("UserCif", null)
        // A null or empty stored value both give an empty string without calling decrypt.
        return if (encryptedToken.isNullOrEmpty()) "" else encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "UserCif"
        )
    }

    fun saveUserCif(value: String?) {
        // Null or empty input returns early, so this method can never remove or blank a stored
        // CIF.
        if(value.isNullOrEmpty()){
            return
        }
        sharedPreferences!!.edit().apply {
            this.putString("UserCif", encryptionClass?.encrypt(value))
        }.apply()
    }

    fun saveLanguageCode(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "LanguageCode",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getLanguageCode(): String? {
        val encryptedToken = sharedPreferences?.getString("LanguageCode", null)

        // Falls back to "en" when no language has been saved.
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "LanguageCode"
        ) else "en"
    }

    fun getDashBoard(): String? {
        val encryptedToken = sharedPreferences?.getString("DashBoard", null)
        if (encryptedToken != null){
            return encryptionClass?.decrypt(
                encryptedToken,
                sharedPreferences!!,
                "DashBoard"
            )
        }else{
            return  null
        }
     }

    fun saveDashBoard(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "DashBoard",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun saveEnrollmentId(value: String?) {

        sharedPreferences!!.edit().apply {
            this.putString(
                "EnrollmentId",
                encryptionClass?.encrypt(value!!)
            )
        }.apply()
    }

    fun getEnrollmentId(): String? {
        val encryptedToken = sharedPreferences?.getString("EnrollmentId", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "EnrollmentId"
        ) else ""
     }

    fun getDeviceId(): String? {
        val encryptedToken = sharedPreferences?.getString("DeviceId", null)
        return if (encryptedToken != null) encryptionClass?.decrypt(
            encryptedToken,
            sharedPreferences!!,
            "DeviceId"
        ) else null
     }

    fun saveDeviceId(value: String?) {
        sharedPreferences!!.edit().apply {
            this.putString("DeviceId", encryptionClass?.encrypt(value!!))
        }.apply()
    }

    /**
     * Stored as plain text without encryption, unlike most string keys here.
     */
    fun saveFcmToken(token: String?) {
        sharedPreferences!!.edit().apply {
            this.putString("FcmToken", token)
        }.apply()
    }
    fun getFcmToken(): String? {
        // A missing key returns the same fixed literal, whichever of the store default or the
        // elvis fallback supplies it.
        return sharedPreferences?.getString("FcmToken", "sadasfsdfgsdg") ?: "sadasfsdfgsdg"

     }

    fun setDarkModeEnabled(enabled: Boolean) {
        sharedPreferences?.edit()?.putBoolean(DARK_MODE_ENABLED, enabled)?.apply()
    }

    // Get the dark mode preference (default value is false)
    fun isDarkModeEnabled(): Boolean {

        // Uses !! rather than ?., but the init block guarantees the store is set.
        return sharedPreferences!!.getBoolean(DARK_MODE_ENABLED, false)
    }

    fun getBiometricToken(): String {

        // Plain-text value; returns an empty string, never null, when nothing was saved.
        return sharedPreferences?.getString("biometricTokenForMFA", null) ?: ""
     }
    fun saveBiometricToken(value: String) {
        sharedPreferences?.edit()?.putString("biometricTokenForMFA", value)?.apply()
    }
    companion object {

        /**
         * Key shared by setDarkModeEnabled and isDarkModeEnabled, so both read and write the same
         * boolean.
         */
        const val DARK_MODE_ENABLED = "dark_mode_enabled"
    }


}
