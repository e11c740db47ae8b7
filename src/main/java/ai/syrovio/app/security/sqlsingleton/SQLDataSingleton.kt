/*
 * Loads rule, parameter, app-list and adaptive-config rows from the scan databases through
 * ScanDBHelper. It passes each stored string through SQLiteEncryptorDecrypter with a key that is
 * fetched once from SecurityHelper, and keeps the results in memory on one shared instance. Each
 * load method fills its cache only when that cache is empty, so later calls return the same
 * objects without a query. The lookup methods call a load method first and then filter its result.
 * The write methods hand entities to the DAOs on a background coroutine and leave the caches as
 * they are.
 */
package ai.syrovio.app.security.sqlsingleton

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.security.SecurityHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.main.scan.ScanDBHelper
import ai.syrovio.app.security.main.scan.ScanVariables
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AdaptiveEntity
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AddParamsEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AppListEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.RuleConfigEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.dto.AdaptiveConfigResponse
import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SQLDataSingleton {

    /**
     * Cache filled by loadRuleConfigs and returned by reference to callers; Java code sees its
     * getter as ruleConfigList().
     */
    @get:JvmName("ruleConfigList")
    val ruleConfigs: MutableList<RuleConfigEntity_v2> = mutableListOf()
    /**
     * Keyed by each row's paramid parsed as Int, so two rows with the same paramid keep only the
     * later one.
     */
    private var params: HashMap<Int, AddParamsEntity_v2> = hashMapOf()
    private val logTag = "SQLDataSingleton"
    /**
     * Filled lazily by getCachedKey and reused by every load method for the life of the instance.
     */
    private var cachedKey = ""
    /**
     * Reassigned as a whole by loadAppList, never appended to, so readers see either the old list
     * or the complete new one.
     */
    private var appList: List<AppListEntity_v2> = mutableListOf()

    companion object {
        private var instance: SQLDataSingleton? = null

        // Creates the instance on the first call and returns that same object afterwards; the
        // check and assignment are not synchronized.
        fun getInstance(): SQLDataSingleton {
            if (instance == null)
                instance =
                    SQLDataSingleton()
            return instance!!
        }
    }

    /**
     * Builds new entities rather than changing the inputs, copying only the twelve fields listed
     * below; any other field keeps the entity's default. If a call throws partway, the entries
     * built so far are returned, so three inputs failing on the second give a one-element list.
     */
    fun decryptRuleConfigs(ruleResults: List<RuleConfigEntity_v2>): MutableList<RuleConfigEntity_v2> {
        val decryptedList: MutableList<RuleConfigEntity_v2> = mutableListOf()
        try {
            if(ruleResults.isNotEmpty()) {
                // Taken once before the loop so every field of every row uses the same key.
                val cachedKey = getInstance().getCachedKey()

                for (i in ruleResults) {
                    val decryptedData = RuleConfigEntity_v2().apply {
                        // ruleid and mobileSessionID are called without a null check, while the
                        // other fields skip the call and stay null when the source is null.
                        ruleid = i.ruleid.decrypt(cachedKey)
                        classname = i.classname?.decrypt(cachedKey)
                        methodname = i.methodname?.decrypt(cachedKey)
                        msg = i.msg?.decrypt(cachedKey)
                        title = i.title?.decrypt(cachedKey)
                        callbackFlag = i.callbackFlag?.decrypt(cachedKey)
                        result = i.result?.decrypt(cachedKey)
                        ruleaction = i.ruleaction?.decrypt(cachedKey)
                        mobileSessionID = i.mobileSessionID.decrypt(cachedKey)
                        threatDetectedFlag = i.threatDetectedFlag?.decrypt(cachedKey)
                        threatDateAndTime = i.threatDateAndTime?.decrypt(cachedKey)
                        defaultValue = i.defaultValue?.decrypt(cachedKey)
                    }
                    decryptedList.add(decryptedData)
                }
            }
        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return decryptedList
    }

    /**
     * Sends the receiver and key through the shared SQLiteEncryptorDecrypter instance; used by
     * every load method except loadRuleConfigs, which makes that call directly.
     */
    private fun String.decrypt(key: String): String {
        return SQLiteEncryptorDecrypter.getInstance().encrypt(this, key)
    }

    /**
     * Deletes each of the five named databases only if its file exists, then empties the
     * "encryptsecretkey_new" preferences. Any exception stops the remaining steps and is only
     * logged.
     */
    private fun clearAllDatabases() {
        try {
            val context = AppSyrovioInteractor.getContext()
            val sql = context.getDatabasePath("RuleConfigDB_v2")
            if (sql.exists()) {
                context.deleteDatabase("RuleConfigDB_v2")
            }
            val sql1 = context.getDatabasePath("VulnerabilityFoundDB_v2")
            if (sql1.exists()) {
                context.deleteDatabase("VulnerabilityFoundDB_v2")
            }
            val sql2 = context.getDatabasePath("AddParamDB_v2")
            if (sql2.exists()) {
                context.deleteDatabase("AddParamDB_v2")
            }
            val sql3 = context.getDatabasePath("AppListDB_v2")
            if (sql3.exists()) {
                context.deleteDatabase("AppListDB_v2")
            }
            val sql4 = context.getDatabasePath("AdaptiveDB")
            if (sql4.exists()) {
                context.deleteDatabase("AdaptiveDB")
            }
            val prefs = context.getSharedPreferences("encryptsecretkey_new", Context.MODE_PRIVATE)
            prefs.edit().clear().apply()
        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
    }

    /**
     * Asks SecurityHelper for the key only while the field is empty and stores the answer, so
     * later calls skip that lookup. If getSecretKey throws, the field keeps its previous value and
     * that value is returned.
     */
    fun getCachedKey(): String {
        try {
            val key = cachedKey.ifEmpty {
                SecurityHelper().getSecretKey()
            }
            if(cachedKey.isEmpty()) cachedKey = key
        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return cachedKey
    }


    /**
     * Fills the shared map from ScanVariables only when it is empty, keyed by each row's ruleId,
     * and returns that same map.
     */
    fun loadAdaptiveConfigs(): HashMap<Int, AdaptiveConfigResponse> {
        try {
            if (ScanVariables.getAdaptiveObj().isEmpty()) {
                val configResults = ScanDBHelper.getInstance().adaptiveDB.AdaptiveDAO().getAllAdaptiveData()
                if(configResults.isNotEmpty()) {
                    val cachedKey =  getInstance().getCachedKey()
                    configResults.forEach {
                        val configData = AdaptiveConfigResponse().apply {
                            conditionaltitle = it.conditionalTitle?.decrypt(cachedKey)
                            yesmessage = it.yesMessage?.decrypt(cachedKey)
                            nomessage = it.noMessage?.decrypt(cachedKey)
                            // toInt throws on text that is not a number; the catch then leaves the
                            // map holding only the rows added before it. Because the map is no
                            // longer empty, the next call does not retry.
                            timeperiod = it.timePeriod?.decrypt(cachedKey)?.toInt()
                            conditionalmsg = it.conditionalMessage?.decrypt(cachedKey)
                            ruleId = it.ruleId.decrypt(cachedKey).toInt()
                        }
                        // A later row with the same ruleId replaces the earlier entry.
                        ScanVariables.getAdaptiveObj()[configData.ruleId!!] = configData
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return ScanVariables.getAdaptiveObj()
    }

    /**
     * The from argument only appears in the debug log. Results are cached in ruleConfigs and the
     * live list is returned. An empty query result leaves the cache empty, so every call queries
     * again.
     */
    fun loadRuleConfigs(from: String): List<RuleConfigEntity_v2> {
        try {
                LogUtil.logDebug(logTag, "getAllRuleConfigs called from $from..."+ruleConfigs.size)
                if (ruleConfigs.isEmpty()) {
                    val ruleResults =
                        ScanDBHelper.getInstance().ruleConfigDB_v2.ruleDAO_v2().getAllRuleConfig()
                    // Set as soon as the query returns, even when it returns no rows.
                    ScanVariables.setDBDataGot(true)
                    if(ruleResults.isNotEmpty()) {
                        val sqlkeyStoreEncrypterData =
                            SQLiteEncryptorDecrypter.getInstance()
                        val cachedKey =  getInstance().getCachedKey()
                        ruleResults.forEach {
                            val configData = RuleConfigEntity_v2().apply {
                                // split("|")[0] keeps the text before the first "|", so a result
                                // of "12|x" stores "12"; a result without "|" is kept whole.
                                ruleid = sqlkeyStoreEncrypterData.encrypt(it.ruleid, cachedKey).split(
                                    "|"
                                )[0]
                                classname = sqlkeyStoreEncrypterData.encrypt(
                                    it.classname,
                                    cachedKey
                                )
                                methodname = sqlkeyStoreEncrypterData.encrypt(
                                    it.methodname,
                                    cachedKey
                                )
                                msg = sqlkeyStoreEncrypterData.encrypt(it.msg, cachedKey)
                                title = sqlkeyStoreEncrypterData.encrypt(it.title, cachedKey)
                                callbackFlag =
                                    sqlkeyStoreEncrypterData.encrypt(
                                        it.callbackFlag,
                                        cachedKey
                                    ).split("|")[0]
                                // ruleaction, shortdescription and recommendation use !!, so a
                                // null in any of them throws and sends the whole load to the catch
                                // below.
                                ruleaction =
                                    sqlkeyStoreEncrypterData.encrypt(it.ruleaction!!, cachedKey)
                                        .split("|")[0]
                                defaultValue = sqlkeyStoreEncrypterData.encrypt(
                                    it.defaultValue,
                                    cachedKey
                                )
                                shortdescription = sqlkeyStoreEncrypterData.encrypt(
                                    it.shortdescription!!,
                                    cachedKey
                                )
                                recommendation = sqlkeyStoreEncrypterData.encrypt(
                                    it.recommendation!!,
                                    cachedKey
                                )
                                redirecturl = sqlkeyStoreEncrypterData.encrypt(
                                    it.redirecturl,
                                    cachedKey
                                )
                            }
                            ruleConfigs.add(configData)
                        }
                    }
                }
        } catch (e: Exception) {
            LogUtil.logException(logTag, "$e", e)
            try {
                // Matches both the exception type and the message text, since an open failure can
                // arrive as a different exception type carrying that message.
                if(e.toString().contains("unable to open database file") || e is SQLiteCantOpenDatabaseException) {
                    // Databases that cannot be opened are deleted
                    clearAllDatabases()
                }
            } catch (e: Exception) {
                LogUtil.logException(logTag, "$e", e)
            }
            // Discards rows added before the failure so a later call starts a full reload instead
            // of treating a partial list as loaded.
            ruleConfigs.clear()
            return listOf()
        }
        return ruleConfigs
    }

    /**
     * Queries every time without caching; rows are returned as the DAO gives them, without any key
     * applied.
     */
    fun getVulnerableRules():List<RuleConfigEntity_v2> {
        return try {
            ScanDBHelper.getInstance().vulnerabilityFoundDB_v2.vulnerabilityDAO_v2().getAllRuleConfig()
        }catch (e:Exception){
            LogUtil.logError(logTag, "$e")
            return listOf()
        }
    }

    /**
     * Saves the entity as given and does not touch the adaptive map that loadAdaptiveConfigs keeps
     * in ScanVariables.
     */
    fun saveAdaptiveEntity(adaptiveEntity: AdaptiveEntity){
        try {
            ScanDBHelper.getInstance().adaptiveDB.AdaptiveDAO().saveAdaptiveObjInDB(adaptiveEntity)
        }catch (e:Exception){
            LogUtil.logException(logTag, "$e", e)
        }
    }

    /**
     * Collects into a local list and assigns it only after the whole loop, so an exception leaves
     * appList unchanged and the next call tries again.
     */
    fun loadAppList(): List<AppListEntity_v2> {
        try {
            if(appList.isEmpty()){
                val mList = mutableListOf<AppListEntity_v2>()
                val listobj = ScanDBHelper.getInstance().appListDB_v2.AppListDAO_v2()
                val appListObj = listobj.getAllAppList()
                if(appListObj.isNotEmpty()) {
                    val cachedKey =  getInstance().getCachedKey()
                    appListObj.forEach {
                        val appListData = AppListEntity_v2().apply {
                            appName = it.appName?.decrypt(cachedKey)
                            appPackage = it.appPackage.decrypt(cachedKey)
                            // The three hash fields are copied as stored; only the name, package
                            // and version go through the key.
                            appHashMD5 = it.appHashMD5
                            appHashSHA1 = it.appHashSHA1
                            appVersion = it.appVersion?.decrypt(cachedKey)
                            appHashSHA256 = it.appHashSHA256
                        }
                        mList.add(appListData)
                    }
                }
                appList = mList
            }
        }catch (e:java.lang.Exception){
            LogUtil.logError(logTag, "$e")
        }
        return appList
    }

    /**
     * Synchronized so that two threads cannot both see an empty map and fill it at the same time.
     * Rows are written into params directly, so a failure partway keeps the earlier rows, and the
     * next call treats that partial map as loaded.
     */
    @Synchronized
    fun loadParams(): HashMap<Int, AddParamsEntity_v2> {
        try {
            if (params.isEmpty()) {
                LogUtil.logDebug(logTag, "getAllParams is empty")
                val listobj = ScanDBHelper.getInstance().addParamsDB_v2.AddParamsDAO_v2()
                val resultObj = listobj.getAllParams()
                if(resultObj.isNotEmpty()) {
                    val cachedKey =  getInstance().getCachedKey()
                    resultObj.forEach {
                        val paramsConfigData = AddParamsEntity_v2().apply {
                            ruleid = it.ruleid.decrypt(cachedKey)
                            paramid = it.paramid.decrypt(cachedKey)
                            // addpar1 and addpar2 use !!, so a null there throws and ends the
                            // loop; every stored entry therefore has both set.
                            addpar1 = it.addpar1!!.decrypt(cachedKey)
                            addpar2 = it.addpar2!!.decrypt(cachedKey)
                            addpar3 = it.addpar3?.decrypt(cachedKey)
                        }
                        params[paramsConfigData.paramid.toInt()] = paramsConfigData
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return params
    }

    /**
     * Returns the cache without loading, so it is empty until loadParams has run.
     */
    fun getParams(): HashMap<Int, AddParamsEntity_v2> {
        return params
    }

    /**
     * Returns the cache without loading; call loadRuleConfigs first.
     */
    fun getRuleConfigs(): List<RuleConfigEntity_v2> {
        return ruleConfigs
    }

    /**
     * Returns the first entry whose package equals the argument exactly, case included, or null
     * when none matches or loading fails.
     */
    fun findAppByPackage(packageName: String): AppListEntity_v2? {
        try {
            loadAppList().forEach {
                if (it.appPackage.contentEquals(packageName))
                    return it
            }
        }catch (e: Exception){
            LogUtil.logError(logTag, "$e")
        }
        return null
    }

    fun getAppPackages(): List<String> {
        val packages = mutableListOf<String>()
        try {
            loadAppList().forEach {
                packages.add(it.appPackage)
            }
        }catch (e:Exception){
            LogUtil.logError(logTag, "$e")
        }
        return packages
    }


    /**
     * Compares each ruleid as an Int. A ruleid that is not a number throws, ends the scan and
     * returns only the matches found before it.
     */
    fun getRulesById(id: Int): List<RuleConfigEntity_v2> {
        val configs = mutableListOf<RuleConfigEntity_v2>()
        try {
            loadRuleConfigs("getSingleRuleIdDts").forEach {
                if (it.ruleid.toInt() == id) {
                    configs.add(it)
                }
            }
        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return configs
    }

    /**
     * The !! holds for every loaded entry because loadParams rejects rows whose addpar2 is null.
     */
    fun getAddpar2ByRuleId(id: Int): List<String> {
        val params = mutableListOf<String>()
        try {
            loadParams().forEach {
                if (it.value.ruleid.toInt() == id) {
                    params.add(it.value.addpar2!!)
                }
            }
        }catch (e:Exception){
            LogUtil.logError(logTag, "$e")
        }
        return params
    }

    /**
     * The !! holds for every loaded entry because loadParams rejects rows whose addpar1 is null.
     */
    fun getAddpar1ByRuleId(id: Int): List<String> {
        val params = mutableListOf<String>()
        try {
            loadParams().forEach {
                if (it.value.ruleid.toInt() == id) {
                    params.add(it.value.addpar1!!)
                }
            }
        }catch (e: Exception){
            LogUtil.logError(logTag, "$e")
        }
        return params
    }

    /**
     * Returns the cached entity objects themselves, so changes made by a caller show up in later
     * lookups.
     */
    fun getParamsByRuleId(id: Int): List<AddParamsEntity_v2>{
        val params = mutableListOf<AddParamsEntity_v2>()
        try {
            loadParams().forEach {
                if (it.value.ruleid.toInt() == id) {
                    params.add(it.value)
                }
            }
        }catch (e:Exception){
            LogUtil.logError(logTag, "$e")
        }
        return params
    }

    /**
     * Keeps only rules whose defaultValue is exactly "Y"; "y" or "Yes" are left out.
     */
    fun getDefaultFlagRules(): List<RuleConfigEntity_v2> {
        val defaultList = mutableListOf<RuleConfigEntity_v2>()
        try {
            loadRuleConfigs("getDefaultFlagList").forEach {
                if (it.defaultValue == "Y")
                    defaultList.add(it)
            }

        } catch (e: Exception) {
            LogUtil.logError(logTag, "$e")
        }
        return defaultList
    }

    /**
     * Returns before the write happens, and failures are only logged. ruleConfigs is not updated,
     * so loadRuleConfigs keeps returning the old list while it is non-empty.
     */
    fun setAllRuleConfigs(ruleItem: RuleConfigEntity_v2) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val ruleDbObj = ScanDBHelper.getInstance().ruleConfigDB_v2.ruleDAO_v2()
                ruleDbObj.saveAndUpdateDataInRuleConfigDB(ruleItem)
            } catch (e: Exception) {
                LogUtil.logException(logTag, "$e", e)
            }
        }
    }

    /**
     * Runs in the background like setAllRuleConfigs; the params map is left as it is, so
     * loadParams does not pick up the new row while the map is non-empty.
     */
    fun setParams(paramsEntity: AddParamsEntity_v2) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val ruleDbObj = ScanDBHelper.getInstance().addParamsDB_v2.AddParamsDAO_v2()
                ruleDbObj.saveParamsInDB(paramsEntity)
            } catch (e: Exception) {
                LogUtil.logException(logTag, "$e", e)
            }
        }
    }

    /**
     * The write runs after this method returns, so a getVulnerableRules call made right after may
     * not include the new row yet.
     */
    fun setVulnerableRule(ruleItem: RuleConfigEntity_v2) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val dao = ScanDBHelper.getInstance().vulnerabilityFoundDB_v2.vulnerabilityDAO_v2()
                dao.saveDataInVulnerabilityDB(ruleItem)
            } catch (e: Exception) {
                LogUtil.logException(logTag, "$e", e)
            }
        }
    }

}
