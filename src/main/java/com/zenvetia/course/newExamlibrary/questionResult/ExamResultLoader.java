/*
 * Fetches exam result data for the result screens through POST requests to the app host, each
 * carrying the signed-in student's id, a record or node id and device info, and hands the outcome
 * to one ExamResultCallback. A successful response triggers onSuccess, then parsing into an
 * ExamDialogResultEntity and onResultLoaded; a request error triggers onLoadFailed. The callback
 * is read when the response arrives, so with none set the result is dropped. When the context is a
 * NewExamResultActivity, the chapter-result load also shows and hides that activity's loading
 * dialog.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.ExamDialogResultEntity;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 结果页面数据加载
 */
public class ExamResultLoader {

    private Context context;
    /**
     * Single receiver for every load; null drops each result.
     */
    private ExamResultCallback callback;
    /**
     * Non-null only when constructed with a NewExamResultActivity; used for the loading dialog in
     * loadChapterResult.
     */
    private NewExamResultActivity activity;

    /**
     * On success onSuccess is called first and onResultLoaded second with the parsed entity; on a
     * request error only onLoadFailed is called.
     */
    public interface ExamResultCallback {
        void onResultLoaded(ExamDialogResultEntity entity);

        void onLoadFailed();

        void onSuccess();
    }

    public ExamResultLoader(Context context) {
        this.context = context;
        if (context instanceof NewExamResultActivity) {
            activity = (NewExamResultActivity) context;
        }
    }

    private String getWrongUrl(String questionStatus) {
        // Only the wrong-question push homework status has a result path; any other status gives
        // an empty path.
        return "QUESTION_GROUP_MISTAKE_HOMEWORK".equals(questionStatus) ? "/wrongQuestionPushExercise/getWrongQuestionPushResult" : "";
    }

    /**
     * 随堂测试结果
     */
    public void loadQuizResult(int quizId) {
        // Path is appended directly to the host URL.
        String queryQuizResultUrl = "appServer/proxy/tiku/homework/queryQuizResult";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + queryQuizResultUrl);
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", quizId);
        builder.setDeviceInfo(context);
        builder.build()
                .enqueue(new JsonObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = "onError: " + e;
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Parsing happens only when a callback is present, and only after
                        // onSuccess.
                        if (callback != null) {
                            callback.onSuccess();
                            ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                            if (callback != null) {
                                callback.onResultLoaded(entity);
                            }
                        }
                    }
                });

    }

    /**
     * 章节练习结果：recordId 不为 -1 时按记录查询，否则按 subLevelNodeId 查询
     */
    public void loadChapterResult(int recordId, final int subLevelNodeId) {
        // The loading dialog is shown before the request and hidden in both outcomes.
        if (activity != null) {
            activity.showLoadingDialog();
        }
        // This local name shadows the field, so the field is reached as
        // ExamResultLoader.this.callback.
        JsonObjectCallback callback = new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e;
                if(activity != null) {
                    activity.hideLoadingDialog();
                }
                if (ExamResultLoader.this.callback != null) {
                    ExamResultLoader.this.callback.onLoadFailed();
                }
            }


            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "onResponse: 章节练习结果页" + response;
                if(activity != null) {
                    activity.hideLoadingDialog();
                }
                if (ExamResultLoader.this.callback != null) {
                    ExamResultLoader.this.callback.onSuccess();
                    ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                    if (ExamResultLoader.this.callback != null) {
                        ExamResultLoader.this.callback.onResultLoaded(entity);
                    }
                }
            }
        };

        // recordId wins when both ids are set: recordId 5 with subLevelNodeId 9 queries by
        // recordId 5 only; subLevelNodeId is sent as lastNodeId only when recordId is -1.
        if(recordId != -1) {
            String url = "/chapterExerciseDeluxe/getChapterExerciseResult";
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + url);
            builder.putInt("studentId", AccountUtils.getUserId(context));
            builder.putInt("recordId", recordId);
            builder.setDeviceInfo(context);
            builder.build()
                    .enqueue(callback);
        }else if(subLevelNodeId != -1) {
            String url = "/chapterExerciseDeluxe/getChapterExerciseResult";
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getAppHostUrl() + url);
            builder.putInt("studentId", AccountUtils.getUserId(context));
            builder.putInt("lastNodeId", subLevelNodeId);
            builder.setDeviceInfo(context);
            builder.build()
                    .enqueue(callback);
        } else if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    /**
     * 加载错题与收藏的练习结果
     */
    public void loadCollectionResult(int recordId) {
        // Same request shape as the quiz load, sent to the collection result path.
        String getQuestionCollectionExerciseResultUrl = "appServer/proxy/tiku/questionCollection/getQuestionCollectionExerciseResult";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + getQuestionCollectionExerciseResultUrl);
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build()
                .enqueue(new JsonObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = "onError:错题与收藏请求数据失败 " + e;
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }


                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (callback != null) {
                            callback.onSuccess();
                            ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                            if (callback != null) {
                                callback.onResultLoaded(entity);
                            }
                        }
                    }
                });
    }

    /**
     * 错题推送练习结果加载
     */
    public void loadWrongQuestionResult(int recordId, String questionStatus) {
        JsonPostBuilder builder = Http.newParamBuilder();
        // The path depends on questionStatus through getWrongUrl.
        builder.setUrl(NetEnvironment.getAppHostUrl() + getWrongUrl(questionStatus));
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build()
                .enqueue(new JsonObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Runs the base callback's error handling before reporting the failure.
                        super.onError(call, e, id);
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }


                    @Override
                    public void onResponse(JSONObject response, int id) {
                        String message = "onResponse: " + response;
                        if (callback != null) {
                            callback.onSuccess();
                            ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                            if (callback != null) {
                                callback.onResultLoaded(entity);
                            }
                        }
                    }
                });
    }

    /**
     * Replaces any earlier callback; responses to requests already in flight go to the new one,
     * since each handler reads the field on arrival.
     */
    public void setCallback(ExamResultCallback callback) {
        this.callback = callback;
    }
}
