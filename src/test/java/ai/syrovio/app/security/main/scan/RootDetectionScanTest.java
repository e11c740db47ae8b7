/*
 * Robolectric tests run the protection layer's root and device-lock scans and check what they
 * report, what alert they show and how a refused licence leaves the layer. start initializes the
 * interactor and routes every threat callback into threats and missing-lock callbacks into
 * lockMissing, while clear resets the interactor's and SQLDataSingleton's static state after each
 * test. Most tests build rule 7 with rootRule, may install the package it names, run a scan and
 * count listener calls. The alert tests also add a matching rule config and poll the main looper
 * for the alert fragment, and the licence test points the layer's endpoints at a local BankServer.
 */
package ai.syrovio.app.security.main.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.syrovio.app.security.common.helper.AppEndPoints;
import ai.syrovio.app.security.main.AppSyrovioInteractor;
import bankserver.BankServer;
import ai.syrovio.app.security.main.AppSyrovioInteractorContract;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.RuleConfigEntity_v2;
import ai.syrovio.app.security.sqlsingleton.SQLDataSingleton;
import com.evroren.mb.R;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The protection layer's root scan: a clean device reports nothing, a root manager that the rule names is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootDetectionScanTest {
    /**
     * Filled by all threat callbacks except onSafeResponse, so a size of 1 means one report
     * whichever callback the scan used.
     */
    private final List<Response> threats = new ArrayList<>();
    /**
     * Filled only by onDeviceLockMissing, so lock reports can be counted apart from threats.
     */
    private final List<Response> lockMissing = new ArrayList<>();

    @Before
    public void start() {
        AppSyrovioInteractor.Companion.initialize(RuntimeEnvironment.getApplication());
        // The listener is a static field, so it is set again for each test and set to null in
        // clear.
        AppSyrovioInteractor.alertListener = new AppSyrovioInteractorContract.EventListener() {
            @Override public void onThreatDetected(Response response) { threats.add(response); }
            @Override public void onThreat(Response response) { threats.add(response); }
            @Override public void onDetected(Response response) { threats.add(response); }
            @Override public void onResponse(Response response) { threats.add(response); }
            // Safe responses are not recorded, which lets a clean scan leave threats empty.
            @Override public void onSafeResponse(Response response) {}
            @Override public void onDeviceLockMissing(Response response) { lockMissing.add(response); }
        };
    }

    /**
     * The rule and its single Params both carry id 7, and addpar1 holds the same package name that
     * installRootManager installs, so the two must stay equal for the installed-package test to
     * find one threat.
     */
    private Rule rootRule() {
        Params params = new Params();
        params.setRuleId(7);
        params.setAddpar1("com.example.rootmanager");
        Rule rule = new Rule();
        rule.setRuleid(7);
        rule.setMethodname("runAdvanceRootDetection");
        rule.setRuleaction("Block");
        rule.setTitle("Rooted device");
        rule.setMsg("A root manager is installed");
        rule.setShortdescription("");
        rule.setRecommendation("");
        rule.setRedirecturl("");
        rule.setAddparmsList(Collections.singletonList(params));
        return rule;
    }

    @After
    public void clear() {
        // These statics outlive a test in the same process, so a finding, a listener or a rule
        // config left here would change the counts and alerts of the next test.
        AppSyrovioInteractor.activeCodes.clear();
        AppSyrovioInteractor.alertListener = null;
        AppSyrovioInteractor.scanAlerts = null;
        SQLDataSingleton.Companion.getInstance().ruleConfigList().clear();
    }

    /**
     * The shadow package manager then reports this package as installed, as a real root manager
     * would be.
     */
    private void installRootManager() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.rootmanager";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void cleanDeviceReportsNothing() {
        // No package is installed, so the scan finds nothing and the count stays 0.
        ScanCore.INSTANCE.runAdvanceRootDetection(rootRule());
        assertEquals(0, threats.size());
    }

    @Test
    public void installedRootManagerIsReported() {
        installRootManager();
        ScanCore.INSTANCE.runAdvanceRootDetection(rootRule());
        assertEquals(1, threats.size());
        // getRuleid gives a boxed Integer, so the expected value is boxed too and the two are
        // compared as objects.
        assertEquals(Integer.valueOf(7), threats.get(0).getRuleid());
    }

    /** The device-lock rule reports a threat and tells the listener of a missing lock only on a device that has none. */
    @Test
    public void deviceLockIsReportedMissingOnlyWithoutOne() throws InterruptedException {
        Rule rule = rootRule();
        rule.setMethodname("automaticLock");
        Application app = RuntimeEnvironment.getApplication();
        // The secure device must give no missing-lock call, and the later insecure one exactly
        // one, so only that second scan adds to either list.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        DeviceLockScanKt.deviceLockScan(app, rule);
        assertEquals(0, lockMissing.size());
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        DeviceLockScanKt.deviceLockScan(app, rule);
        assertEquals(1, lockMissing.size());
        // The threat count is polled for up to 5 s (100 tries of 50 ms) before it is checked,
        // while the missing-lock count is checked at once.
        for (int i = 0; i < 100 && threats.isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, threats.size());
    }

    /** With the host's alerts set up as ApzApplication does, a root finding shows its rule's alert over the controller's screen. */
    private Fragment showRootAlert(ActivityController<AppCompatActivity> controller) throws InterruptedException {
        // The theme is set on the built activity before setup creates it, so it is in place when
        // the activity is created.
        controller.get().setTheme(R.style.MyTheme);
        AppCompatActivity activity = controller.setup().get();
        new AppSyrovioInteractor(RuntimeEnvironment.getApplication())
                .startScan("AppzillonMainScreen", R.layout.alert_layout, R.drawable.appicon, 0, "debug", 1);
        Rule rule = rootRule();
        // The config copies rule 7's title, message and action, so the alert's texts can be
        // checked against the rule's values.
        RuleConfigEntity_v2 config = new RuleConfigEntity_v2();
        config.setRuleid("7");
        config.setTitle(rule.getTitle());
        config.setMsg(rule.getMsg());
        config.setRuleaction(rule.getRuleaction());
        config.setShortdescription("");
        config.setRecommendation("");
        config.setRedirecturl("");
        SQLDataSingleton.Companion.getInstance().ruleConfigList().add(config);
        installRootManager();
        ScanCore.INSTANCE.runAdvanceRootDetection(rule);

        // The loop then waits up to 5 s, idling the main looper on each try so posted work such as
        // fragment transactions runs.
        AppSyrovioInteractor.onActivityResumed(activity);
        Fragment alert = null;
        for (int i = 0; i < 100 && alert == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The tag ends with the rule's id, 7.
            alert = activity.getSupportFragmentManager().findFragmentByTag("syrovio_alert_7");
        }
        assertNotNull(alert);
        return alert;
    }

    /** A finding shows its rule's alert over the screen in front. */
    @Test
    public void findingShowsItsAlert() throws InterruptedException {
        Fragment alert = showRootAlert(Robolectric.buildActivity(AppCompatActivity.class));
        // The description shows the rule's message.
        assertEquals("A root manager is installed", ((CommonBottomSheetDialog) alert).descriptionText.getText().toString());
    }

    /** The screen is recreated (rotation) while the alert shows: the restored alert still shows its rule's title. */
    @Test
    public void alertSurvivesRecreation() throws InterruptedException {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        showRootAlert(controller);
        // recreate gives a new activity, so the alert is looked up through controller.get() after
        // the looper has run the restore.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment alert = controller.get().getSupportFragmentManager().findFragmentByTag("syrovio_alert_7");
        assertEquals("Rooted device", ((CommonBottomSheetDialog) alert).titleText.getText().toString());
    }

    /** The layer's server refuses this client's licence: the start stays offline, with no rules to scan. */
    @Test
    public void refusedLicenceLeavesTheLayerWithoutRules() throws Exception {
        // The server is built with 0, and the address url() then gives is handed to AppEndPoints,
        // so the layer's requests go to this server.
        BankServer server = new BankServer(0).start();
        AppEndPoints.setServerUrl(server.url());
        try {
            new AppSyrovioInteractor(RuntimeEnvironment.getApplication())
                    .startScan("AppzillonMainScreen", R.layout.alert_layout, R.drawable.appicon, 0, "debug", 1);
            // Waits up to 5 s for the first request, then 500 ms more so the refused reply is
            // handled before the state is read.
            for (int i = 0; i < 100 && server.requests.isEmpty(); i++) Thread.sleep(50);
            Thread.sleep(500);
            assertEquals("/rules", server.requests.get(0));
            assertEquals("offline", AppSyrovioInteractor.connectionState);
            assertNull(AppSyrovioInteractor.getRules());
        } finally {
            // Runs even when an assertion fails, so later tests do not send to a stopped server.
            AppEndPoints.setServerUrl("");
            server.stop();
        }
    }
}
