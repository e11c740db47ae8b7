/*
 * Keeps the app's analytics event names, and a group of other fixed strings whose names start with
 * key, in one object for the whole process, and sends events through
 * MoEAnalyticsHelper.trackEvent. A caller reads a name from a property and builds attributes,
 * either on a new Properties from getProperties() or the properties getter, or as a JSONObject. It
 * then calls trackEvent, trackEventJson or trackEventNoProperties, and all three end in the same
 * MoEAnalyticsHelper.trackEvent call. The names are shared mutable state, so a setXxx call or a
 * direct assignment changes the name that every later event in the process sends. A rename must
 * therefore happen before the events that should carry the new name.
 */
package com.evroren.mb.moengage

import android.content.Context
import com.evroren.mb.tranction.Logges
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds fixed name strings, one property per name. Every property is a var that any code can read;
 * most can also be reassigned from anywhere, and the setXxx functions below reassign one name each.
 * Because an object is initialised once per process, a reassignment stays in effect for the rest of
 * the process and is seen by every later use. No value refers to another, so reordering the
 * declarations does not change any initial value.
 *
 * Single process-wide instance. get() returns this same object, so state set through either
 * reference is shared.
 */
object MoEngageStaticHelper {

    /**
     * None of the key strings contains the " - " separator that many event names use. Several
     * describe the same thing in different forms: keyAccountNumber is "AccountNumber",
     * keyAccNumber is "A/c number" and keyAccNo is "Account Number". A caller that needs one exact
     * text must pick that exact property, not a similar-looking one.
     */
    var keyCif = "CIF"
    var keyDepositACNumber = "Deposit AC Number"
    var keyDepositType = "DepositType"
    var keyDepositAmount = "Deposit amount"
    var keyRateOfInterest = "Rate of interest"
    var keyMaturityDate = "Maturity date"
    var keyAccountType = "Account type"
    var keyInterestPayout = "Interest payout"
    var keyTenure = "Tenure"
    var keyStatus = "Status"
    var keyInstallmentAmount = "Installment amount"
    var keyInstallmentDate = "Installment date"
    var keyClosureAmount= "Closure Amount"
    var keyAccountNumber="AccountNumber"
    var keyChequeCount="Cheque Count"
    var keyStatementPeriod="Statement Period"
    var keyStatementFilter="Statement Filter"
    var keyAction="Action"
    var keyPeriod="Period"
    var keyForm60="Form60"
    var keyPANAdded="PANAdded"
    var keyPermAddressChanged="PermAddressChanged"
    var keyCommAddressChanged="CommAddressChanged"
    var keyType="Type"
    var keyCustomerID="CustomerId"
    var keyLanguageSelected = "Language Selected"
    var keyNameOnAccount="Name on A/c"
    var keyAccNumber="A/c number"
    var keyBankName="Bank name"
    var keyIFSC="IFSC code"
    var keyTransferType="Transfer type"
    var keyDateTime="Date & time"
    var keyAmount="Amount"
    var keyRemarks="Remarks"
    var keyLoanAccountNo="Loan Account No"
    var keyAccNo="Account Number"
    var keyYear= "Year"
    var keyExcludeSavAccount="ExcludeSavAccount"
    var keyFormType="Form Type"
    var keyAssessed="Assessed"
    var keyAssessmentYear="Assessment Year"
    var keyDepositIncome="DepositIncome"
    var keyTotalIncome="Total Income"
    var keyNumberofFormsubmitted="Number of Form submitted"
    var keyOtherBankamount="Other Bank amount"
    var keyNewStatus="New Status"
    var keyCity="City"
    var keyState="State"
    var keyPIN= "PIN"
    var keyQuarter="Quarter"



    /**
     * No other name in this object begins with "Deposit&OD". The ampersand has no spaces around
     * it, unlike the "Date & time" of keyDateTime, so any code that compares against this text
     * must copy it exactly.
     */
    var depositODHomeInit = "Deposit&OD Home Initiated"

    /**
     * The FD and RD groups use the same nine suffixes, from "Initiated" to "Failure Share", so the
     * two sets differ only in their leading word. For example, fDOtp is "FD OTP" and rDOtp is "RD
     * OTP".
     */
    var fDInit = "FD Initiated"
    var fDCalculateInterest = "FD Calculate Interest"
    var fDNominee = "FD Nominee"
    var fDConfirm = "FD Confirmation"
    var fDOtp = "FD OTP"
    var fDSuccess = "FD Success"
    var fDFailure = "FD Failure"
    var fDSuccessShare = "FD Success Share"
    var fDFailureShare = "FD Failure Share"

    var rDInit = "RD Initiated"
    var rDCalculateInterest = "RD Calculate Interest"
    var rDNominee = "RD Nominee"
    var rDConfirm = "RD Confirmation"
    var rDOtp = "RD OTP"
    var rDSuccess = "RD Success"
    var rDFailure = "RD Failure"
    var rDSuccessShare = "RD Success Share"
    var rDFailureShare = "RD Failure Share"

