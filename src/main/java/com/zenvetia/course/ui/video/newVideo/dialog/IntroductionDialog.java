/*
 * Dialog that shows a lesson's introduction, either as text sections or as one scaled image, plus
 * a list of recommended lectures, with sharing and calendar sign-up handling. onCreate sets the
 * layout, then initViews binds the views, builds the recommended list and starts the presenter
 * loading the introduction and lecture history, and setDialog sizes the window. loadData,
 * setRecommendedCourse and the visibility setters are the public entry points for loaded data.
 * loadData stores the entity that the calendar methods later need. Tapping a recommended item
 * opens the live video route, and the close paths cast the host to NewVideoOnliveActivity to call
 * its refresh and resume hooks.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ScreenUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.ui.free.lectures.AddCalendarDialog;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListAdapter;
import com.zenvetia.course.ui.video.ExpandableTextViewL;
import com.zenvetia.course.ui.video.VideoIntroductionPresenter;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程介绍弹窗
 */
public class IntroductionDialog extends OutsideTouchDismissDialog implements LecturesListAdapter.OnLectureClickListener, View.OnClickListener {

    private TextView harvestTitle;
    private TextView harvestLine;
    private TextView harvestContent;

    private ExpandableTextViewL remarkText;

    private TextView teacherName;
    private SimpleDraweeView teacherHead;
    private TextView teacherIntro;
    private RelativeLayout teacherHeadLayout;

    private SimpleDraweeView layoutImage;

    private TextView seriesContent;
    private TextView sourceContent;

    private RecyclerView recommendedList;
    private LecturesListAdapter adapter;

    private LinearLayout unimageLayout;
    private RelativeLayout noDataLayout;
    private ZenvetiaNoNetworkLayout noNetworkLayout;


    /**
     * Host activity, used as the Context throughout and cast to NewVideoOnliveActivity on close.
     */
    private Activity activity;

    private VideoIntroductionPresenter presenter;

    /**
     * Entity from the last non-null loadData call; null until then, and the calendar methods do
     * nothing while it is null.
     */
    private IntroductionEntity introduction;

    /**
     * Built on first use in showShareDialog and reused afterwards.
     */
    private AddCalendarDialog shareDialog;
    /**
     * 0 shows the dialog as a bottom sheet, any other value as a right-side panel (see setDialog).
     */
    private int type;
    /**
     * Passed through to the presenter, click logging, the share route and SignUpStatusEvent.
     */
    private int pageSource;
    private TextView teacherTitle;
    private TextView systemTitle;
    private TextView fromTitle;
    private TextView recommendedLine;
    private TextView systemLine;
    private TextView fromLine;
    private ImageView changeLineIcon;
    private TextView shareButton;
    private ImageView backIcon;

    public IntroductionDialog(@NonNull Activity activity, int themeResId, int type, int pageSource) {
        super(activity, themeResId);
        this.activity = activity;
        this.type = type;
        this.pageSource = pageSource;
    }


