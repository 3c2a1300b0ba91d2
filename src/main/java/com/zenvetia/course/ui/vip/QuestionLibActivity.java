/*
 * Second-level question-bank screen that hosts the exercise fragment in its frame and titles the
 * action bar with the package name. The name comes from the coursePackageName extra. If that is
 * empty, it falls back to the name in the packageDetail Parcelable, and to an empty title when
 * neither is present.
 */
package com.zenvetia.course.ui.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 课程列表---题库  第二层
 */


public class QuestionLibActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_question_lib);
        super.onCreate(savedInstanceState);

        CoursePackageDetailExerciseFragment fmg_exercise = (CoursePackageDetailExerciseFragment)CoursePackageDetailExerciseFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace runs on every onCreate, including after a configuration change, so the container
        // holds only the newest fragment instance.
        fragmentManager.beginTransaction()
                .replace(CourseViewIds.frameLayout_questionlib, fmg_exercise)
                .commit();

        String coursePackageName = getIntent().getStringExtra("coursePackageName");
        CoursePackageEntity packageDetail = getIntent().getParcelableExtra("packageDetail");

        if (TextUtils.isEmpty(coursePackageName)) {
            coursePackageName = packageDetail != null ? packageDetail.getPackageName() : "";
        }

        //设置标题
        TextView title = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        title.setText(coursePackageName);

    }

}
