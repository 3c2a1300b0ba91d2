/*
 * Sends read-state updates to the server. onHandleIntent reads the messageType, groupId and
 * messageId extras and asks the server to clear messages of that type when the type is 1, 2 or 3.
 * It then always posts a mark-read request for the group message. Both requests carry the user or
 * visitor id and device info; responses only have their rs value read, and failures are ignored.
 */
package com.zenvetia.core.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearReadNotifyService extends IntentService {
    public ClearReadNotifyService() {
        super("ClearReadNotifyService");
    }

    /**
     * Posts groupId and messageId to the mark-read endpoint. Inside the callback, id is the
     * request id passed to onResponse, which hides this method's id parameter.
     */
    public void markGroupMessageRead(int groupId, int id){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.MARK_GROUP_MESSAGE_READ);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(ClearReadNotifyService.this));
        builder.putIntParam("groupId", groupId);
        builder.putIntParam("messageId", id);
        builder.setDeviceInfo(ClearReadNotifyService.this);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                try {
                    int rs = response.getInt("rs");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void clearMessagesByType(int messageType){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.CLEAR_MESSAGES_BY_TYPE);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(ClearReadNotifyService.this));
        builder.putIntParam("messageType", messageType);
        builder.setDeviceInfo(ClearReadNotifyService.this);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                try {
                    int rs = response.getInt("rs");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A missing extra reads as 0, which matches no type, so no clear request is sent; any
        // other value outside 1 to 3 is skipped the same way.
        int messageType = intent.getIntExtra("messageType", 0);
        if(messageType == 1 || messageType == 2 || messageType == 3){
            clearMessagesByType(messageType);
        }
        // The mark-read request goes out on every intent, with 0 for any missing group or message
        // id.
        int groupId = intent.getIntExtra("groupId", 0);
        int messageId = intent.getIntExtra("messageId", 0);
        markGroupMessageRead(groupId, messageId);
    }
}
