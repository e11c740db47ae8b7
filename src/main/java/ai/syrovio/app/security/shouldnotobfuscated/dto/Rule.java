/*
 * Plain mutable holder with getters and setters and no logic. Every field starts at Java's default
 * (null, 0 or false) until Gson or a setter fills it.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto;

/**
 * A security rule as the rule server sends it (Gson), and as the scans fill it in when they detect something.
 */
public class Rule {
    /**
     * An int, so a rule that the JSON gives no id reads 0.
     */
    private int ruleid;
    private String title;
    private String msg;
    private String ruleaction;
    private String classname;
    private String methodname;
    /**
     * 0 when the JSON omits it; no value is checked here.
     */
    private int callbackFlag;
    private String defaultValue;
    private String shortdescription;
    private String recommendation;
    private String redirecturl;
    /**
     * addparams keeps a raw string and addparmsList keeps parsed Params. The two are set
     * independently, and nothing here derives one from the other.
     */
    private String addparams;
    private java.util.List<Params> addparmsList;
    private String adaptiveFlag;
    /**
     * Null until set; adaptiveFlag is a separate string and is not kept in step with it.
     */
    private AdaptiveConfigResponse adaptiveConfig;
    private String forceAccept;
    /**
     * A primitive, so it reads 0 when absent.
     */
    private int forceCloseTime;
    /**
     * False when absent.
     */
    private boolean clearDataFlag;
    /**
     * These four are strings, the detected flag included, so a reader compares text rather than
     * testing a boolean; all stay null until a setter runs.
     */
    private String mobileSessionID;
    private String threatDateAndTime;
    private String threatDetectedFlag;
    private String result;

    /**
     * Accessors only copy values: setAddparmsList stores the caller's list itself, so later
     * changes to that list show through the rule.
     */
    public int getRuleid() { return ruleid; }
    public void setRuleid(int ruleid) { this.ruleid = ruleid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getRuleaction() { return ruleaction; }
    public void setRuleaction(String ruleaction) { this.ruleaction = ruleaction; }
    public String getClassname() { return classname; }
    public void setClassname(String classname) { this.classname = classname; }
    public String getMethodname() { return methodname; }
    public void setMethodname(String methodname) { this.methodname = methodname; }
    public int getCallbackFlag() { return callbackFlag; }
    public void setCallbackFlag(int callbackFlag) { this.callbackFlag = callbackFlag; }
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
    public String getShortdescription() { return shortdescription; }
    public void setShortdescription(String shortdescription) { this.shortdescription = shortdescription; }
    public String getRecommendation() { return recommendation; }
    public void setRecommendation(String recommendation) { this.recommendation = recommendation; }
    public String getRedirecturl() { return redirecturl; }
    public void setRedirecturl(String redirecturl) { this.redirecturl = redirecturl; }
    public String getAddparams() { return addparams; }
    public void setAddparams(String addparams) { this.addparams = addparams; }
    public java.util.List<Params> getAddparmsList() { return addparmsList; }
    public void setAddparmsList(java.util.List<Params> addparmsList) { this.addparmsList = addparmsList; }
    public String getAdaptiveFlag() { return adaptiveFlag; }
    public void setAdaptiveFlag(String adaptiveFlag) { this.adaptiveFlag = adaptiveFlag; }
    public AdaptiveConfigResponse getAdaptiveConfig() { return adaptiveConfig; }
    public void setAdaptiveConfig(AdaptiveConfigResponse adaptiveConfig) { this.adaptiveConfig = adaptiveConfig; }
    public String getForceAccept() { return forceAccept; }
    public void setForceAccept(String forceAccept) { this.forceAccept = forceAccept; }
    public int getForceCloseTime() { return forceCloseTime; }
    public void setForceCloseTime(int forceCloseTime) { this.forceCloseTime = forceCloseTime; }
    public boolean getClearDataFlag() { return clearDataFlag; }
    public void setClearDataFlag(boolean clearDataFlag) { this.clearDataFlag = clearDataFlag; }
    public String getMobileSessionID() { return mobileSessionID; }
    public void setMobileSessionID(String mobileSessionID) { this.mobileSessionID = mobileSessionID; }
    public String getThreatDateAndTime() { return threatDateAndTime; }
    public void setThreatDateAndTime(String threatDateAndTime) { this.threatDateAndTime = threatDateAndTime; }
    public String getThreatDetectedFlag() { return threatDetectedFlag; }
    public void setThreatDetectedFlag(String threatDetectedFlag) { this.threatDetectedFlag = threatDetectedFlag; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
}
