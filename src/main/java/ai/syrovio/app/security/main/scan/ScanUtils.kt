/*
 * Gathers what the device scans share. Alias functions send a rule and its result text to
 * handleUnSafeResponseScan, and markSafe drops a code from AppSyrovioInteractor.activeCodes.
 * Helpers read resource strings, the clock, build facts, version strings and network transports.
 * showAlert puts a CommonBottomSheetDialog over the current FragmentActivity. startScan hands each
 * stored rule to runRule, which starts one coroutine per rule and picks the scan by the rule's
 * methodname.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.secure_util.GoogleSharedPreference
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.RuleConfigEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reporting, texts and small device facts used by the scans; starts the scan of each rule. */
object ScanUtils {
    const val TAG = "ScanUtils"

    /**
     * Java callers see this getter as tagValue(); Kotlin code still reads it as the property tag.
     */
    @get:JvmName("tagValue")
    val tag: String get() = TAG
    fun tag() = TAG
    fun logTag() = TAG

    var alertDismissed = false
    /**
     * Its value only appears in the log line of handleScreenShortPrevention.
     */
    var screenShortCount = 0

    // ---- reporting: every detection goes through handleUnSafeResponseScan ----
    fun reportThreat(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun reportAlert(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun reportUnsafe(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun sendRule(rule: Rule, result: String) = handleUnSafeResponseScan(rule, result)
    fun reportInstallSource(rule: Rule, result: String, context: Context) = handleUnSafeResponseScan(rule, result)
    /**
     * A null versionName is reported as an empty result text.
     */
    fun markVersionUnsafe(rule: Rule, versionName: String?) = handleUnSafeResponseScan(rule, versionName ?: "")
    /**
     * The rule's own result field becomes the report text, or "" when it is null.
     */
    fun reportRule(rule: Rule) = handleUnSafeResponseScan(rule, rule.result ?: "")
    /**
     * Only writes an error log line; no rule is reported and no code becomes active.
     */
    fun reportError(error: String) = LogUtil.logError(TAG, error)

    /** A check found the device safe again for this code: it is no longer active. */
    fun markSafe(code: Int) {
        // The code leaves activeCodes before safeResponseCallBack runs, so the callback already
        // sees it inactive; removing a code that is not there changes nothing.
        AppSyrovioInteractor.activeCodes.remove(code)
        safeResponseCallBack(code)
    }
    fun clearThreat(code: Int) = markSafe(code)

    // ---- rule storage ----
    internal fun ruleRepository() = ScanDBHelper.getInstance()
    /**
     * Each of these accessors just calls ScanDBHelper.getInstance(), so they return whatever that
     * call returns.
     */
    internal fun reporter() = ScanDBHelper.getInstance()
    internal fun getRuleStore() = ScanDBHelper.getInstance()
    internal fun dbHandler() = ScanDBHelper.getInstance()
    internal val ruleDb: ScanDBHelper get() = ScanDBHelper.getInstance()

    // ---- texts: resource strings picked by name ("" when the name is unresolved) ----
    fun getStringFromResources(context: Context, name: String): String {
        // An empty name returns at once, without a resource lookup.
        if (name.isEmpty()) return ""
        // getIdentifier searches only string resources of the app's own package and gives 0 when
        // no such name exists; a name like "alert_title" with no matching resource resolves to "".
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }
    /**
     * Each alias below gives exactly the result of getStringFromResources.
     */
    fun localizedString(context: Context, name: String) = getStringFromResources(context, name)
    fun resolveValue(context: Context, name: String) = getStringFromResources(context, name)
    fun resolveString(context: Context, name: String) = getStringFromResources(context, name)
    fun getContextValue(context: Context, name: String) = getStringFromResources(context, name)
    fun getAppDetails(context: Context, name: String) = getStringFromResources(context, name)
    /**
     * The resolved text is appended straight after appId with no separator; appId "A1" with an
     * unresolved name yields just "A1".
     */
    fun formatPayload(appId: String, name: String) = appId + getStringFromResources(AppSyrovioInteractor.mAppContext, name)
    fun combineValues(appKey: String, name: String) = formatPayload(appKey, name)

    // ---- time and device facts ----
    private fun now() = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Date())
    /**
     * All time accessors go through now(), which builds a new SimpleDateFormat on each call, so
     * coroutines never share one formatter; the text is day-month-year with a 24-hour clock and
     * Locale.US digits.
     */
    fun threatDateAndTime() = now()
    fun getCurrentDateTime() = now()
    fun currentDateTime() = now()
    /**
     * Without the rename this getter would compile to getCurrentDateTime(), the same JVM signature
     * as the function above.
     */
    @get:JvmName("currentDateTimeValue")
    val currentDateTime: String get() = now()
    /**
     * Epoch milliseconds as decimal text.
     */
    fun timestamp() = System.currentTimeMillis().toString()
    fun scanTimestamp() = timestamp()

    /**
     * Manufacturer, model, SDK level and a fresh timestamp joined by '|'; two calls a moment apart
     * differ in the last field.
     */
    fun deviceInfo() = "${Build.MANUFACTURER}|${Build.MODEL}|${Build.VERSION.SDK_INT}|${timestamp()}"
    fun getRuntimeInfo() = deviceInfo()
    fun reportSuffix() = deviceInfo()
    fun getExtraInfo() = deviceInfo()
    fun getDetectionDetails() = deviceInfo()

    /**
     * Infix and binds tighter than !=, so this tests (flags and mask) != 0: true when either
     * system flag is set, false when applicationInfo is null.
     */
    fun isSystemApp(info: PackageInfo) =
        (info.applicationInfo?.flags ?: 0) and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0

    /** True when current is at least expected, compared number by number ("2.10" > "2.9"). */
    fun isSafeVersion(current: String?, expected: String): Boolean {
        // Each dot part is read as a number, and a part that isn't one counts as 0; a null current
        // becomes "" and so [0], and "1.2-beta" reads as [1, 0].
        val c = (current ?: "").split(".").map { it.toIntOrNull() ?: 0 }
        val e = expected.split(".").map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so "1.2" against "1.2.0" compares equal and
        // passes.
        for (i in 0 until maxOf(c.size, e.size)) {
            val a = c.getOrElse(i) { 0 }
            val b = e.getOrElse(i) { 0 }
            // The first differing part decides: "2.10" against "2.9" compares 10 with 9 and
            // returns true.
            if (a != b) return a > b
        }
        return true
    }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null capabilities make every check below false, since each one uses ?. with == true or a
        // null test.
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }
    fun isVpnActive(context: Context) = capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    /**
     * A VPN gives for example "VPN|maker|model|sdk|millis"; no VPN gives "".
     */
    fun vpnInfo(context: Context): String = if (isVpnActive(context)) "VPN|${deviceInfo()}" else ""
    /**
     * True when the active network reports any capabilities, whatever its transport.
     */
    fun isNetworkConnected() = capabilities(AppSyrovioInteractor.mAppContext) != null
    /** The network address allow-list applies on Wi-Fi. */
    fun isNetworkCheckRequired(context: Context) = capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** Whether apps from unknown sources may be installed (null when not known). */
    @Suppress("DEPRECATION")
    fun getUnknownSourceInfo(): String? =
        Settings.Secure.getString(AppSyrovioInteractor.mAppContext.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS)

    /**
     * The caller's values list is cleared and refilled in the order of keys, so it also receives
     * the values that are stored.
     */
    fun saveDeviceProperties(keys: List<String>, values: ArrayList<String>, prefs: GoogleSharedPreference) {
        values.clear()
        keys.forEach { values.add(NativeInteractor.getSystemProperty(it)) }
        // Keys [a, b] store "valueA,valueB"; an empty key list stores "".
        prefs.putString("appprotectt_devicegen", values.joinToString(","))
    }

    fun getTimeCheckHelper() {
        // The dex is loaded only when no class loader exists yet, so repeated calls don't load it
        // again.
        if (ai.syrovio.app.security.common.helper.DexLoader.getClassLoader() == null)
            ai.syrovio.app.security.common.helper.DexLoader.loadDex(AppSyrovioInteractor.mAppContext)
    }

    fun performAlertAction(action: String) = NativeInteractor.sendToNative(AppSyrovioInteractor.mAppContext, action)

    /**
     * "" when there is no current activity.
     */
    fun focusedActivityName(): String = AppSyrovioInteractor.currentActivity()?.javaClass?.name ?: ""

    // ---- screenshots ----
    fun hasScreenShortPrevention(activity: Activity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    /**
     * run() is called directly, so the runnable executes on the caller's thread and is not posted
     * anywhere.
     */
    fun applyScreenShortPrevention(activity: Activity) = ScreenShotBlockRunnable(activity).run()
    /**
     * Only writes a debug line with the activity name and screenShortCount.
     */
    fun handleScreenShortPrevention(activity: Activity) =
        LogUtil.debug(TAG, "screenshot prevention applied again on ${activity.localClassName} ($screenShortCount)")

    suspend fun isMockLocationEnabled(activity: Activity, rule: Rule) = checkMockLocation(activity, rule)

    /** Shows the alert of a detected rule over the current activity. */
    fun showAlert(response: Response, config: RuleConfigEntity_v2?) {
        // Without a current FragmentActivity or a ScanAlerts instance it returns quietly: no
        // dialog, and the visible flag stays unchanged.
        val activity = AppSyrovioInteractor.currentActivity() as? FragmentActivity ?: return
        val alerts = AppSyrovioInteractor.getScanAlerts() ?: return
        val dialog = CommonBottomSheetDialog()
        dialog.layoutId = alerts.alertLayout
        dialog.mContext = activity
        dialog.response = response
        // The alert is marked visible before show() is called.
        alerts.setAlertVisible(true)
        // Each code is recorded once. A null vulnerabilityCode makes the !! below throw before the
        // dialog is shown.
        if (!AppSyrovioInteractor.getAppAlertCodes().contains(response.vulnerabilityCode))
            AppSyrovioInteractor.getAppAlertCodes().add(response.vulnerabilityCode!!)
        // The fragment tag uses the config's ruleid when a config is given, else the code, e.g.
        // "syrovio_alert_12".
        dialog.show(activity.supportFragmentManager, "syrovio_alert_${config?.ruleid ?: response.vulnerabilityCode}")
    }

    /** Runs every rule's scan (dev flavour start, see initializeAppSyrovioAfterDelay). */
    fun startScan(context: Context, activity: Activity) {
        // A null rule list runs nothing. Each rule gets its own coroutine, so the scans finish in
        // no fixed order.
        AppSyrovioInteractor.getRules()?.forEach { runRule(context, activity, it) }
    }

    /**
     * Starts the scan that a rule names: its methodname is the name of the scan function.
     * A name no scan has is only logged.
     */
    fun runRule(context: Context, activity: Activity?, rule: Rule) {
        // The call returns at once; the scan itself runs on Dispatchers.Default.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                // methodname must match a branch exactly. The two branches that need an activity
                // are skipped quietly when it is null.
                when (rule.methodname) {
                    "runAdvanceRootDetection" -> RootDetectionTask(rule).execute()
                    "rootDeviceInfo" -> ScanCore.rootDeviceInfo(rule)
                    "lsposedZygiskProp" -> ScanCore.lsposedZygiskProp(rule)
                    "jitCacheCountValidation" -> ScanCore.jitCacheCountValidation(rule)
                    "ramdiskAppFolderCheck" -> ScanCore.ramdiskAppFolderCheck(context, rule)
                    "bindToIsolatedService" -> BindIsolatedServiceTask().execute()
                    "isApplicationDebuggingModeEnabled" -> applicationDebuggingModeScan(context, rule)
                    "automaticLock" -> deviceLockScan(context, rule)
                    "isMockLocationEnabled" -> if (activity != null) checkMockLocation(activity, rule)
                    "isFridaServerRunning" -> checkFridaServerRunning(rule)
                    "findFridaSo" -> ScanCore.findFridaSo(rule)
                    "findScriptIds" -> ScanCore.findScriptIds(rule)
                    "detectFridaNamedPipe" -> ScanCore.detectFridaNamedPipe(rule)
                    "crcCalculationOfDotTextFile" -> ScanCore.crcCalculationOfDotTextFile(rule)
                    "cipherAttackDetection" -> ScanCore.cipherAttackDetection(rule)
                    "doPlayIntegrity" -> ScanCore.doPlayIntegrity()
                    "getTheInstallationSourceOfInstalledApps" -> getTheInstallationSourceOfInstalledApps(rule, context)
                    "installAppsBehaviour" -> reportUnsafeApps(context, rule)
                    "checkLowVersionApplication" -> checkLowVersionApplication(rule, context)
                    "lowerVersionOfAndroid" -> lowerVersionOfAndroid(rule)
                    "soScanning" -> soScanning(rule)
                    "getDeviceBehaviour" -> getDeviceBehaviour(context, rule)
                    "validateNetworkAddress" -> validateNetworkAddress(context, rule)
                    "verifyDevZeroDebugFlag" -> verifyDevZeroDebugFlag(rule)
                    "checkScreenShortPreventionApplied" -> if (activity != null) checkScreenShortPreventionApplied(activity)
                    "detectTimeManipulation" -> detectTimeManipulation(rule)
                    "bootLoaderSpoofer" -> BootLoaderSpooferTask(rule).execute()
                    "attestation" -> AttestationImplementationTask(rule).execute()
                    "userDetection" -> UserDetectionTask(rule).execute()
                    "nativeStatusCode" -> ReportNativeStatusCode(rule).execute()
                    "secondaryStatusCode" -> ReportSecondaryStatusCode(rule).execute()
                    "nativeStringResult" -> ReportNativeStringResult(rule).execute()
                    else -> LogUtil.debug(TAG, "no scan for rule ${rule.ruleid} (${rule.methodname})")
                }
            } catch (e: Exception) {
                // A failing scan is logged with its ruleid and does not affect the coroutines of
                // other rules.
                LogUtil.logError(TAG, "rule ${rule.ruleid}: $e", e)
            }
        }
    }
}
