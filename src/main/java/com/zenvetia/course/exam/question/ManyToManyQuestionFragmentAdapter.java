/*
 * Feeds a ViewPager with one ManyToManyOptionFragment per question, each built with the shared
 * total and read-only flag. The value from setIndex is applied as the record id only when getItem
 * creates a fragment, so it affects pages instantiated after it is set. A null or empty question
 * list gives zero pages.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.List;

public class ManyToManyQuestionFragmentAdapter extends FragmentStatePagerAdapter {
    private List<ExamQuestionEntity> questions;
    private int total;
    private int index;
    private boolean readOnly;

    public ManyToManyQuestionFragmentAdapter(Context context, FragmentManager fm, List<ExamQuestionEntity> questions, int total, boolean readOnly) {
        super(fm);
        this.total = total;
        this.questions = questions;
        this.readOnly = readOnly;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(this.questions) ? 0 : this.questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        ExamBaseFragment fragment = ManyToManyOptionFragment.newInstance(questions.get(position), total, readOnly);
        fragment.setRecordId(index);
        return fragment;
    }
}
