/*
 * Shows one page of the learner's collected questions in a list and loads further pages as the
 * user scrolls near the end. The host QuestionCollectorDetailActivity supplies the filter tab, ids
 * and per-tab counts. CollectorListApi runs the requests and reports back through the
 * CollectorListCallback methods. Those callbacks update the host's counts, swap the list and the
 * empty view, and clear the requesting flag that blocks overlapping loads. Question clicks open
 * the homework screen for a result. On return, the list is rebuilt from the shared CollectorUtils
 * state or reloaded from page 1.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.CollectorListFragmentBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.util.CollectorUtils;

import java.util.Iterator;
import java.util.List;

public class CollectorListFragment extends Fragment implements CollectorListCallback, CollectorListAdapter.QuestionClickListener {

    /**
     * Notified after each successful load, once the host's all, wrong and favourite counts have
     * been updated, so the listener reads fresh totals.
     */
    interface RefreshCallback {
        void onRefresh(Fragment fragment);
    }

    /**
     * Sent as the page value of the next request. A value of 1 makes the response replace the list
     * instead of appending to it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Adapter position restored after a return from the question screen, taken from its
     * "currentItem" extra.
     */
    private int scrollPosition;
    /**
     * When set, the next near-end scroll event is ignored instead of starting a load. It is set
     * only in onActivityResult, before a reload.
     */
    private boolean swInitFlag;
    private QuestionCollectorDetailActivity activity;
    /**
     * Set by loadData so that the next successful response scrolls back to scrollPosition once.
     */
    private boolean swNeedRefresh;
    /**
     * True while a request is in flight. Every result path (loaded, no data, error) and
     * removeFooter reset it.
     */
    private boolean requesting;
    private CollectorListAdapter listAdapter;
    private PreloadFooterView footerView;
    private CollectorListFragmentBinding binding;
    private CollectorListApi presenter;
    private RefreshCallback refreshCallback;

    private void setupLoadMore() {
        binding.colDetailListNew.addScrollListener(new PostRecyclerView.OnPostScrollListener() {
            @Override
            public void onScroll(PostRecyclerView pview, int start, int itemCount, int displayCount, int scrollY) {
                // No list yet, or a load in flight, means nothing to decide.
                List<CollectorListEntity.QuestionListEntity> questions = listAdapter.getQuestions();
                if (questions == null) return;
                if (requesting) return;

                int currentTab = activity.getFilterType();
                // Tabs 0, 1 and 2 are checked against the host's all, wrong and favourite counts.
                // When every question of the tab is shown, the visible footer is dropped instead
                // of loading more. For example, with 20 favourites and displayCount 21, tab 2
                // removes the footer.
                if (itemCount == displayCount) {
                    if (currentTab == 0 && footerView.getVisibility() == View.VISIBLE && displayCount - 1 == activity.getAllCount() && (activity.getAllCount() != 0)) {
                        removeFooter();
                        return;
                    } else if (currentTab == 1 && footerView.getVisibility() == View.VISIBLE && displayCount - 1 == activity.getWrongCount() && (activity.getWrongCount() != 0)) {
                        removeFooter();
                        return;
                    } else if (currentTab == 2 && footerView.getVisibility() == View.VISIBLE && displayCount - 1 == activity.getFavCount() && (activity.getFavCount() != 0)) {
                        removeFooter();
                        return;
                    }
                }

                // Near-end test. For example, displayCount 21, start 15 and itemCount 5 give 1,
                // which is below 2, so a load may start.
                if (displayCount - start - itemCount < 2) {

                    if (swInitFlag) {
                        swInitFlag = false;
                        return;
                    }

                    // The next page value is the number of loaded questions plus one. For example,
                    // 20 loaded questions give 21, which is then compared with the host's total
                    // count.
                    page = questions.size() + 1;
                    if (page <= activity.getAllCount()) {

                        showFooter();

                        // Stops before requesting when the current tab already holds as many
                        // questions as its count. removeFooter also clears requesting.
                        if (currentTab == 0 && questions.size() >= activity.getAllCount()) {
                            removeFooter();
                            return;
                        } else if (currentTab == 1 && questions.size() >= activity.getWrongCount()) {
                            removeFooter();
                            return;
                        } else if (currentTab == 2 && questions.size() >= activity.getFavCount()) {
                            removeFooter();
                            return;
                        }

                        loadPage(currentTab, false);

                    } else {
                        removeFooter();
                    }
                }
            }
        });
    }

    /**
     * Reload used after returning from the question screen. It uses the pageSize field and arms
     * the scroll restore, but leaves the requesting flag alone.
     */
    private void loadData(int orderType, int pageSize) {
        swNeedRefresh = true;
        presenter.loadQuestionsByTime(activity.getProvinceId(), activity.getSubjectId(), page, pageSize, orderType);
    }

    /**
     * The arguments bundle is empty. All inputs come from the host activity after attach.
     */
    public static CollectorListFragment newInstance() {
        CollectorListFragment fragment = new CollectorListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToSavedPosition() {
        ((LinearLayoutManager) binding.colDetailListNew.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
    }

    @Override
    public void onQuestionClick(int groupIndex, int childIndex) {
        if (requesting) return;
        UserActionLogger.logAction(activity, "click_question_new", "wrongAblum");
        startActivityForResult(NewHomeworkActivity.Companion.newIntentForCollectionNode(activity, 3, activity.getSubjectId(), activity.getOrdDetailId(), activity.getFilterType(), 20, 1, activity.getTabIndex(), "QUESTION_START_COLLECTION_NEW", childIndex, -1), 0);
    }

    @Override
    public void onNewQuestionsLoaded(CollectorListEntity entity) {
        // A null entity is treated as a failed request.
        activity.hideLoadingDialog();
        requesting = false;
        if (entity == null) {
            onError();
        } else {
            binding.questionEmptyView.setVisibility(View.GONE);
            binding.colDetailListNew.setVisibility(View.VISIBLE);

            int count = entity.getTotal();
            int wrongCount = entity.getWrongQuestionCount();
            int favCount = entity.getFavorQuestionCount();
            // The host's counts are refreshed before the callback and the list update, because the
            // scroll listener compares against them.
            activity.setAllCount(count);
            activity.setWrongCount(wrongCount);
            activity.setFavCount(favCount);

            if (refreshCallback != null) {
                refreshCallback.onRefresh(this);
            }

            if (swNeedRefresh) {
                swNeedRefresh = false;
                scrollToSavedPosition();
            }

            List<CollectorListEntity.QuestionListEntity> questions = entity.getQuestionList();
            // A response without a question list shows the empty view. Page 1 replaces the adapter
            // data and later pages append to it.
            if (questions == null) {
                onNoData();
            } else if (page == 1) {
                listAdapter.setDataWithStats(entity);
            } else {
                listAdapter.appendDataWithStats(entity);
            }
        }
    }

    @Override
    public void onNoData() {
        // getString throws when the fragment is no longer attached, so any exception here is
        // printed and the screen left as it is.
        try {
            requesting = false;
            activity.hideLoadingDialog();
            binding.questionEmptyView.setVisibility(View.VISIBLE);
            binding.colDetailListNew.setVisibility(View.GONE);
            binding.questionEmptyView.setNoNetworkTips(getString(CourseResourceIds.question_classify_no_data_tips));
            binding.questionEmptyView.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRefreshCallback(RefreshCallback callback) {
        this.refreshCallback = callback;
    }

    /**
     * A refresh resets to page 1 and clears the adapter before the request. The page size is fixed
     * at 20 here.
     */
    public void loadPage(int orderType, boolean refresh) {
        if (requesting) return;
        activity.showLoadingDialog();
        if (activity == null) return;
        if (refresh) {
            page = 1;
            listAdapter.clearQuestions();
        }
        requesting = true;
        presenter.loadQuestionsByTime(activity.getProvinceId(), activity.getSubjectId(), page, 20, orderType);
    }

    /**
     * Besides hiding the footer, this clears requesting, so a later scroll event can start a load
     * again.
     */
    public void removeFooter() {
        footerView.setVisibility(View.GONE);
        if (listAdapter.getFooterCount() > 0) {
            listAdapter.removeFooter(footerView);
        }
        requesting = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return without result data keeps the current list and position.
        if (data == null) return;
        try {
            scrollPosition = data.getIntExtra("currentItem", scrollPosition);
            activity.setAllCount(CollectorUtils.totalCount);
            activity.setWrongCount(CollectorUtils.wrongCount);
            activity.setFavCount(CollectorUtils.favorCount);
            // Filter 0 rebuilds from the list that CollectorUtils holds and shows the empty view
            // if that list is now empty. Other filters reload from page 1 and skip the next
            // near-end scroll event.
            if (activity.getFilterType() == 0) {
                List<CollectorListEntity.QuestionListEntity> list = CollectorUtils.getQuestionList();
                if (list != null) {
                    listAdapter.replaceQuestions(list);
                    scrollToSavedPosition();
                    if (list.size() == 0) {
                        onNoData();
                    }
                }
            } else {
                page = 1;
                swInitFlag = true;
                int type = activity.getFilterType();
                loadData(type, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException for any other host. Both onAttach overloads set the
        // field, so it is filled whichever one the platform calls.
        this.activity = (QuestionCollectorDetailActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, Bundle bundle) {
        binding = CollectorListFragmentBinding.inflate(LayoutInflater.from(getActivity()), group, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the static CollectorUtils state shared with the question screen and cancels
        // outstanding requests.
        CollectorUtils.reset();
        presenter.cancelAll();
        super.onDestroy();
    }

    /**
     * Same layout as onNoData but with the failure text and picture. Exceptions are swallowed for
     * the same reason.
     */
    @Override
    public void onError() {
        try {
            requesting = false;
            activity.hideLoadingDialog();
            binding.questionEmptyView.setNoNetworkTips(getString(CourseResourceIds.new_question_fail_tips));
            binding.questionEmptyView.setVisibility(View.VISIBLE);
            binding.colDetailListNew.setVisibility(View.GONE);
            binding.questionEmptyView.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, the host is asked to show its refreshing state.
        if (!hidden) {
            activity.setRefreshing(true);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ids recorded in CollectorUtils are dropped from the shared question list, which is then
        // stored back, shown, and the ids cleared. The filtering runs only when the adapter
        // already has a list, but the ids are cleared either way.
        List<Integer> ids = CollectorUtils.getCollectedIds();
        if (ids == null || ids.size() == 0) {
            return;
        } else {
            if (listAdapter != null) {
                List<CollectorListEntity.QuestionListEntity> newQuestions = listAdapter.getQuestions();
                List<CollectorListEntity.QuestionListEntity> allQuestions = CollectorUtils.getQuestionList();
                if (allQuestions == null) return;
                if (newQuestions != null) {
                    Iterator<CollectorListEntity.QuestionListEntity> iterator = allQuestions.iterator();
                    while (iterator.hasNext()) {
                        CollectorListEntity.QuestionListEntity next = iterator.next();
                        if (ids.contains(next.getQuestionId())) {
                            iterator.remove();
                        }
                    }
                }
                CollectorUtils.clearCollectedIds();
                CollectorUtils.setCollectorQuestions(allQuestions);
                listAdapter.replaceQuestions(allQuestions);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Presenter, adapter and footer must exist before loadPage and setupLoadMore, which both
        // use them. The footer is added before the adapter is attached.
        presenter = new CollectorListApi(activity, this);
        listAdapter = new CollectorListAdapter(activity);
        listAdapter.setOnQuestionClickListener(this);
        footerView = new PreloadFooterView(activity);
        listAdapter.addFooter(footerView);
        binding.colDetailListNew.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        binding.colDetailListNew.getRefreshableView().setAdapter(listAdapter);
        activity.setRefreshing(true);
        binding.questionEmptyView.setButtonVisible(false);
        page = 1;
        loadPage(0, false);
        setupLoadMore();
    }

    /**
     * Only makes the footer visible with its loading state. The footer stays in the adapter until
     * removeFooter.
     */
    public void showFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = (QuestionCollectorDetailActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onQuestionsLoaded(CollectorListEntity entity) {

    }

    @Override
    public void onChaptersLoaded(List<ChapterEntity> chapters) {
    }
}
