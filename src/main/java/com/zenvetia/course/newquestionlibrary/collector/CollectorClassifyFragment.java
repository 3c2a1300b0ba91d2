/*
 * Shows collected questions grouped by chapter in two lists: first-level chapters on the left, and
 * on the right the last-level nodes of the chosen chapter under group title decorations. The
 * fragment must be attached to a QuestionCollectorDetailActivity, which supplies subject,
 * province, order id, counts and the loading dialog. loadData asks CollectorListApi for chapters.
 * The result arrives through the CollectorListCallback methods and feeds the left adapter, whose
 * row binding and clicks call selectGroup to fill the right adapter and the decoration. Tapping a
 * node opens CollectorListActivity for a result; on return the counts are copied from
 * CollectorUtils and the chapters are reloaded.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Activity;
import com.zenvetia.core.utils.UserActionLogger;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.CollectorClassifyFragmentBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.newquestionlibrary.chapter.TitleItemDecoration;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  收藏分类fragment
 */

public class CollectorClassifyFragment extends Fragment implements CollectorListCallback {

    /**
     * Host activity, cast in both onAttach variants so whichever one the platform calls fills it;
     * any other host type throws ClassCastException.
     */
    private QuestionCollectorDetailActivity activity;
    private CollectorClassifyFragmentBinding binding;
    private CollectorListApi presenter;
    private CollectorClassifyLeftAdapter leftAdapter;
    private CollectorClassifyRightAdapter rightAdapter;
    /**
     * Chapters from the last load; the left adapter holds this same list object, and positions
     * from both adapters index into it.
     */
    private List<ChapterEntity> chapters = new ArrayList<>();
    /**
     * Index of the chapter whose nodes the right list shows; set only when that chapter is
     * non-null, and used by openLastLevelNode.
     */
    private int currentGroupIndex;
    private TitleItemDecoration titleDecoration;
    private boolean hasReturned; //是否已经返回
    /**
     * Set by every selectGroup call, even when the chapter is null, and replayed by reselectGroup.
     */
    private int selectedGroupIndex; //组选择位置

