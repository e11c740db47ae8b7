/*
 * A plain mutable bean for one stored rule-config row. It holds identifiers, the class, method and
 * command named for the rule, its message and title, result fields, and the threat time and flag.
 * Every field has a getter and a setter that do no checks.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database;

/**
 * Row of the older RuleConfigEntity table of VulnerabilityFoundDB (RuleConfigDAO_Impl).
 */
public class RuleConfigEntity {
    /**
     * The int fields read 0 until they are set.
     */
    private int ruleid;
    private int channelId;
    private String classname;
    private int clientId;
    private String command;
    private int custId;
    private String methodname;
    private String msg;
    private String parentflag;
    /**
     * response and rulesResult are boxed Booleans, so they can be null as well as true or false,
     * and unboxing a null one throws.
     */
    private Boolean response;
    private int ruleRequestId;
    private Boolean rulesResult;
    private String title;
    private int callbackFlag;
    /**
     * result and the other String fields stay null until set, except mobileSessionID.
     */
    private String result;
    private String ruleaction;
    private int mapperId;
    /**
     * Kept as text; this class neither formats nor parses it.
     */
    private String threatDateAndTime;
    private String threatDetectedFlag;
    /**
     * Starts as "", so its getter gives "" rather than null until a session id is set.
     */
    private String mobileSessionID = "";

    public int getRuleid() { return ruleid; }
    public void setRuleid(int ruleid) { this.ruleid = ruleid; }
    public int getChannelId() { return channelId; }
    public void setChannelId(int channelId) { this.channelId = channelId; }
    public String getClassname() { return classname; }
    public void setClassname(String classname) { this.classname = classname; }
    public int getClientId() { return clientId; }
    public void setClientId(int clientId) { this.clientId = clientId; }
    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public int getCustId() { return custId; }
    public void setCustId(int custId) { this.custId = custId; }
    public String getMethodname() { return methodname; }
    public void setMethodname(String methodname) { this.methodname = methodname; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getParentflag() { return parentflag; }
    public void setParentflag(String parentflag) { this.parentflag = parentflag; }
    public Boolean getResponse() { return response; }
    public void setResponse(Boolean response) { this.response = response; }
    public int getRuleRequestId() { return ruleRequestId; }
    public void setRuleRequestId(int ruleRequestId) { this.ruleRequestId = ruleRequestId; }
    public Boolean getRulesResult() { return rulesResult; }
    public void setRulesResult(Boolean rulesResult) { this.rulesResult = rulesResult; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCallbackFlag() { return callbackFlag; }
    public void setCallbackFlag(int callbackFlag) { this.callbackFlag = callbackFlag; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getRuleaction() { return ruleaction; }
    public void setRuleaction(String ruleaction) { this.ruleaction = ruleaction; }
    public int getMapperId() { return mapperId; }
    public void setMapperId(int mapperId) { this.mapperId = mapperId; }
    public String getThreatDateAndTime() { return threatDateAndTime; }
    public void setThreatDateAndTime(String threatDateAndTime) { this.threatDateAndTime = threatDateAndTime; }
    public String getThreatDetectedFlag() { return threatDetectedFlag; }
    public void setThreatDetectedFlag(String threatDetectedFlag) { this.threatDetectedFlag = threatDetectedFlag; }
    public String getMobileSessionID() { return mobileSessionID; }
    /**
     * Accepts any value, null included; the "" default holds only until the first call.
     */
    public void setMobileSessionID(String mobileSessionID) { this.mobileSessionID = mobileSessionID; }
}
