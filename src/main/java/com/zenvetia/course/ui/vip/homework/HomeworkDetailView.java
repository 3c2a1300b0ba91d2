/*
 * View contract for the homework flow: showing and hiding loading, and displaying loaded question
 * details.
 */
package com.zenvetia.course.ui.vip.homework;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

/**
 * 作业流程View接口
 */

public interface HomeworkDetailView {

    void showLoading();

    void hideLoading();

    void showQuestionDetail(QuestionDetailEntity detailEntity);

}