    public static CollectorClassifyFragment newInstance() {
        CollectorClassifyFragment fragment = new CollectorClassifyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        activity = (QuestionCollectorDetailActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = (QuestionCollectorDetailActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = CollectorClassifyFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters receive this fragment and call back into it for selection and navigation.
        presenter = new CollectorListApi(activity, this);
        leftAdapter = new CollectorClassifyLeftAdapter(activity, this);
        rightAdapter = new CollectorClassifyRightAdapter(activity, this);
        binding.colDetailListClassifyGroup.setLayoutManager(new LinearLayoutManager(activity));
        binding.colDetailListClassifyGroup.setAdapter(leftAdapter);
        binding.colDetailListClassifyChild.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no nodes; selectGroup later gives it the same node list the right adapter
        // shows.
        titleDecoration = new TitleItemDecoration(activity, new ArrayList<>());
        binding.colDetailListClassifyChild.addItemDecoration(titleDecoration);
        binding.colDetailListClassifyChild.setAdapter(rightAdapter);

        binding.questionEmptyView.setButtonVisible(false);
        // With a total count of 0 the empty state is shown and no request is made.
        if (activity.getAllCount() == 0) {
            onNoData();
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Asks the API object to cancel its requests before the fragment is destroyed.
        presenter.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onChaptersLoaded(List<ChapterEntity> chapters) {
        activity.hideLoadingDialog();
        // A null list only dismisses the dialog and keeps the previous chapters.
        if (chapters == null) {
            return;
        }
        this.chapters = chapters;
        // Binding row 0 of the left list, or the selected row, then triggers selectGroup and fills
        // the right side.
        leftAdapter.setChapters(chapters);
    }

    @Override
    public void onNewQuestionsLoaded(CollectorListEntity entity) {

    }

    @Override
    public void onQuestionsLoaded(CollectorListEntity entity) {

    }

    @Override
    public void onError() {
        activity.hideLoadingDialog();
        showError();
    }

    /**
     * Also called directly from onViewCreated when the activity's total count is 0.
     */
    @Override
    public void onNoData() {
        activity.hideLoadingDialog();
        binding.questionEmptyView.setVisibility(View.VISIBLE);
        binding.colDetailListLayout.setVisibility(View.GONE);
        binding.questionEmptyView.setNoNetworkTips(getString(CourseResourceIds.question_classify_no_data_tips));
        binding.questionEmptyView.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
    }

    private void showError() {
        binding.questionEmptyView.setNoNetworkTips("好像出了点问题, 请重新试试");
        binding.questionEmptyView.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
        binding.questionEmptyView.setVisibility(View.VISIBLE);
        binding.colDetailListLayout.setVisibility(View.GONE);
    }

    private void showList() {
        binding.questionEmptyView.setVisibility(View.GONE);
        binding.colDetailListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转末级目录列表界面
     *
     * @param pos
     */
    public void openLastLevelNode(int pos) {
        // Resolves pos against the nodes of the chapter at currentGroupIndex, the one last chosen
        // in selectGroup; a group index past the end returns silently.
        if (chapters != null) {
            if (currentGroupIndex >= chapters.size()) {
                return;
            }
            ChapterEntity chapterEntity = chapters.get(currentGroupIndex);
            if (chapterEntity != null) {
                List<NodeEntity> list = chapterEntity.getLastLevelNodeList();
                if (list != null) {
                    NodeEntity node = list.get(pos);
                    // The node id is stored as the activity's tab index, which is read back from
                    // the activity for the intent below.
                    activity.setTabIndex(node.getLastLevelNodeId());
                    String name = node.getLastLevelNodeName();
                    // Request code 0; the result is handled in onActivityResult, which reloads the
                    // chapters.
                    startActivityForResult(CollectorListActivity.newIntent(activity, activity.getOrdDetailId(), activity.getSubjectId(), activity.getTabIndex(), name), 0);
                    UserActionLogger.logAction(activity, "click_lastQuestion_category", "wrongAblum");
                }
            }
        }
    }

    public void loadData() {
        // The list layout is shown before the null check, so the empty view is hidden even when no
        // request is sent.
        showList();
        if (activity == null) {
            return;
        }
        activity.showLoadingDialog();
        presenter.loadChapters(activity.getSubjectId(), activity.getProvinceId());
    }

    /**
     * 点击筛选折叠分组
     *
     * @param pos
     */
    public void selectGroup(int pos) {
        // chapters.get throws when pos is out of range; the index is stored before that call.
        selectedGroupIndex = pos;
        if (chapters != null) {
            ChapterEntity chapterEntity = chapters.get(pos);
            if (chapterEntity != null) {
                this.currentGroupIndex = pos;
                titleDecoration.setData(chapterEntity.getLastLevelNodeList());
                rightAdapter.setNodes(chapterEntity.getLastLevelNodeList());
            }
        }
    }

    public void reselectGroup() {
        selectGroup(selectedGroupIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Copies the counts held in CollectorUtils back to the activity.
            activity.setAllCount(CollectorUtils.totalCount);
            activity.setWrongCount(CollectorUtils.wrongCount);
            activity.setFavCount(CollectorUtils.favorCount);
            List<Integer> ids = CollectorUtils.getCollectedIds();
            hasReturned = true;
            // A null id list takes the reload branch, like a non-empty one.
            if (ids != null && ids.size() == 0) {
                //列表为空时不刷新
            } else {
                if (leftAdapter != null) {
                    // Clears the list object in place; it is the same object as this.chapters, so
                    // the fragment's list is emptied too.
                    leftAdapter.clearChapters();
                }
                loadData();
            }
        } catch (Exception e) {
            // Any exception is only printed, and the super call below still runs.
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        List<Integer> ids = CollectorUtils.getCollectedIds();
        if (activity != null) {
            // The refreshing flag simply mirrors the hidden state.
            activity.setRefreshing(hidden);
        }
        // Reloads only when becoming visible, with collected ids present and no child screen
        // returned since it was last shown.
        if (ids != null && ids.size() != 0 && !hidden && !hasReturned) {
            //有删除
            hasReturned = false;
            loadData();
        }
        // Whenever the fragment is shown the flag is cleared, so only the first show after a
        // return skips the reload.
        if (!hidden) {
            hasReturned = false;
        }
    }
}
