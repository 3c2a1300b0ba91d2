/*
 * Supplies one pager page per sub-question of a composite exam question, choosing the fragment by
 * question type. The constructor keeps the parent's content and the sub-question list. getItem
 * copies that content into each sub-question and builds a choice, fill-blank or essay fragment.
 * Each fragment gets the shared question count, analysis flag, start index and quiz listener.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionOldFragment;
import com.zenvetia.course.newExamlibrary.question.NewDiscussQuestionFragment;

import java.util.List;

/**
 * 综合题   adapter
 */
public class NewExamSynthesiseQuestionAdapter extends FragmentStatePagerAdapter {

    /**
     * 综合题 父级标题
     */
    private String parentTitle;
    /**
     * 综合题 子级题目列表
     */
    private List<ExamQuestionEntity> subQuestions;
    /**
     * Given to each new page as its record id, and also passed to the essay factory. Set it before
     * pages are created, because getItem only reads it when it builds a fragment.
     */
    private int startIndex;
    private int questionAmount;
    /**
     * 是否为解析页面
     */
    private boolean isAnalysis;
    private QuizzesMarker quizListener;
    /**
     * 来源
     */
    private String sourceTag;

    public NewExamSynthesiseQuestionAdapter(FragmentManager fm, Context context, ExamQuestionEntity question, int questionAmount, boolean isAnalysis, QuizzesMarker quizListener, String sourceTag) {
        super(fm);
        parentTitle = question.questionContent;
        subQuestions = question.subQuestion;
        this.questionAmount = questionAmount;
        this.isAnalysis = isAnalysis;
        this.quizListener = quizListener;
        this.sourceTag = sourceTag;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        return subQuestions == null ? 0 : subQuestions.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        // Positions past the list, and null entries, yield no fragment. A question with no type
        // gets an empty placeholder page instead.
        if (subQuestions == null || position >= subQuestions.size()) {
            return null;
        }
        ExamQuestionEntity question = subQuestions.get(position);
        if (question == null) {
            return null;
        }
        String questionType = question.questionType;
        if (questionType == null) {
            return new Fragment();
        }
        // Mutates the shared sub-question entity, so the page's fragment has the parent content
        // available.
        question.parentQuestionTitle = parentTitle;

        // The question type selects the page: choice types, ordered or unordered fill-blank, or
        // essay types. Any other type gets an empty fragment.
        if (questionType.equals("SINGLE_CHOICE")
                || questionType.equals("MULTI_CHOICE")
                || questionType.equals("JUDGE_CHOICE")) {
            // 单项选择题、多项选择题、判断题
            ExamBaseFragment fragment = ChoiceQuestionOldFragment.newInstanceWithoutExtra(question, questionAmount, isAnalysis);
            // Every branch sets the same record id and quiz listener; only the factory call
            // differs.
            fragment.setRecordId(startIndex);
            fragment.setQuizzes(quizListener);
            return fragment;
        } else if (questionType.equals("DISORDER_FILL_BLANK") || questionType.equals("ORDER_FILL_BLANK")) {
            // 填空题
            ExamBaseFragment fragment = NewExamFillBlankFragment.newInstance(question, questionAmount, isAnalysis);
            fragment.setRecordId(startIndex);
            fragment.setQuizzes(quizListener);
            return fragment;
        } else if (questionType.equals("JUDGE_ESSAY") || questionType.equals("ESSAY")) {
            // 简答题、问答题
            ExamBaseFragment fragment = NewDiscussQuestionFragment.newInstance(question, questionAmount, isAnalysis, startIndex, sourceTag);
            fragment.setRecordId(startIndex);
            fragment.setQuizzes(quizListener);
            return fragment;
        }
        return new Fragment();
    }
}
