/*
 * Mutable holder for one row of rule settings and detection state: fifteen String fields behind
 * getters and setters, with no validation or logic.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

/**
 * Row of RuleConfigEntity_v2 (rule configs and detected threats). Every value is stored encrypted
 * (SQLDataSingleton / ScanDBHelper); the table's column names are those in RuleConfigDAO_v2_RuleConfigDB_v2_Impl.
 */
public class RuleConfigEntity_v2 {
    /**
     * Only ruleid and mobileSessionID start as empty strings, so a newly built row never returns
     * null for them; every other field stays null until set.
     */
    private String ruleid = "";
    private String classname;
    private String methodname;
    private String msg;
    private String title;
    /**
     * The flags, the result and the detection time are all kept as Strings, matching the table
     * where every column is TEXT.
     */
    private String callbackFlag;
    private String result;
    private String ruleaction;
    private String threatDateAndTime;
    private String threatDetectedFlag;
    /**
     * RuleConfigDAO_v2.deleteAllDataFromDatabase takes a rule id and a mobile session id together,
     * so rows from different sessions can share a rule id.
     */
    private String mobileSessionID = "";
    private String defaultValue;
    private String shortdescription;
    private String recommendation;
    private String redirecturl;

    public String getRuleid() { return ruleid; }
    public void setRuleid(String ruleid) { this.ruleid = ruleid; }
    public String getClassname() { return classname; }
    public void setClassname(String classname) { this.classname = classname; }
    public String getMethodname() { return methodname; }
    public void setMethodname(String methodname) { this.methodname = methodname; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCallbackFlag() { return callbackFlag; }
    public void setCallbackFlag(String callbackFlag) { this.callbackFlag = callbackFlag; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getRuleaction() { return ruleaction; }
    public void setRuleaction(String ruleaction) { this.ruleaction = ruleaction; }
    public String getThreatDateAndTime() { return threatDateAndTime; }
    public void setThreatDateAndTime(String threatDateAndTime) { this.threatDateAndTime = threatDateAndTime; }
    public String getThreatDetectedFlag() { return threatDetectedFlag; }
    public void setThreatDetectedFlag(String threatDetectedFlag) { this.threatDetectedFlag = threatDetectedFlag; }
    public String getMobileSessionID() { return mobileSessionID; }
    public void setMobileSessionID(String mobileSessionID) { this.mobileSessionID = mobileSessionID; }
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
    public String getShortdescription() { return shortdescription; }
    public void setShortdescription(String shortdescription) { this.shortdescription = shortdescription; }
    public String getRecommendation() { return recommendation; }
    public void setRecommendation(String recommendation) { this.recommendation = recommendation; }
    public String getRedirecturl() { return redirecturl; }
    public void setRedirecturl(String redirecturl) { this.redirecturl = redirecturl; }
}
