package com.evroren.mb.moengage

/**
 * Holds fixed name strings, one property per name. Every property is a private var, so only code
 * inside this object can read or reassign it. Because an object is initialised once per process, a
 * reassignment stays in effect for the rest of the process and is seen by every later use. No
 * value refers to another, so reordering the declarations does not change any initial value.
 */
object MoEngageStaticHelper {

    /**
     * Names in this block all start with "key". The text is matched character for character, so
     * case and spacing matter. For example, "Closure Amount" and "Deposit amount" capitalise the
     * second word differently, and each must be kept exactly as written.
     */
    private var keyCif = "CIF"
    private var keyDepositACNumber = "Deposit AC Number"
    private var keyDepositType = "DepositType"
    private var keyDepositAmount = "Deposit amount"
    private var keyRateOfInterest = "Rate of interest"
    private var keyMaturityDate = "Maturity date"
    private var keyAccountType = "Account type"
    private var keyInterestPayout = "Interest payout"
    private var keyTenure = "Tenure"
    private var keyStatus = "Status"
    private var keyInstallmentAmount = "Installment amount"
    private var keyInstallmentDate = "Installment date"
    private var keyClosureAmount= "Closure Amount"
    /**
     * "AccountNumber", "A/c number" (keyAccNumber) and "Account Number" (keyAccNo) are three
     * distinct strings. Merging them into one value would change at least two of the names.
     */
    private var keyAccountNumber="AccountNumber"
    private var keyChequeCount="Cheque Count"
    private var keyStatementPeriod="Statement Period"
    private var keyStatementFilter="Statement Filter"
    private var keyAction="Action"
    private var keyPeriod="Period"
    private var keyForm60="Form60"
    private var keyPANAdded="PANAdded"
    private var keyPermAddressChanged="PermAddressChanged"
    private var keyCommAddressChanged="CommAddressChanged"
    private var keyType="Type"
    /**
     * "CustomerId" and "CIF" (keyCif) are separate values with no link between them in this
     * object.
     */
    private var keyCustomerID="CustomerId"
    private var keyLanguageSelected = "Language Selected"
    private var keyNameOnAccount="Name on A/c"
    private var keyAccNumber="A/c number"
    private var keyBankName="Bank name"
    private var keyIFSC="IFSC code"
    private var keyTransferType="Transfer type"
    private var keyDateTime="Date & time"
    private var keyAmount="Amount"
    private var keyRemarks="Remarks"
    private var keyLoanAccountNo="Loan Account No"
    private var keyAccNo="Account Number"
    private var keyYear= "Year"
    private var keyExcludeSavAccount="ExcludeSavAccount"
    private var keyFormType="Form Type"
    private var keyAssessed="Assessed"
    private var keyAssessmentYear="Assessment Year"
    private var keyDepositIncome="DepositIncome"
    private var keyTotalIncome="Total Income"
    private var keyNumberofFormsubmitted="Number of Form submitted"
    private var keyOtherBankamount="Other Bank amount"
    private var keyNewStatus="New Status"
    private var keyCity="City"
    private var keyState="State"
    private var keyPIN= "PIN"
    private var keyQuarter="Quarter"



    /**
     * From here the values are grouped by flow. Most flows have an "Initiated" name followed by
     * "Success" and "Failure" outcomes, sometimes with OTP, confirmation or share steps between
     * them. "Deposit&OD" has no spaces around the ampersand.
     */
    private var depositODHomeInit = "Deposit&OD Home Initiated"

    private var fDInit = "FD Initiated"
    private var fDCalculateInterest = "FD Calculate Interest"
    private var fDNominee = "FD Nominee"
    private var fDConfirm = "FD Confirmation"
    private var fDOtp = "FD OTP"
    private var fDSuccess = "FD Success"
    private var fDFailure = "FD Failure"
    private var fDSuccessShare = "FD Success Share"
    private var fDFailureShare = "FD Failure Share"

    private var rDInit = "RD Initiated"
    private var rDCalculateInterest = "RD Calculate Interest"
    private var rDNominee = "RD Nominee"
    private var rDConfirm = "RD Confirmation"
    private var rDOtp = "RD OTP"
    private var rDSuccess = "RD Success"
    private var rDFailure = "RD Failure"
    private var rDSuccessShare = "RD Success Share"
    private var rDFailureShare = "RD Failure Share"