    /**
     * TSFD repeats the nine FD suffixes and adds two names, "PAN Not Available" and "Limit Not
     * Available", so this group has eleven strings. Declaration order has no effect, because each
     * string is a separate literal.
     */
    var tSFDInit = "TSFD Initiated"
    var tSFDPANNotAvail = "TSFD PAN Not Available"
    var tSFDLimitNotAvail = "TSFD Limit Not Available"
    var tSFDCalculateInterest = "TSFD Calculate Interest"
    var tSFDNominee = "TSFD Nominee"
    var tSFDConfirm = "TSFD Confirmation"
    var tSFDOtp = "TSFD OTP"
    var tSFDSuccess = "TSFD Success"
    var tSFDFailure = "TSFD Failure"
    var tSFDSuccessShare = "TSFD Success Share"
    var tSFDFailureShare = "TSFD Failure Share"

    /**
     * The OD group has no Calculate Interest, Nominee, Confirmation or Share names, so only five
     * OD strings exist.
     */
    var oDInit = "OD Initiated"
    var oDDetailsView = "OD Details View"
    var oDOtp = "OD OTP"
    var oDSuccess = "OD Success"
    var oDFailure = "OD Failure"

    /**
     * Only this name, of the close-deposit strings, has no FD or RD in it. The Close FD group has
     * two OD-related names (View OD Details and Redirect OD page) that the Close RD group lacks,
     * which gives ten Close FD strings and eight Close RD strings.
     */
    var closeDepositInit = "Close Deposit Initiated"

    var closeFDDetailsView = "Close FD Details View"
    var closeFD = "Close FD"
    var closeFDViewODDetails = "Close FD View OD Details"
    var closeFDRedirectODPage = "Close FD Redirect OD page"
    var closeFDConfirm = "Close FD Confirmation"
    var closeFDOtp = "Close FD OTP"
    var closeFDSuccess = "Close FD Success"
    var closeFDFailure = "Close FD Failure"
    var closeFDSuccessShare = "Close FD Success Share"
    var closeFDFailureShare = "Close FD Failure Share"

    var closeRDDetailsView = "Close RD Details View"
    var closeRD = "Close RD"
    var closeRDConfirm = "Close RD Confirmation"
    var closeRDOtp = "Close RD OTP"
    var closeRDSuccess = "Close RD Success"
    var closeRDFailure = "Close RD Failure"
    var closeRDSuccessShare = "Close RD Success Share"
    var closeRDFailureShare = "Close RD Failure Share"

    /**
     * There are two cheque sub-flows, "New CB" and "Stop CP". Each has exactly four names:
     * Initiated, OTP, Success and Failure.
     */
    var chequeServicesInit = "Cheque Services Initiated"

    var chequeServicesNewCBInit = "Cheque Services New CB Initiated"
    var chequeServicesNewCBOTP = "Cheque Services New CB OTP"
    var chequeServicesNewCBSuccess = "Cheque Services New CB Success"
    var chequeServicesNewCBFailure = "Cheque Services New CB Failure"

    var chequeServicesStopCPInit = "Cheque Services Stop CP Initiated"
    var chequeServicesStopCPOTP = "Cheque Services Stop CP OTP"
    var chequeServicesStopCPSuccess = "Cheque Services Stop CP Success"
    var chequeServicesStopCPFailure = "Cheque Services Stop CP Failure"


    /**
     * Statement names cover three actions: Generated, Downloaded and Email. Each action has a base
     * name plus Success and Failure variants. The email results say "Emailed" while the base name
     * says "Email", so the texts are not built from one shared stem.
     */
    var statementInit = "Statement Initiated"
    var statementGenerated = "Statement Generated"
    var statementGeneratedSuccess = "Statement Generated Success"
    var statementGeneratedFailure = "Statement Generated Failure"
    var statementDownloaded = "Statement Downloaded"
    var statementDownloadedSuccess = "Statement Downloaded Success"
    var statementDownloadedFailure = "Statement Downloaded Failure"
    var statementEmail = "Statement Email"
    var statementEmailedSuccess = "Statement Emailed Success"
    var statementEmailedFailure = "Statement Emailed Failure"

    /**
     * Card service actions each have Initiated, Success and Failure names. Change PIN, Block Card
     * and Manage Trans also have an OTP name. The block-card success property is named
     * cardServiceBlockCardServiceSuccess and its text matches that name, which differs from the
     * pattern of its siblings.
     */
    var cardServiceInit = "Card Service Initiated"
    var cardServiceNoCard = "Card Service No Card"

    var cardServiceCardViewInit = "Card Service Card View Initiated"
    var cardServiceCardViewSuccess = "Card Service Card View Success"
    var cardServiceCardViewFailure = "Card Service Card View Failure"

    var cardServiceCopyInit = "Card Service Copy Initiated"
    var cardServiceCopySuccess = "Card Service Copy Success"
    var cardServiceCopyFailure = "Card Service Copy Failure"

    var cardServiceCVVViewInit = "Card Service CVV View Initiated"
    var cardServiceCVVViewSuccess = "Card Service CVV View Success"
    var cardServiceCVVViewFailure = "Card Service CVV View Failure"

    var cardServiceFreezeInit = "Card Service Freeze Initiated"
    var cardServiceFreezeSuccess = "Card Service Freeze Success"
    var cardServiceFreezeFailure = "Card Service Freeze Failure"

