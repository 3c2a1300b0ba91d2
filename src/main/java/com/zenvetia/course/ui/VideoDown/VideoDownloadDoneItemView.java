/*
 * Builds one row of the finished-downloads list from an inflated layout. setEntity stores the
 * download record, looks up its saved playback progress, and binds the title, course package name,
 * progress and size into the row. Tapping the main area marks the record as opened, saves it and
 * routes to the player. Tapping the checkbox area toggles the checkbox, and both check changes and
 * long presses go to the check-state listener. Edit mode is kept in checkBoxVisible so a rebind
 * keeps the checkbox shown or hidden, and the public checkbox methods post their work to the
 * activity's UI thread.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

public class VideoDownloadDoneItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnLongClickListener{
	private RelativeLayout mainLayout;
	public View rootView;
	private TextView totalTimeText;

	public  TextView introText; // 简介
	public  TextView sizeText; // 大小
	public  TextView timeText;
	private Activity activity;
	private DownloadRecordManager dataManager;
	public  TextView titleText;
	public  ImageView noticeIcon; // 提示小点
	private RelativeLayout checkBoxLayout;
	public  CheckBoxInListView checkBox;
	private VideoDownloadDoneAdapter.OnCheckStateChangeListener listener;
	/**
	 * Download record shown by this row; it stays null until setEntity is called.
	 */
	private VodDownLoadMyEntity entity;
	private MyHorizontalScrollView scrollView;
	
	/**
	 * Read by bindData, so a row that is bound again while edit mode is on keeps its checkbox
	 * visible.
	 */
	private boolean checkBoxVisible = false;
	private LayoutInflater inflater;
	private VideoPlayDataEntityDaoUtil playDataDao;
	/**
	 * Saved playback progress for the record, looked up by download id in setEntity; null when
	 * nothing has been played or saved.
	 */
	private VideoPlayDataEntity playDataEntity;
	public VideoDownloadDoneItemView(Activity activity) {
		this(activity, null);
	}

	public VideoDownloadDoneItemView(Activity activity, AttributeSet attrs) {
		this(activity, attrs, 0);
	}

	/**
	 * Views must exist before bindData and addView use them. At this point entity is still null,
	 * so bindData returns at once and real binding waits for setEntity.
	 */
	public VideoDownloadDoneItemView(Activity activity,	AttributeSet attrs, int defStyleAttr) {
		super(activity, attrs, defStyleAttr);
		this.activity = activity;
		dataManager = new DownloadRecordManager(this.activity);
		playDataDao = new VideoPlayDataEntityDaoUtil(activity);
		inflater = LayoutInflater.from(activity);

		initView();
		bindData();
		// The inflated layout was created without a parent, so it becomes visible only once it is
		// added here as the single child.
		addView(rootView);
	}

	private void bindData() {
		if (null == entity) {
			return;
		}
		if (checkBoxVisible) {
			checkBox.setVisibility(View.VISIBLE);
			
		} else {
			checkBox.setVisibility(View.GONE);
		}

		// A null flag is stored as false and written back once, so the record only counts as
		// opened after openVideo. The notice dot shows again unless the record was opened.
		noticeIcon.setVisibility(View.VISIBLE);
		if (entity.getIsOpen() == null) // 没有打开过就置为false,显示hot提示
		{
			entity.setIsOpen(false);
			dataManager.updateRecord(entity);
		} else if (entity.getIsOpen()) // 如果打开过，就不显示hot提示
		{
			noticeIcon.setVisibility(View.GONE);
		}

		// The title is only replaced when the subject is non-empty; otherwise the text from the
		// layout or an earlier bind stays.
		if (entity.getVodSubject() != null && entity.getVodSubject().length() > 0)
			titleText.setText(entity.getVodSubject());
		if (entity.getCoursePackageName() != null) {
			timeText.setText(entity.getCoursePackageName());
		} else {
			timeText.setText("");
		}
		
		// When both values are present, the progress text comes from the play-data record, for
		// example "1:05 watched / 62:05 total" in formatTime's output.
		if (entity.getTotalTime() == null || playDataEntity == null) //没有这个时间，就不显示。
		{
			totalTimeText.setText("暂无时间");
		}
		else
		{
			String total = formatTime("2", playDataEntity.getTotalTime().intValue());
			String playTime = formatTime("1", playDataEntity.getPlayPosition().intValue());
			totalTimeText.setText(playTime + "/" + total);
		}
		
		

		// A zero length leaves the size text unchanged.
		if (entity.getNLength() != 0)
			sizeText.setText(DensityUtils.formatFileSize(entity.getNLength()));

		// Full screen width and 96dp high, the same width that initView gives the main layout, so
		// the main row fills the visible width of the horizontal scroll view.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				DensityUtils.getScreenSize(activity)[0], (int) DensityUtils.dipToPx(activity, 96));
		scrollView.setLayoutParams(layoutParams);
	}

	private void initView() {
		rootView = inflater.inflate(LayoutIds.item_download_done_video, null);
		scrollView = (MyHorizontalScrollView) rootView.findViewById(CourseViewIds.item_download_done_resource_scrollview);
		checkBox = (CheckBoxInListView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_checkbox);
		checkBox.setChecked(false);
		noticeIcon = (ImageView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_iv_notice);
		ImageView picView = (ImageView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_iv_pic);
		titleText = (TextView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_tv_title);
		introText = (TextView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_tv_introduction);
		timeText = (TextView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_tv_time);
		sizeText = (TextView) rootView.findViewById(
				CourseViewIds.item_download_done_resource_tv_size);
		totalTimeText = (TextView) rootView.findViewById(CourseViewIds.item_download_done_resource_total_time);
		checkBoxLayout = (RelativeLayout) rootView.findViewById(
				CourseViewIds.item_download_done_resource_rl_checkbox);

		mainLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.item_download_done_resource_rl_main);

		// Works on the existing params because mainLayout has a parent inside the inflated layout;
		// only the width is changed to the screen width.
		ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
		layoutParams.width = DensityUtils.getScreenSize(activity)[0];
		mainLayout.setLayoutParams(layoutParams);
		// The whole checkbox area is clickable and forwards to the checkbox in onClick, so the hit
		// target is larger than the box itself.
		checkBoxLayout.setOnClickListener(this);
		mainLayout.setOnClickListener(this);
		mainLayout.setOnLongClickListener(this);
		checkBox.setOnCheckedChangeListener(this);
		introText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Posted to the UI thread so adapters or timers can call it from any thread; does nothing once
	 * activity is null.
	 */
	public void setChecked(final boolean check) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkBox.setChecked(check);
			}
		});
	}

	/**
	 * Goes to CheckBoxInListView.setInitialChecked rather than setChecked, posted to the UI thread
	 * in the same way.
	 */
	public void setInitialChecked(final boolean check) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkBox.setInitialChecked(check);
			}
		});
	}

	/**
	 * entity must be non-null because its download id is read at once; the progress lookup runs
	 * before bindData so the time text can use it.
	 */
	public void setEntity(VodDownLoadMyEntity entity) {
		this.entity = entity;
		playDataEntity = playDataDao.getEntity(entity.getDownLoadId());
		bindData();
	}

	/**
	 * The opened flag is saved before the provider check, so a record without a provider still
	 * loses its notice dot without opening anything. courseId, when present, and isTraining must
	 * be numeric strings, or the parse calls throw NumberFormatException.
	 */
	private void openVideo(VodDownLoadMyEntity entity) {
		noticeIcon.setVisibility(View.GONE); // 打开后hot就不显示了
		entity.setIsOpen(true);
		dataManager.updateRecord(entity);
		if (entity.getLiveProvider() == null) return;
		if ("baijia".equals(entity.getLiveProvider())) {
			// 播放百家直播下载视频
			AppRouter.openLiveVideo(entity.getDownLoadId(),
					entity.getVodSubject(),
					entity.getCourseId() != null ? Long
							.parseLong(entity.getCourseId()) : 0L,
					"", false, Integer.parseInt(entity
							.getIsTraining()), 4, -1,
					entity.getVodSubject(), "", "POINT", entity
							.getIsMakeUp(), entity.getLiveProvider(), true);
		} else {
			// Outside the baijia branch the course id is parsed as an int and widened to long, so
			// ids beyond the int range throw here.
			AppRouter.openLiveVideo(entity.getDownLoadId(),
					entity.getVodSubject(),
					entity.getCourseId() != null ? Integer
							.parseInt(entity.getCourseId()) : 0L,
					"", false, Integer.parseInt(entity
							.getIsTraining()), 4, -1,
					entity.getVodSubject(), "", "POINT", entity
							.getIsMakeUp(), entity.getLiveProvider(), true);
		}
	}

	/**
	 * Fires for user taps and for programmatic setChecked alike, so the listener hears about every
	 * change while one is set.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (listener == null)
			return;

		if (isChecked)
			listener.onItemChecked(entity);
		else
			listener.onItemUnchecked(entity);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == CourseViewIds.item_download_done_resource_rl_main) {
			openVideo(entity);
		} else if (v.getId() == CourseViewIds.item_download_done_resource_rl_checkbox) {
			// performClick toggles the checkbox, which in turn reaches onCheckedChanged and the
			// listener.
			checkBox.performClick();
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		listener.onItemLongClick(entity);
		// Returning true consumes the long press, so no click follows it and the video is not
		// opened.
		return true;
	}
	
	
	public void setOnDeleteFileListner(
			VideoDownloadDoneAdapter.OnDeleteFileListener listener) {
	}
	
	public void setOnCheckStateChangeListner(
			VideoDownloadDoneAdapter.OnCheckStateChangeListener listener) {
		this.listener = listener;
	}
	
	/**
	 * time is in milliseconds, and hours are folded into minutes, not shown on their own. For
	 * example, 3725000 ms gives 3725 s, hour 1 and a remainder of 125, which makes 62 minutes 5
	 * seconds. flag "1" selects the watched prefix; any other value selects the total prefix.
	 */
	public String formatTime(String flag, int time) {
		int mTime = time / 1000;
		String str = "";
		if (flag.equals("1")) {
			str = "已观看";
		} else {
			str = "共";
		}
		int hour = mTime / 3600;
		int hourForLast = mTime % 3600;
		str += (hour * 60 + hourForLast / 60) + "分" + hourForLast % 60 + "秒";
		return str;
	}
	
	/**
	 * The flag is set before the activity check, so a later bindData still shows the checkbox. The
	 * scroll position is reset first so the row is shown from its start.
	 */
	public void showCheckBox() {
		checkBoxVisible = true;
		if(activity == null) return;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				resetScroll();
				checkBox.setVisibility(View.VISIBLE);
				
			}
		});
		
	}

	/**
	 * Clears the flag first so a rebind hides the checkbox as well.
	 */
	public void hideCheckBox() {
		checkBoxVisible = false;
		if(activity == null) return;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				checkBox.setVisibility(View.GONE);
				
			}
		});
		
	}
	
	public void resetScroll() {
		scrollView.scrollTo(0, 0);
	}
}
