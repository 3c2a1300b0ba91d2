/*
 * Three no-argument callbacks named for resetting, refreshing and finishing a page.
 */
package com.zenvetia.course.exam;

public interface ExamPageCallback {
    void onPageReset();

    void onPageRefresh();

    void onPageFinish();
}
