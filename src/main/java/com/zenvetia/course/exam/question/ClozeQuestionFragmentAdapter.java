/*
 * Pager adapter that creates one ChoiceQuestionFragment per reading-comprehension sub-question,
 * with the body hidden, the reading-comprehension title, and the shared index and showAnswer flag.
 * Pages are created lazily in getItem, so setRecordId must be called before the first page is
 * made, as ClozeQuestionFragment does before setAdapter.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class ClozeQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<ExamQuestionEntity> questions;
    private int index;
    private boolean showAnswer;
    private int recordId;

    public ClozeQuestionFragmentAdapter(Context context, FragmentManager fm,
                                               List<ExamQuestionEntity> questions, int index,
                                               boolean showAnswer) {
        super(fm);
        this.context = context;
        this.index = index;

        // A null list becomes an empty one, so getCount gives 0 and getItem is never asked for a
        // page.
        if (questions == null) {
            this.questions = new ArrayList<ExamQuestionEntity>();
        } else {
            this.questions = questions;
        }

        this.showAnswer = showAnswer;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(questions) ? 0 : questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        ChoiceQuestionFragment.Builder builder = new ChoiceQuestionFragment.Builder();

        // position must be below getCount; it indexes the list directly.
        builder.setQuestion(questions.get(position));
        builder.setIndex(index);
        builder.setTitle(context.getResources().getString(
                CourseResourceIds.question_type_reading_comprehension_title));
        builder.setShowAnswer(showAnswer);
        builder.setHideBody(true);

        ExamBaseFragment fragment = builder.build();
        // recordId is copied when a page is created, so later setRecordId calls do not reach pages
        // that already exist.
        fragment.setRecordId(recordId);

        return fragment;
    }
}
