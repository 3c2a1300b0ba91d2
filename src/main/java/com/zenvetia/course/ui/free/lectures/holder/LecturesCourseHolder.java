/*
 * Shared holder for lecture cards. The constructor looks up every view once, and bindData fills
 * the image, name and up to three labels for live-course entities. Two state methods switch the
 * lower-left corner between a start-time display and a live-now badge. The subclasses shown call
 * super.bindData first and then pick one of those states, hiding the other view pair.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

/**
 * <p>
 * 类描述：直播课程holder
 * 此类是左下角显示时间和即将开课的holder，view区分开，用于隐藏时间或这状态
 * <p>
 */

public class LecturesCourseHolder extends LecturesBaseHolder {

    /**
     * These fields are package-private so the subclasses in this package can set text and
     * visibility directly.
     */
    TextView fromStartText;
    ImageView timeImage;
    ImageView inLiveImage;
    TextView inLiveText;
    Button signUpButton;
    TextView peopleNumText;
    TextView courseName;
    SimpleDraweeView courseImage;
    TextView labelFirst;
    TextView labelSecond;
    TextView labelThird;


    public LecturesCourseHolder(View itemView) {
        super(itemView);

        courseImage = itemView.findViewById(CourseViewIds.lectures_course_img);
        courseName = itemView.findViewById(CourseViewIds.lectures_course_name);
        fromStartText = itemView.findViewById(CourseViewIds.lectures_from_start);
        timeImage = itemView.findViewById(CourseViewIds.lectures_time_img);
        inLiveImage = itemView.findViewById(CourseViewIds.lectures_in_live_img);
        inLiveText = itemView.findViewById(CourseViewIds.lectures_in_live_text);
        signUpButton = itemView.findViewById(CourseViewIds.lectures_sign_up);
        peopleNumText = itemView.findViewById(CourseViewIds.lectures_people_num);
        labelFirst = itemView.findViewById(CourseViewIds.lectures_course_label_f);
        labelSecond = itemView.findViewById(CourseViewIds.lectures_course_label_s);
        labelThird = itemView.findViewById(CourseViewIds.lectures_course_label_t);
    }

    /**
     * All labels are hidden first because rows are recycled, and a shorter label list must not
     * leave old labels visible. Then up to three parts are shown in order: "a,b,c,d" splits into
     * four parts and only three show, while an empty or null string shows none.
     */
    private void showLabels(String labelName) {
        // labelName label名称串，以逗号间隔
        String[] labelArray = splitLabels(labelName);

        // 先都隐藏
        labelFirst.setVisibility(View.GONE);
        labelSecond.setVisibility(View.GONE);
        labelThird.setVisibility(View.GONE);

        TextView labelArr[] = new TextView[] {labelFirst, labelSecond, labelThird};
        // 逐个显示
        if(labelArray == null) {
            return;
        }
        int maxLen = labelArray.length < 3 ? labelArray.length : 3;
        for(int i=0; i<maxLen; i++) {
            labelArr[i].setText(labelArray[i]);
            labelArr[i].setVisibility(View.VISIBLE);
        }
    }

    private String[] splitLabels(String labelName) {
        // Returns null for null or empty input so showLabels can stop early. split drops trailing
        // empty parts, so "a,b," yields two labels, while "a,,b" yields an empty middle label.
        return TextUtils.isEmpty(labelName) ? null : labelName.split(",");
    }


    @Override
    public void bindData(LecturesCourseEntity entity) {
        // Only live-course entities are filled; any other type leaves the image, name and labels
        // as the recycled row had them.
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity live = (LecturesCourseLiveEntity) entity;
            courseImage.setImageURI(live.getImgUrl());
            courseName.setText(live.getLessonName());
            // 逗号间隔的label名字，分割后最多显示三个
            showLabels(live.getLabelName());
        }
    }


    /**
     * 显示直播中图标
     * 隐藏开课时间
     */
    protected void showLivingState(){
        /**隐藏左下角即将开课时间*/
        timeImage.setVisibility(View.GONE);
        fromStartText.setVisibility(View.GONE);
        inLiveImage.setVisibility(View.VISIBLE);
        inLiveText.setVisibility(View.VISIBLE);
    }

    /**隐藏直播中图标 显示开课时间*/
    protected void showHistoryState(){
        timeImage.setVisibility(View.VISIBLE);
        fromStartText.setVisibility(View.VISIBLE);
        inLiveImage.setVisibility(View.GONE);
        inLiveText.setVisibility(View.GONE);
    }

}