    var cardServiceUnfreezeInit = "Card Service Unfreeze Initiated"
    var cardServiceUnfreezeSuccess = "Card Service Unfreeze Success"
    var cardServiceUnfreezeFailure = "Card Service Unfreeze Failure"

    var cardServiceChangePINInit = "Card Service Change PIN Initiated"
    var cardServiceChangePINOTP = "Card Service Change PIN OTP"
    var cardServiceChangePINSuccess = "Card Service Change PIN Success"
    var cardServiceChangePINFailure = "Card Service Change PIN Failure"

    var cardServiceBlockCardInit = "Card Service Block Card Initiated"
    var cardServiceBlockCardOTP = "Card Service Block Card OTP"
    var cardServiceBlockCardServiceSuccess = "Card Service Block Card Service Success"
    var cardServiceBlockCardFailure = "Card Service Block Card Failure"

    var cardServiceManageTransInit = "Card Service Manage Trans Initiated"
    var cardServiceManageTransOTP = "Card Service Manage Trans OTP"
    var cardServiceManageTransSuccess = "Card Service Manage Trans Success"
    var cardServiceManageTransFailure = "Card Service Manage Trans Failure"


    /**
     * "Dowld" is the literal text of these two names and of their property names, so a search for
     * "Download" will not find them.
     */
    var closeAccStatementInit = "Close Acc Statement Initiated"
    var closeAccStatementDetailsSuccess = "Close Acc Statement Details Success"
    var closeAccStatementDetailsFailure = "Close Acc Statement Details Failure"
    var closeAccStatementDowldSuccess = "Close Acc Statement Dowld Success"
    var closeAccStatementDowldFailure = "Close Acc Statement Dowld Failure"

    /**
     * Fraud reporting has one extra step name, "Tran Details", between the fetch results and the
     * final Success and Failure names.
     */
    var fraudReportingInit = "Fraud Reporting Initiated"
    var fraudReportingTranFetchSuccess = "Fraud Reporting Tran Fetch Success"
    var fraudReportingTranFetchFailure = "Fraud Reporting Tran Fetch Failure"
    var fraudReportingTranDetails = "Fraud Reporting Tran Details"
    var fraudReportingSuccess = "Fraud Reporting Success"
    var fraudReportingFailure = "Fraud Reporting Failure"

    /**
     * The ReKYC group holds fourteen names. They include separate OTP Success and OTP Fail names
     * and, in addition, separate Submitted Successfully and Submission Failed names.
     */
    var reKYCInit = "ReKYC Initiated"
    var reKYCNotRequired = "ReKYC Not Required"
    var reKYCUnderReview = "ReKYC Under Review"
    var reKYCPANValidateSuccess = "ReKYC PAN Validate Success"
    var reKYCPANValidateFailed = "ReKYC PAN Validate Failed"
    var reKYCForm60Filled = "ReKYC Form 60 Filled"
    var reKYCAddress = "ReKYC Address"
    var reKYCUpload = "ReKYC Upload"
    var reKYCConfirm = "ReKYC Confirmation"
    var reKYCOtp = "ReKYC OTP"
    var reKYCOTPSuccess = "ReKYC OTP Success"
    var reKYCOTPFail = "ReKYC OTP Fail"
    var reKYCSubmittedSuccess = "ReKYC Submitted Successfully"
    var reKYCSubmissionFailed = "ReKYC Submission Failed"
    
    @JvmField var appInvoked = "App Invoked"
    @JvmField var appInvokedSuccess = "App Invoked - Success"
    @JvmField var appInvokedFailure = "App Invoked - Failure"

    @JvmField var accountOpenInvoked = "Account Open - Invoked"

    @JvmField var accountOpenSavingAccountInvoked = "Account Open - Saving Account Invoked"

    @JvmField var accountOpenSavingAccountInvokedSuccess = "Account Open - Saving Account Invoked Success"

    @JvmField var accountOpenSavingAccountInvokedFailure = "Account Open - Saving Account Invoked Failure"

    @JvmField var accountOpenFDAccountInvoked = "Account Open - FD Account Invoked"

    @JvmField var accountOpenFDAccountInvokedSuccess = "Account Open - FD Account Invoked Success"

    @JvmField var accountOpenFDAccountInvokedFailure = "Account Open - FD Account Invoked Failure"

    @JvmField var appRegistrationLanguageSelected = "App Registration - Language Selected"

    @JvmField var appRegistrationTermsConditionInvoked = "App Registration - Terms & Condition Invoked"

    @JvmField var appRegistrationTermsConditionInvokeSuccess = "App Registration - Terms & Condition Invoke Success"

    @JvmField var appRegistrationTermsConditionInvokeFailure = "App Registration - Terms & Condition Invoke Failure"

    @JvmField var appRegistrationInitiated = "App Registration - Initiated"

    @JvmField var appRegistrationVMNFetchInitiated = "App Registration - VMN Fetch Initiated"

    @JvmField var appRegistrationVMNFetchSuccess = "App Registration - VMN Fetch Success"

    @JvmField var appRegistrationVMNFetchFailure = "App Registration - VMN Fetch Failure"

    @JvmField var appRegistrationSIMBindingInitiated = "App Registration - SIM Binding Initiated"

    @JvmField var appRegistrationSIMBindingSuccess = "App Registration - SIM Binding Success"

