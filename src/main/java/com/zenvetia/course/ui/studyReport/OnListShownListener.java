/*
 * Callback that a host implements to learn when a report list has been shown.
 */
package com.zenvetia.course.ui.studyReport;

public interface OnListShownListener {

    void onListShown();
}
