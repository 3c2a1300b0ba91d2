/*
 * Draws one row of the finished-downloads list and handles its touch input. The constructor
 * inflates the row layout and adds it as this view's child, and setEntity then fills the title,
 * size, type icon and unread marker from the entity. A tap on the main area opens the file and
 * stores it as opened. A tap on the checkbox area toggles the checkbox, whose changes reach the
 * listener as onCheck or onUncheck, and a long press reports onDelete. The show, hide and set
 * methods post to the UI thread by casting the context to Activity, so rows need an Activity
 * context.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

public class DownloadDoneCoursewareItemView extends LinearLayout implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnLongClickListener {

	public View itemView;
	public ImageView picImage; 
	public ImageView noticeImage;
	public TextView titleText;
	public TextView introText;
	public CheckBoxInListView checkBox;
	public TextView sizeText;

	private Context context;
	private LayoutInflater inflater; 

	private DownloadCoursewareEntity entity; 

	/**
	 * Read by refreshView, so redrawing a row for a new entity keeps the current checkbox mode.
	 */
	private boolean checkable = false;

	private DownloadCoursewareDaoUtil daoUtil;

	/**
	 * Holds the row content. refreshView sizes it to the screen width and 96dp high, and
	 * resetScroll moves it back to its start.
	 */
	private MyHorizontalScrollView scrollView;

	private RelativeLayout checkBoxLayout;
	private RelativeLayout mainLayout;
	private ImageView introImage;

	public DownloadDoneCoursewareItemView(Context context) {
		this(context, null);
	}

	public DownloadDoneCoursewareItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DownloadDoneCoursewareItemView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		daoUtil = new DownloadCoursewareDaoUtil(context);
		inflater = LayoutInflater.from(context);
		initViews();
		// Does nothing here because the entity is still null; the row is really filled when
		// setEntity calls it.
		refreshView();
		addView(itemView);
	}

	/**
	 * Returns at once while no entity is set. It can write to the database when the open flag is
	 * null.
	 */
	private void refreshView() {
		if (entity == null) {
			return;
		}


		if (checkable) {
			checkBox.setVisibility(View.VISIBLE);
		} else {
			checkBox.setVisibility(View.GONE);
		}

		// A null open flag is stored back as false, which openFile relies on when it unboxes
		// getHasOpen(). The notice image shows again unless the file was opened.
		noticeImage.setVisibility(View.VISIBLE);
		if (entity.getHasOpen() == null) {
			entity.setHasOpen(false);
			daoUtil.addEntity(entity);

		} else if (entity.getHasOpen()) {
			noticeImage.setVisibility(View.GONE);
		}

		// The title shows the bundle name, and only when the file name is non-empty; otherwise the
		// title text is left as it was.
		if (entity.getFileName() != null && entity.getFileName().length() > 0) {
			titleText.setText(entity.getBundleName());
		}

		// The introduction text is always hidden and the fixed done image is shown in its place.
		introText.setVisibility(View.GONE);
		introImage.setVisibility(View.VISIBLE);
		introImage.setImageDrawable(context.getResources().getDrawable(
				DrawableRes.courseware_batch_download_done));

		this.sizeText.setText(DisplayUtils.formatFileSize(entity.getSize()));

		if (entity.getFileName() != null) {
			picImage.setBackgroundResource(getFileIconRes(entity.getFileName()));
		}
		// The width is the first entry of getScreenSize and the height is 96dp converted to
		// pixels.
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(
				DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dipToPx(context, 96.0F)));

	}

	/**
	 * Picks the icon from the file name's suffix with case-sensitive endsWith checks. For example,
	 * "a.pptx" gives the ppt icon and "a.docx" the word icon, while "a.XLSX", unknown suffixes and
	 * null all fall back to the pdf icon.
	 */
	private int getFileIconRes(String fileName) {
		if (fileName == null) {
			return DrawableRes.new_course_data_image_pdf;
		}

		if (fileName.endsWith("pdf")) {
			return DrawableRes.new_course_data_image_pdf;
		} else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
			return DrawableRes.new_course_data_image_ppt;
		} else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
			return DrawableRes.new_course_data_image_word;
		} else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
			return DrawableRes.new_course_data_image_excel;
		} else if (fileName.endsWith("zip")) {
			return DrawableRes.new_course_data_image_zip;
		} else if (fileName.endsWith("rar")) {
			return DrawableRes.new_course_data_image_rar;
		} else {
			return DrawableRes.new_course_data_image_pdf;
		}
	}
	
	private void initViews() {
		// Inflated with a null parent. The constructor then adds it as this view's only child.
		itemView = inflater.inflate(LayoutIds.item_download_done_resource,
				null);
		scrollView = (MyHorizontalScrollView) itemView.findViewById(CourseViewIds.item_download_done_resource_scrollview);
		checkBox = (CheckBoxInListView) itemView.findViewById(CourseViewIds.item_download_done_resource_checkbox);
		checkBox.setChecked(false);
		noticeImage = (ImageView) itemView.findViewById(CourseViewIds.item_download_done_resource_iv_notice);
		picImage = (ImageView) itemView.findViewById(CourseViewIds.item_download_done_resource_iv_pic);
		titleText = (TextView) itemView.findViewById(CourseViewIds.item_download_done_resource_tv_title);
		introText = (TextView) itemView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction);
		sizeText = (TextView) itemView.findViewById(CourseViewIds.item_download_done_resource_tv_size);
		LinearLayout ll = (LinearLayout) itemView.findViewById(CourseViewIds.item_download_done_resource_ll_main);
		checkBoxLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.item_download_done_resource_rl_checkbox);
		mainLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.item_download_done_resource_rl_main);
		introImage = (ImageView) itemView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction_image);

		// Forces the main area to the full screen width in pixels.
		ViewGroup.LayoutParams lp = mainLayout.getLayoutParams();
		lp.width = DisplayUtils.getScreenSize(context)[0];
		mainLayout.setLayoutParams(lp);
		
		
		// This view handles all three touch callbacks itself, and onClick tells the two areas
		// apart by id.
		checkBoxLayout.setOnClickListener(this);
		mainLayout.setOnClickListener(this);
		mainLayout.setOnLongClickListener(this);
		checkBox.setOnCheckedChangeListener(this);
		
	}

	/**
	 * Returns without doing anything when the entry has no directory path. The entry is marked
	 * opened before the launch, so the unread marker is gone on the next refresh even if the
	 * launch then fails.
	 */
	private void openFile(DownloadCoursewareEntity entity) {
		if (entity == null) {
			return;
		}

		if (entity.getDir() == null || entity.getDir().length() < 1) {
			return;
		}
		
		// 置为已读
		if (!entity.getHasOpen()) {
			entity.setHasOpen(true);
			daoUtil.updateEntity(entity);
		}
		
		if (context == null) {
			return;
		}
		// DisplayUtils builds the intent from the stored path, and nothing happens when it returns
		// null.
		Intent intent = DisplayUtils.getOpenFileIntent(context, entity.getDir());
		if (intent != null) {
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();

				String err = "cuowu :" + e.toString();
				ToastHelper.showShort(context, "无对应可用应用");
			}

		}
	}

	/**
	 * The mode flag is set before the context check so that later refreshView calls honour it. The
	 * scroll is reset before the checkbox is shown.
	 */
	public void showCheckBox() {
		checkable = true;
		if (context == null) {
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				resetScroll();
				checkBox.setVisibility(VISIBLE);
			}
		});
	}

	/**
	 * Clears the mode flag first so later refreshView calls keep the checkbox hidden.
	 */
	public void hideCheckBox() {
		checkable = false;
		if (context == null) {
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				checkBox.setVisibility(GONE);
			}
		});
	}

	public void resetScroll() {
		scrollView.scrollTo(0, 0);
	}

	/**
	 * CompoundButton calls this whenever the checked state changes, including changes made through
	 * setChecked. Each change is forwarded with this row's entity, and changes are dropped while
	 * no listener is set.
	 */
	@Override
	public void onCheckedChanged(CompoundButton coursewareItem,
			boolean isChecked) {

		if (checkListener == null) {
			return;
		}
		
		if (isChecked) {
			checkListener.onCheck(entity);
		} else {
			checkListener.onUncheck(entity);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == CourseViewIds.item_download_done_resource_rl_main) {
			openFile(entity);
		} else if (v.getId() == CourseViewIds.item_download_done_resource_rl_checkbox) {
			// performClick toggles the box and triggers onCheckedChanged, so a tap anywhere in the
			// checkbox area counts as a tap on the box.
			checkBox.performClick();
		}
		
	}

	@Override
	public boolean onLongClick(View v) {
		// The presenter uses this to check the row and enter edit mode. Returning true consumes
		// the press, so no click follows it.
		checkListener.onDelete(entity);
		return true;
	}

	/**
	 * Goes through CompoundButton.setChecked, so a real state change also reaches onCheckedChanged
	 * and the listener.
	 */
	public void setChecked(final boolean checked) {
		if (context == null) {
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				checkBox.setChecked(checked);
			}
		});
	}

	/**
	 * Stores the entity, then redraws every field from it.
	 */
	public void setEntity(DownloadCoursewareEntity entity) {
		this.entity = entity;
		refreshView();
	}
	
	/**
	 * Unlike setChecked, this goes through the custom checkbox's setInitialChecked.
	 */
	public void setInitialChecked(final boolean checked) {
		if (context == null) {
			return;
		}
		
		((Activity) context).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				checkBox.setInitialChecked(checked);
			}
		});
	}
	
	/**
	 * Supplied by the adapter. onCheckedChanged ignores changes until it is set.
	 */
	private DownloadDoneCoursewareAdapter.OnCheckStateChangeListener checkListener;
	public void setOnCheckStateChangeListner(DownloadDoneCoursewareAdapter.OnCheckStateChangeListener listener) {
		this.checkListener = listener;
		
	}

	public void setOnDeleteFileListner(
			DownloadDoneCoursewareAdapter.OnDeleteFileListener listener) {
		
	}
	
	

}
