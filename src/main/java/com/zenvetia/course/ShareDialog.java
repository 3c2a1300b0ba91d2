package com.zenvetia.course;

/**
 * Layout ids of the exam error and introduction dialogs, mirroring R.layout.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    public static final int dialog_exam_error = R.layout.dialog_exam_error;
    public static final int dialog_exam_introduce = R.layout.dialog_exam_introduce;
}
