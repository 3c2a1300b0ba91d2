/*
 * Turns each question of a QuestionDetailEntity into a fragment page, choosing the fragment class
 * from the question's type string. Every page gets the whole entity through its newInstance, which
 * caches it by position. getCount records the largest page count seen, so releaseFragments can
 * clear every key those pages used. updateEntity clears the keys and swaps in the new entity, and
 * because getItemPosition always returns POSITION_NONE, the pager recreates all pages.
 */
package com.zenvetia.course.ui.vip.exercise;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ObjectCache;

import java.util.ArrayList;

/**
 * 练习题详情PagerAdapter
 */
public class ExerciseDetailFragmentPagerAdapter extends FragmentStatePagerAdapter{

    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
    private QuestionDetailEntity entity;
    /**
     * Largest list size returned by getCount since the last release, so keys of pages that existed
     * before a removal are still cleared.
     */
    private int pageCount;

    public ExerciseDetailFragmentPagerAdapter(FragmentManager fm, QuestionDetailEntity item) {
        super(fm);
        entity = item;
        if(item != null) {
            questionList = item.getQuestionList();
        }
    }

    /**
     * Clears one cache key per index, from 0 to the larger of size and the largest page count seen, minus 1.
     */
    void releaseFragments() {
        if(questionList != null) {
            ObjectCache cache = ObjectCache.getInstance();
            // Example: pages built for 5 questions, then one removed: pageCount is 5 and size is
            // 4, so the keys for 0 through 4 are removed.
            int count = Math.max(pageCount, questionList.size());
            for (int index = 0; index < count; index++){
                cache.remove("ExerciseDetailFragmentP" + index);
            }
            // Reset so the next getCount records the new size.
            pageCount = 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every existing page as gone, so notifyDataSetChanged rebuilds all fragments and
        // each one caches the new entity again.
        return POSITION_NONE;
    }

    public void updateEntity(QuestionDetailEntity item) {
        releaseFragments();
        entity = item;
        // item must be non-null here, unlike in the constructor.
        questionList = item.getQuestionList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(questionList == null) {
            return 0;
        }
        pageCount = Math.max(pageCount, questionList.size());
        return questionList.size();
    }

    @Override
    public Fragment getItem(int position) {
        String questionType = questionList.get(position).getQuestionType();
        if("SINGLE_CHOICE".equals(questionType)){
            return ExerciseSingleSelectionFragment.newInstance(entity, position);
        } else if("FILLIN_BLANKS".equals(questionType)){
            return ExerciseFillInBlankFragment.newInstance(entity, position);
        } else if("MULTI_CHOICE".equals(questionType) || "UNCERTAIN_CHOICE".equals(questionType)){
            return ExerciseMultipleSelectionFragment.newInstance(entity, position);
        } else if("JUDGE_CHOICE".equals(questionType)){
            return ExerciseJudgmentQuestionFragment.newInstance(entity, position);
        } else if("ACCOUNTING_ENTRY".equals(questionType)){
            return ExerciseAccounttingEntryFragment.newInstance(entity, position);
        } else if("SHORT_ANSWER".equals(questionType)){
            return ExerciseShortAnswerFragment.newInstance(entity, position);
        }
        // Unknown or null types fall back to the single-choice page.
        return ExerciseSingleSelectionFragment.newInstance(entity, position);
    }
}
