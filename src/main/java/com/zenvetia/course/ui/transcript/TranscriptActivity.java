/*
 * Hosts the transcript screen: a tab pager of ticket headers above a content pager of per-ticket
 * score pages, with TranscriptVModel loading the student data. The tab pager drives the content
 * pager through onPageSelected. That method also restyles the old and new tab and reads
 * TranscriptHelper.stateArray to show the share button only for a page that found scores.
 * TranscriptHelper's static state is shared with the score fragments, so onCreate clears it before
 * anything else is set up. The public methods fill the content pager, refresh the tabs, widen the
 * tab bar and show the not-VIP or error layouts.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ui.transcript.adapter.TranscriptFgtAdapter;
import com.zenvetia.course.ui.transcript.adapter.TranscriptTabAdapter;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

@Route(path = "/course/TranscriptActivity")
public class TranscriptActivity  extends BaseActivity{

    private Context context;
    private TranscriptVModel viewModel;
    private ActivityTranscriptBinding binding;
    private ViewPager tabViewPager;
    private ViewPager contentViewPager;
    private TranscriptTabAdapter tabAdapter;
    private TranscriptFgtAdapter fragmentAdapter;
    /**
     * Index of the page that the share button and share target refer to. onPageSelected keeps it
     * in step with the content pager.
     */
    private int currentPosition;
    /**
     * Tab last highlighted. The value -1 means none yet, so the first selection has no old tab to
     * dim.
     */
    private int lastPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFields();
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_transcript);
        viewModel = new TranscriptVModel(this, binding);
        binding.setVmodel(viewModel);
        binding.setHandler(new TranscriptHandler());
        setupNoNetLayout(binding);
        initViewPagers();
        // Runs last, after both pagers and the handler are in place.
        viewModel.queryStuInfo();
    }

    private void initFields() {
        context = this;
        currentPosition = 0;
        // The helper arrays are static and would otherwise carry flags from an earlier screen into
        // positions of this one.
        TranscriptHelper.stateArray.clear();
        TranscriptHelper.stateFlags.clear();
    }

    private void initViewPagers() {
        tabViewPager = binding.viewpagerTabTscript;
        contentViewPager = binding.viewpagerContentTscript;
        tabAdapter = new TranscriptTabAdapter(this);
        // ViewPager raises a limit below 1 to 1, so neighbouring score pages are still created
        // ahead of time.
        contentViewPager.setOffscreenPageLimit(0);
        tabViewPager.setAdapter(tabAdapter);
        tabViewPager.addOnPageChangeListener(createPageChangeListener());
        // Keeps up to 10 tab pages on each side attached, so getChildAt in onPageSelected finds
        // their views.
        tabViewPager.setOffscreenPageLimit(10);
        lastPosition = -1;
    }

    /**
     * Presets the layout's content only. Nothing here makes the layout visible.
     */
    private void setupNoNetLayout(ActivityTranscriptBinding binding) {
        binding.noNetLayout.setNoNetworkTips(getString(CourseResourceIds.tscript_notvip_tips));
        binding.noNetLayout.setButtonVisible(false);
        binding.noNetLayout.setNoNetworkPicture(DrawableRes.zenvetia_has_submit_pic);
    }

    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TranscriptActivity.this.onPageSelected(position);
            }
        };
    }

    private void onPageSelected(int position) {
        // Reads the content pager's old page before it moves. With content on 0 and tab 2
        // selected, this logs a right move, then the play action, and moves the content to 2.
        currentPosition = contentViewPager.getCurrentItem();
        if(position > currentPosition) {
            UserActionLogger.logActionInternal(context, "score_rightticket","scorepage", AccountUtils.getUserIdOrVisitId(context));
        }else if(position < currentPosition){
            UserActionLogger.logActionInternal(context, "score_leftticket", "scorepage", AccountUtils.getUserIdOrVisitId(context));
        }
        // Reselecting the page already shown skips logging and restyling, but the share button is
        // still updated.
        if(currentPosition != position){
            UserActionLogger.logActionInternal(context, "score_play", "scorepage", AccountUtils.getUserIdOrVisitId(context));
            currentPosition = position;
            contentViewPager.setCurrentItem(position);
            View tabView = tabViewPager.getChildAt(position);
            TextView tvTicketTab = tabView.findViewById(CourseViewIds.tscript_ticket);
            TextView tvTicketNumberTab = tabView.findViewById(CourseViewIds.tscript_ticket_number);
            View tabIndicator = tabView.findViewById(CourseViewIds.tscript_indicator);

            tvTicketTab.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_323232));
            // With no ticket ids loaded, the number text stays grey even on the selected tab.
            if (viewModel.ticketIdList.size() == 0){
                tvTicketNumberTab.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_acacac));
            }else {
                tvTicketNumberTab.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_323232));
            }
            tabIndicator.setVisibility(View.VISIBLE);
            if (lastPosition != -1){
                tabView = tabViewPager.getChildAt(lastPosition);
                tvTicketTab = tabView.findViewById(CourseViewIds.tscript_ticket);
                tvTicketNumberTab = tabView.findViewById(CourseViewIds.tscript_ticket_number);
                tabIndicator = tabView.findViewById(CourseViewIds.tscript_indicator);
                tvTicketTab.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_acacac));
                tvTicketNumberTab.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_acacac));
                tabIndicator.setVisibility(View.INVISIBLE);
            }
            // Remembered so the next selection can dim this tab.
            lastPosition = position;
        }
        updateShareVisibility();
    }

    private void updateShareVisibility() {
        boolean hasGot = false;
        try {
            // SparseBooleanArray returns false for a position with no entry, so a page that has
            // not reported status 1 keeps the button hidden.
            hasGot = TranscriptHelper.stateArray.get(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.toolbarTscript.flShare.setVisibility(hasGot ? View.VISIBLE : View.GONE);
    }

    public void setFragmentLists(ObservableArrayList<Integer> packageIds,
                                 ObservableArrayList<String> ticketIds,
                                 ObservableArrayList<Integer> ordDetailIds) {
        // Replaces the content pager's adapter with one built over the three lists of package,
        // ticket and order-detail ids.
        fragmentAdapter =  new TranscriptFgtAdapter(getSupportFragmentManager(), packageIds, ticketIds,
                ordDetailIds);
        contentViewPager.setAdapter(fragmentAdapter);
    }

    /**
     * Uses the same tips and picture that setupNoNetLayout presets, then makes the layout visible
     * and darkens the toolbar back icon and title.
     */
    public void showNotVip() {
        hideLoadingDialog();
        binding.noNetLayout.setNoNetworkTips(getString(CourseResourceIds.tscript_notvip_tips));
        binding.noNetLayout.setButtonVisible(false);
        binding.noNetLayout.setNoNetworkPicture(DrawableRes.zenvetia_has_submit_pic);
        binding.noNetLayout.setVisibility(View.VISIBLE);
        binding.toolbarTscript.commonWhiteButtonBack.setImageResource(DrawableRes.actionbar_button_back);
        binding.toolbarTscript.commonWhiteActionBarTitle.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_323232));
    }

    public void adjustTabLayout() {
        // An existing height is kept and only full width is forced. Without params, the bar gets
        // full width and a height of 45 dp.
        ViewGroup.LayoutParams params = tabViewPager.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(context, 45F));
        } else {
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        tabViewPager.setLayoutParams(params);
    }

    public class TranscriptHandler implements ClickActionListener {

        @Override
        public boolean isClickable() {
            return false;
        }

        @Override
        public void onClick(View view) {
            UserActionLogger.logActionInternal(context, "score_back", "scorepage", AccountUtils.getUserIdOrVisitId(context));
            onBackPressed();
        }

        @Override
        public void onViewSelected(View view) {
            // The non-short-circuit | evaluates all three sizes. Sharing needs every list
            // non-empty, and it then reads the entry at currentPosition from each list.
            if (viewModel.packageIdList.size() == 0 | viewModel.ticketIdList.size() == 0 | viewModel.ordDetailIdList.size() == 0){
            }else {
                UserActionLogger.logActionInternal(context, "score_share", "scorepage", AccountUtils.getUserIdOrVisitId(context));
                ARouter.getInstance()
                        .build("/course/TranscriptShareActivity")
                        .withInt("packageId", viewModel.packageIdList.get(currentPosition))
                        .withString("ticketId", viewModel.ticketIdList.get(currentPosition))
                        .withInt("ordDetailId", viewModel.ordDetailIdList.get(currentPosition))
                        .navigation();
            }
        }
    }

    public void refreshTicketTabs() {
        tabAdapter.setViewModel(viewModel);
    }

    /**
     * Same layout as showNotVip, but with the problem picture, the failure tips and a plain black
     * title.
     */
    public void onError() {
        hideLoadingDialog();
        binding.noNetLayout.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
        binding.noNetLayout.setNoNetworkTips(getString(CourseResourceIds.new_question_fail_tips));
        binding.noNetLayout.setVisibility(View.VISIBLE);
        binding.toolbarTscript.commonWhiteActionBarTitle.setTextColor(Color.BLACK);
        binding.toolbarTscript.commonWhiteButtonBack.setImageResource(DrawableRes.actionbar_button_back);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
