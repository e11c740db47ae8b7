/*
 * Mutable holder for the host app's identity, licence data and version details, with accessors
 * only.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto;

/**
 * Client settings handed to the protection layer by the host app (ApzApplication).
 * The licence key and password come from the native library; an empty key means the app is unlicensed.
 */
public class ClientInfo {
    private String packageName;
    private String appName;
    private String channelLicenseKey;
    /**
     * clientId and channelId are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0, whereas the String fields read as null.
     */
    private int clientId;
    private int channelId;
    private String password;
    /**
     * The version code is held as a String, not a number, so callers compare or parse it
     * themselves.
     */
    private String mainAppVersionCode;
    private String appVersionName;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getChannelLicenseKey() { return channelLicenseKey; }
    public void setChannelLicenseKey(String channelLicenseKey) { this.channelLicenseKey = channelLicenseKey; }
    public int getClientId() { return clientId; }
    public void setClientId(int clientId) { this.clientId = clientId; }
    public int getChannelId() { return channelId; }
    public void setChannelId(int channelId) { this.channelId = channelId; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getMainAppVersionCode() { return mainAppVersionCode; }
    public void setMainAppVersionCode(String mainAppVersionCode) { this.mainAppVersionCode = mainAppVersionCode; }
    public String getAppVersionName() { return appVersionName; }
    public void setAppVersionName(String appVersionName) { this.appVersionName = appVersionName; }
}
