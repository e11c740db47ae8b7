/*
 * Routes dashboard tiles and menu actions to screens. Each nav method does one of three things:
 * builds an explicit Intent for an Activity, opens a dialog fragment through the hosting
 * activity's fragment manager, or asks a DashBoardViewModel to load data. Most Intent routes copy
 * the same login fields from RunTimePerameter.loginModel, plus appId and deviceId, into extras,
 * using an empty string when the model or a field is null. Several routes also write the customer
 * name and mobile number into static StaticParameter fields. The inner dashboard dialogs instead
 * read the static ApzValueNativeUtils fields, so those assignments must happen before the fragment
 * opens. navigateScreen dispatches on the DashBoard subtype and a short code, while
 * navigateScreenFlutter dispatches on a bare code string and adds menu-only actions.
 */
package com.evroren.mb.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountStatementActivity
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.branchlocator.BranchLocatorActivity
import com.evroren.mb.cardservice.CardServiceActivity
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.closeaccount.CloseAccountActivity
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.commonfragment.ApzValueNativeUtils
import com.evroren.mb.commonfragment.DashBoardViewModel
import com.evroren.mb.commonfragment.InnarDashBoardDialogFragment
import com.evroren.mb.commonfragment.WebViewGetDialogFragment
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.fundtransfer.FundTransferWebActivity
import com.evroren.mb.fundtransfer.MutualFundWebActivity
import com.evroren.mb.gstpayments.fragments.GSTPaymentsFragment
import com.evroren.mb.home.ui.home.HomeFragment
import com.evroren.mb.intrestcertificate.InterestCertificateDialogFragment
import com.evroren.mb.model.DashBoard
import com.evroren.mb.model.DashBoardHeader
import com.evroren.mb.model.DashBoardHome
import com.evroren.mb.model.DashBoardLogout
import com.evroren.mb.model.DashBoardModel
import com.evroren.mb.model.DashBoardSetting
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.ProfileActivity
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.settings.SettingsActivity
import com.evroren.mb.setu.WebActivity
import com.evroren.mb.tranction.TransactionActivity
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson

/**
 * Holds one Context that serves two purposes: starting activities, and being cast to BaseActivity
 * or DashBoardActivity to reach the fragment manager and activity helpers. Methods that use a
 * plain `as` cast throw ClassCastException when the instance was built with any other kind of
 * Context, so callers should construct it from the dashboard activity.
 */
class NavigationModel(val mContext: Context) {
    val prf = MySharedPreference(mContext)
    /**
     * Replaced on every navigateScreen call with whatever view model was passed, including null
     * when the caller omits it.
     */
    var viewModel: DashBoardViewModel? = null

    companion object {
        var updateText: String = "No"
    }

    /**
     * Launches the fund transfer web screen with the session extras. Unlike most routes, the
     * language code here comes from stored preferences rather than
     * RunTimePerameter.applanguageCode, so the two sources can differ if one is updated without
     * the other.
     */
    fun navFundTransfer() {
        val intent = Intent(mContext, FundTransferWebActivity::class.java)
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra(
            "languageCode", MySharedPreference(mContext).getLanguageCode()
        )
        // The name is also published to the shared static field before startActivity, so it is
        // already set when the new screen is created.
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        mContext.startActivity(intent)
    }

