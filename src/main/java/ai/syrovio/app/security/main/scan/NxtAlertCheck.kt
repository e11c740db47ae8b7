/*
 * Shows alerts for active vulnerability codes that are neither ignored nor in the given list and
 * that have a matching "next Screen" rule configuration. Matching configs, sorted by rule id, are
 * each turned into a Response and posted to the current activity's UI thread. There,
 * ScanUtils.alertDismissed decides whether the current alert is hidden and ScanUtils.showAlert
 * runs. Nothing happens once ScanCore reports the scan stopped.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.sqlsingleton.SQLDataSingleton

internal suspend fun checkNxtAlert(code: List<Int>) {
    try {
        if (ScanCore.isScanStopped()) return else {
            // Codes still to alert on are the active codes minus the ignored ones, then minus the
            // codes passed in. For example, active [3, 5, 7], ignored [5] and code [7] leave [3].
            var differenceOfLists =
                AppSyrovioInteractor.activeCodes.minus(
                    AppSyrovioInteractor.ignoredCodes.toSet()
                )
            if (code.isNotEmpty()) {
                LogUtil.debug("ShownxtActivity", code.toString())
                differenceOfLists = differenceOfLists.minus(code.toSet())
            }
            LogUtil.debug(
                "ShownxtActivity",
                "=====res" + AppSyrovioInteractor.activeCodes
            )
            LogUtil.debug("ShownxtActivity", "=====$differenceOfLists")
            if (differenceOfLists.isNotEmpty()) {
                val nxtList = SQLDataSingleton.getInstance().loadRuleConfigs("next Screen")
                if (nxtList.isEmpty()) return else {
                    val sortedNxtList = nxtList.sortedBy {
                        it.ruleid
                    }
                    for (nxt in sortedNxtList) {
                        for (vulnerabilityCode in differenceOfLists) {
                            // Each config is checked against every remaining code; ruleid.toInt()
                            // throws for a non-numeric id, ending the whole loop through the catch
                            // below.
                            if (nxt.ruleid.toInt() == vulnerabilityCode) {
                                val resTest = Response(
                                    nxt.ruleid.toInt(),
                                    nxt.title,
                                    ScanUtils.getStringFromResources(
                                        AppSyrovioInteractor.mAppContext,
                                        NativeInteractor.titleKey
                                    ),
                                    nxt.msg,
                                    nxt.ruleaction,
                                    nxt.shortdescription!!,
                                    nxt.recommendation!!,
                                    nxt.redirecturl!!
                                )

                                // Configs set to the ignore action, or whose response code is
                                // already ignored, only log and show nothing.
                                if (nxt.ruleaction != SDKConstants.IgnoreAction && !AppSyrovioInteractor.ignoredCodes.contains(
                                        resTest.vulnerabilityCode
                                    )
                                ) {
                                    LogUtil.debug(
                                        "Appprotectt",
                                        resTest.vulnerabilityCode.toString()
                                    )
                                    // With no current activity nothing is posted. The block runs
                                    // on the UI thread, possibly after this function returns, so
                                    // the surrounding try does not catch its failures, including
                                    // the scanAlerts!! dereference.
                                    AppSyrovioInteractor.currentActivity?.runOnUiThread {

                                        if (resTest.vulnerabilityActionRequired == ScanUtils.getStringFromResources(
                                                AppSyrovioInteractor.mAppContext,
                                                NativeInteractor.closeAppAction
                                            )
                                        ) {
                                            LogUtil.debug(
                                                ScanUtils.tag,
                                                "Close And Clear App Data  Scautils:" + resTest.vulnerabilityCode + ":"
                                            )
                                            // For the close-app action the flag is set before
                                            // showing, so the check after this block is skipped.
                                            // No later match shows an alert while alertDismissed
                                            // stays true.
                                            if (!ScanUtils.alertDismissed) {

                                                ScanUtils.alertDismissed = true
                                                AppSyrovioInteractor.scanAlerts!!.setAlertVisible(
                                                    false
                                                )
                                                ScanUtils.showAlert(resTest, nxt)
                                            }
                                        }
                                        // Other actions show without setting the flag, so several
                                        // matches in one loop can each call showAlert, each first
                                        // hiding the current alert through setAlertVisible(false).
                                        if (!ScanUtils.alertDismissed) {
                                            AppSyrovioInteractor.scanAlerts!!.setAlertVisible(
                                                false
                                            )
                                            ScanUtils.showAlert(resTest, nxt)
                                        }
                                    }
                                } else {
                                    LogUtil.debug("Appprotectt", "Skipping   alert")
                                }
                                LogUtil.debug(
                                    "FinalAlert",
                                    "**Match" + nxt.ruleid + "==" + vulnerabilityCode
                                )
                            }
                        }
                    }
                }
            } else {
                LogUtil.debug("Appprotectt", "No Need To Show Alert")
            }
        }
    } catch (e: Exception) {
        LogUtil.error(ScanUtils.tag, "isShowAlertInNxtActivity::Error $e", e)
    }
}
