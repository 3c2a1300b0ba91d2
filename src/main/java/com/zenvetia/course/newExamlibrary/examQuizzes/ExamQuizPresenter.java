/*
 * Sends the exam, practice and question-collection requests for one quiz screen and routes each
 * reply to an ExamQuizzesView. Each request method builds its parameters with
 * Http.newParamBuilder, adds the studentId read once at construction, and runs the request with an
 * anonymous callback. Most loaders show the view's loading dialog first and hide it in every
 * callback branch before they parse the reply or call setLoadingVisible(true). Replies become
 * ExamRecord, IntelliPushResultEntity or label entities and go to a matching view method. Submit
 * and analysis endpoints are picked from a client type string by two private lookup methods.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.LoadingCapable;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamRecord;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Apart from the three fields set in the constructor, no state survives between calls. Each
 * request's parameters live only in its builder and in the arguments its callback captures.
 */
public class ExamQuizPresenter {
    /**
     * The context supplies device info, toasts and the account lookup, and the view receives every
     * result. Both are private and assigned only in the constructor, so the null checks inside
     * callbacks only matter for a presenter built with null arguments.
     */
    private Context context;
    private ExamQuizzesView view;
    /**
     * Read once from AccountUtils in the constructor. An existing presenter keeps sending this id
     * even if the signed-in user changes later.
     */
    private int studentId;

    /**
     * The view must implement LoadingCapable, because many methods assign it to a LoadingCapable
     * local to show and hide the loading dialog.
     */
    public ExamQuizPresenter(Context context, ExamQuizzesView view){
        this.context = context;
        this.view = view;
        studentId = AccountUtils.getUserId(context);
    }

