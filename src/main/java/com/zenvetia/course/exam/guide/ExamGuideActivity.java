/*
 * Exam guide screen reached by route, showing an exam's name, score, question count and time
 * before the student starts. onCreate builds the presenter before initData, because initData reads
 * examId and ordDetailId from the intent and asks the presenter to load the exam info. The
 * presenter answers through the ExamGuideView methods, and showExamInfo sets the start button's
 * label and whether the agreement row is shown, based on studentExamStatus. Tapping start either
 * registers the student through the presenter when the status is NOT_ATTEND or opens the practice
 * screen directly, and in both cases the guide closes once the practice screen opens.
 */
package com.zenvetia.course.exam.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.AppRouter;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityExamGuideBinding;
import com.zenvetia.course.exam.question.QuestionTitleView;

@Route(path = "/course/examguide")
public class ExamGuideActivity extends ExamChangeTitleActivity implements ExamGuideView, View.OnClickListener {
    private ActivityExamGuideBinding binding;

    private ExamGuidePresenter presenter;
    private int examId;
    /**
     * Null until the first load succeeds, so start taps are ignored before then.
     */
    private StudentExamInfo examInfo;
    /**
     * Defaults to 0 when the intent has no value; the presenter only sends it when it is non-zero.
     */
    private int ordDetailId;

    private void initData() {
        setTitleText(getString(CourseResourceIds.exam_guide));
        // With no intent, no load is started and the screen stays empty.
        Intent intent = getIntent();
        if (intent != null) {
            examId = intent.getIntExtra("examId", 0);
            ordDetailId = intent.getIntExtra("ordDetailId", 0);
            presenter.loadExamInfo(examId);
        }
    }

    private void initListeners() {
        binding.examPaperStart.setOnClickListener(this);
        binding.viewExamGuideFail.examFailRefresh.setOnClickListener(this);
        // Ties the start button to the agreement checkbox, so a first-time student must tick it
        // before starting.
        binding.examPaperAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.examPaperStart.setEnabled(isChecked);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityExamGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        presenter = new ExamGuidePresenter(this);
        initListeners();
        initData();
    }

    @Override
    public void showExamInfo(StudentExamInfo info) {
        if (info == null) return;
        examInfo = info;
        binding.examPaperStart.setVisibility(View.VISIBLE);
        binding.examPaperAgreeLlyt.setVisibility(View.VISIBLE);
        setTitleText(info.getExamName());
        binding.examPaperName.setText(info.getPaperName());
        // Fills the score line with the question count and the score formatted by
        // QuestionTitleView.formatScore.
        binding.examPaperScore.setText(getString(CourseResourceIds.exam_guide_score, String.valueOf(info.getQuestionAmount()),
                QuestionTitleView.formatScore(info.getScore())));
        binding.examPaperTime.setText(getString(CourseResourceIds.exam_guide_time, info.getTotalTime()));
        // An unfinished attempt hides the agreement and lets the student continue at once.
        if ("NOT_SUBMIT".equals(info.getStudentExamStatus())) {
            binding.examPaperAgreeLlyt.setVisibility(View.INVISIBLE);
            binding.examPaperStart.setEnabled(true);
            binding.examPaperStart.setText(CourseResourceIds.exam_continue);
        } else if ("MARKING".equals(info.getStudentExamStatus())
                || "MARK_FAILED".equals(info.getStudentExamStatus())
                || "COMPLETE".equals(info.getStudentExamStatus())
                || "NOT_ATTEND_EXAM_END".equals(info.getStudentExamStatus())) {
            // Statuses past submission also skip the agreement and relabel the button to view the
            // analysis; any other status keeps the checkbox gating the button.
            binding.examPaperAgreeLlyt.setVisibility(View.INVISIBLE);
            binding.examPaperStart.setEnabled(true);
            binding.examPaperStart.setText(CourseResourceIds.exam_watch_analysis);
        }
    }

    @Override
    public void setStartEnabled(boolean startEnabled) {
        binding.examPaperStart.setEnabled(startEnabled);
    }

    @Override
    public void showContent() {
        binding.viewExamGuideFail.getRoot().setVisibility(View.GONE);
        binding.examPaperLlyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadError() {
        binding.viewExamGuideFail.getRoot().setVisibility(View.VISIBLE);
        binding.examPaperLlyt.setVisibility(View.GONE);
    }

    @Override
    public void closeGuide() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.exam_paper_start) {
            if (examInfo != null) {
                // Only NOT_ATTEND needs the server registration step first; every other status
                // opens the practice screen directly with the same exam, paper and question count.
                if ("NOT_ATTEND".equals(examInfo.getStudentExamStatus())) {
                    presenter.submitTakeExam(examInfo, ordDetailId);
                } else {
                    AppRouter.openExamPractice(examInfo.getExamName(), examInfo.getExamId(), examInfo.getPaperId(), examInfo.getQuestionAmount());
                    closeGuide();
                }
            }
        } else if (id == CourseViewIds.exam_fail_refresh) {
            // Retry from the error view repeats the load with the examId read in initData.
            presenter.loadExamInfo(examId);
        }
    }
}
