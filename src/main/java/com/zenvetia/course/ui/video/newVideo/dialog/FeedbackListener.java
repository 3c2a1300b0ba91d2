/*
 * Callback contract through which a feedback label list reports checked-state changes and label
 * changes.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

public interface FeedbackListener {
    void onSelectionChanged(boolean[] selectedFlags);

    void onLabelChanged(FeedBackLabelsEntity feedBackLabelsEntity);
}