    private var tSFDInit = "TSFD Initiated"
    private var tSFDPANNotAvail = "TSFD PAN Not Available"
    private var tSFDLimitNotAvail = "TSFD Limit Not Available"
    private var tSFDCalculateInterest = "TSFD Calculate Interest"
    private var tSFDNominee = "TSFD Nominee"
    private var tSFDConfirm = "TSFD Confirmation"
    private var tSFDOtp = "TSFD OTP"
    private var tSFDSuccess = "TSFD Success"
    private var tSFDFailure = "TSFD Failure"
    private var tSFDSuccessShare = "TSFD Success Share"
    private var tSFDFailureShare = "TSFD Failure Share"

    private var oDInit = "OD Initiated"
    private var oDDetailsView = "OD Details View"
    private var oDOtp = "OD OTP"
    private var oDSuccess = "OD Success"
    private var oDFailure = "OD Failure"

    /**
     * This value has no FD or RD in its text. The FD and RD close flows below each have their own
     * "Details View" name.
     */
    private var closeDepositInit = "Close Deposit Initiated"

    private var closeFDDetailsView = "Close FD Details View"
    private var closeFD = "Close FD"
    private var closeFDViewODDetails = "Close FD View OD Details"
    private var closeFDRedirectODPage = "Close FD Redirect OD page"
    private var closeFDConfirm = "Close FD Confirmation"
    private var closeFDOtp = "Close FD OTP"
    private var closeFDSuccess = "Close FD Success"
    private var closeFDFailure = "Close FD Failure"
    private var closeFDSuccessShare = "Close FD Success Share"
    private var closeFDFailureShare = "Close FD Failure Share"

    private var closeRDDetailsView = "Close RD Details View"
    private var closeRD = "Close RD"
    private var closeRDConfirm = "Close RD Confirmation"
    private var closeRDOtp = "Close RD OTP"
    private var closeRDSuccess = "Close RD Success"
    private var closeRDFailure = "Close RD Failure"
    private var closeRDSuccessShare = "Close RD Success Share"
    private var closeRDFailureShare = "Close RD Failure Share"

    private var chequeServicesInit = "Cheque Services Initiated"

    private var chequeServicesNewCBInit = "Cheque Services New CB Initiated"
    private var chequeServicesNewCBOTP = "Cheque Services New CB OTP"
    private var chequeServicesNewCBSuccess = "Cheque Services New CB Success"
    private var chequeServicesNewCBFailure = "Cheque Services New CB Failure"

    private var chequeServicesStopCPInit = "Cheque Services Stop CP Initiated"
    private var chequeServicesStopCPOTP = "Cheque Services Stop CP OTP"
    private var chequeServicesStopCPSuccess = "Cheque Services Stop CP Success"
    private var chequeServicesStopCPFailure = "Cheque Services Stop CP Failure"


    /**
     * Each statement action has a base name ("Generated", "Downloaded", "Email") plus separate
     * Success and Failure names. The base name is a distinct string, not a prefix that is added to
     * the outcomes. The email outcomes use "Emailed", while the base name uses "Email".
     */
    private var statementInit = "Statement Initiated"
    private var statementGenerated = "Statement Generated"
    private var statementGeneratedSuccess = "Statement Generated Success"
    private var statementGeneratedFailure = "Statement Generated Failure"
    private var statementDownloaded = "Statement Downloaded"
    private var statementDownloadedSuccess = "Statement Downloaded Success"
    private var statementDownloadedFailure = "Statement Downloaded Failure"
    private var statementEmail = "Statement Email"
    private var statementEmailedSuccess = "Statement Emailed Success"
    private var statementEmailedFailure = "Statement Emailed Failure"

    private var cardServiceInit = "Card Service Initiated"
    private var cardServiceNoCard = "Card Service No Card"

    private var cardServiceCardViewInit = "Card Service Card View Initiated"
    private var cardServiceCardViewSuccess = "Card Service Card View Success"
    private var cardServiceCardViewFailure = "Card Service Card View Failure"

