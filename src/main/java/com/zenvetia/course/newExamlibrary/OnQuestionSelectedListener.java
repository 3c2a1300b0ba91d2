/*
 * Callback receiving a selected exam question entity and a boolean scrollTo flag.
 */
package com.zenvetia.course.newExamlibrary;

import com.zenvetia.course.exam.ExamQuestionEntity;

public interface OnQuestionSelectedListener {
    void onQuestionSelected(ExamQuestionEntity questionVO, boolean scrollTo);
}
