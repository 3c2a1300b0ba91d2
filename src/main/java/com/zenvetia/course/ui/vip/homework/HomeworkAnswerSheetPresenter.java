/*
 * Drives the homework answer sheet. loadQuestionDetail posts the paper, teach unit and user ids to
 * the question-detail endpoint and passes the parsed card list to the activity. submitAnswer posts
 * the result of the last question in a QuestionDetailEntity and moves the activity to the result
 * screen once a non-empty reply arrives. Both calls are asynchronous, and their callbacks report
 * back through the activity held since construction.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.Logger;
import com.zenvetia.core.utils.ToastHelper;

import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import org.json.JSONObject;

/**
 * Desc 作业答题纸Presenter
 */

public class HomeworkAnswerSheetPresenter {

    private HomeworkAnswerSheetActivity activity;

    public HomeworkAnswerSheetPresenter(HomeworkAnswerSheetActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests the question details and cards for one paper in one teach unit; nothing is
     * returned, and results arrive through the activity.
     */
    public void loadQuestionDetail(String paperId, int teachUnitId, int userId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action");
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
                // length() counts the JSON object's keys, so an empty object is skipped and the
                // activity is left unchanged.
                if (response != null && response.length() >= 1) {
                    QuestionDetailEntity qd = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                    ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = qd.getCardList();
                    Logger.log("hwlog", "mycardList:" + cardList.toString());
                    //更新答题纸状态
                    activity.updateSubmitState(cardList);
                    // Both calls get the same list, with the submit state set before the cards are
                    // redrawn.
                    activity.refreshCards(cardList, qd);
                }
            }
        });
    }

    /**
     * Submits the answer record for the last entry of data's question list, together with the
     * elapsed answer time; a null data sends nothing. The question list must be non-empty, because
     * index size - 1 is read.
     */
    public void submitAnswer(String paperId, int teachUnitId, int userId, QuestionDetailEntity data, int time) {
        if (data == null)
            return;
        QuestionDetailEntity.QuestionListEntity questionListEntity = data.getQuestionList().get(data.getQuestionList().size() - 1);
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/confirmMyAnswer");
        builder.putIntParam("userId", userId);
        builder.putValue("questionId", String.valueOf(questionListEntity.getQuestionId()));
        builder.putValue("typeCode", "WORK");
        builder.putIntParam("answerTime", time);
        builder.putValue("userPaperId", String.valueOf(questionListEntity.getUserPaperId()));
        builder.putValue("userQuestionId", String.valueOf(questionListEntity.getUserQuestionId()));
        builder.putValue("questionResult", questionListEntity.getQuestionResult());
        builder.putValue("channelSource", "shangxue_app_android");
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The toast needs a context, so it is skipped once the activity reference is null.
                if (activity == null) return;
                ToastHelper.showToast(activity, "提交作业失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // Any non-empty reply counts as success; its content is not inspected before the
                // jump to the result screen.
                if (response == null || response.length() < 1) {
                    return;
                }
                if (activity != null)
                    activity.jumpToResult();
            }
        });
    }

}
