package ai.syrovio.app.security.main.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.syrovio.app.security.main.AppSyrovioInteractor;
import ai.syrovio.app.security.main.AppSyrovioInteractorContract;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response;
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule;
import android.app.Application;
import android.content.pm.PackageInfo;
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
    private final List<Response> threats = new ArrayList<>();

    @Before
    public void start() {
        AppSyrovioInteractor.Companion.initialize(RuntimeEnvironment.getApplication());
        AppSyrovioInteractor.alertListener = new AppSyrovioInteractorContract.EventListener() {
            @Override public void onThreatDetected(Response response) { threats.add(response); }
            @Override public void onThreat(Response response) { threats.add(response); }
            @Override public void onDetected(Response response) { threats.add(response); }
            @Override public void onResponse(Response response) { threats.add(response); }
            @Override public void onSafeResponse(Response response) {}
            @Override public void onDeviceLockMissing(Response response) {}
        };
    }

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

    @Test
    public void cleanDeviceReportsNothing() {
        ScanCore.INSTANCE.runAdvanceRootDetection(rootRule());
        assertEquals(0, threats.size());
    }

    @Test
    public void installedRootManagerIsReported() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.rootmanager";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ScanCore.INSTANCE.runAdvanceRootDetection(rootRule());
        assertEquals(1, threats.size());
        assertEquals(Integer.valueOf(7), threats.get(0).getRuleid());
    }
}
