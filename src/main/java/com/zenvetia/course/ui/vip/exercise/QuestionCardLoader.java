/*
 * Requests the answer-card list for ExerciseDetailActivity in one of four modes (chapter, fast
 * practice, favorites and wrong questions), each through its own POST endpoint. Each load method
 * builds parameters on a JsonPostBuilder and sends the user or visitor id and isVisibleCard "1",
 * with ids and counts read from SharedPrefsManager. The response is parsed by Gson into a
 * QuestionDetailEntity, and its getCardList is handed to activity.onCardsLoaded. The requests run
 * through execute with a callback, so the activity gets the cards later through onCardsLoaded, not
 * from the load method's return.
 */
package com.zenvetia.course.ui.vip.exercise;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @desc 习题中获取答题卡接口
 */

public class QuestionCardLoader {
    /**
     * This activity supplies the user id and receives the loaded cards through onCardsLoaded.
     */
    private ExerciseDetailActivity activity;
    /**
     * The preference store is fetched once at construction but read at request time, so values
     * stored before a load are picked up.
     */
    private SharedPrefsManager preferences;

    public QuestionCardLoader(ExerciseDetailActivity activity) {
        this.activity = activity;
        preferences = SharedPrefsManager.getInstance(activity);
    }

    /**
     * Chapter mode: pageSize, pageNum and startIndex are all "0", and the chapter is chosen by the
     * stored knowledge tree id.
     */
    public void loadChapterCards(QuestionDetailEntity mEntity) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveQuestionDetailList");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.putValue("pageSize", "0");
        builder.putValue("pageNum", "0");
        builder.putValue("startIndex", "0");
        // A missing knowledge tree id yields 0, which is sent as the string "0".
        builder.putValue("knowledgeTreeId", preferences.getInt(PreferenceKeys.knowledgeTreeIdKey, 0) + "");
        builder.putValue("userQuestionIds", null);
        builder.putValue("isVisibleCard", "1");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String a = "getQuestionCardInfoChapter: json----->" + response;
                // Gson.fromJson returns null for empty input, which the next check handles; fields
                // absent from the JSON keep their defaults.
                QuestionDetailEntity mEntity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                if (mEntity != null) {
                    activity.onCardsLoaded(mEntity.getCardList());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    ////快速练习
    public void loadFastCards(QuestionDetailEntity mEntity) {
        // Fast-practice mode: requests page 1 from index 0 for the subject stored under
        // subjectIdKey.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveFastQuestionDetailList");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));

        // The two branches have different types, so the value is an Object: Integer 0 with no
        // entity, otherwise the total as a string, for example a getTotalNum of 25 gives "25".
        Object mPageSize = mEntity == null ? Integer.valueOf(0) : mEntity.getTotalNum() + "";
        String mPageNum = 1 + "";
        String mStartIndex = 0 + "";
        // A missing subject id falls back to 0 here, unlike the -1 used in the favorites request.
        String mSubjectId = SharedPrefsManager.getInstance(activity).getInt(PreferenceKeys.subjectIdKey, 0) + "";
        builder.putValue("pageSize", mPageSize);
        builder.putValue("pageNum", mPageNum);
        builder.putValue("startIndex", mStartIndex);
        builder.putValue("subjectId", mSubjectId);
        builder.putValue("isVisibleCard", "1");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                QuestionDetailEntity mEntity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                String a = "getQuestionCardInfoFast: mEntity.Card = " + mEntity.getCardList();
                activity.onCardsLoaded(mEntity.getCardList());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    ///获取收藏
    public void loadFavoriteCards(QuestionDetailEntity mEntity) {
        // Favorites mode: pageSize is the stored favorite count, so 12 saved favorites send "12"
        // with page "1".
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        String mPageSize = preferences.getInt(PreferenceKeys.favoriteNumKey, 0) + "";
        String mPageNum = 1 + "";
        String mStartIndex = "";
        String mQuestionType = "";
        String mSubjectId = preferences.getInt(PreferenceKeys.subjectIdKey, -1) + "";
        builder.putValue("pageSize", mPageSize);
        builder.putValue("pageNum", mPageNum);
        // This endpoint gets a key parameter filled from mStartIndex and a questionType, instead
        // of the startIndex the other requests send.
        builder.putValue("key", mStartIndex);
        builder.putValue("questionType", mQuestionType);
        builder.putValue("subjectId", mSubjectId);
        builder.putValue("isVisibleCard", "1");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                QuestionDetailEntity mEntity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                String a = "getQuestionCardInfoFavorite: mEntity.Card = " + mEntity.getCardList();
                activity.onCardsLoaded(mEntity.getCardList());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    ///获取错题
    public void loadWrongCards(QuestionDetailEntity mEntity) {
        // Wrong-question mode: it uses the same paging values and knowledge tree id as the chapter
        // request, but sends userQuestionIds as an empty string instead of null.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveWrongQuestionDetailList");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        String mPageSize = 0 + "";
        String mPageNum = 0 + "";
        String mStartIndex = 0 + "";
        String mKnowledgeTreeId = preferences.getInt(PreferenceKeys.knowledgeTreeIdKey, 0) + "";
        String mUserQuestionIds = "";
        builder.putValue("pageSize", mPageSize);
        builder.putValue("pageNum", mPageNum);
        builder.putValue("startIndex", mStartIndex);
        builder.putValue("knowledgeTreeId", mKnowledgeTreeId);
        builder.putValue("userQuestionIds", mUserQuestionIds);
        builder.putValue("isVisibleCard", "1");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String a = "getQuestionCardInfoWrong: json----->" + response;
                QuestionDetailEntity mEntity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                // Cards are delivered only when parsing produced an entity.
                if (mEntity != null) {
                    activity.onCardsLoaded(mEntity.getCardList());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

}
