/*
 * Callback that receives an integer position when it changes.
 */
package com.zenvetia.course.exam;

public interface PositionListener {
    void onPositionChanged(int position);
}
