/*
 * Shows a paged list of real exam papers with load-more, an empty state and an error state, and
 * opens a paper either for answering or for its result. A ChapterExercisePresenter is created in
 * onActivityCreated and loads the first page; each result is appended to the exams list, which
 * ExamRightAdapter shares. A scroll listener asks for the next page near the end of the list,
 * unless a load is running or the footer's progress is hidden. onExamClick remembers the clicked
 * position so a later REAL_EXAM status event can update that paper.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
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

public class ExamRightFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ExamRightAdapter.OnExamClickListener{
    private Context context;
    private int subjectId;
    PostRecyclerView recyclerView;
    ZenvetiaNoNetworkLayout noNetworkLayout;
    PostListFooterView footerView;
    private ExamRightAdapter adapter;
    private List<RealExamEntity> exams = new ArrayList<>();
    private ChapterExercisePresenter presenter;
    /**
     * Set by showLoadingDialog and cleared by a result or the empty state. The scroll listener skips
     * while it is set.
     */
    private boolean loading;
    private long provinceId;
    private ChapterActionListener hostListener;
    /**
     * Read by questionEventBus to find which paper a returned status belongs to.
     */
    private int selectedIndex;//选中的模考卷在列表中的位置

    /**
     * Runs in onCreateView, before onActivityCreated calls loadExams with subjectId and
     * provinceId.
     */
    private void readArguments() {
        Bundle args = getArguments();
        String orderDetailId = args.getString("ordDetailId");
        subjectId = args.getInt("subjectId");
        provinceId = args.getLong("provinceId");
    }

    private void setupRecyclerView() {
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter gets the exams list itself, so onRealExamsLoaded only has to append and
        // notify.
        adapter = new ExamRightAdapter(context, exams, this);
        footerView = new PostListFooterView(context);
        // This footer is also the load-more gate: the scroll listener stops once its progress is
        // hidden.
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(View container) {
        // Must run before setupRecyclerView and the state methods, which all use these views.
        recyclerView = (PostRecyclerView) container.findViewById(CourseViewIds.rv_exam);
        noNetworkLayout = (ZenvetiaNoNetworkLayout) container.findViewById(CourseViewIds.view_no_data);
    }

    private void loadExams() {
        int userId = AccountUtils.getUserId(context);
        // The presenter keeps the page count itself; onError reads it as pageNo.
        presenter.loadRealExamPapers(userId, provinceId, subjectId);
    }

    private void showEmptyState(int picResId, String text) {
        noNetworkLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setButtonVisible(false);
        noNetworkLayout.setNoNetworkPicture(picResId);
        noNetworkLayout.setNoNetworkTips(text);
        // An empty or error state ends loading, so a later scroll is not blocked.
        loading = false;
    }

    private void setupLoadMore() {
        recyclerView.addScrollListener(new PostRecyclerView.OnPostScrollListener() {
            @Override
            public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                if (loading || footerView.isProgressHidden()) return;

                // Counts data rows below the visible window. Example: 21 items with 1 footer and
                // no header, first visible 10 and 8 visible gives 21 - 1 - 0 - 18 = 2, which is
                // under 5, so the next page is requested.
                int left = totalItemCount
                        - adapter.getFooterCount()
                        - adapter.getHeaderCount()
                        - (visibleItemCount + firstVisibleItem);

                if (left < 5) {
                    loadExams();
                }
            }
        });
    }

    @Override
    public void onChaptersLoaded(int tabIndex, List<ChapterEntity> chapterList) {

    }

    @Override
    public void onRealExamsLoaded(int tabIndex, List<RealExamEntity> realExamList) {
        // Cleared before anything else so the scroll listener can ask for more even if this page
        // adds nothing.
        loading = false;
        if(hostListener != null){
            // The host is told for every result, including an empty one.
            hostListener.onChapterRemoved(tabIndex);
        }

        // An empty page shows the empty state only when nothing has been loaded; otherwise the
        // loaded papers stay.
        if (realExamList == null || realExamList.size() == 0) {
            if (exams.isEmpty()) onSuccess(); //空页面
            return;
        }
        // Pages are appended; the list is only cleared in onActivityCreated.
        exams.addAll(realExamList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLastExerciseLoaded(ChapterLastExerciseEntity lastExerciseEntity) {

    }

    @Override
    public void onNodesLoaded(List<NodeEntity> list, int tabIndex) {

    }

    @Override
    public void onError() {
        // Cleared before the isAdded check so a detached load still releases the scroll listener.
        loading = false;
        if (context == null || !isAdded()) return;
        // A failed first page replaces the list with the error picture; a failed later page only
        // shows a toast and keeps the loaded papers.
        if (presenter.pageNo == 1) {
            showEmptyState(DrawableRes.zenvetia_has_problem_pic, getString(CourseResourceIds.chapter_no_net_tips));
        }else{
            ToastHelper.showToast(context, getString(CourseResourceIds.chapter_no_net_tips));
        }
    }

    @Override
    public void showLoadingDialog() {
        loading = true;
        // The loading flag is set before the base class shows the dialog.
        super.showLoadingDialog();
    }

    @Override
    public void onLastPage() {
        // The footer first shows the no-more text, then is removed while it is the adapter's only
        // footer.
        footerView.showNoMoreData();
        if(adapter.getFooterCount() == 1){
            adapter.removeFooter(footerView);
        }
    }

    @Override
    public void onExamClick(RealExamEntity exam, int position) {
        UserActionLogger.logAction(context, "click_realPaper", "chapterPracticeList");
        int qcount = exam.getQuestionAmount();
        // Papers without questions open nothing, and selectedIndex keeps its old value.
        if(qcount == 0){
            return;
        }
        //交卷状态，0否,1交卷
        selectedIndex = position;
        int submit = exam.getHasSubmit();
        int recordId = exam.getRecordId();
        if (submit == 0) {
            Intent intent;
            // A record id of -1 starts the paper from its code; any other id resumes that record
            // with an empty code.
            if(recordId == -1){
                intent = NewHomeworkActivity.Companion.newIntentForPaper(context, exam.getPaperCode(), recordId, 1, "REAL_EXAM");
            }else{
                intent = NewHomeworkActivity.Companion.newIntentForPaper(context, "", recordId, 1, "REAL_EXAM");
            }
            startActivity(intent);
        } else {
            // A submitted paper opens its result by record id.
            Intent intent = NewHomeWorkResultActivity.newIntent(context, recordId, -1, "REAL_EXAM", "");
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing here stops a recreated view from appending the first page onto papers from
        // before.
        exams.clear();
        presenter = new ChapterExercisePresenter(this);
        int userId = AccountUtils.getUserId(context);
        // The first page is requested before the scroll listener is added.
        loadExams();
        setupLoadMore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if(context instanceof ChapterActionListener){
            hostListener = (ChapterActionListener) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.exam_right, container, false);

        // Registered per view and unregistered in onDestroyView, so only a fragment with live
        // views gets status events.
        EventBus.getDefault().register(this);

        bindViews(view);
        readArguments();
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess() {
        if(context == null || !isAdded())
            return;
        // This callback is the empty state, reached when the first page returns no papers.
        showEmptyState(DrawableRes.zenvetia_empty_pic, getString(CourseResourceIds.exam_empty_tips));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        if (!"REAL_EXAM".equals(event.getExerciseType())) return;
        // The event is applied to the paper last opened from onExamClick.
        RealExamEntity exam = exams.get(selectedIndex);
        // The new submit flag and record id decide what the next click opens, and the rebind
        // recomputes the done count through getDoneCount.
        exam.setHasSubmit(event.getHasSubmit());
        exam.setRecordId(event.getRecordId());
        adapter.notifyDataSetChanged();
    }
}
