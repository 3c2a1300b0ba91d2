/*
 * Fetches an exam's questions from the exercise server for an ExamActivity, stores their answers
 * locally and passes the questions to the activity. In exam mode, start first requests the
 * student's answer info, which supplies the record id and the time left, then loads question
 * content for that record. Otherwise it loads the analysis directly, clearing stored answers for
 * the current record id first. Both question paths parse the JSON, save answers through
 * ExamAnswerStoreUtil, then call setQuestions. The loader keeps the parsed list so updateQuestion
 * can swap in edited questions, and submitPaper posts the record id.
 */
package com.zenvetia.course.exam;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

public class ExamDataLoader {
    private ExamActivity activity;
    private boolean examMode = true;

    //以下是启动参数
    private int examId;
    /**
     * Set only from the answer-info response and 0 until then. When start is called with examMode
     * false on a new loader, the analysis path runs with 0, so clearAnswers targets record 0 and
     * saveQuestions saves nothing.
     */
    private int recordId;
    private int paperId;

    /**
     * Replaced as a whole by each parsed response. It starts empty, so updateQuestion does nothing
     * before loading.
     */
    private List<ExamQuestionEntity> questions = new ArrayList<>();

    public ExamDataLoader(ExamActivity activity) {
        this.activity = activity;
    }

    /**
     * Answers are saved before setQuestions runs, so the local store already holds them when the
     * activity receives the list. An exception from setQuestions is logged and otherwise ignored.
     */
    private void handleQuestions(JSONArray data) {
        questions = ExamQuestionEntity.parseJsonArray(data);
        //save question
        ExamAnswerStoreUtil.saveQuestions(activity, questions, recordId);
        try {
            activity.setQuestions(questions);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts paper, record and student ids. onAfter hides the loading dialog whatever the outcome.
     */
    private void loadQuestionContent() {
        JsonArrayCallback callback = new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                activity.showNoData();
            }

            @Override
            public void onAfter(int success) {
                super.onAfter(success);
                activity.hideLoadingDialog();
            }

            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                // A null body goes through onError so the activity shows its no-data state.
                if (jsonArray == null)
                    onError(null, null, 0);
                else
                    handleQuestions(jsonArray);
            }
        };

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.url(NetEnvironment.getExerciseServer() + "/tQuestion/queryQuestionContent");
        builder.putValue("paperId", paperId);
        builder.putValue("recordId", recordId);
        builder.putValue("studentId", AccountUtils.getUserId(activity));
        builder.tag(activity);
        builder.build().execute(callback);
    }

    /**
     * Sends the exam id instead of the record id. onBefore clears the local rows for recordId
     * before the request goes out, so after a response the rows for that record come only from the
     * analysis.
     */
    private void loadQuestionAnalyze() {
        JsonArrayCallback callback = new JsonArrayCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                ExamAnswerStoreUtil.clearAnswers(activity, recordId);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                activity.showNoData();
            }

            @Override
            public void onAfter(int success) {
                super.onAfter(success);
                activity.hideLoadingDialog();
            }

            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                if (jsonArray == null)
                    onError(null, null, 0);
                else
                    handleQuestions(jsonArray);
            }
        };

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.url(NetEnvironment.getExerciseServer() + "/tQuestion/queryQuestionAnalyze");
        builder.putValue("paperId", paperId);
        builder.putValue("examId", examId);
        builder.putValue("studentId", AccountUtils.getUserId(activity));
        builder.tag(activity);
        builder.build().execute(callback);
    }

    /**
     * True when any stored row for the current record still has an empty or null answer.
     */
    public boolean hasUnansweredQuestions() {
        return ExamAnswerStoreUtil.hasAnswers(activity, recordId);
    }

    /**
     * No onAfter is overridden here, so onError hides the loading dialog itself.
     */
    private void loadStudentAnswerInfo() {
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                activity.hideLoadingDialog();
                activity.showNoData();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) {
                    onError(null, null, 0);
                    return;
                }

                // optInt returns 0 for a missing key. recordId must be set before the follow-up
                // request, which sends it and saves answers under it.
                recordId = jsonObject.optInt("recordId");
                activity.startCountdown(jsonObject.optInt("leftTime"));

                if (examMode) {
                    loadQuestionContent();
                } else {
                    loadQuestionAnalyze();
                }
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.url(NetEnvironment.getExerciseServer() + "/tExam/queryStudentAnswerInfo");
        builder.putValue("studentId", AccountUtils.getUserId(activity));
        builder.putValue("examId", examId);
        builder.putValue("paperId", paperId);
        builder.tag(activity);
        builder.build().execute(callback);
    }

    /**
     * Stores the launch parameters and starts the request chain. getRecordId and submitPaper only
     * see a real record id after the answer-info response has arrived.
     */
    public void start(int examId, int paperId, boolean examMode) {
        this.examId = examId;
        this.paperId = paperId;
        this.examMode = examMode;

        if (!examMode) {
            loadQuestionAnalyze();
            return;
        }

        loadStudentAnswerInfo();
    }

    public int getRecordId() {
        return this.recordId;
    }

    /**
     * Replaces the first stored question with the same questionId. An unknown id changes nothing.
     */
    public void updateQuestion(@Nullable ExamQuestionEntity q) {
        if (q == null)
            return;

        int size = questions.size();
        ExamQuestionEntity x;
        for (int i = 0; i < size; ++i) {
            x = questions.get(i);
            if (x.questionId == q.questionId) {
                questions.set(i, q);
                return;
            }
        }
    }

    /**
     * Posts the current recordId, so it depends on an earlier answer-info response. This request
     * is not tagged with the activity.
     */
    public void submitPaper(JsonObjectCallback callback) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.url(NetEnvironment.getExerciseServer() + "/tExam/submitPaper");
        builder.putValue("recordId", recordId);
        builder.putValue("studentId", AccountUtils.getUserId(activity));
        builder.build().execute(callback);
    }
}
