package com.zenvetia.course.newExamlibrary;

/**
 * onAnswerCardSubmit comes from the submit button; position is the tapped item's index.
 */
public interface AnswerCardListener {
    void onAnswerCardSubmit();
    void onAnswerSelected(int position);
}