    private var cardServiceCopyInit = "Card Service Copy Initiated"
    private var cardServiceCopySuccess = "Card Service Copy Success"
    private var cardServiceCopyFailure = "Card Service Copy Failure"

    private var cardServiceCVVViewInit = "Card Service CVV View Initiated"
    private var cardServiceCVVViewSuccess = "Card Service CVV View Success"
    private var cardServiceCVVViewFailure = "Card Service CVV View Failure"

    private var cardServiceFreezeInit = "Card Service Freeze Initiated"
    private var cardServiceFreezeSuccess = "Card Service Freeze Success"
    private var cardServiceFreezeFailure = "Card Service Freeze Failure"

    private var cardServiceUnfreezeInit = "Card Service Unfreeze Initiated"
    private var cardServiceUnfreezeSuccess = "Card Service Unfreeze Success"
    private var cardServiceUnfreezeFailure = "Card Service Unfreeze Failure"

    private var cardServiceChangePINInit = "Card Service Change PIN Initiated"
    private var cardServiceChangePINOTP = "Card Service Change PIN OTP"
    private var cardServiceChangePINSuccess = "Card Service Change PIN Success"
    private var cardServiceChangePINFailure = "Card Service Change PIN Failure"

    private var cardServiceBlockCardInit = "Card Service Block Card Initiated"
    private var cardServiceBlockCardOTP = "Card Service Block Card OTP"
    private var cardServiceBlockCardServiceSuccess = "Card Service Block Card Service uccess"
    private var cardServiceBlockCardFailure = "Card Service Block Card Failure"

    private var cardServiceManageTransInit = "Card Service Manage Trans Initiated"
    private var cardServiceManageTransOTP = "Card Service Manage Trans OTP"
    private var cardServiceManageTransSuccess = "Card Service Manage Trans Success"
    private var cardServiceManageTransFailure = "Card Service Manage Trans Failure"


    private var closeAccStatementInit = "Close Acc Statement Initiated"
    private var closeAccStatementDetailsSuccess = "Close Acc Statement Details Success"
    private var closeAccStatementDetailsFailure = "Close Acc Statement Details Failure"
    private var closeAccStatementDowldSuccess = "Close Acc Statement Dowld Success"
    private var closeAccStatementDowldFailure = "Close Acc Statement Dowld Failure"

    private var fraudReportingInit = "Fraud Reporting Initiated"
    private var fraudReportingTranFetchSuccess = "Fraud Reporting Tran Fetch Success"
    private var fraudReportingTranFetchFailure = "Fraud Reporting Tran Fetch Failure"
    private var fraudReportingTranDetails = "Fraud Reporting Tran Details"
    private var fraudReportingSuccess = "Fraud Reporting Success"
    private var fraudReportingFailure = "Fraud Reporting Failure"

    /**
     * This flow does not use the plain Success/Failure pair. Its outcomes read "Validate Failed",
     * "OTP Fail", "Submitted Successfully" and "Submission Failed". A name built by appending
     * "Success" or "Failure" would match none of these.
     */
    private var reKYCInit = "ReKYC Initiated"
    private var reKYCNotRequired = "ReKYC Not Required"
    private var reKYCUnderReview = "ReKYC Under Review"
    private var reKYCPANValidateSuccess = "ReKYC PAN Validate Success"
    private var reKYCPANValidateFailed = "ReKYC PAN Validate Failed"
    private var reKYCForm60Filled = "ReKYC Form 60 Filled"
    private var reKYCAddress = "ReKYC Address"
    private var reKYCUpload = "ReKYC Upload"
    private var reKYCConfirm = "ReKYC Confirmation"
    private var reKYCOtp = "ReKYC OTP"
    private var reKYCOTPSuccess = "ReKYC OTP Success"
    private var reKYCOTPFail = "ReKYC OTP Fail"
    private var reKYCSubmittedSuccess = "ReKYC Submitted Successfully"
    private var reKYCSubmissionFailed = "ReKYC Submission Failed"
    
    /**
     * From here the names put " - " (space, dash, space) between the area and the step. The
     * deposit, cheque, card and statement groups above use plain spaces. Only these dashed names
     * can be rebuilt from an "Area - " prefix such as setting or profile.
     */
    private var appInvoked = "App Invoked"
    private var appInvokedSuccess = "App Invoked - Success"
    private var appInvokedFailure = "App Invoked - Failure"

