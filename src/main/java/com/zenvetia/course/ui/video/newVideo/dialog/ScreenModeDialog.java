/*
 * Shows the player options panel: a teacher-video toggle, a swap of what the main screen shows,
 * and a row that opens the line picker. The panel also shows which line is current. The toggle
 * state, the main-screen choice and the current line live in static fields, so they outlive each
 * dialog and are read again by updateViews on every onCreate. Each action either calls the host
 * NewVideoOnliveActivity, closes the panel and restores the player controls, or, for the line row,
 * hands off to the host's line dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.DialogVideoScreenBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

public class ScreenModeDialog extends OutsideTouchDismissDialog implements View.OnClickListener {

    /**
     * With isLive, chooses the page label in the click logs; free class takes priority.
     */
    private boolean isFreeClass;
    private boolean isLive;
    //0是竖屏, 1是全屏
    private int screenMode;
    private Context context;

    //当前是否打开老师视频
    public static boolean teacherVideoOpen = true;
    public static boolean teacherVideoVisible = true;
    //true表示主屏显示课件, false表示主屏显示老师
    public static boolean mainShowsCourseware = true;
    //当前线路
    public static int currentLine = 0;

    private DialogVideoScreenBinding binding;

    /**
     * requestedOrientation becomes screenMode, and 0 selects the bottom-docked layout in
     * updateWindowLayout.
     */
    public ScreenModeDialog(@NonNull Context context, int themeResId, int requestedOrientation, int currentLine, boolean isLive, boolean teacherVideoVisible, boolean isFreeClass) {
        super(context, themeResId);
        this.context = context;
        this.screenMode = requestedOrientation;
        this.isLive = isLive;
        this.isFreeClass = isFreeClass;
    }

    /**
     * An outside touch closes with the same two host calls as the back button.
     */
    @Override
    protected void onOutsideTouch() {
        ((NewVideoOnliveActivity)context).onOptionDialogClosed();
        ((NewVideoOnliveActivity)context).restorePlayerControls();
    }

    public void showCurrentLine(int line) {
        binding.tvChangeRoadMoreOperation.setText("当前线路" + (line + 1) + "");
    }

    /**
     * Window placement matches LineSelectDialog: mode 0 is bottom-docked, full width and 400dp
     * tall, and other modes dock right, 237dp wide and full height. The teacher-video toggle is
     * live only in mode 0. In other modes its label is greyed and its listener is cleared, so taps
     * on it do nothing.
     */
    public void updateWindowLayout() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        if (lp != null) {
            if (screenMode == 0) {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); // 添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DisplayUtils.dpToPx(context, 400);
                dialogWindow.setAttributes(lp);

                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
                binding.itvCloseTeacherVideo.setTextColor(Color.parseColor("#323232"));
                binding.ivCloseTeacherVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the static flag, tells the host to close or open the
                        // video, swaps the icon to the new state, shows a toast and closes. The
                        // icons match updateViews: open shows iv_close_teacher_video1 and closed
                        // shows iv_close_teacher_video.
                        if (teacherVideoOpen) {
                            teacherVideoOpen = false;
                            ((NewVideoOnliveActivity)context).closeTeacherVideo();
                            binding.ivCloseTeacherVideo.setImageResource(DrawableRes.iv_close_teacher_video);
                            ToastHelper.showToast(context, "已关闭");
                            cancel();
                            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
                            ((NewVideoOnliveActivity)context).restorePlayerControls();
                        } else {
                            teacherVideoOpen = true;
                            ((NewVideoOnliveActivity)context).openTeacherVideo();
                            binding.ivCloseTeacherVideo.setImageResource(DrawableRes.iv_close_teacher_video1);
                            ToastHelper.showToast(context, "已打开");
                            cancel();
                            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
                            ((NewVideoOnliveActivity)context).restorePlayerControls();
                        }
                    }
                });
            } else {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); // 添加动画
                dialogWindow.setGravity(Gravity.RIGHT);
                lp.width = (int) DisplayUtils.dpToPx(context, 237);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);

                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
                binding.itvCloseTeacherVideo.setTextColor(Color.parseColor("#CCCCCC"));
                binding.ivCloseTeacherVideo.setOnClickListener(null);
            }
        }

    }

    /**
     * Stores the mode only; updateWindowLayout must run again to apply it and to re-enable or
     * disable the toggle.
     */
    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == CourseViewIds.dialog_back) {
            cancel();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if(id == CourseViewIds.iv_more_operation_changeline) {
            this.cancel();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if (id == CourseViewIds.rl_change_line) {
            ((NewVideoOnliveActivity)context).showChangeLineDialog();
            // Logs the free-class label first, then the replay label when not live, and otherwise
            // the live label; this gives the same mapping as the screen-mode branch below.
            if (isFreeClass) {
                UserActionLogger.logAction(context, "click_line", "freeclass");
            } else if (!isLive){
                UserActionLogger.logAction(context, "click_line", "replaypage");
            } else {
                UserActionLogger.logAction(context, "click_line", "livepage");
            }
        } else if (id == CourseViewIds.iv_change_teacher_video || id == CourseViewIds.tv_change_teacher_video) {
            if (isFreeClass) {
                UserActionLogger.logAction(context, "click_screen_mode", "freeclass");
            } else if (isLive) {
                UserActionLogger.logAction(context, "click_screen_mode", "livepage");
            } else {
                UserActionLogger.logAction(context, "click_screen_mode", "replaypage");
            }
            // The static flag is flipped before the host's switchMainScreen runs, and the next
            // dialog shows the new label from it.
            if (mainShowsCourseware) {
                mainShowsCourseware = false;
            } else {
                mainShowsCourseware = true;
            }
            ((NewVideoOnliveActivity) context).switchMainScreen();
            ToastHelper.showToast(context, "切换成功");
            cancel();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        }
    }

    /**
     * Refreshes the icon, the main-screen label and the line label from the static fields;
     * onCreate calls it once.
     */
    private void updateViews() {
        if (teacherVideoOpen) {
            binding.ivCloseTeacherVideo.setImageResource(DrawableRes.iv_close_teacher_video1);
        } else {
            binding.ivCloseTeacherVideo.setImageResource(DrawableRes.iv_close_teacher_video);
        }
        if (mainShowsCourseware) {
            binding.tvMainVideo.setText("主屏显示课件");
        } else {
            binding.tvMainVideo.setText("主屏显示老师");
        }
        binding.tvChangeRoadMoreOperation.setText("当前线路" + (currentLine + 1) + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVideoScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // updateWindowLayout runs first because it also wires the toggle listener for mode 0; the
        // labels then come from static state.
        updateWindowLayout();
        updateViews();
        bindClickListeners();
        reserved();
    }

    private void bindClickListeners() {
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationChangeline.setOnClickListener(this);
        binding.tvChangeTeacherVideo.setOnClickListener(this);
        binding.ivChangeTeacherVideo.setOnClickListener(this);
        binding.rlChangeLine.setOnClickListener(this);
    }

    private void reserved() {

    }
}
