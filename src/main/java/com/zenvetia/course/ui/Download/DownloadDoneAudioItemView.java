/*
 * One row of the finished-audio list: it inflates an item layout whose main area is set to the
 * screen width inside a horizontal scroll view, next to a check box area. setEntity stores a
 * DownloadCoursewareEntity and fills the title, size, icon and an unopened notice from it,
 * persisting hasOpen as false the first time a row with no value is bound. Taps on the main area
 * open the file in an external app and mark it opened. Check box changes and long presses go to
 * the OnCheckStateChangeListener set through setOnCheckStateChangeListner. Methods that change the
 * check box post through the context, which must be an Activity.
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

public class DownloadDoneAudioItemView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener,
        CompoundButton.OnCheckedChangeListener {

    public View rootView;
    private Context context;
    private LayoutInflater inflater;
    public ImageView noticeIcon;
    public ImageView pictureView;
    public TextView titleView;
    public TextView introView;
    public TextView sizeView;
    private ImageView introImage;

    private RelativeLayout mainLayout;
    private RelativeLayout checkBoxLayout;
    public CheckBoxInListView checkBox;
    private MyHorizontalScrollView scrollView;
    private DownloadCoursewareEntity entity;
    /**
     * Kept so bindEntity shows or hides the check box to match the current mode whenever the row
     * is bound to another entity.
     */
    private boolean checkBoxVisible = false;

    private DownloadCoursewareDaoUtil daoUtil;
    private DownloadDoneAudioAdapter.OnCheckStateChangeListener checkStateListener;

    public DownloadDoneAudioItemView(Context context) {
        this(context, null);
    }

    public DownloadDoneAudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadDoneAudioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        daoUtil = new DownloadCoursewareDaoUtil(context);
        inflater = LayoutInflater.from(context);
        initViews();
        // entity is still null at this point, so this call returns at once; rows are filled later
        // by setEntity.
        bindEntity();
        addView(rootView);
    }

    private void initViews() {
        rootView = inflater.inflate(LayoutIds.item_download_done_resource, null);
        scrollView = (MyHorizontalScrollView) rootView
                .findViewById(CourseViewIds.item_download_done_resource_scrollview);
        checkBox = (CheckBoxInListView) rootView.findViewById(CourseViewIds.item_download_done_resource_checkbox);
        checkBox.setChecked(false);
        noticeIcon = (ImageView) rootView.findViewById(CourseViewIds.item_download_done_resource_iv_notice);
        pictureView = (ImageView) rootView.findViewById(CourseViewIds.item_download_done_resource_iv_pic);
        titleView = (TextView) rootView.findViewById(CourseViewIds.item_download_done_resource_tv_title);
        introView = (TextView) rootView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction);
        sizeView = (TextView) rootView.findViewById(CourseViewIds.item_download_done_resource_tv_size);
        LinearLayout mainContent = (LinearLayout) rootView.findViewById(CourseViewIds.item_download_done_resource_ll_main);
        checkBoxLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.item_download_done_resource_rl_checkbox);
        mainLayout = (RelativeLayout) rootView
                .findViewById(CourseViewIds.item_download_done_resource_rl_main);
        introImage = (ImageView) rootView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction_image);
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        // The main area takes the first value from getScreenSize, and bindEntity gives the scroll
        // view the same width.
        params.width = DisplayUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
        checkBoxLayout.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        mainLayout.setOnLongClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    private void bindEntity() {
        if (entity == null) return;

        if (checkBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        noticeIcon.setVisibility(View.VISIBLE);
        // A null hasOpen counts as unopened: it is set to false and written through addEntity, and
        // the notice stays visible. Only a stored true hides it.
        if (entity.getHasOpen() == null) {
            entity.setHasOpen(false);
            daoUtil.addEntity(entity);
        } else if (entity.getHasOpen()) {
            noticeIcon.setVisibility(View.GONE);
        }
        // A null or empty file name leaves the previously shown title in place.
        if (entity.getFileName() != null && entity.getFileName().length() > 0) {
            titleView.setText(entity.getFileName());
        }
        introView.setVisibility(View.GONE);

        introImage.setVisibility(View.VISIBLE);
        introImage.setImageDrawable(context.getResources().getDrawable(
                DrawableRes.courseware_batch_download_done));

        sizeView.setText(DisplayUtils.formatFileSize(entity.getSize()));
        if (entity.getFileName() != null) {
            pictureView.setBackgroundResource(getIconResource(entity.getFileName()));
        }
        // Fixes the scroll view at the screen width and 96 dp high on every bind.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dipToPx(context, 96.0F)));
    }

    private void openEntity(DownloadCoursewareEntity entity) {
        // Rows with no stored path do nothing. getHasOpen is unboxed on the next line; bindEntity
        // has already replaced a null value with false.
        if (entity == null || entity.getDir() == null || entity.getDir().length() < 1) return;
        if (!entity.getHasOpen()) {
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }

        if (context == null) return;
        Intent intent = DisplayUtils.getOpenFileIntent(context, entity.getDir());
        if (intent != null) {
            // Starting the intent throws when no app can handle the file; the stack trace is
            // printed and a toast is shown instead.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                String s = "cuowu :" + e.toString();
                ToastHelper.showToast(context, "无对应可用应用");
            }
        }
    }

    /**
     * Every name, null included, maps to the same audio icon resource; the tag is not inspected.
     */
    private int getIconResource(String tag) {
        int iconResource = DrawableRes.new_course_data_image_mp3;
        if (tag == null) {
            return iconResource;
        }
        return iconResource;
    }

    public void showCheckBox() {
        // The flag is set even when context is null, so the next bindEntity still shows the check
        // box. The scroll position is reset before the box appears.
        checkBoxVisible = true;
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetScroll();
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }


    public void hideCheckBox() {
        checkBoxVisible = false;
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setVisibility(View.GONE);
            }
        });
    }


    public void resetScroll() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener, a check change only affects the check box itself.
        if (checkStateListener == null) return;
        if (isChecked) {
            checkStateListener.onCheck(entity);
        } else {
            checkStateListener.onUncheck(entity);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CourseViewIds.item_download_done_resource_rl_main) {
            openEntity(entity);
        } else if (v.getId() == CourseViewIds.item_download_done_resource_rl_checkbox) {
            // Performing a click on the check box toggles it, which reaches onCheckedChanged and
            // so the listener.
            checkBox.performClick();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The listener must be set before any long press. Returning true consumes the long press,
        // so no click follows it.
        checkStateListener.onDelete(entity);
        return true;
    }

    public void setChecked(final boolean checked) {
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setChecked(checked);
            }
        });
    }

    public void setEntity(DownloadCoursewareEntity entity) {
        this.entity = entity;
        bindEntity();
    }

    public void setInitialChecked(final boolean check) {
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setInitialChecked(check);
            }
        });
    }

    public void setOnCheckStateChangeListner(DownloadDoneAudioAdapter.OnCheckStateChangeListener listener) {
        this.checkStateListener = listener;
    }

    public void setOnDeleteFileListner(DownloadDoneAudioAdapter.OnDeleteFileListener listener) {
    }
}
