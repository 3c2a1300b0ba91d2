/*
 * Hosts a two-page ViewPager with a button over each page. Pressing a button logs the action and
 * moves to its page, and scrolling the pager repaints both buttons so the active one gets the
 * color_value_ce0000 text color, alpha 1 and a visible underline view while the other is dimmed.
 * onCreate sets the layout and title, then initViews must run before bindListeners because the
 * listeners are attached to the views it looks up. Page content comes from
 * MostPopularAndHistoryCourseAdapter on the support fragment manager.
 */
package com.zenvetia.course.ui.free;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;

public class HomeHistoryCourseActivity extends BaseActivity {

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    private Button courseButton;
    private Button resourceButton;
    private View courseRedline;
    private View resourceRedline;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, and actionBarView, inherited from
        // BaseActivity, is read only after super.onCreate has returned.
        setContentView(R.layout.fragment_history_course_and_hot_course);
        super.onCreate(savedInstanceState);
        TextView title = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.homepage_free_history));
        initViews();
        bindListeners();

    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.course_history_viewPager);
        courseButton = (Button) findViewById(R.id.course_history_btn_course);
        resourceButton = (Button) findViewById(R.id.course_history_btn_resource);
        courseRedline = findViewById(R.id.course_history_redline_course);
        resourceRedline = findViewById(R.id.course_history_redline_resouce);
        pagerAdapter = new MostPopularAndHistoryCourseAdapter(getSupportFragmentManager());
        viewPager.setAdapter((MostPopularAndHistoryCourseAdapter) pagerAdapter);
    }


    private void bindListeners() {
        courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionLogger.logActionWithCode(HomeHistoryCourseActivity.this,"newclass","historypage",-1);
                // Skipping setCurrentItem when already on that page avoids a redundant page
                // change; the log call above still fires on every press.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }

            }
        });
        resourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionLogger.logActionWithCode(HomeHistoryCourseActivity.this,"hotclass","historypage",-1);
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the index of the leftmost visible page, so with two pages any
                // drag between them reports 0 and the first button stays highlighted until page 1
                // fully settles; dragging back from page 1 switches to 0 at once. Alpha 1.0 marks
                // the active button and 0.7 the inactive one.
                switch (position) {
                    case 0:
                        courseButton.setTextColor(getResources().getColor(R.color.color_value_ce0000));
                        courseButton.setAlpha(1.0f);
                        courseRedline.setVisibility(View.VISIBLE);
                        resourceButton.setTextColor(getResources().getColor(R.color.color_value_323232));
                        resourceButton.setAlpha(0.7f);
                        resourceRedline.setVisibility(View.INVISIBLE);

                        break;
                    case 1:
                        courseButton.setTextColor(getResources().getColor(R.color.color_value_323232));
                        courseButton.setAlpha(0.7f);
                        courseRedline.setVisibility(View.INVISIBLE);
                        resourceButton.setTextColor(getResources().getColor(R.color.color_value_ce0000));
                        resourceButton.setAlpha(1.0f);
                        resourceRedline.setVisibility(View.VISIBLE);

                        break;
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
