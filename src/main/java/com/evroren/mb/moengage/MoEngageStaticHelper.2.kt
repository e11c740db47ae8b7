package com.evroren.mb.moengage

// Holds the string constants that name MoEngage analytics events.
object MoEngageStaticHelper {

    /**
     * Every property with a private setter can be changed only inside this object, and nothing
     * here reassigns one, so these names stay exactly as written for the life of the process. The
     * string, not the property name, is the event name that gets recorded. Renaming a property is
     * harmless, but editing a string splits the event into an old series and a new one.
     */
    var appInvoked = "App Invoked"
    private set
    var appInvokedSuccess = "App Invoked - Success"
    private set
    var appInvokedFailure = "App Invoked - Failure"
    private set
    var accountOpenInvoked = "Account Open - Invoked"
    private set
    var accountOpenSavingAccountInvoked = "Account Open - Saving Account Invoked"
    private set
    var accountOpenSavingAccountInvokedSuccess = "Account Open - Saving Account Invoked Success"
    private set
    var accountOpenSavingAccountInvokedFailure = "Account Open - Saving Account Invoked Failure"
    private set
    var accountOpenFDAccountInvoked = "Account Open - FD Account Invoked"
    private set
    var accountOpenFDAccountInvokedSuccess = "Account Open - FD Account Invoked Success"
    private set
    var accountOpenFDAccountInvokedFailure = "Account Open - FD Account Invoked Failure"
    private set
    var appRegistrationLanguageSelected = "App Registration - Language Selected"
    private set
    /**
     * This name contains an ampersand as literal text. Any consumer that builds markup or a query
     * string from event names has to handle it.
     */
    var appRegistrationTermsConditionInvoked =
        "App Registration - Terms & Condition Invoked"
    private set
    var appRegistrationTermsConditionInvokeSuccess =
        "App Registration - Terms & Condition Invoke Success"
    private set
    var appRegistrationTermsConditionInvokeFailure =
        "App Registration - Terms & Condition Invoke Failure"
    private set
    var appRegistrationInitiated = "App Registration - Initiated"
    private set
    var appRegistrationVMNFetchInitiated = "App Registration - VMN Fetch Initiated"
    private set
    var appRegistrationVMNFetchSuccess = "App Registration - VMN Fetch Success"
    private set
    var appRegistrationVMNFetchFailure = "App Registration - VMN Fetch Failure"
    private set
    var appRegistrationSIMBindingInitiated = "App Registration - SIM Binding Initiated"
    private set
    var appRegistrationSIMBindingSuccess = "App Registration - SIM Binding Success"
    private set
    var appRegistrationSIMBindingFailure = "App Registration - SIM Binding Failure"
    private set
    var appRegistrationCIFListFetchSuccess =
        "App Registration - CIF List Fetch Success"
    private set
    var appRegistrationCIFListFetchFailure =
        "App Registration - CIF List Fetch Failure"
    private set
    var appRegistrationCardDetailsSubmissionInitiated =
        "App Registration - Card Details Submission Initiated"
    private set
    var appRegistrationCardDetailsSubmissionSuccess =
        "App Registration - Card Details Submission Success"
    private set
    var appRegistrationCardDetailsSubmissionFailure =
        "App Registration - Card Details Submission Failure"
    private set
    var appRegistrationPersonalDetailsSubmissionInitiated =
        "App Registration - Personal Details Submission Initiated"
    private set
    var appRegistrationPersonalDetailsSubmissionSuccess =
        "App Registration - Personal Details Submission Success"
    private set
    var appRegistrationPersonalDetailsSubmissionFailure =
        "App Registration - Personal Details Submission Failure"
    private set

