/*
 * Declares one no-argument callback, onAction, that returns nothing.
 */
package com.zenvetia.course.ui.video;

public interface VideoCallback {
    void onAction();
}
