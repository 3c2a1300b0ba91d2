package com.zenvetia.core.net.security;

import android.util.Base64;

import com.zenvetia.core.net.NetEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the values the app hands to its servers and web pages (URL tokens, user ids,
 * device data) and of request bodies (EncryptionInterceptor). The keys are the encryption-key
 * setting of NetEnvironment. Output: URL-safe Base64 of a random 16-byte IV followed by the
 * AES/CBC/PKCS5Padding cipher text, under the SHA-256 of the key bytes, so a key of any length
 * (also an empty one) can be used.
 */
public final class CryptoUtils {
    public static final byte[] KEY = keySetting();
    public static final byte[] key = KEY;
    public static final byte[] TOKEN_KEY = KEY;
    public static final byte[] USER_KEY = KEY;
    public static final byte[] EXAM_KEY = KEY;

    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    static byte[] keySetting() {
        return NetEnvironment.getEncryptKey().getBytes(StandardCharsets.UTF_8);
    }

    /** The encrypted text of value, or null for a null value or when encryption fails. */
    public static String encrypt(String value, byte[] key) {
        if (value == null) {
            return null;
        }
        try {
            return Base64.encodeToString(encryptBytes(value.getBytes(StandardCharsets.UTF_8), key),
                    Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** IV followed by the cipher text of data. */
    static byte[] encryptBytes(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"),
                new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] packed = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, packed, 0, iv.length);
        System.arraycopy(sealed, 0, packed, iv.length, sealed.length);
        return packed;
    }
}
