/*
 * Binds a lecture that is live in the user's own list, showing only its lesson name; entities that
 * are not LecturesMyEntity leave the text as the recycled row had it.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.TextView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

/**
 * <p>
 * 类描述：正在直播看
 * 1.只显示课程名称
 * <p>
 */

public class LecturesMyLivingHolder extends LecturesBaseHolder {
    TextView nameText;

    public LecturesMyLivingHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(CourseViewIds.lectures_my_living_name);
    }

    @Override
    public void bindData(LecturesCourseEntity entity) {
        if (entity instanceof LecturesMyEntity) {
            LecturesMyEntity liveEntity = (LecturesMyEntity) entity;
            nameText.setText(liveEntity.getLessonName());
        }
    }
}
