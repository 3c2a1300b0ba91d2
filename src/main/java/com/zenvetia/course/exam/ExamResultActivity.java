/*
 * Shows a student's exam score report as one RecyclerView, with a header card on top and the
 * answer sheet below it. onCreate reads the exam name, exam id, paper id and question count from
 * the intent, builds the list with ExamResultHeaderView as its header row, and asks
 * ExamReportLoader to load the report for examId and paperId. The loader answers through
 * onReportLoaded, onSuccess and onReportError, which fill the header and the list and switch
 * between the list and the empty layout. Tapping an answer-sheet cell reopens the exam at that
 * position, and the action-bar share text sends an image of the header to a community post page.
 */
package com.zenvetia.course.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamResultEntity;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.answerSheet.ExamAnswerRecycleAdapter;

import java.util.List;

@Route(path = "/course/examresultactivity")
public class ExamResultActivity extends BaseActivity implements
        View.OnClickListener,
        ExamReportLoader.ExamReportListener,
        PositionListener {
    RecyclerView resultRecycler;
    LinearLayout emptyLayout;
    Button refreshButton;
    private  ExamReportLoader presenter;

    private TextView shareButton;
    private ExamResultHeaderView headerView;
    private ExamAnswerRecycleAdapter answerAdapter;

    // 试卷名字
    private String examName;
    // 考试id
    private int examId;
    // 试卷id
    private int paperId;
    // 考试题目数量
    private int questionAmount;

    // 答题情况
    private List<StudentAnswerInfoEntity> answerInfoList;

    /**
     * Must run after readIntentExtras and initViews, because the ids come from the intent and the
     * loader callbacks write into the views built there. The loading dialog stays up until
     * onSuccess or onReportError hides it.
     */
    private void initPresenter() {
        presenter = new ExamReportLoader(this);
        presenter.setListener(this);
        showLoadingDialog();
        presenter.loadReport(examId, paperId);
    }

    private void initViews() {
        resultRecycler = findViewById(CourseViewIds.activity_exam_result_rv_result);
        emptyLayout = findViewById(CourseViewIds.activity_exam_result_ll_empty);
        refreshButton = findViewById(CourseViewIds.activity_exam_result_btn_refresh);

        setActionBarTitle("成绩报告");
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));

        headerView = new ExamResultHeaderView(this);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // answerInfoList is still null at this point; the real list reaches the adapter later
        // through refreshAnswerList.
        answerAdapter = new ExamAnswerRecycleAdapter(this, answerInfoList, true, -1, this);
        answerAdapter.addHeader(headerView);
        resultRecycler.setAdapter(answerAdapter);
    }

    private void bindListeners() {
        refreshButton.setOnClickListener(this);
    }

    /**
     * Only ever makes the share text visible and never hides it, so shareButton must already be
     * set by onActionBarInflated before a report arrives.
     */
    private void updateShareVisibility(ExamResultEntity resultEntity) {
        if ("COMPLETE".equals(resultEntity.getStudentExamStatus())) {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAnswerList() {
        answerAdapter.setAnswerList(answerInfoList);
    }

    /**
     * A missing extra leaves the ids and the count at 0 and examName null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        examName = intent.getStringExtra("examName");
        examId = intent.getIntExtra("examId", 0);
        paperId = intent.getIntExtra("paperId", 0);
        questionAmount = intent.getIntExtra("questionAmount", 0);
    }

    /**
     * Called from the header's analysis link with the same four values this page was opened with.
     */
    public void openAnalysis() {
        AppRouter.openExamReal(examName, examId, paperId, questionAmount);
    }

    public void openRankList() {
        startActivity(ExamRankListActivity.newIntent(this, examName, examId));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // headerRightText is the share text wired in onActionBarInflated; the header is saved to a
        // PNG file and its absolute path goes to the post page as the "image" extra.
        if (viewId == CourseViewIds.headerRightText) {
            String bitmapUri = headerView.getExamHeaderBitmapUri();
            BbsRouter.sendPostCard().withString("image", bitmapUri).navigation();
        } else if (viewId == CourseViewIds.activity_exam_result_btn_refresh) {
            showLoadingDialog();
            presenter.loadReport(examId, paperId);
        }
    }


    /* *************************** override ************************* */


    @Override
    protected void onActionBarInflated(View actionBar) {
        shareButton = actionBar.findViewById(CourseViewIds.headerRightText);
        shareButton.setText("晒到社区");
        shareButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exam_result);
        super.onCreate(savedInstanceState);

        // Extras come first because initPresenter uses examId and paperId; views come before
        // listeners and the loader because both use them.
        readIntentExtras();
        initViews();
        bindListeners();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the guide flag each time the page comes back to the front, for example after
        // returning from the exam opened by onPositionChanged.
        headerView.refreshSequenceGuide();
    }

    @Override
    public void onPositionChanged(int position) {
        // Clears the card-sequence tag and redraws the guide from it before leaving, so the header
        // reflects the tap when this page resumes.
        AccountUtils.setShowCardSequenceTag(this, false);
        headerView.refreshSequenceGuide();

        // 答题卡点击
        AppRouter.openExamWithShow(examName, examId, paperId, questionAmount, position);
    }

    @Override
    public void onReportLoaded(ExamResultEntity resultEntity) {
        // The header is bound for every report; when the new answer list is null or empty the
        // adapter keeps whatever it showed before.
        updateShareVisibility(resultEntity);
        headerView.bindData(examName, resultEntity);

        answerInfoList = resultEntity.getAnswerInfoEntityList();
        if (answerInfoList == null || answerInfoList.size() == 0) {
            return;
        }
        refreshAnswerList();
    }

    @Override
    public void onSuccess() {
        hideLoadingDialog();

        // Shows the list and hides the empty layout; onReportError does the reverse so that the
        // refresh button can be reached.
        resultRecycler.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onReportError() {
        hideLoadingDialog();

        resultRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