    @JvmField var appRegistrationSIMBindingFailure = "App Registration - SIM Binding Failure"

    @JvmField var appRegistrationCIFListFetchSuccess = "App Registration - CIF List Fetch Success"

    @JvmField var appRegistrationCIFListFetchFailure = "App Registration - CIF List Fetch Failure"

    @JvmField var appRegistrationCardDetailsSubmissionInitiated = "App Registration - Card Details Submission Initiated"

    @JvmField var appRegistrationCardDetailsSubmissionSuccess = "App Registration - Card Details Submission Success"

    @JvmField var appRegistrationCardDetailsSubmissionFailure = "App Registration - Card Details Submission Failure"

    @JvmField var appRegistrationPersonalDetailsSubmissionInitiated = "App Registration - Personal Details Submission Initiated"

    @JvmField var appRegistrationPersonalDetailsSubmissionSuccess = "App Registration - Personal Details Submission Success"

    @JvmField var appRegistrationPersonalDetailsSubmissionFailure = "App Registration - Personal Details Submission Failure"

    @JvmField var appRegistrationMPINCreationInitiated = "App Registration - MPIN Creation Initiated"

    @JvmField var appRegistrationMPINCreationSuccess = "App Registration - MPIN Creation Success"

    @JvmField var appRegistrationMPINCreationFailure = "App Registration - MPIN Creation Failure"

    @JvmField var appRegistrationOTPInitiated = "App Registration - OTP Initiated"

    @JvmField var appRegistrationOTPSuccess = "App Registration - OTP Success"

    @JvmField var appRegistrationOTPFailure = "App Registration - OTP Failure"

    @JvmField var appRegistrationSuccess = "App Registration - Success"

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

    /**
     * The Change MPIN group has its own OTP Initiated, Success and Failure names. Forgot MPIN in
     * Settings has only Initiated, Success and Failure.
     */
    var settingsChangeMPINInitiated = "Settings - Change MPIN Initiated"

    var settingsChangeMPINOTPInitiated = "Settings - Change MPIN OTP Initiated"

    var settingsChangeMPINOTPSuccess = "Settings - Change MPIN OTP Success"

    var settingsChangeMPINOTPFailure = "Settings - Change MPIN OTP Failure"

    var settingsChangeMPINSuccess = "Settings - Change MPIN Success"

    var settingsChangeMPINFailure = "Settings - Change MPIN Failure"

    var settingsForgotMPINInitiated = "Settings - Forgot MPIN Initiated"

    var settingsForgotMPINSuccess = "Settings - Forgot MPIN Success"

    var settingsForgotMPINFailure = "Settings - Forgot MPIN Failure"

    @JvmField var settingsBiometricEnableInitiated = "Settings - Biometric Enable Initiated"

    @JvmField var settingsBiometricEnableMPINValidationInitiated = "Settings - Biometric Enable MPIN Validation Initiated"

    @JvmField var settingsBiometricEnableMPINValidationSuccess = "Settings - Biometric Enable MPIN Validation Success"

    @JvmField var settingsBiometricEnableMPINValidationFailure = "Settings - Biometric Enable MPIN Validation Failure"

    var settingsBiometricEnableSuccess = "Settings - Biometric Enable Success"

    @JvmField var settingsBiometricEnableFailure = "Settings - Biometric Enable Failure"

    /**
     * All six disable names have two spaces after "Disable", so the text differs from what the
     * same words with single spacing would give.
     */
    @JvmField var settingsBiometricDisableInitiated = "Settings - Biometric Disable  Initiated"

    @JvmField var settingsBiometricDisableMPINValidationInitiated = "Settings - Biometric Disable  MPIN Validation Initiated"

    @JvmField var settingsBiometricDisableMPINValidationSuccess = "Settings - Biometric Disable  MPIN Validation Success"

    @JvmField var settingsBiometricDisableMPINValidationFailure = "Settings - Biometric Disable  MPIN Validation Failure"

    @JvmField var settingsBiometricDisableSuccess = "Settings - Biometric Disable  Success"

    @JvmField var settingsBiometricDisableFailure = "Settings - Biometric Disable  Failure"

    /**
     * The three Profile names share the "Profile - " lead that the profile property below holds on
     * its own.
     */
    var profileInitiated = "Profile - Initiated"

    var profileSuccess = "Profile - Success"

    var profileFailure = "Profile - Failure"

    /**
     * Unlike the full event names, this string and profile below end in the " - " separator and
     * name no action. For example, "Settings - " followed by "SMS alerts Initiated" gives exactly
     * the value of SMSalertsInitiated.
     */
    var setting = "Settings - "

    var profile = "Profile - "

