/*
 * A list row for a download in progress that supports three interactions. A tap on the body starts
 * or pauses the download by sending DownloadService an intent that carries the entity. A checkbox
 * reports check changes to the adapter's listener. A horizontal swipe reveals a delete button,
 * which pauses the download, removes its local file and deletes its database row.
 * onInterceptTouchEvent decides whether the row itself takes a gesture. onTouchEvent then drags
 * the inner HorizontalScrollView by finger deltas, and on release snaps it open or closed with a
 * Scroller that computeScroll advances. setFragment must be called before any touch the row
 * handles itself, because gesture state is reported to the fragment without a null check.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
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

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

public class DownloadingResourceItemView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private HorizontalScrollView scrollView;
    private RelativeLayout mainLayout;
    private Button deleteButton;
    public View contentView;
    private RelativeLayout checkboxLayout;

    public CheckBoxInListView checkBox;
    public ImageView picView;
    public TextView titleView;
    public TextView introView;
    public TextView sizeView;
    private Context context;
    private LayoutInflater inflater;
    private DownloadIndexEntity entity;
    /**
     * Check changes go to this listener: checking calls onItemOpen and unchecking calls
     * onItemDelete.
     */
    private DownloadingResourceAdapter.OnDownloadingItemActionListener checkStateListener;
    private DownloadIndexDaoUtil daoUtil;
    private DownloadingFragment fragment;
    /**
     * This throttle is built with 2000 in the constructor and consulted only for taps on the main
     * body.
     */
    private ClickThrottle clickGuard;

    /**
     * The Scroller is created lazily by the first openDeleteMenu or closeDeleteMenu call that
     * needs to animate. Until then, computeScroll does nothing with it.
     */
    private Scroller scroller;

    /**
     * This flag records whether the checkbox should be visible, so that updateViews applies the
     * same visibility when the row is rebound.
     */
    private boolean checkboxVisible = false;

    /**
     * downX and downY are taken at the gesture's ACTION_DOWN. lastX tracks the previous move
     * position, so each move scrolls by only the increment since the last event.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * intercepting is true when the ACTION_DOWN landed on the checkbox area, the main layout or
     * the delete button. In that case the row leaves the gesture to that child and does no
     * swiping.
     */
    private boolean intercepting = false;
    /**
     * suppressLayout is true between a row-owned ACTION_DOWN and its ACTION_UP or ACTION_CANCEL.
     * During that time requestLayout calls are dropped.
     */
    private boolean suppressLayout = false;

    public DownloadingResourceItemView(Context context) {
        this(context, null);
    }

    public DownloadingResourceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters here. initViews must find the child views before bindListeners attaches
     * click and check listeners to them. The inflated tree is only attached by the final addView.
     */
    public DownloadingResourceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
        clickGuard = new ClickThrottle(2000);
        bindListeners();
        addView(contentView);
    }

    /**
     * Nothing is touched while no entity is set. A null status also leaves the status text as it
     * was.
     */
    private void updateViews() {
        if (entity == null) {
            return;
        }

        if (entity.getBundleName() != null && entity.getBundleName().length() > 0) {
            titleView.setText(entity.getBundleName());
        }

        // A size of 0 shows a fixed text instead of going through DisplayUtils.formatFileSize.
        if (entity.getSize() != 0) {
            sizeView.setVisibility(VISIBLE);
            sizeView.setText(DisplayUtils.formatFileSize(entity.getSize()));
        } else {
            sizeView.setVisibility(VISIBLE);
            sizeView.setText("0KB");
        }

        if (entity.getEndPos() != 0) {

        }

        if (entity.getStatus() != null) {
            updateStatusText(entity.getStatus());
        }
        if (entity.getFileName() != null) {
            picView.setBackgroundResource(getFileIconRes(entity.getFileName()));
        }


        if (checkboxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        //设置scrollView宽度为屏幕宽度，高度为96dp
        LayoutParams params = new LayoutParams(DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dip2px(context, 96));
        scrollView.setLayoutParams(params);
    }

    /**
     * The DAO helper is created on first use and reused for every later delete and update on this
     * row.
     */
    private void deleteEntityFromDb() {
        if (entity == null) {
            return;
        }
        DownloadIndexDaoUtil util = getDaoUtil();
        util.deleteEntity(entity);
    }

    /**
     * The order is pause, then file, then row. pauseDownload sends the stop intent and writes
     * status 2 to the database. The row is then deleted last, so that status write does not
     * outlive the delete.
     */
    private void deleteItem() {
        if (entity == null) {
            return;
        }
        pauseDownload();
        deleteLocalFile();
        deleteEntityFromDb();
    }

    /**
     * The path from getDir is treated as one File. File.delete removes a file or an empty
     * directory, and its result is not checked here.
     */
    private void deleteLocalFile() {
        if (entity != null && entity.getDir() != null) {
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The suffix match is case-sensitive and needs no dot. "a.pptx" gets the ppt icon, "b.DOCX"
     * falls through to the pdf icon, and null also gets the pdf icon.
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
        }
        return DrawableRes.new_course_data_image_pdf;
    }

    /**
     * Status must be non-null, because switching on a null Integer throws while it is unboxed.
     * Statuses 1 and 3 pause, 2 and 5 start, and any other value, such as 4, is ignored.
     */
    private void toggleDownload() {
        if (entity == null) {
            return;
        }

        switch (entity.getStatus()) {
            case 1:
                //pause
                pauseDownload();
                break;
            case 2:
                //start
                startDownload();
                break;
            case 3:
                //pause
                pauseDownload();
                break;
            case 5:
                //start
                startDownload();
                break;
        }
    }

    /**
     * The layout is inflated with a null root and added to this LinearLayout in the constructor.
     * mainLayout is forced to the full screen width, so at scroll 0 the row body covers the screen
     * width.
     */
    private void initViews() {
        contentView = inflater.inflate(LayoutIds.view_downloading_courseware, null);
        scrollView = (HorizontalScrollView) contentView.findViewById(CourseViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) contentView.findViewById(CourseViewIds.view_downloading_resource_checkbox);
        picView = (ImageView) contentView.findViewById(CourseViewIds.view_downloading_resource_iv_pic);
        titleView = (TextView) contentView.findViewById(CourseViewIds.view_downloading_resource_tv_title);
        introView = (TextView) contentView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction);
        sizeView = (TextView) contentView.findViewById(CourseViewIds.view_downloading_resource_tv_size);
        deleteButton = (Button) contentView.findViewById(CourseViewIds.view_downloading_resource_btn_delete1);
        mainLayout = (RelativeLayout) contentView.findViewById(CourseViewIds.view_downloading_resource_rl_main);
        checkboxLayout = (RelativeLayout) contentView.findViewById(CourseViewIds.view_downloading_resource_rl_checkbox);
        ImageView img = (ImageView) contentView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction_image);
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        params.width = DisplayUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    private DownloadIndexDaoUtil getDaoUtil() {
        if (daoUtil == null) {
            daoUtil = new DownloadIndexDaoUtil(context);
        }

        return daoUtil;
    }

    /**
     * Raw screen coordinates are compared with the view's on-screen bounds, edges included. For
     * example, a view at (0,200) sized 1080x288 contains raw (540,300). A null view, a null event
     * or a view that is not VISIBLE always gives false.
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        boolean isTouchOnView = false;
        if (view != null && event != null) {
            if (view.getVisibility() != View.VISIBLE) {
                return isTouchOnView;
            } else {
                float x = event.getRawX();
                float y = event.getRawY();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int viewX = location[0];
                int viewY = location[1];
                int width = view.getWidth();
                int height = view.getHeight();
                String eventX = "event:[" + x + "," + y + "]";
                String viewXStr = "viewX:[" + viewX + "," + (viewX + width) + "]";
                String viewYStr = "viewY:[" + viewY + "," + (viewY + height) + "]";
                if (x >= viewX && x <= (viewX + width) && y >= viewY && y <= (viewY + height)) {
                    isTouchOnView = true;
                    return isTouchOnView;
                } else {
                    return isTouchOnView;
                }
            }
        } else {
            return isTouchOnView;
        }
    }

    /**
     * Status 3 shows truncated progress as a percentage. With endPos 512000 and size 2048000 it
     * shows "25%", and a size of 0 shows "0%". Status 4 hides the text, and an unlisted status
     * leaves it unchanged.
     */
    private void updateStatusText(Integer status) {
        switch (status) {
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
                //显示下载进度百分比
                introView.setVisibility(View.VISIBLE);
                int percent;
                if (entity.getSize() != 0) {
                    percent = (int) (entity.getEndPos() * 100f / entity.getSize());
                } else {
                    percent = 0;
                }
                introView.setText(percent + "%");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_dc4c4c));
                break;
            case 4:
                introView.setVisibility(View.GONE);
                break;
            case 5:
                introView.setVisibility(View.VISIBLE);
                introView.setText("下载失败请重试");
                introView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                break;
        }
    }

    /**
     * The three clickable areas share this view's onClick, which tells them apart by view id.
     */
    private void bindListeners() {
        mainLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkboxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * The test measures from the down point, not from the last move. For example, a movement of
     * 30px in x and 10px in y counts as horizontal, and a tie does not.
     */
    private boolean isHorizontalSwipe(MotionEvent event) {
        float nowX = event.getX();
        float nowY = event.getY();
        float deltaX = Math.abs(nowX - downX);
        float deltaY = Math.abs(nowY - downY);
        return deltaX > deltaY;
    }

    /**
     * The intent carries the entity without the "stop" extra. Unlike pauseDownload, no local
     * status is written here.
     */
    private void startDownload() {
        //start
        if (entity == null || context == null) {
            return;
        }

        Intent serviceIntent = new Intent();
        serviceIntent.setClass(context, DownloadService.class);
        serviceIntent.putExtra("DownloadIndexEntity", entity);
        context.startService(serviceIntent);
    }

    /**
     * Besides sending the stop intent, this writes status 2 locally and to the database, so the
     * next body tap takes toggleDownload's start branch. The visible status text is only refreshed
     * by a later setEntity.
     */
    private void pauseDownload() {
        if (entity == null || context == null) {
            return;
        }
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(context, DownloadService.class);
        serviceIntent.putExtra("DownloadIndexEntity", entity);
        serviceIntent.putExtra("stop", true);
        context.startService(serviceIntent);
        entity.setStatus(2);
        DownloadIndexDaoUtil dbUtil = getDaoUtil();
        dbUtil.updateEntity(entity);
    }

    /**
     * While the Scroller is running, its current x is copied to the scroll view.
     * postInvalidateOnAnimation requests another frame, so the animation keeps advancing.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller != null) {
            if (scroller.computeScrollOffset()) {
                scrollView.scrollTo(scroller.getCurrX(), 0);
            }
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events over the delete button go straight to it, with raw coordinates converted to
        // button-local ones. This bypasses onInterceptTouchEvent and onTouchEvent. For example,
        // raw (1000,350) with the button at (900,300) becomes (100,50). The copied event is
        // recycled after dispatch.
        if (isTouchInView(deleteButton, ev)) {
            int[] location = new int[2];
            deleteButton.getLocationOnScreen(location);
            MotionEvent local = MotionEvent.obtain(ev);
            local.setLocation(ev.getRawX() - location[0], ev.getRawY() - location[1]);
            boolean handled = deleteButton.dispatchTouchEvent(local);
            local.recycle();
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断手指是否触摸到删除按钮
     *
     * @param event 手指触摸事件
     * @return 手指是否触摸到删除按钮
     */
    public boolean isTouchOnDelete(MotionEvent event) {
        return isTouchInView(deleteButton, event);
    }

    /**
     * 判断手指起始点是否触碰到自己
     *
     * @param event 手指触摸事件
     * @return 手指起始点是否触碰到此View项
     */
    public boolean isTouchOnItem(MotionEvent event) {
        return isTouchInView(this, event);
    }

    /**
     * The context must be an Activity, because it is cast in order to post the visibility change
     * to the UI thread. The flag is set first so a rebind agrees with it.
     */
    public void showCheckbox() {
        checkboxVisible = true;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 打开删除按钮，如果删除按钮已可见，不作改变
     */
    public void openDeleteMenu() {
        // This only starts the animation from the current offset to the button width over 500ms;
        // computeScroll moves the view. For example, scrollX 60 with a 200px button animates by
        // +140.
        if (scrollView != null && scrollView.getScrollX() != deleteButton.getWidth()) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
        }
    }

    /**
     * The current entity is passed as it is, so the listener can receive null if the row has not
     * been bound yet.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkStateListener == null) {
            return;
        }
        if (isChecked) {
            checkStateListener.onItemOpen(entity);
        } else {
            checkStateListener.onItemDelete(entity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on the body that come too soon after an earlier one are dropped by the throttle
        // before they reach toggleDownload.
        if (id == CourseViewIds.view_downloading_resource_rl_main) {
            if (clickGuard != null && clickGuard.isFrequentClick()) {
                return;
            }
            toggleDownload();

        } else if (id == CourseViewIds.view_downloading_resource_btn_delete1) {
            closeDeleteMenu();
            deleteItem();

        } else if (id == CourseViewIds.view_downloading_resource_rl_checkbox) {
            // A tap on the wider checkbox area is forwarded as a click on the checkbox, so the
            // checkbox's own state change reaches onCheckedChanged.
            checkBox.performClick();

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN over one of the three child areas, the row declines the gesture and marks
        // it as intercepting. Otherwise it records the start point, tells the fragment an item is
        // being touched, suppresses layout and claims the gesture. fragment must already be set at
        // that point.
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchInView(checkboxLayout, ev) || isTouchInView(mainLayout, ev) || isTouchInView(deleteButton, ev)) {
                    intercepting = true;
                    return false;
                } else {
                    lastX = downX = ev.getX();
                    downY = ev.getY();
                    intercepting = false;
                    fragment.setItemTouching(true);
                    suppressLayout = true;
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                // Later move events are claimed only when the down was not on a child area.
                // Gestures that start on a child area stay with that child.
                return !intercepting;
            case MotionEvent.ACTION_UP:
            // Up and cancel events are never intercepted, whichever branch the down took.
            case MotionEvent.ACTION_CANCEL:
                if (intercepting) {
                    return false;
                } else {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Moves drag the scroll view by lastX minus the current x: from x 300 to 280 it scrolls by
     * +20. On release, with a 200px button, a left movement of more than 100px opens the menu, and
     * 80px left closes it. A right movement of 120px closes it, while 80px right re-opens it if
     * the row is already scrolled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (intercepting) {
                    intercepting = true;
                    return false;
                }
                // The fragment is told on every horizontal move event, not once per gesture.
                if (isHorizontalSwipe(ev)) {
                    fragment.onItemSwiping(this);
                }
                float screwX = lastX - ev.getX();
                lastX = ev.getX();
                scrollView.scrollBy((int) screwX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (intercepting) {
                    intercepting = false;
                    return false;
                }
                if (ev.getX() > downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        closeDeleteMenu();
                    } else if (scrollView.getScrollX() > 0) {
                        openDeleteMenu();
                    }
                } else if (ev.getX() < downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                }
                // Only the x values are reset here; downY is overwritten at the next down.
                // Clearing suppressLayout here lets layout requests through again.
                downX = 0;
                lastX = 0;
                fragment.setItemTouching(false);
                suppressLayout = false;
                break;
            default:
                return super.onTouchEvent(ev);
        }
        return true;
    }

    public void hideCheckbox() {
        checkboxVisible = false;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A child's requestLayout also travels up through this view, so layout passes are dropped for
     * the whole row while suppressLayout is set, and the dropped requests are not replayed.
     */
    @Override
    public void requestLayout() {
        if (!suppressLayout) {
            super.requestLayout();
        }

    }

    /**
     * 收起删除按钮
     *
     * @return true 删除按钮正在收起；false 删除按钮已处于收起状态
     */
    public boolean closeDeleteMenu() {
        // This animates the offset back to 0 over 500ms. The true result means an animation was
        // started, not that the menu has finished closing.
        if (scrollView != null && scrollView.getScrollX() != 0) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用户操作checkbox
     *
     * @param checked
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
     * updateViews runs at once with the new entity.
     */
    public void setEntity(DownloadIndexEntity entity) {
        this.entity = entity;
        updateViews();
    }

    /**
     * This must be set before touch handling, because ACTION_DOWN and ACTION_UP call the fragment
     * directly.
     */
    public void setFragment(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 初始化 checkbox 选中状态
     * @param checked
     */
    public void setInitialChecked(final boolean checked) {
        // The change is posted to the UI thread through the Activity cast of context, like
        // setChecked, but calls the checkbox's setInitialChecked.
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

    public void setOnCheckStateChangeListner(DownloadingResourceAdapter.OnDownloadingItemActionListener listner) {
        this.checkStateListener = listner;
    }
}
