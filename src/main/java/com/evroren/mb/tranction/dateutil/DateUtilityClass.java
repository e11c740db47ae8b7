package com.evroren.mb.tranction.dateutil;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Masking of account numbers and email addresses for display, and Base64 of the web-view POST
 * bodies.
 */
public class DateUtilityClass {

    /**
     * Keeps the last four characters: "12345678901234" gives "XXXX1234". Four characters or fewer
     * are returned as they are; null gives "".
     */
    public static String maskString(String value) {
        if (value == null) return "";
        if (value.length() <= 4) return value;
        return "XXXX" + value.substring(value.length() - 4);
    }

    /**
     * Keeps the first two characters of the name and the whole domain: "abcdef@mail.com" gives
     * "ab****@mail.com". null gives ""; text without "@" is returned as it is.
     */
    public static String maskEmail(String email) {
        if (email == null) return "";
        int at = email.indexOf('@');
        if (at < 0) return email;
        int keep = Math.min(2, at);
        StringBuilder masked = new StringBuilder(email.substring(0, keep));
        for (int i = keep; i < at; i++) masked.append('*');
        return masked.append(email.substring(at)).toString();
    }

    public static String getBase64EncodeString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBase64DecodeString(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
