/*
 * Sends a coin reward for a course item to the server as a JSON POST and reports the outcome with
 * toasts. The constructor reads the user id once, and submitReward uses it both as a request
 * parameter and inside an MD5 hash. Both the error callback and the response callback report
 * through showToast, which skips finishing or destroyed activities and moves the toast onto the UI
 * thread.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Activity;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 提交打赏
 */
public class ExceptionalRewardSubmitter {

    private Activity activity;
    /**
     * Read once at construction, so a later change of account does not reach requests from this
     * instance.
     */
    private int userId;

    public ExceptionalRewardSubmitter(Activity context, ExceptionalDialog dialog) {
        activity = context;
        userId = AccountUtils.getUserId(context);
    }

    public void showToast(final String message) {
        // Network callbacks can arrive after the screen has closed, so no toast is shown once the
        // activity is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(activity, message);
            }
        });
    }

    /**
     * @param teacherId    打赏老师
     * @param courseId     打赏课程
     * @param courseName   打赏课程名字
     * @param type         打赏作业类别
     * @param relId        打赏作业id
     * @param goldNum      打赏金币数
     * @param isReward     成功时是否提示打赏成功
     */
    public void submitReward(int teacherId, int courseId, String courseName, String type, String relId, float goldNum, final boolean isReward) {
        // The hash input joins the user id, the whole-number part of goldNum, the channel key with
        // its value, and a fixed suffix; for example, user 42 with 5.0 coins gives
        // "425channelSource…" followed by the suffix. goldAmount itself is sent as the float.
        String encryptStr = MD5Coder.getMD5Code(userId + "" + (int) goldNum + "channelSourceshangxue_app_android" + "{[SIGN_SALT]}");
        String url = "mobile_um/score_system/courseRewardGoldCoin";
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(url);
        postBuilder.putIntParam("userId", userId);
        postBuilder.putIntParam("teacherId", teacherId);
        postBuilder.putIntParam("courseId", courseId);
        postBuilder.putValue("courseName", courseName);
        postBuilder.putValue("type", type);
        postBuilder.putValue("relId", relId);
        postBuilder.putFloat("goldAmount", goldNum);
        // This value must equal the channel text hashed into encryptStr above.
        postBuilder.putValue("channelSource", "shangxue_app_android");
        postBuilder.putValue("encryptStr", encryptStr);
        postBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("好像出了点问题，请稍后再试~");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) {
                    showToast("好像出了点问题，请稍后再试~");
                    return;
                }
                String rs = jsonObject.optString("rs");
                //空或0 失败
                //1 成功
                if (TextUtils.isEmpty(rs) || rs.equals("0")) {
                    showToast("好像出了点问题，请稍后再试~");
                } else if (rs.equals("1")) {
                    if (isReward) {
                        showToast("打赏成功，感谢您对老师的支持！");
                    }
                }
            }
        });
    }

}