    private var accountOpenInvoked = "Account Open - Invoked"

    private var accountOpenSavingAccountInvoked = "Account Open - Saving Account Invoked"

    private var accountOpenSavingAccountInvokedSuccess = "Account Open - Saving Account Invoked Success"

    private var accountOpenSavingAccountInvokedFailure = "Account Open - Saving Account Invoked Failure"

    private var accountOpenFDAccountInvoked = "Account Open - FD Account Invoked"

    private var accountOpenFDAccountInvokedSuccess = "Account Open - FD Account Invoked Success"

    private var accountOpenFDAccountInvokedFailure = "Account Open - FD Account Invoked Failure"

    private var appRegistrationLanguageSelected = "App Registration - Language Selected"

    private var appRegistrationTermsConditionInvoked = "App Registration - Terms & Condition Invoked"

    private var appRegistrationTermsConditionInvokeSuccess = "App Registration - Terms & Condition Invoke Success"

    private var appRegistrationTermsConditionInvokeFailure = "App Registration - Terms & Condition Invoke Failure"

    private var appRegistrationInitiated = "App Registration - Initiated"

    private var appRegistrationVMNFetchInitiated = "App Registration - VMN Fetch Initiated"

    private var appRegistrationVMNFetchSuccess = "App Registration - VMN Fetch Success"

    private var appRegistrationVMNFetchFailure = "App Registration - VMN Fetch Failure"

    private var appRegistrationSIMBindingInitiated = "App Registration - SIM Binding Initiated"

    private var appRegistrationSIMBindingSuccess = "App Registration - SIM Binding Success"

    private var appRegistrationSIMBindingFailure = "App Registration - SIM Binding Failure"

    private var appRegistrationCIFListFetchSuccess = "App Registration - CIF List Fetch Success"

    private var appRegistrationCIFListFetchFailure = "App Registration - CIF List Fetch Failure"

    private var appRegistrationCardDetailsSubmissionInitiated = "App Registration - Card Details Submission Initiated"

    private var appRegistrationCardDetailsSubmissionSuccess = "App Registration - Card Details Submission Success"

    private var appRegistrationCardDetailsSubmissionFailure = "App Registration - Card Details Submission Failure"

    private var appRegistrationPersonalDetailsSubmissionInitiated = "App Registration - Personal Details Submission Initiated"

    private var appRegistrationPersonalDetailsSubmissionSuccess = "App Registration - Personal Details Submission Success"

    private var appRegistrationPersonalDetailsSubmissionFailure = "App Registration - Personal Details Submission Failure"

    private var appRegistrationMPINCreationInitiated = "App Registration - MPIN Creation Initiated"

    private var appRegistrationMPINCreationSuccess = "App Registration - MPIN Creation Success"

    private var appRegistrationMPINCreationFailure = "App Registration - MPIN Creation Failure"

    private var appRegistrationOTPInitiated = "App Registration - OTP Initiated"

    private var appRegistrationOTPSuccess = "App Registration - OTP Success"

    private var appRegistrationOTPFailure = "App Registration - OTP Failure"

    private var appRegistrationSuccess = "App Registration - Success"

    private var loginInvoked = "Login - Invoked"

    private var loginLanguage = "Login - Language"

    private var loginViaMPINInitiated = "Login - via MPIN Initiated"

    private var loginViaMPINSuccess = "Login - via MPIN Success"

    private var loginViaMPINFailure = "Login - via MPIN Failure"

    private var loginViaFingerprintInitiated = "Login - via Fingerprint Initiated"

    private var loginViaFingerprintSuccess = "Login - via Fingerprint Success"

    private var loginViaFingerprintFailure = "Login - via Fingerprint Failure"

    /**
     * The Initiated name has a single space before "Initiated". The Success and Failure names
     * below have two spaces after "Face ID", so the three do not share one exact stem.
     */
    private var loginViaFaceIDInitiated = "Login - via Face ID Initiated"

    private var loginViaFaceIDSuccess = "Login - via Face ID  Success"

