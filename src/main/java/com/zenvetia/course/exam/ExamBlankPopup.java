/*
 * A PopupWindow subclass whose one method takes an ExamBlankView.
 */
package com.zenvetia.course.exam;

import android.widget.PopupWindow;

public class ExamBlankPopup extends PopupWindow {

    public void showBlank(ExamBlankView blankView) {
        throw null;
    }
}
