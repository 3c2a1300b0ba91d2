/*
 * Fetches the result of a finished practice record from one of four server endpoints and returns
 * the parsed NewHomeworkResultEntity through a ResultCallback. Each load method shows the
 * activity's loading dialog and sends the signed-in student's id, the record id and device info.
 * When the reply arrives it hides the dialog, then reports either success or failure. The activity
 * and the callback are both optional and are null-checked at every use. The callback field is read
 * only when a reply arrives, so it must be set before then for the outcome to be seen. The four
 * load methods differ only in the endpoint path.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.NewHomeworkResultEntity;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkResultRequester {
    /**
     * Used on every request, for the user id lookup and for the device info.
     */
    private Context context;
    /**
     * May be null; when present, its dialog is shown before each request and hidden on each reply
     * or error.
     */
    private NewHomeWorkResultActivity activity;
    /**
     * Stays null until setResultCallback is called; while null, results and failures are dropped
     * once the dialog closes.
     */
    private ResultCallback callback;

    public HomeworkResultRequester(Context context, NewHomeWorkResultActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Returns at once. The outcome comes later through the callback: an error leads to
     * onLoadFailed, and a reply leads to one of onResultLoaded or onLoadFailed.
     */
    public void loadGroupExerciseResult(int recordId) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() +"appServer/proxy/tiku/groupExercise/queryGroupExerciseResult");
        // The student id is read when the load starts, so the request carries whoever is signed in
        // at that moment.
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        // Both handlers hide the dialog before anything else, so it closes on success, on an empty
        // reply, on a parse failure and on a network error alike.
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e;
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                // A null reply is reported the same way as a network error; the caller gets no
                // detail about which one happened.
                if (response == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                // A reply that parseJSONObject turns into null also becomes onLoadFailed, so a
                // malformed body and a failed request look the same to the caller.
                NewHomeworkResultEntity resultEntity = NewHomeworkResultEntity.parseJSONObject(response);
                if (resultEntity == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                // Reached only when the reply parsed to a non-null entity; that entity is handed
                // over as is.
                if (callback != null) {
                    callback.onResultLoaded(resultEntity);
                }
            }
        });
    }

    /**
     * Follows the same flow as loadGroupExerciseResult, but against the homework result endpoint.
     */
    public void loadHomeworkResult(int recordId) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() +"appServer/proxy/tiku/homework/queryHomeworkResult");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e;
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (response == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                NewHomeworkResultEntity resultEntity = NewHomeworkResultEntity.parseJSONObject(response);
                if (resultEntity == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResultLoaded(resultEntity);
                }
            }
        });
    }

    /**
     * Follows the same flow as loadGroupExerciseResult, but against the mock examination result
     * endpoint.
     */
    public void loadMockExaminationResult(int recordId) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() +"appServer/proxy/tiku/mockExamination/queryMockExaminationResult");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e;
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (response == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                NewHomeworkResultEntity resultEntity = NewHomeworkResultEntity.parseJSONObject(response);
                if (resultEntity == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResultLoaded(resultEntity);
                }
            }
        });
    }

    /**
     * Follows the same flow as loadGroupExerciseResult, but against the real exam exercise result
     * endpoint.
     */
    public void loadRealExamExerciseResult(int recordId) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() +"appServer/proxy/tiku/realExamExercise/queryRealExamExerciseResult");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("recordId", recordId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e;
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (response == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                NewHomeworkResultEntity resultEntity = NewHomeworkResultEntity.parseJSONObject(response);
                if (resultEntity == null) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResultLoaded(resultEntity);
                }
            }
        });
    }

    /**
     * Replaces any earlier callback. Because replies read the field when they arrive, a change
     * here also affects requests already in flight, and setting null silences them.
     */
    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Outcome of a load: a parsed entity on success, and a call with no details on every kind of
     * failure.
     */
    public interface ResultCallback {
        void onResultLoaded(NewHomeworkResultEntity resultEntity);

        void onLoadFailed();
    }

}
