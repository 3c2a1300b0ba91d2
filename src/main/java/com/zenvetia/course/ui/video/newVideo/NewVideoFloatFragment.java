/*
 * Drives the control overlay drawn over a course video player. It manages the top and bottom bars,
 * an on-demand seek bar inflated from a stub, a speed label, a chat panel, danmu and
 * knowledge-point buttons, and picture-in-picture and replay views, plus a recurring watermark and
 * a randomly delayed anti-recording marquee. onCreateView reads the arguments, finds the views,
 * binds this fragment as click, touch and seek listener, and replays values that setters cached
 * before the views existed. Clicks and gestures become calls on the PlayerActionHandler callback
 * or the host activity, while the player pushes position, progress, name and icon back through
 * public setters that hop to the UI thread. showControlsNow sets autoHideEnabled and schedules a
 * five-second Timer task; its hideControls clears the flag and hides the controls again.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.VideoWindowUtils;
import com.zenvetia.core.utils.RandomUtil;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WatermarkHelper;
import com.zenvetia.course.CourseStringIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;
import com.zenvetia.course.ui.video.fragvideo.utils.NewVideoOnliveControl;
import com.zenvetia.course.ui.video.fragvideo.utils.PlaybackGestureListener;
import com.zenvetia.course.ui.video.newVideo.dialog.ScreenModeDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fragment is its own click, seek bar and touch listener, so onClick and onTouch tell views
 * apart by id or by gesture state rather than by separate listener objects.
 */
