/*
 * Requests a student's report for an exam and paper, sending the user id and device info along
 * with them. On failure the listener gets onReportError. On any reply it gets onSuccess first,
 * then onReportLoaded with the parsed result unless the body is null.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.ExamResultEntity;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamReportLoader {
    private Context context;
    private ExamReportListener listener;

    public interface ExamReportListener {
        void onReportLoaded(ExamResultEntity resultEntity);

        void onReportError();

        void onSuccess();
    }

    public ExamReportLoader(Context context) {
        this.context = context;
    }

    /**
     * Results arrive only through the listener set by setListener; with no listener the request
     * runs but nobody hears the outcome.
     */
    public void loadReport(int examId, int paperId) {
        JsonPostBuilder build = Http.newParamBuilder();
        build.setUrl(NetEnvironment.getExerciseServer() + "/tExam/queryStudentExamReport");
        build.putInt("examId", examId);
        build.putInt("studentId", AccountUtils.getUserId(context));
        build.putInt("paperId", paperId);
        build.setDeviceInfo(context);
        build.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getStudentExamReport onError: " + e.getMessage();
                if (listener != null) {
                    listener.onReportError();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "getStudentExamReport onResponse: " + response;
                // onSuccess fires for every reply, including a null body that never leads to
                // onReportLoaded, so onSuccess alone doesn't mean a report follows.
                if (listener != null) {
                    listener.onSuccess();
                }
                if (response == null) {
                    return;
                }
                ExamResultEntity resultEntity = ExamResultEntity.parseJSONObject(response);
                if (listener != null) {
                    listener.onReportLoaded(resultEntity);
                }
            }
        });
    }

    public void setListener(ExamReportListener listener) {
        this.listener = listener;
    }
}
