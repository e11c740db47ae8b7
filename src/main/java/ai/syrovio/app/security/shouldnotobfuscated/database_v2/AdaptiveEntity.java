/*
 * Mutable holder for one row, with six String fields behind getters and setters and no other
 * logic.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

/**
 * Row of AdaptiveEntity: the encrypted adaptive alert text of a rule (AdaptiveDAO_Impl).
 */
public class AdaptiveEntity {
    /**
     * ruleId starts as an empty string and the others as null. Every field, timePeriod included,
     * is text because each column is TEXT, while AdaptiveConfigResponse carries ruleId and
     * timeperiod as Integer.
     */
    private String ruleId = "";
    private String conditionalTitle;
    private String conditionalMessage;
    private String yesMessage;
    private String noMessage;
    private String timePeriod;

    public String getRuleId() { return ruleId; }
    public void setRuleId(String ruleId) { this.ruleId = ruleId; }
    public String getConditionalTitle() { return conditionalTitle; }
    public void setConditionalTitle(String conditionalTitle) { this.conditionalTitle = conditionalTitle; }
    public String getConditionalMessage() { return conditionalMessage; }
    public void setConditionalMessage(String conditionalMessage) { this.conditionalMessage = conditionalMessage; }
    public String getYesMessage() { return yesMessage; }
    public void setYesMessage(String yesMessage) { this.yesMessage = yesMessage; }
    public String getNoMessage() { return noMessage; }
    public void setNoMessage(String noMessage) { this.noMessage = noMessage; }
    public String getTimePeriod() { return timePeriod; }
    public void setTimePeriod(String timePeriod) { this.timePeriod = timePeriod; }
}
