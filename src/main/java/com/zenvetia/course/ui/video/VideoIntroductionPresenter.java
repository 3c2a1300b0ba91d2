/*
 * Requests a lecture's introduction, the recommended lecture list and enroll or cancel actions,
 * and routes each result to a fragment or a dialog. Each constructor stores only one of those two
 * targets, and every callback checks both for null, so results reach whichever one was supplied.
 * The introduction response is checked step by step and switches the target between its no-network
 * view, its no-data view and the loaded content. An isApplying flag lets only one enroll or cancel
 * request run at a time.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JavaBeanCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.net.request.callback.ZenvetiaStringCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.ui.video.newVideo.dialog.IntroductionDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class VideoIntroductionPresenter {

    private VideoIntroductionFragment fragment;
    private IntroductionDialog dialog;
    private Activity activity;
    /**
     * Set when an apply request is sent and cleared in both of its callbacks. While it is set,
     * further applyEnroll calls return without sending a request.
     */
    private boolean isApplying;

    public VideoIntroductionPresenter(Activity activity, VideoIntroductionFragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public VideoIntroductionPresenter(Activity activity, IntroductionDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }
    /**
     * 拉取课程详情介绍数据
     */
    public void loadIntroduction(int lectureId) {
        // Sends the lecture id, user id, type "1" and device info. To count as content, the reply
        // must carry rs and a resultMessage object.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LECTURE_INTRODUCTION_URL);
        builder.putIntParam("id", lectureId);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putValue("type", "1");
        builder.setDeviceInfo(activity);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows the no-network view on whichever target is set.
                if (fragment != null) {
                    fragment.setNoNetworkVisible(true);
                }
                if (dialog != null) {
                    dialog.setNoNetworkVisibility(true);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Only one target is ever set, so the early returns in this branch never skip the
                // dialog branch below.
                if(fragment != null) {
                    if (response == null) {
                        fragment.setNoNetworkVisible(false);
                        fragment.setNoDataVisible(true);
                        return;
                    }
                    JSONObject result;
                    String rs;
                    rs = response.optString("rs");
                    // optString gives an empty string when rs is absent, and that is treated as no
                    // data.
                    if (TextUtils.isEmpty(rs)) {
                        fragment.setNoNetworkVisible(false);
                        fragment.setNoDataVisible(true);
                        return;
                    }
                    result = response.optJSONObject("resultMessage");
                    if (result == null) {
                        fragment.setNoNetworkVisible(false);
                        fragment.setNoDataVisible(true);
                        return;
                    }
                    // Only rs "1" is shown. {"rs":"1","resultMessage":{...}} is parsed into an
                    // IntroductionEntity, while {"rs":"0","resultMessage":{...}} shows the no-data
                    // view.
                    if (rs.equals("1")) {
                        fragment.setNoNetworkVisible(false);
                        fragment.setNoDataVisible(false);
                        IntroductionEntity entity = IntroductionEntity.paremForJsonObject(result);
                        fragment.showIntroduction(entity);
                    } else {
                        fragment.setNoNetworkVisible(false);
                        fragment.setNoDataVisible(true);
                    }
                }
                // Applies the same checks in the same order for the dialog, using the dialog's own
                // view setters.
                if (dialog != null){
                    if(response == null) {
                        dialog.setNoNetworkVisibility(false);
                        dialog.setNoDataViewVisibility(true);
                        return;
                    }
                    JSONObject result;
                    String rs;
                    rs = response.optString("rs");
                    if (TextUtils.isEmpty(rs)){
                        dialog.setNoNetworkVisibility(false);
                        dialog.setNoDataViewVisibility(true);
                        return;
                    }
                    result = response.optJSONObject("resultMessage");
                    if (result == null){
                        dialog.setNoNetworkVisibility(false);
                        dialog.setNoDataViewVisibility(true);
                        return;
                    }
                    if (rs.equals("1")) {
                        dialog.setNoNetworkVisibility(false);
                        dialog.setNoDataViewVisibility(false);
                        IntroductionEntity entity = IntroductionEntity.paremForJsonObject(result);
                        dialog.loadData(entity);
                    }else {
                        dialog.setNoNetworkVisibility(false);
                        dialog.setNoDataViewVisibility(true);
                    }
                }
            }
        });
    }

    /**
     * 拉取课程介绍推荐数据
     */
    public void loadLectureHistory() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LECTURE_HISTORY_URL);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putValue("type", "1");
        builder.setDeviceInfo(activity);
        builder.build().execute(new JavaBeanCallback<List<LecturesCourseHistoryEntity>>() {
            @Override
            public void onResponse(List<LecturesCourseHistoryEntity> object, int id) {
                // A null list leaves the recommendation views untouched.
                if (object == null) {
                    return;
                }
                if (fragment != null) {
                    // Each target receives its own new ArrayList built from the parsed list.
                    fragment.updateRecommendList(new ArrayList<>(object));
                }
                if (dialog != null){
                    dialog.setRecommendedCourse(new ArrayList<>(object));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are handed to the base callback, and neither target is updated.
                super.onError(call, e, id);
            }
        });
    }

    public void applyEnroll(int productId, final int applyType) {
        // A call made while a request is still running is dropped rather than queued.
        if (isApplying) {
            return;
        }
        isApplying = true;
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LECTURE_APPLY_URL);
        builder.putIntParam("id", productId);
        // Unlike the other requests, the id here comes from getUserIdOrVisitId and is sent as a
        // string value.
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.putValue("type", "1");
        builder.putValue("applyType", String.valueOf(applyType));
        builder.setDeviceInfo(activity);
        builder.build().execute(new ZenvetiaStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                isApplying = false;
                // applyType 1 shows the enroll failure message and 0 shows the cancel failure
                // message. Any other value shows no message.
                if (applyType == 1) {
                    ToastHelper.showToast(activity, "网络错误，报名失败");
                } else if (applyType == 0) {
                    ToastHelper.showToast(activity, "网络错误，取消报名失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw response string is passed on unparsed, together with applyType, so the
                // target decides whether the action worked.
                isApplying = false;
                if (fragment != null) {
                    fragment.handleSignResult(applyType, response);
                }
                if (dialog != null){
                    dialog.saveCalendarResult(applyType,response);
                }
            }
        });
    }
}
