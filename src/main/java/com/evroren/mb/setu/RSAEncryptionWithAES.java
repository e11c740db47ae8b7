/*
 * Encrypts text with a fresh AES-256 key in GCM mode, wraps that key with a fixed RSA public key,
 * and decrypts such AES-GCM payloads. encryption drives the flow: getRSAKeys parses the embedded
 * X.509 public key, getSecretAESKeyAsString makes a random key as Base64 text,
 * encryptTextUsingAESGSM seals the text as IV plus ciphertext, and encryptAESKey seals the key
 * text with RSA/PKCS1. The decrypt methods take the same Base64 key string and split the
 * IV-prefixed layout back apart. All methods are static and share no state.
 */
package com.evroren.mb.setu;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RSAEncryptionWithAES {

    /**
     * Expects Base64 of a 12-byte IV followed by the GCM ciphertext and its 16-byte tag, as built
     * by encryptTextUsingAESGSM. A wrong key or altered bytes make doFinal throw rather than
     * return text, and input under 12 decoded bytes fails at the IV copy.
     */
    public static String decryptTextUsingAES(String encryptedText, String secretKey) throws Exception {
        byte[] decoded= Base64.getDecoder().decode(secretKey);
        SecretKey originalKey = new SecretKeySpec(decoded, 0, decoded.length, "AES");

        byte[] decodedEncryptedData = Base64.getDecoder().decode(encryptedText);
        byte[] iv = new byte[12]; //NEVER REUSE THIS IV WITH SAME KEY
        System.arraycopy(decodedEncryptedData,  0, iv, 0, 12);
        byte[] encrypted = new byte[decodedEncryptedData.length - 12];
        System.arraycopy(decodedEncryptedData, 12, encrypted, 0, decodedEncryptedData.length - 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, originalKey, new GCMParameterSpec(128, iv));
        byte[] decryptedText = cipher.doFinal(encrypted);
        String originalString = new String(decryptedText);
        return originalString;
    }
    /**
     * Runs the same AES/GCM decryption as decryptTextUsingAES, with the same IV-prefixed layout
     * and the same failure cases.
     */
    public static String decryptTextUsingEcbAES(String encryptedText, String secretKey) throws Exception {
        byte[] decoded= Base64.getDecoder().decode(secretKey);
        SecretKey originalKey = new SecretKeySpec(decoded, 0, decoded.length, "AES");

        byte[] decodedEncryptedData = Base64.getDecoder().decode(encryptedText);
        byte[] iv = new byte[12]; //NEVER REUSE THIS IV WITH SAME KEY
        System.arraycopy(decodedEncryptedData,  0, iv, 0, 12);
        byte[] encrypted = new byte[decodedEncryptedData.length - 12];
        System.arraycopy(decodedEncryptedData, 12, encrypted, 0, decodedEncryptedData.length - 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, originalKey, new GCMParameterSpec(128, iv));
        byte[] decryptedText = cipher.doFinal(encrypted);
        String originalString = new String(decryptedText);
        return originalString;
    }

    /**
     * RSA-encrypts the bytes of the key's Base64 text, not the raw key bytes. The output is as
     * long as the RSA modulus and is encoded with Android's DEFAULT flag, which inserts line
     * breaks.
     */
    public static String encryptAESKey(String secretKey, PublicKey rsaKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
        byte[] cipherText = cipher.doFinal(secretKey.getBytes());
        return android.util.Base64.encodeToString(cipherText, android.util.Base64.DEFAULT);
    }
    public static String encryptTextUsingAESGSM(String plainText,String secretKey)
            throws Exception {
        // The java.util decoder does not require '=' padding, so it accepts the unpadded key text
        // from getSecretAESKeyAsString.
        byte[] decoded= Base64.getDecoder().decode(secretKey);
        SecretKey originalKey = new SecretKeySpec(decoded, 0, decoded.length, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12]; //NEVER REUSE THIS IV WITH SAME KEY
        // Drawing a new random IV on every call keeps that rule when one key encrypts several
        // texts.
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, originalKey, spec);
        byte[] cipherText = cipher.doFinal(plainText.getBytes());
        // For example, 5 bytes of plain text give 21 bytes of ciphertext with tag, 33 bytes with
        // the IV, and 44 Base64 characters.
        byte[] message = new byte[12 + cipherText.length];
        System.arraycopy(iv, 0, message, 0, 12);
        System.arraycopy(cipherText, 0, message, 12, cipherText.length);
        return Base64.getEncoder().encodeToString(message);
    }
    /**
     * Each call makes a new AES key. "data" holds the Base64 IV-plus-ciphertext, "key" the
     * RSA-wrapped key text, and "mainKey" the AES key text, which decryptTextUsingAES accepts as
     * its secretKey.
     */
    public static HashMap<String,String> encryption(String plainText) throws Exception {
        Map<String, Object> keys = getRSAKeys();
        PublicKey publicKey = (PublicKey) keys.get("public");
        String secretKey = getSecretAESKeyAsString();
        String encryptedData=encryptTextUsingAESGSM(plainText,secretKey);
        String key=encryptAESKey(secretKey,publicKey);
        HashMap<String,String> loginData=new HashMap<>();
        loginData.put("data",encryptedData);
        loginData.put("key",key);
        loginData.put("mainKey",secretKey);
        return loginData;
    }
    public static Map<String, Object> getRSAKeys() throws Exception {
        Map<String, Object> keys = new HashMap<String, Object>();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        String publicKeyValue = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoyYmAxXtgB4igfHUdGmz6K17LRD0ZK8OqhzkUo0/uExKf6CTMaFprQVuzsUPYbBwas1CZYhnKN1mYCvc30MXtuY3NCGcSEZ8BedHh3KP4y5bRevVmekrfst5XsMn+1wWZ2MXHCQZdiZT7HYdYxPLT1q1uCbmI92yo1e9gsrBm1/w83E825dA/FzpWXF/1H38dAcFFKxWkJFbOoK5lg/1J+wfzKhDex8HYP7c9TEiFX6ZNJNqqWi9RKhf7XlUVQSz0um4NIrO89zrs9yUSt9mSRSm+01x/shFXlW2vbqZDg9o3XSJu15NnaA5nNyG1+i0GWlTeuz/78MCEftll8DCQQIDAQAB";
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(android.util.Base64.decode(publicKeyValue, android.util.Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKeya = keyFactory.generatePublic(x509EncodedKeySpec);
        // Only the parsed embedded key goes into the map, under "public", the entry encryption
        // reads.
        keys.put("public", publicKeya);
        return keys;
    }
    public static String getSecretAESKeyAsString() {
        String encodedKey = "";
        try {
            KeyGenerator aesKeyGenerator = KeyGenerator.getInstance("AES");
            // A 256-bit key is 32 bytes; NO_WRAP and NO_PADDING encode it as 43 characters on one
            // line.
            aesKeyGenerator.init(256);
            SecretKey aesKey = aesKeyGenerator.generateKey();
            new String(aesKey.getEncoded());
            encodedKey = android.util.Base64.encodeToString(aesKey.getEncoded(), android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        } catch (Exception e) {
            // Any generator failure yields an empty string instead of an exception.
            encodedKey = "";
        }
        return encodedKey;
    }
}