    /**
     * Posts the question to the favorites endpoint on the host URL and examines the raw reply
     * itself. Only an rs of "1" shows the success toast and calls setSubmitEnabled(true). An empty
     * rs or "0" shows the toast text shared by the failure branches. Any other rs value, for
     * example "2", produces no feedback at all.
     */
    public void addToFavorites(int questionId){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/addToFavoriteQuestionCollection");
        builder.putInt("studentId", studentId);
        builder.putInt("questionId", questionId);
        builder.setDeviceInfo(context);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                // This method never shows the loading dialog, so on error there is nothing to hide
                // and only a toast is needed, which requires just the context.
                if (context == null){
                    return;
                }
                ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                // Unlike onError, this branch also needs the view, because a success calls
                // setSubmitEnabled.
                if (context == null || view == null){
                    return;
                }
                if (object == null){
                    ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                    return;
                }
                // optString returns an empty string when rs is absent, so a reply without rs takes
                // the failure branch, the same as "0".
                String rs = object.optString("rs");
                if (TextUtils.isEmpty(rs) || rs.equals("0")) {
                    ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                }else if (rs.equals("1")){
                    ToastHelper.showToast(context, "\u6536\u85cf\u6210\u529f");
                    view.setSubmitEnabled(true);
                }
            }
        });
    }

    /**
     * Submits answers for a record and expects a result payload for the intelligent-push screen.
     * The suffix comes from getSubmitPath and is joined to the base URL, not the host URL the
     * collection calls use. Unlike submitExamAnswers, this path encodes answers with toJsonArray
     * and attaches no device info. The reply is mapped to IntelliPushResultEntity and passed to
     * showIntelligentPush.
     */
    public void submitAndGetResult(List<ExamAnswerEntity> answerList, int recordId, String clientType) {
        // With no view the method returns before the dialog is shown or any request is sent.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        String urlSuffix = getSubmitPath(clientType);
        paramBuilder.setUrl(NetEnvironment.getAppBaseUrl() + urlSuffix);
        paramBuilder.putInt("recordId", recordId);
        paramBuilder.putInt("studentId", studentId);
        paramBuilder.putValue("answerList", ExamAnswerEntity.toJsonArray(answerList));
        paramBuilder.build().execute(new JsonObjectCallback(){
            @Override
            public void onError(Call call, Exception exception, int statusCode) {
                super.onError(call, exception, statusCode);
                if (view != null){
                    view.hideLoadingDialog();
                }
                // The toast needs only the context, so it is still shown after the view check when
                // the view is absent.
                ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
            }

            @Override
            public void onResponse(JSONObject data, int statusCode) {
                String message = "onResponse: submitAndResult " + clientType + data;
                if (view == null){
                    return;
                }
                // hideLoadingDialog pairs with the showLoadingDialog call made before the request.
                view.hideLoadingDialog();
                // The already parsed reply is serialized back to a string, because JsonUtils maps
                // a JSON string onto IntelliPushResultEntity.
                IntelliPushResultEntity entity = JsonUtils.jsonToObject(data.toString(), IntelliPushResultEntity.class);
                view.showIntelligentPush(entity);
            }
        });
    }

    /**
     * Removes a question from the collection named by collectionType. When rs is "1", the toast
     * depends on the type: "WRONG", "FAVORITE" and "ALL" each have their own text, and any other
     * type gets no toast. pageIndex is used only for "ALL". In that case the view moves to that
     * page, while every other type disables submit.
     */
    public void removeFromCollection(String collectionType, int questionId, final int pageIndex) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/removeFromQuestionCollection");
        builder.putInt("studentId", studentId);
        builder.putValue("type", collectionType);
        builder.putInt("questionId", questionId);
        builder.setDeviceInfo(context);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                if (context == null){
                    return;
                }
                ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (context == null){
                    return;
                }
                if (object == null){
                    ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                    return;
                }
                // A missing rs reads as an empty string and is handled as a failure. Only the
                // exact string "1" counts as success.
                String rs = object.optString("rs");
                if (TextUtils.isEmpty(rs) || rs.equals("0")) {
                    ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                }else if ("1".equals(rs)){
                    if (collectionType.equals("WRONG")) {
                        ToastHelper.showToast(context, "\u5df2\u79fb\u9664\u9519\u9898");

                    } else if (collectionType.equals("FAVORITE")) {
                        ToastHelper.showToast(context, "\u5df2\u53d6\u6d88\u6536\u85cf");

                    } else if (collectionType.equals("ALL")){
                        ToastHelper.showToast(context, "\u79fb\u9664\u6210\u529f");
                    }
                    // The page jump and the submit toggle are decided apart from the toast chain.
                    // A type that matched none of the toasts above still reaches
                    // setSubmitEnabled(false).
                    if (collectionType.equals("ALL")){
                        view.showPageIndex(pageIndex);
                    }else {
                        view.setSubmitEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Loads one page of a collection filtered by a knowledge-tree node. pageStart and pageSize are
     * sent unchanged. The parsed ExamRecord goes to showExamDetail, and a network error or null
     * reply ends with setLoadingVisible(true). The request key for orderDetailId is spelled
     * ordDetailId.
     */
    public void loadQuestionCollectionByNode(int orderDetailId, int subjectId, int lastLevelNodeId, int collectionType, int pageSize, int pageStart) {
        // With no view, nothing is sent. loadAllCollectionByNode and loadQuestionCollectionByTime
        // differ here: they still send the request and only skip the dialog.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByNode");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", orderDetailId);
        builder.putInt("subjectId", subjectId);
        builder.putInt("lastLevelNodeId", lastLevelNodeId);
        builder.putInt("collectionType", collectionType);
        builder.putInt("pageSize", pageSize);
        builder.putInt("pageStart", pageStart);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                // Both fields are checked before the dialog is hidden, so with a null context the
                // dialog stays as it is.
                if (context == null || view == null) {
                    return;
                }
                view.hideLoadingDialog();
                if (object == null) {
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamDetail(examRecord);
            }
        });
    }

    /**
     * 按知识点分页加载收藏或错题，每页返回后接着加载下一页，最多再加载 remainingPages 页
     * @param pageStart 本页起始位置
     * @param remainingPages 之后还要加载的页数
     */
    public void loadAllCollectionByNode(int orderDetailId, int subjectId, int lastLevelNodeId, int collectionType, int pageSize, int pageStart, int remainingPages) {
        // Sends the same request as loadQuestionCollectionByNode. After each page is shown, the
        // method calls itself for the next page while remainingPages is at least 1, so it loads
        // remainingPages + 1 pages in total. The dialog is shown again for every page. A null
        // reply or null ExamRecord stops the chain with setLoadingVisible(true).
        if (view != null){
            view.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByNode");
        builder.putInt("studentId", this.studentId);
        builder.putInt("ordDetailId", orderDetailId);
        builder.putInt("subjectId", subjectId);
        builder.putInt("lastLevelNodeId", lastLevelNodeId);
        builder.putInt("collectionType", collectionType);
        builder.putInt("pageSize", pageSize);
        builder.putInt("pageStart", pageStart);
        builder.setDeviceInfo(this.context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view != null){
                    view.hideLoadingDialog();
                    view.setLoadingVisible(true);
                }
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                // This loader checks the parsed record before it reads getQuestionList below,
                // because the next page start depends on that list.
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                if (examRecord == null){
                    view.setLoadingVisible(true);
                    return;
                }
                view.showExamDetail(examRecord);
                // Example: with pageStart 0, remainingPages 2 and replies of 20 and 15 questions,
                // the calls run at pageStart 0, 20 and 35, and the third call has remainingPages 0
                // and stops. The next start grows by the number of questions returned, not by
                // pageSize. A page with no questions therefore requests the same start again until
                // remainingPages runs out.
                if (remainingPages >= 1){
                    int nextPageStart = pageStart + examRecord.getQuestionList().size();
                    // The next request starts only after this reply has been handled, so pages
                    // reach showExamDetail in order.
                    loadAllCollectionByNode(orderDetailId, subjectId, lastLevelNodeId, collectionType, pageSize, nextPageStart, remainingPages - 1);
                }
            }
        });
    }

    /**
     * Loads one page of a collection ordered by time rather than by node, so lastLevelNodeId is
     * not sent. A missing view skips the dialog, but the request is still sent. A non-null reply
     * goes to showQuestionCollection, which parses it and calls showExamDetail.
     */
    public void loadQuestionCollectionByTime(int orderDetailId, int subjectId, int collectionType, int pageSize, int pageStart){
        LoadingCapable loadingCapable = view;
        if (loadingCapable != null){
            loadingCapable.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByTime");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", orderDetailId);
        builder.putInt("subjectId", subjectId);
        builder.putInt("collectionType", collectionType);
        builder.putInt("pageSize", pageSize);
        builder.putInt("pageStart", pageStart);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                String message = "getQuestionCollectionByTime: " + object;
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                // The object is non-null here. showQuestionCollection calls hideLoadingDialog again
                // before parsing.
                showQuestionCollection(object);
            }
        });
    }

    /**
     * Loads the answer analysis for a finished record. The endpoint comes from getAnalysisPath
     * joined to the base URL. Both context and view must be present before the dialog is shown or
     * the request sent. The parsed ExamRecord goes to showExamList, the same view method the paper
     * loaders use.
     */
    public void loadAnalysis(int recordId, String clientType) {
        if (context == null || view == null) {
            return;
        }
        view.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + getAnalysisPath(clientType));
        builder.putInt("studentId", studentId);
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                // The dialog is hidden only when the context and view are both still present, the
                // same condition used at the start of the method.
                if (context == null || view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject data, int requestId) {
                if (context == null || view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (data == null) {
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord result = ExamRecord.Companion.fromJson(data);
                view.showExamList(result);
            }
        });
    }

    /**
     * Three client types have their own analysis endpoint. Every other value, null included, gets
     * the common record-based path, because each comparison puts the literal first. For example,
     * "QUESTION_EXAM_PK" selects the PK exercise path, while "REAL_EXAM" falls through to the
     * common one.
     */
    private String getAnalysisPath(String clientType) {
        if ("CHAPTER_EXERCISE".equals(clientType)){
            return "appServer/proxy/tiku/chapterExerciseDeluxe/getChapterExerciseAnalysis";
        }else if ("QUESTION_GROUP_MISTAKE_HOMEWORK".equals(clientType)){
            return "appServer/proxy/tiku/wrongQuestionPushExercise/getWrongQuestionPushAnalysis";
        }else if ("QUESTION_EXAM_PK".equals(clientType)){
            return "appServer/proxy/tiku/pkExercise/getPkExerciseQuestionAnalysisAndStuAnswer";
        }
        return "appServer/proxy/tiku/common/getQuestionAnalysisAndStuAnswerByRecordId";
    }

    /**
     * Maps a client type to its submit endpoint relative to the base URL. Comparisons put the
     * literal first, so a null clientType matches nothing and, like any unknown value, falls
     * through to the homework submit path. "MISTAKE_EXERCISE" and "COLLECTION_EXERCISE" share one
     * endpoint. submitAndGetResult and submitExamAnswers both use this table.
     */
    private String getSubmitPath(String clientType) {
        if ("REAL_EXAM".equals(clientType)){
            return "appServer/proxy/tiku/realExamExercise/submitRealExamExercise";
        }else if ("MODEL_EXAM".equals(clientType)){
            return "appServer/proxy/tiku/mockExamination/submitMockExamination";
        }else if ("INTELLIGENT_EXERCISE".equals(clientType)){
            return "appServer/proxy/tiku/intelligentExercise/submitIntelligentExercise";
        }else if ("CHAPTER_EXERCISE".equals(clientType)){
            return "appServer/proxy/tiku/chapterExerciseDeluxe/chapterExerciseSubmit";
        }
        else if ("QUESTION_GROUP_HOMEWORK".equals(clientType)){
            return "appServer/proxy/tiku/groupExercise/submitGroupExercise";
        }
        else if ("MISTAKE_EXERCISE".equals(clientType) || "COLLECTION_EXERCISE".equals(clientType)){
            return "appServer/proxy/tiku/questionCollection/questionCollectionExerciseSubmit";
        }
        else if ("QUESTION_GROUP_MISTAKE_HOMEWORK".equals(clientType)){
            return "appServer/proxy/tiku/wrongQuestionPushExercise/wrongQuestionPushSubmit";
        }
        else if ("QUESTION_INTELLIGENT_PUSH".equals(clientType)){
            return "appServer/proxy/tiku/intelligentPushing/submitAnswer";
        }
        else if ("QUESTION_STUDY_ANALYSIS".equals(clientType)){
            return "appServer/proxy/tiku/studyAnalysisExercise/studyAnalysisSubmit";
        }else {
            return "appServer/proxy/tiku/homework/submitHomework";
        }
    }

    /**
     * Loads a real-exam paper by paper code, by id, or by both. -1 means no id, and an empty or
     * null paperCode means no code. All three branches call the same endpoint and differ only in
     * which keys they send, with the id going out as recordId. If neither a code nor an id is
     * given, nothing is sent.
     */
    public void loadRealExamPaper(String paperCode, int realExamPaperId) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        // The callback is built once before the branch, so every request variant shares the same
        // reply handling.
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };
        // Example: paperCode "" with id 12 sends only recordId 12. "P1" with -1 sends only
        // paperCode. "P1" with 12 sends both.
        if(TextUtils.isEmpty(paperCode) && realExamPaperId != -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/realExamExercise/queryRealExamPaperContentByCondition");
            builder.putInt("studentId", studentId);
            builder.putInt("recordId", realExamPaperId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else if (!TextUtils.isEmpty(paperCode) && realExamPaperId == -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/realExamExercise/queryRealExamPaperContentByCondition");
            builder.putInt("studentId", studentId);
            builder.putValue("paperCode", paperCode);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else if (!TextUtils.isEmpty(paperCode) && realExamPaperId != -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/realExamExercise/queryRealExamPaperContentByCondition");
            builder.putInt("studentId", studentId);
            builder.putValue("paperCode", paperCode);
            builder.putInt("recordId", realExamPaperId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else {
            // Reached only when paperCode is empty or null and the id is -1. No callback will run,
            // so the dialog shown above has to be closed here.
            loadingCapable.hideLoadingDialog();
            view.setLoadingVisible(true);
        }
    }

    /**
     * Submits answers and reports the outcome through the view's submit methods instead of the
     * loading dialog. The callback is a raw one, so it reads rs itself. Failures show a toast and
     * call hideSubmitLoading. With a null view at call time, no request is sent.
     */
    public void submitExamAnswers(List<ExamAnswerEntity> answerList, int recordId, String clientType) {
        if (view == null){
            return;
        }
        // showEmpty is the only view call made before the request; this method never calls
        // showLoadingDialog.
        view.showEmpty();
        RawJsonObjectCallback callback = new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                if (view == null || context == null){
                    return;
                }
                // onError needs the view as well as the context here, because it also calls
                // hideSubmitLoading.
                ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                view.hideSubmitLoading();
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (context == null || view == null){
                    return;
                }
                if (object == null){
                    ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                    view.hideSubmitLoading();
                    return;
                }
                String rs = object.optString("rs");
                // Every handled outcome ends in hideSubmitLoading, and only rs "1" also calls
                // showSubmitResult. A non-empty rs other than "1", "0" or "-1" makes none of these
                // calls. "-1" shows its own toast, different from the one used for "0".
                if (!TextUtils.isEmpty(rs)) {
                    if (rs.equals("1")) {
                        view.hideSubmitLoading();
                        view.showSubmitResult();
                    } else if (rs.equals("0")) {
                        ToastHelper.showToast(context, "\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u8bd5\u4e0b~");
                        view.hideSubmitLoading();
                    }else if (rs.equals("-1")){
                        ToastHelper.showToast(context, "\u60a8\u5df2\u63d0\u4ea4\u8fc7\u7b54\u6848");
                        view.hideSubmitLoading();
                    }
                }else {
                    view.hideSubmitLoading();
                }
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        String urlSuffix = getSubmitPath(clientType);
        builder.setUrl(NetEnvironment.getAppBaseUrl() + urlSuffix);
        builder.putInt("studentId", studentId);
        builder.putInt("recordId", recordId);
        // This path encodes the answers with toSequenceJsonArray, while submitAndGetResult uses
        // toJsonArray.
        builder.putValue("answerList", ExamAnswerEntity.toSequenceJsonArray(answerList));

        builder.setDeviceInfo(context);
        builder.build().execute(callback);
    }

    /**
     * Loads quiz content for a homework unit, sending homeWorkId as teachUnitId. paperCode must be
     * a decimal integer string, for example "305" goes out as paperId 305. For null, empty or
     * non-numeric input, Integer.parseInt throws NumberFormatException after the loading dialog
     * has already been shown.
     */
    public void loadNewQuizContent(String paperCode, int homeWorkId){
        LoadingCapable loadingCapable = view;
        if (loadingCapable != null){
            loadingCapable.showLoadingDialog();
        }

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/homework/queryNewQuizContentByCondition");
        builder.putInt("paperId", Integer.parseInt(paperCode));
        builder.putInt("studentId", studentId);
        builder.putInt("teachUnitId", homeWorkId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (context == null || view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                // Only the view is checked here, while onError above also requires the context.
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        });
    }

    /**
     * 获取题目列表（给知识点列表用）
     */
    public void loadKnowledgeNodeQuestions(int lastLevelNodeId, int resetFlag){
        // Loads the questions for one knowledge node and passes resetFlag through unchanged. The
        // raw reply must carry a non-zero rs and a resultMessage object. Only resultMessage is
        // parsed into the ExamRecord given to showExamList.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        RawJsonObjectCallback callback = new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                // The default of 0 means a missing or non-numeric rs is handled like rs 0 and ends
                // with setLoadingVisible(true).
                int rs = object.optInt("rs", 0);
                if (rs == 0){
                    view.setLoadingVisible(true);
                    return;
                }
                // The record sits inside resultMessage, while the outer object only carries the rs
                // status checked above.
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                if (resultMessage == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(resultMessage);
                view.showExamList(examRecord);
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/chapterExerciseDeluxe/getKnowledgeNodeQuestions");
        builder.putInt("studentId", studentId);
        builder.putInt("lastLevelNodeId", lastLevelNodeId);
        builder.putInt("resetFlag", resetFlag);
        builder.setDeviceInfo(context);
        builder.build().execute(callback);
    }

    /**
     * 获取试卷内容 题目列表来源 - 模考
     */
    public void loadMockExamPaper(String paperCode, int recordId) {
        // Uses the same code and id rules as loadRealExamPaper, where -1 means no record id and an
        // empty or null paperCode means no code. This one calls the mock examination endpoint on
        // the host URL.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };
        // Example: paperCode null with recordId 7 sends only recordId 7, while a code with -1
        // sends only paperCode.
        if(TextUtils.isEmpty(paperCode) && recordId != -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + "/mockExamination/queryMockExaminationPaperContent");
            builder.putInt("studentId", studentId);
            builder.putInt("recordId", recordId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else if (!TextUtils.isEmpty(paperCode) && recordId == -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + "/mockExamination/queryMockExaminationPaperContent");
            builder.putInt("studentId", studentId);
            builder.putValue("paperCode", paperCode);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else if (!TextUtils.isEmpty(paperCode) && recordId != -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + "/mockExamination/queryMockExaminationPaperContent");
            builder.putInt("studentId", studentId);
            builder.putValue("paperCode", paperCode);
            builder.putInt("recordId", recordId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else {
            // With no code and no id nothing is sent and no callback will run, so the dialog is
            // closed here.
            loadingCapable.hideLoadingDialog();
            view.setLoadingVisible(true);
        }
    }

    /**
     * Fetches intelligent exercise questions. A recordId of -1 leaves the recordId key out of the
     * request, and any other value, including 0, is sent. The reply is parsed and shown the same
     * way as in the other paper loaders.
     */
    public void loadIntelligentExerciseQuestions(int recordId) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };
        if (recordId == -1){
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + "/intelligentExercise/getIntelligentExerciseQuestions");
            builder.putInt("studentId", studentId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }else {
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + "/intelligentExercise/getIntelligentExerciseQuestions");
            builder.putInt("studentId", studentId);
            builder.putInt("recordId", recordId);
            builder.setDeviceInfo(context);
            builder.build().execute(callback);
        }

    }

    /**
     * Fetches questions for a study analysis and sends the recordId argument under the key
     * studyAnalysisId. The parsed record goes to showExamList.
     */
    public void loadStudyAnalysisQuestions(int recordId) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyAnalysisExercise/getStudyAnalysisQuestions");
        builder.putInt("studentId", studentId);
        builder.putInt("studyAnalysisId", recordId);
        builder.build().execute(callback);
    }

    /**
     * 获取推送错题列表
     */
    public void loadWrongQuestionPushQuestions(int recordId) {
        // Fetches the questions of one wrong-question push and sends recordId as
        // wrongQuestionPushId. Reply handling matches the other JsonObjectCallback loaders: hide
        // the dialog, then call setLoadingVisible(true) on a null reply or show the parsed record.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/wrongQuestionPushExercise/getWrongQuestionPushQuestions");
        builder.putInt("studentId", studentId);
        builder.putInt("wrongQuestionPushId", recordId);
        builder.build().execute(callback);
    }

    /**
     * Loads a practice set built from the student's question collection. type is sent as a string
     * and sequenceType as an int, both unchanged. The parsed record goes to showExamList.
     */
    public void loadQuestionCollectionExercises(int provinceId, int subjectId, String type, int sequenceType) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonObjectCallback jsonObjectCallback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/lexueCloud/getQuestionCollectionExerciseQuestionList");
        builder.putInt("studentId", studentId);
        builder.putInt("provinceId", provinceId);
        builder.putInt("subjectId", subjectId);
        builder.putValue("type", type);
        builder.putInt("sequenceType", sequenceType);
        builder.setDeviceInfo(context);
        builder.build().execute(jsonObjectCallback);
    }

    /**
     * Loads intelligent-push questions for a knowledge tree and sends recordId as knowledgeTreeId.
     * Only the resultMessage of the raw reply is parsed; rs is never read, so a failure status
     * still shows whatever resultMessage holds.
     */
    public void loadIntelligentPushQuestions(int recordId){
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/intelligentPushing/questionList");
        builder.putInt("studentId", studentId);
        builder.putInt("knowledgeTreeId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                String message = "onError: " + error;
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                String message = "onResponse: " + object;
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                // A reply without resultMessage calls setLoadingVisible(false). A network error or
                // a null reply calls setLoadingVisible(true).
                if (resultMessage == null) {
                    view.setLoadingVisible(false);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(resultMessage);
                view.showExamList(examRecord);
            }
        });
    }

    /**
     * Loads a group exercise paper identified by paperCode, roundId and groupId, with groupId sent
     * as a string. The rs of the raw reply is checked in a fixed order before resultMessage is
     * parsed.
     */
    public void loadGroupPaper(String paperCode, int roundId, String groupId) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        RawJsonObjectCallback callback = new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                String statusCode = error.toString();
                String message = "onError: " + statusCode;
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                // A null reply hides the dialog but calls no setLoadingVisible, unlike the null
                // branches of the other loaders.
                if (object == null){
                    return;
                }
                String rs = object.optString("rs");
                // "-2" is the only outcome here that calls setLoadingVisible(false). "0" and a
                // missing resultMessage both call it with true.
                if ("-2".equals(rs)){
                    view.setLoadingVisible(false);
                    return;
                }
                if ("0".equals(rs)){
                    view.setLoadingVisible(true);
                    return;
                }
                // A missing rs reads as an empty string and passes both checks above. If
                // resultMessage is present, the reply then reaches showExamList like any other
                // success.
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                if (resultMessage == null){
                    view.setLoadingVisible(true);
                    return;
                }

                ExamRecord examRecord = ExamRecord.Companion.fromJson(resultMessage);
                // An rs of "-1" routes the record to showExamInfo plus showSubmitResult. Any rs
                // other than "-2", "0" or "-1" shows the record through showExamList.
                if ("-1".equals(rs)){
                    view.showExamInfo(examRecord);
                    view.showSubmitResult();
                }else {
                    view.showExamList(examRecord);
                }

            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/groupExercise/queryPaperContentByCondition");
        builder.putInt("studentId", studentId);
        builder.putValue("paperCode", paperCode);
        builder.putInt("roundId", roundId);
        builder.putValue("groupId", groupId);
        builder.setDeviceInfo(context);
        builder.build().execute(callback);
    }

    /**
     * 答完题后 再来一组数据
     * @param recordId
     */
    public void loadGroupPaperAgain(int recordId){
        // Asks the ...Again group exercise endpoint for a new set of questions for recordId. The
        // JsonObjectCallback reply is parsed directly into an ExamRecord and shown with
        // showExamList.
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/groupExercise/queryPaperContentByConditionAgain");
        builder.putInt("studentId", studentId);
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception error, int requestId) {
                super.onError(call, error, requestId);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(object);
                view.showExamList(examRecord);
            }
        });
    }

    /**
     * Loads a homework paper by paperCode and homeworkId, with homeworkId sent as teachUnitId. The
     * raw reply must contain resultMessage; after that, rs only chooses which view path shows the
     * record.
     */
    public void loadHomeworkPaper(String paperCode, int homeworkId) {
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/homework/queryHomeworkPaperContentByCondition");
        builder.putValue("paperCode", paperCode);
        builder.putInt("studentId", studentId);
        builder.putInt("teachUnitId", homeworkId);
        builder.setDeviceInfo(context);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception error, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject object, int requestId) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (object == null){
                    view.setLoadingVisible(true);
                    return;
                }
                // optInt defaults to 0, and rs is read before resultMessage is checked but used
                // only after it. Unlike loadGroupPaper, rs 0 is not a failure here: with a
                // resultMessage present it still reaches showExamList.
                int rs = object.optInt("rs");
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                if (resultMessage == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamRecord examRecord = ExamRecord.Companion.fromJson(resultMessage);
                // An rs of -1 shows the record as exam info followed by the submit result. Every
                // other value, 0 included, shows the list.
                if (rs == -1){
                    view.showExamInfo(examRecord);
                    view.showSubmitResult();
                }else {
                    view.showExamList(examRecord);
                }
            }
        });
    }
    /**
     * Fetches the labels for one wrong-question push and sends recordId as wrongQuestionPushId.
     * The whole reply is serialized back to a string and mapped onto WrongQuestionLableEntity
     * through JsonUtils.
     */
    public void loadWrongQuestionLabels(int recordId){
        LoadingCapable loadingCapable = view;
        if (loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/wrongQuestionPushExercise/getWrongQuestionPushLabels");
        builder.putInt("studentId", studentId);
        builder.putInt("wrongQuestionPushId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback(){
            @Override
            public void onError(Call call, Exception exception, int statusCode) {
                super.onError(call, exception, statusCode);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject data, int statusCode) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (data == null){
                    view.setLoadingVisible(true);
                    return;
                }
                WrongQuestionLableEntity entity = JsonUtils.jsonToObject(data.toString(), WrongQuestionLableEntity.class);
                view.showWrongQuestionLabels(entity);
            }
        });


    }

    /**
     * Counterpart of loadWrongQuestionLabels for study analysis. recordId goes out as
     * studyAnalysisId, and the reply becomes an ExamPointLabelEntity shown with
     * showExamPointLabels.
     */
    public void loadStudyAnalysisLabels(int recordId){
        LoadingCapable loadingCapable = view;
        if(loadingCapable == null){
            return;
        }
        loadingCapable.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyAnalysisExercise/getStudyAnalysisLabels");
        builder.putInt("studentId", studentId);
        builder.putInt("studyAnalysisId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback(){
            @Override
            public void onError(Call call, Exception exception, int statusCode) {
                super.onError(call, exception, statusCode);
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                view.setLoadingVisible(true);
            }

            @Override
            public void onResponse(JSONObject data, int statusCode) {
                if (view == null){
                    return;
                }
                view.hideLoadingDialog();
                if (data == null){
                    view.setLoadingVisible(true);
                    return;
                }
                ExamPointLabelEntity entity = JsonUtils.jsonToObject(data.toString(), ExamPointLabelEntity.class);
                view.showExamPointLabels(entity);
            }
        });
    }

    /**
     * Parses a collection page into an ExamRecord and shows it with showExamDetail.
     * loadQuestionCollectionByTime calls it with each non-null reply after it has already hidden
     * the dialog.
     */
    public void showQuestionCollection(JSONObject dataObj) {
        // A null dataObj returns before hideLoadingDialog, leaving the loading state as it was.
        if (dataObj == null) {
            return;
        }
        // The full payload goes to the error log under the tag examQuiz before the view check, so
        // it is logged even when no view is attached.
        Log.e("examQuiz", "" + dataObj.toString());
        if (view == null) {
            return;
        }
        view.hideLoadingDialog();
        ExamRecord examRecord = ExamRecord.Companion.fromJson(dataObj);
        // A null record returns after the dialog is hidden but without any setLoadingVisible call,
        // so this path leaves the view showing neither a record nor the setLoadingVisible(true)
        // state.
        if (examRecord == null) {
            return;
        }
        view.showExamDetail(examRecord);
    }
}
