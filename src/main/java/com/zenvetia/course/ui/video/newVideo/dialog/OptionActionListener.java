/*
 * Declares four callbacks: an int answer, a submit, an int progress and a cancel.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface OptionActionListener {
    void onOptionSelected(int answer);
    void onSubmit();
    void onProgress(int progress);
    void onCancel();
}
