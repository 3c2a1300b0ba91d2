/*
 * Callbacks a video panel's host implements for errors, chat, questions and messages.
 */
package com.zenvetia.course.ui.video;

public interface VideoPanelListener {

    void showNetworkError();
    void hideNetworkError();
    void refreshChat();

    void showQuestion();

    void showMessage(String title,String content);
}
