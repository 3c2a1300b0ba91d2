/*
 * Callback fired when the user confirms the quiz submit dialog.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

public interface QuizzesSubmitListener {
    void onConfirmSubmit();
}
