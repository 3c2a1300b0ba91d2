/*
 * A Kotlin no-argument function given to the storage permission request, which routes a row's
 * action: type "video" goes to playVodVideo with the row's button, and every other type goes to
 * handleCoursewareClick.
 */
package com.zenvetia.course.ui.vip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DownloadActionCallback implements Function0<Unit> {
    final CoursewareClickListener clickListener;

    DownloadActionCallback(CoursewareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Unit invoke() {
        // The listener already rejected empty types, so getType is non-null here.
        if (clickListener.entity.getType().equals("video")) {
            clickListener.adapter.playVodVideo(clickListener.entity, clickListener.holder.binding.itemViewCoursewareDownloadbtn);
        } else {
            clickListener.adapter.handleCoursewareClick(clickListener.entity, clickListener.holder);
        }
        return null;
    }
}
