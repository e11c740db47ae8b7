/*
 * Runs the signed-in home screen. initView builds the update checker, the navigation helper and
 * the view model, and queues the secure-guidance dialog. It may then show reminder dialogs, driven
 * by the launch intent and the login model. After that it loads the dashboard configuration into
 * RunTimePerameter.dashBoardModel, filters its entries, and puts a Flutter home fragment into
 * homeContainer. Any pending action name in RunTimePerameter.actName is routed by
 * notificationSwitch after a short delay, and login details go to the MoEngage analytics SDK.
 * onResume rebuilds the home fragment after a dark mode change and may dismiss the re-KYC dialog,
 * based on flags in shared static state.
 */
package com.evroren.mb.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.BuildConfig
import com.evroren.mb.R
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ActivityDashBoardBinding
import com.evroren.mb.gstpayments.GSTPaymentsActivity
import com.evroren.mb.model.DashBoardModel
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.moengage.inapp.ClickActionCallback
import com.evroren.mb.moengage.inapp.InAppLifecycleCallbacks
import com.evroren.mb.moengage.inapp.InAppMapUtility
import com.evroren.mb.moengage.inapp.SelfHandledCallback
import com.evroren.mb.profile.ProfileActivity
import com.evroren.mb.rekyc.bottomsheet.VKycBottomSheetDialogFragment
import com.evroren.mb.secureguidline.SecureGuidDialog
import com.evroren.mb.settings.fragment.ChangeMpinDialogFragment
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.google.gson.Gson
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.inapp.MoEInAppHelper
import java.util.Date
import java.util.TreeMap

/**
 * moegHeader is put in front of the vKYC init event name. Every parameter has a default, so Kotlin
 * also emits a no-argument constructor; an instance made through it has "" here, and the event
 * name is then just MoEngageStaticHelper.vKYCInit.
 */
