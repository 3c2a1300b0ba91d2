/*
 * Supplies one question fragment per page, picking the fragment class from each question's type
 * string. It keeps the paper entity and its question list, and setQuestionDetail swaps both in.
 * Since getItemPosition always returns POSITION_NONE, every notifyDataSetChanged destroys and
 * recreates all pages.
 */
package com.zenvetia.course.ui.vip.homework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

public class HomeworkDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private QuestionDetailEntity questionDetail;

    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;

    // 是否为答案解析模式
    private boolean isListMode;

    /**
     * A null entity leaves the list null, so the pager shows no pages until setQuestionDetail is
     * called.
     */
    public HomeworkDetailFragmentPagerAdapter(FragmentManager fragmentManager,
                                      QuestionDetailEntity questionDetail,
                                      boolean isListMode){
        super(fragmentManager);
        this.questionDetail = questionDetail;
        this.isListMode = isListMode;
        if(questionDetail != null){
            questionList = questionDetail.getQuestionList();
        }
    }

    /**
     * The entity must be non-null because its question list is read directly.
     */
    public void setQuestionDetail(QuestionDetailEntity questionDetail) {
        this.questionDetail = questionDetail;
        this.questionList = questionDetail.getQuestionList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public Fragment getItem(int i) {
        String questionType = questionList.get(i).getQuestionType();
        if ("SINGLE_CHOICE".equals(questionType)) {
            return HomeworkSingleSelectionFragment.newInstance(questionDetail, i, isListMode);
        } else if ("FILLIN_BLANKS".equals(questionType)) {
            return HomeworkFillInBlankFragment.newInstance(questionDetail, i, isListMode);
        } else if ("MULTI_CHOICE".equals(questionType) || "UNCERTAIN_CHOICE".equals(questionType)) {
            return HomeworkMultipleSelectionFragment.newInstance(questionDetail, i, isListMode);
        } else if ("JUDGE_CHOICE".equals(questionType)) {
            return HomeworkJudgmentQuestionFragment.newInstance(questionDetail, i, isListMode);
        } else if ("ACCOUNTING_ENTRY".equals(questionType)) {
            return HomeworkAccounttingEntryFragment.newInstance(questionDetail, i);
        } else if ("SHORT_ANSWER".equals(questionType)) {
            return HomeworkShortAnswerFragment.newInstance(questionDetail, i, isListMode);
        } else {
            // 其他未知题型按单选题展示
            return HomeworkSingleSelectionFragment.newInstance(questionDetail, i, isListMode);
        }

    }


}
