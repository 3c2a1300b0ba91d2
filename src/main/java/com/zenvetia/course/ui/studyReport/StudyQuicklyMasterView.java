/*
 * Builds a three-tab header for the study report: three tappable count and title pairs, each with
 * an underline, above a pager of three StudyReportHighFragment pages that differ only in their
 * frequentness and viewPosition arguments. The six-argument constructor inflates the layout in
 * initView and then attaches it. Tabs and pager drive each other: a tap sets the pager's page, and
 * a page change recolors the tabs through onPageSelected and updateTabState. setHeadData fills in
 * the three counts later, on the activity's UI thread.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ReportAnalysisEntity;

public class StudyQuicklyMasterView extends LinearLayout implements View.OnClickListener , ViewPager.OnPageChangeListener{

    /**
     * Used for logging and for setHeadData's hop to the UI thread; it stays null with either
     * Context constructor, and then setHeadData does nothing.
     */
    private Activity activity;

    private LayoutInflater layoutInflater;

    /**
     * Root of the inflated layout. Every view field below is looked up inside it, and it is the
     * single child added to this LinearLayout.
     */
    private View headView;

    // 掌握情况--未掌握个数
    private TextView unMasteryNumText;

    // 掌握情况--未掌握标题
    private TextView titleText;

    // 掌握情况--薄弱个数
    private TextView weakNumText;

    // 掌握情况--薄弱标题
    private TextView weakTitleText;

    // 掌握情况--已掌握个数
    private TextView masteryNumText;

    // 掌握情况--已掌握标题
    private TextView masteryTitleText;

    // 直线
    private View firstLine;

    /**
     * Underline of the second tab, whose count is weakNumText; updateTabState shows it only for
     * page 1.
     */
    private View frequencyLine;

    /**
     * Underline of the third tab, whose count is masteryNumText; updateTabState shows it only for
     * page 2.
     */
    private View middleFrequencyLine;

    /**
     * Tap targets for pages 0, 1 and 2 in this order; onClick tells them apart by view id.
     */
    private RelativeLayout firstLayout;

    private RelativeLayout frequencyLayout;

    private RelativeLayout middleFrequencyLayout;

    private FragmentManager fragmentManager;

    /**
     * Pages are created lazily in getItem and kept here, so a repeated getItem call for the same
     * position returns the same instance with its arguments already set.
     */
    private StudyReportHighFragment firstFragment;

    private StudyReportHighFragment frequencyFragment;

    private StudyReportHighFragment middleFrequencyFragment;

    private FragmentPagerAdapter pagerAdapter;

    private WrapContentViewPager viewPager;

    /**
     * Stored in every page's arguments under the key subjectId and sent with each tab-click log;
     * the constructor replaces the -1 default.
     */
    private int currentIndex = -1;

    /**
     * Delegates with null attributes to the constructor that builds the content.
     */
    public StudyQuicklyMasterView(Activity activity, int subjectId, FragmentManager fragmentManager, int currentIndex,int ordDetailId) {
        this(activity, null,subjectId,fragmentManager,currentIndex,ordDetailId);
    }

    /**
     * Builds no content: headView and every child view field stay null, so only the six-argument
     * constructor yields a usable header.
     */
    public StudyQuicklyMasterView(Context context) {
        super(context);
    }

    /**
     * Like the Context-only constructor, this inflates nothing and leaves activity null.
     */
    public StudyQuicklyMasterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Order matters: the inflater and fragmentManager must be set before initView, which inflates
     * with the first and hands the second to the pager adapter. addView comes last because
     * inflation uses attachToRoot false.
     */
    public StudyQuicklyMasterView(Activity activity, AttributeSet attrs, final int subjectId, FragmentManager fragmentManager, int currentIndex,final int ordDetailId) {
        super(activity,attrs);
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
        this.currentIndex = currentIndex;
        this.fragmentManager = fragmentManager;
        initView(subjectId, currentIndex, ordDetailId);
        addView(headView);
    }

    public void initView(final int subjectId, int currentIndex, final int ordDetailId){
        // Inflated with this view as parent so the root gets LinearLayout params, but it is not
        // attached here; the constructor adds it afterwards.
        headView = layoutInflater.inflate(LayoutIds.item_study_report_quick_fragment,this,false);
        unMasteryNumText = headView.findViewById(CourseViewIds.item_study_report_quick_head_no_have_number);
        titleText = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_title);
        weakNumText = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_letter_have_number);
        weakTitleText = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_letter_have_title);
        masteryNumText = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_have_number);
        masteryTitleText = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_have_title);
        firstLine = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_line);
        frequencyLine = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_frequency_line);
        middleFrequencyLine = headView.findViewById(CourseViewIds.activity_study_report_middle_frequency_line);
        firstLayout = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_layout);
        frequencyLayout = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_frequency_layout);
        middleFrequencyLayout = headView.findViewById(CourseViewIds.item_study_report_quick_head_view_middle_frequency_layout);
        viewPager = headView.findViewById(CourseViewIds.item_study_report_quick_head_viewpager);
        // getItem captures this method's parameters, so the value stored under subjectId is the
        // currentIndex parameter, which the constructor passes equal to the field.
        pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets knowledgeTreeId from subjectId, subjectId from currentIndex, the
                // order detail id, and isHightFragment false. Only frequentness (1, 0, 2 for
                // positions 0, 1, 2) and viewPosition differ; for example, position 2 gets
                // frequentness 2 and viewPosition 2.
                switch (position) {
                    case 0:
                        if (firstFragment == null) {
                            // The pager itself is handed to each fragment's constructor.
                            firstFragment = new StudyReportHighFragment(viewPager);
                            Bundle bundle = new Bundle();
                            bundle.putInt("knowledgeTreeId", subjectId);
                            bundle.putInt("frequentness", 1);
                            bundle.putInt("subjectId", currentIndex);
                            bundle.putInt("ordDetailId", ordDetailId);
                            bundle.putInt("viewPosition", 0);
                            bundle.putBoolean("isHightFragment",false);
                            firstFragment.setArguments(bundle);
                        }
                        return firstFragment;
                    case 1:
                        if (frequencyFragment == null) {
                            frequencyFragment = new StudyReportHighFragment(viewPager);
                            Bundle bundle = new Bundle();
                            bundle.putInt("knowledgeTreeId", subjectId);
                            bundle.putInt("frequentness", 0);
                            bundle.putInt("subjectId", currentIndex);
                            bundle.putInt("viewPosition", 1);
                            bundle.putInt("ordDetailId", ordDetailId);
                            bundle.putBoolean("isHightFragment",false);
                            frequencyFragment.setArguments(bundle);
                        }
                        return frequencyFragment;
                    case 2:
                        if (middleFrequencyFragment == null) {
                            middleFrequencyFragment = new StudyReportHighFragment(viewPager);
                            Bundle bundle = new Bundle();
                            bundle.putInt("knowledgeTreeId", subjectId);
                            bundle.putInt("frequentness", 2);
                            bundle.putInt("subjectId", currentIndex);
                            bundle.putInt("viewPosition", 2);
                            bundle.putInt("ordDetailId", ordDetailId);
                            bundle.putBoolean("isHightFragment",false);
                            middleFrequencyFragment.setArguments(bundle);
                        }
                        return middleFrequencyFragment;
                    // Not reached through the pager while getCount returns 3, since positions run
                    // from 0 to 2.
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of 3, all pages stay alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // Registering this view links page changes to updateTabState through onPageSelected.
        viewPager.addOnPageChangeListener(this);
        firstLayout.setOnClickListener(this);
        frequencyLayout.setOnClickListener(this);
        middleFrequencyLayout.setOnClickListener(this);
    }

    /**
     * 更新选项卡状态
     */
    public void updateTabState(int position) {
        // Exactly one tab is highlighted: its count and title take color_value_db3434 and its
        // underline shows. The other two take color_value_666666 with their underlines gone. A
        // position outside 0 to 2 changes nothing.
        switch (position) {
            case 0:
                unMasteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                titleText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                firstLine.setVisibility(View.VISIBLE);
                weakNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                weakTitleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                frequencyLine.setVisibility(View.GONE);
                masteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                masteryTitleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                middleFrequencyLine.setVisibility(View.GONE);
                break;
            case 1:
                unMasteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                titleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                firstLine.setVisibility(View.GONE);
                weakNumText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                weakTitleText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                frequencyLine.setVisibility(View.VISIBLE);
                masteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                masteryTitleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                middleFrequencyLine.setVisibility(View.GONE);
                break;
            case 2:
                unMasteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                titleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                firstLine.setVisibility(View.GONE);
                weakNumText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                weakTitleText.setTextColor(getResources().getColor(ColorRes.color_value_666666));
                frequencyLine.setVisibility(View.GONE);
                masteryNumText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                masteryTitleText.setTextColor(getResources().getColor(ColorRes.color_value_db3434));
                middleFrequencyLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // All three tabs log the same action code and page name and differ only in the page they
        // select; the highlight then follows from onPageSelected, not from this method.
        int id = view.getId();
        if (id == CourseViewIds.item_study_report_quick_head_view_layout) {
            UserActionLogger.logActionWithCode(activity, "click_masterKnowledge","myStudyReport", currentIndex);
            viewPager.setCurrentItem(0);
        } else if (id == CourseViewIds.item_study_report_quick_head_view_frequency_layout) {
            UserActionLogger.logActionWithCode(activity, "click_masterKnowledge","myStudyReport", currentIndex);
            viewPager.setCurrentItem(1);
        } else if (id == CourseViewIds.item_study_report_quick_head_view_middle_frequency_layout) {
            UserActionLogger.logActionWithCode(activity, "click_masterKnowledge","myStudyReport", currentIndex);
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Tabs are recolored before the null check, so this relies on the views from initView
        // being present.
        updateTabState(position);
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * The update runs through activity.runOnUiThread, so a caller on a background thread can pass
     * the result. With a null activity nothing is shown.
     */
    public void setHeadData(final ReportAnalysisEntity report){
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // String concatenation turns each count into text, so a getUnMasteryNum() of 5
                    // shows "5". If the getters return int, passing them straight to setText would
                    // be read as a string resource id.
                    unMasteryNumText.setText( ""+report.getUnMasteryNum());
                    weakNumText.setText( ""+ report.getWeakNum());
                    masteryNumText.setText( ""+ report.getMasteryNum());
                }
            });
        }
    }
}
