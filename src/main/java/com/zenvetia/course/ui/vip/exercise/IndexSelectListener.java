/*
 * Callback interface that reports the position of a selected index to a listener.
 */
package com.zenvetia.course.ui.vip.exercise;

public interface IndexSelectListener {
    void onIndexSelected(int position);
}