class DashBoardActivity constructor(val moegHeader: String?="") :
    BaseActivity<ActivityDashBoardBinding>() {
    /**
     * Replaced with a new instance each time the home screen is rebuilt, in getDashBoardData and
     * in onResume after a dark mode change.
     */
    var myFlutterFragment: MyFlutterFragment? = null
    /**
     * Created in initView. Until then the nav?. calls in notificationSwitch do nothing.
     */
    var nav: NavigationModel? =null
    /**
     * Holds the dialog from openRekycDialog so that onResume can dismiss it later.
     */
    var rekycDialog: Dialog? = null
    lateinit var viewModel: DashBoardViewModel
    var languageCode: String? = ""
    var fullKycRequired: String? = ""
    /**
     * Attributes are added to this object just before the vKYC init event is tracked from the
     * reminder dialog.
     */
    val property: Properties =  MoEngageStaticHelper.properties

    companion object {
        /**
         * Static so other screens can set it. onResume reads it and resets it to false, so each
         * change rebuilds the fragment once.
         */
        var isDarkModeChnage = false
        var isDestroyActivity = false
    }

    /**
     * The order matters: setDeshBoard must fill the dashboard model before getDashBoardData reads
     * it. viewModel must be assigned before the reminder callbacks or getViewModel use it.
     */
    override fun initView() {
        supportActionBar?.hide()
        // mUpdateManager is assigned before checkUpdate so the listeners attach to this instance.
        // checkUpdate uses ?. and would do nothing if it were null.
        mUpdateManager = UpdateManager.Builder(this)
        checkUpdate()
        nav = NavigationModel(this@DashBoardActivity)
        whichActivity = this@DashBoardActivity
        viewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        try {
            // The 10 ms post runs the dialog request after initView returns. cif and sessionToken
            // are read when the runnable runs, not when it is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                 openDialogFragment(
                    RunTimePerameter.loginModel?.cif,
                    RunTimePerameter.loginModel?.sessionToken
                )
            }, 10)
        }catch (e: Exception){
        }
        // Any exception in this block skips the remaining reminder checks. The calls after the
        // catch still run.
        try {
            languageCode = MySharedPreference(this).getLanguageCode()
            viewModel.initVariable(this)
            fullKycRequired = intent.getStringExtra("fullKycRequired")
            val showReminder = intent.getStringExtra("showReminder")
            // Only the exact string "true" shows the reminder. A missing extra gives null and
            // shows nothing.
            if (showReminder == "true") {
                CommonDialog.skipNoDialog(this, object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            showDialogFragment(ChangeMpinDialogFragment())
                        }
                    }
                }, null, null, null, null, null, null, null, 2)
            }
            if (RunTimePerameter.loginModel?.kyc65DaysRemainder == "true") {
                CommonDialog.skipNoDialog(this, object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            // Uses an empty string as the customer ID when there is no login model
                            // or cif.
                            property.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif ?: "")
                            MoEngageStaticHelper.trackEvent(applicationContext,  moegHeader+MoEngageStaticHelper.vKYCInit,property )
                            showBottomSheet(VKycBottomSheetDialogFragment(viewModel))
                        }
                    }
                }, null, null, null, null, null, null, null, 1)
            }
        } catch (e: Exception) {
        }
        // Must come before getDashBoardData, which returns early when dashBoardModel has no
        // values.
        setDeshBoard()
        getDashBoardData()
        loginMoengage()
        setupInAppCallbacks()
    }

    /**
     * Keeps entries whose screen is "Dashboard". For Lite users an entry also needs mbLite == 1
     * and status == 1; for others it needs normal == 1 and status == 1. The androidVersion must
     * then parse, after trimming, to a number no higher than the branch's limit. A value that does
     * not parse becomes Int.MAX_VALUE and fails every limit. The resulting list is logged; the
     * Flutter home fragment is shown whatever the list holds.
     */
    private fun getDashBoardData(){
        try {
            val dashlist:ArrayList<DashBoardModel> = ArrayList()
            var homelist:ArrayList<String?> = ArrayList()
            // With no values at all, the method returns before any fragment is created, so
            // homeContainer stays as it was.
            if (RunTimePerameter.dashBoardModel?.allValues == null || RunTimePerameter.dashBoardModel?.allValues!!.isEmpty()) { return }
            for (lmodel in RunTimePerameter.dashBoardModel?.allValues!!){
                // Case-sensitive match, so an entry with screen "dashboard" is skipped.
                if (!lmodel.screen.equals("Dashboard")) { continue  }
                if (RunTimePerameter.loginModel?.isMbLite == true) {
                    // For example, mbLite = 1 with status = 0 is skipped before any version check.
                    if (lmodel.mbLite != 1 || lmodel.status != 1) { continue }
                    if (homelist.contains(lmodel.parent)) {
                        if (!lmodel.androidVersion.isNullOrEmpty()) {
                            // androidVersion is trimmed and parsed as an integer, so " 150 " is
                            // accepted and kept (150 ≤ the version code, 175). An entry with a non-numeric value
                            // is skipped, and the other entries are still handled. Entries with
                            // a null or empty androidVersion are never added.
                            if ((lmodel.androidVersion?.trim()?.toIntOrNull() ?: Int.MAX_VALUE) <= BuildConfig.VERSION_CODE) {
                                dashlist.add(lmodel)
                            }
                        }
                    } else {
                        if (!lmodel.androidVersion.isNullOrEmpty()) {
                            if ((lmodel.androidVersion?.trim()?.toIntOrNull() ?: Int.MAX_VALUE) <= BuildConfig.VERSION_CODE) {
                                dashlist.add(lmodel)
                            }
                        }
                    }
                }else {

                    // For example, normal = 1 with status = 1 goes on to the version check; normal
                    // = 0 is dropped.
                    if (lmodel.normal == 1&& lmodel.status == 1 ) {
                        if (homelist.contains(lmodel.parent)) {
                            if (!lmodel.androidVersion.isNullOrEmpty()) {
                                if ((lmodel.androidVersion?.trim()?.toIntOrNull() ?: Int.MAX_VALUE) <= BuildConfig.VERSION_CODE) {
                                    dashlist.add(lmodel)
                                }
                            }
                        } else {
                            if (!lmodel.androidVersion.isNullOrEmpty()) {
                                // The limit in this branch is 120, not the version code, so a value
                                // of "150" is kept above but dropped here.
                                if ((lmodel.androidVersion?.trim()?.toIntOrNull() ?: Int.MAX_VALUE) <= 120) {
                                    dashlist.add(lmodel)
                                }
                            }
                        }
                    }

                }
            }

            // The filtered list is serialised with Gson only for this log line.
            Logges.i("dashList", Gson().toJson(dashlist))

            // The route name picks the Flutter screen. changeFragment commits at once, so the
            // fragment is attached before the delayed routing below runs.
            myFlutterFragment =  MyFlutterFragment("homeDashboardRoute")
            changeFragment(myFlutterFragment!!)
            // The empty then-branch means a null or empty actName does nothing. Otherwise routing
            // waits 100 ms, after the home fragment is in place.
            if (RunTimePerameter.actName.isNullOrEmpty()){}else{
                Handler(Looper.getMainLooper()).postDelayed({ notificationSwitch(RunTimePerameter.actName?: "") },100)
            }
        }catch (e: Exception){
            // On any failure the configuration is reloaded, but the fragment is not created again.
            setDeshBoard()
        }

    }

    private fun gotoProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    /**
     * Sends two events from one growing map. The first event, chosen by login mode, carries only
     * the customer ID. The map then gains login time, type, customer type, name, mobile, email and
     * language, and all of these go with the "Login" event. Identity fields are also set as user
     * attributes in between.
     */
    private fun loginMoengage() {

        var tmap: TreeMap<String, Any> = TreeMap<String, Any>()
        tmap.put(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif ?: "")

       // Only the exact value "mpin" picks the MPIN event; any other mode is reported as a
       // fingerprint login.
       if (RunTimePerameter.loginmode!! == "mpin"){
           moengageCall(tmap,MoEngageStaticHelper.loginViaMPINSuccess)
       }else{
           moengageCall(tmap,MoEngageStaticHelper.loginViaFingerprintSuccess)
       }

        val moeAnalyticsHelper = MoEAnalyticsHelper

        moeAnalyticsHelper.setUniqueId(this@DashBoardActivity, RunTimePerameter.loginModel?.cif ?: "")
        moeAnalyticsHelper.setMobileNumber(this@DashBoardActivity, RunTimePerameter.loginModel?.mobileNumber ?: "")
        moeAnalyticsHelper.setUserName(this@DashBoardActivity, RunTimePerameter.loginModel?.customerName ?: "")
        moeAnalyticsHelper.setEmailId(this@DashBoardActivity, RunTimePerameter.loginModel?.email ?: "")

        tmap.put("LogedInOn", Date())
        tmap.put("type", "user-pass")
        tmap.put("CustomerType", "Regular")
        // TreeMap.put replaces the value under an existing key, so Lite users end up with "Lite"
        // instead of "Regular".
        if (RunTimePerameter.loginModel?.isMbLite == true) tmap.put("CustomerType", "Lite")
        tmap.put("FullName", RunTimePerameter.loginModel?.customerName ?: "")
        // The "91" prefix is joined to the stored mobile number as text.
        tmap.put("MobileNumber", "91" + RunTimePerameter.loginModel?.mobileNumber )
        tmap.put("Email", RunTimePerameter.loginModel?.email?:"")
        // Turns the stored language code into the display string sent as PreferredLanguage.
        val language = CustomStringModel.getLanguageString(MySharedPreference(this).getLanguageCode()!!)
        tmap.put("PreferredLanguage", language)
        moengageCall(tmap,"Login")
    }

    /**
     * Copies every entry into the properties object from MoEngageStaticHelper, then tracks the
     * event. A TreeMap iterates by key, so attributes are added in sorted key order.
     */
    fun moengageCall(tmap: TreeMap<String, Any>,eventName:String){
        val  properties =  MoEngageStaticHelper.properties
        for (em in tmap.entries)
            properties.addAttribute(em.key, em.value)
        MoEngageStaticHelper.trackEvent(this, eventName, properties)
    }

    /**
     * Shows a yes/no dialog. Only Yes calls viewModel.logout, and any exception from that call is
     * swallowed. Cancel just closes the dialog.
     */
    fun alertDialogLogout(mContext: Context, message: String) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isYesNo) {
                    try {
                        viewModel.logout()
                    } catch (e: Exception) {
                    }
                }
            }
        }, mContext.getString(R.string.aleart), message, R.drawable.ic_alert,  mContext.getString(R.string.ok),  mContext.getString(R.string.cancel))
    }

    /**
     * viewModel is lateinit, so calling this before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): ViewModel {
        return viewModel
    }

    /**
     * replace removes whatever fragment homeContainer holds. commitNow runs the transaction at
     * once and throws IllegalStateException if called after the activity's state has been saved.
     */
    fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.homeContainer, fragment)
            .commitNow()
    }

    /**
     * Only a received version code changes state: it sets NavigationModel.updateText to "Yes".
     * Staleness days and flexible download progress are only logged.
     */
    fun checkUpdate(){
        mUpdateManager?.addUpdateInfoListener(object : UpdateManager.UpdateInfoListener {
            override fun onReceiveStalenessDays(days: Int) {
                Logges.i("updateCodeR", "days " + days)
            }

            override fun onReceiveVersionCode(code: Int) {
                Logges.i("updateCodeR", "code " + code)
                NavigationModel.updateText = "Yes"
            }
        })
        mUpdateManager?.addFlexibleUpdateDownloadListener { bytesDownloaded: Long, totalBytesToDownload: Long ->
            Logges.i("updateCodeR", "flexy " + bytesDownloaded + " / " + totalBytesToDownload)
        }
    }

    fun gotoSmsAlert() {
        viewModel.viewAlertConfig()
    }

    /**
     * showInApp gets this activity to display a pending in-app message. The three listeners then
     * handle clicks, lifecycle events and self-handled messages.
     */
    fun setupInAppCallbacks() {
        val inAppHelper = MoEInAppHelper
        inAppHelper.getInstance().showInApp(this)
        // callback meant for click actions
        inAppHelper.getInstance().setClickActionListener(ClickActionCallback())
        // global callback for inapp lifecycle
        inAppHelper.getInstance().addInAppLifeCycleListener(InAppLifecycleCallbacks())
        // callback resposible for self-handled callbacks
        inAppHelper.getInstance().setSelfHandledListener(SelfHandledCallback())
    }


    fun gotoUpdateDetail() {
        viewModel.getProfileDetails()
    }

    /**
     * Returning true with no items added means the menu is shown empty.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Three separate try blocks, so a failure in one check does not skip the others.
     * super.onResume runs last.
     */
    override fun onResume() {
        try {
            if (isDarkModeChnage){
                isDarkModeChnage = false
                // The new fragment is built 100 ms later and replaces the old one in
                // homeContainer.
                Handler(Looper.getMainLooper()).postDelayed({
                    myFlutterFragment =  MyFlutterFragment("homeDashboardRoute")
                    changeFragment(myFlutterFragment!!)
                }, 100)
            }
        }catch (e:Exception){
        }
        try {
            // Keeps languageCode in step with the stored language. When they differ, the stored
            // code is read again and saved here.
            var act = MySharedPreference(this).getLanguageCode()!!
            if (act != languageCode) {
                act = MySharedPreference(this).getLanguageCode()!!
                languageCode = act
            }
        } catch (e: Exception) {
        }
        try {
            // Dismisses the re-KYC dialog only while the shared flag is true. openRekycDialog
            // resets that flag right after creating a dialog.
            if (StaticParameter.isRkycDialog) {
                rekycDialog?.dismiss()
            }
        }catch (e:Exception){ }
        super.onResume()
    }

    fun kycBottomsheet() {
        showBottomSheet(VKycBottomSheetDialogFragment(viewModel))
    }

    /**
     * Does nothing while SecureGuidDialog.IS_OPEN_SINGLE is true. Otherwise it creates the dialog
     * with the app theme and calls getFirstApi with cif, session token and language. An empty
     * stored language falls back to "en". Errors are logged or ignored.
     */
    public fun openDialogFragment(cif:String?,sessionid: String?) {
        Logges.i("SecureGuidDialog","SecureGuidDialog")
        if (!SecureGuidDialog.IS_OPEN_SINGLE) {
            try {
                val newFragment = SecureGuidDialog(this@DashBoardActivity, R.style.MyTheme)
                try {
                    Logges.i("SecureGuidDialog","SecureGuidDialog")
                    var isHome: String?
                    isHome = MySharedPreference(this).getLanguageCode()
                    if (isHome!!.isEmpty()) isHome = "en"
                    newFragment.getFirstApi(cif,sessionid, isHome)
                } catch (e: Exception) {
                    Logges.i("SecureGuidDialog", "" + e.message)
                }
            }catch (e: java.lang.Exception){ }
        }
    }

    /**
     * Stores the returned dialog so onResume can dismiss it. Only Yes starts re-KYC navigation
     * through a fresh NavigationModel. The flag is cleared so onResume leaves this dialog open
     * until something sets the flag again.
     */
    fun openRekycDialog(title:String, message:String, isSkip: Boolean?){
        rekycDialog = CommonDialog.skipDialog(this,object  : CommonDialog.CallBackYesNo{
            override fun callBack(isYesNo: Boolean) {
                if (isYesNo){
                    val nav = NavigationModel(this@DashBoardActivity)
                    nav.navREKS()
                }
            }
        },title, message, null,getString(R.string.rekyc_complete), null, isSkip, null, 1)
        StaticParameter.isRkycDialog = false
    }

   /**
    * Lite users are routed only if InAppMapUtility.isMbLite accepts the trimmed name; otherwise it
    * returns and leaves RunTimePerameter.actName set. actName is cleared before matching, so a
    * name with no case still clears it. Matching uses the trimmed, exact text: " Fund Transfer "
    * opens fund transfer, but "fund transfer" does nothing.
    */
   fun notificationSwitch(actName:String){
       if (RunTimePerameter.loginModel?.isMbLite == true){
           val isMBLite = InAppMapUtility.isMbLite(actName.trim())
           if (!isMBLite){return}
       }
       if (actName.isNotEmpty()) {
            RunTimePerameter.actName = ""
            when (actName.trim()) {

                "Profile Page" -> gotoProfile()
                "Edit Communication Address" -> gotoUpdateDetail()
                "Personal Details Update" -> gotoUpdateDetail()
                "SMS Alert Update" -> gotoSmsAlert()
                "Settings" -> nav?.navSettings()
                "AePS" -> nav?.navSettings()
                "Detailed Statement" -> nav?.navStatement(null)
                "TDS Certificate" -> {
                    // The certificate and form cases use the commonfragment DashBoardViewModel,
                    // scoped to this activity. ViewModelProvider gives back the same instance on
                    // later calls here, and initVariable is called again each time with the
                    // fragment manager.
                    val dashBoardViewModel = ViewModelProvider(
                        this
                    )[com.evroren.mb.commonfragment.DashBoardViewModel::class.java]
                    dashBoardViewModel.initVariable(this, supportFragmentManager)
                    nav?.navTDS(dashBoardViewModel)
                }
                "Home Loan Certificate" -> {
                    Logges.i("resourceIdMy", "" + actName.trim())
                    val dashBoardViewModel = ViewModelProvider(
                        this
                    )[com.evroren.mb.commonfragment.DashBoardViewModel::class.java]
                    dashBoardViewModel.initVariable(this, supportFragmentManager)
                    nav?.navAhl(dashBoardViewModel)
                }
                "Interest Certificate" -> nav?.navIC()
                "Form 15 G H" -> {
                    Logges.i("notificationSwitch","||$actName|")
                    val dashBoardViewModel = ViewModelProvider(
                        this
                    )[com.evroren.mb.commonfragment.DashBoardViewModel::class.java]
                    dashBoardViewModel.initVariable(this, supportFragmentManager)
                    nav?.navForm15("", dashBoardViewModel)
                }
                "Fund Transfer" -> nav?.navFundTransfer()
                "Open FD" -> nav?.openFd()
                "Deposits & OD Dashboard" -> nav?.navDPOD()
                "Avail OD" -> {
                    // Opens the Flutter activity on the "odfdRoute" screen instead of going
                    // through nav.
                    val intent = Intent(this, MyFlutterActivity::class.java)
                    intent.putExtra("routeName", "odfdRoute")
                    startActivity(intent)
                }
                "Open RD" -> nav?.openRd()
                "Open Tax Saver FD" -> nav?.openTaxFd()
                "Close FD & RD" -> nav?.closeFdRd()
                "Cheque Services" -> nav?.navCHEQS()
                "Card Services" -> nav?.navCS()
                "Bill Payment" -> nav?.navBillPayment()
                "Branch Locator" -> nav?.navBL()
                // Others
                "GST Pay" ->{
                    // The name and mobile are also put in StaticParameter before the activity
                    // starts. This case and the next differ only in the "type" extra, "0" here and
                    // "1" for the transaction list.
                    val intent = Intent(this, GSTPaymentsActivity::class.java)
                    StaticParameter.userName=RunTimePerameter.loginModel?.customerName ?: ""
                    StaticParameter.mobileNumber= RunTimePerameter.loginModel?.mobileNumber ?: ""
                    intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
                    intent.putExtra("appId", RunTimePerameter.appId)
                    intent.putExtra("deviceId", RunTimePerameter.deviceId)
                    intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
                    intent.putExtra("mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: "")
                    intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
                    intent.putExtra("languageCode", RunTimePerameter.applanguageCode)
                    intent.putExtra("type", "0")
                    startActivity(intent)
                }
                "GST Transaction List" ->{
                    val intent = Intent(this, GSTPaymentsActivity::class.java)
                    StaticParameter.userName=RunTimePerameter.loginModel?.customerName ?: ""
                    StaticParameter.mobileNumber= RunTimePerameter.loginModel?.mobileNumber ?: ""
                    intent.putExtra("userid", RunTimePerameter.loginModel?.cif ?: "")
                    intent.putExtra("appId", RunTimePerameter.appId)
                    intent.putExtra("deviceId", RunTimePerameter.deviceId)
                    intent.putExtra("sessionId", RunTimePerameter.loginModel?.sessionToken ?: "")
                    intent.putExtra("mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: "")
                    intent.putExtra("userName", RunTimePerameter.loginModel?.customerName ?: "")
                    intent.putExtra("languageCode", RunTimePerameter.applanguageCode)
                    intent.putExtra("type", "1")
                    startActivity(intent)
                }
                "Re-KYC" -> nav?.navREKS()
                "Deposit Dashboard" -> nav?.navDPOD()
                "Invest" -> nav?.navMFS()
                "SMS Alert" -> gotoSmsAlert()
                "Interest Cerificate" -> nav?.navIC()
                "Close Account Statement" -> nav?.navCloseACStatement()
                "Update Email" -> gotoUpdateDetail()
                "Fraud Reporting" -> nav?.navRF()
            }
        }
   }

    /**
     * The saved preference wins; the bundled "dashboard" asset is read only when no dashboard is
     * saved. If parsing throws, the exception is ignored and RunTimePerameter.dashBoardModel keeps
     * its earlier value, even when the asset could have been used.
     */
    fun setDeshBoard() {
        try {
            val mySharedPreference =
                MySharedPreference(this)
            if (mySharedPreference.getDashBoard() != null) {
                val model = Gson().fromJson(mySharedPreference.getDashBoard(), DashBoardResponse::class.java)
                RunTimePerameter.dashBoardModel = model
            }else{
                val importantDatePojo = AppUtilities.loadJSONFromAsset( this,"dashboard")
                if (importantDatePojo != null) {
                    val model = Gson().fromJson(importantDatePojo , DashBoardResponse::class.java)
                    RunTimePerameter.dashBoardModel = model
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
