/*
 * Sends one problem-feedback record to the server as an asynchronous JSON POST built with the
 * app's Http helper. It adds device, OS and app-version details next to the caller's fields. The
 * request is enqueued and the method returns at once. Both callbacks are empty, so the caller
 * learns nothing about delivery.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Build;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 问题反馈提交工具
 */
public class ProblemFeedbackSubmitter {

    /**
     * 提交问题反馈
     *
     * @param context Context用于获取app版本
     * @param userId 用户id
     * @param businessType 业务方类型
     * @param businessId 业务方ID
     * @param describe 描述
     * @param problemCategory 问题类别
     * @param fileName 文件名
     * @param fileUrl 文件路径
     * @param isAutoUpload 是否自动上报
     */
    public static void submitProblemBack(Context context, int userId, int businessType, int businessId, String describe, String problemCategory, String fileName, String fileUrl, int isAutoUpload){
        JsonPostBuilder build = Http.newParamBuilder();
        build.setUnsafe();
        build.setUrl("mobile_uc/problem_back/problemBack.action");
        build.putIntParam("userId", userId);
        build.putIntParam("businessType", businessType);
        build.putIntParam("businessId", businessId);
        build.putValue("describe", describe);
        build.putValue("problemCategory", problemCategory);
        // The device label joins manufacturer and model with a space, and osVersion adds the API
        // level, so API 30 gives "android-30".
        build.putValue("devices", Build.MANUFACTURER + " " + Build.MODEL);
        build.putValue("osVersion", "android-" + Build.VERSION.SDK_INT);
        // The Context is used only here, to read the app version through DensityUtils.
        build.putValue("appVersion", DensityUtils.getAppVersion(context));
        build.putValue("fileName", fileName);
        build.putValue("fileUrl", fileUrl);
        build.putIntParam("isAutoUpload", isAutoUpload);
        // 提交结果不做处理
        build.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
