/*
 * Holder for one rule's conditional title, message, yes and no texts and time period, with
 * accessors only.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto;

/**
 * Adaptive (conditional) alert text of a rule.
 */
public class AdaptiveConfigResponse {
    /**
     * ruleId and timeperiod are boxed Integers, so unset values are null and unboxing them to int
     * throws; AdaptiveEntity stores both as Strings.
     */
    private Integer ruleId;
    private String conditionaltitle;
    private String conditionalmsg;
    private String yesmessage;
    private String nomessage;
    private Integer timeperiod;

    public Integer getRuleId() { return ruleId; }
    public void setRuleId(Integer ruleId) { this.ruleId = ruleId; }
    public String getConditionaltitle() { return conditionaltitle; }
    public void setConditionaltitle(String conditionaltitle) { this.conditionaltitle = conditionaltitle; }
    public String getConditionalmsg() { return conditionalmsg; }
    public void setConditionalmsg(String conditionalmsg) { this.conditionalmsg = conditionalmsg; }
    public String getYesmessage() { return yesmessage; }
    public void setYesmessage(String yesmessage) { this.yesmessage = yesmessage; }
    public String getNomessage() { return nomessage; }
    public void setNomessage(String nomessage) { this.nomessage = nomessage; }
    public Integer getTimeperiod() { return timeperiod; }
    public void setTimeperiod(Integer timeperiod) { this.timeperiod = timeperiod; }
}