    private var loginViaFaceIDFailure = "Login - via Face ID  Failure"

    private var loginPageForgotMPINInitiated = "Login Page - Forgot MPIN Initiated"

    private var loginPageForgotMPINSuccess = "Login Page - Forgot MPIN Success"

    private var loginPageForgotMPINFailure = "Login Page - Forgot MPIN Failure"

    /**
     * "Register here" is written with a space inside it, although the property name joins the two
     * words.
     */
    private var loginPageRegisterhereInvoked = "Login Page - Register here Invoked"

    private var loginPageRegisterhereSuccess = "Login Page - Register here Success"

    private var loginPageRegisterhereFailure = "Login Page - Register here Failure"

    private var loginPageEnableBiometricInitiated = "Login Page - Enable biometric Initiated"

    private var loginPageEnableBiometricSubmitted = "Login Page - Enable biometric Submitted"

    private var loginPageEnableBiometricSuccess = "Login Page - Enable biometric Success"

    private var loginPageEnableBiometricFailure = "Login Page - Enable biometric Failure"

    /**
     * Each Settings flow has an outer Initiated/Success/Failure set. Where an MPIN or OTP check
     * sits inside the flow, it adds its own inner Initiated/Success/Failure set.
     */
    private var settingsChangeMPINInitiated = "Settings - Change MPIN Initiated"

    private var settingsChangeMPINOTPInitiated = "Settings - Change MPIN OTP Initiated"

    private var settingsChangeMPINOTPSuccess = "Settings - Change MPIN OTP Success"

    private var settingsChangeMPINOTPFailure = "Settings - Change MPIN OTP Failure"

    private var settingsChangeMPINSuccess = "Settings - Change MPIN Success"

    private var settingsChangeMPINFailure = "Settings - Change MPIN Failure"

    private var settingsForgotMPINInitiated = "Settings - Forgot MPIN Initiated"

    private var settingsForgotMPINSuccess = "Settings - Forgot MPIN Success"

    private var settingsForgotMPINFailure = "Settings - Forgot MPIN Failure"

    private var settingsBiometricEnableInitiated = "Settings - Biometric Enable Initiated"

    private var settingsBiometricEnableMPINValidationInitiated = "Settings - Biometric Enable MPIN Validation Initiated"

    private var settingsBiometricEnableMPINValidationSuccess = "Settings - Biometric Enable MPIN Validation Success"

    private var settingsBiometricEnableMPINValidationFailure = "Settings - Biometric Enable MPIN Validation Failure"

    private var settingsBiometricEnableSuccess = "Settings - Biometric Enable Success"

    private var settingsBiometricEnableFailure = "Settings - Biometric Enable Failure"

    /**
     * All Biometric Disable names have two spaces after "Disable". So setting + "Biometric Disable
     * Initiated" (one space) does not equal this value, while setting + "Biometric Disable
     * Initiated" (two spaces) does.
     */
    private var settingsBiometricDisableInitiated = "Settings - Biometric Disable  Initiated"

    private var settingsBiometricDisableMPINValidationInitiated = "Settings - Biometric Disable  MPIN Validation Initiated"

    private var settingsBiometricDisableMPINValidationSuccess = "Settings - Biometric Disable  MPIN Validation Success"

    private var settingsBiometricDisableMPINValidationFailure = "Settings - Biometric Disable  MPIN Validation Failure"

    private var settingsBiometricDisableSuccess = "Settings - Biometric Disable  Success"

    private var settingsBiometricDisableFailure = "Settings - Biometric Disable  Failure"

    private var profileInitiated = "Profile - Initiated"

    private var profileSuccess = "Profile - Success"

    private var profileFailure = "Profile - Failure"

    /**
     * Prefix ends in a space after the dash. For example, setting + "Change MPIN Initiated" gives
     * "Settings - Change MPIN Initiated", the same text as settingsChangeMPINInitiated. The result
     * matches only when the suffix is copied exactly.
     */
    private var setting = "Settings - "

    /**
     * Same form as setting. For example, profile + "Initiated" gives "Profile - Initiated", equal
     * to profileInitiated. profile + "Success" gives "Profile - Success", equal to profileSuccess.
     */
    private var profile = "Profile - "
}
