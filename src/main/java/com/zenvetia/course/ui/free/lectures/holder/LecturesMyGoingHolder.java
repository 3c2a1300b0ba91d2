/*
 * Binds an upcoming entry in the user's own lecture list, showing only its start time and lesson
 * name; entities of other types leave the row unchanged.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * 类描述：即将开始的课程
 * 1.显示开课时间
 * 2.显示课程名称
 * <p>
 */

public class LecturesMyGoingHolder extends LecturesBaseHolder {
    TextView beginTimeText;
    TextView courseNameText;

    public LecturesMyGoingHolder(View itemView) {
        super(itemView);
        beginTimeText = itemView.findViewById(CourseViewIds.lectures_begin_time);
        courseNameText = itemView.findViewById(CourseViewIds.lectures_course_name);
    }

    @Override
    public void bindData(LecturesCourseEntity entity) {
        if(entity instanceof LecturesMyEntity){
            LecturesMyEntity liveEntity = (LecturesMyEntity) entity;
            // An empty begin time clears the text, so a recycled row keeps no old time. Otherwise
            // the parsed millisecond value is shown as month.day and 24-hour hour:minute in the
            // device's default time zone.
            if(TextUtils.isEmpty(liveEntity.getBeginTime())){
                beginTimeText.setText(null);
            }else{
                long startTime = DateTimeUtils.parseDateTime(((LecturesMyEntity)entity).getBeginTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm");
                String startTimeStr = simpleDateFormat.format(new Date(startTime));
                beginTimeText.setText(startTimeStr);
            }
            courseNameText.setText(liveEntity.getLessonName());
        }
    }
}
