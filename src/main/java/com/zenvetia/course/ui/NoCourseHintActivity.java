/*
 * Shows a hint screen whose only wired control is a close image that finishes the activity.
 */
package com.zenvetia.course.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public class NoCourseHintActivity extends BaseActivity{
	private ImageView closeButton;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so initViews can find the close image.
		setContentView(LayoutIds.activity_goto_video_activity);
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	private void initViews(){
		closeButton = (ImageView) findViewById(CourseViewIds.iv_close_no_course_hint_activity);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
