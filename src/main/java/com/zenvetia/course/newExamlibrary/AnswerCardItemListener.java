/*
 * Callback through which answer-card items report the clicked position.
 */
package com.zenvetia.course.newExamlibrary;

public interface AnswerCardItemListener {
    void onItemSelected(int clickedPos);
}
