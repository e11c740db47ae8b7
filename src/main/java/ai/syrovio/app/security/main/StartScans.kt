package ai.syrovio.app.security.main

import ai.syrovio.app.security.common.helper.AppEndPoints
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.scan.ScanDBHelper
import ai.syrovio.app.security.main.scan.ScanUtils
import ai.syrovio.app.security.main.scan.checkNxtAlert
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import ai.syrovio.app.security.sqlsingleton.SQLDataSingleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL

private const val TAG = "StartScans"

/** Time the scans get (they wait up to 6 s themselves) before due alerts are shown. */
private const val ALERT_DELAY_MS = 8000L

fun initLayerDatabases() = ScanDBHelper.getInstance().initDatabases()

/**
 * The start: rules from the server when it gives them, else the rules stored from an earlier run;
 * then the scan of each rule.
 */
fun AppSyrovioInteractor.runScans() {
    GlobalScope.launch(Dispatchers.IO) {
        val fromServer = fetchRules()
        if (fromServer != null) {
            handleCallbackAfterRulesConfigDataReceived(fromServer)
        } else {
            AppSyrovioInteractor.connectionState = "offline"
            val stored = SQLDataSingleton.getInstance().loadRuleConfigs("startScan")
                .map { ScanDBHelper.getInstance().entityToRule(it) }
            LogUtil.logInfo(TAG, "offline, ${stored.size} stored rules")
            if (stored.isNotEmpty()) {
                AppSyrovioInteractor.saveRules(stored)
                initializeSyrovioRules(stored)
                performResultActionsOnRules(stored)
            }
        }
        initializeAppSyrovioAfterDelay()
    }
}

/**
 * Asks the layer's server for this client's rules (POST of ClientInfo to AppEndPoints.rulesEndpoint).
 * Null when no server is set, or it refuses or cannot be reached.
 */
internal fun fetchRules(): List<Rule>? {
    if (AppEndPoints.serverUrl.isEmpty()) return null
    var connection: HttpURLConnection? = null
    return try {
        connection = URL(AppEndPoints.rulesEndpoint()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(Gson().toJson(AppSyrovioInteractor.clientInfo).toByteArray()) }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            LogUtil.logWarning(TAG, "rule server answered ${connection.responseCode}")
            null
        } else {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            Gson().fromJson<List<Rule>>(body, object : TypeToken<List<Rule>>() {}.type)
        }
    } catch (e: Exception) {
        LogUtil.logWarning(TAG, "rule server not reached: $e")
        null
    } finally {
        connection?.disconnect()
    }
}

/** Keeps server rules (encrypted) and starts the scan of each rule. */
internal fun AppSyrovioInteractor.initializeSyrovioRules(rules: List<Rule>) {
    if (AppSyrovioInteractor.connectionState == "online") ScanDBHelper.getInstance().saveRuleConfigResponseList(rules)
    rules.forEach { ScanUtils.runRule(application, AppSyrovioInteractor.currentActivity(), it) }
}

/** Once the scans have had their time, the alerts of what they found are shown. */
internal suspend fun AppSyrovioInteractor.performResultActionsOnRules(rules: List<Rule>) {
    delay(ALERT_DELAY_MS)
    LogUtil.logDebug(getTag(), "${rules.size} rules scanned, active ${AppSyrovioInteractor.activeCodes}")
    checkNxtAlert(emptyList())
}

/** Shows the alerts still due (on every activity resume). */
fun showPendingAlerts() {
    GlobalScope.launch { checkNxtAlert(emptyList()) }
}