    /**
     * Opens the bill payment web screen. The loader and logo extras start as empty strings and are
     * overwritten only when a cached icon model exists and carries the matching path. In that case
     * the path is appended to the fixed service base address.
     */
    fun navBillPayment() {
        //show bill payment screen
        var intent = Intent(mContext, WebActivity::class.java)
        intent.putExtra("loaderGifUrl","")
        intent.putExtra("logoImageUrl","")
        // Any exception while reading or parsing the cached JSON is swallowed. The empty defaults
        // then stay in place and the launch below still proceeds.
        try {

            val mSharedPreferences = MySharedPreference(mContext);
            // getIconeModel yields the raw JSON text, and a null value skips parsing entirely.
            val iconeModel = mSharedPreferences.getIconeModel()
            if (iconeModel != null) {
                val lm = Gson().fromJson<IconModelResponse>(
                    iconeModel,
                    IconModelResponse::class.java
                )
                // For example, a loaderGifUrl of /img/loader.gif becomes the base address followed
                // by /img/loader.gif. A null field keeps the empty default set above.
                if(lm.loaderGifUrl!=null){
                    intent.putExtra("loaderGifUrl","https://mb.bank.example/apis/mbServices${lm.loaderGifUrl}")
                }
                if(lm.logoImageUrl!=null){
                    intent.putExtra("logoImageUrl","https://mb.bank.example/apis/mbServices${lm.logoImageUrl}")
                }
            }}catch (e:Exception){

            }
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        // Only this route also passes the stored user id, under the userId_token key, next to the
        // customer id in userid.
        intent.putExtra("userId_token", MySharedPreference(mContext).getUserId())
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
                "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
            )
            intent.putExtra(
                "userName", RunTimePerameter.loginModel?.customerName ?: ""
            )


        // This route takes the language from RunTimePerameter, while navFundTransfer and navMFS
        // read it from preferences.
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * Starts no Activity. It fills the static ApzValueNativeUtils fields with the session data,
     * sets fdType to FD, and then opens the inner dashboard dialog titled with txt_depositOd.
     */
    fun navDPOD() {
        ApzValueNativeUtils.userId = RunTimePerameter.loginModel?.cif ?: ""
        ApzValueNativeUtils.deviceId = RunTimePerameter.deviceId
        ApzValueNativeUtils.sessionId = RunTimePerameter.loginModel?.sessionToken ?: ""
        ApzValueNativeUtils.appId = RunTimePerameter.appId
        ApzValueNativeUtils.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        ApzValueNativeUtils.userName = RunTimePerameter.loginModel?.customerName ?: ""
        ApzValueNativeUtils.fdType = "FD"
        ApzValueNativeUtils.emailid = RunTimePerameter.loginModel?.email ?: ""
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        // Runs after all the static assignments so the dialog finds them populated. The cast
        // throws if mContext is not a BaseActivity.
        InnarDashBoardDialogFragment.openFragment(
            mContext,
            (mContext as BaseActivity<*>).supportFragmentManager,
            mContext.getString(R.string.txt_depositOd)
        )
    }

    /**
     * Same extras and preference-based language code as navFundTransfer, but targets the mutual
     * fund web screen.
     */
    fun navMFS() {


        val intent = Intent(mContext, MutualFundWebActivity::class.java)
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra(
            "languageCode", MySharedPreference(mContext).getLanguageCode()
        )
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        mContext.startActivity(intent)
    }

