/*
 * Sends follow and unfollow requests for the signed-in user to the same FOLLOW_USER endpoint; the
 * two differ only in attentFlag, which is 1 or 0. addFollow passes the relation value from
 * resultMessage to onProgress, and cancelFollow calls onReady. A non-1 rs passes the server's
 * rsdesp text to onError, and a transport failure sends a localized failure string. Every report
 * depends on listener being non-null.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;

import com.zenvetia.core.listener.CallbackListener;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowPresenter {
    /**
     * Receives the results; each callback path checks it for null before calling it.
     */
    private CallbackListener listener;
    private Context context;

    public FollowPresenter(Context context) {
        this.context = context;
    }

    /**
     * userId is the account to follow, and the caller's own id comes from AccountUtils. The client
     * metadata added below includes osVersion as "Android-" plus the SDK level, for example
     * "Android-30".
     */
    public void addFollow(int userId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.FOLLOW_USER);
        builder.putIntParam("userId", AccountUtils.getUserId(context));
        builder.putIntParam("attentUserId", userId);
        // attentFlag 1 asks for a follow, while cancelFollow sends 0 to the same URL.
        builder.putIntParam("attentFlag", 1);
        builder.putValue("osVersion", "Android-" +  Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(context));
        builder.putValue("channelCode", "shangxue_app_android");
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) {
                    listener.onError(context.getString(R.string.add_follow_fail));
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String logMessage = "addFollow: " + response;
                // A null or empty response object ends here without any listener call.
                if (response == null || response.length() == 0) {
                    return;
                }
                try {
                    // rs equal to 1 means success. A missing rs, resultMessage, relation or rsdesp
                    // throws a JSONException, which is only printed, so the listener hears
                    // nothing.
                    int code = response.getInt("rs");
                    if (code == 1) {
                        JSONObject jsonObject = response.getJSONObject("resultMessage");
                        // The relation value from resultMessage is passed on as the argument of
                        // onProgress.
                        int relation = jsonObject.getInt("relation");
                        if (listener != null) {
                            listener.onProgress(relation);
                        }
                    } else {
                        String msg = response.getString("rsdesp");
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void cancelFollow(int userId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.FOLLOW_USER);
        builder.putIntParam("userId", AccountUtils.getUserId(context));
        builder.putIntParam("attentUserId", userId);
        builder.putIntParam("attentFlag", 0);
        builder.putValue("osVersion", "Android-" +  Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(context));
        builder.putValue("channelCode", "shangxue_app_android");
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) {
                    listener.onError(context.getString(R.string.cancel_follow_fail));
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String logMessage = "cancelFollow: " + response;
                if (response == null || response.length() == 0) {
                    return;
                }
                try {
                    // The same rs and rsdesp handling as in addFollow, except that success carries
                    // no payload.
                    int code = response.getInt("rs");
                    if (code == 1) {
                        if (listener != null) {
                            listener.onReady();
                        }
                    } else {
                        String msg = response.getString("rsdesp");
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
