package com.zenvetia.core.net.security;

import android.content.Context;
import android.util.Base64;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Encrypts request bodies while AccountUtils.isEncryptEnabled (the default), except for requests
 * that carry the header "Unsafe: True". The body becomes CryptoUtils' text of the original bytes
 * under the NetEnvironment encryption key; header Encrypt-Content-Type keeps the original content
 * type (a multipart boundary included) so the server can read the body back. The Unsafe marker is
 * not sent on.
 */
public class EncryptionInterceptor implements Interceptor {
    public static final String ENCRYPTED_TYPE_HEADER = "Encrypt-Content-Type";
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean unsafe = "True".equalsIgnoreCase(request.header("Unsafe"));
        Request.Builder builder = request.newBuilder().removeHeader("Unsafe");
        RequestBody body = request.body();
        Context context = AppEnvironment.getInstance().getApplication();
        boolean enabled = context == null || AccountUtils.isEncryptEnabled(context);
        if (unsafe || !enabled || body == null || body.contentLength() == 0) {
            return chain.proceed(builder.build());
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        byte[] packed;
        try {
            packed = CryptoUtils.encryptBytes(buffer.readByteArray(),
                    NetEnvironment.getEncryptKey().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException("request body cannot be encrypted", e);
        }
        byte[] text = Base64.encode(packed, Base64.URL_SAFE | Base64.NO_WRAP);
        MediaType type = body.contentType();
        builder.header(ENCRYPTED_TYPE_HEADER, type == null ? "" : type.toString())
                .header("Content-Type", TEXT.toString())
                .header("Content-Length", String.valueOf(text.length))
                .method(request.method(), RequestBody.create(TEXT, text));
        return chain.proceed(builder.build());
    }
}