    /**
     * The names starting with S hold their text without any "Settings - " or "Profile - " lead.
     * The names from SMSalertsInitiated onward carry that lead inside the string.
     */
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
    /**
     * The three UPI SMS alert names and this one all begin with the same "Settings - " text that
     * the setting property holds.
     */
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
     * These two are short names with no separator, in the same style as the eventAppInstallation
     * constant below.
     */
    var eventSMSAlert = "SMS Alert"
    var eventPersonalDetailsUpdate = "Personal Details Update"
    /**
     * The first nine GST names have two spaces before the hyphen, and the two transaction-list
     * names have one. A caller that matches on the text must use the property rather than retype
     * the string.
     */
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
    /**
     * The loan names follow an "Area - Step" form. QR download and QR share each have a success
     * name and a failed name.
     */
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
     * This value starts with lowercase "interestCertificate" without a space, while its siblings
     * use "Interest Certificate". These are different strings to any exact comparison.
     */
    var interestCertificateInit = "interestCertificate - Initiated"
    var InterestCertificateInitSucc = "Interest Certificate - Initiation Success"
    var InterestCertificateInitFail = " Interest Certificate - Initiation Failed"
    var InterestCertificateDownloadInit = "Interest Certificate - Download Initiated"
    var InterestCertificateDownloadSucc = "Interest Certificate - Download Success"
    var InterestCertificateDownloadFail = "Interest Certificate - Download Failed"
    var InterestCertificateSendEmailInit = "Interest Certificate - Send Email Initiated"
    var InterestCertificateSendEmailSucc = "Interest Certificate - Send Email Success"
    var InterestCertificateSendEmailFail = " Interest Certificate - Send Email Failed"
    /**
     * This group and the home loan group below each have their own Initiation, Submission,
     * Download or Email result names. Form 15 GH has no download or email names.
     */
    var form15GHInit = "Form 15 GH  Initiated"
    var form15GHInitSucc = " Form 15 GH - Initiation Success"
    var form15GHInitFail = "Form 15 GH - Initiation Failed"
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
    /**
     * The email update names record the choice of an address from the device as a separate step
     * from the addition of a new one.
     */
    var settingsEmailUpdateInit = "Settings - Email Update Initiated"
    var settingsEmailSelFromDevice = "Settings - Email Selected From Device"
    var settingsNewEmailAddressadded = "Settings - New Email Address added"
    var settingsEmailUpdateVerificationLinkSentSucc =
        "Settings - Email Update Verification Link Sent Success"
    var settingsEmailUpdateVerificationLinkSentFail =
        "Settings - Email Update Verification Link Sent Failed"
    var settingsEmailUpdateSucc = "Settings - Email Update Success"
    var settingsEmailUpdateFail = "Settings - Email Update Failure"
    /**
     * VKYC names run from Initiated and Consent provided through link results to a final Success
     * or Fails.
     */
    var vKYCInit = "VKYC - Initiated"
    var vKYCConsentProvided = "VKYC - Consent provided"
    var vKYCLinkInvokedSucc = "VKYC - Link invoked successfully"
    var vKYCLinkInvokedFail = "VKYC - Link invoked failed"
    var vKYCSucc = "VKYC - Success"
    var vKYCFails = "VKYC - Fails"
    var reKYCIniti = "ReKYC Initiated"
    @JvmField var appVersionUpdateInit = "App Version Update Initiated"
    @JvmField var aePSTranEnableDisableInit = "AePS Transaction Enable / Disable Initiated"
    @JvmField var aePSTranOTPInitSucc = "AePS Transaction - OTP Initiated Success"
    @JvmField var aePSTranOTPInitFail = "AePS Transaction - OTP Initiation failed"
    @JvmField var aePSTranOTPSucc = "AePS Transaction - OTP Success"
    @JvmField var aePSTranOTPFail = "AePS Transaction - OTP Failure"
    @JvmField var aePSTranSucc = "AePS Transaction - Success"
    @JvmField var aePSTranFail = "AePS Transaction - Failure"
    @JvmField var branchLocatorInit = "Branch Locator - Initiated"
    var branchLocatorNearbyBranchFetchedSucc =
        "Branch Locator - Nearby Branch Fetched Success"
    var branchLocatorNearbyBranchFetchFail =
        "Branch Locator - Nearby Branch Fetch Failed"
    var branchLocatorSearchInit = " Branch Locator - Search Initiated"
    var branchLocatorSearchSucc = "Branch Locator - Search Success"
    var branchLocatorSearchFail = "Branch Locator - Search Failed"
    @JvmField var branchLocatorCallInit = "Branch Locator - Call Initiated"
    @JvmField var branchLocatorCallSucc = "Branch Locator - Call Success"
    @JvmField var branchLocatorCallFail = "Branch Locator - Call Failed"
    @JvmField var branchLocatorNavigationInit = "Branch Locator - Navigation Initiated"
    @JvmField var branchLocatorNavigationSucc = "Branch Locator - Navigation Success"
    @JvmField var branchLocatorNavigationFail = "Branch Locator - Navigation Failed"
    var cKYCCopySucc = "CKYC - Copy Success"
    /**
     * With private set, only code inside this object may assign the three Account Freeze names.
     * Nothing in the object assigns them, so they keep these initial texts for the whole process,
     * while other code can still read them.
     */
    var acFreezeInit = "Account Freeze - Initiated"
    private set
    var acFreezeSuccess = "Account Freeze - Success"
    private set
    var acFreezeFailed = "Account Freeze - Failed"
    private set
    @JvmField var acUnfreezeInit = "Account Unfreeze - Initiated"
    @JvmField var acUnfreezeSucc = " Account Unfreeze - Success"
    @JvmField var acUnfreezeFail = "Account Unfreeze - Failed"
    /**
     * The TDS group has download and email results but no separate download or email Initiated
     * name. One property is spelled tDSCertificateInitFail, while the others use tDSCertif.
     */
    var tDSCertifInit = "TDS Certificate - Initiated"
    var tDSCertifInitSucc = "TDS Certificate - Initiation Success"
    var tDSCertificateInitFail = "TDS Certificate - Initiation Failed"
    var tDSCertifDownloadSucc = "TDS Certificate - Download Success"
    var tDSCertifDownloadFail = "TDS Certificate - Download Failed"
    var tDSCertifSendEmailSucc = "TDS Certificate - Send Email Success"
    var tDSCertifSendEmailFail = "TDS Certificate - Send Email Failed"

