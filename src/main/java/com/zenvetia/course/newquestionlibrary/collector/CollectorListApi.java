/*
 * Sends POST requests to the question-collection endpoints and reports the results to a single
 * CollectorListCallback. Each load method fills a JsonPostBuilder with the current user's id and
 * its own arguments. It registers the built call through addRequest so the inherited cancelAll can
 * stop it, then executes the call with a JSON callback. Responses become a ChapterEntity list or a
 * CollectorListEntity and go to the matching callback method; errors go to onNoData or onError
 * depending on the message. loadQuestionPages chains requests and starts the next page only after
 * the previous one has arrived.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.CourseResourceIds;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

class CollectorListApi extends CancelableRequestHolder {

    /**
     * Used to read the current user's id for every request and, in loadQuestionsByTime, to show a
     * toast.
     */
    private Context context;
    /**
     * Receives every outcome of the requests started here.
     */
    private CollectorListCallback callback;

    public CollectorListApi(Context context, CollectorListCallback callback){
        this.context = context;
        this.callback = callback;
    }

    /**
     * Requests the chapter tree for a subject and province, then parses the firstLevelNodeList
     * array into chapters and delivers them through onChaptersLoaded.
     */
    void loadChapters(int subjectId, int provinceId){
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() +
                "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionNodesNew" );
        paramBuilder.putValue("studentId", AccountUtils.getUserId(context));
        paramBuilder.putValue("subjectId", subjectId);
        paramBuilder.putValue("provinceId", provinceId);
        RequestCall call = paramBuilder.build();
        // Registered before execute so cancelAll can stop the call while it is still in flight.
        addRequest(call);
        call.execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e != null){
                    String msg = "onError: " + e.getMessage();
                }
                callback.onError();
            }
            @Override
            public void onResponse(JSONObject response, int id) {
                // A null response delivers nothing, so the caller then gets neither a success nor
                // an error callback.
                if (callback != null && response != null) {
                    List<ChapterEntity> chapters = ChapterEntity.parseJSONArray(response.optJSONArray("firstLevelNodeList"));
                    callback.onChaptersLoaded(chapters);
                }
            }
        });
    }

    /**
     * Fetches one page of questions under node lastLevelNodeId, sending pageStart unchanged; the
     * page size is fixed at 20, unlike loadQuestionsByTime, which takes it as an argument.
     */
    void loadQuestionPage(int ordDetailId, int subjectId, int pageStart, int collectionType, int  lastLevelNodeId){
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() +
                "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByNode" );
        paramBuilder.putValue("studentId", AccountUtils.getUserId(context));
        paramBuilder.putValue("ordDetailId", ordDetailId);
        paramBuilder.putValue("subjectId", subjectId);
        paramBuilder.putValue("lastLevelNodeId",lastLevelNodeId);
        paramBuilder.putValue("collectionType", collectionType);
        paramBuilder.putValue("pageSize", 20);
        paramBuilder.putValue("pageStart", pageStart);
        RequestCall call = paramBuilder.build();
        addRequest(call);
        call.execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e != null){
                    String msg = "onError: " + e.getMessage();
                    // An error whose message contains this marker text becomes onNoData; any other
                    // error, or one with no message, becomes onError.
                    if (e.getMessage() != null && e.getMessage().contains("无符合条件")){
                        callback.onNoData();
                        return;
                    }
                }
                callback.onError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null){
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(response);
                // Delivered only when parsing produced a non-null entity.
                if (entity != null && callback != null) {
                    callback.onQuestionsLoaded(entity);
                }
            }
        });
    }

    /**
     * Loads a page by node, then keeps loading the following pages while pages is at least 1.
     */
    void loadQuestionPages(final int ordDetailId, final int subjectId, final int pageStart, final int collectionType, final int lastLevelNodeId, final int pages){
        // Each call sends a single request, and the next one starts only inside onResponse, so
        // pages are fetched one after another and never in parallel.
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() +
                "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByNode" );
        paramBuilder.putValue("studentId", AccountUtils.getUserId(context));
        paramBuilder.putValue("ordDetailId", ordDetailId);
        paramBuilder.putValue("subjectId", subjectId);
        paramBuilder.putValue("lastLevelNodeId",lastLevelNodeId);
        paramBuilder.putValue("collectionType", collectionType);
        paramBuilder.putValue("pageSize", 20);
        paramBuilder.putValue("pageStart", pageStart);
        RequestCall call = paramBuilder.build();
        addRequest(call);
        call.execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e != null){
                    String msg = "onError: " + e.getMessage();
                    if (e.getMessage() != null && e.getMessage().contains("无符合条件")){
                        callback.onNoData();
                        return;
                    }
                }
                callback.onError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null){
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(response);
                List<CollectorListEntity.QuestionListEntity> questionListEntities = entity != null ? entity.getQuestionList() : null;
                // A missing question list stops the chain and also withholds this page from the
                // callback.
                if (entity != null && questionListEntities != null && callback != null) {
                    callback.onQuestionsLoaded(entity);
                    // pages counts the extra pages still wanted. With pages 2, the page is loaded,
                    // then pages 1, then pages 0, which loads but does not recurse, so 3 pages in
                    // total.
                    if(pages >= 1){
                        // The next offset advances by the number of questions actually received,
                        // not by 20. Starting at 0 and receiving 20 and then 15 questions gives
                        // next offsets 20 and then 35.
                        loadQuestionPages(ordDetailId,subjectId,pageStart + questionListEntities.size(),collectionType,lastLevelNodeId,pages - 1);
                    }
                }
            }
        });
    }

    /**
     * **********************新题库按时间查询
     */
    void loadQuestionsByTime(int provinceId, int subjectId, final int pageStart, int pageSize, int collectionType){
        // Queries the by-time endpoint for a province and subject, with a page size chosen by the
        // caller.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByTime");
        builder.putValue("studentId", AccountUtils.getUserId(context));
        builder.putValue("provinceId", provinceId);
        builder.putValue("subjectId", subjectId);
        builder.putValue("collectionType", collectionType);
        builder.putValue("pageSize", pageSize);
        builder.putValue("pageStart", pageStart);
        RequestCall call = builder.build();
        addRequest(call);
        call.execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e != null && e.getMessage() != null){
                    String msg = "onError: " + e.getMessage();
                    // This endpoint uses a different marker text to signal that there is no data.
                    if (e.getMessage().contains("页码")){
                        callback.onNoData();
                        return;
                    }
                }
                // Only a request with pageStart 1 counts as the first page and reaches onError; a
                // failure on any later page shows a network-unavailable toast instead.
                if (pageStart == 1) {
                    callback.onError();
                }else {
                    ToastHelper.show(context, context.getString(CourseResourceIds.network_unavailable));
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String msg = "getNewQuestionList: " + response;
                if (response == null){
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(response);
                // Unlike the node queries, the entity is passed on even when parsing returned
                // null.
                if (callback != null) {
                    callback.onNewQuestionsLoaded(entity);
                }
            }
        });
    }
}
