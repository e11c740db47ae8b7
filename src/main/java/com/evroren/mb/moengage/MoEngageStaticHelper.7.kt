package com.evroren.mb.moengage

/**
 * Event names and attribute keys for MoEngage tracking. They live in the companion object, so
 * callers read them without creating an instance.
 */
class MoEngageStaticHelper {
    companion object {
        // Event Names
        const val eventAppInstallation = "App Installation"
        const val eventAppLaunch = "App Launch"


        /**
         * keyAccountNumber and keyAccNumber hold the same text, so they produce the same key.
         * keyAccNo uses a different spelling and is a separate key.
         */
        var keyAccountType = "Account Type"
        var keyAccountNumber = "Account Number"
        var keyAction = "Action"
        var keyAccNumber = "Account Number"
        var keyAmount = "Amount"
        var keyAccNo = "account_number"
        var keyAssessed = "Assessment"
        var keyAssessmentYear = "Assessment Year"

        // deposit & OD Home
        var depositODHomeInit = "Deposit&OD Home Initiated"

        // FD Events
        var fDInit = "FD Initiated"
        var fDCalculateInterest = "FD Calculate Interest"
        var fDNominee = "FD Nominee"
        var fDConfirm = "FD Confirmation"
        var fDOtp = "FD OTP"
        var fDSuccess = "FD Success"
        var fDFailure = "FD Failure"
        var fDSuccessShare = "FD Success Share"
        var fDFailureShare = "FD Failure Share"

        // Close RD
        var closeRDDetailsView = "Close RD Details View"
        var closeRD = "Close RD"
        var closeRDConfirm = "Close RD Confirmation"
        var closeRDOtp = "Close RD OTP"
        var closeRDSuccess = "Close RD Success"
        var closeRDFailure = "Close RD Failure"
        var closeRDSuccessShare = "Close RD Success Share"
        var closeRDFailureShare = "Close RD Failure Share"

        // Fraud Reporting
        var fraudReportingInit = "Fraud Reporting Initiated"
        var fraudReportingTranFetchSuccess =
            "Fraud Reporting Tran Fetch Success"
        var fraudReportingTranFetchFailure = "Fraud Reporting Tran Fetch Failure"
        var fraudReportingTranDetails = "Fraud Reporting Tran Details"
        var fraudReportingSuccess = "Fraud Reporting Success"
        var fraudReportingFailure = "Fraud Reporting Failure"

        // Event Names
        var eventSMSAlert = "SMS Alert"
        var eventPersonalDetailsUpdate = "Personal Details Update"

        // GST
        var gstPaymentInit = "GST  - Payment Initiated"
        var gstPaymentConfirmed = "GST  - Payment Confirmed"
        var gstPaymentOtpInitSuccess =
            "GST  - Payment OTP Initiated Success"
        var gstPaymentOtpInitFailed =
            "GST  - Payment OTP Initiation failed"
        var gstPaymentOtpSuccess = "GST  - Payment OTP Success"
        var gstPaymentOtpFailure = "GST  - Payment OTP Failure"
        var gstPaymentSuccess = "GST  - Payment Success"
        var gstPaymentFailure = "GST  - Payment Failure"
        var gstTransHistoryInit = "GST  - Transaction history Initiated"
        var gstTransListFetchSuccess =
            "GST - Transaction list fetch success"
        var gstTransListFetchFailed =
            "GST - Transaction list fetch failed"


        // Interest Certificate


        var InterestCertificateDownloadInit =
            "Interest Certificate - Download Initiated"
        var InterestCertificateDownloadSucc =
            "Interest Certificate - Download Success"
        var InterestCertificateDownloadFail =
            "Interest Certificate - Download Failed"

        // Form 15 GH
        var form15GHInit = "Form 15 GH  Initiated"
        /**
         * The leading space is part of this value and of form15GHSubmissionSucc. form15GHInit has
         * no leading space but has a double space before "Initiated".
         */
        var form15GHInitSucc = " Form 15 GH - Initiation Success"
        var form15GHInitFail =
            "Form 15 GH - Initiation Failed"
        var form15GHSubmissionSucc = " Form 15 GH - Submission Success"
        var form15GHSubmissionFail =
            "Form 15 GH - Submission Failed"

        // HomeLoan Certificate
        var homeLoanCertificateInit =
            "Home Loan Certificate - Initiated"
        var homeLoanCertificateInitSucc =
            "Home Loan Certificate - Initiation Success"
        var homeLoanCertificateInitFail =
            "Home Loan Certificate - Initiation Failed"

        var homeLoanCertificateDownloadInit =
            "Home Loan Certificate - Download Initiated"
        var homeLoanCertificateDownloadSucc =
            "Home Loan Certificate - Download Success"
        var homeLoanCertificateDownloadFail =
            "Home Loan Certificate - Download Failed"

        var homeLoanCertificateSendEmailInit =
            "Home Loan Certificate - Send Email Initiated"
        var homeLoanCertificateSendEmailSucc =
            "Home Loan Certificate - Send Email Success"
        var homeLoanCertificateSendEmailFail =
            "Home Loan Certificate - Send Email Failed"


        var interestCertificateInit =
            "Interest Certificate - Initiated"

        var InterestCertificateInitSucc =
            "Interest Certificate - Initiation Success"

        var InterestCertificateInitFail =
            "Interest Certificate - Initiation Failed"

        var InterestCertificateSendEmailInit =
            "Interest Certificate - Send Email Initiated"

        var InterestCertificateSendEmailSucc =
            "Interest Certificate - Send Email Success"

        var InterestCertificateSendEmailFail =
            "Interest Certificate - Send Email Failed"
    }
}
