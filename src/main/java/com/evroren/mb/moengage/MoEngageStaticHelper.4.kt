package com.evroren.mb.moengage

import com.moengage.core.Properties

/**
 * Event-name constants for the MoEngage analytics events of the RD, OD, ReKYC, login,
 * profile and loan details flows.
 */
object MoEngageStaticHelper {

      /**
       * Each read builds a new Properties, so attributes added through one access are not seen
       * through another. Keep the instance in a local before adding attributes and tracking it.
       */
      val properties: Properties
        get() {
            return Properties()
        }

    /**
     * These are var members of a singleton, so assigning one changes the name every later caller
     * sends. The strings are the event names as sent to MoEngage. Editing the text, including its
     * spacing or case, records the event under a different name.
     */
    var rDInit = "RD Initiated"

    var rDCalculateInterest = "RD Calculate Interest"

    var rDNominee = "RD Nominee"

    var rDConfirm = "RD Confirmation"

    var rDOtp = "RD OTP"

    var rDSuccess = "RD Success"

    var rDFailure = "RD Failure"

    var rDSuccessShare = "RD Success Share"

    var rDFailureShare = "RD Failure Share"

    var oDInit = "OD Initiated"

    var oDDetailsView = "OD Details View"

    var oDOtp = "OD OTP"

    var oDSuccess = "OD Success"

    var oDFailure = "OD Failure"

    var reKYCForm60Filled = "ReKYC Form 60 Filled"

    var reKYCAddress = "ReKYC Address"

    var reKYCConfirm = "ReKYC Confirmation"

    var loginInvoked = "Login - Invoked"

    var loginLanguage = "Login - Language"

    var loginViaMPINInitiated = "Login - via MPIN Initiated"

    var loginViaMPINSuccess = "Login - via MPIN Success"

    var loginViaMPINFailure = "Login - via MPIN Failure"

    var loginViaFingerprintInitiated = "Login - via Fingerprint Initiated"

    var loginViaFingerprintSuccess = "Login - via Fingerprint Success"

    var loginViaFingerprintFailure = "Login - via Fingerprint Failure"

    var loginViaFaceIDInitiated = "Login - via Face ID Initiated"

    var loginViaFaceIDSuccess = "Login - via Face ID  Success"

    var loginViaFaceIDFailure = "Login - via Face ID  Failure"

    var loginPageForgotMPINInitiated = "Login Page - Forgot MPIN Initiated"

    var loginPageForgotMPINSuccess = "Login Page - Forgot MPIN Success"

    var loginPageForgotMPINFailure = "Login Page - Forgot MPIN Failure"

    var loginPageRegisterhereInvoked = "Login Page - Register here Invoked"

    var loginPageRegisterhereSuccess = "Login Page - Register here Success"

    var loginPageRegisterhereFailure = "Login Page - Register here Failure"

    var loginPageEnableBiometricInitiated = "Login Page - Enable biometric Initiated"

    var loginPageEnableBiometricSubmitted = "Login Page - Enable biometric Submitted"

    var loginPageEnableBiometricSuccess = "Login Page - Enable biometric Success"

    var loginPageEnableBiometricFailure = "Login Page - Enable biometric Failure"

    var profileInitiated = "Profile - Initiated"

    var profileSuccess = "Profile - Success"

    var profileFailure = "Profile - Failure"

    /**
     * Ends in " - ", so on its own it names no complete event. Appending text gives the full name,
     * e.g. "Profile - Edit".
     */
    var profile = "Profile - "

    var loanDetailsInit = "Loan Details - Initiated"

    var loanDetailsDetailsFetchSuccessfully = "Loan Details - Details Fetch Successfully"

    var loanDetailsDetailsFetchFailed = "Loan Details - Details Fetch failed"

    var loanDetailsDocumentDownloadInit = "Loan Details - Document Download Initiated"

    var loanDetailsDocumentDownloadSuccess = "Loan Details - Document Download Success"

    var loanDetailsDocumentDownloadFail = "Loan Details - Document Download Fail"

    var loanDetailsQRDownloadedSuccessfully = "Loan Details - QR Downloaded Successfully"

    var loanDetailsQRDownloadedFailed = "Loan Details - QR Downloaded failed"

    var loanDetailsQRSharedSuccessfully = "Loan Details - QR Shared Successfully"

    var loanDetailsQRSharedFailed = "Loan Details - QR Shared failed"

    var profileImageInitiated = "Profile Image - Initiated"

    var profileImageUploadedSuccessfully = "Profile Image - Uploaded Successfully"

    var profileImageUploadedFailed = "Profile Image - Uploaded Failed"

}
