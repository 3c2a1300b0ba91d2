/*
 * Binds an upcoming live lecture row. After the parent sets the image, name and labels, it
 * switches the corner to the time layout and shows the countdown text and the subscriber count. It
 * also shows a sign-up button whose look follows the apply status. The button is exposed so
 * outside code can attach its click handling.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.TextView;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

/**
 * <p>
 * 类描述：即将看holder
 * 1.显示时间
 * 2.显示报名按钮
 * 3.参与人数
 * <p>
 */

public class LecturesCourseGoingHolder extends LecturesCourseHolder {


    public TextView getSignUpButton() {
        return signUpButton;
    }

    public LecturesCourseGoingHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(LecturesCourseEntity entity) {
        super.bindData(entity);
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity live = (LecturesCourseLiveEntity) entity;

            /**显示左下角即将开课时间*/
            showHistoryState();
            signUpButton.setVisibility(View.VISIBLE);
            fromStartText.setText(itemView.getResources().getString(CourseResourceIds.from_the_start_course, live.getDistanceTime()));
            peopleNumText.setText(itemView.getResources().getString(CourseResourceIds.lectures_sign_up_people, formatCount(live.getSubscribeCount())));
            // Status 0 makes the button selected with the sign-up text, and status 1 makes it
            // unselected with the already-signed text; any other value leaves the button as the
            // recycled row last set it.
            if(live.getApplyStatus() == 0){
                signUpButton.setSelected(true);
                signUpButton.setText(CourseResourceIds.lectures_sign_up);
            }else if(live.getApplyStatus() == 1){//已报名
                signUpButton.setSelected(false);
                signUpButton.setText(CourseResourceIds.lectures_already_sign_up);
            }
        }
    }
}
