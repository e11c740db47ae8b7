package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractorContract
import ai.syrovio.app.security.recyclerviewhelper.BlockListAdapter
import ai.syrovio.app.security.recyclerviewhelper.RecyclerViewInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * The layer's alerts: knows the current rules, records what the scans report (the active codes) and
 * shows the alert of a rule in CommonBottomSheetDialog (alertLayout, given by the host app).
 */
class ScanAlerts(
    val screenName: String,
    val alertLayout: Int,
    val appIcon: Int,
    val alertTheme: Int,
    val buildType: String,
    val alertType: Int
) : AppSyrovioInteractorContract.EventListener {

    private var alertVisible = false
    private var closeAndClearActive = false

    fun logTag() = "ScanAlerts"

    fun getRuleById(id: Int): Rule? = AppSyrovioInteractor.getRules()?.find { it.ruleid == id }
    fun rule(id: Int) = getRuleById(id)
    fun getRule(id: Int) = getRuleById(id)
    fun findRuleById(id: Int) = getRuleById(id)

    fun getFirstBlockListAdapter(): BlockListAdapter? = RecyclerViewInteractor.getFirstBlockListAdapter()
    fun getSecondBlockListAdapter(): BlockListAdapter? = RecyclerViewInteractor.getSecondBlockListAdapter()

    fun setAlertVisible(visible: Boolean) { alertVisible = visible }
    fun isAlertVisible() = alertVisible
    fun setCloseAndClearActive(active: Boolean) { closeAndClearActive = active }

    /** A rule that names a page to open closes to that page instead of closing the app. */
    fun isCloseActionChanged(code: Int) = !getRuleById(code)?.redirecturl.isNullOrEmpty()

    /** Milliseconds a force-close alert waits before it closes. */
    fun closeTimeout(code: Int): Long = SharedPreferenceHelper.getInstance()!!.getForceCloseTime(code) * 1000L

    fun handleAlertAction(response: Response, i: Int) {
        GlobalScope.launch { closeActionChangedForUrlNav(response, i) }
    }

    fun handleNavigationUrl(url: String?, response: Response, i: Int) {
        LogUtil.logDebug(logTag(), "navigate for ${response.vulnerabilityCode} ($i)")
        ScanCore.openRedirectUrl(AppSyrovioInteractor.mAppContext, url ?: response.redirecturl ?: "")
    }

    fun clearAppData() {
        GlobalScope.launch { clearAppDataFromDex(AppSyrovioInteractor.mAppContext.packageName) }
    }

    fun exitApp() {
        for (activity in AppSyrovioInteractor.activityList()) activity.finish()
        exitProcess(0)
    }

    /** A detection: its code becomes active; the alert follows (checkNxtAlert). */
    override fun onThreatDetected(response: Response) {
        val code = response.vulnerabilityCode ?: return
        if (!AppSyrovioInteractor.activeCodes.contains(code)) AppSyrovioInteractor.activeCodes.add(code)
        LogUtil.logInfo(logTag(), "threat $code: ${response.vulnerabilityTitle}")
    }

    override fun onSafeResponse(response: Response) {
        AppSyrovioInteractor.activeCodes.remove(response.vulnerabilityCode)
    }

    override fun onDeviceLockMissing(response: Response) {
        LogUtil.logDebug(logTag(), "device lock: ${response.vulnerabilityCode}")
    }
}
