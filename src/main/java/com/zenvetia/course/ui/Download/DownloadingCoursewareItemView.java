/*
 * Shows one courseware download as a list row: the title, the size, an icon chosen from the file
 * suffix and a status line. A tap on the row pauses or resumes the download through
 * DownloadCoursewareService, a left swipe reveals a delete button, and edit mode shows a checkbox.
 * dispatchTouchEvent sends touches that land on the delete button straight to it.
 * onInterceptTouchEvent leaves touches on the checkbox area, the main area or the delete button to
 * the child views and claims the rest. onTouchEvent turns claimed moves into horizontal scrolling,
 * then animates the row open or closed on release through a Scroller that computeScroll advances
 * each frame. Data arrives through setEntity, and the swipe code calls the fragment, so
 * setFragment must come first.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

/**
 * Listens to clicks on its own main area, delete button and checkbox area, and to changes of its
 * own checkbox.
 */
public class DownloadingCoursewareItemView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private HorizontalScrollView scrollView;
    public View itemView;
    public CheckBoxInListView checkBox;
    public ImageView icon;
    public TextView titleView;
    public TextView introView;
    public TextView sizeView;
    /**
     * Created on first use by getDaoUtil.
     */
    private DownloadCoursewareDaoUtil daoUtil;
    private Button deleteButton;
    private RelativeLayout mainLayout;
    private DownloadCoursewareEntity entity;
    private Context context;
    /**
     * Set by setOnCheckStateChangeListner; while it is null, checkbox changes are not reported.
     */
    private DownloadingCoursewareAdapter.OnDownloadingCoursewareActionListener listener;
    private LayoutInflater inflater;
    /**
     * Read by the touch handlers on every claimed gesture, so it must be set before touches reach
     * this row.
     */
    private DownloadingCoursewareFragment fragment;
    private RelativeLayout checkboxLayout;

    // 当前checkbox是否可见
    private boolean checkboxVisible = false;

    /**
     * X of the previous move; the difference from the current X drives scrollBy.
     */
    private float lastX;

    /**
     * Start point of a claimed gesture, used for the direction test and for the open/close
     * threshold on release.
     */
    private float downX;

    private float downY;

    /**
     * True when ACTION_DOWN landed on a child area, so the rest of that gesture is left to the
     * children.
     */
    private boolean touchIgnored = false;

    /**
     * True from a claimed ACTION_DOWN until ACTION_UP or ACTION_CANCEL; requestLayout is
     * suppressed meanwhile.
     */
    private boolean inSwipe = false;

    /**
     * Created on first use by openSwipe or closeSwipe and advanced in computeScroll.
     */
    private Scroller scroller;

    public DownloadingCoursewareItemView(Context context) {
        this(context, null);
    }


    public DownloadingCoursewareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated layout becomes the only child, added after its listeners are bound.
     */
    public DownloadingCoursewareItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
        bindListeners();
        addView(itemView);
    }

    // 绑定实体方法，将实体数据展示到view上
    private void bindEntity() {
        if (entity == null) {
            return;
        }
        // The title changes only when the name is non-empty, so otherwise the previous text stays.
        if (entity.getBundleName() != null && entity.getBundleName().length() > 0) {
            titleView.setText(entity.getBundleName());
        }

        // A numeric size is formatted by DisplayUtils; otherwise the text size string is used, or
        // blank. The view is shown in both branches.
        if(entity.getSize() != 0) {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(DisplayUtils.formatFileSize(entity.getSize()));
        } else {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(TextUtils.isEmpty(entity.getFileSize()) ? "" : entity.getFileSize());
        }
        entity.getEndPos().longValue();
        // A null status leaves the status line as it was.
        if (entity.getStatus() != null) {
            updateStatus(entity.getStatus());
        }
        if (entity.getFileName() != null) {
            icon.setBackgroundResource(getFileIcon(entity.getFileName()));
        }

        // 根据编辑状态显示复选框
        if (checkboxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The scroll view is sized to the full screen width and 96dp high, converted to pixels.
        scrollView.setLayoutParams(new LayoutParams(DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dipToPx(context, 96.0F)));

    }

    private void deleteEntityRecord() {
        if (entity == null) {
            return;
        }
        getDaoUtil().deleteEntity(entity);
    }

    // 删除当前项目：暂停下载、删除文件并删除数据库记录
    private void deleteItem(){
        if (entity == null) {
            return;
        }

        // Pausing comes first, so the service gets the stop request before the file is removed;
        // pauseDownload also writes status 2, and then the record is deleted.
        pauseDownload();
        deleteFile();
        deleteEntityRecord();
    }

    // 删除已经下载的文件
    private void deleteFile() {
        if (entity != null && entity.getDir() != null) {
            // The entity's dir value is used as the path of the file itself; a missing file is
            // skipped.
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Matching is by suffix and case-sensitive. For example, "a.docx" gets the word icon, while
     * "a.PDF", an unknown suffix or null all fall back to the pdf icon.
     */
    private int getFileIcon(String fileName) {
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

    // 切换下载状态
    private void toggleDownload() {
        if (entity == null) {
            return;
        }
        // The status is unboxed here, so it must be set. Statuses 1 and 3 pause, 2 and 5 start the
        // download, and any other value, 4 included, does nothing.
        switch (entity.getStatus()) {
            case 1:
                pauseDownload();
                break;
            case 2:
                startDownload();
                break;
            case 3:
                pauseDownload();
                break;
            case 5:
                //下载失败状态，设置重新下载
                startDownload();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        // Inflated without a parent; the constructor adds it as this view's child.
        itemView = inflater.inflate(LayoutIds.view_downloading_courseware, null);
        scrollView = (HorizontalScrollView) itemView.findViewById(CourseViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) itemView.findViewById(CourseViewIds.view_downloading_resource_checkbox);
        icon = (ImageView) itemView.findViewById(CourseViewIds.view_downloading_resource_iv_pic);
        titleView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_title);
        introView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction);
        sizeView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_size);
        deleteButton = (Button) itemView.findViewById(CourseViewIds.view_downloading_resource_btn_delete1);
        mainLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.view_downloading_resource_rl_main);
        checkboxLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.view_downloading_resource_rl_checkbox);

        ImageView introduction_image = (ImageView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction_image);

        // The main area is forced to screen width, so it alone fills the visible part of the
        // scroll view; openSwipe scrolls by the delete button's width to bring the button into
        // view.
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        params.width = DisplayUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    private DownloadCoursewareDaoUtil getDaoUtil() {
        if (daoUtil == null) {
            daoUtil = new DownloadCoursewareDaoUtil(context);
        }
        return daoUtil;
    }

    /**
     * Compares the raw screen coordinates of the event with the view's on-screen box, edges
     * included. A view at (0,200) that is 100 by 50 counts rawX 100, rawY 250 as inside; a view
     * that is not VISIBLE is never hit.
     */
    private boolean isTouchInside(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        float eventX = event.getRawX();
        float eventY = event.getRawY();

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int width = view.getWidth();
        int height = view.getHeight();

        Log.e("swipe_item", "event:[" + eventX + "," + eventY + "]");
        Log.e("swipe_item", "viewX:[" + viewX + "," + (viewX + width) + "]");
        Log.e("swipe_item", "viewY:[" + viewY + "," + (viewY + height) + "]");

        if (eventX >= viewX && eventX <= viewX + width && eventY >= viewY && eventY <= viewY + height) {
            return true;
        }
        return false;
    }

    // 更新status状态，刷新下载状态文字
    private void updateStatus(Integer status) {
        // Status 4 hides the line, 1 shows "待下载", 2 shows the paused prompt, 3 shows a percentage,
        // 5 shows the failure prompt, and any other value leaves the line unchanged.
        switch (status) {
            case 4:
                introView.setVisibility(View.GONE);
                break;
            case 1:
                introView.setVisibility(View.VISIBLE);
                introView.setText("待下载");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                break;
            case 2:
                introView.setVisibility(View.VISIBLE);
                introView.setText("已暂停，点击继续下载");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_dc4c4c));
                break;
            case 3:
                introView.setVisibility(View.VISIBLE);

                // 显示下载进度百分比
                int percent = 0;
                if (entity.getSize() != 0) {
                    // For example, endPos 2,500,000 of size 10,000,000 gives 25; the cast
                    // truncates, so 29.9 shows as 29, and size 0 shows 0%.
                    percent = (int) (entity.getEndPos() * 100f / (float) entity.getSize());
                }
                introView.setText("" + percent + "%");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_dc4c4c));
                break;
            case 5:
                introView.setVisibility(View.VISIBLE);
                introView.setText("下载失败请重试");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                break;
        }
    }

    private void bindListeners() {
        mainLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkboxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    // 判断是否为水平滑动
    private boolean isHorizontalSwipe(MotionEvent event) {
        // Horizontal when the X movement since the down point exceeds the Y movement: dx 30, dy 10
        // is horizontal, and equal movement is not.
        return Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY);
    }

    private void startDownload() {
        if (entity == null || context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        // A start request carries only the entity; pauseDownload sends the same intent with "stop"
        // set to true.
        intent.putExtra("DownloadCoursewareEntity", entity);
        context.startService(intent);
    }

    // 暂停下载
    private void pauseDownload() {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        // The status is set to 2 and persisted at once, without waiting for the service.
        intent.putExtra("stop", true);
        context.startService(intent);
        entity.setStatus(2);
        getDaoUtil().updateEntity(entity);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While an animation runs, the scroll view is moved to the scroller's current X.
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollView.scrollTo(scroller.getCurrX(), 0);
        }
        // Posted unconditionally, so computeScroll keeps being called on every animation frame.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes straight to the delete button in its own coordinates, bypassing the
        // scroll view and interception. For example, raw (900,400) with the button at (850,380)
        // becomes (50,20).
        if (isTouchInside(deleteButton, event)) {
            int[] location = new int[2];
            deleteButton.getLocationOnScreen(location);
            MotionEvent local = MotionEvent.obtain(event);
            local.setLocation(event.getRawX() - location[0], event.getRawY() - location[1]);
            boolean handled = deleteButton.dispatchTouchEvent(local);
            // The copy came from MotionEvent.obtain, so it is recycled once dispatched.
            local.recycle();
            return handled;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The flag is set even when there is no context, so the next bindEntity still applies it.
     */
    public void showCheckbox() {
        checkboxVisible = true;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    public void openSwipe() {
        // The open position is scrollX equal to the delete button's width. With width 200 and
        // current scroll 60, it scrolls 140 px over 500 ms; nothing happens when the row is
        // already exactly open.
        if (scrollView != null && scrollView.getScrollX() != deleteButton.getWidth()) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener == null) {
            return;
        }
        // A change to checked is reported with onItemOpen and a change to unchecked with
        // onItemDelete, both with the current entity.
        if (isChecked) {
            listener.onItemOpen(entity);
        } else {
            listener.onItemDelete(entity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.view_downloading_resource_rl_main) {
            toggleDownload();
        } else if (id == CourseViewIds.view_downloading_resource_btn_delete1) {
            Log.e("swipe_item", "onEmojiClick view_downloading_resource_btn_delete1");
            // The close animation is started before the file and record are removed.
            closeSwipe();
            deleteItem();
        } else if (id == CourseViewIds.view_downloading_resource_rl_checkbox) {
            Log.e("swipe_item", "onEmojiClick view_downloading_resource_rl_checkbox");
            // A tap anywhere in the checkbox area is forwarded as a click on the checkbox itself.
            checkBox.performClick();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                Log.e("swipe_item", "onInterceptTouchEvent ACTION_DOWN message_bg_red");
                // A down on a child area is left to that child. Any other down records the start
                // point, marks the fragment as scrolling and claims the gesture, so later events
                // go to onTouchEvent.
                if (isTouchInside(checkboxLayout, ev) || isTouchInside(mainLayout, ev) || isTouchInside(deleteButton, ev)) {
                    touchIgnored = true;
                    return false;
                } else {
                    Log.e("swipe_item", "onInterceptTouchEvent ACTION_DOWN 222");
                    touchIgnored = false;
                    downX = ev.getX();
                    lastX = downX;
                    downY = ev.getY();
                    fragment.setScrolling(true);
                    inSwipe = true;
                    return true;
                }
            }
            case MotionEvent.ACTION_MOVE: {
                Log.e("swipe_item", "onInterceptTouchEvent ACTION_MOVE message_bg_red");
                // An ignored gesture keeps being passed to the children.
                if (touchIgnored) {
                    return false;
                } else {
                    Log.e("swipe_item", "onInterceptTouchEvent ACTION_MOVE 222");
                    return true;
                }
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Log.e("swipe_item", "onInterceptTouchEvent ACTION_UP message_bg_red");
                // Release and cancel are never intercepted, whatever touchIgnored holds.
                if (touchIgnored) {
                    return false;
                }
                return false;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                Log.e("swipe_item", "onTouchEvent ACTION_DOWN");
                // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                Log.e("swipe_item", "onTouchEvent ACTION_MOVE");
                if (touchIgnored) {
                    touchIgnored = true;
                    return false;
                }

                //只有水平滑动的情况才告诉页面不要拦截touch事件
                if (isHorizontalSwipe(event)) {
                    // Registers this row with the fragment as the view whose touches the list
                    // should leave alone.
                    fragment.setBlockTouchView(this);
                }

                float currentX = event.getX();
                // Moving the finger left from 300 to 280 scrolls the content by +20, uncovering
                // the delete button; moving right scrolls back. HorizontalScrollView clamps the
                // result to its range.
                scrollView.scrollBy((int) (lastX - currentX), 0);
                lastX = currentX;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                Log.e("swipe_item", "onTouchEvent ACTION_UP");
                if (touchIgnored) {
                    touchIgnored = false;
                    return false;
                }
                // With a delete button 200 wide: moving left more than 100 opens, moving left less
                // closes, moving right more than 100 closes, and a smaller right move reopens if
                // the row is partly scrolled. No net movement leaves the row where it is.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        closeSwipe();
                    } else if (scrollView.getScrollX() > 0) {
                        openSwipe();
                    }
                } else {
                    if (event.getX() < downX) {
                        if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                            openSwipe();
                        } else {
                            closeSwipe();
                        }
                    }
                }
                // The state is reset, the fragment is told scrolling ended, and clearing inSwipe
                // allows layout requests again.
                downX = 0;
                lastX = 0;
                fragment.setScrolling(false);
                inSwipe = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                Log.e("swipe_item", "onTouchEvent ACTION_CANCEL");
                if (touchIgnored) {
                    touchIgnored = false;
                    return false;
                }
                // A cancel settles the row exactly as a release does.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        closeSwipe();
                    } else if (scrollView.getScrollX() > 0) {
                        openSwipe();
                    }
                } else {
                    if (event.getX() < downX) {
                        if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                            openSwipe();
                        } else {
                            closeSwipe();
                        }
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setScrolling(false);
                inSwipe = false;
                return true;
            }

            default:
                // Other actions fall back to LinearLayout's default handling.
                return super.onTouchEvent(event);
        }
    }

    public void hideCheckbox() {
        // The flag is stored so that the next bindEntity keeps the checkbox hidden.
        checkboxVisible = false;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                checkBox.setVisibility(View.GONE);
            }
        });
    }

    // 关闭滑动列表
    public boolean closeSwipe() {
        // Animates back to scroll 0 over 500 ms. Returns true only when an animation was started,
        // and false when the row is already closed or has no scroll view.
        if (scrollView != null && scrollView.getScrollX() != 0) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
            return true;
        }
        return false;
    }

    @Override
    public void requestLayout() {
        // Layout requests made during a swipe are dropped, not deferred, which keeps a relayout
        // from disturbing the scroll in progress.
        if (!inSwipe) {
            super.requestLayout();
        }
    }

    /**
     * Posted to the UI thread through the host activity, so it can be called from any thread.
     */
    public void setChecked(final boolean checked) {
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                checkBox.setChecked(checked);
            }
        });

    }

    /**
     * Rebinds at once on the calling thread, because bindEntity touches the views directly.
     */
    public void setEntity(DownloadCoursewareEntity entity) {
        this.entity = entity;
        bindEntity();
    }

    public void setFragment(DownloadingCoursewareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posted to the UI thread in the same way as setChecked.
     */
    public void setInitialChecked(final boolean checked) {
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                checkBox.setInitialChecked(checked);
            }
        });
    }

    /**
     * The listener receives onCheckedChanged reports from this row's checkbox.
     */
    public void setOnCheckStateChangeListner(DownloadingCoursewareAdapter.OnDownloadingCoursewareActionListener listener) {
        this.listener = listener;
    }

}