    var appRegistrationMPINCreationInitiated =
        "App Registration - MPIN Creation Initiated"
    private set
    var appRegistrationMPINCreationSuccess =
        "App Registration - MPIN Creation Success"
    private set
    var appRegistrationMPINCreationFailure =
        "App Registration - MPIN Creation Failure"
    private set
    var appRegistrationOTPInitiated =
        "App Registration - OTP Initiated"
    private set
    var appRegistrationOTPSuccess =
        "App Registration - OTP Success"
    private set
    var appRegistrationOTPFailure =
        "App Registration - OTP Failure"
    private set
    var appRegistrationSuccess = "App Registration - Success"
    private set
    var SupdatePersonalDetailsInitiated =
        "Update Personal Details Initiated"
    var ScommunicationAddressfetchsuccess =
        "Communication Address fetch success"
    var ScommunicationAddressfetchfailed =
        "Communication Address fetch failed"
    var ScommunicationAddressEditInitiated =
        "Communication Address Edit Initiated"
    var ScommunicationAddressUpdated =
        "Communication Address Updated"
    var ScommunicationAddressConfirmed =
        "Communication Address Confirmed"
    var ScommunicationAddressUpdateOTPInitiatedSuccess =
        "Communication Address Update OTP Initiated Success"
    var ScommunicationAddressUpdateOTPInitiationfailed =
        "Communication Address Update OTP Initiation failed"
    var ScommunicationAddressUpdateOTPSuccess =
        "Communication Address Update OTP Success"
    var ScommunicationAddressUpdateOTPFailure =
        "Communication Address Update OTP Failure"
    var ScommunicationAddressUpdateSuccess =
        "Communication Address Update Success"
    var ScommunicationAddressUpdateFailure =
        "Communication Address Update Failure"
    var SMSalertsInitiated =
        "Settings - SMS alerts Initiated"
    var UPISMSAlertUpdateInitiated =
        "Settings - UPI SMS Alert Update Initiated"
    var UPISMSAlertUpdateSuccess =
        "Settings - UPI SMS Alert Update Success"
    var UPISMSAlertUpdateFailure =
        "Settings - UPI SMS Alert Update Failure"
    var ShareAccountDetailsInitiated =
        "Profile - Share Account Details Initiated"
    var ShareAccountDetailsSuccess =
        "Profile - Share Account Details Success"
    var ShareAccountDetailsfailed =
        "Profile - Share Account Details failed"
    /**
     * These two names have no area prefix, unlike most names in this object.
     */
    var eventSMSAlert = "SMS Alert"
    var eventPersonalDetailsUpdate = "Personal Details Update"
    var gstPaymentInit = "GST  - Payment Initiated"
    var gstPaymentConfirmed = "GST  - Payment Confirmed"
    var gstPaymentOtpInitSuccess = "GST  - Payment OTP Initiated Success"
    var gstPaymentOtpInitFailed = "GST  - Payment OTP Initiation failed"
    var gstPaymentOtpSuccess = "GST  - Payment OTP Success"
    var gstPaymentOtpFailure = "GST  - Payment OTP Failure"
    var gstPaymentSuccess = "GST  - Payment Success"
    var gstPaymentFailure = "GST  - Payment Failure"
    var gstTransHistoryInit = "GST  - Transaction history Initiated"
    var gstTransListFetchSuccess = "GST - Transaction list fetch success"
    var gstTransListFetchFailed = "GST - Transaction list fetch failed"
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
    /**
     * This name uses "interestCertificate" without a space, while the rest of the group uses
     * "Interest Certificate". A match on the shared prefix leaves this event out.
     */
    var interestCertificateInit = "interestCertificate - Initiated"
    var InterestCertificateInitSucc = "Interest Certificate - Initiation Success"
    /**
     * The leading space is part of the event name. A report that filters on the text without it
     * will not match these events.
     */
    var InterestCertificateInitFail = " Interest Certificate - Initiation Failed"
    var InterestCertificateDownloadInit = "Interest Certificate - Download Initiated"
    var InterestCertificateDownloadSucc = "Interest Certificate - Download Success"
    var InterestCertificateDownloadFail = "Interest Certificate - Download Failed"
    var InterestCertificateSendEmailInit = "Interest Certificate - Send Email Initiated"
    var InterestCertificateSendEmailSucc = "Interest Certificate - Send Email Success"
    /**
     * This name begins with a space, while its sibling events in this group do not.
     */
    var InterestCertificateSendEmailFail = " Interest Certificate - Send Email Failed"
    /**
     * This name has no dash and has two spaces before "Initiated", so it does not follow the "Form
     * 15 GH - " pattern of the names below it.
     */
    var form15GHInit = "Form 15 GH  Initiated"
    /**
     * This name begins with a space, so it does not share an exact prefix with the other Form 15
     * GH names.
     */
    var form15GHInitSucc = " Form 15 GH - Initiation Success"
    var form15GHInitFail = "Form 15 GH - Initiation Failed"
    /**
     * This name also begins with a space.
     */
    var form15GHSubmissionSucc = " Form 15 GH - Submission Success"
    var form15GHSubmissionFail = "Form 15 GH - Submission Failed"
    var homeLoanCertificateInit = "Home Loan Certificate - Initiated"
    var homeLoanCertificateInitSucc = "Home Loan Certificate - Initiation Success"
    var homeLoanCertificateInitFail = "Home Loan Certificate - Initiation Failed"
    var homeLoanCertificateDownloadInit = "Home Loan Certificate - Download Initiated"
    var homeLoanCertificateDownloadSucc = "Home Loan Certificate - Download Success"
    var homeLoanCertificateDownloadFail = "Home Loan Certificate - Download Failed"
    var homeLoanCertificateSendEmailInit = "Home Loan Certificate - Send Email Initiated"
    var homeLoanCertificateSendEmailSucc = "Home Loan Certificate - Send Email Success"
    var homeLoanCertificateSendEmailFail = "Home Loan Certificate - Send Email Failed"
    var settingsEmailUpdateInit = "Settings - Email Update Initiated"
    var settingsEmailSelFromDevice = "Settings - Email Selected From Device"
    var settingsNewEmailAddressadded = "Settings - New Email Address added"
    var settingsEmailUpdateVerificationLinkSentSucc =
        "Settings - Email Update Verification Link Sent Success"
    var settingsEmailUpdateVerificationLinkSentFail =
        "Settings - Email Update Verification Link Sent Failed"
    var settingsEmailUpdateSucc = "Settings - Email Update Success"
    var settingsEmailUpdateFail = "Settings - Email Update Failure"
    var vKYCInit = "VKYC - Initiated"
    var vKYCConsentProvided = "VKYC - Consent provided"
    var vKYCLinkInvokedSucc = "VKYC - Link invoked successfully"
    var vKYCLinkInvokedFail = "VKYC - Link invoked failed"
    var vKYCSucc = "VKYC - Success"
    var vKYCFails = "VKYC - Fails"
    /**
     * This name has no area prefix or dash.
     */
    var reKYCIniti = "ReKYC Initiated"
    var appVersionUpdateInit = "App Version Update Initiated"
    private set
    var aePSTranEnableDisableInit = "AePS Transaction Enable / Disable Initiated"
    private set
    var aePSTranOTPInitSucc = "AePS Transaction - OTP Initiated Success"
    private set
    var aePSTranOTPInitFail = "AePS Transaction - OTP Initiation failed"
    private set
    var aePSTranOTPSucc = "AePS Transaction - OTP Success"
    private set
    var aePSTranOTPFail = "AePS Transaction - OTP Failure"
    private set
    var aePSTranSucc = "AePS Transaction - Success"
    private set
    var aePSTranFail = "AePS Transaction - Failure"
    private set
    var branchLocatorInit = "Branch Locator - Initiated"
    var branchLocatorNearbyBranchFetchedSucc =
        "Branch Locator - Nearby Branch Fetched Success"
    var branchLocatorNearbyBranchFetchFail =
        "Branch Locator - Nearby Branch Fetch Failed"
    /**
     * This name begins with a space, unlike every other Branch Locator name.
     */
    var branchLocatorSearchInit = " Branch Locator - Search Initiated"
    var branchLocatorSearchSucc = "Branch Locator - Search Success"
    var branchLocatorSearchFail = "Branch Locator - Search Failed"
    var branchLocatorCallInit = "Branch Locator - Call Initiated"
    private set
    var branchLocatorCallSucc = "Branch Locator - Call Success"
    private set
    var branchLocatorCallFail = "Branch Locator - Call Failed"
    private set
    var branchLocatorNavigationInit = "Branch Locator - Navigation Initiated"
    private set
    var branchLocatorNavigationSucc = "Branch Locator - Navigation Success"
    private set
    var branchLocatorNavigationFail = "Branch Locator - Navigation Failed"
    private set
    var cKYCCopySucc = "CKYC - Copy Success"
    var acFreezeInit = "Account Freeze - Initiated"
    private set
    var acFreezeSuccess = "Account Freeze - Success"
    private set
    var acFreezeFailed = "Account Freeze - Failed"
    private set
    var acUnfreezeInit = "Account Unfreeze - Initiated"
    private set
    /**
     * This name begins with a space, while the other Account Freeze and Unfreeze names do not.
     */
    var acUnfreezeSucc = " Account Unfreeze - Success"
    private set
    var acUnfreezeFail = "Account Unfreeze - Failed"
    private set
    var tDSCertifInit = "TDS Certificate - Initiated"
    var tDSCertifInitSucc = "TDS Certificate - Initiation Success"
    var tDSCertificateInitFail = "TDS Certificate - Initiation Failed"
    var tDSCertifDownloadSucc = "TDS Certificate - Download Success"
    var tDSCertifDownloadFail = "TDS Certificate - Download Failed"
    var tDSCertifSendEmailSucc = "TDS Certificate - Send Email Success"
    var tDSCertifSendEmailFail = "TDS Certificate - Send Email Failed"



}
