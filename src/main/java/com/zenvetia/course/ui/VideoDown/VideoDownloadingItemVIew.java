/*
 * Draws one row of the downloading list and handles its actions: start or pause, delete, check
 * selection and a swipe that reveals a delete button. setEntity and updateProgress store the
 * record and call bindData, which works out the percentage, the per-bind speed, the status and
 * whether the check box shows. Start, pause and delete send intents to VideoDownloadService.
 * Records whose provider is "baijia" send nothing. Touch handling runs in three steps:
 * dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent. While a drag is under way, the row
 * sets the fragment's scrolling flag, blocks its own layout requests, and slides its horizontal
 * scroller with a Scroller that computeScroll advances.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetworkUtil;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.Logger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

public class VideoDownloadingItemVIew extends LinearLayout implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public CheckBoxInListView checkBox;
    public TextView titleView;
    public TextView introView;
    public TextView timeView;
    public TextView sizeView;
    public DownloadStateButton downloadButton;
    public View itemView;
    private Scroller scroller;
    private HorizontalScrollView scrollView;
    private RelativeLayout mainLayout;
    private RelativeLayout checkBoxLayout;
    private TextView speedView;
    private Button deleteButton;
    private PlayHistoryManager.CheckStateListener checkStateListener;
    private VodDownLoadMyEntity entity;
    private LayoutInflater inflater;
    private DownloadRecordManager daoUtil;
    private Context context;
    /**
     * downX and downY hold where the intercepted drag began; lastX holds the previous move
     * position, so each move scrolls only by the new distance.
     */
    private float downX;
    private float downY;
    private float lastX;
    private boolean checkBoxVisible = false;
    /**
     * Set on ACTION_DOWN over a control, so the rest of that gesture goes to the control instead
     * of swiping the row. Cleared on up or cancel.
     */
    private boolean scrolledFlag = false;
    private long currentBytes;
    /**
     * True from the start of a drag until release; while true, requestLayout is skipped.
     */
    private boolean layoutBlocked = false;
    private VideoDownloadingFragment fragment;
    /**
     * Bytes implied by the previous bindData call. The speed text is the difference from this
     * value.
     */
    private long lastDownloadedBytes = 0;

    public VideoDownloadingItemVIew(Context context) {
        this(context, null);
    }

    public VideoDownloadingItemVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before setListeners and addView, because both use views it looks up.
     */
    public VideoDownloadingItemVIew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        this.context = context;
        initViews();
        setListeners();
        addView(itemView);
    }

    /**
     * For baijia records with a known length, the percentage is worked out from bytes. If the
     * video part is already downloaded, its size is added. For example, currentBytes 50,
     * videoSizes 50 and length 200 give 100*(50+50)/200 = 50. The 100l makes the multiply a long,
     * so large byte counts do not overflow before the division.
     */
    private void bindData() {
        if (entity == null) return;
        if (entity.getLiveProvider().equals("baijia") && entity.getNLength() != 0){
            if (entity.getWhetherVideoDownload()){
                int Percent = (int) ( 100l *( currentBytes + entity.getVideoSizes() ) / entity.getNLength());
                entity.setNPercent(Percent);
            }else {
                int Percent = (int) (100l * currentBytes / entity.getNLength());
                entity.setNPercent(Percent);
            }
        }
        if (entity.getVodSubject() != null && entity.getVodSubject().length() > 0) {
            titleView.setText(entity.getVodSubject());
        }
        if (entity.getCoursePackageName() != null && entity.getCoursePackageName().length() > 0) {
            introView.setText(entity.getCoursePackageName());
        } else {
            introView.setText("暂无");
        }
        if (entity.getSAddTime() != null && entity.getSAddTime().length() > 0) {
            timeView.setText(entity.getSAddTime() + "发布");
        } else {
            timeView.setText("暂无");
        }
        // Values outside 0..100 clear the size text and leave the progress button unchanged.
        if (entity.getNPercent() >= 0 && entity.getNPercent() <= 100) {
            sizeView.setText(entity.getNPercent() + "%");
            downloadButton.setProgressRate(entity.getNPercent());
        } else {
            sizeView.setText("");
        }
        if (entity.getNLength() != 0) {
            // The speed text is the bytes gained since the last bind, floored at 0. For example,
            // length 1000 and percent 30 give 300; if the previous value was 200, it shows the
            // formatted 100 followed by "/S". A shrinking value shows 0.
            long downloadedBytes = entity.getNLength() * entity.getNPercent() / 100;
            speedView.setText(DisplayUtils.formatFileSize(downloadedBytes - lastDownloadedBytes >= 0 ? downloadedBytes - lastDownloadedBytes : 0) + "/S");
            lastDownloadedBytes = downloadedBytes;
        }else {
            speedView.setText("0k/s");
            lastDownloadedBytes = 0;
        }
        if (entity.getNStatus() != null) {
            downloadButton.setStatus(toButtonState(entity.getNStatus()));
        }
        // Reapplies the flag set by showCheckBox or hideCheckBox, so a row that is bound again
        // keeps the current selection mode.
        if (checkBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // Keeps the scroller one screen wide and 96dp tall on each bind.
        scrollView.setLayoutParams(new LayoutParams(DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dp2px(context, 96f)));
    }

    /**
     * For non-baijia records, it asks the service to delete the record. For "gensee" records, it
     * also removes the local file found by joining a fixed storage directory with getLocalPath.
     */
    private void deleteItem() {
        if (entity == null) return;
        if (context == null) return;
        Intent intent = new Intent();
        if (entity.getLiveProvider().equals("baijia")){
        }else {
            intent.setClass(context, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            intent.putExtra("downStatus", "delete");
            context.startService(intent);
            if ("gensee".equals(entity.getLiveProvider())) {
            File file = new File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.getLocalPath());
            if (file.exists()) {
                file.delete();
            }
        }
        }

    }

    private void onDeleteClick() {
        if (entity == null) return;
        deleteItem();
    }

    /**
     * Status 1 or 3 pauses and status 2 or 5 restarts. Status 4 or any other code does nothing
     * when clicked.
     */
    private void onDownloadClick() {
        if (entity == null) return;
        switch (entity.getNStatus()) {
            case 1:
                // 等待
                pauseDownload();
                break;
            case 2:
                // 停止
                startDownload();
                break;
            case 3:
                // 开始
                pauseDownload();
                break;
            case 5:
                // 下载失败
                Logger.log("mmp","error");
                startDownload();
                break;
        }
    }

    private void initViews() {
        itemView = inflater.inflate(LayoutIds.view_downloading_resource, null);
        scrollView = (HorizontalScrollView) itemView.findViewById(CourseViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) itemView.findViewById(CourseViewIds.view_downloading_resource_checkbox);
        ImageView picView = (ImageView) itemView.findViewById(CourseViewIds.view_downloading_resource_iv_pic);
        titleView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_title);
        introView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction);
        timeView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_time);
        sizeView = (TextView) itemView.findViewById(CourseViewIds.view_downloading_resource_tv_size);
        downloadButton = (DownloadStateButton) itemView.findViewById(CourseViewIds.view_downloading_resource_btn_down);
        deleteButton = (Button) itemView.findViewById(CourseViewIds.view_downloading_resource_btn_delete1);
        mainLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.view_downloading_resource_rl_main);
        checkBoxLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.view_downloading_resource_rl_checkbox);
        speedView = (TextView) itemView.findViewById(CourseViewIds.tv_download_speed);
        // Sets the main content to one screen width inside the horizontal scroller, so scrolling
        // by the delete button's width brings that button into view.
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        params.width = DisplayUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. A view
     * that is not visible never counts as touched.
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        if (view == null) return false;
        if (event == null) return false;
        if (view.getVisibility() != View.VISIBLE) return false;
        float x = event.getRawX();
        float y = event.getRawY();
        int[] viewPosition = new int[2];
        view.getLocationOnScreen(viewPosition);
        int viewX = viewPosition[0];
        int viewY = viewPosition[1];
        int width = view.getWidth();
        int height = view.getHeight();
        Log.e("downloading", "event:[" + x + "," + y + "]");
        Log.e("downloading", "viewX:[" + viewX + "," + (viewX + width) + "]");
        Log.e("downloading", "viewY:[" + viewY + "," + (viewY + height) + "]");
        if (x >= viewX && x <= viewX + width && y >= viewY && y <= viewY + height) {
            return true;
        }
        return false;
    }


    /**
     * Any code other than 1 to 5 shows as WAIT.
     */
    private DownloadStateButton.Status toButtonState(Integer code) {
        switch (code) {
            case 1:
                return DownloadStateButton.Status.WAIT;
            case 2:
                return DownloadStateButton.Status.STOP;
            case 3:
                return DownloadStateButton.Status.START;
            case 4:
                return DownloadStateButton.Status.DONE;
            case 5:
                return DownloadStateButton.Status.ERROR;
            default:
                return DownloadStateButton.Status.WAIT;
        }
    }

    /**
     * Created on first use. It stays null if the context is null.
     */
    private DownloadRecordManager getDaoUtil() {
        if (daoUtil == null && context != null) {
            daoUtil = new DownloadRecordManager(context);
        }
        return daoUtil;
    }

    private void setListeners() {
        downloadButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkBoxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * A move counts as horizontal when its x distance from the down point is larger than its y
     * distance. Equal distances count as vertical.
     */
    private boolean isHorizontalMove(MotionEvent event) {
        if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
            return true;
        }
        return false;
    }

    /**
     * Network type 0 is treated as no connection. It shows a toast and returns before the record
     * is even checked.
     */
    private void startDownload(){
        Logger.log("mmp","startcon");
        if (NetworkUtil.getNetworkType(context) == 0) {
            ToastHelper.showToast(context,"请检查网络连接");
            return;
        }
        if (entity == null) return;
        if (context == null) return;
        Intent intent = new Intent();
        if (entity.getLiveProvider().equals("baijia")){
        }else {
            intent.setClass(context, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            context.startService(intent);
        }

    }

    /**
     * Only non-baijia records send the stop request. Those records are also set to status 2
     * locally and saved through DownloadRecordManager.
     */
    private void pauseDownload(){
        if (entity == null) return;
        if (context == null) return;
        Intent intent =  new Intent();
        if (entity.getLiveProvider().equals("baijia")) {
        }else {
            intent.setClass(context, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            intent.putExtra("downStatus", "stop");
            context.startService(intent);

            entity.setNStatus(2);
            getDaoUtil().updateRecord(entity);
        }
    }

    /**
     * Applies the Scroller's current x to the scroller view while an animation runs. It posts
     * another animation-frame invalidate on every call, so it runs again on the next frame.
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

    /**
     * Touches over the delete button go straight to it, translated into its own coordinates. For
     * example, a raw x of 900 over a button starting at 850 becomes x 50. The copy from obtain is
     * recycled after dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isTouchInView(deleteButton, ev)) {
            int[] location = new int[2];
            deleteButton.getLocationOnScreen(location);
            MotionEvent local = MotionEvent.obtain(ev);
            local.setLocation(ev.getRawX() - location[0], ev.getRawY() - location[1]);
            boolean handled = deleteButton.dispatchTouchEvent(local);
            local.recycle();
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * The byte count is only used by the baijia percentage calculation in bindData.
     */
    public void updateProgress(VodDownLoadMyEntity entity, long bytes) {
        this.entity = entity;
        this.currentBytes = bytes;
        bindData();
    }

    /**
     * The flag is set before the context check, so a later bindData still shows the check box even
     * when no runnable was posted. The context must be an Activity.
     */
    public void showCheckBox() {
        checkBoxVisible = true;
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Animates over 500 ms from the current scroll to the delete button's width. It returns early
     * if already fully revealed. computeScroll drives the movement.
     */
    public void revealDeleteButton() {
        if (scrollView == null) return;
        if (scrollView.getScrollX() == deleteButton.getWidth()) return;
        if (scroller == null) {
            scroller = new Scroller(context);
        }
        scroller.startScroll(scrollView.getScrollX(), 0,
                deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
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

    /**
     * Passes the entity to the listener on both check and uncheck. Without a listener, changes are
     * ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkStateListener == null) return;
        if (isChecked) {
            checkStateListener.onChecked(entity);
        } else {
            checkStateListener.onUnchecked(entity);
        }
    }

    /**
     * Tapping delete also slides the row closed before the delete request is sent.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.view_downloading_resource_btn_down) {
            onDownloadClick();
        } else if (id == CourseViewIds.view_downloading_resource_btn_delete1) {
            Log.e("downloading", "onEmojiClick view_downloading_resource_btn_delete1");
            hideDeleteButton();
            onDeleteClick();
        } else if (id == CourseViewIds.view_downloading_resource_rl_checkbox) {
            Log.e("downloading", "onEmojiClick view_downloading_resource_rl_checkbox");
            checkBox.performClick();
        }
    }

    /**
     * The row intercepts a gesture unless it starts on the check box area, the download button or
     * the delete button. For any other down it records the start point, marks the fragment as
     * scrolling, blocks layout and takes the gesture. Moves are intercepted only when no control
     * owns the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.e("downloading", "onInterceptTouchEvent ACTION_UP message_bg_red");
                if (scrolledFlag) {
                    scrolledFlag = false;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                Log.e("downloading", "onInterceptTouchEvent ACTION_MOVE message_bg_red");
                if (scrolledFlag) {
                    return false;
                } else {
                    Log.e("downloading", "onInterceptTouchEvent ACTION_MOVE 222");
                    return true;
                }
            case MotionEvent.ACTION_DOWN:
                Log.e("downloading", "onInterceptTouchEvent ACTION_DOWN message_bg_red");
                if (isTouchInView(checkBoxLayout, ev)
                        || isTouchInView(downloadButton, ev)
                        || isTouchInView(deleteButton, ev)) {
                    scrolledFlag = true;
                    return false;
                } else {
                    Log.e("downloading", "onInterceptTouchEvent ACTION_DOWN 222");
                    downX = ev.getX();
                    lastX = downX;
                    downY = ev.getY();
                    fragment.setScrolling(true);
                    layoutBlocked = true;
                    return true;
                }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Each move scrolls by the distance since the last move. For example, lastX 300 and x 280
     * scroll right by 20, which pulls the delete button into view. On up or cancel, a move of more
     * than half the delete button's width in one direction decides the outcome. For example, with
     * a 200px button, moving left 120 reveals it and moving right 120 hides it. A shorter
     * rightward move on a row that is partly open snaps it open again. The saved state and the
     * fragment flag are then reset.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                Log.e("downloading", "onTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("downloading", "onTouchEvent ACTION_MOVE");
                if (scrolledFlag) {
                    scrolledFlag = true;
                    return false;
                }
                if (isHorizontalMove(event)) {
                    // Lets the fragment's list know this row owns the horizontal drag.
                    fragment.blockTouchView(this);
                }
                scrollView.scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                Log.e("downloading", "onTouchEvent ACTION_UP");
                if (scrolledFlag) {
                    scrolledFlag = false;
                    return false;
                }
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        hideDeleteButton();
                    } else if (scrollView.getScrollX() > 0) {
                        revealDeleteButton();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        revealDeleteButton();
                    } else {
                        hideDeleteButton();
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setScrolling(false);
                layoutBlocked = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                Log.e("downloading", "onTouchEvent ACTION_CANCEL");
                if (scrolledFlag) {
                    scrolledFlag = false;
                    return false;
                }
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        hideDeleteButton();
                    } else if (scrollView.getScrollX() > 0) {
                        revealDeleteButton();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        revealDeleteButton();
                    } else {
                        hideDeleteButton();
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setScrolling(false);
                layoutBlocked = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
        // Only reached after ACTION_DOWN, so the row keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Animates back to scroll 0 over 500 ms. Returns false when already closed or when there is no
     * scroller view, and true when an animation started.
     */
    public boolean hideDeleteButton() {
        if (scrollView == null) return false;
        if (scrollView.getScrollX() == 0) return false;
        if (scroller == null) {
            scroller = new Scroller(context);
        }
        scroller.startScroll(scrollView.getScrollX(), 0, 0 - scrollView.getScrollX(), 0, 500);
        return true;
    }

    /**
     * Skipped while a drag is under way, so layout passes do not disturb the row mid-swipe.
     * Requests made during that time are not replayed.
     */
    @Override
    public void requestLayout() {
        if (!layoutBlocked) {
            super.requestLayout();
        }
    }

    /**
     * Changing the check state this way triggers onCheckedChanged and so the listener.
     */
    public void setChecked(final boolean flag) {
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setChecked(flag);
            }
        });
    }

    public void setEntity(VodDownLoadMyEntity entity) {
        this.entity = entity;
        bindData();
    }

    public void setFragment(VideoDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    public void setInitialChecked(final boolean isChecked) {
        if (context == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setInitialChecked(isChecked);
            }
        });
    }

    public void setOnCheckStateChangeListner(PlayHistoryManager.CheckStateListener listener) {
        checkStateListener = listener;
    }
}
