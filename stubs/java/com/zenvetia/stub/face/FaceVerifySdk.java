// Stand-in for the face-verification vendor SDK (a liveness check that compares the learner's face
// with the ID card he names; the vendor's SDK is not on Maven Central). No camera and no vendor
// server: start() opens a plain check page (FaceCheckActivity, declared in the app's manifest) that
// names the person checked. Its capture button passes the check when a name and an ID number were
// given and fails it otherwise; back ends it as cancelled. Each check is a session with an order
// number (the caller's, or a new one), a face id, a nonce, a business serial number and a SHA-1
// signature over them, which the result carries. A passed check is also told to the app's backend
// (the stand-in backend, while the app is pointed at one), as the vendor's service does.
package com.zenvetia.stub.face;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zenvetia.core.net.NetEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class FaceVerifySdk {
    public static final String CODE_PASSED = "0";
    public static final String CODE_NO_IDENTITY = "1";
    public static final String CODE_CANCELLED = "2";

    public interface Listener {
        void onResult(Result result);
    }

    public static final class Result {
        public final boolean success;
        public final String code;
        public final String reason;
        public final String desc;
        public final String orderNo;
        public final String faceId;
        public final String nonce;
        public final String bizSeqNo;
        public final String sign;

        Result(Session session, String code, String reason, String desc) {
            this.success = CODE_PASSED.equals(code);
            this.code = code;
            this.reason = reason;
            this.desc = desc;
            this.orderNo = session.orderNo;
            this.faceId = session.faceId;
            this.nonce = session.nonce;
            this.bizSeqNo = session.bizSeqNo;
            this.sign = session.sign;
        }
    }

    static final class Session {
        final String userId;
        final String name;
        final String idNo;
        final String orderNo;
        final String faceId = UUID.randomUUID().toString();
        final String nonce = UUID.randomUUID().toString().replace("-", "");
        final String bizSeqNo = Long.toString(System.currentTimeMillis());
        final String sign;
        final Listener listener;
        boolean ended;

        Session(String orderNo, String userId, String name, String idNo, Listener listener) {
            this.userId = userId;
            this.name = name;
            this.idNo = idNo;
            this.orderNo = orderNo != null && !orderNo.isEmpty() ? orderNo : "FACE" + bizSeqNo;
            this.listener = listener;
            this.sign = sha1(userId + this.orderNo + faceId + nonce + bizSeqNo);
        }

        void end(String code, String reason, String desc) {
            if (!ended) {
                ended = true;
                listener.onResult(new Result(this, code, reason, desc));
            }
        }
    }

    static Session current;

    private FaceVerifySdk() {
    }

    /** Opens the check page for the named person; the listener gets the one result of the check. */
    public static void start(Activity activity, String orderNo, String userId, String name, String idNo,
                             Listener listener) {
        current = new Session(orderNo, userId, name, idNo, listener);
        activity.startActivity(new Intent(activity, FaceCheckActivity.class));
    }

    /**
     * The vendor's report of a passed check to the app's backend: whose check passed, with the
     * session and its signature. Blocks, so it runs off the main thread.
     */
    static void reportPass(Session session) {
        String base = NetEnvironment.getStandInBackend();
        if (base == null) return;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/h/faceVendor/faceVerify/vendorNotify").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String form = "code=" + CODE_PASSED + "&userId=" + encode(session.userId) + "&orderNo=" + encode(session.orderNo)
                    + "&faceId=" + session.faceId + "&nonce=" + session.nonce + "&bizSeqNo=" + session.bizSeqNo + "&sign=" + session.sign;
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            Log.w("FaceVerifySdk", "cannot report the passed check: " + e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
