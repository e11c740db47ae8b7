/*
 * Mutable holder for one row, with five String fields behind getters and setters and no other
 * logic.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

/**
 * Row of AddParamsEntity_v2: one encrypted additional parameter of a rule (AddParamsDAO_v2_Impl).
 */
public class AddParamsEntity_v2 {
    /**
     * ruleid and paramid start as empty strings, so a new object never reports null for them;
     * addpar1 to addpar3 start as null.
     */
    private String ruleid = "";
    private String paramid = "";
    private String addpar1;
    private String addpar2;
    private String addpar3;

    public String getRuleid() { return ruleid; }
    public void setRuleid(String ruleid) { this.ruleid = ruleid; }
    public String getParamid() { return paramid; }
    public void setParamid(String paramid) { this.paramid = paramid; }
    public String getAddpar1() { return addpar1; }
    public void setAddpar1(String addpar1) { this.addpar1 = addpar1; }
    public String getAddpar2() { return addpar2; }
    public void setAddpar2(String addpar2) { this.addpar2 = addpar2; }
    public String getAddpar3() { return addpar3; }
    public void setAddpar3(String addpar3) { this.addpar3 = addpar3; }
}
