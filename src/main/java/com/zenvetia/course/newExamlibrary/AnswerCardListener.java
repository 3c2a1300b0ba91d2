package com.zenvetia.course.newExamlibrary;

/**
 * onSubmit2 comes from the submit button; position is the tapped item's index.
 */
public interface AnswerCardListener {
    void onSubmit2();
    void onAnswerSelected(int position);
}
