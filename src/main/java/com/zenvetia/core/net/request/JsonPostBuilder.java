/*
 * Collects request values into one JSONObject and sends it as a single form field named data. Each
 * put method writes into the shared object from jsonData(), then passes the whole serialized
 * object, with every key put so far, to addParams under data. addParam(), setUnsafe() and build()
 * call addHeader instead, so their values travel as headers. build() hands the builder's state to
 * FormMultipartRequest, which turns params into multipart parts.
 */
package com.zenvetia.core.net.request;

import android.content.Context;
import android.os.Build;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.NetworkUtil;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post请求构造类
 * 所有参数均存放在data中，外层放了一些必要的信息
 * <p>
 */
public class JsonPostBuilder extends com.zhy.http.okhttp.builder.PostFormBuilder {

    protected JSONObject data;
    private List<com.zhy.http.okhttp.builder.PostFormBuilder.FileInput> files = new ArrayList<>();

    /**
     * 加入位置信息
     *
     * @param context context
     * @return builder
     */
    public JsonPostBuilder setLocation(Context context) {
        // The first piece becomes longitude and the second latitude; e.g. "120.1;30.2" gives
        // longitude "120.1" and latitude "30.2".
        String[] latLng = AccountUtils.getLatLng(context).split(";");
        String latitude = "";
        String longitude = "";
        // With fewer than two pieces, both keys are still put, holding empty strings.
        if (latLng.length > 1) {
            longitude = latLng[0];
            latitude = latLng[1];
        }
        putValue("province", AccountUtils.getProvinceName(context));
        putValue("city", AccountUtils.getCityName(context));
        putValue("latitude", latitude);
        putValue("longitude", longitude);
        return this;
    }

    public JsonPostBuilder addParam(String key, String value) {
        // The pair is sent as a request header, not inside data or as a form field.
        super.addHeader(key, value);
        return this;
    }

    /**
     * 指定用户id
     *
     * @param context context
     * @return builder
     */
    public JsonPostBuilder setUserId(Context context) {
        putIntParam("userId", AccountUtils.getUserId(context));
        return this;
    }

    /**
     * 添加设备信息
     *
     * @param context context
     * @return builder
     */
    public JsonPostBuilder setDeviceInfo(Context context) {
        // For example, API level 30 is stored as "Android-30".
        putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        putValue("appVersion", DisplayUtils.getAppVersionName(context));
        // This is a fixed literal, separate from the appChannelCode added in build().
        putValue("channelCode", "shangxue_app_android");
        return this;
    }

    /**
     * 添加参数
     *
     * @param key   参数名称
     * @param value 参数值
     * @return Builder
     */
    public JsonPostBuilder putInt(String key, int value) {
        // Unlike putIntParam, this keeps the value as a JSON number.
        try {
            this.addParams("data", jsonData().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonPostBuilder putJsonArray(String key, JSONArray jsonArray) {
        try {
            this.addParams("data", jsonData().put(key, jsonArray).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 直接设置data的json字符串
     */
    public JsonPostBuilder setData(String json) {
        // The string does not go into the data object, so any later put call replaces it under
        // data with that object's serialization.
        this.addParams("data", json);
        return this;
    }

    /**
     * 添加float参数
     */
    public JsonPostBuilder putFloat(String key, float value) {
        // Float.toString turns 1.5f into "1.5", so the value is sent as a JSON string, not a
        // number.
        putValue(key, Float.toString(value));
        return this;
    }

    // 增加Long类型
    public JsonPostBuilder putLong(String key, long value) {
        // The value is passed as a long, so it stays a JSON number, unlike putFloat and
        // putIntParam.
        putValue(key, value);
        return this;
    }

    /**
     * 添加int参数
     *
     * @param key   参数名称
     * @param value 参数值
     * @return Builder
     */
    public JsonPostBuilder putIntParam(String key, int value) {
        putValue(key, Integer.toString(value));
        return this;
    }

    /**
     * 添加参数
     *
     * @param key   参数名称
     * @param value 参数值
     * @return Builder
     */
    public JsonPostBuilder putValue(String key, Object value) {
        // JSONObject.put replaces an existing key, so the latest value wins; if put throws, the
        // exception is only printed and addParams is skipped.
        try {
            this.addParams("data", jsonData().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonPostBuilder putBoolean(String key, boolean value) {
        putValue(key, Boolean.toString(value));
        return this;
    }


    private JSONObject jsonData() {
        if (data == null) {
            data = new JSONObject();
        }
        return data;
    }

    /**
     * 标记本次网络请求是不安全的
     *
     * @return builder
     */
    public JsonPostBuilder setUnsafe() {
        super.addHeader("Unsafe", "True");
        return this;
    }

    /**
     * @param url 以"http"开头的是绝对路径，否则作为相对路径拼接成完整地址
     */
    public JsonPostBuilder setUrl(String url) {
        // This check is looser than setHttpsUrl's: any string starting with http, e.g. "httpfoo",
        // is taken as absolute.
        if (url.startsWith("http")) {
            super.url(url);
            return this;
        } else {
            super.url(NetworkUtil.buildUrl(url));
            return this;
        }
    }

    /**
     * 设置地址
     *
     * @param url 以"http://"或"https://"开头的是全路径地址，否则作为相对路径拼接成完整地址
     */
    public JsonPostBuilder setHttpsUrl(String url) {
        // Only full scheme prefixes count, so "httpfoo" is treated as relative here.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            super.url(url);
            return this;
        } else {
            super.url(NetworkUtil.buildUrl(url));
            return this;
        }
    }

    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        addParam("appChannelCode", NetEnvironment.getAppId());
        return new FormMultipartRequest(url, tag, params, headers, files, id).build();
    }
}
