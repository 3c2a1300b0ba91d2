/*
 * Presenter for the "mine" tab. It loads two things asynchronously and reports them through
 * MineCallback: the web URL for the order tab, and the signed-in user's profile. Each load method
 * builds a POST with JsonPostBuilder, executes it, and passes the parsed result to the callback on
 * success. Errors are only printed, so the callback never hears about a failure.
 */
package com.zenvetia.app.ui.main.mine;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.entity.User;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class MinePresenter {
    private HomeActivity activity;
    private MineCallback callback;

    public MinePresenter(HomeActivity activity, final MineCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public interface MineCallback {
        void onOrderTabUrlLoaded(String url);
        void onUserInfoLoaded(User user);
    }

    public void loadOrderTabUrl() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getCourseApi() + "lexuesv/app/getMyOrderTabUrl");
        // The request is keyed by the user id, or by the visitor id when that is what AccountUtils
        // returns.
        builder.putValue("stuId", AccountUtils.getUserIdOrVisitId(activity));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null)
                    return;
                // Only code 200 continues. A missing code reads as 0 and is ignored, and so is a
                // missing data object. A missing orderTabH5Url reaches the callback as an empty
                // string, because optString defaults to "".
                int code = response.optInt("code");

                if (code == 200) {
                    JSONObject data = response.optJSONObject("data");
                    if (data == null)
                        return;
                    String orderTabH5Url = data.optString("orderTabH5Url");

                    if (callback != null) {
                        callback.onOrderTabUrlLoaded(orderTabH5Url);
                    }
                }

            }
        });
    }

    public void loadUserInfo() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl()+"appServer/user/getUserInfo");
        builder.addParam("Unsafe", "false");
        builder.setDeviceInfo(activity);

        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // This endpoint signals success with rs == 1 rather than code 200. The
                // resultMessage object is serialised back to a string so JsonUtils can map it onto
                // User.
                if (response.optInt("rs") == 1){
                    String userStr = response.optJSONObject("resultMessage").toString();
                    User user = JsonUtils.jsonToObject(userStr, User.class);
                    callback.onUserInfoLoaded(user);
                }
            }
        });
    }

}
