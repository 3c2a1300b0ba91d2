/*
 * Renders one audio download as a list row that slides sideways to reveal a delete button.
 * setEntity fills the title, size and progress or status text. Tapping the row pauses or resumes
 * the download through DownloadCoursewareService, and the delete button stops it, removes its file
 * and deletes its database record. Drags that start outside the clickable parts are intercepted
 * and scroll the HorizontalScrollView by hand; on release, a Scroller driven from computeScroll
 * animates it open to the delete button's width or closed. setFragment must be called before any
 * swipe, and the checkbox methods require the context to be an Activity.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class DownloadingAudioItemView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Host fragment. Touch handling calls it without a null check, so it must be set before the
     * first swipe.
     */
    private DownloadingAudioFragment fragment;
    private Context context;
    /**
     * Bound download record. Each action returns early while it is null, and pauseDownload changes
     * its status in place.
     */
    private DownloadCoursewareEntity entity;

    private LayoutInflater inflater;

    public View rootView;
    private HorizontalScrollView scrollView;
    public CheckBoxInListView checkBox;
    public ImageView coverImage;
    public TextView titleText;
    public TextView introText;
    public TextView sizeText;
    private Button deleteButton;
    private RelativeLayout mainLayout;
    private RelativeLayout checkBoxLayout;
    /**
     * Receives onItemSelected or onItemDeselected with the bound entity whenever the checkbox
     * state changes; while it is null, check changes go nowhere.
     */
    private DownloadingAudioAdapter.OnDownloadingAudioActionListener checkStateListener;

    /**
     * Remembered so that updateView can reapply checkbox visibility each time a new entity is
     * bound, not only when showCheckBox or hideCheckBox runs.
     */
    private boolean checkBoxVisible = false;

    /**
     * Gesture origin in this view's coordinates, recorded on an intercepted ACTION_DOWN. lastX
     * tracks the previous MOVE position so that each move scrolls by the incremental delta only.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Created lazily by smoothScrollToDelete or resetScroll; computeScroll reads it to animate the
     * scroll view.
     */
    private Scroller scroller;

    /**
     * Created lazily by getDaoUtil, which returns null while the context is null.
     */
    private DownloadCoursewareDaoUtil daoUtil;
    /**
     * touchIgnored is set when a gesture starts on the checkbox area, main row or delete button,
     * so that gesture is left to those children. swiping is true from an intercepted DOWN until UP
     * or CANCEL, and it suppresses requestLayout.
     */
    private boolean touchIgnored = false;
    private boolean swiping = false;

    public DownloadingAudioItemView(Context context) {
        this(context, null);
    }

    public DownloadingAudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors all end here. The layout is inflated into rootView and its listeners
     * are wired before rootView is added as a child.
     */
    public DownloadingAudioItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
        setListeners();

        addView(rootView);
    }


    /**
     * While a Scroller animation is running, this moves the inner scroll view to the Scroller's
     * current x, with the vertical position pinned at 0. It then requests another animation frame
     * so that the next step gets drawn.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (null != scroller && scroller.computeScrollOffset()) {
            scrollView.scrollTo(scroller.getCurrX(), 0);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setFragment(DownloadingAudioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Binding redraws the row from the new entity straight away.
     */
    public void setEntity(DownloadCoursewareEntity entity) {
        this.entity = entity;
        updateView();
    }

    public void setOnCheckStateChangeListner(DownloadingAudioAdapter.OnDownloadingAudioActionListener checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    private void updateView() {
        if (entity == null) {
            return;
        }
        if (entity.getBundleName() != null && entity.getBundleName().length() > 0) {
            titleText.setText(entity.getBundleName());
        }

        // A non-zero byte size is formatted by DisplayUtils. When the size is 0, the stored
        // fileSize string is shown instead, or an empty string if that is null or empty.
        if (entity.getSize() != 0) {
            sizeText.setVisibility(VISIBLE);
            sizeText.setText(DisplayUtils.formatFileSize(entity.getSize()));
        } else {
            sizeText.setVisibility(VISIBLE);
            sizeText.setText(TextUtils.isEmpty(entity.getFileSize()) ? "" : entity.getFileSize());
        }
        entity.getEndPos().longValue();
        // Status drives the intro text, which shows either a progress percentage or a state
        // message; a null status leaves the text unchanged.
        if (entity.getStatus() != null) {
            updateStatus(entity.getStatus());
        }
        if (entity.getFileName() != null) {
            int iconResId = getIconResource(entity.getFileName());
            coverImage.setBackgroundResource(iconResId);
        }
        if (checkBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The viewport is fixed at the full screen width and 96dp tall, matching the screen-wide
        // mainLayout set in initViews.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenSize(context)[0], (int) DisplayUtils.dpToPx(context, 96)));
    }

    private void deleteFromDb() {
        if (entity == null) {
            return;
        }
        getDaoUtil().deleteEntity(entity);
    }

    /**
     * A stop request goes to the service first, then the file is removed, then the database row.
     * pauseDownload also writes status 2 to the row just before deleteFromDb removes it.
     */
    private void deleteItem() {
        if (entity == null) {
            return;
        }
        pauseDownload();
        deleteFile();
        deleteFromDb();
    }

    private void deleteFile() {
        // Deletes whatever path getDir holds. A missing path or a failed delete is passed over
        // without any report.
        if (entity != null && entity.getDir() != null) {
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private int getIconResource(String url) {
        if (url == null) {
            return DrawableRes.new_course_data_image_mp3;
        }
        return DrawableRes.new_course_data_image_mp3;
    }

    /**
     * Waiting and downloading rows are paused on tap, while paused and failed rows are restarted;
     * status 4 and any other value are ignored.
     */
    private void onStatusClick() {
        if (entity == null) {
            return;
        }
        int status = entity.getStatus();
        // 1 waiting, 2 paused, 3 downloading, 5 failed
        switch (status) {
            case 1:
                pauseDownload();
                break;
            case 3:
                pauseDownload();
                break;
            case 2:
                startDownload();
                break;
            case 5:
                startDownload();
                break;
            default:
                break;
        }
    }

    /**
     * A row tap toggles the download. The delete button first animates the row closed and then
     * deletes it. A tap on the checkbox area is forwarded to the checkbox, so the whole area
     * toggles it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == CourseViewIds.view_downloading_resource_rl_main) {
            onStatusClick();
        } else if (view.getId() == CourseViewIds.view_downloading_resource_btn_delete1) {
            resetScroll();
            deleteItem();
        } else if (view.getId() == CourseViewIds.view_downloading_resource_rl_checkbox) {
            checkBox.performClick();
        }
    }

    private void initViews() {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here; the constructor adds it as a child afterwards.
        rootView = inflater.inflate(LayoutIds.view_downloading_courseware, null);
        scrollView = (HorizontalScrollView) rootView.findViewById(CourseViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) rootView.findViewById(CourseViewIds.view_downloading_resource_checkbox);
        coverImage = (ImageView) rootView.findViewById(CourseViewIds.view_downloading_resource_iv_pic);//封面
        titleText = (TextView) rootView.findViewById(CourseViewIds.view_downloading_resource_tv_title);//标题
        introText = (TextView) rootView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction);//简介
        sizeText = (TextView) rootView.findViewById(CourseViewIds.view_downloading_resource_tv_size);//大小
        deleteButton = (Button) rootView.findViewById(CourseViewIds.view_downloading_resource_btn_delete1);//删除按钮
        mainLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.view_downloading_resource_rl_main);
        checkBoxLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.view_downloading_resource_rl_checkbox);
        ImageView status = (ImageView) rootView.findViewById(CourseViewIds.view_downloading_resource_tv_introduction_image);

        // Widens the main content to the full screen width so that it fills the viewport before
        // any swipe.
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        params.width = DisplayUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    private void setListeners() {
        mainLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkBoxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }


    private DownloadCoursewareDaoUtil getDaoUtil() {
        if (daoUtil == null && context != null) {
            daoUtil = new DownloadCoursewareDaoUtil(context);
        }
        return daoUtil;
    }

    /**
     * Animates from the current scrollX to exactly the delete button's width over 500 ms. For
     * example, at scrollX 30 with a 200px button the Scroller runs dx = 170. If the row is already
     * fully open, nothing starts. The animation only advances through computeScroll.
     */
    public void smoothScrollToDelete() {
        if (scrollView == null || scrollView.getScrollX() == deleteButton.getWidth()) {
            return;
        }
        if (scroller == null) {
            scroller = new Scroller(context);
        }
        scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
    }

    /**
     * Animates scrollX back to 0 over 500 ms and returns true. It returns false when the row is
     * already closed, so a caller can tell whether a reset was needed.
     */
    public boolean resetScroll() {
        if (scrollView == null || scrollView.getScrollX() == 0) {
            return false;
        }
        if (scroller == null) {
            scroller = new Scroller(context);
        }
        scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
        return true;
    }

    /**
     * A touch whose screen position falls inside the visible delete button is sent straight to the
     * button, with its coordinates converted from raw screen position to the button's own frame.
     * The rest of the hierarchy, including the swipe logic, never sees that touch. The copied
     * event is recycled after use.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isTouchInside(deleteButton, ev)) {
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
     * A move counts as horizontal when the x distance since ACTION_DOWN exceeds the y distance, so
     * an exact 45-degree move counts as vertical.
     */
    private boolean isHorizontalSwipe(MotionEvent event) {
        float diffX = Math.abs(event.getX() - downX);
        float diffY = Math.abs(event.getY() - downY);
        return diffX > diffY;
    }

    /**
     * Sends the same intent as pauseDownload without the stop flag. Unlike pauseDownload, it does
     * not change the stored status.
     */
    private void startDownload() {
        if (entity == null && context != null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        context.startService(intent);
    }

    /**
     * Requests a stop from the service, then marks the entity paused (2) and persists that status
     * at once.
     */
    private void pauseDownload() {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        context.startService(intent);
        entity.setStatus(2);
        getDaoUtil().updateEntity(entity);
    }

    /**
     * Only the intro text reacts to status. For downloading (3), it shows endPos as a truncated
     * percentage of size: endPos 2,500,000 of size 10,000,000 gives 25%, and a size of 0 shows 0%
     * instead of dividing. Status 4 hides the text, and unknown statuses leave it as it was.
     */
    private void updateStatus(Integer entityStatus) {
        switch (entityStatus) {
            case 3:
                introText.setVisibility(VISIBLE);
                int percent = 0;
                if (entity.getSize() != 0) {
                    percent = (int) ((float) entity.getEndPos() * 100 / entity.getSize());
                }
                introText.setText(percent + "%");
                introText.setTextColor(context.getResources().getColor(ColorRes.color_value_dc4c4c));
                break;
            case 1:
                introText.setVisibility(VISIBLE);
                introText.setText("待下载");
                introText.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                break;
            case 4:
                introText.setVisibility(GONE);
                break;
            case 2:
                introText.setVisibility(VISIBLE);
                introText.setText("已暂停，点击继续下载");
                introText.setTextColor(context.getResources().getColor(ColorRes.color_value_dc4c4c));
                break;
            case 5:
                introText.setVisibility(VISIBLE);
                introText.setText("下载失败请重试");
                introText.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                break;
            default:
                break;
        }
    }


    /**
     * The flag is stored before the context check, so the next updateView honours it even when no
     * context is set. The visibility change itself is posted to the UI thread.
     */
    public void showCheckBox() {
        checkBoxVisible = true;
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

    public void hideCheckBox() {
        checkBoxVisible = false;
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
     * Both checked setters run on the UI thread. setChecked goes through CompoundButton, so a real
     * state change fires onCheckedChanged and reaches the listener. setInitialChecked uses
     * CheckBoxInListView's own method instead.
     */
    public void setChecked(final boolean isChecked) {
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setChecked(isChecked);
            }
        });
    }

    public void setInitialChecked(final boolean isChecked) {
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setInitialChecked(isChecked);
            }
        });
    }

    /**
     * Forwards the new check state together with the bound entity. With no listener set, the
     * change stays local to the checkbox.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (checkStateListener == null) {
            return;
        }
        if (isChecked) {
            checkStateListener.onItemSelected(entity);
        } else {
            checkStateListener.onItemDeselected(entity);
        }
    }

    /**
     * Hit test in raw screen coordinates against the view's on-screen rectangle, with edges
     * inclusive. Null arguments or a view that is not VISIBLE never match.
     */
    private boolean isTouchInside(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        float eventX = event.getRawX();
        float eventY = event.getRawY();

        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);

        int viewX1 = viewLoc[0];
        int viewY1 = viewLoc[1];
        int viewX2 = viewLoc[0] + view.getWidth();
        int viewY2 = viewLoc[1] + view.getHeight();
        return eventX >= viewX1 && eventX <= viewX2
                && eventY >= viewY1 && eventY <= viewY2;
    }

    /**
     * Layout requests are dropped while a swipe is in progress. Requests made during that time are
     * not replayed afterwards.
     */
    @Override
    public void requestLayout() {
        if (!swiping) {
            super.requestLayout();
        }
    }

    /**
     * A DOWN on the checkbox area, main row or delete button is left to the children and marks the
     * gesture as ignored. A DOWN anywhere else is intercepted: it records the origin and tells the
     * fragment a swipe has started. MOVE is intercepted unless the gesture was ignored. UP or
     * CANCEL clears the ignored flag without intercepting.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchInside(checkBoxLayout, ev)
                        || isTouchInside(mainLayout, ev)
                        || isTouchInside(deleteButton, ev)) {
                    touchIgnored = true;
                    return false;
                }

                downX = ev.getX();
                lastX = downX;
                downY = ev.getY();
                fragment.setScrolling(true);
                swiping = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                return !touchIgnored;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (touchIgnored) {
                    touchIgnored = false;
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchIgnored) {
                    touchIgnored = true;
                    return false;
                }
                // Once the drag is more horizontal than vertical, the fragment is handed this row
                // as the view that owns the gesture.
                if (isHorizontalSwipe(event)) {
                    fragment.setBlockTouchEventView(this);
                }
                // Scrolls by the finger's incremental movement. For example, moving left from x
                // 300 to 280 gives deltaX 20, which opens the row 20px further.
                int deltaX = (int) (lastX - event.getX());
                lastX = event.getX();
                scrollView.scrollBy(deltaX, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchIgnored) {
                    touchIgnored = false;
                    return false;
                }
                // On release, the distance from the DOWN point decides the end position, with half
                // the delete button's width as the threshold. With a 200px button, dragging left
                // 120px opens the row and dragging left 60px closes it. Dragging right 120px
                // closes it, and dragging right 60px while partly open snaps it back open. A
                // release at exactly downX leaves the row where it is.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        resetScroll();
                    } else if (scrollView.getScrollX() > 0) {
                        smoothScrollToDelete();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        smoothScrollToDelete();
                    } else {
                        resetScroll();
                    }
                }
                // Resets for the next gesture, tells the fragment that scrolling has stopped, and
                // allows relayout again.
                downX = 0;
                lastX = 0;
                fragment.setScrolling(false);
                swiping = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
