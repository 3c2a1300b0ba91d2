/*
 * Sends answer, favorite and wrong-question requests for the question screens. The two answer
 * confirmations post to the same endpoint with different typeCode values, read the raw reply
 * string, parse it as JSON and report success only when stateCode is "success". The work-type call
 * reports to an AnswerConfirmListener with the caller's position; the knowledge-type call reports
 * to an AnswerStateListener. Both listeners are called without null checks, so the matching setter
 * must run before a confirmation is sent. The favorite and wrong-question calls fire and forget:
 * their callbacks ignore both result and error.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerRepository {
    private static final String TAG = QuestionAnswerRepository.class.getSimpleName();

    /**
     * Receives the result of confirmKnowledgeAnswer; set through setStateListener.
     */
    private QuestionAnswerRepository.AnswerStateListener stateListener;
    /**
     * Receives the result of confirmMyAnswer together with the question's position.
     */
    private AnswerConfirmListener answerListener;

    /**
     * 确认我的答案
     *
     * @param questionId
     * @param position
     */
    public void confirmMyAnswer(Context context, int questionId, int userPaperId, final String answer, int answerTime, final int position) {
        // Confirms an answer for typeCode WORK, also sending answerTime as an int; position is not
        // sent and only comes back through the listener.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/confirmMyAnswer")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(context))
                .putValue("questionId", String.valueOf(questionId))
                .putValue("typeCode", "WORK")
                .putIntParam("answerTime", answerTime)
                .putValue("userPaperId", String.valueOf(userPaperId))
                .putValue("questionResult", answer)
                .putValue("channelSource", "shangxue_app_android");

        builder.build().enqueue(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // A null or empty reply sends no callback at all, so the caller hears neither
                    // true nor false.
                    if (response != null && response.length() >= 1) {
                        JSONObject jsonObject = new JSONObject(response);
                        // stateCode is required. If it is absent, getString throws, and the
                        // listener is told false. Any value other than "success" reports false.
                        if ("success".equals(jsonObject.getString("stateCode"))) {

                            answerListener.onAnswerConfirmed(position, true);
                        } else {
                            // 确认答案失败
                            answerListener.onAnswerConfirmed(position, false);

                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    answerListener.onAnswerConfirmed(position, false);
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {
                // Transport errors report false for the same position.
                answerListener.onAnswerConfirmed(position, false);
            }
        });
    }

    /**
     * 确认知识树答案
     *
     * @param questionId
     * @param userQuestionId
     * @param answer
     */
    public void confirmKnowledgeAnswer(Context context, int questionId, int userPaperId, int userQuestionId, final String answer) {
        // Confirms an answer for typeCode KNOWLEDGE; it also sends userQuestionId but no
        // answerTime, and its result carries no position.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/confirmMyAnswer")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(context))
                .putValue("questionId", String.valueOf(questionId))
                .putValue("typeCode", "KNOWLEDGE")
                .putValue("userPaperId", String.valueOf(userPaperId))
                .putValue("userQuestionId", String.valueOf(userQuestionId))
                .putValue("questionResult", answer)
                .putValue("channelSource", "shangxue_app_android");

        builder.build().enqueue(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Same reply rules as confirmMyAnswer, but the result goes to stateListener.
                    if (response != null && response.length() >= 1) {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("success".equals(jsonObject.getString("stateCode"))) {
                            stateListener.onStateChanged(true);
                        } else {
                            // 确认答案失败
                            stateListener.onStateChanged(false);
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    stateListener.onStateChanged(false);
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {
                stateListener.onStateChanged(false);
            }
        });
    }


    /**
     * 加入收藏
     *
     * @param questionId
     */
    public void addToFavorite(Context context, int questionId, int paperId, String code, int userQuestionId) {
        // paperId is sent as subjectId and code as typeCode; the caller learns nothing about
        // success or failure.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/addToFavoriteQuestion")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(context))
                .putValue("questionId", String.valueOf(questionId))
                .putValue("subjectId", String.valueOf(paperId))
                .putValue("typeCode", code)
                .putValue("userQuestionId", String.valueOf(userQuestionId));

        builder.build().enqueue(new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception exception, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {

            }
        });

    }

    /**
     * 删除收藏
     *
     * @param favotiteIds
     */
    public void deleteFavorites(Context context, String favotiteIds) {
        JsonPostBuilder builder = Http.newParamBuilder();
        // favoriteIds is sent exactly as given, so the caller must build the id list string in the
        // form the server expects.
        builder.setUrl("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(context))
                .putValue("favoriteIds", favotiteIds);

        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {

            }
        });
    }

    /**
     * 删除错题
     *
     * @param questionId
     */
    public void deleteIncorrect(Context context, int questionId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        // Removes one question from the wrong-question list; result and errors are ignored.
        builder.setUrl("mobile_uc/my_tiku/deleteQuestionsFromIncorrect")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(context))
                .putValue("questionId", String.valueOf(questionId));

        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {

            }
        });
    }


    /**
     * Must be called before confirmMyAnswer; replaces any earlier listener.
     */
    public void setAnswerListener(AnswerConfirmListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * Must be called before confirmKnowledgeAnswer; replaces any earlier listener.
     */
    public void setStateListener(AnswerStateListener stateListener) {
        this.stateListener = stateListener;
    }


    /**
     * position is the value passed to confirmMyAnswer; isConfirmed is true only for a stateCode of
     * "success".
     */
    public interface AnswerConfirmListener {
        void onAnswerConfirmed(int position, boolean isConfirmed);
    }

    /**
     * isConfirmed is true only for a stateCode of "success"; false covers transport errors, bad
     * JSON and other codes.
     */
    public interface AnswerStateListener {
        void onStateChanged(boolean isConfirmed);
    }


}
