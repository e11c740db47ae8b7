package com.evroren.mb.moengage

/**
 * Every member is a var on a singleton, so an assignment anywhere changes the value for all later
 * readers in the process. Each string is used exactly as written, so any edit to spelling, spacing
 * or case produces a different value.
 */
object MoEngageStaticHelper {

    var closeDepositInit: String = "Close Deposit Initiated"

    /* Cheque Services Strings */
    var chequeServicesInit: String  = "Cheque Services Initiated"

    /**
     * Card events follow an Initiated, Success, Failure pattern. Change PIN, block card and manage
     * trans add an OTP step between Initiated and the outcome.
     */
    var cardServiceInit: String = "Card Service Initiated"
    var cardServiceNoCard: String = "Card Service No Card"
    var cardServiceCardViewInit: String = "Card Service Card View Initiated"
    var cardServiceCardViewSuccess: String = "Card Service Card View Success"
    var cardServiceCardViewFailure: String = "Card Service Card View Failure"
    var cardServiceCopyInit: String = "Card Service Copy Initiated"
    var cardServiceCopySuccess: String = "Card Service Copy Success"
    var cardServiceCopyFailure: String = "Card Service Copy Failure"
    var cardServiceCVVViewInit: String = "Card Service CVV View Initiated"
    var cardServiceCVVViewSuccess: String = "Card Service CVV View Success"
    var cardServiceCVVViewFailure: String = "Card Service CVV View Failure"
    var cardServiceFreezeInit: String = "Card Service Freeze Initiated"
    var cardServiceFreezeSuccess: String = "Card Service Freeze Success"
    var cardServiceFreezeFailure: String = "Card Service Freeze Failure"
    var cardServiceUnfreezeInit: String = "Card Service Unfreeze Initiated"
    var cardServiceUnfreezeSuccess: String = "Card Service Unfreeze Success"
    var cardServiceUnfreezeFailure: String = "Card Service Unfreeze Failure"
    var cardServiceChangePINInit: String = "Card Service Change PIN Initiated"
    var cardServiceChangePINOTP: String = "Card Service Change PIN OTP"
    var cardServiceChangePINSuccess: String = "Card Service Change PIN Success"
    var cardServiceChangePINFailure: String = "Card Service Change PIN Failure"
    var cardServiceBlockCardInit: String = "Card Service Block Card Initiated"
    var cardServiceBlockCardOTP: String = "Card Service Block Card OTP"
    var cardServiceBlockCardServiceSuccess: String = "Card Service Block Card Service uccess"
    var cardServiceBlockCardFailure: String = "Card Service Block Card Failure"
    var cardServiceManageTransInit: String = "Card Service Manage Trans Initiated"
    var cardServiceManageTransOTP: String = "Card Service Manage Trans OTP"
    var cardServiceManageTransSuccess: String = "Card Service Manage Trans Success"
    var cardServiceManageTransFailure: String = "Card Service Manage Trans Failure"

    /* Cheque Services */
    var chequeServicesNewCBInit: String = "Cheque Services New CB Initiated"
    /**
     * New CB and stop CP each have Initiated, OTP, Success and Failure values.
     */
    var chequeServicesNewCBOTP: String = "Cheque Services New CB OTP"
    var chequeServicesNewCBSuccess: String = "Cheque Services New CB Success"
    var chequeServicesNewCBFailure: String = "Cheque Services New CB Failure"
    var chequeServicesStopCPInit: String = "Cheque Services Stop CP Initiated"
    var chequeServicesStopCPOTP: String = "Cheque Services Stop CP OTP"
    var chequeServicesStopCPSuccess: String = "Cheque Services Stop CP Success"
    var chequeServicesStopCPFailure: String = "Cheque Services Stop CP Failure"

    /* Close Account */
    var closeAccStatementInit: String = "Close Acc Statement Initiated"
    /**
     * One Initiated value covers the statement flow. Details and download each report their own
     * Success or Failure.
     */
    var closeAccStatementDetailsSuccess: String = "Close Acc Statement Details Success"
    var closeAccStatementDetailsFailure: String = "Close Acc Statement Details Failure"
    var closeAccStatementDowldSuccess: String = "Close Acc Statement Dowld Success"
    var closeAccStatementDowldFailure: String = "Close Acc Statement Dowld Failure"

    /* Branch Locator */
    var branchLocatorNearbyBranchFetchedSucc: String = "Branch Locator - Nearby Branch Fetched Success"
    /**
     * The nearby-branch fetch has only outcome values, while search also has an Initiated value.
     */
    var branchLocatorNearbyBranchFetchFail: String = "Branch Locator - Nearby Branch Fetch Failed"
    var branchLocatorSearchInit: String = " Branch Locator - Search Initiated"
    var branchLocatorSearchSucc: String = "Branch Locator - Search Success"
    var branchLocatorSearchFail: String = "Branch Locator - Search Failed"

    /* CKYC Copy */
    var cKYCCopySucc: String = "CKYC - Copy Success"

}
