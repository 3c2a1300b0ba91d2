/*
 * Drives the control layer drawn over a video player. It binds the overlay views and forwards
 * taps, seek-bar drags, volume keys and horizontal swipes to a PlayerController, then mirrors
 * player state (time, duration, title, play icon, danmaku, speed) back into those views. onAttach
 * reads the fragment arguments into flags. onViewCreated then binds views according to those
 * flags, fetches the audio and window services, restores state, and only then attaches listeners.
 * A java.util.Timer hides the top, bottom and left bars 3 seconds after they are shown or touched;
 * it fires on its own thread, so view updates are posted through activity.runOnUiThread. Swipes
 * only preview a target; the seek itself is sent when the finger lifts.
 */
package com.zenvetia.course.ui.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.VerticalSeekBar;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放控制浮层
 **/
public class VideoFloatFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnKeyListener, View.OnTouchListener {
    /**
     * 控制器
     */
    interface PlayerController {
        /**
         * 关闭Activity
         */
        void finish();
        /**
         * 启用全屏
         */
        void fullScreen();
        /**
         * 取消全屏
         */
        void exitFullScreen();
        /**
         * 显示隐藏控制功能
         */
        void toggleControls();
        /**
         * 切换播放状态
         */
        void togglePlay();
        /**
         * 强制定位到某个时间
         */
        void seekTo(int mesc);
        /**
         * restoreState reads this to pick the initial play or pause icon.
         */
        boolean isPlaying();
        /**
         * 设置播放速度
         */
        void setPlaybackSpeed(int speed);
        /**
         * Receives the absolute target position that seekBackward or seekForward computed; onTouch
         * passes it when the swipe ends.
         */
        void seekByGesture(int temp);
        /**
         * 开关弹幕
         */
        void hideDanmaku();
        /**
         * toggleDanmaku calls this when danmakuOn is false, before the flag flips.
         */
        void showDanmaku();
        /**
         * 切换视频源
         */
        void switchSource();
        /**
         * 切换线路
         */
        void showLineChooser();
        /**
         * toggleSmallScreen calls these two alternately, choosing by the smallWindow flag.
         */
        void enterSmallWindow();
        void exitSmallWindow();
    }
    /**
     * Placeholder for the seek bar and the time views. bindViews inflates it only when hasSeekBar
     * is true, and the lookups of seekBar, currentTime and fullTime only succeed after that
     * inflation.
     */
    private ViewStub viewStub;
    /**
     * 监听在可拖动 seekBar 上的拖动事件
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops auto-hide while the user drags so the bars stay on screen; onStopTrackingTouch
        // schedules it again.
        cancelHide();
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no seek bar, or before restoreState has copied openSuccess into playable, a
        // finished drag sends no seek and returns before auto-hide is scheduled again.
        if (controller == null || !hasSeekBar || !playable) {
            return;
        }
        // The product progress * totalLength is divided by max. For example, totalLength 600000,
        // max 100 and progress 50 give 300000.
        seekTarget = (int) ((long) seekBar.getProgress() * totalLength / seekBar.getMax());
        if(seekTarget>totalLength){
            seekTarget=totalLength;
        }else if(seekTarget<0){
            seekTarget=0;
        }
        // The clamped position goes to the controller, then the 3 second hide timer restarts
        // because onStartTrackingTouch cancelled it.
        controller.seekTo(seekTarget);
        scheduleHide();
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    /**
     * 音量键：显示控制栏并同步音量条
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Without the volume bar the key is not consumed, so the platform handles the volume
        // change itself.
        if (volumeBar == null) {
            return false;
        }
        // Any key that reaches this point reveals the bars or, if they are already shown, restarts
        // the 3 second countdown, including keys the switch below does not consume.
        if (!controlsShown) {
            showControls();
        } else {
            scheduleHide();
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // The new level is one step from the current stream level, clamped to maxVolume.
                // Setting it on the bar fires volumeChangeListener, which writes it to
                // STREAM_MUSIC. For example, current 7 with max 15 gives 8, while current 15 stays
                // 15. Returning true consumes the key, so the platform does not also step the
                // volume.
                int pUp = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1;
                if (pUp > maxVolume) {
                    pUp = maxVolume;
                }
                Log.e("duoduo", "pUp:" + pUp);
                updateVolumeBar(pUp, maxVolume);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Mirrors the up case with a floor of 0; for example, level 0 stays 0.
                int pDown = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1;
                if (pDown < 0) {
                    pDown = 0;
                }
                Log.e("duoduo", "pDown:" + pDown);
                updateVolumeBar(pDown, maxVolume);
                return true;
            // Mute drives the bar, and through volumeChangeListener the stream, to 0.
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                updateVolumeBar(0, maxVolume);
                Log.e("duoduo", "KEYCODE_VOLUME_MUTE:" + 0);
                return true;
        }
        return false;
    }

    /**
     * 音量条监听
     */
    private SeekBar.OnSeekBarChangeListener volumeChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is not checked, so this fires for user drags and for code calls such as
            // updateVolumeBar alike, and every progress change is written to STREAM_MUSIC.
            // Progress maps one to one onto the stream index because restoreState sets the bar's
            // max to maxVolume.
            Log.e("duoduo","progress:"+progress);
            // audioManager stays null until initServices runs. restoreState sets the bar before
            // setListeners attaches this listener, so the initial sync does not write back to the
            // stream.
            if (audioManager == null) {
                return;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * 识别主布局上的滑动手势
     */
    public GestureDetector gestureDetector;
    /**
     * 在onScroll中根据水平滑动方向触发快进或快退
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        /**
         * 以下参数规定手势距离：例如：minDistance = 100; 这标志着手势在水平方向滑动距离大于一百像素。
         */
        private int minDistance = 0;
        /**
         * 水平滑动：向左快退，向右快进，并设置isScrolling标志供onTouch处理
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            String s = "onFling() velocityX = " + velocityX;
            // e1 is the gesture's down event and e2 the current move, so the distance is the total
            // horizontal travel since the finger went down, and each call recomputes the preview
            // from playPosition. The third argument, named velocityX, receives the detector's X
            // scroll distance since the previous call. With minDistance and minVelocity both 0,
            // any move with horizontal travel and a nonzero last step counts.
            if (e1.getX() - e2.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                // 向左手势
                isScrolling = true;
                // Leftward travel, for example down at x=800 and now at x=300, gives 500 pixels to
                // seek back by.
                int temp = (int) (e1.getX() - e2.getX());
                seekBackward(temp);
                String s1 = "向左手势 : " + temp;
            } else if (e2.getX() - e1.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                // 向右手势
                float temp=e2.getX() - e1.getX();
                isScrolling = true;
                seekForward(temp);
                String s1 = "向右手势 : " + temp;
            }
            // The detector's result stays false here; onTouch decides whether to consume the event
            // from isScrolling instead.
            return false;
        }
        //触摸时间
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
        /**
         * 最小滑动速度
         */
        private int minVelocity = 0;
        /**
         * 快速滑动
         */
        //用户按下触摸屏、快速移动后松开触摸事件
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
        //没有松开或者拖动的时候的触摸屏事件
        @Override
        public void onShowPress(MotionEvent e) {
        }
        //点击事件
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
        /**
         * 长按
         */
        //长按
        @Override
        public void onLongPress(MotionEvent e) {
        }
    };
    /**
     * Time in ms of the last ACTION_UP that passed the 2000 ms gap in onTouch. It advances on such
     * an UP even when no swipe happened.
     */
    private long lastTapTime = 0;
    /**
     * onScroll sets this when it sees a horizontal swipe, ACTION_DOWN resets it, and ACTION_UP
     * reads it to decide whether to seek and whether to consume the event.
     */
    private boolean isScrolling = false;
    private Activity activity;
    private AudioManager audioManager;
    /**
     * Selected speed as an index from 1 to 4, matching speed0, speed125, speed15 and speed2. This
     * index is the value passed to controller.setPlaybackSpeed, and restoreState reapplies it when
     * isLineMode is false.
     */
    private int playSpeedIndex = 1;
    /**
     * Each use is guarded by a null check; while it is null, taps and seeks send nothing to the
     * player.
     */
    private PlayerController controller;
    private RelativeLayout bottomBar;
    private TextView currentTime;
    private TextView fullTime;
    private TextView lineText;
    private ImageView backButton;
    private ImageView playButton;
    private ImageView smallScreenButton;
    private RelativeLayout speedLayout;
    private RelativeLayout lineLayout;
    private TextView seeDuration;
    private TextView totalDuration;
    private TextView speed0;
    private TextView speed125;
    private TextView speed15;
    private TextView speed2;
    private ImageView slidingImage;
    private RelativeLayout slidingLayout;
    /**
     * toggleSmallScreen flips this after each controller call; it chooses whether the next tap
     * sends enterSmallWindow or exitSmallWindow.
     */
    private boolean smallWindow = false;
    private ImageView changeButton;
    private ImageView fullscreenButton;
    private ImageView switchButton;
    private ImageView danmakuButton;
    private WindowManager windowManager;
    private RelativeLayout leftLayout;
    private RelativeLayout mainLayout;
    private ProgressBar slidingProgress;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * Video length, in the same unit as playPosition and the seek targets. setTotalTime sets it,
     * and seeks use it as their upper clamp and percent base. It is 0 until set.
     */
    private int totalLength;
    /**
     * True while the bars are on screen; scheduleHide does nothing while it is false.
     */
    private boolean controlsShown = true;
    private String videoTitle;
    private boolean autoPlay = false;
    private boolean openSuccess = false;
    private boolean compactLayout = false;
    /**
     * Copied from openSuccess at the end of restoreState. It gates fullscreen, drag seeks and
     * swipe seeks.
     */
    private boolean playable = false;
    /**
     * When true, the line/speed button shows the line label and opens the line chooser. When
     * false, it shows the speed label and opens the speed panel.
     */
    private boolean isLineMode = true;
    private boolean smallScreenInvisible = false;
    private boolean showVideoWindow = true;
    private boolean danmakuOn = false;
    private int currentVolume;
    private int maxVolume;
    private RelativeLayout topBar;
    /**
     * -1 until onAttach reads "duration", where a missing key yields 0. Values of 0 or less skip
     * the duration steps in restoreState and onStart.
     */
    private int initDuration=-1;
    /**
     * Starting position from the "endPosition" argument. When initDuration is positive,
     * restoreState shows it as the current time and as the seek-bar progress.
     */
    private int endPosition=0;
    private VerticalSeekBar volumeBar;
    /**
     * Last position passed to setCurrentTime; swipe previews compute seekPosition from this base.
     */
    private long playPosition;
    private String courseName;
    private SeekBar seekBar;
    /**
     * bindViews uses this to decide whether to inflate the seek-bar stub and show the play button.
     * It also gates drag and swipe seeks.
     */
    private boolean hasSeekBar=false;
    private boolean showSpeedButton=true;
    /**
     * Last position sent by a seek-bar drag.
     */
    int seekTarget;
    /**
     * Clamped target from the latest swipe preview; onTouch sends it when the finger lifts.
     */
    private int seekPosition;
    /**
     * At most one pending auto-hide timer. Each schedule or cancel discards the previous Timer,
     * and with it its thread.
     */
    Timer hideTimer;

