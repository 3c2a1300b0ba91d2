/*
 * Supplies one pager page for each sub-question of a composite question, created by
 * FragmentStatePagerAdapter through getItem. Choice, fill-blank and essay types each get their own
 * ExamBaseFragment, built with the shared mode and readOnly values and given selectId as its
 * record id.
 */
package com.zenvetia.course.exam;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.DiscussQuestionFragment;

import java.util.List;

/**
 * Pages the sub-questions of one composite question, picking the fragment class from questionType.
 * Unknown or null types yield an empty fragment; null entries and out-of-range positions yield null.
 */
public class ExamSynthesiseQuestionAdapter extends FragmentStatePagerAdapter {
    private int mode;
    private  boolean readOnly;

    /**
     * Affects only pages built after setSelectId; pages already created keep the record id they
     * got.
     */
    private int selectId;
    private List<ExamQuestionEntity> questions;

    public ExamSynthesiseQuestionAdapter(FragmentManager fm, List<ExamQuestionEntity> questions, int mode, boolean readOnly) {
        super(fm);
        this.questions = questions;
        this.mode = mode;
        this.readOnly = readOnly;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position >= questions.size()) {
            return null;
        }

        ExamQuestionEntity question = questions.get(position);
        if (question == null) {
            return null;
        }

        String type = question.questionType;
        if (type == null) {
            return new Fragment();
        }

        // All three choice types share ChoiceQuestionFragment, built through
        // newInstanceWithoutTag.
        if (type.equals("SINGLE_CHOICE") ||
                type.equals("MULTI_CHOICE") ||
                type.equals("JUDGE_CHOICE")) {
            ExamBaseFragment fragment = ChoiceQuestionFragment.newInstanceWithoutTag(question, mode, readOnly);
            fragment.setRecordId(selectId);
            return fragment;
        } else if (type.equals("DISORDER_FILL_BLANK") ||
                type.equals("ORDER_FILL_BLANK")) {
            ExamBaseFragment fragment = ExamFillBlankFragment.newInstance(question, mode, readOnly);
            fragment.setRecordId(selectId);
            return fragment;
        } else if (type.equals("JUDGE_ESSAY") ||
                type.equals("ESSAY")) {
            ExamBaseFragment fragment = DiscussQuestionFragment.newInstance(question, mode, readOnly);
            fragment.setRecordId(selectId);
            return fragment;
        }

        // The pager still gets a page at this position, so the positions of the other
        // sub-questions stay the same.
        return new Fragment();
    }
}
