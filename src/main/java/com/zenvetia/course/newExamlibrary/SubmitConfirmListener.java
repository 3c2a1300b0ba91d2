/*
 * Callback that runs when the user confirms in the submit dialog.
 */
package com.zenvetia.course.newExamlibrary;

/**
 * 确认按钮监听器
 */
public interface SubmitConfirmListener {
    void onSubmitConfirmed();
}
