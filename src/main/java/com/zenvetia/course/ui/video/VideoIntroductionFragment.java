/*
 * Shows a course's introduction by inflating the detail view and handing itself to a new
 * VideoIntroductionPresenter, which loads the course for courseId and the lecture history.
 * showIntroduction fills either text sections or a full-width image from the IntroductionEntity.
 * It keeps that entity as the shared state read by the sign button, handleSignResult and
 * handleSignUp; none of them act until it is set. The sign button asks the presenter to enroll or
 * cancel. handleSignResult then updates the button, adds or removes a calendar event depending on
 * a stored setting, and posts a SignUpStatusEvent on EventBus. Tapping a recommended lecture row
 * opens the player and finishes the host activity.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ScreenUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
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
import com.zenvetia.course.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoIntroductionFragment extends Fragment implements View.OnClickListener, LecturesListAdapter.OnLectureClickListener{
    private RecyclerView recommendedList;
    private LecturesListAdapter adapter;
    private TextView systemLine;
    private TextView fromLine;
    private TextView harvestLine;
    private TextView recommendedLine;
    private TextView systemTitle;
    private TextView fromTitle;
    private TextView harvestTitle;
    private TextView teacherIntroTitle;
    private TextView teacherName;
    private TextView teacherIntro;
    private SimpleDraweeView layoutImage;
    private LinearLayout unimageLayout;
    private RelativeLayout noDataLayout;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    private ExpandableTextViewL introduceContent;
    private TextView harvestContent;
    private TextView seriesContent;
    private TextView sourceContent;
    private TextView signBtn;
    private TextView shareBtn;
    /**
     * Filled from the fragment arguments in onAttach, which runs before onCreateView, so initViews
     * already sees them.
     */
    private int courseId;
    private boolean isFreeVideo;
    private boolean isPointVideo;
    private SimpleDraweeView teacherHead;
    private VideoIntroductionPresenter presenter;
    /**
     * Host captured in onAttach; every UI helper that needs it returns early while it is null.
     */
    private Activity activity;
    /**
     * Built on first need and reused afterwards, so its confirm callback keeps the link passed by
     * the call that created it.
     */
    private AddCalendarDialog shareDialog;
    /**
     * Null until showIntroduction runs; its apply status is changed locally after each sign-up or
     * cancel so the next button tap picks the opposite action.
     */
    private IntroductionEntity introductionEntity;
    private RelativeLayout teacherHeadLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_introduction_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        harvestContent = rootView.findViewById(CourseViewIds.introduction_you_can_git_it_content);
        harvestTitle = rootView.findViewById(CourseViewIds.introduction_you_can_git_it);
        harvestLine = rootView.findViewById(CourseViewIds.introduction_you_can_git_it_line);
        introduceContent = rootView.findViewById(CourseViewIds.introduction_course_introduce_title_content);
        teacherName = rootView.findViewById(CourseViewIds.introduction_teacher_name);
        teacherIntroTitle = rootView.findViewById(CourseViewIds.introduction_teacher_introduce_title);
        systemLine = rootView.findViewById(CourseViewIds.introduction_course_system_line);
        teacherIntro = rootView.findViewById(CourseViewIds.introduction_teacher_introduce);
        seriesContent = rootView.findViewById(CourseViewIds.introduction_course_system_title_content);
        systemTitle = rootView.findViewById(CourseViewIds.introduction_course_system_title);
        fromLine = rootView.findViewById(CourseViewIds.introduction_course_from_line);
        sourceContent = rootView.findViewById(CourseViewIds.introduction_course_from_title_content);
        fromTitle = rootView.findViewById(CourseViewIds.introduction_course_from_title);
        recommendedLine = rootView.findViewById(CourseViewIds.introduction_course_recommended_line);
        teacherHead = rootView.findViewById(CourseViewIds.introduction_teacher_head_view);
        recommendedList = rootView.findViewById(CourseViewIds.introduction_course_recommended_list);
        shareBtn = rootView.findViewById(CourseViewIds.introduction_course_share_btn);
        // activity is usable here because onAttach precedes onCreateView; the spacing is 20dp in
        // pixels for the current density, e.g. 60px at density 3.
        recommendedList.setLayoutManager(new LinearLayoutManager(activity));
        recommendedList.addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())));
        adapter = new LecturesListAdapter(activity);
        adapter.setClickListener(this);
        recommendedList.setAdapter(adapter);
        shareBtn.setOnClickListener(this);
        layoutImage = rootView.findViewById(CourseViewIds.introduction_layout_image);
        unimageLayout = rootView.findViewById(CourseViewIds.introduction_layout_unimage_layout);
        noDataLayout = rootView.findViewById(CourseViewIds.introduction_no_data_layout);
        signBtn = rootView.findViewById(CourseViewIds.introduction_sign_btn);
        noNetworkLayout = rootView.findViewById(CourseViewIds.introduction_no_network_layout);
        teacherHeadLayout = rootView.findViewById(CourseViewIds.introduction_teacher_head_view_layout);
        // When both flags are set, the sign button is removed and the share button fills the row
        // in white on red. The existing params object is changed in place before the first layout
        // pass, so no setLayoutParams call is needed.
        if(isFreeVideo && isPointVideo) {
            signBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareBtn.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            shareBtn.setTextColor(Color.WHITE);
            shareBtn.setBackgroundResource(ColorRes.color_value_ce0000);

        }
        // Created only after every view is looked up, so results shown through this fragment find
        // the views ready.
        presenter = new VideoIntroductionPresenter(activity, this);
        presenter.loadIntroduction(courseId);
        presenter.loadLectureHistory();
        signBtn.setOnClickListener(this);

    }

    /**
     * true shows the text layout and hides the image, false the reverse; runOnUiThread runs at
     * once on the main thread and posts otherwise.
     */
    private void setImageLayoutVisible(final boolean visible) {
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

    private void showShareDialog(final String link) {
        // A finishing or destroyed activity gets no dialog, and a null link shows nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (link == null) {
            return;
        }
        // The dialog is built once; later calls with a different link still confirm with the first
        // link.
        if (shareDialog == null) {
            shareDialog = new AddCalendarDialog(activity, CourseStyles.shareDialogTheme, null
                    , new AddCalendarDialog.OnConfirmListener() {
                @Override
                public void onConfirm(LecturesCourseLiveEntity entity) {
                    // Confirming re-enters handleSignUp, which reads the calendar sync setting
                    // again.
                    handleSignUp(link);
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Completes a sign-up on screen. Sync setting 0 shows the dialog and stops without marking the
     * course; 1 adds a calendar event first; any other value marks the course without touching the
     * calendar.
     */
    private void handleSignUp(String link) {
        if (activity == null || introductionEntity == null) {
            return;
        }
        if (link == null) {
            return;
        }
        /*报名*/
        if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 0) { //没有设置同步日历
            showShareDialog(link);
            return;
        }
        if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 1) { //设置添加日历
            // The event uses the entity's begin and end strings and carries lesson name and link,
            // the same pair handleSignResult uses to remove it.
            long beginTime = DateTimeUtils.parseDateTime(introductionEntity.getBeginTime());
            long endTime = DateTimeUtils.parseDateTime(introductionEntity.getEndTime());
            long eventID = CalendarUtils.addEventWithLink(activity.getContentResolver(),
                    beginTime, endTime, introductionEntity.getLessonName(), link);
            // A positive id means the event was inserted; only then is the click reported with the
            // course id, otherwise just the failure is logged.
            if (eventID > 0) {
                UserActionLogger.logAction(activity, "System_authorize_success",
                        "Authorize_Calendar_system");
                CalendarUtils.reportClick(activity.getApplicationContext(), String.valueOf(introductionEntity.getCourseId()));
            } else {
                UserActionLogger.logAction(activity, "System_authorize_fail",
                        "Authorize_Calendar_system");
            }
        }
        // Entity, button and EventBus listeners are updated together; the event carries courseId
        // from the arguments, not the entity's course id.
        introductionEntity.setApplyStatus(1);
        signBtn.setBackgroundColor(Color.parseColor("#d9d9d9"));
        signBtn.setText("已报名");
        EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(courseId, 1));
    }

    /**
     * isLive picks the ONLIVE or POINT mode string for AppRouter; the host activity is then
     * finished, so this screen closes behind the player.
     */
    private void openPlayer(String lessonProvider, int id, String lessonName, String liveWebcastid, boolean isLive, int isCharge,
                            int applyStatus, int liveId, String beginTime) {
        AppRouter.openLiveVideo(liveWebcastid, lessonName, id, "", true, 0, isCharge,
                applyStatus, "", "", isLive ? "ONLIVE" : "POINT",
                false, lessonProvider, true);
        if (activity != null) {
            activity.finish();
        }

    }

    /**
     * Changes views directly, so it must run on the main thread. Detail type 1 fills the text
     * sections and hides any whose field is empty. Any other type hides the text layout and
     * teacher header and loads lessonDetailUrl into the image.
     */
    public void showIntroduction(IntroductionEntity entity) {
        if (entity == null) {
            return;
        }
        introductionEntity = entity;
        if (entity.getLessonDetailType() == 1) {
            if (TextUtils.isEmpty(entity.getLessonHarvest())) {
                harvestLine.setVisibility(View.GONE);
                harvestContent.setVisibility(View.GONE);
                harvestTitle.setVisibility(View.GONE);
            } else {
                harvestContent.setText(entity.getLessonHarvest());
            }
            if (TextUtils.isEmpty(entity.getLessonRemark())) {
                // An empty remark shows a fixed placeholder instead of hiding the section.
                introduceContent.setText("暂无简介");
            } else {
                introduceContent.setText(entity.getLessonRemark());
            }
            // Without a teacher name the teacher title, the system divider and the head layout are
            // hidden; remark and image URL are not checked.
            if (TextUtils.isEmpty(entity.getTeacherName())) {
                teacherIntroTitle.setVisibility(View.GONE);
                systemLine.setVisibility(View.GONE);
                teacherHeadLayout.setVisibility(View.GONE);
            } else {
                teacherName.setText(entity.getTeacherName());
                teacherIntro.setText(entity.getTeacherRemark());
                teacherHead.setImageURI(entity.getTeacherImgUrl());
            }
        } else { //显示图片
            unimageLayout.setVisibility(View.GONE);
            teacherHeadLayout.setVisibility(View.GONE);
            DraweeController controller;
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    // After decoding, the image is sized to full screen width with its aspect
                    // kept: 750x1500 on a 1080px screen gives 1080*1500/750 = 2160. Resizing is
                    // skipped if the fragment has been detached by then.
                    if (imageInfo != null) {
                        if (getActivity() != null) {
                            int screenWidth = ScreenUtils.getScreenWidth(getActivity());
                            int height = imageInfo.getHeight();
                            int width = imageInfo.getWidth();
                            int newHeight = (int) ((float)(screenWidth * height)/width);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, newHeight);
                            layoutImage.setLayoutParams(layoutParams);
                        }

                    }
                }
            });
            controller = controllerBuilder.setUri(entity.getLessonDetailUrl()).build();
            layoutImage.setVisibility(View.VISIBLE);
            layoutImage.setController(controller);
        }
        // Series and source apply to both detail types; an empty series hides its title, content
        // and fromLine, an empty source hides its title, content and recommendedLine.
        if (TextUtils.isEmpty(entity.getLessonSeries())) {
            systemTitle.setVisibility(View.GONE);
            fromLine.setVisibility(View.GONE);
            seriesContent.setVisibility(View.GONE);
        } else {
            seriesContent.setText(entity.getLessonSeries());
        }
        if (TextUtils.isEmpty(entity.getLessonSource())) {
            fromTitle.setVisibility(View.GONE);
            sourceContent.setVisibility(View.GONE);
            recommendedLine.setVisibility(View.GONE);
        } else {
            sourceContent.setText(entity.getLessonSource());
        }
        // Goes through setImageLayoutVisible, so the final visibility of both layouts can land
        // after the direct changes above.
        setImageLayoutVisible(entity.getLessonDetailType() == 1);
        // Apply status 0 gives the red button with the sign-up label; any other value gives grey
        // with the signed-up label.
        signBtn.setBackgroundColor(Color.parseColor(entity.getApplyStatus() == 0 ? "#CE0000" : "#D9D9D9"));
        signBtn.setText(entity.getApplyStatus() == 0 ? "报名" : "已报名");
    }

    /**
     * Switched on the main thread, so any thread may call it; does nothing while detached.
     */
    public void setNoDataVisible(final boolean visible) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Same threading and detached rule as setNoDataVisible.
     */
    public void setNoNetworkVisible(final boolean visible) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noNetworkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A null or empty list is ignored and the current rows stay. The sign-up section is always passed
     * empty here, so only these courses are listed.
     */
    public void updateRecommendList(List<LecturesCourseEntity> list) {
        if (list != null && list.size() > 0) {
            adapter.setData(new ArrayList<LecturesMyEntity>(), list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Status 1 completes the sign-up through handleSignUp; any other value cancels. Without a
     * loaded entity or a link nothing changes and the button keeps its state.
     */
    public void handleSignResult(int status, String link) {
        if (introductionEntity == null) {
            return;
        }
        if (link == null) {
            return;
        }
        if (1 == status) {
            handleSignUp(link);
        } else {
            if (activity == null) {
                return;
            }
            /*取消报名*/
            if (AccountUtils.getSignUpCourseSyncCalendar(activity) == 1) {
                CalendarUtils.removeEvent(activity.getContentResolver(), introductionEntity.getLessonName(),
                        link);
            }
            introductionEntity.setApplyStatus(0);
            signBtn.setBackgroundColor(Color.parseColor("#ce0000"));
            signBtn.setText("报名");
            EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(courseId, 0));
        }


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Also reads courseId and both video flags; with no arguments or a missing key they stay 0 and
     * false.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        if (getArguments() != null) {
            courseId = getArguments().getInt("courseId");
            isFreeVideo = getArguments().getBoolean("isFreeVideo");
            isPointVideo = getArguments().getBoolean("isPointVideo");
        }
    }


    @Override
    public void onHistoryClick(LecturesCourseHistoryEntity historyEntity) {
        if (historyEntity == null) {
            return;
        }
        openPlayer(historyEntity.getLiveProvider(), historyEntity.getId(),
                historyEntity.getLessonName(), historyEntity.getPlayWebcastid(), false,
                historyEntity.getLessonStatus(), historyEntity.getApplyStatus(),
                historyEntity.getLiveId(), historyEntity.getBeginTime());
    }

    @Override
    public void onLiveClick(LecturesCourseLiveEntity liveEntity) {
        if (liveEntity == null) {
            return;
        }
        openPlayer(liveEntity.getLiveProvider(), liveEntity.getId(), liveEntity.getLessonName(), liveEntity.getLiveWebcastid(),
                true, liveEntity.getLessonStatus(), liveEntity.getApplyStatus(), liveEntity.getLiveId(), liveEntity.getBeginTime());
    }

    @Override
    public void onMyClick(LecturesMyEntity myEntity) {
        if (myEntity == null) {
            return;
        }
        openPlayer(myEntity.getLiveProvider(), myEntity.getId(), myEntity.getLessonName(),
                myEntity.getLiveWebcastid(), true, myEntity.getLessonStatus(), 1,
                myEntity.getLiveId(), myEntity.getBeginTime());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.introduction_sign_btn) {
            if (introductionEntity == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            if (introductionEntity.getApplyStatus() == 0) { //报名
                UserActionLogger.logActionWithCode(activity, "click_signup", "freeclass ", courseId);
                presenter.applyEnroll(introductionEntity.getCourseId(), 1);
            } else { //取消报名
                UserActionLogger.logActionWithCode(activity, "click_cancel_signup", "freeclass ", courseId);
                presenter.applyEnroll(introductionEntity.getCourseId(), 0);
            }
        } else if (id == CourseViewIds.introduction_course_share_btn) {
            if (activity == null) {
                return;
            }
            UserActionLogger.logActionWithCode(activity, "click_bottom_share", "freeclass ", courseId);
            AppRouter.openLecturesShare(courseId);
        }


    }
}
