/*
 * Times eight calls to measure on inputs that grow from 4 to 120961 characters, averages the
 * results, and compares the average with native timing thresholds taken from the rule or the local
 * database. Any threshold that flags the average reports a threat for the rule. A missing native
 * library or any other exception is only logged, so the scan ends without a report.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context
import android.widget.Toast
import com.google.gson.Gson

/**
 * Shows the average on the current activity as a long toast; the caller posts it to the UI thread.
 */
private fun showAvgToast(avg: Long) {
    Toast.makeText(AppSyrovioInteractor.currentActivity as Context?, "Avg:$avg", Toast.LENGTH_LONG).show()
}

suspend fun ScanCore.cipherAttackDetection(rule: Rule?) {
    try {
        var hours = String()
        val timestamp = System.currentTimeMillis()
        // Seeds the input with the first three digits of the current time in milliseconds; each
        // later step repeats the whole string 2 to 8 times, so its length runs 3, 6, 18, 72, 360,
        // 2160, 15120, 120960 before the digit prefix.
        hours = timestamp.toString().substring(0, 3)
        var t1 = measure("1$hours")
        hours = hours.plus(hours)
        var t2 = measure("2$hours")
        hours = hours.plus(hours).plus(hours)
        var t3 = measure("3$hours")
        hours = hours.plus(hours).plus(hours).plus(hours)
        var t4 = measure("4$hours")
        hours = hours.plus(hours).plus(hours).plus(hours).plus(hours)
        var t5 = measure("5$hours")
        hours = hours.plus(hours).plus(hours).plus(hours).plus(hours).plus(hours)
        var t6 = measure("6$hours")
        hours = hours.plus(hours).plus(hours).plus(hours).plus(hours).plus(hours).plus(hours)
        var t7 = measure("7$hours")
        hours = hours.plus(hours).plus(hours).plus(hours).plus(hours).plus(hours).plus(hours).plus(
            hours
        )
        var t8 = measure("8$hours")
        // Integer division truncates, so a sum of 803 gives 100.
        val finalValue = (t1 + t2 + t3 + t4 + t5 + t6 + t7 + t8) / 8
        LogUtil.logDebug(TAG, "Avg--> $finalValue")


        if (rule != null) {
            if ("onlineProd" == "onlineDev") {
                AppSyrovioInteractor.currentActivity?.runOnUiThread(Runnable {
                    showAvgToast(finalValue)
                })
            }

            var list: List<Params>? = rule.addparmsList
            // Only an absent or empty list on the rule falls back to the parameters stored for its
            // rule id.
            if (list.isNullOrEmpty()) {
                val db = ScanDBHelper.getInstance()
                list = db.getParamsForRule(rule.ruleid)
            }
            LogUtil.logDebug("TimerOFAvg", "${Gson().toJson(list)}")

            // If the database also returns null, the !! throws and the outer catch logs it.
            val result = if (list!!.isNotEmpty()) {
                var res = false
                // Placing the native call left of || makes it run for every parameter; a
                // non-numeric addpar1 throws and ends the scan unreported.
                list.forEach {
                    LogUtil.logDebug("TimerOFAvg", "${it.addpar1!!.toInt()}")
                    // A threshold that flags the average counts, whatever the later ones say.
                    res =
                        NativeInteractor.checkCipherTiming(finalValue.toInt(), AppSyrovioInteractor.mAppContext, it.addpar1!!.toInt()) || res
                }
                res
            } else {
                LogUtil.logDebug("TimerOFAvg", "100")
                NativeInteractor.checkCipherTiming(
                    finalValue.toInt(),
                    AppSyrovioInteractor.mAppContext,
                    100
                )
            }
            if(result){
                ScanUtils.reportThreat(
                    rule,
                    "avg time is $finalValue"
                )
            }
        }
    } catch (ex: UnsatisfiedLinkError) {
        LogUtil.logDebug("cipherAttackDetection", ex.toString())
    } catch (e: Exception) {
        LogUtil.logDebug("cipherAttackDetection", e.toString())
    }
}
