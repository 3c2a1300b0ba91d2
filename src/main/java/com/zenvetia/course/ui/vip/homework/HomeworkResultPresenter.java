/*
 * Loads everything the homework result screen shows. loadResult fetches the question detail list,
 * passes its cards to the activity and starts cacheQuestionList. That call fetches the same
 * endpoint again with paging fields sized to the card count and stores the raw JSON in shared
 * preferences under the endpoint path. loadRankList separately fetches the answered-result summary
 * for the ranking section. All requests are asynchronous and report through the activity given at
 * construction.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.Logger;
import com.zenvetia.core.utils.SharedPrefsManager;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkResultPresenter {

    private HomeworkResultActivity activity;

    public HomeworkResultPresenter(HomeworkResultActivity activity) {
        this.activity = activity;
    }

    //缓存答题详情
    public void cacheQuestionList(int psize, int faq, String paperId, int teachUnitId, int userId, int isvisiblecard) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action");
        builder.putIntParam("pageSize", psize);
        builder.putIntParam("startIndex", faq);
        builder.putValue("paperId", paperId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.putIntParam("userId", userId);
        builder.putIntParam("isVisibleCard", isvisiblecard);
        builder.build().execute(new JsonObjectCallback() {
            // Failures are ignored, which leaves any earlier cached value in place.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null)
                    return;
                SharedPrefsManager.getInstance(activity).putString("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", response.toString());
            }
        });
    }

    //排行榜
    public void loadRankList(String paperId, int teachUnitId, int userId) {
        // Fetches the answered-result info for this paper and user and hands the parsed
        // HomeworkRanklistEntity to the activity's rank summary.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action");
        builder.putValue("paperId", paperId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.putIntParam("userId", userId);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null)
                    return;
                HomeworkRanklistEntity rank = new Gson().fromJson(response.toString(), HomeworkRanklistEntity.class);
                Logger.log("hwlog", "rankListData:" + rank.toString());
                activity.showRankSummary(rank);
            }
        });
    }

    public void loadResult(String paperId, int teachUnitId, int userId) {
        // Both callbacks dismiss the loading dialog before any parsing, so it closes even when the
        // reply is null or the request fails.
        activity.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action");
        builder.putValue("paperId", paperId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.putIntParam("userId", userId);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.dismissLoading();
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                activity.dismissLoading();
                if (response == null)
                    return;

                QuestionDetailEntity qd = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);

                ArrayList<QuestionDetailEntity.QuestionCardEntity> cList = qd.getCardList();
                // For example, 12 cards trigger a cache request with pageSize 12 and startIndex 0;
                // with no card list the size falls back to 0. This request is asynchronous, so
                // setQuestionData below runs before the cache is written.
                cacheQuestionList(cList == null ? 0 : cList.size(), 0, paperId, teachUnitId, userId, 0);

                activity.setQuestionData(cList, qd);
            }
        });
    }
}
