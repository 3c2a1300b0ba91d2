/*
 * Shows one subject's knowledge tree as a list and starts practice sessions from it, in normal or
 * wrong-question mode. Each resume asks the requester for the tree. setTreeNodes then fills the
 * shared nodes list and asks for per-node question counts, which setQuestionCounts attaches.
 * Tapping a leaf loads its questions through QuestionDetailRepository, and the result goes back to
 * the presenter through onDetailLoaded before openDetail launches the detail screen; tapping any
 * other node opens a section screen. Fields such as nodeName, completeNum, totalNum and
 * historyNodeIds carry state between these callbacks and the dialogs, and onStop resets part of
 * it.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 知识树
 *
 */

public class ExerciseKnowledgeTreeActivity extends BaseActivity implements QuestionDetailCallback, KnowledgeTreeClearListener {

    private TextView titleView;
    private ImageView backButton;
    private ListView listView;
    /**
     * Wrong-question mode: selects the wrong-question endpoints, skips the history prompt and
     * changes the page code sent with click logs.
     */
    private boolean isError;
    private KnowledgeTreeAdapter adapter;
    private KnowledgeTreeEntity selectedNode;
    private CommonLoadingDialog loadingDialog;
    private KnowledgeTreeRequester presenter;
    /**
     * pageSize is overwritten on every load, and pageIndex stays 1 in this class; historyNodeId
     * and expandNodeId are filled only by parseHistoryIds.
     */
    private int subjectId, completeNum = 0, pageSize = 10, pageIndex = 1, historyNodeId, expandNodeId;
    /**
     * historyNodeIds holds the comma-separated id path of a resumed history entry. It is null
     * unless the user chose to continue, and onStop sets it back to null.
     */
    private String subjectName, nodeName, historyNodeIds = null, historyNodeName;
    /**
     * Backing list shared with the adapter; it is refilled in place, so list positions match
     * adapter positions.
     */
    private List<KnowledgeTreeEntity> nodes = new ArrayList<>();
    private int historyTotalNum = 0;
    /**
     * Total used by restartNode after a clear; the click handler's local totalNum shadows it.
     */
    private int totalNum = 0;

    /**
     * Becomes true once counts are attached. Until then a node whose total is zero is not blocked
     * by the no-questions toast.
     */
    private boolean hasCounts;

    private boolean destroyed;


    /**
     * Extra keys must match those read in readIntentExtras.
     */
    public static Intent createIntent(Context context, boolean isError, int subjectId, String subjectName) {
        Intent intent = new Intent();
        intent.setClass(context, ExerciseKnowledgeTreeActivity.class);
        intent.putExtra("isError", isError);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectName", subjectName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exercise_knowledge_tree);
        // initTitle below writes to titleView, which only initBackButton assigns, so that method
        // has to have run by then.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initListView();
        initTitle();
        setItemClickListener();
    }

