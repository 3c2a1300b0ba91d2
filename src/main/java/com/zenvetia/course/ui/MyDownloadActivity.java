/*
 * Shows finished downloads in four swipeable tabs (video, audio, courseware, resource), plus a
 * banner for unfinished tasks or, when there are none, a line with used and free storage. onResume
 * calls refreshData, which counts unfinished records from three stores. A positive count shows the
 * banner and starts a one-second timer; each tick picks the record in status 3 and turns its
 * percent change into a speed. The right-hand action toggles edit mode on the fragment of the
 * current page. onPause cancels the timer.
 */
package com.zenvetia.course.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.ui.Download.DownloadDoneAudioFragment;
import com.zenvetia.course.ui.Download.DownloadDoneCoursewareFragment;
import com.zenvetia.course.ui.Download.DownloadDoneResourceFragment;
import com.zenvetia.course.ui.VideoDown.DownMangmentActivity;
import com.zenvetia.course.ui.VideoDown.VideoDownloadDoneResourceFragment;
import com.talkfun.sdk.offline.PlaybackDownloader;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Opened through a router path. Tab buttons, tab arrays and pager positions share one index order:
 * 0 video, 1 audio, 2 courseware, 3 resource.
 */
@Route(path = "/course/mydownloadactivity")
@Deprecated
public class MyDownloadActivity extends BaseActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener {
	private TextView returnText;
	private ImageView returnImage;
	private RelativeLayout nowLayout;
	private TextView nowText;
	private CustomViewPager viewPager;
	private TextView streamText;
	private TextView spaceText;
	private RelativeLayout courseButton;
	private RelativeLayout audioButton;
	private RelativeLayout coursewareButton;
	private RelativeLayout resourceButton;
	/**
	 * Sum of unfinished index, playback and courseware records, set by refreshData and shown in
	 * the banner.
	 */
	private int totalTaskCount = 0;// 下载中总任务数
	private TextView courseText, resourceText, audioText, coursewareText;
	private View courseIndicator, resourceIndicator, audioIndicator,
			coursewareIndicator;
	private DownloadDoneResourceFragment resourceFragment;
	private VideoDownloadDoneResourceFragment videoResourceFragment;
	private DownloadDoneAudioFragment audioFragment;
	private DownloadDoneCoursewareFragment coursewareFragment;
	private DownloadIndexDaoUtil downloadIndexDao;
	private List<DownloadIndexEntity> unDoneIndexList, doneIndexList;
	private List<VodDownLoadMyEntity> unDoneVodList, doneVodList;
	private List<DownloadCoursewareEntity> unDoneCoursewareList;
	private DownloadRecordManager downloadManager;
	private List<VodDownLoadMyEntity> downloadingList;
	private DownloadCoursewareDaoUtil coursewareDao;
	public TextView rightText;
	private Timer speedTimer;
	/**
	 * Speed sampling state for getSpeedText: lastPercent and lastLength hold the previous tick's
	 * values. startSpeedTimer resets lastLength to -1 so the first tick never matches and reports
	 * zero.
	 */
	private float currentPercent = 0.0f;
	private float lastPercent = 0.0f;
	private long downloadedBytes = 0;
	private long currentLength;
	private long lastLength = -1;
	/**
	 * Written by refreshDownloading and read by getSpeedText, both on the timer thread.
	 */
	VodDownLoadMyEntity currentEntity;
	/**
	 * Filled in initListeners; each index matches the pager position it highlights.
	 */
	private TextView[] tabTexts = new TextView[4];
	private View[] tabIndicators = new View[4];
	/**
	 * One flag shared by all four pages, toggled by handleRightClickListner.
	 */
	private boolean editMode = false;

	@Override
	protected void initBackButton() {
	}

	/**
	 * Each exit helper clears the shared flag and then calls into that page's fragment.
	 */
	private void exitCoursewareEditMode() {
		editMode = false;
		coursewareFragment.exitEditMode();
	}

	private void exitResourceEditMode() {
		editMode = false;
		resourceFragment.exitEditMode();
	}

