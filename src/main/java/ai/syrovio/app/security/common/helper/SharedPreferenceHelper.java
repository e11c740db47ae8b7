package ai.syrovio.app.security.common.helper;

import ai.syrovio.app.security.main.AppSyrovioInteractor;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The layer's stored settings and session values (SharedPreferences "syrovio_prefs"). */
public class SharedPreferenceHelper {
    private static SharedPreferenceHelper instance;
    private final SharedPreferences prefs;
    private final String mobileSessionId = UUID.randomUUID().toString();

    private SharedPreferenceHelper(Context context) {
        prefs = context.getSharedPreferences("syrovio_prefs", Context.MODE_PRIVATE);
    }

    /** Null until the layer has a context (AppSyrovioInteractor initialised). */
    public static synchronized SharedPreferenceHelper getInstance() {
        if (instance == null && AppSyrovioInteractor.mAppContext != null) {
            instance = new SharedPreferenceHelper(AppSyrovioInteractor.mAppContext);
        }
        return instance;
    }

    public static SharedPreferenceHelper instance() { return getInstance(); }

    /** One id per app process, stamped on every detection. */
    public String getMobileSessionId() { return mobileSessionId; }
    public String sessionId() { return mobileSessionId; }

    /** Stamped on a rule when a scan detects it. */
    public String getThreatDetectedFlag() { return "Y"; }
    public String threatDetectedFlag() { return getThreatDetectedFlag(); }

    public void saveConnectionState(String state) { prefs.edit().putString("connectionState", state).apply(); }
    public void saveForceAcceptIds(List<Integer> ids) { prefs.edit().putString("forceAcceptIds", new Gson().toJson(ids)).apply(); }
    public void saveForceAcceptRuleIds(List<Integer> ids) { saveForceAcceptIds(ids); }
    public void saveForceCloseTimes(Map<Integer, Integer> times) { prefs.edit().putString("forceCloseTimes", new Gson().toJson(times)).apply(); }
    public void saveClearDataFlags(Map<Integer, Boolean> flags) { prefs.edit().putString("clearDataFlags", new Gson().toJson(flags)).apply(); }

    /** Seconds before a force-close alert closes the app, for the rule id (5 when not set). */
    public int getForceCloseTime(int ruleId) {
        Map<?, ?> map = new Gson().fromJson(prefs.getString("forceCloseTimes", "{}"), Map.class);
        Object value = map.get(String.valueOf(ruleId));
        return value instanceof Number ? ((Number) value).intValue() : 5;
    }

    public String getStoredIntegrity() { return prefs.getString("integrityToken", ""); }
    public void storeIntegrity(String token) { prefs.edit().putString("integrityToken", token).apply(); }

    public Boolean isPinningEnabled() { return prefs.getBoolean("pinningEnabled", false); }
}
