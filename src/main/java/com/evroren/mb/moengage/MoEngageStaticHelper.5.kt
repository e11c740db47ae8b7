package com.evroren.mb.moengage

// Holds the static MoEngage event-name strings for app invocation, account
// opening, app registration, AePS transactions and account unfreeze, along with
// setters for those strings and for the app version update and branch locator
// events. The following members are declared elsewhere in this class:
//   private var appVersionUpdateInit: String
//   private var branchLocatorInit: String
//   private var branchLocatorCallInit: String
//   private var branchLocatorCallSucc: String
//   private var branchLocatorCallFail: String
//   private var branchLocatorNavigationInit: String
//   private var branchLocatorNavigationSucc: String
//   private var branchLocatorNavigationFail: String
class MoEngageStaticHelper {

    /**
     * Every setter in this class stores its argument exactly as given. It does not trim, does not
     * reject an empty string and does not check for a duplicate, so two different events can be
     * left holding the same name.
     */
    fun setAppVersionUpdateInit(appVersionUpdateInit: String) {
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
     * One copy of each of these properties exists for the whole class, not per instance. Every
     * setter below, called on any instance, and any direct assignment from elsewhere replace the
     * value for all later readers in the process. Nothing here synchronizes those writes, so code
     * on another thread has no ordering guarantee about when a new name becomes visible.
     */
    companion object {
        /**
         * These literals are the defaults. Any read that happens before a setter runs gets exactly
         * these strings, so changing a literal here changes what early callers see.
         */
        var appInvoked = "App Invoked"
        var appInvokedSuccess = "App Invoked - Success"
        var appInvokedFailure = "App Invoked - Failure"
        var accountOpenInvoked = "Account Open - Invoked"
        var accountOpenSavingAccountInvoked = "Account Open - Saving Account Invoked"
        /**
         * Most names follow "<flow> - <step> <outcome>". For example, the flow "Account Open",
         * step "FD Account Invoked" and outcome "Success" give "Account Open - FD Account Invoked
         * Success". The Initiated/Invoked, Success and Failure entries of one step share the same
         * prefix, so renaming one of them without the others breaks that grouping.
         */
        var accountOpenSavingAccountInvokedSuccess =
            "Account Open - Saving Account Invoked Success"
        var accountOpenSavingAccountInvokedFailure =
            "Account Open - Saving Account Invoked Failure"
        var accountOpenFDAccountInvoked = "Account Open - FD Account Invoked"
        var accountOpenFDAccountInvokedSuccess = "Account Open - FD Account Invoked Success"
        var accountOpenFDAccountInvokedFailure = "Account Open - FD Account Invoked Failure"
        var appRegistrationLanguageSelected = "App Registration - Language Selected"
        var appRegistrationTermsConditionInvoked =
            "App Registration - Terms & Condition Invoked"
        var appRegistrationTermsConditionInvokeSuccess =
            "App Registration - Terms & Condition Invoke Success"
        var appRegistrationTermsConditionInvokeFailure =
            "App Registration - Terms & Condition Invoke Failure"
        var appRegistrationInitiated = "App Registration - Initiated"
        var appRegistrationVMNFetchInitiated = "App Registration - VMN Fetch Initiated"
        var appRegistrationVMNFetchSuccess = "App Registration - VMN Fetch Success"
        var appRegistrationVMNFetchFailure = "App Registration - VMN Fetch Failure"
        var appRegistrationSIMBindingInitiated = "App Registration - SIM Binding Initiated"
        var appRegistrationSIMBindingSuccess = "App Registration - SIM Binding Success"
        var appRegistrationSIMBindingFailure = "App Registration - SIM Binding Failure"
        var appRegistrationCIFListFetchSuccess = "App Registration - CIF List Fetch Success"
        var appRegistrationCIFListFetchFailure = "App Registration - CIF List Fetch Failure"
        /**
         * Card details, personal details, MPIN, OTP, SIM binding and VMN fetch each have an
         * Initiated, Success and Failure name. The CIF list fetch has only Success and Failure, so
         * there is no initiated name to read for that step.
         */
        var appRegistrationCardDetailsSubmissionInitiated =
            "App Registration - Card Details Submission Initiated"
        var appRegistrationCardDetailsSubmissionSuccess =
            "App Registration - Card Details Submission Success"
        var appRegistrationCardDetailsSubmissionFailure =
            "App Registration - Card Details Submission Failure"

        var appRegistrationPersonalDetailsSubmissionInitiated =
            "App Registration - Personal Details Submission Initiated"
        var appRegistrationPersonalDetailsSubmissionSuccess =
            "App Registration - Personal Details Submission Success"
        var appRegistrationPersonalDetailsSubmissionFailure =
            "App Registration - Personal Details Submission Failure"
        var appRegistrationMPINCreationInitiated =
            "App Registration - MPIN Creation Initiated"
        var appRegistrationMPINCreationSuccess = "App Registration - MPIN Creation Success"
        var appRegistrationMPINCreationFailure = "App Registration - MPIN Creation Failure"
        var appRegistrationOTPInitiated = "App Registration - OTP Initiated"
        var appRegistrationOTPSuccess = "App Registration - OTP Success"
        var appRegistrationOTPFailure = "App Registration - OTP Failure"
        /**
         * This is the only registration name with no step in it. It stands for the overall
         * outcome, and no matching overall failure name exists in this block.
         */
        var appRegistrationSuccess = "App Registration - Success"

        /**
         * The explicit String type changes nothing, because the literal already infers a non-null
         * String. For every property here, a null cannot be stored from Kotlin. A Java caller
         * passing null to a setter fails at the call with Kotlin's parameter null check, before
         * any assignment.
         */
        var aePSTranEnableDisableInit: String =
            "AePS Transaction Enable / Disable Initiated"
        /**
         * The AePS names pair an OTP initiation result (InitSucc/InitFail) with a separate OTP
         * result (OTPSucc/OTPFail). Keep the two pairs distinct, because each setter replaces only
         * its own value.
         */
        var aePSTranOTPInitSucc: String = "AePS Transaction - OTP Initiated Success"
        var aePSTranOTPInitFail: String = "AePS Transaction - OTP Initiation failed"
        var aePSTranOTPSucc: String = "AePS Transaction - OTP Success"
        var aePSTranOTPFail: String = "AePS Transaction - OTP Failure"
        var aePSTranSucc: String = "AePS Transaction - Success"
        var aePSTranFail: String = "AePS Transaction - Failure"

        var acUnfreezeInit: String = "Account Unfreeze - Initiated"
        var acUnfreezeSucc: String = " Account Unfreeze - Success"
        var acUnfreezeFail: String = "Account Unfreeze - Failed"
    }

    /**
     * The account unfreeze setters replace one name each. acUnfreezeInit, acUnfreezeSucc and
     * acUnfreezeFail are independent, so updating one leaves the other two unchanged.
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

    fun setAccountOpenFDAccountInvoked(accountOpenFDAccountInvoked: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvoked = accountOpenFDAccountInvoked
    }

    fun setAccountOpenFDAccountInvokedFailure(accountOpenFDAccountInvokedFailure: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvokedFailure = accountOpenFDAccountInvokedFailure
    }

    fun setAccountOpenFDAccountInvokedSuccess(accountOpenFDAccountInvokedSuccess: String) {
        MoEngageStaticHelper.accountOpenFDAccountInvokedSuccess = accountOpenFDAccountInvokedSuccess
    }

    /**
     * This overwrites the shared accountOpenInvoked value. The savings and FD account names are
     * separate properties and are left as they are.
     */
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

    /**
     * This is an instance method, but it writes class-wide state. A temporary
     * MoEngageStaticHelper() created only to call it still changes the name that every other
     * caller reads.
     */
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
     * The CIF list setters come only as Success and Failure, matching the two properties above.
     */
    fun setAppRegistrationCIFListFetchFailure(appRegistrationCIFListFetchFailure: String) {
        MoEngageStaticHelper.appRegistrationCIFListFetchFailure = appRegistrationCIFListFetchFailure
    }

    fun setAppRegistrationCIFListFetchSuccess(appRegistrationCIFListFetchSuccess: String){
        MoEngageStaticHelper.appRegistrationCIFListFetchSuccess = appRegistrationCIFListFetchSuccess
    }

    /**
     * Each parameter has the same name as the property it replaces, so the class qualifier on the
     * left side is what makes the assignment target the stored property rather than the parameter.
     */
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
}