    /**
     * Looks up every view by id, so it must run after setContentView. The recommended list gets a
     * vertical layout, 20dp spacing converted to pixels, and this dialog as its click listener.
     * The presenter is created last and is immediately asked to load the introduction for
     * pageSource and the lecture history.
     */
    private void initViews() {
        harvestContent = (TextView) findViewById(CourseViewIds.introduction_you_can_git_it_content);
        harvestTitle = (TextView) findViewById(CourseViewIds.introduction_you_can_git_it);
        harvestLine = (TextView) findViewById(CourseViewIds.introduction_you_can_git_it_line);
        remarkText = (ExpandableTextViewL) findViewById(CourseViewIds.introduction_course_introduce_title_content);
        teacherName = (TextView) findViewById(CourseViewIds.introduction_teacher_name);
        teacherTitle = (TextView) findViewById(CourseViewIds.introduction_teacher_introduce_title);
        systemLine = (TextView) findViewById(CourseViewIds.introduction_course_system_line);
        teacherIntro = (TextView) findViewById(CourseViewIds.introduction_teacher_introduce);
        seriesContent = (TextView) findViewById(CourseViewIds.introduction_course_system_title_content);
        systemTitle = (TextView) findViewById(CourseViewIds.introduction_course_system_title);
        fromLine = (TextView) findViewById(CourseViewIds.introduction_course_from_line);
        sourceContent = (TextView) findViewById(CourseViewIds.introduction_course_from_title_content);
        fromTitle = (TextView) findViewById(CourseViewIds.introduction_course_from_title);
        recommendedLine = (TextView) findViewById(CourseViewIds.introduction_course_recommended_line);
        teacherHead = (SimpleDraweeView) findViewById(CourseViewIds.introduction_teacher_head_view);
        recommendedList = (RecyclerView) findViewById(CourseViewIds.introduction_course_recommended_list);
        changeLineIcon = (ImageView) findViewById(CourseViewIds.iv_more_operation_changeline);
        backIcon = (ImageView) findViewById(CourseViewIds.dialog_back);

        shareButton = (TextView) findViewById(CourseViewIds.introduction_course_share_btn);
        shareButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        recommendedList.setLayoutManager(new LinearLayoutManager(activity));
        recommendedList.addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                        activity.getResources().getDisplayMetrics())));
        adapter = new LecturesListAdapter(activity);
        adapter.setClickListener(this);
        recommendedList.setAdapter(adapter);
        layoutImage = (SimpleDraweeView) findViewById(CourseViewIds.introduction_layout_image);
        unimageLayout = (LinearLayout) findViewById(CourseViewIds.introduction_layout_unimage_layout);
        noDataLayout = (RelativeLayout) findViewById(CourseViewIds.introduction_no_data_layout);
        noNetworkLayout = (ZenvetiaNoNetworkLayout) findViewById(CourseViewIds.introduction_no_network_layout);
        teacherHeadLayout = (RelativeLayout) findViewById(CourseViewIds.introduction_teacher_head_view_layout);
        presenter = new VideoIntroductionPresenter(activity, this);
        presenter.loadIntroduction(pageSource);
        presenter.loadLectureHistory();
    }

    /**
     * Attaches the click listener to the change-line icon; initViews must have found the icon
     * first.
     */
    private void intiChangeLine() {
        changeLineIcon.setOnClickListener(this);
    }

    /**
     * Posts to the UI thread so it can be called from any thread: true shows the text layout and
     * hides the image, false does the reverse. Returns without effect when there is no activity.
     */
    private void setTextImageVisible(boolean visible) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unimageLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                layoutImage.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing for a missing, finishing or destroyed activity or a null link. The dialog is
     * created once, so its confirm callback keeps the link from the first call, and later calls
     * only show it again.
     */
    private void showShareDialog(final String link) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || link == null) {
            return;
        }

        if (null == shareDialog) {
            shareDialog = new AddCalendarDialog(activity, CourseStyles.shareDialogTheme, null, new AddCalendarDialog.OnConfirmListener() {
                @Override
                public void onConfirm(LecturesCourseLiveEntity item) {
                    addToCalendar(link);
                }
            });
        }

        // Rechecks the activity state and skips a dialog that is already on screen.
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Branches on the stored calendar-sync setting. With 0 it shows the confirmation dialog, whose
     * confirm calls back here, and returns without touching the apply status. With 1 it parses the
     * lesson begin and end times, writes a calendar event titled with the lesson name and carrying
     * the link, and logs the outcome. Any other value writes no event. In both non-zero cases the
     * entity is marked applied (status 1) and a SignUpStatusEvent for pageSource is posted.
     */
    private void addToCalendar(String link) {
        if (activity == null || introduction == null || link == null) {
            return;
        }
        if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 0) {
            showShareDialog(link);
            return;
        } else if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 1) {
            long beginTime = DateTimeUtils.parseToMillis(introduction.getBeginTime());
            long endTime = DateTimeUtils.parseToMillis(introduction.getEndTime());
            long eventId = CalendarUtils.addEventWithLink(activity.getContentResolver(), beginTime, endTime,
                    introduction.getLessonName(), link);
            // A positive event id means the event was written. Only then is the course id reported.
            if (eventId > 0) {
                UserActionLogger.logAction(activity, "System_authorize_success", "Authorize_Calendar_system");
                CalendarUtils.reportClick(activity.getApplicationContext(), String.valueOf(introduction.getCourseId()));
            } else {
                UserActionLogger.logAction(activity, "System_authorize_fail", "Authorize_Calendar_system");
            }
        }
        introduction.setApplyStatus(1);
        EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(pageSource, 1));
    }

    /**
     * Opens the live video route for playLiveId, marking the stream ONLIVE when isOnlive is true
     * and POINT otherwise, and passes on lessonStatus and applyStatus. When the host is a
     * NewVideoOnliveActivity, it is prepared for exit and then finished.
     */
    private void jumpStartLive(String liveProvider, int courseId, String courseName,
                               String playLiveId, boolean isOnlive, int lessonStatus, int applyStatus,
                               int liveId, String beginTime) {
        AppRouter.openLiveVideo(playLiveId, courseName, courseId,
                "", true, 0, lessonStatus, applyStatus, "", "", isOnlive ? "ONLIVE" : "POINT", false, liveProvider, true);
        if (activity != null && activity instanceof NewVideoOnliveActivity) {
            ((NewVideoOnliveActivity)activity).prepareForExit();
            ((NewVideoOnliveActivity)activity).finish();
        }
    }


    /**
     * History entries open as POINT streams using the playback webcast id, after logging the click
     * with pageSource; null items are ignored.
     */
    @Override
    public void onHistoryClick(LecturesCourseHistoryEntity item) {
        if (item == null) {
            return;
        }
        UserActionLogger.logActionWithCode(activity, "click_recommend", "freeclass", pageSource);
        jumpStartLive(item.getLiveProvider(), item.getId(), item.getLessonName(),
                item.getPlayWebcastid(), false, item.getLessonStatus(), item.getApplyStatus(), item.getLiveId(), item.getBeginTime());
    }

    /**
     * An outside tap calls the host's refresh and resume hooks; the cast fails if the host is not
     * a NewVideoOnliveActivity.
     */
    @Override
    protected void onOutsideTouch() {
        ((NewVideoOnliveActivity)activity).refreshAfterDialog();
        ((NewVideoOnliveActivity)activity).resumeAfterDialog();
    }

    /**
     * Live entries open as ONLIVE streams using the live webcast id, after the same click logging;
     * null items are ignored.
     */
    @Override
    public void onLiveClick(LecturesCourseLiveEntity item) {
        if (item == null) {
            return;
        }
        UserActionLogger.logActionWithCode(activity, "click_recommend", "freeclass", pageSource);
        jumpStartLive(item.getLiveProvider(), item.getId(), item.getLessonName(),
                item.getLiveWebcastid(), true, item.getLessonStatus(), item.getApplyStatus(), item.getLiveId(), item.getBeginTime());
    }

    /**
     * Shows the given courses as the adapter's second list, with an empty first list. A null or
     * empty list leaves the current list untouched.
     */
    public void setRecommendedCourse(List<LecturesCourseEntity> historyList) {
        if (historyList != null && historyList.size() > 0) {
            adapter.setData(new ArrayList<>(), historyList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Code 1 continues into addToCalendar. Any other code reverts the sign-up: with calendar sync
     * set to 1, the event matching the lesson name and link is removed, then the apply status
     * returns to 0 and a SignUpStatusEvent with 0 is posted. Nothing happens while no introduction
     * is loaded or the link is null.
     */
    public void saveCalendarResult(int requestCode, String link) {
        if (introduction != null && link != null) {
            if (1 == requestCode) {//报名成功
                addToCalendar(link);
            } else {//报名失败
                if (activity == null) {
                    return;
                }
                if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 1) {
                    CalendarUtils.removeEvent(activity.getContentResolver(), introduction.getLessonName(), link);
                }
                introduction.setApplyStatus(0);
                EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(pageSource, 0));
            }
        }
    }

    /**
     * Stores the entity and fills the sections. Detail type 1 is text mode: an optional section
     * hides its title, content and a divider line when its text is empty, the remark falls back to
     * a placeholder, and the teacher block is hidden when there is no teacher name. Any other type
     * is image mode: the text layout and teacher head are hidden and the detail image loads from
     * its URL. Series and source are handled the same way in both modes. A null entity is ignored
     * and leaves the previous one in place.
     */
    public void loadData(IntroductionEntity introductionEntity) {
        if (introductionEntity == null) {
            return;
        }
        introduction = introductionEntity;

        if (introduction.getLessonDetailType() == 1) {
            if (TextUtils.isEmpty(introduction.getLessonHarvest())) {
                harvestLine.setVisibility(View.GONE);
                harvestContent.setVisibility(View.GONE);
                harvestTitle.setVisibility(View.GONE);
            } else {
                harvestContent.setText(introduction.getLessonHarvest());
            }
            if (TextUtils.isEmpty(introduction.getLessonRemark())) {
                remarkText.setText("暂无简介");
            } else {
                remarkText.setText(introduction.getLessonRemark());
            }

            if (TextUtils.isEmpty(introduction.getTeacherName())) {
                teacherTitle.setVisibility(View.GONE);
                systemLine.setVisibility(View.GONE);
                teacherHeadLayout.setVisibility(View.GONE);
            } else {
                teacherName.setText(introduction.getTeacherName());
                teacherIntro.setText(introduction.getTeacherRemark());
                teacherHead.setImageURI(introduction.getTeacherImgUrl());
            }
        } else {//图片
            unimageLayout.setVisibility(View.GONE);
            teacherHeadLayout.setVisibility(View.GONE);
            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                // Once the image is known, sizes the view to the screen width and scales the
                // height by the same factor to keep the aspect ratio: a 750x1500 image on a 1080
                // px wide screen gets 1080*1500/750 = 2160 px. Skips resizing when image info or
                // the activity is missing.
                @Override
                public void onFinalImageSet(String id,
                                                @Nullable final ImageInfo imageInfo,
                                                @Nullable Animatable animatable) {
                    if (imageInfo == null || activity == null) {
                        return;
                    }
                    int screentWidth = ScreenUtils.getScreenWidth(activity);
                    int imageHeight = imageInfo.getHeight();
                    int imageWight = imageInfo.getWidth();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screentWidth,
                            (int)((float)(imageHeight * screentWidth)/imageWight));
                    layoutImage.setLayoutParams(layoutParams);

                }
            };

            // Builds a Fresco controller for the detail URL with the resizing listener attached,
            // then shows the image view and binds the controller to it.
            DraweeController controller = Fresco
                    .newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setUri(introduction.getLessonDetailUrl()).build();
            layoutImage.setVisibility(View.VISIBLE);
            layoutImage.setController(controller);
        }
        if (TextUtils.isEmpty(introduction.getLessonSeries())) {
            systemTitle.setVisibility(View.GONE);
            fromLine.setVisibility(View.GONE);
            seriesContent.setVisibility(View.GONE);
        } else {
            seriesContent.setText(introduction.getLessonSeries());
        }
        if (TextUtils.isEmpty(introduction.getLessonSource())) {
            fromTitle.setVisibility(View.GONE);
            sourceContent.setVisibility(View.GONE);
            recommendedLine.setVisibility(View.GONE);
        } else {
            sourceContent.setText(introduction.getLessonSource());
        }
        // Applies the text-or-image visibility again through the UI thread, keyed on the same
        // detail type.
        setTextImageVisible(introductionEntity.getLessonDetailType() == 1);

    }

    /**
     * Share logs the click with pageSource and opens the lecture share route for that source. Back
     * and the change-line icon both cancel the dialog and call the host's refresh and resume
     * hooks.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.introduction_course_share_btn) {
            if (activity == null) {
                return;
            }
            UserActionLogger.logActionWithCode(activity, "click_introduction_share", "freeclass", pageSource);
            AppRouter.openLecturesShare(pageSource);
        } else if (id == CourseViewIds.dialog_back) {
            cancel();
            ((NewVideoOnliveActivity)activity).refreshAfterDialog();
            ((NewVideoOnliveActivity)activity).resumeAfterDialog();
        } else if (id == CourseViewIds.iv_more_operation_changeline) {
            cancel();
            ((NewVideoOnliveActivity)activity).refreshAfterDialog();
            ((NewVideoOnliveActivity)activity).resumeAfterDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews so the lookups succeed, and initViews must
        // come before setDialog, which hides changeLineIcon.
        setContentView(LayoutIds.dialog_introduction_layout);
        initViews();
        intiChangeLine();
        setDialog();
    }

    /**
     * Shows or hides the no-data layout on the UI thread, and returns silently when there is no
     * activity.
     */
    public void setNoDataViewVisibility(boolean visibility) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Same as the no-data setter, applied to the no-network layout.
     */
    public void setNoNetworkVisibility(boolean visibility) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noNetworkLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Type 0 docks the window at the bottom, full width and 400dp high; other types dock it on the
     * right, 377dp wide and full height. Both use the same animation and hide the change-line
     * icon, which must already be looked up.
     */
    public void setDialog() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            if (type == 0) {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut);
                dialogWindow.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DensityUtils.dpToPx(activity,400F);
                dialogWindow.setAttributes(lp);
                changeLineIcon.setVisibility(View.GONE);
            } else {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); //设置窗口弹出动画
                dialogWindow.setGravity(Gravity.RIGHT);
                lp.width = (int) DensityUtils.dpToPx(activity,377F);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                changeLineIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only affects window placement the next time setDialog runs.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Entries from the user's own list open as ONLIVE streams with the apply status forced to 1
     * and no click logging; null items are ignored.
     */
    @Override
    public void onMyClick(LecturesMyEntity item) {
        if (item == null) {
            return;
        }
        jumpStartLive(item.getLiveProvider(),
                item.getId(), item.getLessonName(), item.getLiveWebcastid(), true, item.getLessonStatus(), 1, item.getLiveId(), item.getBeginTime());
    }
}
