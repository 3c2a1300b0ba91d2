/*
 * Static factories that each return a fresh builder: JsonPostBuilder for data POSTs, GetBuilder
 * for GETs and PostFileBuilder for uploads.
 */
package com.zenvetia.core.net.request;

/**
 * okhttp使用
 */

public class Http extends com.zhy.http.okhttp.OkHttpUtils {
    public static JsonPostBuilder newParamBuilder() {
        return new JsonPostBuilder();
    }

    public static GetBuilder newGetBuilder() {
        return new GetBuilder();
    }

    public static PostFileBuilder newPostBuilder() {
        return new PostFileBuilder();
    }

    protected Http() {
        super(null);
    }
}
