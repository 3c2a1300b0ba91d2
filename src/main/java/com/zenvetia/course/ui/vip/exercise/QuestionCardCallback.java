/*
 * Callback for a question-card screen: delivers loaded cards, and reports by position a removed
 * favorite, a changed answer or a removed question.
 */
package com.zenvetia.course.ui.vip.exercise;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

public interface QuestionCardCallback {
    void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards);
    void onFavoriteRemoved(int position);
    void onAnswerChanged(int position);
    void onQuestionRemoved(int position);
}
