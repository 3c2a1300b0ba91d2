/*
 * Pager adapter that builds one choice-question page for each sub-question of a
 * reading-comprehension parent. The constructor keeps the parent's content text and its
 * sub-question list, using an empty list when there is none. Each page gets the parent text, the
 * reading-comprehension title and the shared quizzes marker. setPosition should be called before
 * the pager first asks for pages, because getItem hands that value to every page as its record id.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionNewFragment;

import java.util.ArrayList;
import java.util.List;

public class NewClozeQuestionFragmentAdapter extends FragmentStatePagerAdapter {

    private List<ExamQuestionEntity> subQuestions;
    private String parentTitle;
    private boolean showAnswer;
    private QuizzesMarker quizzes;
    private Context context;

    /**
     * Record id given to every page built by getItem; 0 until setPosition is called.
     */
    private int position;

    /**
     * Taken from the caller's questionIndex and passed to each page as its total number.
     */
    private int questionTotal;

    public void setPosition(int position) {
        this.position = position;
    }

    public NewClozeQuestionFragmentAdapter(Context context, FragmentManager fm, ExamQuestionEntity parent, int totalNumber, boolean showAnswer, QuizzesMarker quizzes) {
        super(fm);
        this.context = context;
        this.parentTitle = parent.questionContent;
        this.questionTotal = totalNumber;
        List<ExamQuestionEntity> subs = parent.subQuestion;
        if (subs == null) {
            subs = new ArrayList<>();
        }
        this.subQuestions = subs;
        this.showAnswer = showAnswer;
        this.quizzes = quizzes;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(subQuestions) ? 0 : subQuestions.size();
    }

    @Override
    public Fragment getItem(int position) {
        ExamQuestionEntity subQuestion = subQuestions.get(position);
        // Writes the parent text onto the shared sub-question object itself, so the page can show
        // the passage above its own question.
        subQuestion.parentQuestionTitle = parentTitle;
        ExamBaseFragment questionFragment = ChoiceQuestionNewFragment.newInstance(subQuestion, questionTotal, showAnswer, context.getResources().getString(CourseResourceIds.question_type_reading_comprehension_title), true);
        questionFragment.setRecordId(this.position);
        questionFragment.setQuizzes(quizzes);
        return questionFragment;
    }
}