	private void exitAudioEditMode() {
		editMode = false;
		audioFragment.showEditMode();
	}

	private void exitVideoEditMode() {
		editMode = false;
		videoResourceFragment.exitEditMode();
	}

	/**
	 * getItem hands out these instances; after the pager restores state, instantiateItem may
	 * replace them with the attached ones.
	 */
	private void initFragments() {
		resourceFragment = new DownloadDoneResourceFragment();
		audioFragment = new DownloadDoneAudioFragment();
		coursewareFragment = new DownloadDoneCoursewareFragment();
		videoResourceFragment = new VideoDownloadDoneResourceFragment();
	}

	/**
	 * A cancelled Timer cannot be rescheduled, so each start makes a new one. The task first runs
	 * after 1 s and then every 1 s on the timer's own thread, so setSpeedText posts to the UI
	 * thread.
	 */
	private void startSpeedTimer() {
		lastLength = -1;
		speedTimer = new Timer();
		speedTimer.schedule(new TimerTask() {// 启动下载，每1秒刷新一次
					public void run() {
						refreshDownloading();// 刷新下载数据
						setSpeedText(getSpeedText());
					}
				}, 1000, 1000);
	}

	/**
	 * Needs initListeners to have filled both arrays, or the loop hits null entries.
	 */
	private void selectTab(int tabIndex) {
		for (int i = 0; i < tabTexts.length; i++) {
			tabTexts[i].setTextColor(Color.parseColor("#848484"));
			tabIndicators[i].setVisibility(View.GONE);
		}
		tabTexts[tabIndex].setTextColor(Color.parseColor("#ce0000"));
		tabIndicators[tabIndex].setVisibility(View.VISIBLE);
	}

	private String getSpeedText() {
		// Zero until a refresh has found a record list.
		if (currentEntity == null) {
			return DisplayUtils.formatSize(0);
		}
		currentPercent = currentEntity.getNPercent();
		currentLength = currentEntity.getNLength();// 拿到视频总长度
		// A change in total length means a new or first sample, so the previous percent is reset
		// to the current one and this tick's speed is zero.
		if (currentLength != lastLength) {
			lastPercent = currentPercent;
			lastLength = currentLength;
		}
		float perGB = currentPercent - lastPercent;// 总长度的百分比-上次记录的百分比
		// Example: percent goes from 40 to 42 on a 100,000,000-byte item. That gives 2 / 100 ×
		// 100,000,000 = 2,000,000 bytes in the one-second interval.
		float speed = (perGB / 100) * currentLength;// 本次刷新间隔内下载的长度
		lastPercent = currentPercent;// 上一个百分比=现在百分比
		if (speed != downloadedBytes) {
			downloadedBytes = (long) speed;
		}
		return DisplayUtils.formatSize(downloadedBytes);
	}