public class NewVideoFloatFragment extends Fragment
    implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    View.OnTouchListener {

  private Activity activity;
  private PlayerActionHandler callback;
  private TextView currentTimeText, fullTimeText;
  private RelativeLayout topLayout, bottomLayout, slidingLayout,mainLayout;
  private ProgressBar slidingProgress;
  private RelativeLayout showLayout, moreLayout;
  private View replayLayout;
  private ViewStub viewStub;
  private ImageView backImage, changeImage, showRightImage, playImage,smallWindowImage,danmuImage;
  private ImageView slidingImage;
  private TextView speedText, switchText, nameText,pointText;
  private SeekBar fullSeekBar, allSeekBar;
  private Timer controlTimer, tipTimer;
  private TimerTask hideTask;
  /**
   * Set by onPageHidden and cleared by resumeControls.
   */
  private final AtomicBoolean dismissed = new AtomicBoolean(false);
  /**
   * True while the controls are shown and a hide may be scheduled. showControlsNow sets it and
   * onTopAreaClick clears it. scheduleHide does nothing while it is false, and cancelHide only
   * acts while it is false. The main-layout click reads it to decide whether to hide or show the
   * controls.
   */
  private boolean autoHideEnabled = true;
  /**
   * Carries the delayed record-tip post, which onDestroyView drops with
   * removeCallbacksAndMessages(null).
   */
  private Handler handler = new Handler();
  private TextView seekDurationText;
  private TextView totalDurationText;
  private LandVideoChatLayout chatLayout;
  private boolean chatHidden;
  private String lectureName;
  private boolean isPointVideo;//是否点播
  private boolean missedPoint;//是否错过直播
  private boolean openSuccess;//是否打开视频
  //判断点播在竖屏进入横屏的是否触发方法
  private boolean landOrPort;
  private View rootView;
  private boolean closeChatView;
  private LinearLayout pointLayout;
  private float downX, moveX;//竖直屏横向位移x
  private float downY, moveY;//竖直屏纵向位移y
  private int endPosition = 0;//点播结束位置
  /**
   * Starts at -1 so the value can differ from an explicit 0 argument. setTotalTime stores -1 but
   * never displays it.
   */
  private int duration = -1,// 视频总时长
      seekPosition;
  // 当前视频时长
  private long currentPosition;
  private int playIconRes = 0;
  private int volume;// 当前声音
  private View spaceView;
  private int maxVolume;// 最大声音
  private AudioManager audioManager;
  private int totalDuration;
  private GestureDetector gestureDetector;
  private String courseName;
  private WindowManager windowManager;
  /**
   * -1 means no rate chosen yet, which updateSpeedText shows as the generic label.
   */
  private int speedIndex = -1;//播放速率index
  private boolean slideVertical;//竖直屏竖直滑动
  private boolean moved = false;//竖直屏水平滑动

  private boolean resourceTypeFlag;

  public NewVideoFloatFragment() {
  }

  /**
   * Reapplies values that setters cached in fields while the views or activity were not ready. It
   * runs after initViews and bindListeners, so the text views, seek bars and chatLayout exist. The
   * progress is replayed only when both endPosition and duration are positive.
   */
  private void initState() {

    if (lectureName != null && lectureName.length() > 0) {
      setLectureName(lectureName);
    }
    if (playIconRes != 0) {
      setPlayIconRes(playIconRes);
    }
    if (endPosition > 0 && duration > 0) {
      updatePosition(endPosition);
      updateProgress(duration, endPosition);
    }

    updateSpeedText(speedIndex);

    Activity act = activity;
    // Only the live activity supplies a chat list. With any other host, chatEntities keeps
    // whatever value it already had.
    if(act instanceof NewVideoOnliveActivity){
      chatEntities = ((NewVideoOnliveActivity)act).getChatList();
    }

    chatLayout.updateChatList(chatEntities, true);
  }

  /**
   * Time of the last ACTION_UP that was allowed to commit a drag. Any later ups within 2000 ms of
   * it are ignored for that purpose.
   */
  private long lastClickTime = 0L;

  private ArrayList<GenseeChatEntity> chatEntities;

  /**
   * Common hide path for the timer task and for hideControls. It logs code 1, meaning hide, under
   * a page tag: freeclass, replaypage or livepage. autoHideEnabled is cleared before hideForReplay
   * runs, so the cancelHide call at its end actually cancels the Timer.
   */
  private void onTopAreaClick() {
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    if (noFreeCourse) {
      UserActionLogger.logActionWithCode(activity, "click_toparea", "freeclass", 1);
    } else {
      if (isPointVideo) {
        UserActionLogger.logActionWithCode(activity, "click_toparea", "replaypage", 1);
      } else {
        UserActionLogger.logActionWithCode(activity, "click_toparea", "livepage", 1);
      }
    }
    autoHideEnabled = false;
    // Called from the Timer thread, so the view work is posted to the UI thread, and any exception
    // thrown while posting is swallowed.
    try {
      activity.runOnUiThread(this::hideForReplay);
    } catch (Exception e) {
    }
  }

  /**
   * Mirror of showControlsOnUi. With the bars hidden, the thin allSeekBar takes over for an opened
   * on-demand video. Live mode calls setMuted(false) here and setMuted(true) when the controls are
   * shown.
   */
  private void hideForReplay() {
    Activity act = activity;
    if (act instanceof NewVideoOnliveActivity) {
      ((NewVideoOnliveActivity)act).onControlsHidden();
    }
    topLayout.setVisibility(View.INVISIBLE);
    bottomLayout.setVisibility(View.INVISIBLE);
    if (openSuccess && VideoWindowUtils.isPictureInPictureSupported(activity)) {
      pictureInPictureView.setVisibility(View.GONE);
    }
    if (isPointVideo && openSuccess) {
      allSeekBar.setVisibility(View.VISIBLE);
    }
    PlayerActionHandler control = callback;
    if (control != null && !isPointVideo) {
      control.setMuted(false);
    }
    // autoHideEnabled is already false here, so this cancels and discards the whole control Timer.
    cancelHide();
  }

  /**
   * fullSeekBar exists only after the on-demand stub is inflated, and changeImage may be absent
   * from the layout, so both are null-checked. The title comes from the courseName argument.
   */
  private void bindListeners() {
    topLayout.setOnClickListener(this);
    mainLayout.setOnClickListener(this);
    mainLayout.setOnTouchListener(this);
    backImage.setOnClickListener(this);
    moreLayout.setOnClickListener(this);
    chatLayout.getSendButton().setOnClickListener(this);
    speedText.setOnClickListener(this);
    smallWindowImage.setOnClickListener(this);
    playImage.setOnClickListener(this);
    switchText.setOnClickListener(this);
    replayButton.setOnClickListener(this);
    replayLayout.setOnClickListener(this);
    replayBackView.setOnClickListener(this);
    showLayout.setOnClickListener(this);
    danmuImage.setOnClickListener(this);
    pointText.setOnClickListener(this);
    pictureInPictureView.setOnClickListener(this);
    if (fullSeekBar != null) {
      fullSeekBar.setOnSeekBarChangeListener(this);
    }
    if (changeImage != null) {
      changeImage.setOnClickListener(this);
    }

    setLectureName(courseName);
  }

  private void hideReplayLayout() {
    replayLayout.setVisibility(View.GONE);
  }

  private View replayButton, replayBackView, pictureInPictureView;
  private MarqueeView marqueeView;

  private boolean noFreeCourse;//是否非CC免费课


  /**
   * Lookups must run before the isPointVideo branch, which relies on viewStub, playImage,
   * pointLayout and chatLayout being found.
   */
  public void initViews(View view) {
    spaceView = view.findViewById(CourseViewIds.space_view);
    backImage = (ImageView) view.findViewById(CourseViewIds.new_fragment_to_back_imageview);
    moreLayout = (RelativeLayout) view.findViewById(CourseViewIds.new_fragment_more_normal);
    playImage = (ImageView) view.findViewById(CourseViewIds.new_fragment_video_float_play);
    switchText = (TextView) view.findViewById(CourseViewIds.new_fragment_video_float_iv_switch);
    speedText = (TextView) view.findViewById(CourseViewIds.new_fragment_video_float_speed_change);
    danmuImage = view.findViewById(CourseViewIds.iv_danmu);
    pointText = view.findViewById(CourseViewIds.tv_zhishidian);
    showRightImage = (ImageView) view.findViewById(CourseViewIds.new_fragment_video_float_show_right_iv);
    changeImage = (ImageView) view.findViewById(CourseViewIds.new_fragment_video_float_iv_change);
    smallWindowImage = view.findViewById(CourseViewIds.new_fragment_video_float_iv_small_window_im);
    slidingImage = (ImageView) view.findViewById(CourseViewIds.activity_sliding_image);
    nameText = (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_name);
    seekDurationText = (TextView) view.findViewById(CourseViewIds.activity_see_duration);
    totalDurationText = (TextView) view.findViewById(CourseViewIds.activity_total_duration);
    topLayout = (RelativeLayout) view.findViewById(CourseViewIds.new_fragment_video_float_top_layout);
    pointLayout = (LinearLayout) view.findViewById(CourseViewIds.new_fragment_video_float_bottom_point_layout);
    bottomLayout = (RelativeLayout) view.findViewById(CourseViewIds.new_fragment_video_float_bottom_layout);
    showLayout = (RelativeLayout) view.findViewById(CourseViewIds.new_framgment_video_float_show_layout);
    slidingLayout = (RelativeLayout) view.findViewById(CourseViewIds.activity_gensee_sliding_layout);
    mainLayout = (RelativeLayout) view.findViewById(CourseViewIds.fragment_video_float_rl_main);
    viewStub = (ViewStub) view.findViewById(CourseViewIds.new_fragment_video_float_viewstub);
    slidingProgress = (ProgressBar) view.findViewById(CourseViewIds.activity_sliding_progressbar);
    chatLayout = (LandVideoChatLayout) view.findViewById(CourseViewIds.activity_on_video_chat_layout);
    allSeekBar = view.findViewById(CourseViewIds.fragment_video_float_seekbar_at_all);
    replayLayout = view.findViewById(CourseViewIds.replay_layout);
    replayBackView = view.findViewById(CourseViewIds.replay_view_back_iv);
    replayButton = view.findViewById(CourseViewIds.replay_btn);
    pictureInPictureView = view.findViewById(CourseViewIds.video_picture_in_picture);
    marqueeView = view.findViewById(CourseViewIds.no_screen_record_mv);
    // The marquee hides itself when its scroll finishes. showRecordTip first shows it after a
    // random delay of 30, 60 or 90 seconds.
    marqueeView.setOnFinishListener(this::hideRecordTip);
    handler.postDelayed(
        this::showRecordTip,
        RandomUtil.pickRandom(new int[] { 30 * 1000, 60 * 1000, 90 * 1000 })
    );

    if (isPointVideo) {
      // The seek bar and time labels live inside the stub, so it must be inflated before the three
      // findViewById calls below. Live videos never have them, which is why later code null-checks
      // fullSeekBar and the time texts.
      viewStub.inflate();
      fullSeekBar = (SeekBar) view.findViewById(CourseViewIds.fragment_video_float_seekbar);
      currentTimeText = (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_curtime);
      fullTimeText = (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_fulltime);

      playImage.setVisibility(View.VISIBLE);
      pointLayout.setVisibility(View.VISIBLE);
      chatLayout.getSendButton().setVisibility(View.GONE);
      fullSeekBar.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
      currentTimeText.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
      fullTimeText.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
      playImage.setVisibility(openSuccess ? View.VISIBLE : View.GONE);

      // totalDuration is still 0 at this point, so this call returns at once. The
      // setTotalTime(duration) call further down fills the label.
      setTotalTime(totalDuration);

    }

    updateControls();
    setChatViewVisible(closeChatView);
    setTotalTime(duration);
    // Starts the first five-second countdown, because controls begin visible with autoHideEnabled
    // true.
    scheduleHide();

    tipTimer = new Timer();
    // Runs on the Timer's own thread. It first fires after 60 seconds and then every 2 minutes,
    // attaching a fresh WatermarkHelper to mainLayout each time, until onDestroyView cancels
    // tipTimer.
    tipTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        WatermarkHelper watermarkHelper = new WatermarkHelper();
        watermarkHelper.attach(requireActivity(), mainLayout);
      }
    }, 60 * 1000, 2 * 60 * 1000);
  }

  private void hideRecordTip() {
    marqueeView.setVisibility(View.GONE);
  }

  /**
   * Runs from the handler post. If the activity is already gone it stops, so a late post after
   * teardown does nothing.
   */
  private void showRecordTip() {
    Activity act = getActivity();
    if (act == null || act.isDestroyed()) return;
    act.runOnUiThread(this::showRecordTipOnUi);
  }

  private void showRecordTipOnUi() {
    marqueeView.setVisibility(View.VISIBLE);
    marqueeView.setContent(getString(CourseStringIds.core_no_screen_record_tip));

  }

  /**
   * Hides through the same path as a top-area tap, which also logs the hide action.
   */
  public void onPageHidden() {
    hideControls();
    dismissed.set(true);
  }

  /**
   * cancelTimers drops the Timer whatever autoHideEnabled holds. The following scheduleHide then
   * restarts the five-second countdown from now, provided the controls are marked shown.
   */
  public void refreshTimers() {
    cancelTimers();
    scheduleHide();
  }

  private void hideSlidingLayout() {
    slidingLayout.setVisibility(View.GONE);
  }

  private void hideChatLayout() {
    chatLayout.refreshChatAdapter();
  }

  private void showCurrentTime(long position) {
    if (currentTimeText != null) {
      currentTimeText.setText(DateTimeUtils.formatDuration(position));
    }
  }

  /**
   * Maps a vertical drag to volume steps, where a quarter of the shorter screen side equals the
   * whole range. Example: short side 1080, so the quarter is 270 by int division, and maxVolume is
   * 15. A drag up from y0 600 to y1 330 gives floor(270 / 270 × 15) = 15 steps, clamped to
   * 0..maxVolume. floor rounds toward negative infinity, so a tiny downward drag already yields -1
   * while a tiny upward drag yields 0.
   */
  public void adjustVolume(float y0, float y1) {
    Display display = activity.getWindowManager().getDefaultDisplay();
    int win_height = Math.min(display.getWidth(), display.getHeight());
    int gap = (int) Math.floor((y0 - y1) / (win_height / 4) * maxVolume);
    if (gap != 0) {
      // After each applied step, downY moves to the current point, so the next step is measured
      // from here rather than from the touch-down.
      downY = y1;
      int newVolume;
      newVolume = Math.min(maxVolume, Math.max(0, volume + gap));
      volume = newVolume;
      setVolume(newVolume);
    }
  }

  public void setCallback(PlayerActionHandler callback) {
    this.callback = callback;
  }

  public void setOpenSuccess(boolean openSuccess) {
    this.openSuccess = openSuccess;
  }

  /**
   * currentPosition is the base from which onSlideLeft and onSlideRight compute seekPosition, so
   * it is stored even when no activity is attached.
   */
  public void updatePosition(long position) {
    this.currentPosition = position;
    Activity act = activity;
    if (act == null) {
      return;
    }
    act.runOnUiThread(
        () -> {
          showCurrentTime(position);
        }
    );
  }

  /**
   * Cached for initState. Posting to playImage puts the icon change on the UI thread.
   */
  public void setPlayIconRes(final int res) {
    playIconRes = res;
    if (playImage != null) {
      playImage.post(
          () -> {
            setPlayIcon(res);
          }
      );
    }
  }

  /**
   * Scales position onto each bar's own max. Example: fullSeekBar max 100, total 3600, position
   * 900 gives 100 × 900 / 3600 = 25. A total of 0 returns early, which avoids division by zero.
   * Only on-demand mode passes the fullSeekBar check.
   */
  public void updateProgress(final int total, final int position) {
    if (activity == null || fullSeekBar == null) {
      return;
    }
    if (total == 0) {
      return;
    }
    final long progress = fullSeekBar.getMax() * position / total;
    final long allProgress = allSeekBar.getMax() * position / total;

    activity.runOnUiThread(
        () -> {
          setProgress(progress, allProgress);
        }
    );
  }

  /**
   * updateControls always runs. The seek bar, time labels and play button are only toggled in
   * on-demand mode once the stub views exist.
   */
  public void setControlsVisible(boolean visible) {
    Activity act = activity;
    if (act == null || act.isFinishing() || act.isDestroyed()) {
      return;
    }
    updateControls();
    if (!isPointVideo || fullSeekBar == null || currentTimeText == null || fullTimeText == null
        || playImage == null) {
      return;
    }
    act.runOnUiThread(
        () -> {
          setSlidingControls(visible);
        }
    );
  }

  /**
   * Index 0 to 3 maps to 1.0X, 1.25X, 1.5X and 2.0X. Any other value, including the initial -1,
   * shows the generic 倍速 label. The index is cached first so initState can replay it.
   */
  public void updateSpeedText(int number) {
    speedIndex = number;
    if (speedText == null){
      return;
    }
    switch (number) {
      case 0:
        speedText.setText("1.0X");
        return;
      case 1:
        speedText.setText("1.25X");
        return;
      case 2:
        speedText.setText("1.5X");
        return;
      case 3:
        speedText.setText("2.0X");
        return;
    }
    speedText.setText("倍速");
  }

  /**
   * The show/hide itself is posted to the UI thread, so callers may be on any thread. Nothing
   * happens while no activity is attached.
   */
  public void setChatViewVisible(boolean visible) {
    Activity act = activity;
    if (act == null) {
      return;
    }
    act.runOnUiThread(
        () -> {
          setChatVisible(visible);
        }
    );
  }


  public void setSendVisible(boolean visible) {
    Activity act = activity;
    if (act == null) {
      return;
    }
    act.runOnUiThread(
        () -> {
          setSendButtonVisible(visible);
        }
    );
  }

  /**
   * Visibility depends on mode. On-demand mode hides danmu and knowledge points for a missed
   * session, shows danmu per resourceTypeFlag otherwise, and ties the speed and change buttons to
   * openSuccess. Live mode shows the chat pieces once opened, hides speed and play, and always
   * shows the change button. The landOrPort checks keep these views as they were.
   */
  private void updateControls() {
    if (isPointVideo) {
      if (missedPoint) {
        if (!landOrPort) {
          danmuImage.setVisibility(View.GONE);
          pointText.setVisibility(View.GONE);

        }
      } else {
        if (!landOrPort) {
          danmuImage.setVisibility(resourceTypeFlag ? View.VISIBLE : View.GONE);
        }
      }

      if (!landOrPort) {
        speedText.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
      }
      changeImage.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
    } else {
      if (!landOrPort) {
        if (openSuccess) {
          chatLayout.setVisibility(View.VISIBLE);
          chatLayout.getListView().setVisibility(View.VISIBLE);
          chatLayout.getSendButton().setVisibility(View.VISIBLE);
          danmuImage.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
          pointText.setVisibility(View.GONE);

        }
      }
      speedText.setVisibility(View.GONE);

      playImage.setVisibility(View.GONE);

      if (landOrPort) {
        spaceView.setVisibility(View.VISIBLE);
      }


      changeImage.setVisibility(View.VISIBLE);
    }
    switchText.setVisibility(openSuccess ? View.VISIBLE : View.GONE);
    // The danmu icon follows the static ScreenModeDialog.teacherVideoVisible flag, which every
    // instance shares, not a field of this fragment.
    if (ScreenModeDialog.teacherVideoVisible){
      danmuImage.setImageResource(DrawableRes.icon_open_danmu);
    }else {
      danmuImage.setImageResource(DrawableRes.icon_close_danmu);
    }
  }

  private void setPlayIcon(int res) {
    playImage.setImageResource(res);
  }

  private void setProgress(long progress, long allProgress) {
    fullSeekBar.setProgress((int) progress);
    allSeekBar.setProgress((int) allProgress);
  }

  private void setSlidingControls(boolean visible) {
    fullSeekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    currentTimeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    fullTimeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    playImage.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void setChatVisible(boolean visible) {
    chatLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * The switch button only forwards release to the callback. onClick ignores it until the video
   * has opened.
   */
  private void switchVideo() {
    PlayerActionHandler control = callback;
    if (control != null) {
      control.release();
    }
  }

  private void setSendButtonVisible(boolean visible) {
    if (visible) {
      chatLayout.getSendButton().setVisibility(View.VISIBLE);
    } else {
      chatLayout.getSendButton().setVisibility(View.GONE);
    }
  }

  /**
   * A 0 is ignored so it cannot overwrite a known length. A negative value is stored in
   * totalDuration but leaves the label unchanged.
   */
  public void setTotalTime(int duration) {
    if (duration == 0) {
      return;
    }
    totalDuration = duration;
    if (fullTimeText != null && duration > 0) {
      fullTimeText.setText(DateTimeUtils.formatSeconds(duration));
    }
  }

  public void setLectureName(String content) {
    lectureName = content;
    Activity act = activity;
    if (act == null) {
      return;
    }
    act.runOnUiThread(
        () -> {
          setNameText(content);
        }
    );
  }

  private void setNameText(String content) {
    if (nameText != null) {
      nameText.setText(content);
    }
  }

  /**
   * autoHideEnabled is set before the UI post so scheduleHide inside showControlsOnUi actually
   * queues a task. The log uses code 0, meaning show, against code 1 in onTopAreaClick.
   */
  public void showControlsNow() {
    Activity act = activity;
    if (act == null || act.isFinishing() || act.isDestroyed()) {
      return;
    }
    if (isPointVideo) {
      UserActionLogger.logActionWithCode(activity, "click_toparea", "replaypage", 0);
    } else {
      UserActionLogger.logActionWithCode(activity, "click_toparea", "livepage", 0);
    }
    autoHideEnabled = true;
    act.runOnUiThread(
        () -> {
          showControlsOnUi();
        }
    );
  }

  /**
   * For an opened on-demand video, the thin allSeekBar is hidden because the full seek bar is in
   * view. Live mode calls setMuted(true) while the controls are up.
   */
  private void showControlsOnUi() {
    Activity act = activity;
    if(act instanceof NewVideoOnliveActivity){
      ((NewVideoOnliveActivity)act).onControlsShown();
    }
    topLayout.setVisibility(View.VISIBLE);
    bottomLayout.setVisibility(View.VISIBLE);
    if (openSuccess && VideoWindowUtils.isPictureInPictureSupported(activity)) {
      pictureInPictureView.setVisibility(View.VISIBLE);
    }
    if (isPointVideo && openSuccess) {
      allSeekBar.setVisibility(View.GONE);
    }
    PlayerActionHandler control = callback;
    if (control != null && !isPointVideo) {
      control.setMuted(true);
    }
    scheduleHide();
  }

  /**
   * Called for a rightward drag. One full screen width adds 300000 position units. Example: width
   * 1080, drag 540, currentPosition 60000 gives temp 150000 and seekPosition 210000, capped at
   * totalDuration. The seek itself is not done here; it only previews in slidingLayout until
   * ACTION_UP.
   */
  public void onSlideLeft(float distance) {
    UserActionLogger.logActionWithCode(activity, "slide_video_left", "replaypage", -1);
    if (isPointVideo && openSuccess) {
      slidingImage.setBackgroundResource(DrawableRes.video_fast_forward);
      slidingLayout.setVisibility(View.VISIBLE);
      int videoCont = 300 * 1000;
      float temp = distance / windowManager.getDefaultDisplay().getWidth() * videoCont;
      seekPosition = (int) (currentPosition + temp);
      if (seekPosition > totalDuration) {
        seekPosition = totalDuration;
      }

      String s1 = "temp : " + temp;
      activity.runOnUiThread(() -> seekForward(temp));
    }
  }

  /**
   * Called for a leftward drag. One full screen width subtracts 360000 units, a larger scale than
   * forward. Example: width 1080, drag 270 gives temp 90000, so from 60000 the raw result -30000
   * is floored to 0.
   */
  public void onSlideRight(float distance) {
    UserActionLogger.logActionWithCode(activity, "slide_video_right", "replaypage", -1);
    if (isPointVideo && openSuccess) {
      slidingImage.setBackgroundResource(DrawableRes.video_retreat_quickly);
      slidingLayout.setVisibility(View.VISIBLE);
      int videoCont = 360 * 1000;
      float temp = distance / windowManager.getDefaultDisplay().getWidth() * videoCont;
      seekPosition = (int) (currentPosition - temp);
      if (seekPosition < 0) {
        seekPosition = 0;
      }

      String s1 = "temp : " + temp;
      activity.runOnUiThread(() -> seekBackward(temp));
    }
  }

  /**
   * Float division gives the percent. Example: currentPosition 60000, temp 150000, totalDuration
   * 600000 gives 35. This value is not clamped like seekPosition is, but ProgressBar keeps it
   * within its own range.
   */
  private void seekForward(float temp) {
    slidingProgress.setProgress((int)((currentPosition + temp)/totalDuration * 100));
    seekDurationText.setText(DateTimeUtils.formatSeconds(seekPosition));
    totalDurationText.setText(DateTimeUtils.formatSeconds(totalDuration));
  }

  private void seekBackward(float temp) {
    slidingProgress.setProgress((int)((currentPosition - temp)/totalDuration * 100));
    seekDurationText.setText(DateTimeUtils.formatSeconds(seekPosition));
    totalDurationText.setText(DateTimeUtils.formatSeconds(totalDuration));
  }

  /**
   * A single Timer is reused and each call adds a new five-second task; hideTask keeps only the
   * latest one. The task runs on the Timer thread, which is why hideControls posts to the UI
   * thread. Timer.schedule throws on a cancelled timer, and the catch swallows that along with
   * anything else.
   */
  public void scheduleHide() {
    if (!autoHideEnabled) {
      return;
    }
    try {
      if (controlTimer == null) {
        controlTimer = new Timer();
      }
      hideTask =
          new TimerTask() {
            @Override
            public void run() {
              hideControls();
            }
          };
      controlTimer.schedule(hideTask, 5000);
    } catch (Throwable ignore) {
    }
  }

  /**
   * Only acts while auto-hide is off. With it on, already scheduled tasks stay in place.
   */
  public void cancelHide() {
    if (!autoHideEnabled) {
      if (controlTimer != null) {
        controlTimer.cancel();
        controlTimer.purge();
        // Nulling the field lets the next scheduleHide build a fresh Timer, because a cancelled
        // Timer cannot take new tasks.
        controlTimer = null;
      }
    }
  }

  public void setVolume(int volume) {
    this.volume = volume;
    // Flag 1 is AudioManager.FLAG_SHOW_UI, so the system volume panel appears with each change.
    // The stored volume is the base for the next adjustVolume step.
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 1);
  }

  public void hideControls() {
    onTopAreaClick();
  }

  /**
   * When resourceTypeFlag is false, the callback is asked for full screen as soon as the activity
   * is created. setCallback must therefore be called before that point for this to happen.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!resourceTypeFlag) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.fullScreen();
      }
    }
  }

  /**
   * Both onAttach overloads store the activity because the methods here read this field rather
   * than getActivity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = (Activity) activity;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.activity = (Activity) context;
    }
  }

  /**
   * Dispatches on the clicked view's id. The main-layout branch calls switchDefinition and then
   * toggles the controls: visible ones are hidden and hidden ones shown.
   */
  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == CourseViewIds.fragment_video_float_rl_main) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.switchDefinition();
        if (autoHideEnabled) {
          hideControls();
        } else {
          showControlsNow();
        }
      }
    } else if (i == CourseViewIds.new_fragment_to_back_imageview || i ==  CourseViewIds.replay_view_back_iv) {
      PlayerActionHandler control = callback;
      if (control != null) {
        // The back button finishes when landOrPort is true. Otherwise it rotates to portrait for
        // resource type content and finishes for anything else.
        if (landOrPort) {
          control.finish();
        } else {
          if (resourceTypeFlag) {
            control.setPortrait();
          } else {
            control.finish();
          }
        }
      }
      cancelHide();
    } else if (i == CourseViewIds.new_fragment_video_float_play) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.togglePlayPause();
      }
      // Restarts the five-second hide countdown after play/pause.
      refreshTimers();
    } else if (i == CourseViewIds.new_fragment_video_float_iv_change) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.fullScreen();
      }
    } else if (i == CourseViewIds.new_fragment_video_float_iv_switch) {
      if (!openSuccess) {
        return;
      }
      switchVideo();
    } else if (i == CourseViewIds.new_framgment_video_float_show_layout) {
      // chatHidden flips on each tap and picks both the icon and the callback call: toggleLock
      // when now hidden, hideControls when shown again.
      chatHidden = !chatHidden;
      showRightImage.setImageResource(
          chatHidden
              ? DrawableRes.new_video_float_chat_layout_icon_hide
              : DrawableRes.new_video_float_chat_layout_icon_show
      );
      PlayerActionHandler control = callback;
      if (control != null) {
        if (chatHidden) {
          control.toggleLock();
        } else {
          control.hideControls();
        }
      }
    } else if (i == CourseViewIds.new_fragment_more_normal) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.showLoading();
      }
    } else if (i == CourseViewIds.new_fragment_video_float_iv_small_window_im) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.hideLoading();
      }
    } else if (i == CourseViewIds.new_fragment_video_float_speed_change) {
      if (!openSuccess) {
        return;
      }
      PlayerActionHandler control = callback;
      if (control != null) {
        control.resetPlayer();
      }
    } else if (i == CourseViewIds.activity_on_video_chat_send_btn) {
      PlayerActionHandler control = callback;
      if (control != null) {
        control.showControls();
      }
      // After the callback's showControls, the send button hides itself.
      setSendVisible(false);
    } else if (i == CourseViewIds.replay_btn) {
      PlayerActionHandler control = callback;
      if (control != null) {
        // The replay layout is hidden only when a callback handled the press.
        control.onBackPressed();
        replayLayout.setVisibility(View.GONE);
      }
    } else if (i == CourseViewIds.iv_danmu) {
      if (!openSuccess) {
        return;
      }else {
        // Only the live activity flips the shared static flag and stores the inverse as the
        // "closeChat" preference. It then opens or closes danmu, swaps the icon, toasts, and
        // refreshes the chat and danmu areas. The landscape activity only shows or hides its chat
        // layout and leaves the flag as it was.
        if (ScreenModeDialog.teacherVideoVisible){
          Activity context = activity;
          if (context instanceof NewVideoOnliveActivity) {
            ScreenModeDialog.teacherVideoVisible = false;
            SharedPrefsManager.getInstance(context).put("closeChat", Boolean.TRUE);
            ((NewVideoOnliveActivity) context).closeDanmu();
            danmuImage.setImageResource(DrawableRes.icon_close_danmu);
            ToastHelper.showToast(context,"已关闭");
            ((NewVideoOnliveActivity) context).refreshChatArea();
            ((NewVideoOnliveActivity) context).refreshDanmuArea();

          } else if (context instanceof FragmentVideoLandActivity) {
            ((FragmentVideoLandActivity) context).hideChatLayout();
          }
        }else {
          Activity context = activity;
          if (context instanceof NewVideoOnliveActivity) {
            ScreenModeDialog.teacherVideoVisible = true;
            SharedPrefsManager.getInstance(context).put("closeChat", Boolean.FALSE);
            ((NewVideoOnliveActivity) context).openDanmu();
            danmuImage.setImageResource(DrawableRes.icon_open_danmu);
            ToastHelper.showToast(context,"已打开");
            ((NewVideoOnliveActivity) context).refreshChatArea();
            ((NewVideoOnliveActivity) context).refreshDanmuArea();

          } else if (context instanceof FragmentVideoLandActivity) {
            ((FragmentVideoLandActivity) context).showChatLayout();
          }
        }
      }
    }else if (i == CourseViewIds.tv_zhishidian) {
      if (!openSuccess) {
        return;
      }else {
        Activity context = activity;
        if (context instanceof NewVideoOnliveActivity) {
          ((NewVideoOnliveActivity) context).showKnowledgePoints();
        }
      }
    } else if (i == CourseViewIds.video_picture_in_picture) {
      Activity context = activity;
      if (context instanceof NewVideoOnliveActivity) {
        ((NewVideoOnliveActivity) context).enterPip();
      } else if (context instanceof FragmentVideoLandActivity) {
        ((FragmentVideoLandActivity) context).enterPip();
      }
    }
  }

  /**
   * Stops the watermark timer and drops the pending record-tip post so neither fires after the
   * views are gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (tipTimer != null) {
      tipTimer.cancel();
      tipTimer = null;
    }
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  /**
   * Converts the bar position back into playback position. The product progress * totalDuration
   * is divided by max. Example: total 3600, max 100 and progress 50 seek to
   * 1800.
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (callback != null && isPointVideo && openSuccess) {
      int progress = seekBar.getProgress();
      // The long cast keeps progress × totalDuration from overflowing int. Example: progress 900 ×
      // 7200000 is 6480000000, beyond the int range. The clamp then bounds the result to
      // 0..totalDuration before seekTo, and scheduleHide restarts the countdown.
      int position = (int) ((long) progress * totalDuration / seekBar.getMax());
      if (position > totalDuration) {
        position = totalDuration;
      } else if (position < 0) {
        position = 0;
      }
      callback.seekTo(position);
      scheduleHide();
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Order matters here. readArguments sets isPointVideo and openSuccess, which initViews uses to
    // decide on the stub. initWindowManager must precede any slide. initState needs the views and
    // listeners in place. activity must already be set by onAttach.
    this.rootView =
        inflater.inflate(LayoutIds.new_fragment_video_float, container, false);
    readArguments();
    initWindowManager();
    initViews(rootView);
    bindListeners();

    initState();
    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // 获取音量最大值
    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // 获取当前音量大小
    volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The detector is built only for the two known host activities, and onTouch consults it only
    // under the same instanceof check.
    if(getActivity() instanceof NewVideoOnliveActivity){
      gestureDetector = new GestureDetector(getActivity(), new PlaybackGestureListener(
          new NewVideoOnliveControl((NewVideoOnliveActivity) getActivity())));
    }else if (getActivity() instanceof FragmentVideoLandActivity){
      // On the landscape activity, a double tap toggles play/pause through the callback.
      gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onDoubleTap(MotionEvent e) {
          if (callback != null) {
            callback.togglePlayPause();
          }

          return true;
        }
      });
    }
    return rootView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      // Each new touch clears the drag flags, so one gesture's seek or volume state does not carry
      // into the next.
      case MotionEvent.ACTION_DOWN:
        float x = event.getX();
        downX = event.getX();
        downY = event.getY();
        moved=false;
        slideVertical = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // 水平滑动调整进度，竖直滑动调整音量
        moveX = event.getX();
        moveY = event.getY();
        // Horizontal movement past 50 px is tested first, so a diagonal drag seeks rather than
        // changes volume. A rightward move calls onSlideLeft and a leftward move calls
        // onSlideRight.
        if ((moveX - downX > 0) && Math.abs(moveX - downX) > 50) {
          Log.e("jinlong", "左");
          float temp = moveX - downX;
          moved = true;
          onSlideLeft(temp);
        } else if ((moveX - downX < 0) && Math.abs(moveX - downX) > 50) {
          Log.e("jinlong", "右");
          float temp = downX - moveX;
          moved = true;
          onSlideRight(temp);
        } else if ((moveY - downY > 0) && Math.abs(moveY - downY) > 50) {
          Log.e("jinlong", "下");
          adjustVolume(downY, moveY);
          slideVertical = true;
        } else if ((moveY - downY < 0) && Math.abs(moveY - downY) > 50) {
          Log.e("jinlong", "上");
          adjustVolume(downY, moveY);
          slideVertical = true;
        }
        break;
      case MotionEvent.ACTION_UP:
        long clickTime = System.currentTimeMillis();
        Activity act = activity;
        if (act != null) {
          // The seek preview overlay is hidden on every release, whether or not a seek is
          // committed.
          act.runOnUiThread(() -> hideSlidingLayout());
        }

        if (slideVertical) {
          if (isPointVideo) {
            UserActionLogger.logAction(activity, "slide_hold_updown", "replaypage");
          } else {
            UserActionLogger.logAction(activity, "slide_hold_updown", "livepage");
          }
        }
        // Only the first release within any 2000 ms window commits, and only for a horizontal drag
        // on an opened on-demand video. The committed value is the previewed seekPosition, handed
        // to the callback's setBrightness.
        if (clickTime - lastClickTime > 2000) {
          lastClickTime = clickTime;
          PlayerActionHandler playerActionHandler = callback;
          if (playerActionHandler != null && moved && openSuccess && isPointVideo) {
            playerActionHandler.setBrightness(seekPosition);
          }
        }
        break;

    }
    // In on-demand mode, once opened, the event also goes to the gesture detector and its result
    // is returned. Otherwise false is returned so the view's own click handling still runs.
    if ((getActivity() instanceof NewVideoOnliveActivity||getActivity() instanceof FragmentVideoLandActivity) && openSuccess && isPointVideo) {
      return gestureDetector.onTouchEvent(event);
    }
    return false;
  }

  /**
   * Unlike cancelHide, this acts whatever autoHideEnabled holds. It cancels both the Timer and the
   * last task reference.
   */
  public void cancelTimers() {
    if (controlTimer != null) {
      controlTimer.cancel();
      controlTimer = null;
    }
    if (hideTask != null) {
      hideTask.cancel();
      hideTask = null;
    }
  }

  /**
   * Clears the dismissed mark and shows the controls, which also restarts the hide countdown.
   */
  public void resumeControls() {
    dismissed.set(false);
    showControlsNow();
  }

  public void hideReplayIfShown() {
    Activity act = activity;
    if (act == null) {
      return;
    }
    if (replayLayout != null) {
      act.runOnUiThread(
          () -> {
            hideReplayLayout();
          }
      );
    }
  }

  /**
   * Only refreshes the chat adapter, on the UI thread. activity must be attached or this call
   * fails.
   */
  public void hideChatLayoutDelayed() {
    activity.runOnUiThread(() -> hideChatLayout());
  }

  public void initWindowManager() {
    this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * getInt returns 0 for a missing key, so absent duration, endPosition or speedNumber arguments
   * become 0, and a speedNumber of 0 shows 1.0X. openSuccess is taken from the arguments only if
   * setOpenSuccess had not already set it true. resourceTypeFlag defaults to true when absent.
   */
  private void readArguments() {
    if (getArguments() != null) {
      courseName = getArguments().getString("courseName");
      getArguments().getBoolean("ivPlay", false);
      duration = getArguments().getInt("duration");
      endPosition = getArguments().getInt("endPosition");
      speedIndex = getArguments().getInt("speedNumber");
      getArguments().getBoolean("isGensee");
      noFreeCourse = getArguments().getBoolean("isNoFreeCourse");
      closeChatView = getArguments().getBoolean("iscloseChatView");
      if (!openSuccess) {
        openSuccess = getArguments().getBoolean("successOpen", false);
      }
      landOrPort = getArguments().getBoolean("setLandOrPort", false);
      isPointVideo = getArguments().getBoolean("isPointVideo", false);
      missedPoint = getArguments().getBoolean("isMissedPoint", false);
      getArguments().getBoolean("isSplitFragment", false);
      resourceTypeFlag = getArguments().getBoolean("isResourceTypeFlag", true);

    }
  }
}
