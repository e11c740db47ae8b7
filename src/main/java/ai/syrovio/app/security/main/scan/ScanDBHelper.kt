/*
 * Stores and reads security-rule data for the scan code through several Room databases and a
 * shared SQL data singleton, and forwards detected rules to the host app's listener. Callers take
 * the single instance from getInstance, call initDatabases before any lateinit database field is
 * read, then call saveRuleConfigResponseList with the received rule list and
 * saveVulnerabilityDetectedData (or one of its alias names) each time a rule fires. The save paths
 * pass their string fields through the private encrypt helper with the key from the singleton's
 * getCachedKey. Every save runs in a GlobalScope coroutine, so it returns before the write is done
 * and its errors are only logged. entityToRule, ruleToEntity and getParamsByRuleId convert between
 * stored entities and the Rule and Params objects.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.common.helper.SDKConstants
import ai.syrovio.app.security.common.helper.SharedPreferenceHelper
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractorContract
import ai.syrovio.app.security.shouldnotobfuscated.database.VulnerabilityFoundDB
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AdaptiveDB
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AdaptiveEntity
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AddParamsDB_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AddParamsEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.AppListDB_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.RuleConfigDB_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.RuleConfigEntity_v2
import ai.syrovio.app.security.shouldnotobfuscated.database_v2.VulnerabilityFoundDB_v2
import ai.syrovio.app.security.shouldnotobfuscated.dto.AdaptiveConfigResponse
import ai.syrovio.app.security.shouldnotobfuscated.dto.Params
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import ai.syrovio.app.security.sqlsingleton.SQLDataSingleton
import ai.syrovio.app.security.sqlsingleton.SQLiteEncryptorDecrypter

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ScanDBHelper {

    private val TAG = "ScanDBHelper"
    /**
     * Taken once when the helper is built. All reads and writes of rule configs, params,
     * vulnerable rules, adaptive entities and the cached key go through this one object.
     */
    private val sqlDataSingleton: SQLDataSingleton = SQLDataSingleton.getInstance()

    /**
     * Version 1 to 2 step for VulnerabilityFoundDB. It drops RuleConfigEntity and recreates it
     * with a composite primary key on ruleid and MobileSessionID, so existing rows in that table
     * are not carried over. Any SQL error is logged and swallowed, so Room treats the migration as
     * finished.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // If the table is missing, this throws, and the CREATE below is skipped because it
                // is in the same try block.
                database.execSQL("DROP TABLE RuleConfigEntity")
                // The columns and nullability here must match what Room expects for the version 2
                // entity, or Room's schema check fails when the database opens.
                database.execSQL("CREATE TABLE " + " RuleConfigEntity ('ruleid' INTEGER NOT NULL , 'MobileSessionID' TEXT NOT NULL , 'ChannelId' INTEGER NOT NULL , 'Classname' TEXT ," +
                        "'ClientId' INTEGER NOT NULL ," +
                        "'Command' TEXT  ," +
                        "'CustId' INTEGER NOT NULL , 'Methodname' TEXT  ," +
                        "'Msg' TEXT  ," +
                        "'ParentFlag' TEXT  ," +
                        "'Response' INTEGER  ," +
                        "'Title' TEXT  ," +
                        "'RulesResult' INTEGER  ," +
                        "'RuleRequestId' INTEGER NOT NULL ," +
                        "'CallbackFlag' INTEGER NOT NULL  , " +
                        "'Result' TEXT  ," +
                        "'RuleAction' TEXT  ," +
                        "'MapperId' INTEGER NOT NULL ," +
                        "'ThreatDateAndTime' TEXT  ," +
                        "'ThreatDetectedFlag' TEXT  ," +
                        "PRIMARY KEY('ruleid','MobileSessionID'))")
            } catch (E: Exception) {
                LogUtil.log(TAG, E.toString())
            }
        }
    }
    /**
     * These six database fields are set only by initDatabases. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vulnerabilityFoundDB: VulnerabilityFoundDB
    lateinit var ruleConfigDB_v2: RuleConfigDB_v2
    lateinit var addParamsDB_v2: AddParamsDB_v2
    lateinit var vulnerabilityFoundDB_v2: VulnerabilityFoundDB_v2
    lateinit var appListDB_v2: AppListDB_v2
    lateinit var adaptiveDB: AdaptiveDB
    /**
     * The host app's listener. While it is null, passCallBackToMainApp drops the report and does
     * not mark the rule as notified, so the rule can still be reported once a listener is set.
     */
    var eventNotified: AppSyrovioInteractorContract.EventNotified? = null

    companion object {
        private var instance: ScanDBHelper? = null
        /**
         * Creates the helper on the first call and returns the same object afterwards.
         */
        fun getInstance(): ScanDBHelper {
            if (instance == null) {
                instance = ScanDBHelper()
            }
            return instance!!
        }
    }

    /**
     * Copies the stored entity into a Rule field by field, turning callbackFlag and ruleid from
     * text into Int. A null callbackFlag or a non-numeric value throws, and the catch returns a
     * blank Rule() instead. For example, callbackFlag "1" becomes 1, while null falls through to
     * the blank Rule.
     */
    internal fun entityToRule(ruleConfigEntity: RuleConfigEntity_v2): Rule {
        return try {
            val tempRule = Rule()
            tempRule.setCallbackFlag(ruleConfigEntity.getCallbackFlag()!!.toInt())
            tempRule.setClassname(ruleConfigEntity.getClassname())
            tempRule.setMethodname(ruleConfigEntity.getMethodname())
            tempRule.setMsg(ruleConfigEntity.getMsg())
            tempRule.setRuleid(ruleConfigEntity.getRuleid().toInt())
            tempRule.setTitle(ruleConfigEntity.getTitle())
            tempRule.setRuleaction(ruleConfigEntity.getRuleaction())
            tempRule.setMobileSessionID(ruleConfigEntity.getMobileSessionID())
            tempRule.setThreatDetectedFlag(ruleConfigEntity.getThreatDetectedFlag())
            tempRule.setThreatDateAndTime(ruleConfigEntity.getThreatDateAndTime())

            tempRule.setDefaultValue(ruleConfigEntity.getDefaultValue())

            tempRule.setShortdescription(ruleConfigEntity.getShortdescription())
            tempRule.setRecommendation(ruleConfigEntity.getRecommendation())
            tempRule.setRedirecturl(ruleConfigEntity.getRedirecturl())

            tempRule
        } catch (e: Exception) {
            LogUtil.logException(TAG, "ERROR" + e, e)
            Rule()
        }
    }

    /**
     * Does the reverse of entityToRule, turning Int fields into text. Values are copied as given,
     * without the encrypt step the save methods apply. If the session id is null, toString stores
     * the text "null".
     */
    internal fun ruleToEntity(rule: Rule): RuleConfigEntity_v2 {
        return try {
            val tempRuleConfigEntity = RuleConfigEntity_v2()
            tempRuleConfigEntity.setCallbackFlag(rule.getCallbackFlag().toString())
            tempRuleConfigEntity.setClassname(rule.getClassname())
            tempRuleConfigEntity.setMethodname(rule.getMethodname())
            tempRuleConfigEntity.setMsg(rule.getMsg())
            tempRuleConfigEntity.setRuleid(rule.getRuleid().toString())
            tempRuleConfigEntity.setTitle(rule.getTitle())
            tempRuleConfigEntity.setRuleaction(rule.getRuleaction())
            tempRuleConfigEntity.setMobileSessionID(rule.getMobileSessionID().toString())
            tempRuleConfigEntity.setThreatDetectedFlag(rule.getThreatDetectedFlag())
            tempRuleConfigEntity.setThreatDateAndTime(rule.getThreatDateAndTime())

            tempRuleConfigEntity.setDefaultValue(rule.getDefaultValue())

            tempRuleConfigEntity.setShortdescription(rule.getShortdescription())
            tempRuleConfigEntity.setRecommendation(rule.getRecommendation())
            tempRuleConfigEntity.setRedirecturl(rule.getRedirecturl())
            tempRuleConfigEntity
        } catch (e: Exception) {
            LogUtil.logException(TAG, "ERROR" + e, e)
            RuleConfigEntity_v2()
        }
    }

    private fun encrypt(plainString: String, key: String): String {
        return SQLiteEncryptorDecrypter.getInstance().decrypt(plainString, key)
    }

    /**
     * Builds one Params for each entity, in order. ruleid and paramid are parsed with toInt, so
     * one non-numeric row throws and the whole list is lost to the caller's catch.
     */
    private fun toParams(paramsObj: List<AddParamsEntity_v2>): List<Params> {
        val addParams = mutableListOf<Params>()

        paramsObj.forEach {
            val tempParam = Params()

            tempParam.setRuleId(it.getRuleid().toInt())
            tempParam.setParamid(it.getParamid().toInt())
            tempParam.setAddpar1(it.getAddpar1())
            tempParam.setAddpar2(it.getAddpar2())
            tempParam.setAddpar3(it.getAddpar3())

            addParams.add(tempParam)
        }

        return addParams
    }

    /**
     * Any failure in the query or the conversion gives an empty list, so callers cannot tell "no
     * params" apart from an error.
     */
    internal fun getParamsByRuleId(ruleid: Int): List<Params> {
        return try {
            toParams(sqlDataSingleton.getParamsByRuleId(ruleid))
        } catch (e: Exception) {
            LogUtil.logException(TAG, e.message.toString(), e)
            emptyList()
        }
    }

    /**
     * Opens VulnerabilityFoundDB with its migration and deletes the older RuleConfigDB,
     * AddParamDB, AppListDB and SkipRuleDB files if they exist. It then builds the _v2 and
     * adaptive databases. AppSyrovioInteractor's context must already be set. Running it again
     * repeats the deletes harmlessly and replaces the database fields with new objects.
     */
    internal fun initDatabases() {
        // With both options set, Room runs MIGRATION_1_2 for the 1 to 2 upgrade and drops and
        // rebuilds the database for any version path that has no migration.
        vulnerabilityFoundDB = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            VulnerabilityFoundDB::class.java, "VulnerabilityFoundDB"
        ).fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2).build()

        // The existence check only chooses which log line is written. The delete is done only when
        // the file is found.
        if (AppSyrovioInteractor.getContext().getDatabasePath("RuleConfigDB").exists()) {
            LogUtil.log("DBTest", "older RuleConfig DB deleted")
            AppSyrovioInteractor.getContext().deleteDatabase("RuleConfigDB")
        } else {
            LogUtil.log("DBTest", "older RuleConfig DB path not exit")
        }
        if (AppSyrovioInteractor.getContext().getDatabasePath("AddParamDB").exists()) {
            LogUtil.log("DBTest", "older ADDParams DB deleted")
            AppSyrovioInteractor.getContext().deleteDatabase("AddParamDB")
        } else {
            LogUtil.log("DBTest", "older ADDParams DB path not exit")
        }
        if (AppSyrovioInteractor.getContext().getDatabasePath("AppListDB").exists()) {
            LogUtil.log("DBTest", "older AppListDB DB deleted")
            AppSyrovioInteractor.getContext().deleteDatabase("AppListDB")
        } else {
            LogUtil.log("DBTest", "older AppListDB DB path not exit")
        }
        // Unlike the three checks above, this one writes no log when the file is absent.
        if (AppSyrovioInteractor.getContext().getDatabasePath("SkipRuleDB").exists()) {
            LogUtil.log("DBTest", "older AppListDB DB deleted")
            AppSyrovioInteractor.getContext().deleteDatabase("SkipRuleDB")
        }


        // The new file names end in _v2 (AddParamsDB_v2 uses "AddParamDB_v2"), so the legacy
        // deletes above never touch them.
        ruleConfigDB_v2 = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            RuleConfigDB_v2::class.java, "RuleConfigDB_v2"
        ).build()

        vulnerabilityFoundDB_v2 = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            VulnerabilityFoundDB_v2::class.java, "VulnerabilityFoundDB_v2"
        ).build()

        addParamsDB_v2 = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            AddParamsDB_v2::class.java, "AddParamDB_v2"
        ).build()

        appListDB_v2 = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            AppListDB_v2::class.java, "AppListDB_v2"
        ).build()

        adaptiveDB = Room.databaseBuilder(
            AppSyrovioInteractor.getContext().applicationContext,
            AdaptiveDB::class.java, "AdaptiveDB"
        ).build()
    }

    /**
     * Reports a detected rule on a background coroutine. The Response holds the rule id, title, a
     * value read through ScanUtils.getContextValue with the key from NativeInteractor, the message
     * and the action. Rules with an id above 200 whose action equals the skip-callback action are
     * not reported. For example, rule 250 with that action is not sent, while rule 150 with the
     * same action is.
     */
    private fun passCallBackToMainApp(rule: Rule) {
        GlobalScope.launch {
            try {
                var isException = false
                if (rule.getRuleid() > 200 && rule.getRuleaction() == SDKConstants.getSkipCallbackAction()) {
                    isException = true
                }

                // Each rule is reported to the host app only once
                if (!AppSyrovioInteractor.getNotifiedRuleIds().contains(rule.getRuleid()) && !isException) {
                    val response = Response(
                        rule.getRuleid(),
                        rule.getTitle(),
                        ScanUtils.getContextValue(
                            AppSyrovioInteractor.getContext(),
                            NativeInteractor.getResponseValueKey()
                        ),
                        rule.getMsg(),
                        rule.getRuleaction()
                    )
                    if (eventNotified != null) {
                        // The id is recorded before the listener runs, so a listener that throws
                        // still leaves the rule marked as already notified.
                        AppSyrovioInteractor.getNotifiedRuleIds().add(rule.getRuleid())
                        eventNotified!!.onEventNotified(response)
                    }
                }
            } catch (e: Exception) {
                LogUtil.log(TAG, e.message.toString())
            }
        }
    }

    /**
     * Runs only when the rule has an adaptive config and its adaptive flag is "Y". All five config
     * strings are required. If any one is null, the !! throws, the error is logged and nothing is
     * saved. The time period is turned into text before the encrypt step.
     */
    private fun saveAdaptiveConfig(rule: Rule) {
        GlobalScope.launch {
            try {

                if (rule.getAdaptiveConfig() != null && rule.getAdaptiveFlag() == "Y") {
                    val cachedKey: String = sqlDataSingleton.getCachedKey()

                    val ac : AdaptiveConfigResponse? = rule.getAdaptiveConfig()
                    val tempAdaptiveInfo = AdaptiveEntity()


                    tempAdaptiveInfo.setYesMessage(encrypt( ac!!.getYesmessage()!!,cachedKey))
                    tempAdaptiveInfo.setConditionalTitle(encrypt( ac.getConditionaltitle()!!,cachedKey))
                    tempAdaptiveInfo.setNoMessage(encrypt(ac.getNomessage()!!,cachedKey))
                    tempAdaptiveInfo.setTimePeriod(encrypt(ac.getTimeperiod()!!.toString(),cachedKey))
                    tempAdaptiveInfo.setConditionalMessage(encrypt(ac.getConditionalmsg()!!,cachedKey))


                    // The rule id is stored in its processed form too, so any lookup by rule id
                    // must apply the same step with the same key.
                    tempAdaptiveInfo.setRuleId(encrypt(rule.getRuleid().toString(), cachedKey))
                    LogUtil.log(
                        TAG,
                        "saveBlockListApp ====>> 2: " + tempAdaptiveInfo.getConditionalTitle() + "==" + rule.getRuleid().toString() + "...")

                    sqlDataSingleton.saveAdaptiveEntity(tempAdaptiveInfo)

                }

            } catch (e: Exception) {
                LogUtil.logError(TAG, e.toString())
            }
        }
    }


    /**
     * Writes one AddParamsEntity_v2 for each entry in the rule's param list, all tagged with the
     * same processed rule id. addpar1 and addpar2 are required, while a null addpar3 is stored as
     * null. If one entry fails, the entries already written stay and the rest are skipped.
     */
    private fun saveBlockListApp_v2(rule: Rule, cachedKey: String) {
        GlobalScope.launch {
            try {

                if (rule.getAddparams() != null && rule.getAddparams() == "Y") {
                    // Computed once outside the loop, because every param row for this rule
                    // carries the same value.
                    val ruleEntity = encrypt(rule.getRuleid().toString(), cachedKey)


                    rule.getAddparmsList()!!.forEach {
                        val tempAddParamEntity = AddParamsEntity_v2()
                        tempAddParamEntity.setRuleid(ruleEntity)
                        tempAddParamEntity.setParamid(
                            encrypt(
                                it.getParamid().toString(),
                                cachedKey
                            )
                        )
                        tempAddParamEntity.setAddpar1(
                            encrypt(
                                it.getAddpar1()!!,
                                cachedKey
                            )
                        )
                        tempAddParamEntity.setAddpar2(
                            encrypt(
                                it.getAddpar2()!!,
                                cachedKey
                            )
                        )


                        // Only a present addpar3 goes through encrypt. A null one stays null.
                        tempAddParamEntity.setAddpar3(
                            it.getAddpar3()?.let { it1 ->
                                encrypt(
                                    it1,
                                    cachedKey
                                )
                            }
                        )


                        LogUtil.log(
                            TAG,
                            "saveBlockListApp ====>> 2: " + it.getAddpar1() + "==" + rule.getRuleid()
                                .toString() + "..." + it.getParamid()
                        )
                        sqlDataSingleton.setParams(tempAddParamEntity)
                    }
                }

            } catch (e: Exception) {
                LogUtil.logError(TAG, e.toString())
            }
        }
    }

    /**
     * Saves each rule in the list as a config row, then writes three collected lists to shared
     * preferences after the loop. ruleid, callbackFlag and ruleaction are joined with another
     * field before the encrypt step. For example, rule 12 with method "check" gives "12|check" for
     * the ruleid. A null classname, methodname, msg or title throws out of the loop: rows already
     * written stay, and the remaining rules and the preference saves are skipped.
     */
    fun saveRuleConfigResponseList(response: List<Rule>) {
        GlobalScope.launch {
            try {
                // Both maps are keyed by rule id. If the list holds the same id twice, the later
                // rule's values win.
                val skippedRuleAndCloseTimeList: HashMap<Int, Int> = HashMap()
                val clearAppDataList = HashMap<Int, Boolean>()

                val cachedKey: String = sqlDataSingleton.getCachedKey()
                response.forEach {
                    val ruleconfigEntity = RuleConfigEntity_v2()
                    ruleconfigEntity.setRuleid(encrypt("${it.getRuleid()}|${it.getMethodname()}", cachedKey))
                    ruleconfigEntity.setClassname(encrypt(it.getClassname()!!, cachedKey))
                    ruleconfigEntity.setMethodname(encrypt(it.getMethodname()!!, cachedKey))
                    ruleconfigEntity.setMsg(encrypt(it.getMsg()!!, cachedKey))
                    ruleconfigEntity.setTitle(encrypt(it.getTitle()!!, cachedKey))
                    ruleconfigEntity.setCallbackFlag(
                        encrypt(
                            "${it.getCallbackFlag()}|${it.getRuleid()}",
                            cachedKey
                        )
                    )
                    ruleconfigEntity.setRuleaction(
                        encrypt(
                                "${it.getRuleaction()}|${it.getMethodname()}",
                                cachedKey
                        )
                    )

                    ruleconfigEntity.setDefaultValue(
                        it.getDefaultValue()?.let { it1 ->
                            encrypt(
                                    it1,
                                    cachedKey
                            )
                        }
                    )
                    ruleconfigEntity.setShortdescription(
                        it.getShortdescription()?.let { it1 ->
                            encrypt(
                                it1,
                                cachedKey
                            )
                        }
                    )
                    ruleconfigEntity.setRecommendation(
                        it.getRecommendation()?.let { it1 ->
                            encrypt(
                                it1,
                                cachedKey
                            )
                        }
                    )
                    ruleconfigEntity.setRedirecturl(
                        it.getRedirecturl()?.let { it1 ->
                            encrypt(
                                it1,
                                cachedKey
                            )
                        }
                    )


                    // The force-accept ids live in ScanVariables and outlive this call. Ids from
                    // earlier responses stay in the list and are saved again below, and the
                    // contains check keeps each id only once.
                    if(it.getForceAccept().equals("Y")){
                        if(! ScanVariables.getForceAcceptRuleIds().contains(it.getRuleid())){
                            ScanVariables.getForceAcceptRuleIds().add(it.getRuleid())
                        }
                    }

                    sqlDataSingleton.setAllRuleConfigs(ruleconfigEntity)

                    // Params and adaptive config are saved in their own coroutines. They may
                    // finish after this loop, and their failures do not stop it.
                    if (it.getAddparams() != null && it.getAddparams().equals("Y")) {

                        saveBlockListApp_v2(it, cachedKey)

                    }

                    // adaptive Rule
                    if (it.getAdaptiveFlag() != null && it.getAdaptiveFlag().equals("Y")) {
                        saveAdaptiveConfig(it)
                    }

                    // Only rules whose action equals the native force-close action get entries.
                    // For example, rule 7 with forceCloseTime 30 adds 7 to 30 to the close-time
                    // map, along with its clear-data flag.
                    if (it.getRuleaction() == NativeInteractor.getForceCloseAction()) {
                        skippedRuleAndCloseTimeList[it.getRuleid()] = it.getForceCloseTime()
                        clearAppDataList[it.getRuleid()] = it.getClearDataFlag()
                    }

                }

                // The preferences are written only after every rule has been processed. If
                // getInstance returns null, the !! throws, which is caught and logged below.
                SharedPreferenceHelper.getInstance()!!.saveForceAcceptRuleIds(ScanVariables.getForceAcceptRuleIds())
                SharedPreferenceHelper.getInstance()!!.saveForceCloseTimes(skippedRuleAndCloseTimeList)
                SharedPreferenceHelper.getInstance()!!.saveClearDataFlags(clearAppDataList)
            } catch (e: Exception) {
                LogUtil.logException(TAG, "ERROR" + e, e)
            }
        }
    }

    @Synchronized
    fun saveVulnerabilityDetectedData(data: Rule) {
        // Builds a vulnerable-rule entry from the detected Rule. Null optional fields stay null,
        // but a null session id throws at the !!, and then nothing is stored or reported. The
        // ruleid here is the bare id, without the method suffix the config rows use.
        GlobalScope.launch {
            try {
                val cachedKey: String = sqlDataSingleton.getCachedKey()
                val newVulnerableItem = RuleConfigEntity_v2()
                newVulnerableItem.setRuleid(encrypt(data.getRuleid().toString(), cachedKey))
                newVulnerableItem.setClassname(data.getClassname()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setMethodname(data.getMethodname()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setMsg(data.getMsg()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setTitle(data.getTitle()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setCallbackFlag(
                    encrypt(
                        data.getCallbackFlag().toString(),
                        cachedKey
                    )
                )
                newVulnerableItem.setResult(data.getResult()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setRuleaction(data.getRuleaction()?.let { encrypt(it, cachedKey) })
                newVulnerableItem.setMobileSessionID(
                    encrypt(
                        data.getMobileSessionID()!!,
                        cachedKey
                    )
                )
                newVulnerableItem.setThreatDetectedFlag(
                    data.getThreatDetectedFlag()?.let {
                        encrypt(
                            it,
                            cachedKey
                        )
                    }
                )
                newVulnerableItem.setThreatDateAndTime(
                    data.getThreatDateAndTime()?.let {
                        encrypt(
                            it,
                            cachedKey
                        )
                    }
                )

                newVulnerableItem.setDefaultValue(
                    data.getDefaultValue()?.let {
                        encrypt(
                            it,
                            cachedKey
                        )
                    }
                )


                // Rules on the excluded list are not stored, but they still go on to the callback
                // step below.
                if (!AppSyrovioInteractor.getExcludedRuleIds().contains(data.getRuleid())) {
                    sqlDataSingleton.setVulnerableRule(newVulnerableItem)
                }

                // Called only after the entry has been built (and stored if it is not excluded).
                // The callback starts its own coroutine, so this one does not wait for it.
                passCallBackToMainApp(data)
            } catch (E: Exception) {
                LogUtil.logException(TAG, ">>>>>>>>>>>> saveVulnerabilityDetectedData Error: " + E, E)
            }
        }
    }



    // Names the scans use for storing a detected rule and reading a rule's params.
    fun saveDetectedRule(rule: Rule) = saveVulnerabilityDetectedData(rule)
    /**
     * Each of these names calls saveVulnerabilityDetectedData directly, so they share its
     * background, fire-and-forget behavior.
     */
    fun report(rule: Rule) = saveVulnerabilityDetectedData(rule)
    fun save(rule: Rule) = saveVulnerabilityDetectedData(rule)
    fun saveThreat(rule: Rule) = saveVulnerabilityDetectedData(rule)
    fun saveRule(rule: Rule) = saveVulnerabilityDetectedData(rule)
    /**
     * These read aliases return exactly what getParamsByRuleId returns, including an empty list on
     * any failure.
     */
    internal fun getParamsForRule(ruleid: Int) = getParamsByRuleId(ruleid)
    internal fun getParams(ruleid: Int) = getParamsByRuleId(ruleid)
    internal fun getParamsList(ruleid: Int) = getParamsByRuleId(ruleid)
    internal fun getAddparmsForRule(ruleid: Int) = getParamsByRuleId(ruleid)
    /**
     * Same as ruleToEntity: a plain field copy with no encrypt step.
     */
    internal fun toEntity(rule: Rule) = ruleToEntity(rule)
}
