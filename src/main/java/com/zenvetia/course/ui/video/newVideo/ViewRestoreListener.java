/*
 * Callback receiving a source and target ViewGroup on restore.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

public interface ViewRestoreListener {
    void onRestoreViews(ViewGroup from, ViewGroup to);
}
