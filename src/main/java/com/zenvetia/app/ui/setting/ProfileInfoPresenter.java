/*
 * Sends single-field profile edits (district, birthday, gender and academy visibility) to one
 * user-info endpoint, and fetches the server time used to compute age. Each update posts the
 * userId plus the changed field, with the other profile fields given as null. When the server
 * answers, the new value is stored through AccountUtils and pushed to the ProfileInfoView.
 * syncSystemTime uses the timeSynced flag so that repeated calls start no new request while one is
 * pending or after one has succeeded. Only an error clears the flag.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;

import com.zenvetia.core.net.request.GetBuilder;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileInfoPresenter {

    private ProfileInfoView view;
    private Context context;
    /**
     * Set to true in onBefore, before any response arrives, and set back to false only in onError.
     */
    private boolean timeSynced = false;

    public ProfileInfoPresenter(ProfileInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void syncSystemTime() {
        if (timeSynced) {
            return;
        }
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Setting the flag before the response arrives is what makes a second call during
                // the request return early instead of sending a duplicate.
                timeSynced = true;
                if (view != null) {
                    // At this point the age is computed from whatever time the view already holds;
                    // it is computed again at 225 once the server time is set.
                    view.calcAge();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Clearing the flag lets the next syncSystemTime call retry the request.
                timeSynced = false;
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // When the view is null the response is discarded, and timeSynced stays true from
                // onBefore.
                if (response == null || view == null) {
                    return;
                }
                timeSynced = true;
                try {
                    // A response without sysTime throws here, so neither setSystemTime nor the
                    // second calcAge runs.
                    String sysTime = response.getString("sysTime");
                    view.setSystemTime(sysTime);
                    view.calcAge();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        GetBuilder builder = Http.newGetBuilder();
        builder.setUrl("mobile_uc/my_lesson/getSysTime.action");
        builder.build().execute(callback);
    }

    /**
     * Without a context nothing is sent, because the userId and the local store both depend on it.
     */
    public void updateDistrict(String district) {
        if (context == null) {
            return;
        }
        final String updateName = district;
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                // Both the local store and the view get the value that was sent, not a value from
                // the response body, and the response content is not checked.
                if (context != null) {
                    AccountUtils.setAddress(context, updateName);
                }
                if (view != null) {
                    view.setDistrict(updateName);
                }
            }
        };
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/userManage/userInfoManage.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        postBuilder.putValue("nickName", null);
        postBuilder.putValue("sex", null);
        postBuilder.putValue("birthday", null);
        postBuilder.putValue("signature", null);
        postBuilder.putValue("address", updateName);
        postBuilder.build().execute(callback);
    }

    /**
     * age is only displayed and is never sent. birthday is read once for the request and read
     * again when the response arrives, so later edits to the builder change what is stored
     * locally.
     */
    public void updateAge(final StringBuilder birthday, final int age) {
        if (context == null) {
            return;
        }
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (context != null) {
                    AccountUtils.setBirthday(context, birthday.toString());
                }
                if (view != null) {//更新显示的年龄
                    view.setAge(age);
                }
            }
        };
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/userManage/userInfoManage.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        postBuilder.putValue("nickName", null);
        postBuilder.putValue("sex", null);
        postBuilder.putValue("birthday", birthday.toString());
        postBuilder.putValue("signature", null);
        postBuilder.putValue("address", null);
        postBuilder.build().execute(callback);
    }

    /**
     * Unlike the other updates, this one has no context check, and it adds the user id through
     * setUserId.
     */
    public void updateGender(String gender) {
        final String updateSex = gender;
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                // The stored sex comes from the response and falls back to an empty string when
                // the field is missing; the view then shows the value read back from AccountUtils.
                String sex = response.optString("sex", "");
                if (context != null) {
                    AccountUtils.setSex(context, sex);
                }

                if (view != null) {
                    view.setGender(AccountUtils.getSex(context));
                }
            }

        };
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/userManage/userInfoManage.action");
        postBuilder.setUserId(context);
        postBuilder.putValue("nickName", null);
        postBuilder.putValue("sex", updateSex);
        postBuilder.putValue("birthday", null);
        postBuilder.putValue("signature", null);
        postBuilder.putValue("address", null);
        postBuilder.build().execute(callback);
    }

    /**
     * The boolean is sent as 1 or 0; a response updates only the stored flag and nothing on the
     * view.
     */
    public void updateShowAcademy(final boolean showAcademy) {
        if (context == null) {
            return;
        }
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (context == null) return;
                AccountUtils.setShowCollege(context,showAcademy);
            }
        };
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/userManage/userInfoManage.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        postBuilder.putIntParam("showAcademy", showAcademy ? 1 : 0);
        postBuilder.build().execute(callback);
    }
}
