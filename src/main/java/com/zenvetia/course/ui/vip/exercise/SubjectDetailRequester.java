/*
 * Sends the subject-detail screen's requests and passes each result to
 * ExerciseSubjectDetailActivity. The fast-question request does not hand its data to the activity
 * directly. It stores the raw JSON in SharedPrefsManager under the request path and then calls
 * openExerciseDetail(null). The personal-info and question-count requests parse their JSON into
 * entities and pass them straight to showSubjectInfo and onQuestionCountLoaded. Only the fast
 * request shows a loading dialog, and only the personal-info request tells the user when the
 * network fails.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.daoutils.SubjectInfoEntityUtil;
import com.zenvetia.core.greendao.entity.SubjectInfoEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：科目详情页面的网络请求类
 */
public class SubjectDetailRequester {
    private static final String TAG = "h";
    private ExerciseSubjectDetailActivity activity;

    public SubjectDetailRequester(ExerciseSubjectDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取快速题目列表
     *
     * @param context       上下文
     * @param pageSize      页面大小
     * @param pageNum       页面编号
     * @param startIndex    开始下标
     * @param subjectId     科目专业ID
     * @param isVisibleCard 是否显示卡片
     */
    public void getFastQuestionList(final Context context, int pageSize, int pageNum, int
            startIndex, int subjectId, final int isVisibleCard) {
        // The dialog is closed as the first step of both onError and onResponse.
        activity.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveFastQuestionDetailList");
        // The user id is taken from the activity, while the cache write below uses the context
        // argument.
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.putValue("pageSize", String.valueOf(pageSize));
        builder.putValue("pageNum", String.valueOf(pageNum));
        builder.putValue("startIndex", String.valueOf(startIndex));
        builder.putValue("subjectId", String.valueOf(subjectId));
        builder.putValue("isVisibleCard", String.valueOf(isVisibleCard));
        JsonObjectCallback callback = new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception exception, int id) {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                activity.dismissLoadingDialog();
                // 缓存返回结果，以请求地址为键
                SharedPrefsManager.getInstance(context).putString(
                        "mobile_uc/my_tiku/retrieveFastQuestionDetailList", jsonObject.toString());
                // No entity is passed, so the detail screen receives null here.
                activity.openExerciseDetail(null);
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 获取个人科目信息
     *
     * @param subjectId 科目ID
     */
    public void getPersonalSubjectInfo(int subjectId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrievePersonalSubjectInfo");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.putValue("subjectId", String.valueOf(subjectId));
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                // The toast is posted through runOnUiThread so that it can be shown from the
                // thread the network callback runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(activity, "网络连接异常");
                    }
                });

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                // The parsed entity is handed over without switching threads, unlike the error
                // path above.
                SubjectInfoEntity subjectInfoEntity = SubjectInfoEntityUtil.parseJsonObject
                        (jsonObject);
                activity.showSubjectInfo(subjectInfoEntity);
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 获取科目问题数量
     *
     * @param subjectIds             科目专业ID
     * @param isVisibleTestNum       是否显示测试次数
     * @param isVisibleTreeProgressBar
     *                               是否显示知识点结构树进度条
     * @param isVisibleFastProgressBar
     *                               是否显示快速刷题进度条
     * @param isVisibleFalseNum      是否显示错题数量
     * @param isVisibleFavoriteNum   是否显示收藏数量
     */
    public void getSubjectQuestionCount(String subjectIds, final int isVisibleTestNum, int
            isVisibleTreeProgressBar, int isVisibleFastProgressBar, int isVisibleFalseNum, int
                                                isVisibleFavoriteNum) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveSubjectQuestionCount");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        // subjectIds is one string built by the caller; this method neither splits nor checks it.
        builder.putValue("subjectIds", subjectIds);
        // Each visibility flag is sent as its decimal string, such as "1" or "0", and the values
        // are passed on unchecked.
        builder.putValue("isVisibleTestNum", String.valueOf(isVisibleTestNum));
        builder.putValue("isVisibleTreeProgressBar", String.valueOf(isVisibleTreeProgressBar));
        builder.putValue("isVisibleFastProgressBar", String.valueOf(isVisibleFastProgressBar));
        builder.putValue("isVisibleFalseNum", String.valueOf(isVisibleFalseNum));
        builder.putValue("isVisibleFavoriteNum", String.valueOf(isVisibleFavoriteNum));
        JsonObjectCallback callback = new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only printed, and onQuestionCountLoaded is not called.
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("subjectQuestionCount");
                    // The anonymous TypeToken subclass keeps the generic
                    // List<SubjectQuestionCountEntity> type at runtime, which Gson needs to build
                    // elements of that class instead of generic maps.
                    List<SubjectQuestionCountEntity> showList = new Gson().fromJson(jsonArray
                            .toString(), new
                            TypeToken<List<SubjectQuestionCountEntity>>() {
                            }.getType());
                    activity.onQuestionCountLoaded(showList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        builder.build().execute(callback);
    }

}
