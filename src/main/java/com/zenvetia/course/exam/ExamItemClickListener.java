/*
 * Callback for a click on an item, given the view and its position.
 */
package com.zenvetia.course.exam;

import android.view.View;

public interface ExamItemClickListener {
    void onItemClick(View view, int postion);
}
