package com.evroren.mb.moengage

/**
 * Process-wide singleton. Every entry is a var, so an assignment anywhere changes the name for
 * every later reader, with no locking and no way back to the first value.
 */
object MoEngageStaticHelper {

//  region Properties - Keys
    var keyCif: String = "CIF"

    /**
     * Key strings are used exactly as written, spaces and case included; nothing here trims or
     * normalises them.
     */
    var keyDepositACNumber: String = "Deposit AC Number"

    var keyDepositType: String = "DepositType"

    var keyDepositAmount: String = "Deposit amount"

    var keyRateOfInterest: String = "Rate of interest"

    var keyMaturityDate: String = "Maturity date"

    var keyInterestPayout: String = "Interest payout"

    var keyTenure: String = "Tenure"

    var keyStatus: String = "Status"

    var keyInstallmentAmount: String = "Installment amount"

    var keyInstallmentDate: String = "Installment date"

    var keyClosureAmount: String = "Closure Amount"

    var keyChequeCount: String = "Cheque Count"

    var keyStatementPeriod: String = "Statement Period"

    var keyStatementFilter: String = "Statement Filter"

    var keyPeriod: String = "Period"

    var keyForm60: String = "Form60"

    var keyPANAdded: String = "PANAdded"

    var keyPermAddressChanged: String = "PermAddressChanged"

    var keyCommAddressChanged: String = "CommAddressChanged"

    var keyType: String = "Type"

    var keyCustomerID: String = "CustomerId"

    var keyLanguageSelected: String = "Language Selected"

    /**
     * Keys may hold punctuation such as "/" and "&"; editing the text changes the exact name every
     * caller passes on.
     */
    var keyNameOnAccount: String = "Name on A/c"

    var keyBankName: String = "Bank name"

    var keyIFSC: String = "IFSC code"

    var keyTransferType: String = "Transfer type"

    var keyDateTime: String = "Date & time"

    var keyRemarks: String = "Remarks"

    var keyLoanAccountNo: String = "Loan Account No"

    var keyYear: String = "Year"

    var keyExcludeSavAccount: String = "ExcludeSavAccount"

    var keyFormType: String = "Form Type"

    var keyDepositIncome: String = "DepositIncome"

    var keyTotalIncome: String = "Total Income"

    var keyNumberofFormsubmitted: String = "Number of Form submitted"

    var keyOtherBankamount: String = "Other Bank amount"

    var keyNewStatus: String = "New Status"

    var keyCity: String = "City"

    var keyState: String = "State"

    var keyPIN: String = "PIN"

    var keyQuarter: String = "Quarter"

//  endregion

    //  region Properties - Login
    var loginInvoked: String = "Login - Invoked"

    /**
     * Event names follow "<screen> - <action> <outcome>", so one flow can have separate Initiated,
     * Submitted, Success and Failure entries.
     */
    var loginLanguage: String = "Login - Language"

    var loginPageForgotMPINInitiated: String = "Login Page - Forgot MPIN Initiated"

    var loginPageForgotMPINSuccess: String = "Login Page - Forgot MPIN Success"

    var loginPageForgotMPINFailure: String = "Login Page - Forgot MPIN Failure"

    var loginPageRegisterhereFailure: String = "Login Page - Register here Failure"

    var loginPageEnableBiometricInitiated: String = "Login Page - Enable biometric Initiated"

    var loginPageEnableBiometricSubmitted: String = "Login Page - Enable biometric Submitted"

    var loginPageEnableBiometricSuccess: String = "Login Page - Enable biometric Success"

    var loginPageEnableBiometricFailure: String = "Login Page - Enable biometric Failure"

//  endregion

    //  region Section - Loan Details

    var loanDetailsInit: String = "Loan Details - Initiated"

    /**
     * Property names shorten the text ("Init" holds "Initiated"); the string value, not the
     * property name, is what callers pass on.
     */
    var loanDetailsDetailsFetchSuccessfully: String = "Loan Details - Details Fetch Successfully"

    var loanDetailsDetailsFetchFailed: String = "Loan Details - Details Fetch failed"

    var loanDetailsDocumentDownloadInit: String = "Loan Details - Document Download Initiated"

    var loanDetailsDocumentDownloadSuccess: String = "Loan Details - Document Download Success"

    var loanDetailsDocumentDownloadFail: String = "Loan Details - Document Download Fail"

    var loanDetailsQRDownloadedSuccessfully: String = "Loan Details - QR Downloaded Successfully"

    var loanDetailsQRDownloadedFailed: String = "Loan Details - QR Downloaded failed"

    var loanDetailsQRSharedSuccessfully: String = "Loan Details - QR Shared Successfully"

    var loanDetailsQRSharedFailed: String = "Loan Details - QR Shared failed"
      //  endregion
}
