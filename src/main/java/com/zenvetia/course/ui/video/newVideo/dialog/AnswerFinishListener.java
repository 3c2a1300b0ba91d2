/*
 * Declares one no-argument callback for when answering has finished.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface AnswerFinishListener {
    void onAnswerFinished();
}
