package com.evroren.mb.moengage

/**
 * Every property here has a private setter, and nothing in this object ever reassigns one, so
 * outside code can only read these strings. Because they are var rather than const, each read goes
 * through a getter instead of being inlined at compile time.
 */
object MoEngageStaticHelper {
    var keyAmount: String = "Amount"
        private set
    var keyDepositType: String = "Deposit Type"
        private set
    var keyDepositACNumber: String = "Deposit A/c Number"
        private set
    var keyOtherBankamount: String = "Other Bank account Number"
        private set
    var keyStatus: String = "Status"
        private set
    var keyAction: String = "Action"
        private set
    /**
     * The trailing space is part of the value, and the same holds for the other labels below that
     * end in a space, a dash or a question mark. Trimming or retyping one produces a different
     * string, so anything matching on the old text would no longer line up.
     */
    var keyLoanAccountNo: String = "Loan Account No "
        private set
    var keyNewStatus: String = "New Status "
        private set
    var keyLanguageSelected: String = "Language Selected "
        private set
    var keyExcludeSavAccount: String = "Exclude Sav Account - "
        private set
    var keyPANAdded: String = "PAN Added - "
        private set
    var keyDepositIncome: String = "Deposit Income"
        private set
    var keyTotalIncome: String = "Total Income"
        private set
    var keyForm60: String = "Form 60 - "
        private set
    var keyAssessed: String = "Assessed? "
        private set
    var keyNumberofFormsubmitted: String = "Number of Form submitted"
        private set
    var keyAssessmentYear: String = "Assessment Year "
        private set
    var keyFormType: String = "Form Type"
        private set
    var keyStatementFilter: String = "Statement Filter"
        private set
    var keyTransferType: String = "Transfer Type"
        private set
    var keyInstallmentDate: String = "Installment Date"
        private set
    var keyInstallmentAmount: String = "Installment Amount"
        private set
    var keyQuarter: String = "Quarter"
        private set
    var keyYear: String = "Year"
        private set
    var keyCustomerID: String = "Customer ID"
        private set
    var keyDateTime: String = "Date & Time"
        private set
    /**
     * This holds the same text as keyDepositACNumber. The two properties therefore yield identical
     * strings and cannot be told apart by value.
     */
    var keyAccountNumber: String = "Deposit A/c Number"
        private set
    var keyBankName: String = "Bank Name"
        private set
    var keyIFSC: String = "IFSC"
        private set
    var keyRemarks: String = "Remarks"
        private set
    var keyChequeCount: String = "Cheque Count"
        private set
    var keyTenure: String = "Tenure"
        private set
    var keyRateOfInterest: String = "Rate of interest"
        private set
    var keyMaturityDate: String = "Maturity Date"
        private set
    var keyInterestPayout: String = "Interest Payout"
        private set
    var keyPeriod: String = "Period"
        private set
    var keyClosureAmount: String = "Closure Amount"
        private set
    var keyPermAddressChanged: String = "Perm Address Changed"
        private set
    var keyCommAddressChanged: String = "Comm Address Changed"
        private set
    var keyPIN: String = "PIN"
        private set
    var keyCity: String = "City"
        private set
    /**
     * The field labels end at this point. The properties from here on hold action names, mostly
     * grouped per flow with Initiated, OTP, Success and Failure variants. Each variant is a
     * separate string, so a flow's stages stay distinct only while their texts differ.
     */
    var closeDepositInit: String = "Close Deposit Initiated"
        private set
    var chequeServicesInit: String = "Cheque Services Initiated"
        private set
    var chequeServicesNewCBInit: String = "Cheque Services New CB Initiated"
        private set
    var chequeServicesNewCBOTP: String = "Cheque Services New CB OTP"
        private set
    var chequeServicesNewCBSuccess: String = "Cheque Services New CB Success"
        private set
    var chequeServicesNewCBFailure: String = "Cheque Services New CB Failure"
        private set
    var chequeServicesStopCPInit: String = "Cheque Services Stop CP Initiated"
        private set
    var chequeServicesStopCPOTP: String = "Cheque Services Stop CP OTP"
        private set
    var chequeServicesStopCPSuccess: String = "Cheque Services Stop CP Success"
        private set
    var chequeServicesStopCPFailure: String = "Cheque Services Stop CP Failure"
        private set
    var cardServiceInit: String = "Card Service Initiated"
        private set
    var cardServiceNoCard: String = "Card Service No Card"
        private set
    var cardServiceCardViewInit: String = "Card Service Card View Initiated"
        private set
    var cardServiceCardViewSuccess: String = "Card Service Card View Success"
        private set
    var cardServiceCardViewFailure: String = "Card Service Card View Failure"
        private set
    var cardServiceCopyInit: String = "Card Service Copy Initiated"
        private set
    var cardServiceCopySuccess: String = "Card Service Copy Success"
        private set
    var cardServiceCopyFailure: String = "Card Service Copy Failure"
        private set
    var cardServiceCVVViewInit: String = "Card Service CVV View Initiated"
        private set
    var cardServiceCVVViewSuccess: String = "Card Service CVV View Success"
        private set
    var cardServiceCVVViewFailure: String = "Card Service CVV View Failure"
        private set
    var cardServiceFreezeInit: String = "Card Service Freeze Initiated"
        private set
    var cardServiceFreezeSuccess: String = "Card Service Freeze Success"
        private set
    var cardServiceFreezeFailure: String = "Card Service Freeze Failure"
        private set
    var cardServiceUnfreezeInit: String = "Card Service Unfreeze Initiated"
        private set
    var cardServiceUnfreezeSuccess: String = "Card Service Unfreeze Success"
        private set
    var cardServiceUnfreezeFailure: String = "Card Service Unfreeze Failure"
        private set
    var cardServiceChangePINInit: String = "Card Service Change PIN Initiated"
        private set
    var cardServiceChangePINOTP: String = "Card Service Change PIN OTP"
        private set
    var cardServiceChangePINSuccess: String = "Card Service Change PIN Success"
        private set
    var cardServiceChangePINFailure: String = "Card Service Change PIN Failure"
        private set
    var cardServiceBlockCardInit: String = "Card Service Block Card Initiated"
        private set
    var cardServiceBlockCardOTP: String = "Card Service Block Card OTP"
        private set
    var cardServiceBlockCardServiceSuccess: String = "Card Service Block Card Service uccess"
        private set
    var cardServiceBlockCardFailure: String = "Card Service Block Card Failure"
        private set
    var cardServiceManageTransInit: String = "Card Service Manage Trans Initiated"
        private set
    var cardServiceManageTransOTP: String = "Card Service Manage Trans OTP"
        private set
    var cardServiceManageTransSuccess: String = "Card Service Manage Trans Success"
        private set
    var cardServiceManageTransFailure: String = "Card Service Manage Trans Failure"
        private set
    var closeAccStatementInit: String = "Close Acc Statement Initiated"
        private set
    var closeAccStatementDetailsSuccess: String = "Close Acc Statement Details Success"
        private set
    var closeAccStatementDetailsFailure: String = "Close Acc Statement Details Failure"
        private set
    var closeAccStatementDowldSuccess: String = "Close Acc Statement Dowld Success"
        private set
    var closeAccStatementDowldFailure: String = "Close Acc Statement Dowld Failure"
        private set
    var branchLocatorNearbyBranchFetchedSucc: String = "Branch Locator - Nearby Branch Fetched Success"
        private set
    var branchLocatorNearbyBranchFetchFail: String = "Branch Locator - Nearby Branch Fetch Failed"
        private set
    var branchLocatorSearchInit: String = " Branch Locator - Search Initiated"
        private set
    var branchLocatorSearchSucc: String = "Branch Locator - Search Success"
        private set
    var branchLocatorSearchFail: String = "Branch Locator - Search Failed"
        private set
    var cKYCCopySucc: String = "CKYC - Copy Success"
        private set
    /**
     * Field labels resume here after the action names.
     */
    var keyState: String = "State"
        private set
    var keyAccountType: String = "Account Type"
        private set
    var keyNameOnAccount: String = "Name On Account"
        private set
    /**
     * This value ends with a space, so it is not equal to the bare text "CIF".
     */
    var keyCif: String = "CIF "
        private set
    /**
     * keyAccNo and keyAccNumber have similar names but different texts. Choosing one over the
     * other changes the resulting string.
     */
    var keyAccNo: String = "Account No"
        private set
    var keyType: String = "Type"
        private set
    /**
     * This text differs from keyAccNo even though both properties name an account number.
     */
    var keyAccNumber: String = "Acc No"
        private set
}
