/*
 * Requests a signed value for a Baijia room and passes the sign string to the view through
 * showInfo. Every play event sends exactly one request, whatever its live or make-up flags. The
 * request carries the room id, user number, user name, role and an avatar URL built from the user
 * number.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.DisplayUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class BaijiaSignFetcher extends VideoDataPresenter {
    public BaijiaSignFetcher(Context context, LiveDataView view, boolean autoPlay) {
        super(context, view, autoPlay);
    }

    @Override
    public void onPlayEvent(String classNumber, String userNumber, String userName, long teachUnitId, int userRole, boolean isLive, int lessonStatus, boolean isMakeUp, String playWebcastId, boolean isReplayLive) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/live/getBaijiaSign.action");
        // classNumber is sent as room_id, so the sign is tied to that room.
        builder.putValue("room_id", classNumber);
        builder.putValue("user_number", userNumber);
        builder.putValue("user_name", userName);
        builder.putIntParam("user_role", userRole);
        builder.putValue("user_avatar", DisplayUtils.buildAvatarUrl(userNumber) );
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null)
                    return;
                // optJSONObject and optString return defaults instead of throwing. A missing
                // resultMessage ends the callback, while a missing sign gives an empty string that
                // is still passed to the view.
                JSONObject result = response.optJSONObject("resultMessage");
                if (result == null)
                    return;
                String sign = result.optString("sign");
                view.showInfo(sign, "");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "getBaiJiaSign" + e.toString();
                // Only a toast is shown on failure; unlike LiveTokenFetcher, this class never
                // calls view.showError.
                showToast("服务请求超时，请退出后尝试重新进入");
            }
        });
    }
}
