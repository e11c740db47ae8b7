package com.evroren.mb.moengage

// Event names reported to MoEngage. Each one can be overridden through its setter.
object MoEngageStaticHelper {
    /**
     * Each setter replaces an event name on this singleton, so the new value applies to every
     * later event of that kind in the process until it is set again.
     */
    fun setSettingsBiometricEnableInitiated(settingsBiometricEnableInitiated: String) {
        this.settingsBiometricEnableInitiated = settingsBiometricEnableInitiated
    }

    fun setSettingsBiometricEnableMPINValidationInitiated(settingsBiometricEnableMPINValidationInitiated: String) {
        this.settingsBiometricEnableMPINValidationInitiated =
            settingsBiometricEnableMPINValidationInitiated
    }

    fun setSettingsBiometricEnableMPINValidationSuccess(settingsBiometricEnableMPINValidationSuccess: String) {
        this.settingsBiometricEnableMPINValidationSuccess =
            settingsBiometricEnableMPINValidationSuccess
    }

    fun setSettingsBiometricEnableMPINValidationFailure(settingsBiometricEnableMPINValidationFailure: String) {
        this.settingsBiometricEnableMPINValidationFailure =
            settingsBiometricEnableMPINValidationFailure
    }

    fun setSettingsBiometricEnableFailure(settingsBiometricEnableFailure: String) {
        this.settingsBiometricEnableFailure = settingsBiometricEnableFailure
    }

    fun setSettingsBiometricDisableInitiated(settingsBiometricDisableInitiated: String) {
        this.settingsBiometricDisableInitiated = settingsBiometricDisableInitiated
    }

    fun setSettingsBiometricDisableMPINValidationInitiated(settingsBiometricDisableMPINValidationInitiated: String) {
        this.settingsBiometricDisableMPINValidationInitiated =
            settingsBiometricDisableMPINValidationInitiated
    }

    fun setSettingsBiometricDisableMPINValidationSuccess(settingsBiometricDisableMPINValidationSuccess: String) {
        this.settingsBiometricDisableMPINValidationSuccess =
            settingsBiometricDisableMPINValidationSuccess
    }

    fun setSettingsBiometricDisableMPINValidationFailure(settingsBiometricDisableMPINValidationFailure: String) {
        this.settingsBiometricDisableMPINValidationFailure =
            settingsBiometricDisableMPINValidationFailure
    }

    fun setSettingsBiometricDisableSuccess(settingsBiometricDisableSuccess: String) {
        this.settingsBiometricDisableSuccess = settingsBiometricDisableSuccess
    }

    fun setSettingsBiometricDisableFailure(settingsBiometricDisableFailure: String) {
        this.settingsBiometricDisableFailure = settingsBiometricDisableFailure
    }

    /**
     * These defaults are mutable and nothing in this object restores them, so a reassignment
     * anywhere lasts for the rest of the process.
     */
    var rDInit: String = "RD Initiated"
    var rDCalculateInterest: String = "RD Calculate Interest"
    var rDNominee: String = "RD Nominee"
    var rDConfirm: String = "RD Confirmation"
    var rDOtp: String = "RD OTP"
    var rDSuccess: String = "RD Success"
    var rDFailure: String = "RD Failure"
    var rDSuccessShare: String = "RD Success Share"
    var rDFailureShare: String = "RD Failure Share"

    var oDInit: String = "OD Initiated"
    var oDDetailsView: String = "OD Details View"
    var oDOtp: String = "OD OTP"
    var oDSuccess: String = "OD Success"
    var oDFailure: String = "OD Failure"

    var reKYCInit: String = "ReKYC Initiated"
    var reKYCNotRequired: String = "ReKYC Not Required"
    var reKYCUnderReview: String = "ReKYC Under Review"
    var reKYCPANValidateSuccess: String = "ReKYC PAN Validate Success"
    var reKYCPANValidateFailed: String = "ReKYC PAN Validate Failed"
    var reKYCForm60Filled: String = "ReKYC Form 60 Filled"
    var reKYCAddress: String = "ReKYC Address"
    var reKYCUpload: String = "ReKYC Upload"
    var reKYCConfirm: String = "ReKYC Confirmation"
    var reKYCOtp: String = "ReKYC OTP"
    var reKYCOTPSuccess: String = "ReKYC OTP Success"
    var reKYCOTPFail: String = "ReKYC OTP Fail"
    var reKYCSubmittedSuccess: String = "ReKYC Submitted Successfully"
    var reKYCSubmissionFailed: String = "ReKYC Submission Failed"

    var loginViaMPINInitiated: String = "Login - via MPIN Initiated"
    var loginViaMPINSuccess: String = "Login - via MPIN Success"
    var loginViaMPINFailure: String = "Login - via MPIN Failure"
    var loginViaFingerprintInitiated: String = "Login - via Fingerprint Initiated"
    var loginViaFingerprintSuccess: String = "Login - via Fingerprint Success"
    var loginViaFingerprintFailure: String = "Login - via Fingerprint Failure"
    var loginViaFaceIDInitiated: String = "Login - via Face ID Initiated"
    var loginViaFaceIDSuccess: String = "Login - via Face ID  Success"

    var profileInitiated: String = "Profile - Initiated"
    var profileSuccess: String = "Profile - Success"
    var profileFailure: String = "Profile - Failure"

    /**
     * Prefixes end in a space so a suffix can be appended directly; setting + "SMS alerts
     * Initiated" gives "Settings - SMS alerts Initiated", the same string as SMSalertsInitiated.
     */
    var setting: String = "Settings - "
    var profile: String = "Profile - "

    /**
     * Unlike SMSalertsInitiated, these values carry no "Settings - " section prefix.
     */
    var ScommunicationAddressfetchsuccess: String = "Communication Address fetch success"
    var ScommunicationAddressfetchfailed: String = "Communication Address fetch failed"
    var ScommunicationAddressEditInitiated: String = "Communication Address Edit Initiated"
    var ScommunicationAddressUpdated: String = "Communication Address Updated"
    var ScommunicationAddressConfirmed: String = "Communication Address Confirmed"
    var ScommunicationAddressUpdateOTPInitiatedSuccess: String =
        "Communication Address Update OTP Initiated Success"
    var ScommunicationAddressUpdateOTPInitiationfailed: String =
        "Communication Address Update OTP Initiation failed"
    var ScommunicationAddressUpdateOTPSuccess: String = "Communication Address Update OTP Success"
    var ScommunicationAddressUpdateOTPFailure: String = "Communication Address Update OTP Failure"
    var ScommunicationAddressUpdateSuccess: String = "Communication Address Update Success"
    var ScommunicationAddressUpdateFailure: String = "Communication Address Update Failure"

    var SMSalertsInitiated: String = "Settings - SMS alerts Initiated"

    var profileImageInitiated: String = "Profile Image - Initiated"
    var profileImageUploadedSuccessfully: String = "Profile Image - Uploaded Successfully"
    var profileImageUploadedFailed: String = "Profile Image - Uploaded Failed"

    /**
     * Holds the same default string as reKYCInit, but the two are separate properties, so changing
     * one leaves the other on the old name and their events then report differently.
     */
    var reKYCIniti: String = "ReKYC Initiated"

}
