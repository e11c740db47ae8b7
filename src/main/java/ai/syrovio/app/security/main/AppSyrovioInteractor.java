package ai.syrovio.app.security.main;

import ai.syrovio.app.security.common.helper.LogUtil;
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper;
import ai.syrovio.app.security.main.scan.ScanAlerts;
import ai.syrovio.app.security.main.scan.ScanCore;
import ai.syrovio.app.security.shouldnotobfuscated.dto.ClientInfo;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point of the app-protection layer. The host app calls Companion.initialize(context) and
 * Companion.setClientInfo(info) from Application.onCreate, then startScan(...) on an instance: the
 * layer asks its server for the rules of this client (offline it takes the rules it has stored),
 * runs the scan each rule names and shows the alerts the rules ask for.
 * Everything the scans share is static here.
 */
public class AppSyrovioInteractor {
    public static final Companion Companion = new Companion();

    public static Context mAppContext;
    public static Activity currentActivity;
    public static ScanAlerts scanAlerts;
    public static AttestationResponse attestationResponse;
    public static AppSyrovioInteractorContract.Presenter presenter;
    public static AppSyrovioInteractorContract.EventListener alertListener;
    public static ClientInfo clientInfo;
    public static String projectNumber = "";
    public static String connectionState = "offline";
    public static String dexCheckResult = "";
    /** Codes a rule's ignore action or the user's "ignore" has set aside: no alert for them. */
    public static final List<Integer> ignoredCodes = Collections.synchronizedList(new ArrayList<>());
    /** Codes the scans have detected in this run. */
    public static final List<Integer> activeCodes = Collections.synchronizedList(new ArrayList<>());
    public static final List<Integer> pendingVulnerabilities = Collections.synchronizedList(new ArrayList<>());
    private static final List<Integer> appAlertCodes = Collections.synchronizedList(new ArrayList<>());
    private static final List<Integer> notifiedRuleIds = Collections.synchronizedList(new ArrayList<>());
    private static final List<Activity> activities = new ArrayList<>();
    private static List<Rule> rules;
    private static int currentAlertCodeSize;

    private final Application application;

    public AppSyrovioInteractor(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public Application getApplication() { return application; }

    public String getTag() { return "AppSyrovioInteractor"; }

    /**
     * Starts the layer for the host's screen: alerts use alertLayout (CommonBottomSheetDialog);
     * alertType 1 lists blocked apps in a RecyclerView.
     */
    public void startScan(String screenName, int alertLayout, int appIcon, int alertTheme, String buildType, int alertType) {
        scanAlerts = new ScanAlerts(screenName, alertLayout, appIcon, alertTheme, buildType, alertType);
        alertListener = scanAlerts;
        StartScansKt.runScans(this);
    }

    /** Result of a Play Integrity check, as the rule server answers it. */
    public static class AttestationResponse {
        private final String attestationResInfo;
        public AttestationResponse(String attestationResInfo) { this.attestationResInfo = attestationResInfo; }
        public String getAttestationResInfo() { return attestationResInfo; }
    }

    /** The host-facing calls (Java: AppSyrovioInteractor.Companion). */
    public static final class Companion {
        private Companion() {}

        /** Gives the layer the app's context, follows the app's activities and opens the rule databases. */
        public void initialize(Context context) {
            mAppContext = context.getApplicationContext();
            if (mAppContext instanceof Application) {
                ((Application) mAppContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity activity, Bundle state) { synchronized (activities) { activities.add(activity); } }
                    @Override public void onActivityStarted(Activity activity) {}
                    @Override public void onActivityResumed(Activity activity) { AppSyrovioInteractor.onActivityResumed(activity); }
                    @Override public void onActivityPaused(Activity activity) {}
                    @Override public void onActivityStopped(Activity activity) {}
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                    @Override public void onActivityDestroyed(Activity activity) {
                        synchronized (activities) { activities.remove(activity); }
                        if (currentActivity == activity) currentActivity = null;
                    }
                });
            }
            try {
                StartScansKt.initLayerDatabases();
            } catch (Exception e) {
                LogUtil.INSTANCE.logError("AppSyrovioInteractor", e.toString(), e);
            }
        }

        /** The client's settings, sent with every request to the rule server. */
        public void setClientInfo(ClientInfo info) { clientInfo = info; }

