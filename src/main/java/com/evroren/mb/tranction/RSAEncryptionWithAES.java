/*
 * Builds a hybrid-encrypted payload: a fresh 256-bit AES key encrypts the JSON with AES-GCM, and
 * an RSA public key, parsed once and cached, encrypts that AES key. encryption chains getKey,
 * getSecretAESKeyAsString, encryptTextUsingAESGSM and encryptAESKey, then gathers the results in a
 * map. decryptTextUsingAES reverses the AES-GCM step for data laid out as a 12-byte IV, then
 * ciphertext, then a 16-byte tag. This is the same layout that encryptTextUsingAESGSM produces.
 */
package com.evroren.mb.tranction;

import android.content.Context;

import com.evroren.mb.PayloadEncryptionDecryption;
import com.evroren.mb.StringUtils;

import java.security.Key;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RSAEncryptionWithAES {
    /**
     * Filled lazily by getKey and reused for every later call.
     */
    private static PublicKey publicKey;
    public static String decryptTextUsingAES(String cipherText, String key) throws Exception {

        byte[] keyBytes = Base64.getDecoder().decode(key);
        SecretKeySpec originalKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

        // [[iv (12 bytes)], [cipherText (variable length)], [authentication tag (16 bytes)]]
        byte[] encryptedWithauthenticationTag = Base64.getDecoder().decode(cipherText);

        byte[] iv = new byte[12]; // Extract iv from index 0 to 11
        System.arraycopy(encryptedWithauthenticationTag, 0, iv, 0, 12);

        // The length is the total minus 12, and the tag stays at the end because Java's GCM
        // expects it as the tail of the doFinal input; for example, 33 decoded bytes leave 21,
        // which is 5 text bytes plus the 16-byte tag.
        byte[] cipherTextData = new byte[encryptedWithauthenticationTag.length - iv.length]; // Extract cipherText and tag from index 12 to the end
        System.arraycopy(encryptedWithauthenticationTag, iv.length, cipherTextData, 0, cipherTextData.length);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128 is the tag length in bits and matches those trailing 16 bytes; doFinal throws if the
        // tag does not verify.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, originalKey, gcmParameterSpec);

        byte[] plainText = cipher.doFinal(cipherTextData);
        return new String(plainText);
    }

    public static String encryptAESKey( String aesKey,  PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The RSA input is the Base64 text of the key, not the raw key bytes; a 32-byte key gives
        // 43 ASCII bytes, which must fit the PKCS#1 v1.5 limit of modulus length minus 11 bytes.
        byte[] encryptedKey = cipher.doFinal(aesKey.getBytes());
        return android.util.Base64.encodeToString(encryptedKey, android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
    }

    public static String encryptTextUsingAESGSM(String text, String keyStr) throws Exception {
        // Decode the Base64 key into a byte array
        byte[] keyBytes = Base64.getDecoder().decode(keyStr);
        // Reconstruct the SecretKey from the byte array
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12]; //NEVER REUSE THIS IV WITH SAME KEY
        SecureRandom random = new SecureRandom();
        // A new IV is drawn on each call, so encrypting the same text twice with one key gives
        // different output.
        random.nextBytes(iv);

        // Encrypt the text using AES-GCM
        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameterSpec);
        byte[] cipherText = cipher.doFinal(text.getBytes());

        //Prepend iv to cipher_text
        byte[] iv_cipherText = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, iv_cipherText, 0, iv.length);   //prepend the iv
        System.arraycopy(cipherText, 0, iv_cipherText, iv.length, cipherText.length); //append the cipher text

        // doFinal already appended the 16-byte tag, so this is Base64 of IV, ciphertext and tag,
        // the exact layout decryptTextUsingAES splits apart.
        return Base64.getEncoder().encodeToString(iv_cipherText);
    }


    public static HashMap<String, String> encryption( String jsonString, Context context) throws Exception {

        PublicKey publicKey = getKey(context);

        if(publicKey==null) {
            Logges.i("mbAccountList", "publicKey is null ");
        }

        // Encrypt with AES
        String secret_aes_key_str = getSecretAESKeyAsString();
        // Each call generates its own AES key, and the same key string is RSA-encrypted just
        // below.
        String encryptedWithData = encryptTextUsingAESGSM(jsonString, secret_aes_key_str);

        String encryptedKey = encryptAESKey( secret_aes_key_str,  publicKey);
        HashMap<String, String> jsonContent = new HashMap<>();
        jsonContent.put("data",encryptedWithData);
        jsonContent.put("key",encryptedKey);
        // skey holds the unencrypted key string in the form decryptTextUsingAES takes as its key
        // argument.
        jsonContent.put("skey",secret_aes_key_str);
        jsonContent.put("requestID", StringUtils.randomString(16));

        return jsonContent;
    }

    public static PublicKey getKey(Context context) {

        if(publicKey==null){
            // The embedded key text is parsed only on the first call.
            String publickey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyixWAZbSPA8AqJ2IkwwzoD7XpwaGn/+GlB4NtJuCoZ/f0mlTz3FXeM4/arGrQ2do38xrOgddbIgDzwjtNOdADahw1gCNG2SBAskb4w8AtVswEjHVFoQrXQLqabi0uX/PCGCQJ1xQkYuxCvKrPDcS1OsOVADapAjnRW7S4FaPebdML+7IyKbk2QE8ZZx8zoTFPMkGxKrVtZU6CgA01Z9FBAhVV2BgJjksWLMH03Wo4dM+0oo58KaUvqRmtswbgReS1TA+O0Mn+54v3fTdsnS88aoA+ioJirEK5dj5+H9mt57GxMZKwJaWiUCYhSWZwSy5oyMJX/zfH7Y6QaOb3Dpt3QIDAQAB";
            publicKey = PayloadEncryptionDecryption.getPublicKeyFromPEM(publickey);
        }
        return publicKey;
    }


    public static String getSecretAESKeyAsString() {
        try{
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // A 256-bit key is 32 raw bytes, which unpadded Base64 turns into 43 characters; the
            // java.util.Base64 decoder used in the other methods accepts the missing padding.
            keyGenerator.init(256);
            Key secretKey = keyGenerator.generateKey();
            Logges.i("mbAccountList", "key there");
            return android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        }catch (Exception ex){
            Logges.i("mbAccountList", "getSecretAESKeyAsString "+ex.getMessage());
            // Failures are caught here and returned as an empty string rather than thrown.
            return "";
        }
    }
}
