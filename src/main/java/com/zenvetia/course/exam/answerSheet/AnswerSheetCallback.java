/*
 * Declares one no-argument hook, onSheetAction, for answer-sheet actions.
 */
package com.zenvetia.course.exam.answerSheet;

public interface AnswerSheetCallback {
    public void onSheetAction();
}
