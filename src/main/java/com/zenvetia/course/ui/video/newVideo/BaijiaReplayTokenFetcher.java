/*
 * Fetches a Baijia replay token from the server when a play event arrives and hands it to the view
 * through showInfo, with an empty second argument. Make-up lessons post playWebcastId to the
 * make-up endpoint. Other non-live lessons post teachUnitId to the regular endpoint. A live event
 * that is not a make-up sends no request at all. Both requests read resultMessage.token and pass
 * it on only when classNumber is non-empty and a view is attached. A JSON failure or a network
 * error shows the same toast instead.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BaijiaReplayTokenFetcher extends VideoDataPresenter {
    public BaijiaReplayTokenFetcher(Context context, LiveDataView view, boolean autoPlay) {
        super(context, view, autoPlay);
    }

    @Override
    public void onPlayEvent(String classNumber, String userNumber, String userName, long teachUnitId, int userRole, boolean isLive, int lessonStatus, boolean isMakeUp, String playWebcastId, boolean isReplayLive) {

        // isMakeUp is tested first, so a make-up event takes this branch even when isLive is also
        // true.
        if (isMakeUp) {
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl("mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action");
            builder.putValue("playWebcastId", playWebcastId);
            builder.build().execute(new RawJsonObjectCallback() {
                @Override
                public void onResponse(JSONObject response, int id) {
                    // A null response ends the callback silently, with no toast and no view
                    // update.
                    if (response == null)
                        return;
                    try {

                        // getJSONObject throws when resultMessage is missing or is not an object,
                        // and getString throws when token is missing. Either case jumps to the
                        // catch and its toast, so the view is never handed a missing token.
                        JSONObject result = response.getJSONObject("resultMessage");
                        String token = result.getString("token");
                        Log.e("devtag", "classNumber :" + classNumber);
                        // The token is dropped when classNumber is empty, even though classNumber
                        // is not part of the request.
                        if (!TextUtils.isEmpty(classNumber) && view != null) {
                            if (view != null) view.showInfo(token, "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("服务请求超时，请退出后尝试重新进入");
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures log the exception and then show the same toast as a parse
                    // failure, so the user sees one message for both.
                    Log.e("devtag", "baijia getToken: " + e.toString());
                    showToast("服务请求超时，请退出后尝试重新进入");
                }
            });
        } else if (!isLive) {
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl("mobile_uc/live/getBaijiaRepalyToken.action");
            // teachUnitId is sent as its decimal text; for example, 1024 becomes "1024".
            builder.putValue("teachUnitId", teachUnitId + "");
            builder.build().execute(new RawJsonObjectCallback() {
                @Override
                public void onResponse(JSONObject response, int id) {
                    if (response == null)
                        return;
                    try {

                        JSONObject result = response.getJSONObject("resultMessage");
                        String token = result.getString("token");
                        Log.e("devtag", "classNumber :" + classNumber);
                        if (!TextUtils.isEmpty(classNumber) && view != null) {
                            if (view != null) view.showInfo(token, "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("服务请求超时，请退出后尝试重新进入");
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("devtag", "baijia getToken: " + e.toString());
                    showToast("服务请求超时，请退出后尝试重新进入");
                }
            });
        }
    }
}
