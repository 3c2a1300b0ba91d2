/*
 * Sends the favourites screen's three server requests and passes the results back to the screen
 * that created it. The constructor casts the given context to FavoriteActivity and uses that same
 * object as the FavoriteCallback, so both fields point at one activity. getFavoriteList reports
 * success and failure through the callback. getFavoriteTypeList reports success through the
 * callback on the UI thread and reports failure only as a toast. deleteFavorites sends its request
 * without reporting the outcome.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 类说明：收藏页面发送网络请求的类
 * 1.提供删除收藏的方法
 * 2.提供获得普通题目的方法
 * 3.提供获得分类题目的方法
 */
public class FavoriteRequester {
    private static final String TAG = "j";
    private FavoriteActivity activity;
    private FavoriteCallback listener;

    /**
     * The context must be a FavoriteActivity or the cast throws ClassCastException, and because
     * the activity is also stored as the listener, it has to implement FavoriteCallback.
     */
    public FavoriteRequester(Context context){
        activity = (FavoriteActivity)context;
        listener = activity;
    }

    /**
     * 根据收藏ID删除收藏
     * @param context   上下文
     * @param favoriteIds   所有收藏ID
     */
    public void deleteFavorites(Context context, String favoriteIds) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        // favoriteIds is sent as the single string the caller built; nothing here splits or checks
        // it.
        builder.putValue("favoriteIds", favoriteIds);
        // Both handlers are empty, so neither the listener nor the user learns whether the
        // deletion succeeded.
        builder.build().execute(new JsonObjectCallback(){
            @Override
            public void onError(Call call, Exception exception, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
            }
        });
    }

    /**
     * 获取收藏页面的普通题目
     * @param context   上下文
     * @param pageSize  页面大小
     * @param pageNum   页面编号
     * @param key       查询关键字
     * @param questionType  题目类型
     * @param subjectId     科目编号
     */
    public void getFavoriteList(final Context context, int pageSize, int pageNum, String key,
                                String questionType, int subjectId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action");
        builder.putValue("pageSize", String.valueOf(pageSize));
        builder.putValue("pageNum", String.valueOf(pageNum));
        builder.putValue("key", key);
        builder.putValue("questionType", questionType);
        builder.putValue("subjectId", String.valueOf(subjectId));
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("isVisibleCard", "0");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                // The failure reaches the listener straight from the network callback, with no
                // switch to the UI thread as in getFavoriteTypeList.
                listener.onQuestionLoadFailed();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                // The JSONObject is turned back into text so Gson can map its fields onto
                // QuestionDetailEntity by name, and the listener receives whatever Gson builds.
                QuestionDetailEntity entity = new Gson().fromJson(jsonObject.toString(),
                        QuestionDetailEntity.class);
                listener.onQuestionLoaded(entity);
            }
        });
    }

    /**
     * 获取收藏页面的分类题目
     * @param context context
     * @param subjectId 科目编号
     */
    public void getFavoriteTypeList(final Context context, int subjectId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveFavoriteQuestionTypeList.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("subjectId", String.valueOf(subjectId));
        builder.build().execute(new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception exception, int id) {
                // A failed type request only shows a toast and onFavoriteTypeLoaded is not called,
                // so the screen gets no failure signal for this list.
                ToastHelper.show(activity, "网络连接异常");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                final FavoriteQuestionTypeEntity entity = FavoriteQuestionTypeEntity.parseFromJsonObject(jsonObject);
                // The listener runs through runOnUiThread so it can update views, while the
                // parsing above stays on the thread the callback runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFavoriteTypeLoaded(entity);
                    }
                });
            }
        });
    }
}
