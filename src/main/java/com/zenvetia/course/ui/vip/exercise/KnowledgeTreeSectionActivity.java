/*
 * Shows a subject's knowledge tree in an expandable list and starts question practice for a tapped
 * node. onResume asks KnowledgeTreePresenter for the nodes; onNodesLoaded stores them in
 * knowledgeTreeList, and bindNodes asks for the children of each parent node. Question counts come
 * back through onCountsLoaded and onChildCountsLoaded, which attach them to the entities and
 * refresh the adapter. A click on a leaf group or on a child does one of three things: it warns
 * that there are no questions, offers to clear a node whose questions are all done, or saves the
 * node id and name to shared preferences and requests its questions; onDetailLoaded then opens
 * ExerciseDetailActivity. The isError flag from the intent switches the tree and question requests
 * to their wrong-question variants and changes the page name that is logged.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CommonDialog.CommonDialogBuilder;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeTreeSectionActivity extends BaseActivity implements QuestionDetailCallback, KnowledgeTreeClearListener {
    private TextView titleView;
    private ImageView backButton;
    private ExpandableListView expandableListView;
    private KnowledgeTreeExpandableAdapter adapter;
    private List<KnowledgeTreeEntity> knowledgeTreeList = new ArrayList<>();
    private int subjectId;
    private String nodeName;
    /**
     * Done count of the last clicked or cleared node. It changes only when that node has a count
     * entity, so otherwise it keeps the previous node's value.
     */
    private int completeNum = 0;
    private int knowledgeTreeId;
    /**
     * Node id whose group is expanded after binding when isHistory is set. It stays 0 when the
     * intent came from buildHistoryIntent.
     */
    private int historyKnowledgeId;
    private KnowledgeTreePresenter presenter;
    /**
     * Overwritten on each question request with the node's total, or with 5000 when the total is
     * 0.
     */
    private int pageSize = 10;
    /**
     * Never changed here, so every question request asks for page 1.
     */
    private int pageIndex = 1;
    private boolean isError;
    private boolean isHistory;
    /**
     * Total that retryPractice passes on. It is set from the count entity in onClearKnowledgeTree
     * and from the clear dialog for finished nodes.
     */
    private int totalNum = 0;
    private CommonLoadingDialog loadingDialog;
    private KnowledgeTreeEntity selectedEntity;
    /**
     * True only once onCountsLoaded has run since the last onStop. Until then, a node with 0
     * questions is not blocked with the no-question toast.
     */
    private boolean countsLoaded;

    /**
     * Expands the first group whose node id equals historyKnowledgeId and stops there. Nothing
     * expands if no group matches.
     */
    private void expandMatchedGroup() {
        for (int i = 0; i < knowledgeTreeList.size(); i++) {
            KnowledgeTreeEntity entity = knowledgeTreeList.get(i);
            if(historyKnowledgeId == entity.getNodeId()){
                expandableListView.expandGroup(i);
                break;
            }
        }
    }

    /**
     * Builds a comma-separated id list with a trailing comma. For example, nodes 3, 7 and 9 give
     * "3,7,9,".
     */
    private String joinNodeIds(List<KnowledgeTreeEntity> nodes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < nodes.size(); i++) {
            builder.append(nodes.get(i).getNodeId() + ",");
        }
        return builder.toString();
    }

    /**
     * Counts the nodes that are not leaves (isLastNode != 1), meaning the groups whose children
     * must be loaded.
     */
    private int countParentNodes() {
        int count = 0;
        for (int i = 0; i < knowledgeTreeList.size(); i++) {
            KnowledgeTreeEntity entity = knowledgeTreeList.get(i);
            if (entity.getIsLastNode() != 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * A non-zero total becomes the page size, so all of the node's questions come in one page. A
     * total of 0 falls back to 5000. The repository reports back to this activity through
     * onDetailLoaded.
     */
    private void requestQuestions(int id_, int totalNumber) {
        QuestionDetailRepository repository = new QuestionDetailRepository(this);
        repository.setListener(this);
        if (totalNumber != 0) {
            pageSize = totalNumber;
        } else {
            pageSize = 5000;
        }
        showLoadingDialog();
        if (isError) {
            repository.requestWrongQuestionDetails(pageSize, pageIndex, 0, id_, null);
        } else {
            repository.requestQuestionDetails(pageSize, pageIndex, 0, id_, null);
        }
    }

    /**
     * Both builders write the same extra keys that readIntentExtras reads back. This one also
     * carries historyKnowledgeId, the group to expand when isHistory is true.
     */
    public static Intent buildIntent(Context context, boolean isError, int subjectId, String subjectName, int knowledgeTreeId, int historyKnowledgeId, boolean isHistory) {
        Intent intent = new Intent();
        intent.setClass(context, KnowledgeTreeSectionActivity.class);
        intent.putExtra("isError", isError);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("nodeName", subjectName);
        intent.putExtra("knowledgeTreeId", knowledgeTreeId);
        intent.putExtra("historyKnowledgeId", historyKnowledgeId);
        intent.putExtra("isHistory", isHistory);
        return intent;
    }

    /**
     * Leaves out historyKnowledgeId, so readIntentExtras reads it as 0 even when isHistory is
     * true.
     */
    public static Intent buildHistoryIntent(Context context, boolean isError, int subjectId, String subjectName, int knowledgeTreeId, boolean isHistory) {
        Intent intent = new Intent();
        intent.setClass(context, KnowledgeTreeSectionActivity.class);
        intent.putExtra("isError", isError);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("nodeName", subjectName);
        intent.putExtra("knowledgeTreeId", knowledgeTreeId);
        intent.putExtra("isHistory", isHistory);
        return intent;
    }

    /**
     * The adapter shares knowledgeTreeList with this activity, so later changes to the list only
     * need notifyDataSetChanged. Its clear action calls back into onClearKnowledgeTree.
     */
    private void setupAdapter() {
        expandableListView.setDividerHeight(0);
        adapter = new KnowledgeTreeExpandableAdapter(this, knowledgeTreeList);
        expandableListView.setAdapter(adapter);
        adapter.setClearListener(this);
    }

    private void setupListeners() {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only leaf groups start practice here. A parent group skips to logging, and
                // returning false lets the list expand or collapse it.
                selectedEntity = knowledgeTreeList.get(groupPosition);
                int id_ = selectedEntity.getNodeId();
                nodeName = selectedEntity.getNodeName();
                TreeQuestionCountEntity countEntity = selectedEntity.getCountEntity();
                int num = 0;
                if (countEntity != null) {
                    completeNum = countEntity.getCompleteNum();
                    num = countEntity.getTotalNum();
                }
                if (selectedEntity != null && selectedEntity.getIsLastNode() == 1) {
                    String s2 = "-------------------------onGroupClick:flag--------------------- " + countsLoaded;
                    // Blocks a leaf only after counts have loaded. Before that, num is still 0 and
                    // practice starts with the 5000 page size.
                    if (countsLoaded && num == 0) {
                        ToastHelper.showToast(KnowledgeTreeSectionActivity.this, getString(CourseResourceIds.current_no_question));
                        return false;
                    }
                    // When the done count equals the total, for example 12 of 12, the user is
                    // offered a reset instead of practice.
                    if (completeNum != 0 && num != 0 && completeNum == num) {
                        showClearConfirm(nodeName, id_, num);
                        return false;
                    }
                    startPractice(id_, num);
                }
                if (!isError) {
                    UserActionLogger.logActionWithCode(
                            KnowledgeTreeSectionActivity.this,
                            "click_section",
                            "sectionpage",
                            id_);
                } else {
                    UserActionLogger.logActionWithCode(
                            KnowledgeTreeSectionActivity.this,
                            "click_section",
                            "mymistakes_sectionpage",
                            id_);
                }
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Children come from the adapter's list for the group, which is the list
                // onChildrenLoaded attached to that parent.
                List<KnowledgeTreeEntity> list = adapter.getChildList(groupPosition);
                selectedEntity = list.get(childPosition);
                int id_ = selectedEntity.getNodeId();
                nodeName = selectedEntity.getNodeName();
                TreeQuestionCountEntity countEntity = selectedEntity.getCountEntity();
                int num = 0;
                if (countEntity != null) {
                    completeNum = countEntity.getCompleteNum();
                    num = countEntity.getTotalNum();
                }
                String s2 = "-------------------------onChildClick:flag--------------------- " + countsLoaded;
                // Unlike group clicks, this needs a count entity before it blocks. A child with no
                // entity therefore goes on to practice with num 0.
                if (countsLoaded && countEntity != null && num == 0) {
                    ToastHelper.showToast(KnowledgeTreeSectionActivity.this, getString(CourseResourceIds.current_no_question));
                    return false;
                }
                if (completeNum != 0 && num != 0 && completeNum == num) {
                    showClearConfirm(nodeName, id_, num);
                    return false;
                }
                startPractice(id_, num);
                if (!isError) {
                    UserActionLogger.logActionWithCode(
                            KnowledgeTreeSectionActivity.this,
                            "click_knowledge",
                            "sectionpage",
                            id_);
                } else {
                    UserActionLogger.logActionWithCode(
                            KnowledgeTreeSectionActivity.this,
                            "click_knowledge",
                            "mymistakes_sectionpage",
                            id_);
                }
                return false;
            }
        });
    }

    /**
     * Saves the node id and name to preferences before the request. nodeName must already be set
     * by the click handler.
     */
    private void startPractice(int id_, int totalNumber) {
        SharedPrefsManager.getInstance(this).putInt(PreferenceKeys.knowledgeTreeIdKey, id_);
        SharedPrefsManager.getInstance(this).putString(PreferenceKeys.subjectNameKey, nodeName);
        requestQuestions(id_, totalNumber);
    }

    /**
     * "清除" is the negative button and carries the action. It calls clearKnowledgeTreeRecord for
     * the node id. The text uses <br> for line breaks.
     */
    private void showClearConfirm(String name, final int id_, final int totalNumber) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setContent(name + "<br>全部做完啦<br>可以清除记录，再做一遍，<br>是否清除？");
        builder.setPositiveText("取消");
        builder.setNegativeText("清除");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored here so that a retry after the clear uses this node's total.
                totalNum = totalNumber;
                presenter.clearKnowledgeTreeRecord(id_);
            }
        });
        builder.build().show();
    }

    /**
     * Must run after readIntentExtras, because it shows nodeName as the title. titleView comes
     * from initBackButton.
     */
    private void init() {
        expandableListView = (ExpandableListView) findViewById(CourseViewIds.knowledge_tree_section_explistview);
        titleView.setText(nodeName);
        setupAdapter();
        presenter = new KnowledgeTreePresenter(this);
    }

    /**
     * totalNum is set in onClearKnowledgeTree and the finished-node clear dialog, so a retry uses
     * the total shown in the last clear dialog; 0 gives the 5000 page size.
     */
    public void retryPractice(int knowledgeTreeId) {
        startPractice(knowledgeTreeId, totalNum);
    }

    public void dismissLoading() {
        // Posted to the UI thread because it is also called from onStop and may come from
        // background callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void fetchQuestionCounts() {
        // The ids of all top-level nodes go out in one request, and onCountsLoaded matches the
        // replies by position.
        presenter.getKnowledgeTreeQuestionCount(joinNodeIds(knowledgeTreeList), isError);
    }

    public void bindNodes() {
        // Passes the number of parent requests to the presenter before sending them, so the
        // presenter has its load flags in place before the replies arrive.
        int parentCount = countParentNodes();
        if (parentCount > 0) {
            presenter.initLoadFlags(parentCount);
        }
        boolean flag = false;
        for (int i = 0; i < knowledgeTreeList.size(); i++) {
            KnowledgeTreeEntity entity = knowledgeTreeList.get(i);
            if (entity.getIsLastNode() != 1) {
                presenter.getKnowledgeTreeUnitInfo(isError, subjectId, entity, i);
                flag = true;
            }
            // flag becomes true at the first parent node. Counts are therefore fetched from here
            // only when no node in the list is a parent. For example, three leaves lead to a fetch
            // at i = 2.
            if (!flag && i == knowledgeTreeList.size() - 1) {
                fetchQuestionCounts();
            }
        }
        adapter.notifyDataSetChanged();
        if(isHistory) {
            expandMatchedGroup();
        }
    }

    public void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        Intent intent = getIntent();
        // Missing extras fall back to null or 0 and false. The history id is read only in history
        // mode.
        nodeName = intent.getStringExtra("nodeName");
        subjectId = intent.getIntExtra("subjectId", 0);
        isError = intent.getBooleanExtra("isError", false);
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0);
        isHistory = intent.getBooleanExtra("isHistory", false);
        if (isHistory) {
            historyKnowledgeId = intent.getIntExtra("historyKnowledgeId", 0);
        }
    }

    public void openQuestionDetail(QuestionDetailEntity entity) {
        startActivity(ExerciseDetailActivity.createIntent(this, entity));
    }

    public boolean isErrorMode() {
        return isError;
    }

    @Override
    public void onDetailLoaded(final QuestionDetailEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openQuestionDetail(entity);
            }
        });
    }

    public void onCountsLoaded(final List<TreeQuestionCountEntity> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Needs list to hold at least one entry per tree node, in the same order. Entry i
                // is attached to node i.
                for (int i = 0; i < knowledgeTreeList.size(); i++) {
                    KnowledgeTreeEntity entity = knowledgeTreeList.get(i);
                    TreeQuestionCountEntity treeQuestionCount = list.get(i);
                    entity.setCountEntity(treeQuestionCount);
                    if (entity.getIsLastNode() != 1) {
                        List<KnowledgeTreeEntity> childList = entity.getChildList();
                        if (childList != null) {
                            for (int j = 0; j < childList.size(); j++) {
                                KnowledgeTreeEntity childEntity = childList.get(j);
                                String unitId = String.valueOf(childEntity.getNodeId());
                                // Each child id is requested separately and tagged with its group
                                // index, which onChildCountsLoaded uses to find the group.
                                presenter.getKnowledgeTreeQuestionUnitCount(unitId, isError, i);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Set after the refresh, so the zero-question check applies from here on.
                countsLoaded = true;
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Reuses a single dialog. It is created lazily, and it is not shown again while already
        // visible or once the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(this);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }


    public void onChildCountsLoaded(final List<TreeQuestionCountEntity> list, final int groupPosition) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses only the first count entry and attaches it to the child in that group whose
                // node id matches.
                if (list == null || list.size() == 0) {
                    return;
                }
                TreeQuestionCountEntity entity = list.get(0);
                KnowledgeTreeEntity groupEntity = knowledgeTreeList.get(groupPosition);
                List<KnowledgeTreeEntity> childList = groupEntity.getChildList();
                if (childList == null) return;
                for (KnowledgeTreeEntity childEntity : childList) {
                    if (childEntity.getNodeId() == entity.getNodeId()) {
                        childEntity.setCountEntity(entity);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onNodesLoaded(final List<KnowledgeTreeEntity> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the list contents in place rather than swapping the reference, because
                // the adapter holds the same list.
                knowledgeTreeList.clear();
                knowledgeTreeList.addAll(list);
                bindNodes();
            }
        });
    }

    public void onChildrenLoaded(final List<KnowledgeTreeEntity> list, final int parentIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // parentIndex is the position bindNodes sent with the request. This relies on
                // knowledgeTreeList not having been replaced since then.
                KnowledgeTreeEntity parentEntity = knowledgeTreeList.get(parentIndex);
                parentEntity.setChildList(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClearKnowledgeTree(KnowledgeTreeEntity entity) {
        // Reached from the adapter's clear listener. The dialog shows the node's done and total
        // counts, for example "已做 5/20 题".
        if (entity == null) return;
        String s = "group-------------->" + entity.toString();
        final int id = entity.getNodeId();
        nodeName = entity.getNodeName();
        TreeQuestionCountEntity countEntity = entity.getCountEntity();
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }
        CommonDialogBuilder builder = new CommonDialogBuilder(KnowledgeTreeSectionActivity.this);
        builder.setContent(nodeName + "<br>已做 " + completeNum + "/" + totalNum + " 题<br>重新练习，将会清除以上做题记录，<br>是否清除？");
        builder.setPositiveText("取消");
        builder.setNegativeText("清除");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearKnowledgeTreeRecord(id);
            }
        });
        builder.build().show();
    }

    @Override
    protected int getActionBarLayoutRes() {
        return LayoutIds.custom_actionbar_exercise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, and the intent is read before init uses
        // nodeName.
        setContentView(LayoutIds.activity_knowledge_tree_section);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        init();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the tree each time the activity comes back to the foreground, which rebuilds the
        // list and fetches counts again.
        presenter.getKnowledgeTreeInfo(isError, subjectId, knowledgeTreeId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the history flag so a later reload does not expand the history group again. Also
        // resets countsLoaded until fresh counts arrive.
        isHistory = false;
        countsLoaded = false;
        dismissLoading();
    }

    @Override
    protected void initBackButton() {
        // Returns quietly when there is no action bar view, in which case titleView stays null.
        if (actionBarView == null) return;
        titleView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        backButton = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
