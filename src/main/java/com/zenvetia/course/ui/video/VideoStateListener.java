/*
 * Callback interface with one no-argument method, onStateChanged, carrying no state details.
 */
package com.zenvetia.course.ui.video;

public interface VideoStateListener {
    void onStateChanged();
}
