/*
 * Pager adapter that turns each sub-question of one question into a NewManyToManyOptionFragment.
 * Each page is stamped with the parent's content as its title, the record id set by setPosition
 * and the quizzes marker, and an empty or null sub-question list gives zero pages.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;

import java.util.List;

public class NewManyToManyQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    private String parentTitle;
    private int questionTotal;
    private List<ExamQuestionEntity> subQuestions;
    /**
     * Record id handed to every fragment made after setPosition; fragments already created keep
     * the old value.
     */
    private int position;
    private boolean showAnswer;
    private QuizzesMarker quizzes;

    public NewManyToManyQuestionFragmentAdapter(Context context, FragmentManager fm, ExamQuestionEntity question, int questionTotal, boolean showAnswer, QuizzesMarker quizzes) {
        super(fm);
        this.parentTitle = question.questionContent;
        this.questionTotal = questionTotal;
        this.subQuestions = question.subQuestion;
        this.showAnswer = showAnswer;
        this.quizzes = quizzes;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(subQuestions) ? 0 : subQuestions.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (CollectionUtils.isEmpty(subQuestions) || position >= subQuestions.size()) {
            return null;
        }
        ExamQuestionEntity question = subQuestions.get(position);
        // Writes the parent's content onto the sub-question entity itself before newInstance
        // caches it.
        question.parentQuestionTitle = parentTitle;
        ExamBaseFragment fragment = NewManyToManyOptionFragment.newInstance(question, questionTotal, showAnswer);
        fragment.setRecordId(this.position);
        fragment.setQuizzes(quizzes);
        return fragment;
    }
}
