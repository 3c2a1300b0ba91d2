/*
 * Second step of the Melsanor audio chain. It reads liveRoomId from the player server's token
 * response, strips spaces from it and starts the live SDK sign-in. It passes itself on, so the
 * later steps reach the service and entity through it.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.course.live.LiveSdkInitializer;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Handles the token response for Melsanor audio.
 */
class LiveRoomCallback extends JsonObjectCallback {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    LiveRoomCallback(DownloadCoursewareService service, DownloadCoursewareEntity entity){
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // 格式化获得liveRoomId
        String liveRoomId = response.optString("liveRoomId").replace(" ", "");
        // 初始化直播sdk
        LiveSdkInitializer.getLiveSign(service.getApplicationContext(), liveRoomId, new PlatformInitCallback(this));
    }
}
