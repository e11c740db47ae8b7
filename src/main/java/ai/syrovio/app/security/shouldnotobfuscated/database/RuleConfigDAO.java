/*
 * Declares how stored rule-config rows are saved, deleted by rule and session, counted and listed:
 * all rows, one rule's rows, or rule ids selected by an action string.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database;

import java.util.List;

/** Data access for the RuleConfigEntity table of VulnerabilityFoundDB; implemented by RuleConfigDAO_Impl. */
public interface RuleConfigDAO {
    void saveRuleConfigInDB(RuleConfigEntity password);
    void saveDataInVulnerabilityDB(RuleConfigEntity password);
    void saveAndUpdateDataInRuleConfigDB(RuleConfigEntity vulnerabilityEntity);
    void deleteAllDataFromDatabase(int ruleId, String mobileSessionID);
    List<Integer> getColseActionRuleId(String ruleAction);
    int getRowCount();
    List<RuleConfigEntity> getAllRuleConfig();
    List<RuleConfigEntity> getSingleRuleConfig(int ruleId);
}