    /**
     * Must run before restoreState and before any touch handling. It creates gestureDetector,
     * which onTouch calls unconditionally, and snapshots the current and max STREAM_MUSIC levels
     * that restoreState loads into the volume bar.
     */
    private void initServices() {
        gestureDetector = new GestureDetector(activity, gestureListener);
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Reads flags that onAttach or earlier calls must have set: danmakuOn, hasSeekBar,
     * totalLength, isLineMode, showSpeedButton, smallScreenInvisible, compactLayout and
     * showVideoWindow. Later changes to these flags are not reflected here until the view is
     * created again.
     */
    private void bindViews(View view) {
        backButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_back);
        lineText = (TextView) view.findViewById(CourseViewIds.fragment_video_float_rl_context);
        speedLayout = (RelativeLayout) view.findViewById(CourseViewIds.choose_speed_play_layout);
        speed0 = (TextView) view.findViewById(CourseViewIds.choose_speed_play_0);
        speed125 = (TextView) view.findViewById(CourseViewIds.choose_speed_play_1_25);
        speed15 = (TextView) view.findViewById(CourseViewIds.choose_speed_play_1_5);
        speed2 = (TextView) view.findViewById(CourseViewIds.choose_speed_play_2);
        titleText = (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_name);
        topBar = (RelativeLayout) view.findViewById(CourseViewIds.fragment_onlive_float_rl_top);
        playButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_play);
        fullscreenButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_fullscreen);
        switchButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_switch);
        changeButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_change);
        danmakuButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_danmuku);
        bottomBar = (RelativeLayout) view.findViewById(CourseViewIds.fragment_onlive_float_rl_bottom);
        volumeBar = (VerticalSeekBar) view.findViewById(CourseViewIds.fragment_video_float_seekbar_sound);
        mainLayout = (RelativeLayout) view.findViewById(CourseViewIds.fragment_video_float_rl_main);
        smallScreenButton = (ImageView) view.findViewById(CourseViewIds.fragment_video_float_iv_smallscreen);
        leftLayout = (RelativeLayout) view.findViewById(CourseViewIds.fragment_video_float_rl_left);
        viewStub= (ViewStub) view.findViewById(CourseViewIds.fragment_video_float_viewstub);
        slidingLayout= (RelativeLayout) view.findViewById(CourseViewIds.activity_gensee_sliding_layout);
        slidingImage= (ImageView) view.findViewById(CourseViewIds.activity_sliding_image);
        seeDuration= (TextView) view.findViewById(CourseViewIds.activity_see_duration);
        lineLayout= (RelativeLayout) view.findViewById(CourseViewIds.fragment_video_float_rl_xianlu);
        totalDuration = (TextView) view.findViewById(CourseViewIds.activity_total_duration);
        slidingProgress= (ProgressBar) view.findViewById(CourseViewIds.activity_sliding_progressbar);
        if (danmakuOn) {
            danmakuButton.setImageResource(DrawableRes.fragment_video_float_drawable_danmaku_on);
        } else {
            danmakuButton.setImageResource(DrawableRes.fragment_video_float_drawable_danmaku_off);
        }
        // ViewStub.inflate puts the stub's layout in its place, and only after that can the seek
        // bar and time views be found. The totals are written from totalLength as it stands now;
        // setTotalTime may refresh them later.
        if(hasSeekBar){
            viewStub.inflate();
            seekBar= (SeekBar) view.findViewById(CourseViewIds.fragment_video_float_seekbar);
            currentTime= (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_curtime);
            fullTime= (TextView) view.findViewById(CourseViewIds.fragment_video_float_tv_fulltime);
            fullTime.setText("/"+DisplayUtils.formatDuration(totalLength));
            totalDuration.setText("/"+DisplayUtils.formatDuration(totalLength));
            playButton.setVisibility(View.VISIBLE);
        }else {
            playButton.setVisibility(View.GONE);
        }
        if (isLineMode) {
            lineText.setText("线路");
        } else {
            lineText.setText("倍速");
        }
        if (showSpeedButton){
            lineLayout.setVisibility(View.VISIBLE);
        }else {
            lineLayout.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (smallScreenInvisible) {
            if(smallScreenButton!=null){
                smallScreenButton.setVisibility(View.INVISIBLE);
            }
        } else {
            if(smallScreenButton!=null){
                smallScreenButton.setVisibility(View.VISIBLE);
            }
        }
        // Compact mode collapses the small-screen and change buttons by shrinking them to 0x0,
        // leaving their visibility untouched.
        if (compactLayout) {
            if(smallScreenButton!=null){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) smallScreenButton.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                smallScreenButton.setLayoutParams(layoutParams);
            }
            if(changeButton!=null){
                RelativeLayout.LayoutParams changeButtonParams = (RelativeLayout.LayoutParams) changeButton.getLayoutParams();
                changeButtonParams.width = 0;
                changeButtonParams.height = 0;
                changeButton.setLayoutParams(changeButtonParams);
            }
        }
        // Without a video window, the danmaku, change and switch buttons are removed from the
        // layout.
        if (!showVideoWindow) {
            danmakuButton.setVisibility(View.GONE);
            changeButton.setVisibility(View.GONE);
            switchButton.setVisibility(View.GONE);
        }
        // The speed options get their click listeners here rather than in setListeners; each one
        // routes through onClick to changeSpeed.
        speed0.setOnClickListener(this);
        speed125.setOnClickListener(this);
        speed15.setOnClickListener(this);
        speed2.setOnClickListener(this);
        // Starts the 3 second auto-hide as soon as the views exist, since controlsShown starts
        // true.
        scheduleHide();
    }
    /**
     * Runs last in onViewCreated, so volumeChangeListener is not attached while restoreState sets
     * the initial bar progress. The main layout gets both a click listener and a touch listener:
     * onTouch feeds swipes to gestureDetector and returns false for most events, which lets the
     * click reach onClick.
     */
    private void setListeners() {
        topBar.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        mainLayout.setOnTouchListener(this);
        backButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        danmakuButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        changeButton.setOnClickListener(this);
        lineLayout.setOnClickListener(this);
        if(seekBar!=null){
            seekBar.setOnSeekBarChangeListener(this);
        }
        if (volumeBar != null) {
            volumeBar.setOnSeekBarChangeListener(volumeChangeListener);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this);
        }
        if(smallScreenButton!=null){
            smallScreenButton.setOnClickListener(this);
        }
        // An empty public hook that runs after the listeners are attached and before the
        // course-name title is applied.
        onExtraSetup();
        // The course name from the arguments replaces any title restoreState applied, and becomes
        // the stored videoTitle.
        setTitle(courseName);
    }
    public void onExtraSetup() {
    }
    /**
     * Pushes stored state into the freshly bound views. Its last step copies openSuccess into
     * playable, which enables fullscreen and seeks.
     */
    private void restoreState() {
        if (videoTitle != null && videoTitle.length() > 0) {
            setTitle(videoTitle);
        }
        if (controller == null || !controller.isPlaying()) {
            setPlayIcon(DrawableRes.fragment_video_float_drawable_play);
        } else {
            setPlayIcon(DrawableRes.fragment_video_float_drawable_pause);
        }
        Log.e("duoduo", "soundMax:" + maxVolume + ";soundLevel:" + currentVolume);
        // Matching the bar's max to the stream's max makes each bar step one volume step. Because
        // the listener is not attached yet, this sets the bar without touching the stream.
        if (maxVolume > 0 && volumeBar != null) {
            volumeBar.setMax(maxVolume);
            volumeBar.setProgress(currentVolume);
        }
        updateVolumeBar(currentVolume, maxVolume);
        // autoPlay comes from the "ivPlay" argument: true shows the pause icon, false the play
        // icon.
        if (autoPlay) {
            setPlayIcon(DrawableRes.fragment_video_float_drawable_pause);
        } else {
            setPlayIcon(DrawableRes.fragment_video_float_drawable_play);
        }
        // Runs only when both values are positive. For example, endPosition 300000 with
        // initDuration 600000 shows that time and puts a 100-step bar at 50.
        if(endPosition>0 &&initDuration>0){
            setCurrentTime(endPosition);
            updateSeekProgress(initDuration,endPosition);
        }
        // Reapplies the chosen speed index when the button acts as a speed picker. This also calls
        // controller.setPlaybackSpeed if a controller is present.
        if (!isLineMode) {
            changeSpeed(playSpeedIndex);
        }
        playable = openSuccess;
    }
    /**
     * The bar change fires volumeChangeListener once it is attached, so this also sets the stream
     * volume. runOnUiThread lets it be called from any thread; on the main thread it runs at once.
     */
    private void updateVolumeBar(final int volume, int max) {
        if (volumeBar != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    volumeBar.setProgress(volume);
                }
            });
        }
    }
    /**
     * 1. 组合UI状态再调用控制器相应操作
     * 2. 切换弹幕开关图标
     */
    private void toggleDanmaku() {
        // With no controller, both the icon and danmakuOn stay as they are.
        if (danmakuButton == null || controller == null) {
            return;
        }
        // Acts on the state before the flip: when danmaku is on, it is hidden and the off icon is
        // shown.
        if (danmakuOn) {
            controller.hideDanmaku();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuButton.setImageResource(DrawableRes.fragment_video_float_drawable_danmaku_off);
                }
            });
        } else {
            controller.showDanmaku();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuButton.setImageResource(DrawableRes.fragment_video_float_drawable_danmaku_on);
                }
            });
        }
        // The flag flips after either branch, so successive taps alternate between hideDanmaku and
        // showDanmaku.
        danmakuOn = !danmakuOn;
    }
    /**
     * 1.调用控制器更改播放速度
     * 2.更改速度界面状态（隐藏）
     */
    private void changeSpeed(final int speedIndex) {
        // The action is logged on every call, including the replay from restoreState.
        if (activity==null){
            return;
        }
        UserActionLogger.logActionWithCode(activity,"click_beisu","replayspage",-1);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置速度更改
                switch (speedIndex) {
                    // Index 1 highlights speed0 and resets the others. The controller receives the
                    // index itself, not a rate, and the button label is cleared so its speed image
                    // background shows. Indexes 2, 3 and 4 follow the same pattern for speed125,
                    // speed15 and speed2; any other index changes nothing here.
                    case 1:
                        speed0.setTextColor(getResources().getColor(ColorRes.color_value_ce0000));
                        speed125.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed15.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed2.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        if (controller != null) {
                            controller.setPlaybackSpeed(1);
                            lineText.setText("");
                            lineText.setBackgroundResource(DrawableRes.video_point_speed_1);
                        }
                        break;
                    case 2:
                        speed0.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed125.setTextColor(getResources().getColor(ColorRes.color_value_ce0000));
                        speed15.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed2.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        if (controller != null) {
                            controller.setPlaybackSpeed(2);
                            lineText.setText("");
                            lineText.setBackgroundResource(DrawableRes.video_point_speed_1_25);
                        }
                        break;
                    case 3:
                        speed0.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed125.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed15.setTextColor(getResources().getColor(ColorRes.color_value_ce0000));
                        speed2.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        if (controller != null) {
                            controller.setPlaybackSpeed(3);
                            lineText.setText("");
                            lineText.setBackgroundResource(DrawableRes.video_point_speed_1_5);
                        }
                        break;
                    case 4:
                        speed0.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed125.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed15.setTextColor(getResources().getColor(ColorRes.color_value_t0_ffffff));
                        speed2.setTextColor(getResources().getColor(ColorRes.color_value_ce0000));
                        if (controller != null) {
                            controller.setPlaybackSpeed(4);
                            lineText.setText("");
                            lineText.setBackgroundResource(DrawableRes.video_point_speed_2);
                        }
                        break;
                }
            }
        });
        // Hides the speed panel whatever the index.
        hideSpeedLayout();
    }
    /**
     * 调用控制器更改视频源
     */
    private void switchVideoSource() {
        if (controller == null) {
            return;
        }
        controller.switchSource();
    }
    /**
     * 切换小窗口播放的状态
     */
    private void toggleSmallScreen() {
        if (controller == null) {
            return;
        }
        if (smallWindow) {
            controller.exitSmallWindow();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeButton.setImageResource(DrawableRes.fragment_video_float_drawable_change_small);
                    // Leaving the small window calls setDanmakuEnabled(true), which enables the
                    // danmaku button.
                    setDanmakuEnabled(true);
                }
            });
        } else {
            // Entering the small window swaps the change icon and disables the danmaku button
            // through setDanmakuEnabled(false), leaving danmakuOn as it was.
            controller.enterSmallWindow();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeButton.setImageResource(DrawableRes.fragment_video_float_drawable_change_big);
                    setDanmakuEnabled(false);
                }
            });
        }
        // The flag flips only once a controller is present, after the call has been sent.
        smallWindow = !smallWindow;
    }
    /**
     * 1. 设置为隐藏的初始值
     * 2. 启动动画自动设置控件状态到指定值
     */
    private void hideControls() {
        // Runs on the hide timer's thread via onHideTimeout, and on the main thread from onClick.
        // The animation start is posted to the main thread.
        if (activity == null) {
            return;
        }
        // Cleared before the animation, so a scheduleHide call during the slide-out does nothing.
        controlsShown = false;
        // Each bar slides from its resting place to one full size off screen, all together over
        // 300 ms: the top bar up by its height, the bottom bar down by its height, and the left
        // panel left by its width. For example, a 120 px top bar ends at translationY -120.
        ObjectAnimator hideTopBarAnimator = ObjectAnimator.ofFloat(topBar, "translationY", 0f, -topBar.getHeight()).setDuration(300);
        ObjectAnimator hideBottomBarAnimator = ObjectAnimator.ofFloat(bottomBar, "translationY", 0f, bottomBar.getHeight()).setDuration(300);
        final AnimatorSet animatorSet = new AnimatorSet();
        if (leftLayout != null) {
            ObjectAnimator hideLeftBarAnimator = ObjectAnimator.ofFloat(leftLayout, "translationX", 0f, -leftLayout.getWidth()).setDuration(300);
            animatorSet.play(hideTopBarAnimator).with(hideBottomBarAnimator).with(hideLeftBarAnimator);
        } else {
            animatorSet.play(hideTopBarAnimator).with(hideBottomBarAnimator);
        }
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animatorSet.start();
                    // Drops the timer that fired this hide, if any, so no second hide stays
                    // pending.
                    cancelHide();
                }
            });
        } catch (Exception ex) {
        }
    }
    public void hideSpeedLayout() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                speedLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * scheduleHide alone replaces a pending timer only while the controls are shown. Cancelling
     * first also drops a pending timer while they are hidden.
     */
    public void restartHideTimer() {
        cancelHide();
        scheduleHide();
    }
    /**
     * true shows the icon for the current danmakuOn state and enables the button, while false
     * shows the "off" icon and disables it. danmakuOn is not changed.
     */
    public void setDanmakuEnabled(boolean enabled) {
        if (!enabled) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuButton.setImageResource(DrawableRes.fragment_video_float_drawable_danmaku_off);
                    danmakuButton.setEnabled(false);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuButton.setImageResource(danmakuOn ? DrawableRes.fragment_video_float_drawable_danmaku_on : DrawableRes.fragment_video_float_drawable_danmaku_off);
                    danmakuButton.setEnabled(true);
                }
            });
        }
    }
    /**
     * playPosition is stored even before attachment, so swipe previews use the latest position.
     * The text only updates when the seek-bar stub was inflated, since currentTime is found only
     * then.
     */
    public void setCurrentTime(final long position) {
        playPosition=position;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentTime != null) {
                    currentTime.setText(DisplayUtils.formatDuration(position));
                }
            }
        });
    }
    /**
     * Does nothing until bindViews has found the play button.
     */
    public void setPlayIcon(final int resId) {
        if (playButton != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playButton.setImageResource(resId);
                }
            });
        }
    }

    /**
     * Maps a position onto the seek bar's 0..max range as max * position / totalDuration. The
     * product is computed in int before widening, so max * position must fit in an int. For
     * example, max 1000, position 300000 and totalDuration 600000 give 500. A zero duration or a
     * missing seek bar leaves the bar unchanged.
     */
    public void updateSeekProgress(int totalDuration, final int position) {
        if(null==activity||null==seekBar||totalDuration==0){
            return;
        }
        final long progress = seekBar.getMax() * position / totalDuration;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress((int) progress);
            }
        });
    }

    /**
     * totalLength is stored first, so seeks clamp against it even when the text cannot be updated.
     * The label only changes for positive durations, and only when fullTime exists.
     */
    public void setTotalTime(final int duration) {
        totalLength=duration;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fullTime != null && duration>0) {
                    fullTime.setText("/" + DisplayUtils.formatDuration(duration));
                }
            }
        });
    }
    /**
     * videoTitle is kept so restoreState can reapply it to a newly bound view.
     */
    public void setTitle(final String title) {
        videoTitle = title;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (titleText != null) {
                    titleText.setText(title);
                }
            }
        });
    }
    /**
     * Opened from the line/speed button when isLineMode is false; changeSpeed and taps on the main
     * layout close it.
     */
    public void showSpeedLayout() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                speedLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * The reverse of hideControls: each bar slides from one size off screen back to 0 over 300 ms,
     * then the 3 second auto-hide starts. controlsShown is set first so scheduleHide accepts the
     * call. The animation starts directly on the calling thread; the callers here, onKey and
     * onClick, run on the main thread.
     */
    public void showControls() {
        controlsShown = true;
        ObjectAnimator showTopBarAnimator = ObjectAnimator.ofFloat(topBar, "translationY", -topBar.getHeight(), 0f).setDuration(300);
        ObjectAnimator hideBottomBarAnimator = ObjectAnimator.ofFloat(bottomBar, "translationY", bottomBar.getHeight(), 0f).setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        if (leftLayout != null) {
            ObjectAnimator hideLeftBarAnimator = ObjectAnimator.ofFloat(leftLayout, "translationX", -leftLayout.getWidth(), 0f).setDuration(300);
            animatorSet.play(showTopBarAnimator).with(hideBottomBarAnimator).with(hideLeftBarAnimator);
        } else {
            animatorSet.play(showTopBarAnimator).with(hideBottomBarAnimator);
        }
        animatorSet.start();
        scheduleHide();
    }
    /**
     * 手指向左滑，快退
     * @param temp 手指移动的距离
     */
    public void seekBackward(float temp) {
        // The action is logged even when seeking is disabled. The method only previews: it shows
        // the rewind image and sets seekPosition to playPosition minus a share of 360000
        // proportional to the swipe's fraction of the screen width, floored at 0. For example, a
        // 540 px swipe on a 1080 px display gives 180000, so playPosition 400000 yields 220000.
        // onTouch sends the seek itself on release.
        UserActionLogger.logActionWithCode(activity,"click _backward","replayspage",-1);
        if(!hasSeekBar){
            return;
        }
        if (!playable){
            return;
        }
        // setBackground exists from API 16 on; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            slidingImage.setBackground(ResourcesCompat.getDrawable(getResources(), DrawableRes.video_retreat_quickly, null));
        }else{
            slidingImage.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), DrawableRes.video_retreat_quickly, null));
        }
        slidingLayout.setVisibility(View.VISIBLE);
        float pos = temp / windowManager.getDefaultDisplay().getWidth() * 360000;
        float target=(playPosition-pos);
        seekPosition=(int)target;
        if(seekPosition<0){
            seekPosition=0;
        }
        String s1 = "temp : " + pos;
        // 向快退方向走
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Percent of totalLength for the preview bar, taken from the unfloored value; for
                // example, 220000 of 600000 gives 36.
                slidingProgress.setProgress((int)((playPosition-pos)/totalLength*100));
                seeDuration.setText(DisplayUtils.formatDuration(seekPosition));
                totalDuration.setText("/"+DisplayUtils.formatDuration(totalLength));
            }
        });

    }

    /**
     * 手指向右滑，快进
     * @param temp 手指移动的距离
     */
    public void seekForward(float temp) {
        // Works like seekBackward, but adds a share of 300000 and caps the result at totalLength.
        // For example, a 540 px swipe on a 1080 px display adds 150000, so playPosition 400000
        // yields 550000; with totalLength 500000 it is capped at 500000.
        UserActionLogger.logActionWithCode(activity,"click_forward","replayspage",-1);
        if(!hasSeekBar){
            return;
        }
        if (!playable){
            return;
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            slidingImage.setBackground(ResourcesCompat.getDrawable(getResources(), DrawableRes.video_fast_forward, null));
        }else{
            slidingImage.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), DrawableRes.video_fast_forward, null));
        }
        slidingLayout.setVisibility(View.VISIBLE);
        float pos = temp / windowManager.getDefaultDisplay().getWidth() * 300000;
        float target=(playPosition+pos);
        seekPosition=(int)target;
        if (seekPosition>totalLength){
            seekPosition=totalLength;
        }
        String s1 = "temp : " + pos;
        // 向快进方向走
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the uncapped sum, so the percent can exceed 100; ProgressBar.setProgress
                // clamps it to the bar's max.
                slidingProgress.setProgress((int)((playPosition+pos)/totalLength*100));
                seeDuration.setText(DisplayUtils.formatDuration(seekPosition));
                totalDuration.setText("/"+DisplayUtils.formatDuration(totalLength));
            }
        });
    }
    /**
     * 根据状态确定隐藏UI是否进入延时机制
     */
    public void scheduleHide() {
        // Hidden controls need no countdown. Otherwise any pending timer is cancelled, and a new
        // Timer calls onHideTimeout on its own background thread after 3000 ms. Exceptions from
        // scheduling are swallowed, which leaves no countdown.
        if (!controlsShown) {
            return;
        }
        try {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
                hideTimer = null;
            }
            hideTimer = new Timer();
            hideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onHideTimeout();
                }
            }, 3000L);
        } catch (Exception exc) {
        }
    }
    /**
     * 根据状态取消延时隐藏UI的机制
     */
    public void cancelHide() {
        // Any pending timer is cancelled and dropped, whether the controls are shown or hidden.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
    }
    /**
     * 隐藏UI
     */
    public void onHideTimeout() {
        // The public entry for the timed hide; onClick also uses it to hide at once.
        hideControls();
    }
    @Override
    public void onAttach(Context context) {
        // The platform Fragment's onAttach(Context) forwards to onAttach(Activity) when the host
        // is an Activity, and that is where the arguments are read. For a context that is not an
        // Activity, activity keeps its prior value.
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
    /**
     * 1. 根据UI按钮ID处理各个控件各自逻辑
     * 2. 根据相关状态设置更新隐藏UI机制
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on the video area flips the bars: the controller is told first, then the overlay
        // hides at once if shown or slides back in if hidden. All of this needs a controller. An
        // open speed panel closes either way.
        if (id == CourseViewIds.fragment_video_float_rl_main) {
            if (controller != null) {
                controller.toggleControls();
                if (controlsShown) {
                    onHideTimeout();
                } else {
                    showControls();
                }
            }
            if (speedLayout.getVisibility() == View.VISIBLE) {
                hideSpeedLayout();
            }
        } else if (id == CourseViewIds.fragment_video_float_iv_back||id == CourseViewIds.fragment_video_float_tv_name||id == CourseViewIds.fragment_onlive_float_rl_top) {
            // When the volume bar exists and the layout is not compact, back leaves fullscreen;
            // otherwise it finishes the screen. Auto-hide is cancelled in both cases.
            if (controller != null) {
                if (volumeBar != null && !compactLayout) {
                    controller.exitFullScreen();
                } else {
                    controller.finish();
                }
            }
            cancelHide();
        } else if (id == CourseViewIds.fragment_video_float_iv_play) {
            if (controller != null) {
                controller.togglePlay();
            }
            // Restarts the countdown so the bars stay 3 seconds after a play or pause tap.
            restartHideTimer();
        } else if (id == CourseViewIds.fragment_video_float_iv_fullscreen) {
            // Fullscreen is refused until playable is set.
            if (controller != null && playable) {
                controller.fullScreen();
            }
        } else if (id == CourseViewIds.fragment_video_float_iv_smallscreen) {
            if (controller == null) {
                return;
            }
            controller.exitFullScreen();
        } else if (id == CourseViewIds.fragment_video_float_iv_danmuku) {
            toggleDanmaku();
        } else if (id == CourseViewIds.fragment_video_float_iv_change) {
            toggleSmallScreen();
        } else if (id == CourseViewIds.fragment_video_float_iv_switch) {
            switchVideoSource();
        } else if (id == CourseViewIds.fragment_video_float_rl_xianlu) {
            if (isLineMode) {
                if (controller != null) {
                    controller.showLineChooser();
                }
            } else {
                showSpeedLayout();
            }
        } else if (id == CourseViewIds.choose_speed_play_0) {
            // playSpeedIndex is stored before changeSpeed so restoreState can reapply it.
            playSpeedIndex = 1;
            changeSpeed(1);
        } else if (id == CourseViewIds.choose_speed_play_1_25) {
            playSpeedIndex = 2;
            changeSpeed(2);
        } else if (id == CourseViewIds.choose_speed_play_1_5) {
            playSpeedIndex = 3;
            changeSpeed(3);
        } else if (id == CourseViewIds.choose_speed_play_2) {
            playSpeedIndex = 4;
            changeSpeed(4);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not generated from container.
        return inflater.inflate(LayoutIds.fragment_video_float, null);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so it cannot call hideControls after the view is destroyed.
        cancelHide();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the platform Fragment's private mChildFragmentManager field by reflection
            // after detaching. If the field is absent or inaccessible, the exceptions are ignored
            // and nothing changes.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the countdown; onResume starts a new one, which is skipped while the
        // controls are hidden.
        cancelHide();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-hide when the fragment returns, if the controls are shown.
        scheduleHide();
        try{
            String xjTeachPlanId=getArguments().getString("video_id");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, pushes the duration from the arguments into totalLength
        // and the total label. Zero or less, including a missing argument, is skipped.
        if(initDuration>0){
            setTotalTime(initDuration);
        }
    }
    /**
     * 1. 按下时重置滑动标志
     * 2. 抬起时隐藏滑动提示，并在滑动过时通知控制器跳转
     * 3. 事件交给手势识别器处理
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN clears isScrolling so only the current gesture counts.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float downX; // 按下坐标
            downX = motionEvent.getX();
            isScrolling = false; // 按下并重置滑动标志
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // On release, the sliding preview panel is hidden. A seek is sent only when more than
            // 2000 ms have passed since the last release that got this far, the gesture scrolled,
            // playback is playable and a seek bar exists. The target is the seekPosition from the
            // last onScroll preview. For example, with releases at 10000 and 11500 ms, the second
            // sends nothing even if it ended a swipe.
            long tapTime = System.currentTimeMillis();
            // 释放按键事件
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        slidingLayout.setVisibility(View.GONE);
                    }
                });
            }
            // 距上次处理超过2秒才执行手势跳转
            if (tapTime - lastTapTime > 2000) {
                lastTapTime = tapTime;
                if (controller != null && isScrolling && playable && hasSeekBar) {
                    controller.seekByGesture(seekPosition);
                }
            }
        }
        // Every event, including DOWN, must reach the detector, or onScroll would get no start
        // event. onDown returns false, so the detector reports the touch as unhandled and the
        // layout's own click handling still runs, except on the UP that ends a seek swipe.
        boolean handled = gestureDetector.onTouchEvent(motionEvent);
        return handled || (motionEvent.getAction() == MotionEvent.ACTION_UP && isScrolling);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Order matters here. Views are bound first, then services, so restoreState has both the
        // views and the volume levels. Listeners come last, so restoring the volume bar does not
        // write to the stream.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initServices();
        restoreState();
        setListeners();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // The arguments must be in place before onViewCreated binds and restores views. A missing
        // "duration" or "endPosition" becomes 0, and the boolean flags fall back to the defaults
        // given here.
        if (getArguments() != null) {
            courseName= getArguments().getString("courseName");
            autoPlay = getArguments().getBoolean("ivPlay",false);
            initDuration = getArguments().getInt("duration");
            endPosition= getArguments().getInt("endPosition");
            openSuccess = getArguments().getBoolean("successOpen",false);
            showVideoWindow=getArguments().getBoolean("videoWindow",true);
        }
    }
}
