/*
 * Binds a finished lecture row. On top of the parent's image, name and labels, it shows the time
 * layout, hides the sign-up button while keeping its space, prints the start date, and shows how
 * many people watched.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;

import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * 类描述：
 * 1.显示时间
 * 2.参与人数
 * <p>
 */

public class LecturesCourseHistoryHolder extends LecturesCourseHolder {
    public LecturesCourseHistoryHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(LecturesCourseEntity entity) {
        super.bindData(entity);

        if (entity instanceof LecturesCourseHistoryEntity) {
            LecturesCourseHistoryEntity live = (LecturesCourseHistoryEntity) entity;
            /**显示左下角开课时间*/
            showHistoryState();
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            signUpButton.setVisibility(View.INVISIBLE);
            // An empty begin time clears the date, so a recycled row does not keep the previous
            // lecture's date. Otherwise the parsed millisecond value is printed as year.month.day
            // in the device's default time zone.
            if(TextUtils.isEmpty(live.getBeginTime())){
                fromStartText.setText(null);
            }else{
                long startTime = DateTimeUtils.parseDateTime(((LecturesMyEntity)entity).getBeginTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                String startTimeStr = simpleDateFormat.format(new Date(startTime));
                fromStartText.setText(startTimeStr);
            }
            peopleNumText.setText(itemView.getResources().getString(CourseResourceIds.lectures_finish_watch_people, formatCount(live.getBroadcastCount())));
        }
    }

}
