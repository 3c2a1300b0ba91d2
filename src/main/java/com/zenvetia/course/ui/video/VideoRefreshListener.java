/*
 * Callback interface with one no-argument method, onRefresh, for refresh requests.
 */
package com.zenvetia.course.ui.video;

public interface VideoRefreshListener {
    void onRefresh();
}