    @Override
    protected void initBackButton() {
        if (actionBarView == null)
            return;

        titleView = actionBarView.findViewById(R.id.actionbarTitle);
        backButton = actionBarView.findViewById(R.id.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseKnowledgeTreeActivity.this.finish();
            }
        });
    }


    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.custom_actionbar_exercise;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Missing extras fall back to subjectId 0 and normal mode.
     */
    public void readIntentExtras() {
        if (getIntent() == null)
            return;
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        subjectId = intent.getIntExtra("subjectId", 0);
        isError = intent.getBooleanExtra("isError", false);
    }

    public boolean isErrorMode() {
        return isError;
    }

    /**
     * The tree is requested on every resume, so returning from practice reloads the nodes and,
     * through setTreeNodes, their counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getKnowledgeTree(isError, subjectId);

    }

    /**
     * With historyNodeIds cleared, a later openDetail takes the plain detail path unless history
     * is chosen again. hasCounts stays false until counts reload.
     */
    @Override
    protected void onStop() {
        super.onStop();
        historyNodeIds = null;
        hasCounts = false;
        dismissLoading();
    }

    /**
     * A count of 0 falls back to a page of 5000. For example, a count of 37 requests 37 questions
     * from page 1. The response arrives in onDetailLoaded.
     */
    private void loadQuestions(int nodeId, int questionCount) {
        QuestionDetailRepository repository = new QuestionDetailRepository(this);
        repository.setListener(this);
        this.pageSize = questionCount != 0 ? questionCount : 5000;
        showLoadingDialog();
        if (isError)
            repository.requestWrongQuestionDetails(pageSize, pageIndex, 0, nodeId, null);
        else
            repository.requestQuestionDetails(pageSize, pageIndex, 0, nodeId, null);

    }

    @Override
    public void onDetailLoaded(QuestionDetailEntity detailEntity) {
        presenter.getQuestionCardInfo(detailEntity);
    }

    private void initListView() {
        listView = findViewById(R.id.listView_knowledge_tree);
    }

    /**
     * The presenter is created here, so onResume depends on onCreate having reached this call. The
     * resume-history prompt is requested only in normal mode.
     */
    private void initTitle() {
        titleView.setText(subjectName);
        presenter = new KnowledgeTreeRequester(this);
        if (!isError) presenter.getUserQuestionHistory(subjectId);
    }

    /**
     * A new adapter is built for each tree load, and its clear-button callbacks come back to
     * onClearKnowledgeTree.
     */
    private void setupAdapter() {
        adapter = new KnowledgeTreeAdapter(this, nodes);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    private void setItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedNode = nodes.get(position);
                if (selectedNode == null)
                    return;
                int nodeId = selectedNode.getNodeId();
                nodeName = selectedNode.getNodeName();
                TreeQuestionCountEntity questionCountEntity = selectedNode.getCountEntity();
                int totalNum = 0;
                if (questionCountEntity != null) {
                    completeNum = questionCountEntity.getCompleteNum();
                    totalNum = questionCountEntity.getTotalNum();
                }
                // Example: once counts have loaded, a node with totalNum 0 only shows a toast.
                // Before loading, the same node falls through.
                if (hasCounts && totalNum == 0) {
                    ToastHelper.showToast(ExerciseKnowledgeTreeActivity.this, "当前无题目");
                    return;
                }
                if (selectedNode.getIsLastNode() == 1) {
                    // Example: 20 of 20 done opens the clear dialog instead of practice, while 12
                    // of 20 starts practice directly.
                    if (completeNum != 0 && totalNum != 0 && completeNum == totalNum) {
                        showClearRecordDialog(nodeName, nodeId, totalNum);
                        return;
                    }
                    startPractice(nodeId, totalNum);
                } else
                    startActivity(KnowledgeTreeSectionActivity.buildHistoryIntent(ExerciseKnowledgeTreeActivity.this, isError, subjectId, nodeName, nodeId, false));
                // Logging is reached only after a practice start or a section launch, not after
                // the toast or the clear dialog returns.
                if (!isError)
                    UserActionLogger.logActionWithCode(ExerciseKnowledgeTreeActivity.this, "click_chapter", "chapterpage", nodeId);
                else
                    UserActionLogger.logActionWithCode(ExerciseKnowledgeTreeActivity.this, "click_chapter", "mymistakes_chapterpage", nodeId);
            }
        });
    }

    /**
     * Stores the node id and name in preferences before the questions are requested.
     */
    private void startPractice(int nodeId, int totalNum) {
        SharedPrefsManager.getInstance(this).putInt(PreferenceKeys.knowledgeTreeIdKey, nodeId);
        SharedPrefsManager.getInstance(this).putString(PreferenceKeys.subjectNameKey, nodeName);
        loadQuestions(nodeId, totalNum);
    }

    private void showClearRecordDialog(String nodeName, int nodeId, int totalNum) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setContent(nodeName + "<br>全部做完啦<br>可以清除记录，再做一遍，<br>是否清除？");
        builder.setPositiveText("取消");
        builder.setNegativeText("清除");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the node total so that restartNode can start practice with it once the
                // clear completes.
                ExerciseKnowledgeTreeActivity.this.totalNum = totalNum;
                presenter.clearUserPaper(nodeId);
            }
        });
        builder.build().show();
    }

    /**
     * A null list is ignored. The list and adapter are replaced on the UI thread, and the counts
     * request uses the newly joined ids.
     */
    public void setTreeNodes(final List<KnowledgeTreeEntity> treeNodes) {
        if (treeNodes == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nodes.clear();
                nodes.addAll(treeNodes);
                setupAdapter();
                presenter.getKnowledgeTreeQuestionCount(joinNodeIds(), isError);
            }
        });

    }

    /**
     * Counts are paired with nodes by index, so countEntities must have at least as many entries
     * as nodes, in the same order.
     */
    public void setQuestionCounts(final List<TreeQuestionCountEntity> countEntities) {
        if (countEntities == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < nodes.size(); i++)
                    nodes.get(i).setCountEntity(countEntities.get(i));
                adapter.setKnowledgeTrees(nodes);
                hasCounts = true;
            }
        });
    }

    /**
     * Called from the adapter's clear action. The displayed done/total also updates the
     * completeNum and totalNum fields that restartNode later uses.
     */
    @Override
    public void onClearKnowledgeTree(KnowledgeTreeEntity entity) {
        if (entity == null)
            return;
        String entityText = "entity-------------->" + entity.toString();
        final int nodeId = entity.getNodeId();
        nodeName = entity.getNodeName();
        TreeQuestionCountEntity questionCountEntity = entity.getCountEntity();
        if (questionCountEntity != null) {
            completeNum = questionCountEntity.getCompleteNum();
            totalNum = questionCountEntity.getTotalNum();
        }
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setContent(nodeName + "<br>已做 " + completeNum + "/" + totalNum + " 题<br>重新练习，将会清除以上做题记录，<br>是否清除？");
        builder.setPositiveText("取消");
        builder.setNegativeText("清除");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearUserPaper(nodeId);
            }
        });
        builder.build().show();
    }

    /**
     * Creates the dialog lazily and does nothing if it is already showing or the activity is
     * finishing.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() || isFinishing())
            return;
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public void restartNode(int nodeId) {
        // The totalNum field is written by onClearKnowledgeTree and the finished-leaf clear
        // dialog. The click handler uses its own local variable.
        startPractice(nodeId, totalNum);
    }

    /**
     * Without a multi-level history path, only the detail screen opens, at index 0 unless
     * historyNodeIds is set. With a path, the section and detail screens launch together, so going
     * back from detail lands on the section.
     */
    public void openDetail(QuestionDetailEntity entity, int position) {
        String indexText = "setNoAnswerIndex: " + position;
        if (!parseHistoryIds()) {
            Intent intentWithIndex = ExerciseDetailActivity.createIntentWithIndex(this, entity, historyNodeIds == null ? 0 : position);
            startActivity(intentWithIndex);
        } else {
            Intent sectionIntent = KnowledgeTreeSectionActivity.buildIntent(this, isError, subjectId, historyNodeName, historyNodeId, expandNodeId, true);
            Intent detailIntent = ExerciseDetailActivity.createIntentWithIndex(this, entity, position);
            Intent[] intents = {sectionIntent, detailIntent};
            startActivities(intents);
        }
    }

    // The last id is the history node, the one before it the node to expand.
    private boolean parseHistoryIds() {
        // Example: "3,17,42" gives historyNodeId 42 and expandNodeId 17. A single id such as "42"
        // returns false. The name is looked up among the loaded top-level nodes.
        if (historyNodeIds == null)
            return false;
        String[] idStr = historyNodeIds.split(",");
        if (idStr != null && idStr.length > 0) {
            if (idStr.length == 1)
                return false;
            historyNodeId = Integer.valueOf(idStr[idStr.length - 1]);
            String historyIdText = "historyNodeId---> " + historyNodeId;
            historyNodeName = getNodeNameById(historyNodeId);
            String historyNameText = "getHistoryNodeName()---> " + historyNodeName;
            expandNodeId = Integer.valueOf(idStr[idStr.length - 2]);
            String expandIdText = "expandNodeId---> " + expandNodeId;
            return true;
        }
        return false;
    }

    /**
     * Returns an empty string when no loaded node has the id.
     */
    private String getNodeNameById(int id) {
        for (int i = 0; i < nodes.size(); i++) {
            KnowledgeTreeEntity entity = nodes.get(i);
            if (entity != null && id == entity.getNodeId())
                return entity.getNodeName();
        }
        return "";
    }

    /**
     * Skipped once onDestroy has run, because the history result can arrive after the activity is
     * gone.
     */
    public void showHistoryDialog(final QuestionHistoryEntity entity) {
        if (entity == null || destroyed)
            return;
        nodeName = entity.getNodeName();
        completeNum = entity.getCompleteNum();
        historyTotalNum = entity.getTotalNum();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setContent("上次做到" + nodeName + " " + completeNum + "/" + historyTotalNum + "题," + "<br>是否继续？");
        builder.setPositiveText("取消");
        builder.setNegativeText("继续");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nodeId = entity.getNodeId();
                // The history path is stored only when the user chooses to continue, and
                // openDetail reads it once the questions load.
                historyNodeIds = entity.getNodeIds();
                startPractice(nodeId, historyTotalNum);
            }
        });
        builder.build().show();

    }

    /**
     * Each id is followed by a comma, so ids 3 and 7 give "3,7,"; an empty list gives an empty
     * string.
     */
    private String joinNodeIds() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < nodes.size(); i++)
            ids.append(nodes.get(i).getNodeId() + ",");
        return ids.toString();
    }

}
