/*
 * Shows a paged list of mock exam papers for one order and subject. Pages are loaded through
 * ChapterExercisePresenter and appended to examList, which an ExamRightAdapter with a footer view
 * displays. onAttach keeps the context and listener. onCreateView registers with EventBus, reads
 * the arguments and builds the list, and onActivityCreated creates the presenter, requests the
 * first page and installs a scroll listener that asks for more when the end is near. The loading
 * flag is set in showLoadingDialog and cleared on results, errors and the empty view, so it blocks
 * overlapping requests. A tapped exam's position is kept so that a later QuestionStatusEvent
 * updates that entry.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ExamRightBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RealExamEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.ui.free.lectures.PostListFooterView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelExamFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ExamRightAdapter.OnExamClickListener {
    /**
     * Created in onActivityCreated, after the views exist; its pageNo field decides how onError
     * reports a failure.
     */
    private ChapterExercisePresenter presenter;

    private ExamRightAdapter adapter;
    private ExamRightBinding binding;
    private int ordDetailId;
    private int subjectId;
    /**
     * Passed to the adapter in initViews; each page is appended here and then the adapter is
     * notified.
     */
    private List<RealExamEntity> examList = new ArrayList<>();
    private ChapterActionListener listener;
    /**
     * Index in examList of the last tapped exam, read by questionEventBus.
     */
    private int currentPosition;
    private Context context;
    PostListFooterView footerView;
    /**
     * 是否正在加载数据
     */
    private boolean loading;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ChapterExercisePresenter(this);
        // The presenter must exist before loadData runs, and the first request is made before
        // scrolling can ask for more.
        loadData();
        setScrollListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ChapterActionListener)
            listener = (ChapterActionListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ExamRightBinding.inflate(LayoutInflater.from(context), container, false);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        initArguments();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        // Arguments must be set before the view is created. A missing key, or an order number that
        // is not a number (the question-bank tab puts the order's ordSerialNo), reads as 0.
        String ordDetail = bundle.getString("ordDetailId", "0");
        ordDetailId = ordDetail.matches("\\d+") ? Integer.parseInt(ordDetail) : 0;
        // getInt gives 0 when "subjectId" is absent.
        subjectId = bundle.getInt("subjectId");
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvExam.getRefreshableView().setLayoutManager(linearLayoutManager);
        adapter = new ExamRightAdapter(context, examList, this);
        //创建底部footerView
        footerView = new PostListFooterView(context);
        // The scroll listener reads this footer's progress state, and onLastPage removes it.
        adapter.addFooter(footerView);
        binding.rvExam.setAdapter(adapter);
    }

    private void loadData() {
        int userId = AccountUtils.getUserId(context);
        // Used for the first page and again from the scroll listener with the same ids.
        presenter.loadMockExams(userId, ordDetailId, subjectId);
    }

    /**
     * Replaces the list with a picture and tip and clears loading, so a later scroll is not
     * blocked.
     */
    private void showNoDataView(int picture, String tips) {
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.rvExam.setVisibility(View.GONE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(picture);
        binding.viewNoData.setNoNetworkTips(tips);
        loading = false;
    }

    private void setScrollListener() {
        binding.rvExam.addScrollListener(new PostRecyclerView.OnPostScrollListener() {
            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int totalItemCount, int deltaY) {
                // Requests more only when no request is running and the footer's progress is not
                // hidden.
                if (!loading && !footerView.isProgressHidden()) {
                    // Example: totalItemCount 22, one footer, no header, first 5 and last 14 gives
                    // 22 - 1 - 0 - 19 = 2, which is below 5, so loadData runs.
                    int difference = totalItemCount - adapter.getFooterCount() - adapter.getHeaderCount() - (lastVisibleItem + firstVisibleItem);
                    if (difference < 5) {
                        loadData();
                    }
                }
            }
        });
    }

    @Override
    public void onChaptersLoaded(int ordDetailId, List<ChapterEntity> chapters) {

    }

    @Override
    public void onNodesLoaded(List<NodeEntity> chapters, int sectionId) {

    }

    @Override
    public void onLastExerciseLoaded(ChapterLastExerciseEntity chapter) {

    }

    @Override
    public void onRealExamsLoaded(int chapterId, List<RealExamEntity> exams) {
        // A null or empty page switches the whole screen to the empty view only while no exam is
        // shown yet.
        loading = false;
        // The listener hears about every result, even an empty one.
        if (listener != null) {
            listener.onChapterUpdated(chapterId);
        }
        if (exams == null || exams.size() == 0) {
            // When exams are already shown, an empty page leaves the list as it is.
            if (examList.isEmpty()) onSuccess();
        } else {
            examList.addAll(exams);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError() {
        // getString needs the fragment to be attached, so late callbacks are dropped.
        if (context == null || !isAdded()) {
            return;
        }

        // A failed first page takes over the whole screen with the error view; a failure on a
        // later page keeps the loaded rows and only shows a toast.
        if (presenter.pageNo == 1) {
            showNoDataView(DrawableRes.zenvetia_has_problem_pic, getString(CourseResourceIds.chapter_no_net_tips));
        } else {
            loading = false;
            ToastHelper.showToast(context, getString(CourseResourceIds.chapter_no_net_tips));
        }
    }

    @Override
    public void showLoadingDialog() {
        // Marking the request as running before the dialog lets the scroll listener skip extra
        // calls.
        loading = true;
        super.showLoadingDialog();
    }

    @Override
    public void onSuccess() {
        // Same attachment guard as onError, since getString is used below.
        if (context == null || !isAdded()) {
            return;
        }
        showNoDataView(DrawableRes.zenvetia_empty_pic, getString(CourseResourceIds.mock_empty_tips));
    }

    @Override
    public void onLastPage() {
        footerView.showNoMoreData();
        // The footer is removed only while exactly one is attached, so a second call does not try
        // to remove it again.
        if (adapter.getFooterCount() == 1) {
            adapter.removeFooter(footerView);
        }
    }

    @Override
    public void onExamClick(RealExamEntity realExamEntity, int position) {
        UserActionLogger.logAction(context, "click_realPaper", "chapterPracticeList");
        // The tap is still logged, but a paper with no questions opens nothing.
        if (realExamEntity.getQuestionAmount() == 0) {
            return;
        }
        currentPosition = position;
        int hasSubmit = realExamEntity.getHasSubmit();
        int recordId = realExamEntity.getRecordId();
        // Not submitted with recordId -1 starts a fresh attempt by paper code. Not submitted with
        // any other recordId resumes that record with an empty paper code. A submitted paper opens
        // the result screen.
        if (hasSubmit == 0)
            if (recordId == -1) {
                startActivity(NewHomeworkActivity.Companion.newIntentForPaper(context, realExamEntity.getPaperCode(), recordId, 1, "MODEL_EXAM"));
            } else {
                startActivity(NewHomeworkActivity.Companion.newIntentForPaper(context, "", recordId, 1, "MODEL_EXAM"));
            }

        else
            startActivity(NewHomeWorkResultActivity.newIntent(context, recordId, -1, "MODEL_EXAM", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        // Only model exam events apply, and they update the exam tapped last.
        if ("MODEL_EXAM".equals(event.getExerciseType())) {
            RealExamEntity entity = examList.get(currentPosition);
            entity.setHasSubmit(event.getHasSubmit());
            // After the new hasSubmit and recordId are stored, the next tap on this row takes the
            // matching branch in onExamClick.
            entity.setRecordId(event.getRecordId());
            adapter.notifyDataSetChanged();
        }
    }

}
