/*
 * Base for Gson-based callbacks. parseResult() reads the body, requires an integer rs equal to 1,
 * and returns the resultMessage element. Subclasses convert that element with the shared GSON
 * instance to the type from getResultType(). On failure it throws an Exception carrying
 * resultMessage, or rsdesp when resultMessage is absent.
 */
package com.zenvetia.core.net.request.callback;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseGsonCallback<T> extends com.zhy.http.okhttp.callback.Callback<T> {
    /**
     * Dates use the pattern yyyy-MM-dd HH:mm:ss, and maps with non-primitive keys are written as
     * arrays of key-value pairs.
     */
    public static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .enableComplexMapKeySerialization()
            .create();

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8; an IOException yields the
     * fixed text "did not work".
     */
    private static String dumpRequestBody(Request request) {
        try {
            Request copy = request.newBuilder().build();
            okio.Buffer buffer = new okio.Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    private static String getRequestParams(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        MediaType mediaType = body.contentType();
        String requestBody = dumpRequestBody(request);
        String data = "";
        // multipart请求体的第5行为参数内容
        if (mediaType.toString().contains("multipart/form-data")) {
            // Lines are split on LF or CRLF; a body with four or fewer lines, or one that is not
            // multipart, gives an empty string.
            String[] string = requestBody.split("\\r?\\n");
            if (string.length > 4) {
                data = string[4];
            }
        }
        return data;
    }

    @NonNull
    protected static JsonElement parseResult(Response response) throws Exception {
        String string = response.body().string();
        String url = "url:       " + response.request().url();
        String data = "data:      " + getRequestParams(response.request());
        String result = "response:  " + string;
        JsonObject obj = new JsonParser().parse(string).getAsJsonObject();
        // A missing rs makes get() return null, so getAsInt() throws before any success check.
        int rs = obj.get("rs").getAsInt();
        if (!isSuccess(rs)) {
            String rsdesp = "";
            if (obj.has("rsdesp")) {
                rsdesp = obj.get("rsdesp").getAsString();
            }
            // For example, {"rs":0,"rsdesp":"busy"} throws with the message busy.
            String msg = obj.has("resultMessage") ? obj.get("resultMessage").getAsString() : rsdesp;
            throw new Exception(msg);
        }
        JsonElement message = null;
        try {
            message = obj.get("resultMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing resultMessage becomes an empty JsonObject, so the result is non-null.
        return message == null ? new JsonObject() : message;
    }

    public static boolean isSuccess(int rs) {
        return rs == 1;
    }

    /**
     * The runtime class must directly extend a parameterized type, e.g. new
     * JavaBeanCallback<User>() {} yields User; otherwise the cast throws ClassCastException.
     */
    protected Type getResultType() {
        //在当前类中获取参数类型
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

}
