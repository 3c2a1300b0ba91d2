/*
 * Sends the two study-report requests to the app host and hands the parsed result, or an error, to
 * a single ReportResultCallback. That callback is the Context given to the constructor when it
 * implements the interface; otherwise responses are dropped. Both requests follow the same path:
 * put the ids, execute the request, check the rs field, parse resultMessage with JsonUtils into an
 * entity, and call onSuccess.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ReportAnalysisEntity;
import com.zenvetia.course.entity.ReportPageEntity;
import com.zenvetia.course.newquestionlibrary.collector.CancelableRequestHolder;

import okhttp3.Call;

import org.json.JSONObject;

public class StudyReportRepository extends CancelableRequestHolder {

    /**
     * Raw type: onSuccess receives a ReportPageEntity from queryPage and a ReportAnalysisEntity
     * from queryAnalysis, so the implementer has to tell them apart by type.
     */
    private ReportResultCallback callback;

    public StudyReportRepository(Context context) {
        if (context instanceof ReportResultCallback) {
            callback = (ReportResultCallback) context;
        }
    }

    public void queryPage(int studentId, int ordDetailId) {
        String queryText = "queryStudyReportPage: " + studentId + "ord: " + ordDetailId;

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyReport/getPackageStudyReportPage");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", ordDetailId);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                if (callback == null) {
                    return;
                }
                // A null body ends here with no callback at all, whereas queryAnalysis reports it
                // as an error.
                if (json == null) {
                    return;
                }
                String responseText = "queryStudyReportPage: " + json;
                // optInt returns 0 when rs is missing, so both {"rs":0} and a body without rs
                // become an error, while {"rs":1,"resultMessage":{...}} goes on to parsing.
                if (json.optInt("rs") == 0) {
                    callback.onError(new Exception("rs == 0"));
                    return;
                }
                JSONObject dataJson = json.optJSONObject("resultMessage");
                // Without resultMessage, the caller hears nothing back.
                if (dataJson == null) {
                    return;
                }
                String objText = dataJson.toString();
                ReportPageEntity pageEntity = JsonUtils.jsonToObject(objText, ReportPageEntity.class);
                callback.onSuccess(pageEntity);
            }
        });
    }

    public void queryAnalysis(int studentId, int ordDetailId, int subjectId) {
        String queryText = "queryStudyReportAnalysis: " + ordDetailId + "sub : " + subjectId;

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyReport/subjectStudyReportAnalysis");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", ordDetailId);
        builder.putInt("subjectId", subjectId);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                String responseText = "queryStudyReportAnalysis: " + json;
                if (callback == null) {
                    return;
                }
                if (json == null) {
                    // The exception passed on is null, so onError implementations must cope with a
                    // null argument here.
                    callback.onError(null);
                    return;
                }
                if (json.optInt("rs") == 0) {
                    callback.onError(new Exception("rs == 0"));
                    return;
                }
                // Also treats -1 as a failure, which queryPage does not check.
                if (json.optInt("rs") == -1) {
                    callback.onError(new Exception("rs == -1"));
                    return;
                }
                JSONObject dataJson = json.optJSONObject("resultMessage");
                if (dataJson == null) {
                    return;
                }
                String objText = dataJson.toString();
                // The resultMessage object is serialised back to text so JsonUtils can map it onto
                // the entity class.
                ReportAnalysisEntity entity = JsonUtils.jsonToObject(objText, ReportAnalysisEntity.class);
                callback.onSuccess(entity);
            }
        });
    }

}
