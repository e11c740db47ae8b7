/*
 * Plain holder of six strings, read and written only through its getters and setters; no method
 * checks or transforms a value.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

/**
 * Row of AppListEntity_v2: an app of the server's app list (AppListDAO_v2_Impl); name, package and version are stored encrypted.
 */
public class AppListEntity_v2 {
    private String appName;
    /**
     * This is the only field with a default: a new object holds "" here rather than null, though
     * setAppPackage still accepts null.
     */
    private String appPackage = "";
    private String appVersion;
    /**
     * The three hash fields are independent strings; nothing here ties them to each other or to
     * appVersion.
     */
    private String appHashMD5;
    private String appHashSHA1;
    private String appHashSHA256;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppPackage() { return appPackage; }
    public void setAppPackage(String appPackage) { this.appPackage = appPackage; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public String getAppHashMD5() { return appHashMD5; }
    public void setAppHashMD5(String appHashMD5) { this.appHashMD5 = appHashMD5; }
    public String getAppHashSHA1() { return appHashSHA1; }
    public void setAppHashSHA1(String appHashSHA1) { this.appHashSHA1 = appHashSHA1; }
    public String getAppHashSHA256() { return appHashSHA256; }
    public void setAppHashSHA256(String appHashSHA256) { this.appHashSHA256 = appHashSHA256; }
}
