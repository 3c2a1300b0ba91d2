/*
 * Issues the network calls behind the knowledge-tree screen and passes each parsed result back to
 * the activity it was built with. A top-level load shows a loading dialog and hands the parsed
 * nodes to onNodesLoaded. Unit requests fetch a given node's children, each reported with the
 * position passed in. Finished unit requests are tallied in a flag array sized by initLoadFlags;
 * once every flag is set, the activity is asked to fetch question counts, whose replies arrive
 * through onCountsLoaded or onChildCountsLoaded. A separate call clears a node's study record and,
 * on success, has the activity retry practice for it.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.util.Log;

import com.zenvetia.core.greendao.daoutils.KnowledgeTreeEntityUtil;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeTreePresenter {
    private static final String TAG = KnowledgeTreePresenter.class.getSimpleName();
    /**
     * Callback target for every request; all results and toasts go through it.
     */
    private KnowledgeTreeSectionActivity activity;

    /**
     * Number of unit requests finished since the last full round; also the next flag index to set.
     */
    private int loadedCount = 0;
    /**
     * One flag per expected unit request; null until initLoadFlags is called, and while null,
     * finished requests are not counted.
     */
    private boolean[]loadedFlags;

    public KnowledgeTreePresenter(KnowledgeTreeSectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run before unit requests are sent so their completions are tallied. It swaps in an
     * all-false array of the given size but leaves loadedCount as it is.
     */
    public void initLoadFlags(int total_nodes) {
        loadedFlags = new boolean[total_nodes];
    }

    /**
     * 清除学习记录
     * @param knowledgeTreeId
     */
    public void clearKnowledgeTreeRecord(final int knowledgeTreeId) {
        JsonPostBuilder jpb = Http.newParamBuilder();

        // The user id is sent as an int here, while the other calls send the user or visitor id as
        // a string.
        jpb.setUrl("mobile_uc/my_tiku/clearUserPaper.action")
                .putIntParam("userId", AccountUtils.getUserId(activity))
                .putIntParam("knowledgeTreeId", knowledgeTreeId);

        jpb.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                ToastHelper.showToast(activity, "清除失败");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) return;

                try {
                    // rs equal to 1 means cleared; any other value shows the server's rsdescp.
                    // rsdescp is read first, so a reply without it goes to the catch even when rs
                    // is 1.
                    int rs = jsonObject.getInt("rs");
                    String rsdescp = jsonObject.getString("rsdescp");
                    if (rs == 1) {
                        // On success the activity restarts practice for the same node id captured
                        // from the call.
                        activity.retryPractice(knowledgeTreeId);
                    } else {
                        ToastHelper.showToast(activity, rsdescp);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastHelper.showToast(activity, "清除失败");
                }
            }
        });
    }

    /**
     * 获取树节点题数
     *
     * @param knowledgeTreeIds
     * @param isError
     */
    public void getKnowledgeTreeQuestionCount(String knowledgeTreeIds, boolean isError) {
        // The ids arrive as one string and are sent unchanged; isError is sent as "1" or "0".
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(activity))
                .putValue("knowledgeTreeIds", String.valueOf(knowledgeTreeIds))
                .putValue("isError", String.valueOf(isError ? 1 : 0));

        builder.build().enqueue(new JsonObjectCallback() {
            // Network failures are dropped without feedback, so onCountsLoaded is not called for
            // them.
            @Override
            public void onError(Call call, Exception exception, int id) {
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    // getJSONArray throws when the key is absent or not an array, so such a reply
                    // lands in the catch and the activity hears nothing.
                    JSONArray jsonArray = jsonObject.getJSONArray("treeQuestionCount");
                    if (jsonArray != null) {
                        List<TreeQuestionCountEntity> entityList = KnowledgeTreeEntityUtil.parseFromJsonArrayWithCount(jsonArray);
                        activity.onCountsLoaded(entityList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same request as getKnowledgeTreeQuestionCount, but the result goes to onChildCountsLoaded
     * along with the caller's position, so the activity can tell which group the counts belong to.
     */
    public void getKnowledgeTreeQuestionUnitCount(String knowledgeTreeIds, boolean isError, final int position) {
        Log.e(TAG, "getKnowledgeTreeQuestionUnitCount: --->knowledgeTreeIds:------------->" + knowledgeTreeIds);
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(activity))
                .putValue("knowledgeTreeIds", String.valueOf(knowledgeTreeIds))
                .putValue("isError", String.valueOf(isError ? 1 : 0));

        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("treeQuestionCount");
                    if (jsonArray != null) {
                        List<TreeQuestionCountEntity> entityList = KnowledgeTreeEntityUtil.parseFromJsonArrayWithCount(jsonArray);
                        activity.onChildCountsLoaded(entityList, position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * True only when every flag is set; an array of length 0 counts as all loaded. The caller has
     * already checked that the array is non-null.
     */
    private boolean allUnitsLoaded() {
        for (int i = 0; i < loadedFlags.length; i++) {
            if (!loadedFlags[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets flags in completion order, not by position: the first finished request sets index 0,
     * the next index 1, and so on. With initLoadFlags(3), the third completion sets index 2,
     * triggers fetchQuestionCounts once and resets loadedCount to 0, while the flags stay true.
     * Completions beyond the array length are ignored.
     */
    private void markUnitLoaded() {
        //上一个接口请求返回时，对应位置置为true
        if (loadedFlags != null && loadedCount < loadedFlags.length) {
            loadedFlags[loadedCount] = true;
            loadedCount++;
            if (allUnitsLoaded()) {
                // 当所有unit--node加载完毕时，再去加载每个unit的count
                activity.fetchQuestionCounts();
                loadedCount = 0;
            }
        }
    }

    /**
     * Loads the tree under subjectInfoId, which is sent as knowledgeTreeId. The loading dialog is
     * dismissed on both error and response before any parsing, so a bad reply still closes it.
     */
    public void getKnowledgeTreeInfo(boolean isError, int subjectId, int subjectInfoId) {
        activity.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTree")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(activity))
                .putValue("subjectId", String.valueOf(subjectId))
                .putValue("knowledgeTreeId", String.valueOf(subjectInfoId))
                .putValue("isError", String.valueOf(isError ? 1 : 0));
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                activity.dismissLoading();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                activity.dismissLoading();
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("trees");
                    if (jsonArray != null) {
                        List<KnowledgeTreeEntity> entityList = KnowledgeTreeEntityUtil.parseFromJsonArray(jsonArray);
                        activity.onNodesLoaded(entityList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads level-2 children of the given node and reports them with position. Every outcome
     * (error, success or parse failure) calls markUnitLoaded once, so the tally reaches its total
     * even when some requests fail.
     */
    public void getKnowledgeTreeUnitInfo(boolean isError, int subjectId, KnowledgeTreeEntity entity, final int position) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveKnowledgeTree")
                .putValue("userId", AccountUtils.getUserIdOrVisitId(activity))
                .putValue("subjectId", String.valueOf(subjectId))
                .putValue("knowledgeTreeId", String.valueOf(entity.getNodeId()))
                .putValue("knowledgeTreeLevel", "2")
                .putValue("isError", String.valueOf(isError ? 1 : 0));
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                markUnitLoaded();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("trees");
                    if (jsonArray != null) {
                        List<KnowledgeTreeEntity> entityList = KnowledgeTreeEntityUtil.parseFromJsonArray(jsonArray);
                        activity.onChildrenLoaded(entityList, position);
                    }

                    // Counted after onChildrenLoaded, so the last unit's children are delivered
                    // before fetchQuestionCounts can fire.
                    markUnitLoaded();
                } catch (JSONException e) {
                    e.printStackTrace();
                    markUnitLoaded();
                }
            }
        });
    }
}
