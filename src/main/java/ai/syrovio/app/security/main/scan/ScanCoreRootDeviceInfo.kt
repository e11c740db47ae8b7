/*
 * Builds a device report from a '#'-separated list of check ids taken from the rule's params. Each
 * id runs one check and adds that check's text to the report when the check finds something.
 * Params come from rule.addparmsList or, when that list is null or empty, from ScanDBHelper by
 * rule id. Each id maps to a helper or NativeInteractor call, and ids outside 1 to 11 count as
 * negative. If at least one check fires, the collected details are sent once through
 * ResponseHandle.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.DexLoader
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import com.google.gson.Gson

internal fun ScanCore.rootDeviceInfo(rule: Rule) {
    try {
        LogUtil.logDebug("DeviceInfo", ""+rule.methodname)
        var details = ArrayList<String>()
        var checked = ArrayList<String>()
        var valuesToUseInPayload =
            if(rule.addparmsList.isNullOrEmpty())  ScanDBHelper().getParams(rule.ruleid) else rule.addparmsList!!
        LogUtil.logDebug("DeviceInfo", ""+Gson().toJson(valuesToUseInPayload))
        // addpar1 holds the '#'-separated check ids; the last entry is used
        var positions = ""
        var isIdentify = false
        if(valuesToUseInPayload.isNotEmpty()){
            valuesToUseInPayload.forEach {
                // addpar1!! throws on a null entry, which sends the whole scan into the catch.
                LogUtil.logDebug("DeviceInfo", ""+it.addpar1!!)
                positions =  it.addpar1!!
            }
        }
        if(positions.isNotEmpty() ) {
            // For "1#6#9", checks 1, 6 and 9 run in that order. A non-numeric piece makes toInt
            // throw, which ends the loop and skips sending even if earlier checks fired.
            positions.split("#").forEach { position ->
                val info = when(position.toInt()){
                    // Each helper is called twice, once to test and once to add, so the text that
                    // gets added comes from the second call.
                    1 -> if(infoOne().isNotEmpty()){ details.add(infoOne()); true} else false
                    2 -> if(infoTwo().isNotEmpty()){ details.add(infoTwo()); true} else false
                    3 -> {
                        if(hasLsposed()){ details.add(lsposedInfo()); true} else false
                    }
                    4 -> if(infoFour().isNotEmpty()){ details.add(infoFour()); true} else false
                    5 -> if(infoFive().isNotEmpty()){ details.add(infoFive()); true} else false
                    6 -> {
                        if(NativeInteractor.hasMagiskMountPath()) {
                            details.add("MagiskMountPathIdentify"); true
                        } else false
                    }
                    7 -> {
                        // Check 7 reports a cached dex result other than SAFE. If no result exists
                        // yet, it loads the dex for rule 47 (when that rule is present) and then
                        // reads the result again.
                        if(AppSyrovioInteractor.getDexCheckResult().isNotEmpty() && AppSyrovioInteractor.getDexCheckResult() != "SAFE"){
                            details.add(AppSyrovioInteractor.getDexCheckResult()); true
                        } else
                            if(AppSyrovioInteractor.getDexCheckResult().isEmpty()){
                                var rule47 = AppSyrovioInteractor.getScanAlerts()!!.rule(47)
                                LogUtil.logDebug("DeviceInfo", position+rule47)
                                if(rule47 != null){
                                    DexLoader.load(rule47,AppSyrovioInteractor.getContext())
                                    if (AppSyrovioInteractor.getDexCheckResult().isNotEmpty() && AppSyrovioInteractor.getDexCheckResult() != "SAFE") {
                                        details.add(AppSyrovioInteractor.getDexCheckResult())
                                        true
                                    } else false
                                } else false
                        } else false
                    }
                    8 -> {
                        var jitCount = NativeInteractor.jitCount()
                        val exception = exceptionResult();
                        // Uses the same trigger as jitCacheCountValidation; the detail records the
                        // count and the exception text joined by '|'.
                        if(jitCount !=0 ||exception.isNotEmpty()) {
                            details.add("$jitCount|$exception")
                            true
                        } else false
                    }
                    9 -> {
                        if(NativeInteractor.mountCount() !=0) {
                            details.add(NativeInteractor.mountCount().toString())
                            true
                        } else false
                    }
                    10 -> {
                        // Any status other than exactly "failed" counts as a finding.
                        if(!NativeInteractor.status().equals("failed")){
                            details.add(NativeInteractor.status())
                            true
                        } else false
                    }
                    11 -> {
                        val value = NativeInteractor.rawValue()
                        if(!value.equals("G")){
                            details.add(value)
                            true
                        } else false
                    }
                    else -> false
                }

                // isIdentify only ever changes to true, so one positive check is enough to send
                // all the details.
                if(info) {
                    LogUtil.logDebug("DeviceInfo", ""+position)
                    isIdentify=true
                }
            }
        }
        if(isIdentify)
            // details.toString() gives bracketed, comma-separated text, for example
            // [MagiskMountPathIdentify, 3].
            ResponseHandle.send(rule, details.toString())

    } catch (e: Exception) {
        LogUtil.logWarn(tag, e.toString())
    }
}
