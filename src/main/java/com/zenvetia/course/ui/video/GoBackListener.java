/*
 * Receives the user's confirmation from the firmly button in GoBackDialog.
 */
package com.zenvetia.course.ui.video;

public interface GoBackListener {
    void onConfirmGoBack();
}
