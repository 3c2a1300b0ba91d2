/*
 * Callbacks through which VipExercisePresenter delivers parsed libraries, subjects and question
 * counts and toggles loading around the subject request. Position arguments are echoed from the
 * presenter calls.
 */
package com.zenvetia.course.ui.vip;

import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;

import java.util.List;

public interface VipExerciseView {
    void showSubjectQuestionCount(int position, boolean isAnim, List<SubjectQuestionCountEntity>
                                   subjectQuestionCountEntity);
    void showQuestionLibraries(List<QuestionLibraryEntity> questionLibraries);
    void showLoading();
    void dismissLoading();
    void showSubjects(int vipCourseDetailPos, List<SubjectEntity> subjectEntities);
}
