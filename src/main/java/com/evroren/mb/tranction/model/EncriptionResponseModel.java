package com.evroren.mb.tranction.model;

/**
 * Encrypted envelope of every API reply: data holds the AES-encrypted JSON, decrypted by the
 * caller with the key of its request.
 */
public class EncriptionResponseModel {
    public String data;
}
