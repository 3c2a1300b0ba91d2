/*
 * Builds the quick score-raising screen: three StudyReportFragment pages, one per question
 * frequency, in a swipeable CustomViewPager with a TabLayout above it. onCreate sets the layout
 * and reads knowledgeTreeId from the intent. initViews then creates the pages with their
 * arguments, attaches the pager adapter and calls setupTabs. The fragment fields must be assigned
 * before the adapter is set, because getItem returns them directly. Tab styling is done by hand:
 * the first tab is drawn as selected up front, and a listener restyles tabs as the selection
 * changes.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

@Route(path = "/course/StudyReportQuickPracticeActivity")
public class StudyReportQuickPracticeActivity extends BaseActivity {

    CustomViewPager viewPager;
    TabLayout tabLayout;
    private int knowledgeTreeId;
    private StudyReportFragment veryHighFragment;
    private StudyReportFragment highFragment;
    private StudyReportFragment mediumFragment;
    /**
     * Serves the three fragments held in the fields. Positions outside 0 to 2 return null, but a
     * getCount of 3 never asks for them.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return veryHighFragment;
                case 1:
                    return highFragment;
                case 2:
                    return mediumFragment;
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    };


    /**
     * With no intent the id stays 0, and that 0 is sent to every page.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0);
    }


    private void setupTabs() {
        // Creates one tab per adapter page, so the loop below can fetch tabs 0 to 2.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // A missing tab or custom view ends the whole method, which leaves later tabs unstyled
            // and the selection listener unregistered.
            if (tab == null) {
                return;
            }
            tab.setCustomView(LayoutInflater.from(this).inflate(LayoutIds.item_study_report, null));
            View customView = tab.getCustomView();
            if (customView == null) {
                return;
            }
            TextView tvTitleTab = customView.findViewById(CourseViewIds.tv_title_tab);
            // Inside the loop this local tabLayout is the tab's own RelativeLayout, and it hides
            // the TabLayout field.
            RelativeLayout tabLayout = (RelativeLayout) customView.findViewById(CourseViewIds.item_tab);
            // Tab 0 is already selected when the pager is attached, before the listener below
            // exists, so its selected look is applied here. The three gravities place the titles
            // at the start, centre and end.
            if (i == 0) {
                tvTitleTab.setText("极高频");
                customView.findViewById(CourseViewIds.iv_line).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(CourseViewIds.tv_title_tab)).setTextColor(getResources().getColor(ColorRes.color_value_ff7767));
                tabLayout.setGravity(Gravity.START);
            }else if (i == 1) {
                tvTitleTab.setText("高频");
                tabLayout.setGravity(Gravity.CENTER);
            }else {
                tvTitleTab.setText("中频");
                tabLayout.setGravity(Gravity.END);
            }
        }

        // A selected tab shows its line and takes the highlight colour. An unselected tab hides
        // the line with INVISIBLE, which keeps its space, and switches to the other text colour.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                customView.findViewById(CourseViewIds.iv_line).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(CourseViewIds.tv_title_tab)).setTextColor(getResources().getColor(ColorRes.color_value_ff7767));
                // Every position logs the same click_frequentness action.
                if (tab.getPosition() == 0) {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this, "click_frequentness", "promoteScore");
                } else if (tab.getPosition() == 1) {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this, "click_frequentness", "promoteScore");
                } else {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this, "click_frequentness", "promoteScore");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                customView.findViewById(CourseViewIds.iv_line).setVisibility(View.INVISIBLE);
                ((TextView) customView.findViewById(CourseViewIds.tv_title_tab)).setTextColor(getResources().getColor(ColorRes.color_value_515151));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initViews() {
        viewPager = (CustomViewPager) findViewById(CourseViewIds.activity_study_report_quick_practice_list);
        tabLayout = (TabLayout) findViewById(CourseViewIds.tab_layout_improve_score);
        setActionBarTitle("快速提分");
        // All three pages get isHightFragment true and differ only in frequentness: 2 for the
        // first tab, 1 for the second and 0 for the third.
        veryHighFragment = new StudyReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("knowledgeTreeId", knowledgeTreeId);
        bundle.putInt("frequentness", 2);
        bundle.putBoolean("isHightFragment", true);
        veryHighFragment.setArguments(bundle);

        highFragment = new StudyReportFragment();
        // A fresh Bundle for each fragment keeps each page's arguments separate.
        bundle = new Bundle();
        bundle.putInt("knowledgeTreeId", knowledgeTreeId);
        bundle.putInt("frequentness", 1);
        bundle.putBoolean("isHightFragment", true);
        highFragment.setArguments(bundle);

        mediumFragment = new StudyReportFragment();
        bundle = new Bundle();
        bundle.putInt("knowledgeTreeId", knowledgeTreeId);
        bundle.putInt("frequentness", 0);
        bundle.putBoolean("isHightFragment", true);
        mediumFragment.setArguments(bundle);
        // The adapter is set only after all three fragments exist.
        viewPager.setAdapter(pagerAdapter);
        //缓存全部三个页面
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScrollable(true);
        setupTabs();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_study_report_quick_practice_layout);
        // The layout is set before super.onCreate. readIntent must run before initViews so that
        // knowledgeTreeId makes it into the arguments.
        super.onCreate(savedInstanceState);
        readIntent();
        initViews();
    }
}