    /**
     * Opens card services with the standard session extras and the runtime language code.
     */
    fun navCS() {
        //show card service screen
        val intent = Intent(mContext, CardServiceActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")

        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        // Raises the HomeFragment card refresh flag before leaving. Among the routes here, only
        // this one sets it.
        HomeFragment.isCardRefresh = true
        mContext.startActivity(intent)
    }

    /**
     * Fills the same static fields as navDPOD except fdType, which therefore keeps whatever value
     * an earlier navDPOD call left in it.
     */
    fun navOS() {
        ApzValueNativeUtils.userId = RunTimePerameter.loginModel?.cif ?: ""
        ApzValueNativeUtils.deviceId = RunTimePerameter.deviceId
        ApzValueNativeUtils.sessionId = RunTimePerameter.loginModel?.sessionToken ?: ""
        ApzValueNativeUtils.appId = RunTimePerameter.appId
        ApzValueNativeUtils.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        ApzValueNativeUtils.userName = RunTimePerameter.loginModel?.customerName ?: ""
        ApzValueNativeUtils.emailid = RunTimePerameter.loginModel?.email ?: ""
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        // Uses the other-services entry point of the inner dashboard dialog, titled with the OS
        // string, and needs a BaseActivity context.
        InnarDashBoardDialogFragment.openFragmentOtherService(
            mContext,
            (mContext as BaseActivity<*>).supportFragmentManager,
            mContext.getString(R.string.OS)
        )
    }

    /**
     * Opens cheque services with the standard session extras and the runtime language code.
     */
    fun navCHEQS() {
        //show cheque services screen
        val intent = Intent(mContext, ChequeSericesActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")

        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * Launches TransactionActivity with the standard session extras and no account-specific data.
     */
    fun navRF() {
        val intent =
            Intent(mContext, TransactionActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode",
            RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * Settings receives no extras, so it relies only on state it can reach itself.
     */
    fun navSettings() {
        val intent = Intent(mContext, SettingsActivity::class.java)
        mContext.startActivity(intent)
    }

    /**
     * The cast is needed only to call startActivity on the activity, and it throws when mContext
     * is not a BaseActivity.
     */
    fun navBL() {
        val intent = Intent(mContext, BranchLocatorActivity::class.java)
        (mContext as BaseActivity<*>).startActivity(intent)
    }

    /**
     * Hands the url to whichever installed app handles ACTION_VIEW for it. startActivity throws
     * ActivityNotFoundException when no app can open it.
     */
    fun navFlutterWeb(title: String, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        mContext.startActivity(intent)
    }

    /**
     * Opens the close-account screen with the standard session extras.
     */
    fun navCloseACStatement() {
        val intent = Intent(mContext, CloseAccountActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * Shows the fixed FAQ page inside the web view dialog with the caller's title. It requires a
     * BaseActivity context for the fragment manager.
     */
    fun navFAQ(title: String) {
        WebViewGetDialogFragment.openFragment(
            "https://mb.bank.example/mb_webV2/faq",
            title,
            (mContext as BaseActivity<*>).supportFragmentManager
        )
    }

    /**
     * Opens the re-KYC home screen with the standard session extras. Both the REKS tile and the
     * NavReKycPage menu code reach it.
     */
    fun navREKS() {
        val intent = Intent(mContext, ReKycHomeActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }


    /**
     * Shown as a dialog fragment through the activity helper rather than a separate Activity, so
     * the dashboard stays underneath.
     */
    fun navIC() {
        // load interest certificate

        (mContext as BaseActivity<*>).showDialogFragment(
            InterestCertificateDialogFragment()
        )
    }

    /**
     * Only asks the view model to load the TDS list; nothing here switches screens. When null is
     * passed, the call does nothing.
     */
    fun navTDS(viewModel: DashBoardViewModel? = null) {
        if (viewModel != null) viewModel.tdsList()
    }

    /**
     * Asks the passed view model for the AHL account list; a null view model makes this a no-op.
     */
    fun navAhl(viewMod: DashBoardViewModel? = null) {
        if (viewMod != null) viewMod.ahlAccountList()
    }

    /**
     * Only the view model call depends on the arguments, and with null nothing happens.
     */
    fun navForm15(title: String, viewMod: DashBoardViewModel? = null) {
        if (viewMod != null) viewMod.form15CustomerDetails()
    }

    /**
     * The GST payments fragment opens as a dialog on the hosting BaseActivity.
     */
    fun navGstPayments() {
        (mContext as BaseActivity<*>).showDialogFragment(GSTPaymentsFragment())
    }

    /**
     * openFd, openRd and openTaxFd all launch FDActivity with identical session, email and
     * language extras. They differ only in the isFd value: FD, RD or Tax.
     */
    fun openFd() {
        val intent = Intent(mContext, FDActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        // FD marks a fixed deposit opening for FDActivity.
        intent.putExtra("isFd", "FD")
        intent.putExtra("emailid", RunTimePerameter.loginModel?.email ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    fun openRd() {
        val intent = Intent(mContext, FDActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        // RD selects the recurring variant of the shared deposit screen.
        intent.putExtra("isFd", "RD")
        intent.putExtra("emailid", RunTimePerameter.loginModel?.email ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    fun openTaxFd() {
        val intent = Intent(mContext, FDActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        // Tax selects the tax-saving variant of the shared deposit screen.
        intent.putExtra("isFd", "Tax")
        intent.putExtra("emailid", RunTimePerameter.loginModel?.email ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * Opens the deposit closing screen with the standard session extras plus email, and with
     * closetype set to left.
     */
    fun closeFdRd() {
        val intent = Intent(mContext, CloseFdRdActivity::class.java)
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""

        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra("closetype", "left")
        intent.putExtra("emailid", RunTimePerameter.loginModel?.email ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode", RunTimePerameter.applanguageCode
        )
        mContext.startActivity(intent)
    }

    /**
     * model may be null, in which case every account extra falls back to an empty string. The
     * flags are sent as text, so isMini true becomes "true" and a null flag becomes the text
     * "null".
     */
    fun navStatement(
        model: AccountInfoModel?, isMini: Boolean? = false, isView: Boolean? = false
    ) {
        //show account activity
        val intent =
            Intent(mContext, AccountStatementActivity::class.java)
        // These static fields must be set before the accName extra below, because that extra falls
        // back to StaticParameter.userName.
        StaticParameter.userName = RunTimePerameter.loginModel?.customerName ?: ""
        StaticParameter.mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
        intent.putExtra("appId", RunTimePerameter.appId)
        intent.putExtra("deviceId", RunTimePerameter.deviceId)
        intent.putExtra("isFd", "true")
        intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
        intent.putExtra(
            "mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: ""
        )
        intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
        intent.putExtra(
            "languageCode",
            RunTimePerameter.applanguageCode
        )
        intent.putExtra("emailid", RunTimePerameter.loginModel?.email ?: "")
        intent.putExtra("accountnumber", model?.accountNumber ?: "")
        intent.putExtra("accounttype", model?.group ?: "")
        // let is called without ?. on the nullable value, so it runs even when model is null and
        // then receives null. An empty or null name is replaced by the customer name stored above.
        // Example: acctName "" gives the customer name, while acctName "Savings A" is passed
        // through unchanged.
        intent.putExtra("accName", model?.acctName.let {
            return@let if (it.isNullOrEmpty()) StaticParameter.userName else it.toString()
        })
        intent.putExtra("availbalance", model?.availBalance ?: "")
        intent.putExtra("productClass", model?.productClass ?: "")
        intent.putExtra("isMini", "$isMini")
        intent.putExtra("isView", "$isView")
        mContext.startActivity(intent)
    }

    /**
     * Stores viewMod first and then dispatches on the concrete DashBoard type. Header, logout and
     * home entries, any other subtype, and unmatched short codes all do nothing. Codes must match
     * exactly, so "ft" is ignored.
     */
    fun navigateScreen(dash: DashBoard, viewMod: DashBoardViewModel? = null) {
        viewModel = viewMod
        when (dash) {
            is DashBoardHeader -> {

            }

            is DashBoardModel -> {
                // TDS, F15 and AHL are routed only here because they need the view model.
                // navigateScreenFlutter has no view model parameter and no branches for them.
                when (dash.shortCode) {
                    "FT" -> navFundTransfer()
                    "BP" -> navBillPayment()
                    "DPOD" -> navDPOD()
                    "MFS" -> navMFS()
                    "CS" -> navCS()
                    "OS" -> navOS()
                    "CHEQS" -> navCHEQS()
                    "RF" -> navRF()
                    "REKS" -> navREKS()
                    "TDS" -> navTDS(viewMod)
                    "IC" -> navIC()
                    "BL" -> navBL()
                    "FAQ" -> {
                        // The title is read from resources at tap time, so it follows the current
                        // locale.
                        val title = mContext.getString(R.string.title_faq)
                        navFAQ(title)
                    }
                    "OFR" -> {
                        val title = mContext.getString(R.string.title_ofr)
                        navOFR(title)
                    }
                    "F15" -> {
                        val title = mContext.getString(R.string.title_F15)
                        navForm15(title, viewMod)
                    }
                    "CASTMT" -> navCloseACStatement()
                    "GST" -> navGstPayments()
                    "AHL" -> navAhl(viewMod)
                }
            }

            is DashBoardSetting -> {
                // Any settings entry opens settings regardless of its fields.
                navSettings()
            }

            is DashBoardLogout -> {

            }

            is DashBoardHome -> {

            }

            else -> {}
        }
    }

    /**
     * Shows the rewards page in the same web view dialog as navFAQ, and also needs a BaseActivity
     * context.
     */
    fun navOFR(title: String) {
        WebViewGetDialogFragment.openFragment(
            "https://rewards.bank.example",
            title,
            (mContext as BaseActivity<*>).supportFragmentManager
        )
    }

    /**
     * Dispatches a bare code string with no view model. It reuses the tile routes and adds menu
     * actions such as settings, chat, rating, contact, update, logout and profile. AppLang and any
     * unmatched code do nothing.
     */
    fun navigateScreenFlutter(shortCode: String) {
        when (shortCode) {
            "FT" -> navFundTransfer()
            "BP" -> navBillPayment()
            "DPOD" -> navDPOD()
            "MFS" -> navMFS()
            "CS" -> navCS()
            "OS" -> navOS()
            "CHEQS" -> navCHEQS()
            "RF" -> navRF()
            "REKS" -> navREKS()
            "IC" -> navIC()
            "BL" -> navBL()
            "FAQ" -> {
                val title = mContext.getString(R.string.title_faq)
                navFAQ(title)
            }
            "OFR" -> {
                val title = mContext.getString(R.string.title_ofr)
                navOFR(title)
            }
            "CASTMT" -> navCloseACStatement()
            "GST" -> navGstPayments()
            "SettingsPage" -> navSettings()
            "WhatsappBanking" -> {
                // With no login model or no number, the phone query parameter is left empty.
                var phoneNumber: String? = RunTimePerameter.loginModel?.whatsapp ?: ""
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber")
                )
                mContext.startActivity(
                    intent
                )
            }
            "AppLang" -> {

            }



            "RateUs" -> {
                // Opens the app's store listing through whichever handler accepts the ACTION_VIEW
                // link.
                mContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=com.example.mb"
                        )
                    )
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("")
                if (intent.resolveActivity(mContext.packageManager) != null) mContext.startActivity(intent)
            }
            "ContactUs" -> {
                // ACTION_DIAL only opens the dialer with the customer care number filled in; the
                // user still has to place the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + RunTimePerameter.loginModel?.customerCareNumber)
                mContext.startActivity(intent)
            }
            "UpdateApp" -> {
                // The is-check guards the DashBoardActivity calls below. Failures in starting the
                // update or in tracking are swallowed, so the tap simply has no effect.
                if (mContext is DashBoardActivity) {
                    try {

                        // With ?. in the chain, a null update manager skips starting the update,
                        // but the tracking calls below still run.
                        mContext.mUpdateManager?.mode(AppUpdateType.FLEXIBLE)?.start();
                        // The customer id attribute is added before trackEvent so the update-init
                        // event is recorded with it. The event name is the activity's header
                        // prefix joined with the update-init key.
                        mContext.property.addAttribute(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        );
                        MoEngageStaticHelper.trackEvent(
                            mContext,
                            mContext.moegHeader + MoEngageStaticHelper.appVersionUpdateInit,
                            mContext.property
                        )
                    } catch (e: Exception) {

                    }
                }
            }
            "Logout" -> {

                // The is-check makes this a no-op outside DashBoardActivity, unlike
                // fullKycRequired and forceReKycUpdate, which cast directly and throw there.
                if (mContext is DashBoardActivity) {
                    mContext.alertDialogLogout(
                        mContext,
                        mContext.getString(R.string.logout_message)
                    )
                }
            }
            "ProfilePage" -> {
                // The profile screen is opened with no extras.
                val intent = Intent(mContext, ProfileActivity::class.java)
                mContext.startActivity(intent)
            }
            "NavReKycPage" -> {
                // Same route as the REKS tile, so both codes pass identical session extras.
                navREKS()
            }

            "fullKycRequired" -> {
                (mContext as DashBoardActivity).kycBottomsheet()

            }
            "forceReKycUpdate" -> {

                (mContext as DashBoardActivity).openRekycDialog(
                    mContext.getString(R.string.ac_freeze),
                    mContext.getString(R.string.ac_freeze_msg_full),
                    true
                )


            }

        }
    }


}
