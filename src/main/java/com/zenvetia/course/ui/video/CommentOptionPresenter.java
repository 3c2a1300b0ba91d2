/*
 * Fetches the feedback options for the courseware feedback dialog and posts the options the user
 * picked back to the player server. loadOptions sends the user id, parses the returned JSON array
 * into FeedbacEntity objects with Gson and passes them to the dialog as labels. submitOptions
 * sends the chosen option ids with user, lecture and location data and reports the outcome with a
 * toast. Both methods share the activity and dialog given to the constructor, and both return at
 * once when the activity is null.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.FeedbacEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.ui.video.newVideo.dialog.CoursewareFeedbackDialog;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads feedback options into CoursewareFeedbackDialog and submits the options the user chose.
 */
public class CommentOptionPresenter {
    /**
     * Both references are set once by the constructor. The activity supplies account data and
     * shows toasts, and the dialog receives the loaded labels.
     */
    private Activity activity;
    private CoursewareFeedbackDialog dialog;

    public CommentOptionPresenter(Activity activity, CoursewareFeedbackDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 加载评论列表
     */
    public void loadOptions() {
        // With no activity there is no account to read the user id from, so no request is sent.
        if (activity == null) {
            return;
        }
        String url = NetEnvironment.getPlayerServer() + "player-war/comment/app/getOptionList";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(url);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                if (response != null) {
                    if (activity == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds FeedbacEntity objects rather than plain maps.
                    Type type = new TypeToken<List<FeedbacEntity>>() {
                    }.getType();
                    List<FeedbacEntity> list = gson.fromJson(response.toString(), type);
                    // Gson yields null for empty input, and in that case setLabels is not called.
                    if (null == list) {
                        return;
                    }
                    if (dialog != null) {
                        dialog.setLabels(list);
                    }
                }
            }

            // Load failures are ignored and the dialog is left unchanged.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 发表评论
     */
    public void submitOptions(final String sVideoId, long lectureId, final String sBundleId, String bundleName, int[] optionId, final int evaluateScore) {
        if (activity == null) {
            return;
        }
        // Posts to the same player server as loadOptions. It sends the user, the lecture, the
        // chosen options, evaluateScore under the key isLive, and the stored province and city.
        String url = NetEnvironment.getPlayerServer() + "player-war/comment/app/submitOption";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(url);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putLong("teachUnitId", lectureId);
        // The option ids go as a single string in Arrays.toString form, so {3, 7} is sent as "[3,
        // 7]".
        builder.putValue("optionIds", Arrays.toString(optionId));
        builder.putIntParam("isLive", evaluateScore);
        builder.putValue("province", AccountUtils.getProvinceName(activity));
        builder.putValue("city",AccountUtils.getCityName(activity));

        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(final JSONObject response, int id) {
                if (response != null) {
                    if (activity == null) {
                        return;
                    }
                    // The toast is posted through runOnUiThread so that it shows on the main
                    // thread, whatever thread delivers the response.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only an rs field equal to 1 counts as success. A missing rs reads as
                            // 0 through optInt and shows the failure toast.
                            if (response.optInt("rs") == 1) {
                                ToastHelper.showToast(activity, "反馈成功");
                            } else {
                                ToastHelper.showToast(activity, "反馈失败");
                            }
                        }
                    });
                }
            }

            // A failed request shows the same failure toast as a reply whose rs is not 1.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(activity, "反馈失败");
                    }
                });
            }
        });
    }
}