    // Event Names
    const val eventAppInstallation = "App Installation"
    /**
     * A const val is a compile-time constant. Its text is copied into every place that uses it, so
     * a change here needs those callers rebuilt, and neither Kotlin nor Java can reassign it at
     * runtime.
     */
    const val eventAppLaunch = "App Launch"

      @get:JvmName("newProperties")
      val properties: Properties
        get() {
            return Properties()
        }

    /**
     * Every setter in this object stores its argument exactly as given. It does not trim, does not
     * reject an empty string and does not check for a duplicate, so two different events can be
     * left holding the same name.
     */
    fun setAppVersionUpdateInit(appVersionUpdateInit: String) {
        // Assigning through the object name is the same as this.appVersionUpdateInit. Every later
        // read, whether from Kotlin or from Java's direct field access, sees the new string.
        MoEngageStaticHelper.appVersionUpdateInit = appVersionUpdateInit
    }

    fun setBranchLocatorInit(branchLocatorInit: String) {
        MoEngageStaticHelper.branchLocatorInit = branchLocatorInit
    }

    
    fun setBranchLocatorCallInit(branchLocatorCallInit: String) {
        MoEngageStaticHelper.branchLocatorCallInit = branchLocatorCallInit
    }

    fun setBranchLocatorCallSucc(branchLocatorCallSucc: String) {
        MoEngageStaticHelper.branchLocatorCallSucc = branchLocatorCallSucc
    }

    fun setBranchLocatorCallFail(branchLocatorCallFail: String) {
        MoEngageStaticHelper.branchLocatorCallFail = branchLocatorCallFail
    }

    fun setBranchLocatorNavigationInit(branchLocatorNavigationInit: String) {
        MoEngageStaticHelper.branchLocatorNavigationInit = branchLocatorNavigationInit
    }

    fun setBranchLocatorNavigationSucc(branchLocatorNavigationSucc: String) {
        MoEngageStaticHelper.branchLocatorNavigationSucc = branchLocatorNavigationSucc
    }

    fun setBranchLocatorNavigationFail(branchLocatorNavigationFail: String) {
        MoEngageStaticHelper.branchLocatorNavigationFail = branchLocatorNavigationFail
    }

    /**
     * These three functions change the Unfreeze names only. The Account Freeze names have a
     * private setter, and no function in this object changes them.
     */
    fun setAcUnfreezeFail(acUnfreezeFail: String) {
        MoEngageStaticHelper.acUnfreezeFail = acUnfreezeFail
    }

    fun setAcUnfreezeInit(acUnfreezeInit: String) {
        MoEngageStaticHelper.acUnfreezeInit = acUnfreezeInit
    }

    fun setAcUnfreezeSucc(acUnfreezeSucc: String) {
        MoEngageStaticHelper.acUnfreezeSucc = acUnfreezeSucc
    }

    /**
     * The account-open setters each change one name for the rest of the process. Events tracked
     * earlier keep the name they were sent with.
     */
    fun setAccountOpenFDAccountInvoked(accountOpenFDAccountInvoked: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvoked = accountOpenFDAccountInvoked
    }

    fun setAccountOpenFDAccountInvokedFailure(accountOpenFDAccountInvokedFailure: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvokedFailure = accountOpenFDAccountInvokedFailure
    }

    fun setAccountOpenFDAccountInvokedSuccess(accountOpenFDAccountInvokedSuccess: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvokedSuccess = accountOpenFDAccountInvokedSuccess
    }

    fun setAccountOpenInvoked(accountOpenInvoked: String) {
        MoEngageStaticHelper.accountOpenInvoked = accountOpenInvoked
    }

    fun setAccountOpenSavingAccountInvoked(accountOpenSavingAccountInvoked: String) {
        MoEngageStaticHelper.accountOpenSavingAccountInvoked = accountOpenSavingAccountInvoked
    }

    fun setAccountOpenSavingAccountInvokedFailure(accountOpenSavingAccountInvokedFailure: String) {
        MoEngageStaticHelper.accountOpenSavingAccountInvokedFailure =
            accountOpenSavingAccountInvokedFailure
    }

    fun setAccountOpenSavingAccountInvokedSuccess(accountOpenSavingAccountInvokedSuccess: String) {
        MoEngageStaticHelper.accountOpenSavingAccountInvokedSuccess =
            accountOpenSavingAccountInvokedSuccess
    }

    /**
     * The seven AePS setters cover every AePS name in this object, one function per name.
     */
    fun setAePSTranEnableDisableInit(aePSTranEnableDisableInit: String) {
        MoEngageStaticHelper.aePSTranEnableDisableInit = aePSTranEnableDisableInit
    }

