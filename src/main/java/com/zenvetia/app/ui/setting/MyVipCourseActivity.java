/*
 * Displays a fixed VIP course layout under its own action bar layout. The screen sets the title
 * and makes the back button finish the activity.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.shangxue.youtu.R;

public class MyVipCourseActivity extends BaseActivity {

    private TextView tv_title;


    private void initTitle() {
        // The title is looked up by tv_title because getActionBarLayoutRes supplies a different
        // action bar layout from the other screens.
        tv_title = (TextView) actionBarView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.my_vip_course_text));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, as in the other screens here.
        setContentView(R.layout.activity_my_vip_course);
        super.onCreate(savedInstanceState);
        initTitle();
    }

    @Override
    protected void initBackButton() {
        // Overridden so the back button in the substituted action bar also finishes the screen.
        actionBarView.findViewById(R.id.actionbarButtonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.custom_action_bar_sign_in_reset_pwd;
    }
}
