/*
 * Stamps a detected rule with the session id, time, threat flag and result, builds a Response from
 * it and routes that response. Silent rules have their code registered and are saved. A code that
 * is an app alert and not yet reported refreshes one of two block lists on the UI thread. A code
 * already reported, if not silent, does nothing. Every other response is saved and passed to the
 * event listener. Each block-list refresh writes to a recycler-view adapter, queues the error code
 * when that adapter is missing, or fills the scan-alerts adapter and skips when that one is
 * missing.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.RecyclerViewInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun ScanCore.handleAppBasedAlertResponse(rule: Rule, errorCode: String) {

    try {
        // The rule is changed in place, so the later saveRule calls store these fields. A null
        // SharedPreferenceHelper instance throws here and is logged by the catch below.
        rule.mobileSessionID = SharedPreferenceHelper.getInstance()!!.getMobileSessionId()
        rule.threatDateAndTime = ScanUtils.getCurrentDateTime()
        rule.threatDetectedFlag = SharedPreferenceHelper.getInstance()!!.getThreatDetectedFlag()
        rule.result = errorCode
        // The third argument merges the app key and the native key through combineValues. A null
        // redirecturl throws, and no response is sent.
        val response = Response(
            rule.ruleid,
            rule.title,
            ScanUtils.combineValues(
                AppSyrovioInteractor.getAppKey(),
                NativeInteractor.getNativeKey()
            ),
            rule.msg,
            rule.ruleaction, errorCode, rule.shortdescription,
            rule.recommendation, rule.redirecturl!!
        )

        // The three tests are: a silent action, an already reported code, or an app-alert code.
        // Anything else falls to the final branch.
        if (rule.ruleaction == SDKConstants.getSilentRuleAction() || AppSyrovioInteractor.getReportedCodes()
                .contains(response.vulnerabilityCode) || AppSyrovioInteractor.getAppAlertCodes()
                .contains(response.vulnerabilityCode)
        ) {
            if (rule.ruleaction == SDKConstants.getSilentRuleAction()) {
                AppSyrovioInteractor.registerVulnerabilityCode(response.vulnerabilityCode!!)
                ScanDBHelper.getInstance().saveRule(rule)
            } else {
                // Reaching a block-list update needs an app-alert code that is not yet reported.
                if (!AppSyrovioInteractor.getReportedCodes()
                        .contains(response.vulnerabilityCode) && AppSyrovioInteractor.getAppAlertCodes()
                        .contains(response.vulnerabilityCode)
                ) {
                    // Code 44 refreshes the first block list and code 35 the second. Any other
                    // alert code has no effect here.
                    when (response.vulnerabilityCode) {
                        44 -> {
                            // Adapters are changed on the activity's UI thread. A null activity
                            // throws and is caught below, but errors inside the Runnable happen
                            // later and are outside this try.
                            AppSyrovioInteractor.getActivity()!!.runOnUiThread(
                                Runnable {
                                    updateFirstBlockList(
                                        errorCode, response
                                    )
                                })
                        }
                        35 -> {
                            AppSyrovioInteractor.getActivity()!!.runOnUiThread(
                                Runnable {
                                    updateSecondBlockList(
                                        errorCode, response
                                    )
                                })
                        }
                    }
                }
            }

        } else {
            // If no listener is set, only the save happens.
            ScanDBHelper.getInstance().saveRule(rule)
            AppSyrovioInteractor.getEventListener()?.onResponse(response)
        }
    } catch (e: Exception) {
        LogUtil.logError(ScanCore.getTag(), ">>>>>>>>>>>> isFridaServerRunning: Error: $e", e)
    }


}

// Refills the adapter's list with the keys of the block-list JSON.
private fun updateFirstBlockList(errorCode: String, response: Response) {
    // In recycler-view mode, a missing adapter means only the error code is queued in the pending
    // list, and the JSON is not parsed.
    if (ScanCore.isRecyclerViewMode()) {
        if (RecyclerViewInteractor.getFirstBlockListAdapter() == null) {
            ScanCore.getPendingFirstBlockList().add(errorCode)
        } else {
            val list = RecyclerViewInteractor.getFirstBlockListAdapter()!!.getItems()
            list.clear()
            // blockListApp is parsed as a JSON object of string pairs and only its keys are kept,
            // e.g. {"a":"x","b":"y"} adds a and b, in HashMap iteration order.
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val checkApplicationMap: HashMap<String, String> =
                Gson().fromJson<HashMap<String, String>>(response.blockListApp!!, type)
            for (key in checkApplicationMap.keys) {
                if (!list.contains(key)) {
                    RecyclerViewInteractor.getFirstBlockListAdapter()!!.getItems().add(key)
                    RecyclerViewInteractor.getFirstBlockListAdapter()!!.notifyDataSetChanged()
                }
            }
        }
    } else {
        // Outside recycler-view mode, a missing adapter skips the update with nothing queued.
        // getScanAlerts must be non-null or the call throws.
        if (AppSyrovioInteractor.getScanAlerts()!!.getFirstBlockListAdapter() == null) {
            return
        }
        val list = AppSyrovioInteractor.getScanAlerts()!!.getFirstBlockListAdapter()!!.getItems()
        list.clear()
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        val checkApplicationMap: HashMap<String, String> =
            Gson().fromJson<HashMap<String, String>>(response.blockListApp!!, type)
        for (key in checkApplicationMap.keys) {
            if (!list.contains(key)) {
                AppSyrovioInteractor.getScanAlerts()!!.getFirstBlockListAdapter()!!.getItems().add(key)
                AppSyrovioInteractor.getScanAlerts()!!.getFirstBlockListAdapter()!!.notifyDataSetChanged()
            }
        }
    }
}

// Refills the adapter's list with the keys of the block-list JSON.
private fun updateSecondBlockList(errorCode: String, response: Response) {
    // Same flow as the first list, using the second adapter and the second pending list.
    if (ScanCore.isRecyclerViewMode()) {
        if (RecyclerViewInteractor.getSecondBlockListAdapter() == null) {
            ScanCore.getPendingSecondBlockList().add(errorCode)
        } else {
            val list = RecyclerViewInteractor.getSecondBlockListAdapter()!!.getItems()
            list.clear()
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val checkApplicationMap2: HashMap<String, String> =
                Gson().fromJson<HashMap<String, String>>(response.blockListApp!!, type)
            for (key in checkApplicationMap2.keys) {
                if (!list.contains(key)) {
                    RecyclerViewInteractor.getSecondBlockListAdapter()!!.getItems().add(key)
                    RecyclerViewInteractor.getSecondBlockListAdapter()!!.notifyDataSetChanged()
                }
            }
        }
    } else {
        // A missing second scan-alerts adapter returns early, and the error code is dropped.
        if (AppSyrovioInteractor.getScanAlerts()!!.getSecondBlockListAdapter() == null) {
            return
        }
        val list = AppSyrovioInteractor.getScanAlerts()!!.getSecondBlockListAdapter()!!.getItems()
        list.clear()
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        val checkApplicationMap2: HashMap<String, String> =
            Gson().fromJson<HashMap<String, String>>(response.blockListApp!!, type)
        for (key in checkApplicationMap2.keys) {
            if (!list.contains(key)) {
                AppSyrovioInteractor.getScanAlerts()!!.getSecondBlockListAdapter()!!.getItems().add(key)
                AppSyrovioInteractor.getScanAlerts()!!.getSecondBlockListAdapter()!!.notifyDataSetChanged()
            }
        }
    }
}