    fun setAePSTranFail(aePSTranFail: String) {
        MoEngageStaticHelper.aePSTranFail = aePSTranFail
    }

    fun setAePSTranOTPFail(aePSTranOTPFail: String) {
        MoEngageStaticHelper.aePSTranOTPFail = aePSTranOTPFail
    }

    fun setAePSTranOTPInitFail(aePSTranOTPInitFail: String) {
        MoEngageStaticHelper.aePSTranOTPInitFail = aePSTranOTPInitFail
    }

    fun setAePSTranOTPInitSucc(aePSTranOTPInitSucc: String) {
        MoEngageStaticHelper.aePSTranOTPInitSucc = aePSTranOTPInitSucc
    }

    fun setAePSTranOTPSucc(aePSTranOTPSucc: String) {
        MoEngageStaticHelper.aePSTranOTPSucc = aePSTranOTPSucc
    }

    fun setAePSTranSucc(aePSTranSucc: String) {
        MoEngageStaticHelper.aePSTranSucc = aePSTranSucc
    }

    fun setAppInvoked(appInvoked: String) {
        MoEngageStaticHelper.appInvoked = appInvoked
    }

    fun setAppInvokedFailure(appInvokedFailure: String) {
        MoEngageStaticHelper.appInvokedFailure = appInvokedFailure
    }

    fun setAppInvokedSuccess(appInvokedSuccess: String) {
        MoEngageStaticHelper.appInvokedSuccess = appInvokedSuccess
    }

    /**
     * The App Registration setters below are ordered alphabetically, not in the declaration order
     * of the fields. Each one writes only the field it names.
     */
    fun setAppRegistrationCIFListFetchFailure(appRegistrationCIFListFetchFailure: String) {
        MoEngageStaticHelper.appRegistrationCIFListFetchFailure = appRegistrationCIFListFetchFailure
    }

    fun setAppRegistrationCIFListFetchSuccess(appRegistrationCIFListFetchSuccess: String){
        MoEngageStaticHelper.appRegistrationCIFListFetchSuccess = appRegistrationCIFListFetchSuccess
    }

    fun setAppRegistrationCardDetailsSubmissionFailure(
         appRegistrationCardDetailsSubmissionFailure: String
    ) {
        MoEngageStaticHelper.appRegistrationCardDetailsSubmissionFailure =
            appRegistrationCardDetailsSubmissionFailure
    }

    fun setAppRegistrationCardDetailsSubmissionInitiated(
         appRegistrationCardDetailsSubmissionInitiated: String
    ) {
        MoEngageStaticHelper.appRegistrationCardDetailsSubmissionInitiated =
            appRegistrationCardDetailsSubmissionInitiated
    }

    fun setAppRegistrationCardDetailsSubmissionSuccess(
         appRegistrationCardDetailsSubmissionSuccess: String
    ) {
        MoEngageStaticHelper.appRegistrationCardDetailsSubmissionSuccess =
            appRegistrationCardDetailsSubmissionSuccess
    }

    fun setAppRegistrationInitiated(appRegistrationInitiated: String) {
        MoEngageStaticHelper.appRegistrationInitiated = appRegistrationInitiated
    }

    fun setAppRegistrationLanguageSelected(appRegistrationLanguageSelected: String) {
        MoEngageStaticHelper.appRegistrationLanguageSelected = appRegistrationLanguageSelected
    }

    fun setAppRegistrationMPINCreationFailure(appRegistrationMPINCreationFailure: String) {
        MoEngageStaticHelper.appRegistrationMPINCreationFailure = appRegistrationMPINCreationFailure
    }

    fun setAppRegistrationMPINCreationInitiated(appRegistrationMPINCreationInitiated: String){
        MoEngageStaticHelper.appRegistrationMPINCreationInitiated = appRegistrationMPINCreationInitiated
    }

    fun setAppRegistrationMPINCreationSuccess(appRegistrationMPINCreationSuccess: String) {
        MoEngageStaticHelper.appRegistrationMPINCreationSuccess = appRegistrationMPINCreationSuccess
    }

    fun setAppRegistrationOTPFailure(appRegistrationOTPFailure: String) {
        MoEngageStaticHelper.appRegistrationOTPFailure = appRegistrationOTPFailure
    }

    fun setAppRegistrationOTPInitiated(appRegistrationOTPInitiated: String) {
        MoEngageStaticHelper.appRegistrationOTPInitiated = appRegistrationOTPInitiated
    }

    fun setAppRegistrationOTPSuccess(appRegistrationOTPSuccess: String) {
        MoEngageStaticHelper.appRegistrationOTPSuccess = appRegistrationOTPSuccess
    }

    fun setAppRegistrationPersonalDetailsSubmissionFailure(
         appRegistrationPersonalDetailsSubmissionFailure: String
    ) {
        MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionFailure =
            appRegistrationPersonalDetailsSubmissionFailure
    }

    fun setAppRegistrationPersonalDetailsSubmissionInitiated(
         appRegistrationPersonalDetailsSubmissionInitiated: String
    ) {
        MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionInitiated =
            appRegistrationPersonalDetailsSubmissionInitiated
    }

