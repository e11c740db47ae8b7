/*
 * Plain holder of two ints and three strings, filled through its setters or by Gson from the
 * server's JSON.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto;

/**
 * One additional parameter of a rule (allow-lists, versions, hashes), as the rule server sends it.
 */
public class Params {
    /**
     * Both ints read 0 and the three strings read null when the JSON leaves them out.
     */
    private int ruleId;
    private int paramid;
    private String addpar1;
    private String addpar2;
    private String addpar3;

    public int getRuleId() { return ruleId; }
    public void setRuleId(int ruleId) { this.ruleId = ruleId; }
    public int getParamid() { return paramid; }
    public void setParamid(int paramid) { this.paramid = paramid; }
    public String getAddpar1() { return addpar1; }
    public void setAddpar1(String addpar1) { this.addpar1 = addpar1; }
    public String getAddpar2() { return addpar2; }
    public void setAddpar2(String addpar2) { this.addpar2 = addpar2; }
    public String getAddpar3() { return addpar3; }
    public void setAddpar3(String addpar3) { this.addpar3 = addpar3; }
}
