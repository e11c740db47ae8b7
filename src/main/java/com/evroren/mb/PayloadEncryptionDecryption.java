/*
 * Turns an RSA public key, given as PEM or bare Base64 text, into an RSAPublicKey object.
 */
package com.evroren.mb;

import android.util.Base64;

import com.evroren.mb.tranction.Logges;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class PayloadEncryptionDecryption {

    /**
     * Strips the PEM header and footer, then Base64-decodes the rest as X.509 SubjectPublicKeyInfo
     * bytes and asks the RSA KeyFactory for the key. Input without headers is decoded as is. On
     * either checked failure it logs and returns null, so callers must check for null.
     */
    public static RSAPublicKey getPublicKeyFromPEM(String publicKeyPEM) {
        String publicKeyContent = publicKeyPEM.replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "");
        byte[] publicKeyBytes = Base64.decode(publicKeyContent, Base64.NO_WRAP);

        RSAPublicKey publicKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            Logges.i("Exception","getPublicKeyFromPEM"+e.getMessage());

        } catch (InvalidKeySpecException e) {
            Logges.i("Exception","getPublicKeyFromPEM"+e.getMessage());
        }
        return publicKey;
    }
}
