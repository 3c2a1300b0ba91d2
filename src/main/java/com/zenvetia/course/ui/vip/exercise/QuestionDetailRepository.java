/*
 * Posts question detail list requests for the signed-in user or visitor and hands the results to a
 * single QuestionDetailCallback. The plain list request stores the raw JSON in shared preferences
 * under the endpoint path, then notifies with null, so the listener must read the stored string.
 * The wrong-question request parses the response with Gson and passes the entity on. Null
 * responses and network errors produce no callback.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsManager;

import okhttp3.Call;

import org.json.JSONObject;

public class QuestionDetailRepository {

    private Context context;
    /**
     * Must be set through setListener before any response arrives, since both response handlers
     * call it without a null check.
     */
    private QuestionDetailCallback listener;

    public QuestionDetailRepository(Context context) {
        this.context = context;
    }

    /**
     * 加载题目详情
     */
    public void requestQuestionDetails(int pageSize, int pageNum, int startIndex, int knowledgeTagId, String cancelQuestionIds) {
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_uc/my_tiku/retrieveQuestionDetailList");
        // AccountUtils supplies either the user id or a visitor id. The numeric arguments below
        // are sent as strings.
        paramBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        paramBuilder.putValue("pageSize", String.valueOf(pageSize));
        paramBuilder.putValue("pageNum", String.valueOf(pageNum));
        paramBuilder.putValue("startIndex", String.valueOf(startIndex));
        paramBuilder.putValue("knowledgeTreeId", String.valueOf(knowledgeTagId));
        paramBuilder.putValue("userQuestionIds", cancelQuestionIds);
        paramBuilder.putValue("isVisibleCard", "0");
        paramBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }
                // The cache key is the request path itself, so any reader of this cached response
                // needs that exact string.
                SharedPrefsManager.getInstance(context)
                        .putString("mobile_uc/my_tiku/retrieveQuestionDetailList", response.toString());
                // Null here means fresh data is now in shared preferences; it does not mean
                // loading failed.
                listener.onDetailLoaded(null);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 加载错题详情
     */
    public void requestWrongQuestionDetails(int pageSize, int pageNum, int startIndex, int knowledgeTagId, String cancelQuestionIds) {
        final JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_uc/my_tiku/retrieveWrongQuestionDetailList");
        paramBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        paramBuilder.putValue("pageSize", String.valueOf(pageSize));
        paramBuilder.putValue("pageNum", String.valueOf(pageNum));
        paramBuilder.putValue("startIndex", String.valueOf(startIndex));
        paramBuilder.putValue("knowledgeTreeId", String.valueOf(knowledgeTagId));
        paramBuilder.putValue("userQuestionIds", cancelQuestionIds);
        paramBuilder.putValue("isVisibleCard", "0");
        paramBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }

                // Gson maps the whole response object onto QuestionDetailEntity by field name.
                QuestionDetailEntity entity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);

                listener.onDetailLoaded(entity);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    public void setListener(QuestionDetailCallback listener) {
        this.listener = listener;
    }
}
