/*
 * Declares three callbacks a view can fire: retry, close, and tab selection with the current page
 * position.
 */
package com.zenvetia.course;

public interface CourseViewCallback {
    void onRetryClick();

    void onCloseClick();

    void onTabSelected(int currentPagePosition);
}
