/*
 * Routed test screen that sets the activity_test_exam layout and looks up its ExamQuestionView,
 * setting the content view before super.onCreate as ExamResultActivity also does.
 */
package com.zenvetia.course.exam;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

@Route(path = "/course/examtest")
public class ExamTestActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_test_exam);
        super.onCreate(savedInstanceState);
        ExamQuestionView view = (ExamQuestionView) findViewById(CourseViewIds.examView);
    }


}