	/**
	 * Adds the lengths of all finished playback records; a null or empty list gives 0.
	 */
	private long getDoneSize() {
		List<VodDownLoadMyEntity> list = downloadManager.getFinishedRecords();
		long result = 0;
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				result += list.get(i).getNLength();
			}
		}
		return result;
	}

	/**
	 * 刷新当前正在下载的任务
	 */
	private void refreshDownloading() {
		// A null list leaves the previous currentEntity in place.
		downloadingList = downloadManager.getAllRecords();
		if (downloadingList == null) {
			return;
		}
		// If no record has status 3, currentEntity stays a fresh empty entity rather than the last
		// downloading one.
		currentEntity = new VodDownLoadMyEntity();
		if (downloadingList != null && downloadingList.size() > 0) {
			for (int i = 0; i < downloadingList.size(); i++) {
				// 状态3为正在下载
				if (downloadingList.get(i).getNStatus() == 3) {
					currentEntity = downloadingList.get(i);
					break;
				}
			}
		}
	}

	/**
	 * The stores are created here first because refreshData and the speed timer read them.
	 */
	private void initViews() {
		downloadIndexDao = new DownloadIndexDaoUtil(MyDownloadActivity.this);
		downloadManager = new DownloadRecordManager(MyDownloadActivity.this);
		coursewareDao = new DownloadCoursewareDaoUtil(MyDownloadActivity.this);
		returnText = (TextView) findViewById(CourseViewIds.activity_download_return_text);
		returnImage = (ImageView) findViewById(CourseViewIds.activity_download_return_image);
		nowLayout = (RelativeLayout) findViewById(CourseViewIds.fragment_download_done_rl_now);
		nowText = (TextView) findViewById(CourseViewIds.fragment_download_done_tv_now_text);
		rightText = (TextView) findViewById(CourseViewIds.activity_download_right_text);
		viewPager = (CustomViewPager) findViewById(CourseViewIds.activity_download_done_viewpager);
		streamText = (TextView) findViewById(CourseViewIds.fragment_download_done_tv_now_stream);
		spaceText = (TextView) findViewById(CourseViewIds.fragment_download_done_tv_space);
		courseButton = (RelativeLayout) findViewById(CourseViewIds.course_history_btn_course);
		audioButton = (RelativeLayout) findViewById(CourseViewIds.course_history_btn_audio);
		coursewareButton = (RelativeLayout) findViewById(CourseViewIds.course_history_btn_courseware);
		resourceButton = (RelativeLayout) findViewById(CourseViewIds.course_history_btn_resource);
		courseText = (TextView) findViewById(CourseViewIds.course_history_btn_course_text);
		audioText = (TextView) findViewById(CourseViewIds.course_history_btn_audio_text);
		coursewareText = (TextView) findViewById(CourseViewIds.course_history_btn_courseware_text);
		resourceText = (TextView) findViewById(CourseViewIds.course_history_btn_resource_text);
		courseIndicator = findViewById(CourseViewIds.course_history_btn_course_view);
		audioIndicator = findViewById(CourseViewIds.course_history_btn_audio_view);
		coursewareIndicator = findViewById(CourseViewIds.course_history_btn_courseware_view);
		resourceIndicator = findViewById(CourseViewIds.course_history_btn_resource_view);
		// The rightText label is posted to the UI thread, and its click handler is attached here
		// rather than in onClick.
		returnText.setText(getString(CourseResourceIds.my_download_text));
		setRightText("编辑");
		rightText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleRightClickListner(v);
			}
		});
	}

	/**
	 * Must run after initFragments, since the adapter's getItem returns those fields.
	 */
	private void initViewPager() {
		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
		returnImage.setOnClickListener(this);
	}

	/**
	 * The banner and tab buttons all go through this activity's onClick.
	 */
	private void initListeners() {
		nowLayout.setOnClickListener(this);
		tabTexts[0] = courseText;
		tabTexts[1] = audioText;
		tabTexts[2] = coursewareText;
		tabTexts[3] = resourceText;
		tabIndicators[0] = courseIndicator;
		tabIndicators[1] = audioIndicator;
		tabIndicators[2] = coursewareIndicator;
		tabIndicators[3] = resourceIndicator;
		courseButton.setOnClickListener(this);
		audioButton.setOnClickListener(this);
		coursewareButton.setOnClickListener(this);
		resourceButton.setOnClickListener(this);
		viewPager.addOnPageChangeListener(this);
	}

	/**
	 * Order matters: views and stores first, then fragments, then the adapter that hands them out,
	 * then listeners and tab arrays, which onPageSelected relies on.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setContentView(LayoutIds.activity_download_done);
		super.onCreate(savedInstanceState);
		initPlaybackDownloader();
		initViews();
		initFragments();
		initViewPager();
		initListeners();
	}

	class TabPagerAdapter extends FragmentStatePagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The base class may return a restored fragment instead of calling getItem, so the
			// fields are rebound to the instance actually attached at each position.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			switch (position) {
				case 0:
					videoResourceFragment = (VideoDownloadDoneResourceFragment) fragment;
					break;
				case 1:
					audioFragment = (DownloadDoneAudioFragment) fragment;
					break;
				case 2:
					coursewareFragment = (DownloadDoneCoursewareFragment) fragment;
					break;
				case 3:
					resourceFragment = (DownloadDoneResourceFragment) fragment;
					break;
				default:
					break;
			}
			return fragment;
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return videoResourceFragment;
				case 1:
					return audioFragment;
				case 2:
					return coursewareFragment;
				case 3:
					return resourceFragment;
				default:
					break;
			}
			// Positions outside 0–3 fall back to the video page.
			return videoResourceFragment;
		}

		@Override
		public int getCount() {
			return 4;
		}
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float offset, int px) {

	}

	@Override
	public void onPageSelected(int position) {
		// Also fires when a tab button calls setCurrentItem, so buttons and swipes highlight the
		// same way.
		selectTab(position);
	}

	public void stopSpeedTimer() {
		// Cancel may be called repeatedly. The field is not cleared, and the next start replaces
		// it.
		if (speedTimer != null) {
			speedTimer.cancel();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The timer stops while the screen is hidden. onResume calls refreshData, which starts it
		// again if tasks remain.
		stopSpeedTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshData();
	}

	public void refreshData() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Any store failure is printed and skips the remaining steps, leaving earlier
				// views as they were.
				try {
					// 判断是否有未下完的视频，返回未下完的视频个数
					unDoneIndexList = downloadIndexDao.getUnDoneList();
					unDoneVodList = downloadManager.getNotFinishedRecords();
					unDoneCoursewareList = coursewareDao.getUnDoneList();
					// Example: 1 index, 2 playback and 0 courseware records give 3, so the banner
					// reads three tasks.
					totalTaskCount = unDoneIndexList.size()
							+ unDoneVodList.size() + unDoneCoursewareList.size();
					showDownloadingCount(totalTaskCount);
					// 判断是否有下完的视频，返回已下完的视频个数
					doneIndexList = downloadIndexDao.getDoneList();
					doneVodList = downloadManager.getFinishedRecords();
					updateStorageText();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 用于设置当前正在下载任务
	 */
	public void showDownloadingCount(final int count) {
		// Both outcomes run on the UI thread. Zero or fewer tasks hides the banner and shows
		// storage instead.
		if (nowText != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (count > 0) {// 下载中有>0个任务
						showDownloadingState();// 显示下载中布局
						nowText.setText("正在下载：" + count + "个任务");
					} else {
						showDownloadingEmptyState();
					}
				}
			});
		}
	}

	public void showDownloadingEmptyState() {
		// Recomputes the storage line each time the empty state is shown.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (nowLayout != null) {
					nowLayout.setVisibility(View.GONE);
				}
				if (spaceText != null) {
					spaceText.setText(getStorageInfo());
					spaceText.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public void showDownloadingState() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (spaceText != null) {
					spaceText.setVisibility(View.GONE);
				}
				if (nowLayout != null) {
					nowLayout.setVisibility(View.VISIBLE);
					// Called on every refresh with pending tasks, so a new timer is started each
					// time the banner is shown.
					startSpeedTimer();
				}
			}
		});
	}

	public void setRightText(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rightText.setText(text);
			}
		});
	}

	public void setRightTextWithColor(final String text, final String color) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rightText.setText(text);
				// color must be a string Color.parseColor accepts, or parsing throws on the UI
				// thread.
				rightText.setTextColor(Color.parseColor(color));
			}
		});
	}

	/**
	 * 获取已下载和剩余空间信息
	 */
	public String getStorageInfo() {
		// Without the zenvetia folder, only the sizes of finished records in the database are
		// shown. With it, the folder size is added to them. Free space is read from the storage
		// path itself.
		StringBuilder sBuilder = new StringBuilder("已下载");
		String filePath = DisplayUtils.getStoragePath();
		if (filePath != null) {// 存储路径可用
			File makeDir = new File(filePath + "zenvetia/");
			if (!makeDir.exists()) {
				// getDoneSize is read twice here, each call querying the finished records again.
				if (getDoneSize() > 0) {
					sBuilder.append(DisplayUtils.formatSize(getDoneSize()));//数据库里存的已下载
				} else {
					sBuilder.append("0M");
				}
			} else {
				// Example: a 300 MB folder plus 200 MB of finished records passes 500 MB to
				// formatSize.
				sBuilder.append(DisplayUtils.formatSize(DisplayUtils.getFolderSize(makeDir)+getDoneSize()));//文件记录的加数据库里存的已下载
			}
			sBuilder.append("，剩余");
			File avaliableDir = new File(filePath);
			// getFreeSpace reports bytes free on the partition holding this path, and 0 if the
			// path does not name one.
			long avaliableSize = avaliableDir.getFreeSpace();
			sBuilder.append(DisplayUtils.formatSize(avaliableSize) + "可用");
		} else { // 存储路径不可用
			sBuilder.append("0M,剩余0M可用");
		}
		return sBuilder.toString();
	}

	public void updateStorageText() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				spaceText.setText(getStorageInfo());
			}
		});
	}

	public void setSpeedText(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The formatted size gets a per-second suffix, matching the one-second timer
				// interval.
				streamText.setText(text + "/s");
			}
		});
	}

	public void setReturnText(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				returnText.setText(text);
			}
		});
	}

	@Override
	protected int getActionBarLayoutRes() {
		return LayoutIds.custom_action_bar_sign_in_reset_pwd;
	}

	public void initPlaybackDownloader() {
		// 初始化下载器
		if (!PlaybackDownloader.getInstance().isInited()) {
			PlaybackDownloader.getInstance().init(this);
			PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
		}
	}

	/**
	 * The first tap puts the current page's fragment into its selection state. The next tap
	 * deletes the selected items and leaves that state, all on the UI thread.
	 */
	public void handleRightClickListner(View v) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int currentPagePosition = viewPager.getCurrentItem();
				switch (currentPagePosition) {
					case 0:
						if (editMode) {// 编辑状态
							videoResourceFragment.deleteSelected();// 删除已经选择的
							exitVideoEditMode();// 退出编辑状态
						} else {// 非编辑状态
							videoResourceFragment.enterEditMode();
							editMode = true;
						}
						break;
					case 1:
						if (editMode) {// 编辑状态
							audioFragment.deleteSelected();// 删除已经选择的
							exitAudioEditMode();// 退出编辑状态
						} else {// 非编辑状态
							audioFragment.showDeleteMode();
							editMode = true;
						}
						break;
					case 2:
						if (editMode) {// 编辑状态
							coursewareFragment.deleteSelected();// 删除已经选择的
							exitCoursewareEditMode();// 退出编辑状态
						} else {// 非编辑状态
							coursewareFragment.enterEditMode();
							editMode = true;
						}
						break;
					case 3:
						if (editMode) {// 编辑状态
							resourceFragment.deleteSelected();// 删除已经选择的
							exitResourceEditMode();// 退出编辑状态
						} else {// 非编辑状态
							resourceFragment.enterEditMode();
							editMode = true;
						}
						break;
					default:
						break;
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		// The return image closes the screen, the banner opens the download manager, and each tab
		// button moves the pager to its position.
		int viewID = v.getId();
		if (viewID == CourseViewIds.activity_download_return_image) {
			finish();
		} else if (viewID == CourseViewIds.fragment_download_done_rl_now) { // 点击跳转到下载管理界面
			startActivitySafely(new Intent(MyDownloadActivity.this,
					DownMangmentActivity.class));
		} else if (viewID == CourseViewIds.course_history_btn_course) {//课程
			viewPager.setCurrentItem(0);
		} else if (viewID == CourseViewIds.course_history_btn_audio) {//音频
			viewPager.setCurrentItem(1);
		} else if (viewID == CourseViewIds.course_history_btn_courseware) {//课件
			viewPager.setCurrentItem(2);
		} else if (viewID == CourseViewIds.course_history_btn_resource) {//资源
			viewPager.setCurrentItem(3);
		}
	}

	/**
	 * Posting makes the start run on the UI thread even when called from another thread.
	 */
	public void startActivitySafely(final Intent intent) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(intent);
			}
		});
	}
}
