package com.zenvetia.course.ui.video;

/** Told when a quiz of the quiz tab is opened, before the quiz screen starts. */
public interface VideoQuizzListener {
    void onAction();
}
