/*
 * Fetches study-report data with POST requests and passes the parsed results to a
 * ReportDataListener. Each load method builds a request from the student id, which is read from
 * the account once in the constructor, plus its own int parameters, then executes it with a
 * callback. The mastery-list and quick-score loads both parse the "resultMessage" array into
 * ReportQuickIncreaseScoreEntity lists and end in either onQuickIncreaseScoreLoaded or
 * onLoadFailed. The node-detail load maps the whole response to one NodeDetailEntity and calls the
 * listener only on success. Every listener call is guarded, so the listener may be null.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.NodeDetailEntity;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportDataLoader {
    private Activity activity;
    private int studentId;
    private ReportDataListener listener;

    public ReportDataLoader(Activity activity, ReportDataListener listener){

        this.activity = activity;
        // The id is read only once, so a loader created before an account change keeps sending the
        // earlier student's id.
        this.studentId = AccountUtils.getUserId(activity);
        this.listener = listener;
    }

    /**
     * 获取知识点做题详解的接口
     */
    public void loadNodeDetail(int lastNodeId){
        // Each call builds a new request, so several loads can be in flight at once and share the
        // same listener.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyReport/lastNodeQuestionsRate");
        builder.putInt("studentId", studentId);
        builder.putInt("lastNodeId",lastNodeId);
        // Of the three requests, only this one attaches device information.
        builder.setDeviceInfo(activity);
        builder.build().execute(new JsonObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures go only to the base callback's handling; no listener method is called,
                // so the caller gets nothing back when this request fails.
                super.onError(call, e, id);
                String msg = "获取知识点做题详解的接口请求失败" + e;
            }

            @Override
            public void onResponse(JSONObject object, int id) {
                String msg = "获取知识点做题详解的接口请求成功" + object;
                // A null body, or a body that does not map to an entity, ends the request
                // silently, just like the error path.
                if (object == null) {
                    return;
                }
                // The JSONObject is turned back into a string because JsonUtils maps from text to
                // the entity class.
                NodeDetailEntity entity = JsonUtils.jsonToObject(object.toString(), NodeDetailEntity.class);
                if (entity == null) {
                    return;
                }
                if(listener != null) {
                    listener.onNodeDetailLoaded(entity);
                }
            }
        });
    }

    /**
     * 获取知识点掌握情况列表
     * @param knowledgeTreeId  知识点Id
     * @param masteryStatus 掌握状态
     * @param subjectId 学科id
     * @param ordDetailId
     */
    public void loadKnowledgeNodeMastery(int knowledgeTreeId, int masteryStatus, int subjectId, int ordDetailId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyReport/knowledgeNodeMasteryList");
        builder.putInt("studentId", studentId);
        builder.putInt("knowledgeTreeId", knowledgeTreeId);
        builder.putInt("masteryStatus", masteryStatus);
        builder.putInt("subjectId",subjectId);
        builder.putInt("ordDetailId", ordDetailId);
        // Results come back through onQuickIncreaseScoreLoaded, the same method
        // loadQuickIncreaseScore uses, so a caller that issues both must track for itself which
        // list it is receiving.
        builder.build().execute(new RawJsonObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                if(listener != null) {
                    listener.onLoadFailed();
                }
            }
            @Override
            public void onResponse(JSONObject object, int id) {
                if (object == null) {
                    if(listener != null) {
                        listener.onLoadFailed();
                    }
                    return;
                }
                // optJSONArray yields null when "resultMessage" is missing or is not an array, and
                // that null goes straight into the parser.
                JSONArray jsonArray = object.optJSONArray("resultMessage");
                // Passing false here and true in loadQuickIncreaseScore is the only difference in
                // how the two responses are parsed.
                List<ReportQuickIncreaseScoreEntity> entities = ReportQuickIncreaseScoreEntity.getReportQuickForService(jsonArray,false);
                // An empty list is reported exactly like a network error or a null body, so
                // onLoadFailed covers all three cases.
                if (entities == null || entities.size() <= 0) {
                    if(listener != null) {
                        listener.onLoadFailed();
                    }
                } else {
                    if(listener != null) {
                        listener.onQuickIncreaseScoreLoaded(entities);
                    }
                }
            }
        });
    }

    /**
     * 获取快速提分的知识点列表
     * @param knowledgeTreeId 知识点Id
     * @param frequentness 频次
     */
    public void loadQuickIncreaseScore(int knowledgeTreeId, int frequentness) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyReport/quickIncreaseScore");
        builder.putInt("studentId", studentId);
        builder.putInt("knowledgeTreeId",knowledgeTreeId);
        builder.putInt("frequentness", frequentness);
        builder.build().execute(new RawJsonObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                if(listener != null) {
                    listener.onLoadFailed();
                }
            }

            @Override
            public void onResponse(JSONObject object, int id) {
                if (object == null) {
                    if(listener != null) {
                        listener.onLoadFailed();
                    }
                    return;
                }
                JSONArray jsonArray = object.optJSONArray("resultMessage");
                // The true flag selects the quick-score form of parsing for the same
                // "resultMessage" array.
                List<ReportQuickIncreaseScoreEntity> entities = ReportQuickIncreaseScoreEntity.getReportQuickForService(jsonArray,true);
                if (entities == null || entities.size() <= 0) {
                    if(listener != null) {
                        listener.onLoadFailed();
                    }
                } else {
                    if(listener != null) {
                        listener.onQuickIncreaseScoreLoaded(entities);
                    }
                }
            }
        });
    }

    /**
     * Each load ends in exactly one of these methods, apart from the silent paths of
     * loadNodeDetail.
     */
    public interface ReportDataListener{
        void onQuickIncreaseScoreLoaded(List<ReportQuickIncreaseScoreEntity> entities);
        void onNodeDetailLoaded(NodeDetailEntity entity);
        void onLoadFailed();
    }
}
