/*
 * Frame view that shows a question's analysis: ExamAnalysisViewModel renders the entity into the
 * data-bound layout, and a RecyclerView lists its score points through AnswerDetailAdapter. The
 * layout root starts out hidden, and the web view and answer view are put in analysis mode.
 * Layouts can pass the question through the "question" binding attribute.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.databinding.LayoutNewExamAnalysisBinding;
import com.zenvetia.course.entity.ExamScorePointEntity;
import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class NewExamAnalysisView extends FrameLayout implements QuestionBinder {
    private Context context;
    private LayoutNewExamAnalysisBinding binding;
    private ExamAnalysisViewModel viewModel;
    private AnswerDetailAdapter adapter;
    private List<ExamScorePointEntity> scorePoints;

    public NewExamAnalysisView(@NonNull Context context) {
        this(context, null);
    }

    public NewExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExamAnalysisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void setupRecyclerView() {
        binding.rvAnswerDetail.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initViews() {
        // Inflated without attaching, then added by hand with addView, so the binding root becomes
        // this frame's only child.
        binding = LayoutNewExamAnalysisBinding.inflate(LayoutInflater.from(context), this, false);
        viewModel = new ExamAnalysisViewModel(context);
        binding.setVmodel(viewModel);
        binding.rootView.setVisibility(GONE);
        binding.webviewAnalyse.setAnalysisMode(true);
        binding.tvAnswer.setAnalysisMode(true);
        addView(binding.getRoot());
        setupRecyclerView();
    }

    /**
     * Lets a data-binding layout set app:question; a null view is ignored, and setQuestion ignores
     * a null entity.
     */
    @BindingAdapter("question")
    public static void bindQuestion(NewExamAnalysisView analysisView, ExamQuestionEntity questionEntity) {
        if (analysisView != null) {
            analysisView.setQuestion(questionEntity);
        }
    }

    /**
     * For "JUDGE_ESSAY" with at least two sub-questions, the first sub-question's result is turned
     * into a point placed at the head of the second sub-question's score points. E.g. answer "A"
     * worth 2 gives "答案A (2分)" (score as formatted by DisplayUtils.formatScore), and its gotScore
     * is the first sub-question's questionScore. With fewer sub-questions no points are shown.
     */
    @Override
    public void setQuestion(ExamQuestionEntity entity) {
        if (entity == null) {
            return;
        }
        viewModel.renderData(entity);
        if (TextUtils.equals(entity.questionType, "JUDGE_ESSAY")) {
            scorePoints = null;
            if (entity.subQuestion != null && entity.subQuestion.size() > 1) {
                ExamScorePointEntity answerPoint = new ExamScorePointEntity();
                if (entity.subQuestion.get(0) != null) {
                    if (TextUtils.isEmpty(entity.subQuestion.get(0).studentAnswer)) {
                        answerPoint.pointContent = "判断部分未作答";
                    } else {
                        answerPoint.pointContent = "答案" + entity.subQuestion.get(0).questionAnswer + " (" + DisplayUtils.formatScore(entity.subQuestion.get(0).score) + "分)";
                    }
                    answerPoint.gotScore = entity.subQuestion.get(0).questionScore;
                }
                if (entity.subQuestion.get(1) != null) {
                    scorePoints = entity.subQuestion.get(1).scorePointList;
                }
                if (CollectionUtils.isEmpty(scorePoints)) {
                    scorePoints = new ArrayList<>();
                }
                // The list belongs to the second sub-question and is changed in place, so the
                // point is added only when the first item is not already such a point; calling
                // setQuestion again does not add a second copy.
                if (CollectionUtils.isEmpty(scorePoints) || (!scorePoints.get(0).pointContent.contains("答案") && !scorePoints.get(0).pointContent.contains("判断部分未作答"))) {
                    scorePoints.add(0, answerPoint);
                }
            }
        } else {
            scorePoints = entity.scorePointList;
        }

        // Only turns the analysis line off; nothing here turns it back on for a later question
        // with points.
        if (CollectionUtils.isEmpty(scorePoints)) {
            viewModel.showAnalysisLine.set(false);
        }
        // A new adapter is built on every call, so the list always shows the points of the latest
        // question.
        adapter = new AnswerDetailAdapter(context, scorePoints);
        binding.rvAnswerDetail.setAdapter(adapter);
    }

    public void setScrollView(NestedScrollView scrollView) {
        viewModel.setScrollView(scrollView);
    }
}
