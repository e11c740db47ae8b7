/*
 * Declares three ways of saving a rule config, a delete taking a rule id and a mobile session id
 * together, lookups by rule id and by a value, a full listing and a row count.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import java.util.List;

/** Data access for RuleConfigEntity_v2, shared by RuleConfigDB_v2 and VulnerabilityFoundDB_v2; implemented by RuleConfigDAO_v2_RuleConfigDB_v2_Impl. */
public interface RuleConfigDAO_v2 {
    void saveRuleConfigInDB(RuleConfigEntity_v2 ruleConfigEntity);
    void saveDataInVulnerabilityDB(RuleConfigEntity_v2 ruleConfigEntity);
    void saveAndUpdateDataInRuleConfigDB(RuleConfigEntity_v2 ruleConfigEntity);
    void deleteAllDataFromDatabase(String ruleid, String mobileSessionID);
    List<RuleConfigEntity_v2> getSingleRuleConfig(String ruleID);
    List<RuleConfigEntity_v2> getDefaultRules(String value);
    List<RuleConfigEntity_v2> getAllRuleConfig();
    int getRowCount();
}
