/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using a string's raw
 * bytes as the key and Base64 as the text form of the ciphertext. encrypt and decrypt take the key
 * as a parameter and wrap any failure in IllegalStateException. newEncrypt uses the static key and
 * only prints the exception.
 */
package com.quavifen.baselib.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class RSAUtil {

    //aes 加密解密的
    public static String key = "REPLACE_ME_KEY16";

    public static String decrypt(String text , String secret_key) {
        byte[] result = null;
        try {

            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            keygen.init(128);
            // The key string's bytes are used directly, so they must be 16, 24 or 32 bytes long.
            // Any other length makes cipher.init throw, which surfaces as IllegalStateException.
            SecretKey deskey = new SecretKeySpec(secret_key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            // Base64.DEFAULT decoding accepts the line breaks that encrypt's DEFAULT encoding
            // inserts, so encrypt's output decrypts back to the original text.
            result = cipher.doFinal(Base64.decode(text,Base64.DEFAULT));
        } catch (Exception e) {
            System.out.println(e.toString());
            throw new IllegalStateException(e);
        }
        return new String(result);
    }


    public static String encrypt(String text , String secret_key) {

        byte[] result = null;

        try {
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            keygen.init(128);
            SecretKey deskey = new SecretKeySpec(secret_key.getBytes(), "AES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, deskey);
            result = cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
            throw new IllegalStateException(e);
        }
        // Base64.DEFAULT output contains line breaks, including a trailing newline.
        return new String(Base64.encodeToString(result,Base64.DEFAULT));
    }

    public static void main(String[] args) {
        // A manual check that decrypts a fixed sample with the static key and prints the
        // plaintext.
        String str = "jNxFJhecgwe6fDcb71fGAQ%3D%3D";
        String num = decrypt(str , key);
        System.out.println(num);

    }

    public static String newEncrypt(String text) {

        byte[] result = null;

        try {
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            keygen.init(128);
            SecretKey deskey = new SecretKeySpec(key.getBytes(), "AES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, deskey);
            result = cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return new String(Base64.encodeToString(result,Base64.DEFAULT));
    }
}
