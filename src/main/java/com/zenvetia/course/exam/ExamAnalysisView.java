/*
 * A view that shows a question's analysis. It inflates a data-binding layout, renders the question
 * through ExamAnalysisViewModel, and lists its score points in a RecyclerView. For judge-essay
 * questions, the list is built from two sub-questions, with a summary row for the judging part
 * placed first. A data-binding "question" attribute forwards to setQuestion.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.databinding.LayoutExamAnalysisBinding;
import com.zenvetia.course.entity.ExamScorePointEntity;
import com.zenvetia.course.newExamlibrary.AnswerDetailAdapter;
import com.zenvetia.course.newExamlibrary.QuestionBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题解析布局
 */
public class ExamAnalysisView extends FrameLayout implements QuestionBinder{
    //bind view
    private LayoutExamAnalysisBinding binding;
    //view model
    private ExamAnalysisViewModel viewModel;
    private AnswerDetailAdapter adapter;
    private List<ExamScorePointEntity> scorePoints;
    private Context context;

    public ExamAnalysisView(@NonNull Context context) {
        this(context, null);
    }

    public ExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the binding and view model exist before setQuestion can be
     * called.
     */
    public ExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void setupRecyclerView() {
        binding.rvAnswerDetail.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initView() {
        // Inflated without attaching to the parent, then added by hand with addView.
        binding = LayoutExamAnalysisBinding.inflate(LayoutInflater.from(context), this, false);
        viewModel = new ExamAnalysisViewModel(context);
        binding.setVmodel(viewModel);
        binding.webviewAnalyse.setAnalysisMode(true);
        binding.tvAnswer.setAnalysisMode(true);
        addView(binding.getRoot());
        setupRecyclerView();
    }

    @BindingAdapter("question")
    public static void bindQuestion(ExamAnalysisView view, ExamQuestionEntity previewQuestion) {
        view.setQuestion(previewQuestion);
    }

    @Override
    public void setQuestion(ExamQuestionEntity previewQuestion) {
        viewModel.renderData(previewQuestion);
        // A judge-essay question needs at least two sub-questions: the first is the judging part,
        // and the second supplies the score points.
        if (TextUtils.equals(previewQuestion.questionType, "JUDGE_ESSAY")) {
            List<ExamQuestionEntity> examQuestionEntityList = previewQuestion.subQuestion;
            if (examQuestionEntityList == null || examQuestionEntityList.size() <= 1) {
                scorePoints = new ArrayList<>();
            } else {
                // The summary row reads a fixed unanswered text when the first sub-question has no
                // student answer; otherwise it shows the answer followed by the formatted score in
                // parentheses. Its gotScore comes from questionScore.
                ExamScorePointEntity examScorePointEntity = new ExamScorePointEntity();

                if (previewQuestion.subQuestion.get(0) != null) {
                    if (TextUtils.isEmpty(previewQuestion.subQuestion.get(0).studentAnswer)) {
                        examScorePointEntity.pointContent = "判断部分未作答";
                    } else {
                        examScorePointEntity.pointContent = "答案" + previewQuestion.subQuestion.get(0).questionAnswer +
                                " (" + DisplayUtils.formatNumber(previewQuestion.subQuestion.get(0).score) + "分)";
                    }
                    examScorePointEntity.gotScore = previewQuestion.subQuestion.get(0).questionScore;
                }

                scorePoints = null;
                if (previewQuestion.subQuestion.get(1) != null) {
                    scorePoints = previewQuestion.subQuestion.get(1).scorePointList;
                }

                if (CollectionUtils.isEmpty(scorePoints)) {
                    scorePoints = new ArrayList<>();
                }

                // The row is prepended to sub-question 1's own list, not to a copy, so the check
                // on the first entry's text stops a repeat call on the same entity from adding it
                // twice.
                if (!CollectionUtils.isEmpty(scorePoints) &&
                        (scorePoints.get(0).pointContent.contains("答案") || scorePoints.get(0).pointContent.contains("判断部分未作答"))) {

                } else {
                    scorePoints.add(0, examScorePointEntity);
                }

            }
        } else {
            scorePoints = previewQuestion.scorePointList;
        }
        // With no score points, the analysis line is hidden; nothing here sets it back to visible.
        if (CollectionUtils.isEmpty(scorePoints)) {
            viewModel.showAnalysisLine.set(false);
        }
        // A new adapter is built on each call, so the list always matches the latest question.
        adapter = new AnswerDetailAdapter(context, scorePoints);
        binding.rvAnswerDetail.setAdapter(adapter);
    }
}