        /** "trusted" while no scan has found anything, else "untrusted". */
        public String getTrustStatus(Context context) { return isSafeDevice() ? "trusted" : "untrusted"; }
    }

    // ---- context and activities ----
    public static Context getContext() { return mAppContext; }
    public static Context appContext() { return mAppContext; }
    public static Context getAppContext() { return mAppContext; }
    public static Activity currentActivity() { return currentActivity; }
    public static Activity getCurrentActivity() { return currentActivity; }
    public static Activity getActivity() { return currentActivity; }
    public static List<Activity> activityList() { synchronized (activities) { return new ArrayList<>(activities); } }

    /** An activity of the host came to the front: alerts still due are shown over it. */
    public static void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (scanAlerts != null && !scanAlerts.isAlertVisible()) StartScansKt.showPendingAlerts();
    }

    // ---- rules, alerts and listeners ----
    public static ScanAlerts getScanAlerts() { return scanAlerts; }
    public static ScanAlerts scanAlerts() { return scanAlerts; }
    /** True while one of the layer's alerts is on screen. */
    public static boolean isAlertVisible() { return scanAlerts != null && scanAlerts.isAlertVisible(); }
    public static List<Rule> getRules() { return rules; }
    public static void saveRules(List<Rule> list) { rules = list; }
    /** Records detections even before startScan has set up the alerts. */
    private static final AppSyrovioInteractorContract.EventListener RECORDER = new ScanAlerts("", 0, 0, 0, "", 0);
    @androidx.annotation.NonNull
    public static AppSyrovioInteractorContract.EventListener eventListener() { return alertListener != null ? alertListener : RECORDER; }
    @androidx.annotation.NonNull
    public static AppSyrovioInteractorContract.EventListener getEventListener() { return eventListener(); }
    /** A page the host names for the layer to open instead of closing (none set by this app). */
    public static String navigationUrl;
    public static String navigationUrl() { return navigationUrl; }
    public static int currentAlertCodeSize() { return currentAlertCodeSize; }
    public static void setCurrentAlertCodeSize(int size) { currentAlertCodeSize = size; }
    public static boolean isSafeDevice() { return activeCodes.isEmpty(); }

    // ---- codes ----
    public static List<Integer> getExcludedCodes() { return ignoredCodes; }
    public static List<Integer> getSkippedCodes() { return ignoredCodes; }
    public static List<Integer> skippedCodes() { return ignoredCodes; }
    public static List<Integer> allowedCodes() { return ignoredCodes; }
    public static List<Integer> getReportedCodes() { return activeCodes; }
    public static List<Integer> reportedCodes() { return activeCodes; }
    public static List<Integer> blockedCodes() { return activeCodes; }
    public static List<Integer> getAppAlertCodes() { return appAlertCodes; }
    public static List<Integer> getNotifiedRuleIds() { return notifiedRuleIds; }
    public static List<Integer> getExcludedRuleIds() { return ignoredCodes; }
    private static void ignore(int code) { if (!ignoredCodes.contains(code)) ignoredCodes.add(code); }
    public static void addVulnerability(int code) { ignore(code); }
    public static void addVulnerabilityCode(int code) { ignore(code); }
    public static void ignoreVulnerability(int code) { ignore(code); }
    public static void addIgnoredCode(int code) { ignore(code); }
    public static void addIgnoredAlertCode(int code) { ignore(code); }
    public static void registerVulnerabilityCode(int code) { ignore(code); }
    public static void deferVulnerabilityCode(int code) { ignore(code); }

    // ---- values other parts set ----
    public static String getDexCheckResult() { return dexCheckResult; }
    public static AttestationResponse attestationResponse() { return attestationResponse; }
    public static AttestationResponse getAttestationResponse() { return attestationResponse; }
    public static List<Integer> getAttestationCodes() { return new ArrayList<>(); }
    public static String getAttestationMessage() { return ""; }
    public static String appId() { return clientInfo == null ? "" : String.valueOf(clientInfo.getClientId()); }
    public static String getAppKey() { return appId(); }
    /** The address check waits for the server handshake, which this build never completes. */
    public static boolean isDoafformationDone() { return "online".equals(connectionState); }
    public static boolean shouldRetry() { return false; }
    public static boolean isRuleProcessingEnabled() { return false; }
    public static boolean isFridaLoaded() { return !"G".equals(ai.syrovio.app.security.common.helper.NativeInteractor.getSoLoadStatus()); }
    public static String getTimeReference() { return String.valueOf(System.currentTimeMillis()); }

    /** USB debugging switched on in the device's developer settings. */
    public static boolean isDebuggable() { return debugFlag() == 1; }
    public static int debugFlag() {
        return Settings.Global.getInt(mAppContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    static {
        presenter = new AppSyrovioInteractorContract.Presenter() {
            @Override public void showDexMethod(String result) { dexCheckResult = result; }
            @Override public void onIntegrityToken(String token) {
                SharedPreferenceHelper helper = SharedPreferenceHelper.getInstance();
                if (helper != null) helper.storeIntegrity(token);
                ScanCore.INSTANCE.verifyIntegrityToken(token);
            }
        };
    }
}
