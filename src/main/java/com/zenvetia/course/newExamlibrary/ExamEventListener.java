/*
 * Callback for two exam events, finishing and a page change.
 */
package com.zenvetia.course.newExamlibrary;

public interface ExamEventListener {
    void onFinish();
    void onPageChanged();
}
