/*
 * Runs the two-pane chapter practice screen: chapters on the left, the last-level nodes of the
 * selected chapter on the right, and a bottom bar that starts or resumes practice. A
 * ChapterExercisePresenter loads the data and reports back through the ChapterExerciseView
 * callbacks. onChaptersLoaded selects the first chapter and asks for its nodes, and onNodesLoaded
 * fills the right list. The chapters and nodes lists are handed by reference to the adapters and
 * the title decoration, so they are only changed in place and then notified. EventBus events open
 * practice or update done counts after a session.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.stat.UserActionStatistics;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ChapterLeftBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.QuestionDetailEvent;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RealExamEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterLeftFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ChapterItemListener, View.OnClickListener {
    private String orderDetailId;
    private int subjectId;
    private long provinceId;
    private Context context;
    private ChapterLeftBinding binding;
    /**
     * The adapters hold these exact list instances, so assigning a new list to either field would
     * leave the adapters showing the old one.
     */
    private List<ChapterEntity> chapters = new ArrayList<>();
    private List<NodeEntity> nodes = new ArrayList<>();
    private ChapterLeftAdapter leftAdapter;
    private ChapterRightAdapter rightAdapter;
    /**
     * -1 means no chapter's nodes have been loaded yet, so loadData and onResume skip refreshing
     * the right list.
     */
    private int selectedIndex = -1;
    private ChapterActionListener hostListener;
    private ChapterExercisePresenter presenter;
    private ChapterEntity selectedChapter;//右侧列表当前所对应的左侧目录对象
    private TitleItemDecoration titleDecoration;
    /**
     * Kept even when the presenter returns null, so the bottom bar click finds null and does
     * nothing.
     */
    private ChapterLastExerciseEntity lastExercise;
    /**
     * Cleared by onSuccess, so a later result that has a record does not bring the resume bar back
     * over the empty page.
     */
    private boolean showLastExercise = true;//控制是否显示最近练习信息

    private void initRecyclerViews() {
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        leftAdapter = new ChapterLeftAdapter(context, chapters, this);
        binding.rvLeft.setAdapter(leftAdapter);

        binding.rvRight.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        // The decoration gets the same nodes list as the right adapter, and onNodesLoaded passes
        // it again through setData after each refill.
        titleDecoration = new TitleItemDecoration(context, nodes);
        binding.rvRight.addItemDecoration(titleDecoration);
        rightAdapter = new ChapterRightAdapter(context, nodes, this);
        binding.rvRight.setAdapter(rightAdapter);
    }

    /**
     * Used by the no-data view's refresh listener, so a retry reloads the chapters and, if a
     * chapter is selected, its nodes.
     */
    private void reload() {
        loadData();
    }

    private void setupBottomClick() {
        binding.bottomContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastExercise is null until onLastExerciseLoaded runs, or after it received null.
                if (lastExercise == null) return;
                //hasFinish :0未完成，1已完成
                int hasFinish = lastExercise.getHasFinish();
                int nextNodeId = lastExercise.getNextKnowledgeNodeId();
                int exerciseNodeId = lastExercise.getLastExerciseNodeId();
                // With no record, practice starts at the next node. Example: last -1 and next 15
                // opens node 15.
                if(exerciseNodeId == -1 ) { //-1表示无记录
                    //无做题记录
                    int startNodeId = nextNodeId;
                    AppRouter.openExamWork(startNodeId,
                            0, "CHAPTER_EXERCISE");
                }else {
                    if (nextNodeId != -1 || hasFinish == 0) { //不为-1表示还有下一个节点
                        UserActionStatistics.report(context, "enter_zjlx_page");
                        //判断上一节点是否做完
                        int startNodeId = hasFinish == 0 ? exerciseNodeId : nextNodeId;
                        AppRouter.openExamWork(startNodeId,
                                0, "CHAPTER_EXERCISE");
                    } else {
                        ToastHelper.showToast(context, "已经是最后一个知识点了");
                    }
                }
            }
        });
    }

    private void loadData() {
        int userId = AccountUtils.getUserId(context);
        // onChaptersLoaded will itself ask for the first chapter's nodes, so on the first load
        // only the chapter request is sent.
        presenter.loadFirstLevelNodes(userId, orderDetailId, subjectId, provinceId);

        // On a reload after a chapter was picked, that chapter's nodes are fetched again along
        // with the chapter list.
        if (selectedIndex != -1 && selectedChapter != null) {
            presenter.loadRightExerciseNodes(userId, selectedChapter.getFirstLevelNodeId(), selectedIndex);
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        orderDetailId = args.getString("ordDetailId");
        subjectId = args.getInt("subjectId");
        provinceId = args.getLong("provinceId");
    }

    //选中某一章节
    private void selectChapter(int index) {
        // Exactly one chapter ends up selected when index is in range; an out-of-range index
        // clears every flag.
        for (int i = 0; i < chapters.size(); i++) {
            ChapterEntity nodeEntity = chapters.get(i);
            if (i == index) {
                nodeEntity.setSelected(true);
            } else {
                nodeEntity.setSelected(false);
            }
        }

        leftAdapter.notifyDataSetChanged();
    }


    /**
     * The button is hidden here; onError turns it back on so only the network error offers a
     * retry.
     */
    private void showEmptyState(int picResId, String text) {
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.rvLeft.setVisibility(View.GONE);
        binding.rvRight.setVisibility(View.GONE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(picResId);
        binding.viewNoData.setNoNetworkTips(text);
    }

    @Override
    public void onNodeClick(NodeEntity node, int position) {
        // The click is logged before the null check, so a null node is still recorded.
        UserActionLogger.logAction(context, "click_lastChapter", "chapterPracticeList");
        if (node == null) {
            return;
        }
        // A node with no questions opens nothing.
        if (node.getQuestionCount() == 0) {
            ToastHelper.showToast(context, "该章节下暂无题，请练习其他题目");
            return;
        }
        // A fully done node opens its results instead of practice. Example: 10/10 opens results,
        // 3/10 opens practice at that node.
        if (node.getDoneQuestionCount() == node.getQuestionCount()) {
            AppRouter.openExamWorkResultByStatus(node.getLastLevelNodeId(), "CHAPTER_EXERCISE");
        } else {
            UserActionStatistics.report(context, "enter_zjlx_page");
            AppRouter.openExamWork(node.getLastLevelNodeId(), 0, "CHAPTER_EXERCISE");
        }
    }

    @Override
    public void onChapterClick(ChapterEntity chapter, int position) {
        // selectedIndex is only set when nodes arrive in onNodesLoaded, so this skips a click on
        // the chapter whose nodes are already shown.
        if (selectedIndex == position) {
            return;
        }
        if(chapter.getQuestionCount() == 0){
            ToastHelper.showToast(context, "该章节下暂无题，请练习其他题目");
            return;
        }

        // The left list shows the new chapter as selected at once; the right list changes when
        // onNodesLoaded returns with tabIndex equal to position.
        selectChapter(position);
        selectedChapter = chapter;
        presenter.loadRightExerciseNodes(AccountUtils.getUserId(context), chapter.getFirstLevelNodeId(), position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // If the host does not implement ChapterActionListener, hostListener stays null and the
        // tab callbacks in onChaptersLoaded are skipped.
        if (context instanceof ChapterActionListener) {
            hostListener = (ChapterActionListener) context;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before the RecyclerViews and the bottom bar are set up; no
        // presenter call may happen here because the presenter is only made in onActivityCreated.
        binding = ChapterLeftBinding.inflate(getLayoutInflater(), container, false);
        readArguments();
        initRecyclerViews();
        setupBottomClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before loadData so the first load, and every later onResume, find a presenter.
        presenter = new ChapterExercisePresenter(this);
        int userId = AccountUtils.getUserId(context);

        // EventBus throws if the same subscriber is registered twice, so a recreated view checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadData();
        binding.viewNoData.setOnRefreshListener(() -> reload());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so events stop reaching a fragment
        // whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        int userId = AccountUtils.getUserId(context);
        // The last exercise is fetched again on each resume so the bottom bar shows progress made
        // in the practice screen.
        presenter.loadLastExercise(userId, orderDetailId, subjectId, provinceId);

        // Done counts of the shown nodes are also refreshed after returning from practice.
        if (selectedIndex != -1 && selectedChapter != null) {
            presenter.loadRightExerciseNodes(AccountUtils.getUserId(context), selectedChapter.getFirstLevelNodeId(), selectedIndex);
        }
    }

    @Override
    public void onLastPage() {

    }

    @Override
    public void onSuccess() {
        // Callbacks can arrive after the fragment is detached, when getString and the views are no
        // longer usable.
        if (context == null || !isAdded())
            return;
        // This callback is the empty-chapter state, reached from onChaptersLoaded when the list is
        // null or empty.
        showLastExercise = false;
        showEmptyState(DrawableRes.zenvetia_empty_pic, getString(CourseResourceIds.chapter_empty_tips));
        binding.viewNoData.setButtonVisible(false);
        binding.bottomContainer.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionDetailEventBus(QuestionDetailEvent event) {
        if (context == null || event == null) return;
        // Opens practice at the node carried by the event, with the same arguments as the bottom
        // bar.
        int startNodeId = event.getLastNodeId();
        AppRouter.openExamWork(
                startNodeId,
                0,
                "CHAPTER_EXERCISE");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        // Only chapter practice events are handled; other exercise types are left to their own
        // screens.
        if (!"CHAPTER_EXERCISE".equals(event.getExerciseType())) return;
        boolean find = false;
        for (int i = 0; i < nodes.size(); i++) {
            NodeEntity nodeEntity = nodes.get(i);
            // The shown right list is searched first, and only a match there needs the adapter
            // refreshed.
            if (nodeEntity != null && nodeEntity.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                find = true;
                updateDoneCount(event, nodeEntity);
                rightAdapter.notifyDataSetChanged();
                break;
            }
        }

        // Otherwise the node is looked for in each chapter's own lastLevelNodeList; these lists
        // are not on screen, so they are updated without notifying.
        if (!find) {
            for (int tempIndex = 0; tempIndex < chapters.size(); tempIndex++) {
                ChapterEntity tempChapter = chapters.get(tempIndex);
                if (tempChapter != null) {
                    List<NodeEntity> list = tempChapter.getLastLevelNodeList();
                    if (list == null || list.size() == 0)
                        continue;
                    for (int index = 0; index < list.size(); index++) {
                        NodeEntity tempNode = list.get(index);
                        if (tempNode.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                            updateDoneCount(event, tempNode);
                            return;
                        }
                    }
                }
            }

        }
    }


    private void updateDoneCount(QuestionStatusEvent event, NodeEntity nodeEntity) {
        // A finished node counts as fully done whatever the event's count is. Example: 20
        // questions with hasFinish 1 gives 20; with hasFinish 0 and a done count of 7 it gives 7.
        if (event.getHasFinish() == 1) {
            nodeEntity.setDoneQuestionCount(nodeEntity.getQuestionCount());
        } else {
            nodeEntity.setDoneQuestionCount(event.getDoneChapterCount());
        }
    }

    @Override
    public void onChaptersLoaded(int tabIndex, List<ChapterEntity> chapterList) {
        // The host is told about the tab before the empty check, so it runs even when there are no
        // chapters.
        if (hostListener != null) {
            hostListener.onChapterOpened(tabIndex);
        }
        // A null or empty list shows the empty state and keeps the old chapters and selection.
        if (chapterList == null || chapterList.size() == 0) {
            onSuccess();
            return;
        }
        binding.viewNoData.setVisibility(View.GONE);
        binding.rvLeft.setVisibility(View.VISIBLE);
        binding.rvRight.setVisibility(View.VISIBLE);
        //默认选中第一个左侧目录
        selectedChapter = chapterList.get(0);
        selectedChapter.setSelected(true);

        chapters.clear();
        chapters.addAll(chapterList);
        leftAdapter.notifyDataSetChanged();

        // Set to 0 at once, so loadData and onResume can refresh this chapter before its nodes
        // arrive.
        selectedIndex = 0;
        presenter.loadRightExerciseNodes(
                AccountUtils.getUserId(context),
                selectedChapter.getFirstLevelNodeId(),
                selectedIndex);
    }

    @Override
    public void onRealExamsLoaded(int index, List<RealExamEntity> realExamList) {

    }

    @Override
    public void onLastExerciseLoaded(ChapterLastExerciseEntity lastExerciseEntity) {
        // Stored before the null check so a null result also turns the bottom bar click into a
        // no-op.
        this.lastExercise = lastExerciseEntity;
        if (lastExerciseEntity == null) return;

        // With no record, the bar is shown only when there is a next node, as a start button
        // without a record name.
        if (lastExerciseEntity.getLastExerciseNodeId() == -1) {  //没有做题记录
            //无记录时，判断有无后续的练习节点
            if (lastExerciseEntity.getNextKnowledgeNodeId() == -1) {
                binding.bottomContainer.setVisibility(View.GONE);
            } else {
                binding.bottomContainer.setVisibility(View.VISIBLE);
                binding.tvRecordName.setVisibility(View.GONE);
                binding.tvContinue.setText("开始练习");
            }

        } else if (showLastExercise) {
            // With a record, the bar shows that node's name and the continue label, unless
            // onSuccess has cleared showLastExercise.
            binding.bottomContainer.setVisibility(View.VISIBLE);
            String name = lastExerciseEntity.getLastExerciseNodeName();
            binding.tvRecordName.setVisibility(View.VISIBLE);
            binding.tvRecordName.setText(name);
            binding.tvContinue.setText("继续练习");
        }
    }

    @Override
    public void onNodesLoaded(List<NodeEntity> list, int tabIndex) {
        // Nodes that arrive after the fragment is detached are dropped.
        if (context == null || !isAdded())
            return;
        nodes.clear();
        nodes.addAll(list);
        titleDecoration.setData(nodes);
        rightAdapter.notifyDataSetChanged();
        // tabIndex is the index passed to loadRightExerciseNodes, so selectedIndex always names
        // the chapter whose nodes are now shown.
        selectedIndex = tabIndex;
    }

    @Override
    public void onError() {
        if (context == null || !isAdded())
            return;
        // A failed load replaces both lists with the no-network picture and tips.
        showEmptyState(DrawableRes.zenvetia_no_network_pic, getString(CourseResourceIds.no_network_tips));
        // The button is shown again after showEmptyState hid it, so the user can retry.
        binding.viewNoData.setButtonVisible(true);
    }
}
