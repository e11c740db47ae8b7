/*
 * Builds random alphanumeric strings from a shared SecureRandom and looks up keys in an instance
 * map.
 */
package com.evroren.mb;

import java.security.SecureRandom;
import java.util.HashMap;

public class StringUtils {
    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static SecureRandom rnd = new SecureRandom();
    HashMap<String, String> appInfo;

    /**
     * Each character is drawn uniformly from the 62 in AB, so len 8 gives 62^8 possible strings,
     * and len 0 returns an empty string.
     */
    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        }
        return sb.toString();
    }

    public String getString(String key) {

        return appInfo.get(key);
    }
}