    fun setAppRegistrationPersonalDetailsSubmissionSuccess(
         appRegistrationPersonalDetailsSubmissionSuccess: String
    ) {
        MoEngageStaticHelper.appRegistrationPersonalDetailsSubmissionSuccess =
            appRegistrationPersonalDetailsSubmissionSuccess
    }

    fun setAppRegistrationSIMBindingFailure(appRegistrationSIMBindingFailure: String) {
        MoEngageStaticHelper.appRegistrationSIMBindingFailure = appRegistrationSIMBindingFailure
    }

    fun setAppRegistrationSIMBindingInitiated(appRegistrationSIMBindingInitiated: String) {
        MoEngageStaticHelper.appRegistrationSIMBindingInitiated = appRegistrationSIMBindingInitiated
    }

    fun setAppRegistrationSIMBindingSuccess(appRegistrationSIMBindingSuccess: String){
        MoEngageStaticHelper.appRegistrationSIMBindingSuccess = appRegistrationSIMBindingSuccess
    }

    fun setAppRegistrationSuccess(appRegistrationSuccess: String) {
        MoEngageStaticHelper.appRegistrationSuccess = appRegistrationSuccess
    }

    fun setAppRegistrationTermsConditionInvokeFailure(
         appRegistrationTermsConditionInvokeFailure: String
    ) {
        MoEngageStaticHelper.appRegistrationTermsConditionInvokeFailure =
            appRegistrationTermsConditionInvokeFailure
    }

    fun setAppRegistrationTermsConditionInvokeSuccess(
         appRegistrationTermsConditionInvokeSuccess: String
    ) {
        MoEngageStaticHelper.appRegistrationTermsConditionInvokeSuccess =
            appRegistrationTermsConditionInvokeSuccess
    }

    fun setAppRegistrationTermsConditionInvoked(appRegistrationTermsConditionInvoked: String){
        MoEngageStaticHelper.appRegistrationTermsConditionInvoked = appRegistrationTermsConditionInvoked
    }

    fun setAppRegistrationVMNFetchFailure(appRegistrationVMNFetchFailure: String){
        MoEngageStaticHelper.appRegistrationVMNFetchFailure = appRegistrationVMNFetchFailure
    }

    fun setAppRegistrationVMNFetchInitiated(appRegistrationVMNFetchInitiated: String) {
        MoEngageStaticHelper.appRegistrationVMNFetchInitiated = appRegistrationVMNFetchInitiated
    }

    fun setAppRegistrationVMNFetchSuccess(appRegistrationVMNFetchSuccess:String){
        MoEngageStaticHelper.appRegistrationVMNFetchSuccess = appRegistrationVMNFetchSuccess
    }

    /**
     * "this" here is the single object, so this.x and MoEngageStaticHelper.x refer to the same
     * field. These biometric setters behave exactly like the ones above.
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
     * Returns the object itself, so get() from Java is the same instance as
     * MoEngageStaticHelper.INSTANCE. State changed through either reference is visible through the
     * other.
     */
    fun get(): MoEngageStaticHelper {
        return MoEngageStaticHelper
    }

    /**
     * Same result as the properties getter: a new, empty Properties on every call. Callers that
     * need separate attribute sets for two events must call this twice.
     */
    fun getProperties(): Properties {
        return Properties()
    }

    /**
     * A direct pass-through to MoEAnalyticsHelper.trackEvent. The context, name and properties go
     * on unchanged, and the name is not checked against the strings in this object.
     */
    fun  trackEvent(context: Context,  eventName: String, properties: Properties){
        MoEAnalyticsHelper.trackEvent(context, eventName, properties);
    }

    // Copies every key of the JSON object into the event properties before tracking
    @Throws(JSONException::class)
    fun trackEventJson(context: Context, eventName: String, json: JSONObject?){
        // A new Properties object is made for each call, so attributes from earlier events never
        // carry over.
        val properties = getProperties()
        // A null JSON still tracks the event, with an empty Properties, and returns before the
        // logging step. It behaves the same as trackEventNoProperties.
        if (json == null){
           return trackEvent(context,eventName,properties)
        }
        // Each top-level key becomes one attribute with the same name. For example,
        // {"Amount":500,"Transfer type":"IMPS"} gives two attributes, "Amount" with 500 and
        // "Transfer type" with "IMPS". Those names match keyAmount and keyTransferType. An empty
        // object gives no attributes, but the event is still tracked.
        for(str in json.keys()){
            // json.get returns the stored value for a key that keys() has just produced.
            // JSONException is declared with @Throws, so Java callers must catch or declare it. A
            // nested JSONObject or JSONArray is passed to addAttribute as a single value and is
            // not expanded.
            properties.addAttribute(str,json.get(str))
        }
        // The whole JSON is passed to Logges.i before tracking. This happens only on the non-null
        // path, after all keys have been copied.
        Logges.i("fundtransferValue", " moengageside $json")
        // If addAttribute throws on any key, this line is not reached and the event is not
        // tracked.
        trackEvent(context, eventName, properties)
    }

    /**
     * Builds a new empty Properties through getProperties() and calls
     * MoEAnalyticsHelper.trackEvent directly. It skips trackEvent and does no logging.
     */
    fun  trackEventNoProperties(context: Context, eventName: String){
        MoEAnalyticsHelper.trackEvent(context, eventName, getProperties());
    }
}
