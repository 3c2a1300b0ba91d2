/*
 * Sends the knowledge-tree screen's server requests and passes each parsed result to
 * ExerciseKnowledgeTreeActivity, the only object it holds. Loading the tree and loading its
 * question counts are separate calls, so the activity receives nodes through setTreeNodes and
 * counts through setQuestionCounts independently. Clearing a node's answers ends in restartNode,
 * the answer-card lookup ends in openDetail at the first card marked -1, and the history lookup
 * ends in showHistoryDialog. Most errors are ignored or printed, and only clearUserPaper tells the
 * user about a failure.
 */
package com.zenvetia.course.ui.vip.exercise;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.daoutils.KnowledgeTreeEntityUtil;
import com.zenvetia.core.greendao.daoutils.QuestionHistoryEntityUtil;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：知识点结构树activity的网络请求类
 */
public class KnowledgeTreeRequester {
    private static final String TAG = "f";
    private ExerciseKnowledgeTreeActivity activity;

    public KnowledgeTreeRequester(ExerciseKnowledgeTreeActivity activity) {
        this.activity = activity;
    }

    /**
     * 清除当前知识点结构树节点的用户答卷
     * @param currentKnowledgeTreeId 知识点结构树节点id
     */
    public void clearUserPaper(final int currentKnowledgeTreeId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/clearUserPaper.action");
        // Unlike the other requests here, this one sends the plain user id as an int parameter
        // instead of the user-or-visitor id.
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putIntParam("knowledgeTreeId", currentKnowledgeTreeId);
        RawJsonObjectCallback callback = new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.show(activity, "清除失败");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null response is dropped without any message, and the node is left as it was.
                if (response == null) {
                    return;
                }
                try {
                    int rs = response.getInt("rs");
                    // rsdescp is read before rs is checked, so a response that lacks it throws
                    // JSONException and shows the failure toast even when rs is 1.
                    String rsdescp = response.getString("rsdescp");
                    // Only rs == 1 counts as success; any other value shows the server's rsdescp
                    // text to the user.
                    if (rs == 1) {
                        activity.restartNode(currentKnowledgeTreeId);
                    } else {
                        ToastHelper.show(activity, rsdescp);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastHelper.show(activity, "清除失败");
                }
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 获取知识点结构树信息
     * @param isError
     * 为true代表请求专属错题的知识点结构树，为false代表请求全部题目的知识点结构树
     * @param subjectId
     * 科目id
     */
    public void getKnowledgeTree(final boolean isError, final int subjectId) {
        // The loading dialog opened here is closed on both the error path and the success path,
        // before any parsing.
        activity.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTree");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.putValue("subjectId", String.valueOf(subjectId));
        // true is sent as "1" and false as "0".
        builder.putValue("isError", String.valueOf(isError == true ? 1 : 0));
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.dismissLoading();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                activity.dismissLoading();
                JSONArray jsonArray = null;
                try {
                    // If the "trees" key is missing, a JSONException is thrown and only printed,
                    // so the activity keeps its current nodes.
                    jsonArray = jsonObject.getJSONArray("trees");
                    if (jsonArray != null) {
                        List<KnowledgeTreeEntity> showList = KnowledgeTreeEntityUtil
                                .parseFromJsonArray(jsonArray);
                        activity.setTreeNodes(showList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 查看知识点树的问题数量
     * @param treeIds
     * 树id
     * @param isError
     * 为true代表请求专属错题的知识点结构树，为false代表请求全部题目的知识点结构树
     */
    public void getKnowledgeTreeQuestionCount(String treeIds, boolean isError) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        // treeIds goes to the server as the single string the caller built; this method neither
        // formats nor checks it.
        builder.putValue("knowledgeTreeIds", treeIds);
        builder.putValue("isError", String.valueOf(isError == true ? 1 : 0));
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                JSONArray jsonArray = null;
                try {
                    // As with the tree request, a missing "treeQuestionCount" array is only
                    // printed, and setQuestionCounts is not called.
                    jsonArray = jsonObject.getJSONArray("treeQuestionCount");
                    if (jsonArray != null) {
                        List<com.zenvetia.core.greendao.entity.TreeQuestionCountEntity> showList = KnowledgeTreeEntityUtil
                                .parseFromJsonArrayWithCount(jsonArray);
                        activity.setQuestionCounts(showList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 请求答题卡信息，找到第一道未作答的题目并打开。
     */
    public void getQuestionCardInfo(final QuestionDetailEntity questionEntity){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveQuestionDetailList");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        // All three paging fields are "0" and isVisibleCard is "1"; only the card list in the
        // response is used below.
        builder.putValue("pageSize", "0");
        builder.putValue("pageNum", "0");
        builder.putValue("startIndex", "0");
        // The node id comes from shared preferences, not from an argument, and is 0 when nothing
        // was stored.
        builder.putValue("knowledgeTreeId", SharedPrefsManager.getInstance(activity)
                .getInt(PreferenceKeys.knowledgeTreeIdKey, 0) + "");
        builder.putValue("userQuestionIds", null);
        builder.putValue("isVisibleCard", "1");
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    QuestionDetailEntity entity = new Gson().fromJson(jsonObject.toString(), QuestionDetailEntity.class);
                    if(entity!=null){
                        ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = entity.getCardList();
                        if(cardList!=null){
                            // Scans the cards in order and opens the first one whose isAnswered is
                            // -1. With values 1, 0, -1, -1 it opens index 2, and if no card has -1
                            // nothing opens.
                            for(int i =0;i<cardList.size();i++){
                                if(cardList.get(i).getIsAnswered()==-1){
                                    activity.openDetail(questionEntity, i);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure here, including a null response reaching toString, is printed
                    // and otherwise ignored.
                    e.printStackTrace();
                }
            }
        };
        builder.build().execute(callback);
    }

    /**
     * 获取做题记录
     * @param nodeId 作为subjectId提交的id
     */
    public void getUserQuestionHistory(final int nodeId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveUserQuestionHistory.action");
        // History is requested with typeCode "KNOWLEDGE", and the node id is sent under the
        // subjectId key.
        builder.putValue("typeCode", "KNOWLEDGE");
        builder.putIntParam("subjectId", nodeId);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                // An empty JSON object counts as no history, so the dialog appears only when the
                // response has at least one field.
                if(jsonObject != null && jsonObject.length() >= 1){
                    QuestionHistoryEntity entity = QuestionHistoryEntityUtil.parseFromJsonObject(jsonObject);
                    activity.showHistoryDialog(entity);
                }
            }
        });
    }
}
