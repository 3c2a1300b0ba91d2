/*
 * Shows one VIP course: a list of its lessons under a header with study advice and predicted
 * score, plus action-bar buttons for downloading all lessons and for the attendance explanation.
 * newIntent packs the subject, order, category, dates, round ids and package into extras, and
 * readIntentExtras reads them back under the same keys. onCreate reads those extras, builds the
 * adapter with header and footer, wires the scroll and pull-to-refresh listeners and asks a
 * TeachUnitsLoader for the lessons. The loader reports back through showStudyInfo, showCourses and
 * setLoading. Pull-to-refresh repeats the same request with the stored fields.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.AttendanceExplainDialog;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.AcitivityVipCourseDetailBinding;
import com.zenvetia.course.ui.free.lectures.PostListFooterView;
import com.zenvetia.course.ui.vip.VipCourseDetailHeaderView;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity;

import java.util.List;

/**
 * 每一门VIP课程的详细页面
 */
public class VipCourseDetailActivity extends BaseActivity {
	/**
	 * Looked up inside the header view once the header exists; the scroll listener reads its
	 * window position.
	 */
	private ImageView bacGoodIcon;
	private ImageView backButton;
	private AcitivityVipCourseDetailBinding binding;
	private ImageView downloadAllIcon;
	private TextView downloadAllText;
	private ImageView attenInfoIcon;
	private TextView attenInfoText;
	private VipCourseDetailAdapter adapter;
	/**
	 * A value of 1 marks the course as expired, which hides the download-all icon; the value is
	 * also handed to the adapter.
	 */
	private int isExpired;
	private int orderDetailId;
	/**
	 * Stays 0 when the extra is missing; it is passed on to the download screen.
	 */
	private int packageId = 0;
	private PostListFooterView footerView;
	private VipCourseDetailHeaderView headerView;
	private String startDate;
	private String endDate;
	private int subjectId;
	private int projectSecondId;
	private String courseName;
	private String packageName;
	private TeachUnitsLoader loader;
	/**
	 * Passed unchanged to every teach-unit request; null when the extra is missing.
	 */
	private int[] roundIds;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The binding is created before super.onCreate, and every later setup step reaches the
		// list and refresh layout through it.
		binding = DataBindingUtil.setContentView(this, LayoutIds.acitivity_vip_course_detail);
		super.onCreate(savedInstanceState);
		// Extras are read before the loader and adapter are built, since both use the ids and
		// names read here.
		readIntentExtras();
		loader = new TeachUnitsLoader(this);
		// Reads downloadAllIcon, which onActionBarInflated assigns, so the action bar has to be
		// inflated before this runs.
		setupRecyclerView();
		setupListeners();
		loadCourseData();
	}

	private void loadCourseData() {
		loader.fetchTeachUnits(subjectId, orderDetailId, projectSecondId, roundIds, startDate, endDate);
	}

	private void setupRecyclerView() {
		adapter = new VipCourseDetailAdapter(this, isExpired, subjectId, courseName, orderDetailId);
		footerView = new PostListFooterView(VipCourseDetailActivity.this);
		footerView.setText("没有更多啦~");
		headerView = new VipCourseDetailHeaderView(this);
		headerView.setData(courseName);
		// The footer is a fixed end-of-list label; the header later receives score and replay data
		// from showStudyInfo.
		adapter.addFooter(footerView);
		adapter.addHeader(headerView);
		binding.rvVipCourseDetail.setAdapter(adapter);
		binding.rvVipCourseDetail.setLayoutManager(new LinearLayoutManager(this));
		if (isExpired == 1) {//当前课程过期,不能下载课程
			downloadAllIcon.setVisibility(View.GONE);
		} else {//课程未过期,显示下载课程按钮
			downloadAllIcon.setVisibility(View.VISIBLE);
		}
		bacGoodIcon = headerView.findViewById(CourseViewIds.iv_bac_good_vip_course_detail);
	}

	/**
	 * Same call as loadCourseData, fired by pull-to-refresh with the values read at creation.
	 */
	private void refreshCourseData() {
		loader.fetchTeachUnits(subjectId, orderDetailId, projectSecondId, roundIds, startDate, endDate);
	}

	private void setContentVisible(boolean visible) {
		//设置可见
		binding.snnlVipCourseDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected int getActionBarLayoutRes() {
		return LayoutIds.vip_course_detail_toolbar;
	}

	@Override
	protected void onActionBarInflated(final View mCustomActionBarView) {
		// Looks up the custom action-bar views; initBackButton attaches click handlers to them, so
		// these fields must be set first.
		backButton = (ImageView) mCustomActionBarView.findViewById(CourseViewIds.actionbarButtonBack);
		backButton.setImageResource(DrawableRes.back_black);
		downloadAllIcon = mCustomActionBarView.findViewById(CourseViewIds.iv_download_all_course_header);
		downloadAllText = mCustomActionBarView.findViewById(CourseViewIds.tv_download_all_course_header);
		attenInfoIcon = mCustomActionBarView.findViewById(CourseViewIds.iv_atten_info);
		attenInfoText = mCustomActionBarView.findViewById(CourseViewIds.tv_atten_info);//考勤说明

	}

	private void onDownloadAllClick(View view) {
		UserActionLogger.logAction(this, "click_sub_download_ssubjectpage", "subject_details");
		Intent intent = CourseDownloadingActivity.createIntent(
				VipCourseDetailActivity.this
				, orderDetailId
				, subjectId
				, startDate
				, endDate
				, courseName
				, packageId);
		startActivity(intent);
	}

	private void onAttendanceIconClick(View view) {
		AttendanceExplainDialog dialog = new AttendanceExplainDialog();
		// Each click shows a new dialog with an empty tag; the icon and the text behave the same.
		dialog.show(getSupportFragmentManager(), "");
	}

	private void onAttendanceTextClick(View view) {
		AttendanceExplainDialog dialog = new AttendanceExplainDialog();
		dialog.show(getSupportFragmentManager(), "");
	}

	/**
	 * @param subjectId       课程id
	 * @param orderDetailId   订单id
	 * @param projectSecondId 二级类目id
	 * @param previewState    状态信息
	 * @param startDate       开始时间
	 * @param endDate         结束时间
	 * @param hasExamPlan     是否有考试计划的
	 * @param roundIds        课程批次id
	 */
	public static Intent newIntent(Context context,
	                               int subjectId,
	                               int orderDetailId,
	                               int projectSecondId,
	                               int previewState,
	                               String packageName,
	                               String courseName,
	                               String startDate,
	                               String endDate,
	                               boolean hasExamPlan,
	                               int[] roundIds,
	                               int packageId) {
		// The extra keys must match readIntentExtras exactly, spelling included; previewState is
		// stored as the expired flag.
		Intent intent = new Intent();
		intent.setClass(context, VipCourseDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("coursesubjectId", subjectId);
		bundle.putInt("cocurseorderDetailId", orderDetailId);
		bundle.putInt("projectSecondId", projectSecondId);
		bundle.putInt("CourseisExpired", previewState);
		bundle.putString("packageName", packageName);
		bundle.putString("courseName", courseName);
		bundle.putString("start", startDate);
		bundle.putString("end", endDate);
		bundle.putBoolean("hasExamPlan", hasExamPlan);
		bundle.putIntArray("roundIds", roundIds);
		bundle.putInt("packageId", packageId);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * 读取intent的相关数据
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		if (intent != null) {
			// Missing ints default to 0, while missing strings and the array come back null.
			subjectId = intent.getIntExtra("coursesubjectId", 0);
			orderDetailId = intent.getIntExtra("cocurseorderDetailId", 0);
			projectSecondId = intent.getIntExtra("projectSecondId", 0);
			isExpired = intent.getIntExtra("CourseisExpired", 0);
			courseName = intent.getStringExtra("courseName");
			packageName = intent.getStringExtra("packageName");
			startDate = intent.getStringExtra("start");
			endDate = intent.getStringExtra("end");
			packageId = intent.getIntExtra("packageId", 0);
			roundIds = intent.getIntArrayExtra("roundIds");
		}
	}

	private void setupListeners() {

		// 滑动监听
		binding.rvVipCourseDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				int[] location = new int[2];
				bacGoodIcon.getLocationInWindow(location);
			}
		});

		//下拉刷新监听
		binding.snnlVipCourseDetail.setOnRefreshListener(() -> refreshCourseData());
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		// Both the download icon and the download text open the download screen; the text goes
		// through onBackButtonClicked.
		downloadAllIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadAllClick(view);
			}
		});
		downloadAllText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackButtonClicked(view);
			}
		});
		attenInfoIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onAttendanceIconClick(view);
			}
		});
		attenInfoText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onAttendanceTextClick(view);
			}
		});
	}

	private void onBackButtonClicked(View view) {
		// Logs the same action as the icon, then opens the download manager for this order,
		// subject, date range, course and package.
		UserActionLogger.logAction(VipCourseDetailActivity.this, "click_sub_download_ssubjectpage", "subject_details");
		//跳转到下载管理
		Intent intent = CourseDownloadingActivity.createIntent(
				VipCourseDetailActivity.this
				, orderDetailId
				, subjectId
				, startDate
				, endDate
				, courseName
				, packageId);
		startActivity(intent);
	}


	public void showCourses(List<CourseEntity> courseEntities) {
		// Replaces the adapter's lessons with the parsed list; called only for a non-empty list.
		adapter.setCourses(courseEntities);
	}


	public void showStudyInfo(String studyAdvice, int qualityPackageId, String predictScore, int ifShowReplay) {
		// Advice and score go to the header with this page's order, course and subject;
		// qualityPackageId is passed as text to the replay entry.
		headerView.updateScore(studyAdvice, predictScore, orderDetailId, courseName, subjectId);
		headerView.setHtmlClassEntry(ifShowReplay, String.valueOf(qualityPackageId), courseName, packageName);

	}


	public void setLoading(boolean isLoading) {
		// Posted to the UI thread so the view change applies there whichever thread the loader's
		// callback runs on; the flag is used directly as the content's visibility.
		runOnUiThread(()->{
			setContentVisible(isLoading);
		});

	}
}
