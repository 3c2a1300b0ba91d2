// Stand-in backend: the server side of the app's request security. It reads the bodies that
// core.net.security.EncryptionInterceptor encrypts and checks the gateway HMAC headers that
// core.net.api.SignInterceptor writes, with the keys of the app's NetEnvironment settings.
package com.zenvetia.stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Security {
    /** Header that EncryptionInterceptor puts on an encrypted body: the body's own content type. */
    static final String ENCRYPTED_TYPE_HEADER = "encrypt-content-type";
    private static final Pattern AUTH = Pattern.compile(
            "hmac username=\"([^\"]*)\", algorithm=\"hmac-sha256\", headers=\"([^\"]*)\", signature=\"([^\"]*)\"");

    private Security() {
    }

    /** Sets ex.body/contentType, decrypting when the request says it is encrypted; false if it can't be read. */
    static boolean open(Exchange ex, String encryptKey) {
        String original = ex.header(ENCRYPTED_TYPE_HEADER);
        ex.body = ex.rawBody;
        ex.contentType = ex.header("content-type");
        if (original == null) return true;
        try {
            byte[] packed = Base64.getUrlDecoder().decode(new String(ex.rawBody, StandardCharsets.US_ASCII).trim());
            ex.body = decrypt(packed, encryptKey.getBytes(StandardCharsets.UTF_8));
            ex.contentType = original;
            ex.encrypted = true;
            return true;
        } catch (Exception e) {
            Store.log("cannot decrypt body of " + ex.path + ": " + e);
            return false;
        }
    }

    /** AES/CBC/PKCS5Padding, key SHA-256 of the key setting, the 16-byte IV before the cipher text. */
    static byte[] decrypt(byte[] packed, byte[] keySetting) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sha256(keySetting), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(packed, 0, 16)));
        return cipher.doFinal(packed, 16, packed.length - 16);
    }

    /**
     * Checks a request marked "gateway: 1": its proxy-authorization signature over the listed headers
     * with the app's key pair, and the digest of the body as sent. Null when it holds, else why not.
     */
    static String checkGateway(Exchange ex, String appKey, String secret) {
        String auth = ex.header("proxy-authorization");
        if (auth == null) return "no proxy-authorization header";
        Matcher m = AUTH.matcher(auth);
        if (!m.matches()) return "malformed proxy-authorization";
        if (!m.group(1).equals(appKey)) return "unknown app key " + m.group(1);
        StringBuilder signed = new StringBuilder();
        for (String name : m.group(2).split(" ")) {
            String value = ex.header(name);
            if (value == null) return "signed header " + name + " missing";
            if (signed.length() > 0) signed.append('\n');
            signed.append(name).append(": ").append(value);
        }
        if (!m.group(2).contains("x-date")) return "x-date not signed";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(signed.toString().getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(m.group(3))) return "signature does not match";
            String digest = ex.header("digest");
            if (ex.rawBody.length > 0 && "POST".equals(ex.method)) {
                String text = new String(ex.rawBody, StandardCharsets.UTF_8);
                String bodyDigest = "SHA-256=" + Base64.getEncoder().encodeToString(sha256(text.getBytes(StandardCharsets.UTF_8)));
                if (!bodyDigest.equals(digest)) return "body digest does not match";
                if (!m.group(2).contains("digest")) return "digest not signed";
            }
            return null;
        } catch (Exception e) {
            return e.toString();
        }
    }

    static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
