/*
 * Binds a lecture that is live now. After the parent fills the image, name and labels, it shows
 * the live badge in place of the start time and hides the sign-up button while keeping its space.
 * It then shows a watcher count, which is taken from the subscribe count.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

/**
 * <p>
 * 类描述：直播中课程
 * 1.左下角显示直播中
 * 2.不显示报名
 * 3.参与人数
 * <p>
 */

public class LecturesCourseLivingHolder extends LecturesCourseHolder {

    public LecturesCourseLivingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(LecturesCourseEntity entity) {
        super.bindData(entity);

        if(entity instanceof LecturesCourseLiveEntity){
            LecturesCourseLiveEntity live = (LecturesCourseLiveEntity) entity;
            showLivingState();
            signUpButton.setVisibility(View.INVISIBLE);
            peopleNumText.setText(itemView.getResources().getString(CourseResourceIds.lectures_watch_people, formatCount(live.getSubscribeCount())));
        }
    }

}
