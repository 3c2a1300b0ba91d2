/*
 * Builds and runs the video screen's "more operations" overlay, which is a scrolling panel of
 * icon-and-label entries above a backdrop view that closes the menu when tapped. Flags come from
 * the arguments in onAttach and from the public setters. refreshViewState then uses them to decide
 * which entries show, what they say and which grey they use, and onViewCreated runs it once the
 * binding exists before wiring every entry to onClick. onClick matches the tapped view id, logs
 * the tap through UserActionLogger and calls into the host NewVideoOnliveActivity or the
 * VideoPanelListener presenter. Orientation changes rebuild the panel geometry and the entries
 * that belong to only one orientation. The chapter-mode and chat-area toggles are kept in static
 * fields that other code also reads.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.FragmentNewVideoMoreOperationBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.OptionActionListener;
import com.zenvetia.course.ui.video.newVideo.dialog.ScreenModeDialog;
import com.zenvetia.course.ui.video.VideoPanelListener;

public class NewVideoMoreOperationFragment extends Fragment implements View.OnClickListener {

    /**
     * The host context saved in onAttach. Several methods cast it to NewVideoOnliveActivity, so
     * the fragment must be attached to that activity or the cast throws ClassCastException.
     */
    private Context context;
    /**
     * The same object as context, already cast, used for logging and for the menu and panel calls
     * made from onClick.
     */
    private NewVideoOnliveActivity activity;
    /**
     * Stays null until onCreateView runs. The public setters check it for null so they can be
     * called before the view exists.
     */
    private FragmentNewVideoMoreOperationBinding binding;

    /**
     * Static, so its value outlives this fragment and is shared by every instance.
     * refreshViewState reads it to choose the switch entry's label, and each enabled tap on that
     * entry flips it.
     */
    public static boolean isChapterMode;

    /**
     * Filled from the "videoIsPoint" argument. It chooses between the replay and live logging page
     * names, and in replay it turns the gift slot into the speed control.
     */
    private boolean isReplay;

    private boolean isFreeVideo;
    private boolean is16bit;
    /**
     * Starts as true and is updated by onConfigurationChanged or setPortrait. refreshViewState
     * reads it, so a value set before the view is created decides the first layout.
     */
    private boolean isPortrait = true;
    /**
     * Only values 1 and 3 matter here. Either one lets the anchor entry appear in landscape
     * replay, and 3 also keeps the exam label dark on live pages when no exam is available.
     */
    private int supplier;
    /**
     * Only "knowledgeList" and "chapterEntities" change the anchor label. Any other value,
     * including null, leaves the label as it is.
     */
    private String sourceType;
    private VideoPanelListener presenter;
    /**
     * While this is null, a feedback tap does nothing and is not logged.
     */
    private OptionActionListener feedbackDialog;
    /**
     * Any value above 0 hides the exam entry in onCreateView.
     */
    private long shortVideoId;
    private boolean isExamAvailable; //做题按钮是否可用
    private boolean isGiftEnabled; //礼物功能是否开启
    private boolean isChangeToImEnabled; //是否显示切换到聊天按钮
    /**
     * Starts false and is set only through applyInteractiveColors. While it is false, every entry
     * except feedback and close-chat returns early in onClick.
     */
    private boolean isInteractive; //随堂互动状态
    private boolean isMakeMissed; //标签是否补录

    private boolean isEvaluateTeacherHidden;//是否隐藏评价老师

    /**
     * Reads the launch arguments when the fragment attaches, before onCreateView, so the flags are
     * ready for the first layout. Missing keys read as false or 0, and without a bundle every
     * field keeps its default (portrait, not replay, supplier 0).
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (NewVideoOnliveActivity) context;
        if (getArguments() != null) {
            isReplay = getArguments().getBoolean("videoIsPoint");
            isFreeVideo = getArguments().getBoolean("videoIsFreeVideo");
            is16bit = getArguments().getBoolean("is16bit");
            isMakeMissed = getArguments().getBoolean("isMakeMissed");
            supplier = getArguments().getInt("supplier");
            shortVideoId = getArguments().getLong("shortVideoId");
            // Given an explicit default of false, so teacher evaluation stays visible unless the
            // caller asks to hide it.
            isEvaluateTeacherHidden = getArguments().getBoolean("isHideEvaluateTeacher",false);
        }
    }

    /**
     * Each entry's icon and label are checked together, so a tap on either one does the same
     * thing. Only the listed ids are handled; any other view falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The click is logged before the interactive check, so taps on a disabled exam entry are
        // still counted.
        if (id == CourseViewIds.iv_exam_more_opration || id == CourseViewIds.itv_exam_more_opration) {
            if (isReplay) {
                UserActionLogger.logAction(activity, "click_test", "replaypage");
            } else {
                UserActionLogger.logAction(activity, "click_test", "livepage");
            }
            if (!isInteractive) {
                return;
            }
            // The presenter is called only when one is set and DisplayUtils.canClick() returns
            // true.
            if (presenter != null && DisplayUtils.canClick()) {
                presenter.showNetworkError();
            }
        } else if (id == CourseViewIds.iv_comment_teacher_more_opration || id == CourseViewIds.tv_comment_teacher_more_opration) {
            // As with the exam entry, the evaluation tap is logged before the interactive gate.
            if (isReplay) {
                UserActionLogger.logAction(activity, "click_evaluate", "replaypage");
            } else {
                UserActionLogger.logAction(activity, "click_evaluate", "livepage");
            }
            if (!isInteractive) {
                return;
            }
            if (presenter != null) {
                presenter.refreshChat();
            }
        } else if (id == CourseViewIds.iv_gift_more_opration || id == CourseViewIds.tv_gift_more_opration) {
            // Unlike the exam and evaluation entries, the gift/speed slot checks the interactive
            // gate first, so taps while it is disabled are not logged.
            if (!isInteractive) {
                return;
            }
            // In replay, refreshViewState relabels this slot as the speed switch, so the tap opens
            // the speed dialog. On live pages it stays the gift entry.
            if (isReplay) {
                //弹出倍速对话框
                if (isFreeVideo) {
                    UserActionLogger.logAction(activity, "click_videospeed", "freeclass");
                } else if (isReplay) {
                    UserActionLogger.logAction(activity, "click_videospeed", "replaypage");
                } else {
                    UserActionLogger.logAction(activity, "click_videospeed", "livepage");
                }
                activity.showSpeedDialog();
            } else {
                //赠送礼物功能
                if (isReplay) {
                    UserActionLogger.logAction(activity, "click_present", "replaypage");
                } else {
                    UserActionLogger.logAction(activity, "click_present", "livepage");
                }
                // With gifts turned off, the user gets a toast and the panel does not open.
                if (isGiftEnabled) {
                    activity.showGiftPanel();
                } else {
                    ToastHelper.showToast(context, "老师暂时关闭礼物功能");
                }
            }
        } else if (id == CourseViewIds.iv_screen_more_opration || id == CourseViewIds.tv_screen_more_opration) {
            if (!isInteractive) {
                return;
            }
            // The settings are opened first, and the page name is then chosen in the order free
            // class, replay, live.
            activity.showScreenSettings();

            if (isFreeVideo) {
                UserActionLogger.logAction(activity, "click_screensetting", "freeclass");
            } else if (isReplay) {
                UserActionLogger.logAction(activity, "click_screensetting", "replaypage");
            } else {
                UserActionLogger.logAction(activity, "click_screensetting", "livepage");
            }
        } else if (id == CourseViewIds.iv_changetoim_more_opration || id == CourseViewIds.tv_changetoim_more_opration) {
            if (!isInteractive) {
                return;
            }
            // The static flag, the label and the panel switch change together. true becomes false,
            // shows 切换至聊天 and sends "toOther"; false becomes true, shows 切换至章节定位 and sends "toIm".
            if (isChapterMode) {
                isChapterMode = false;
                binding.tvChangetoimMoreOpration.setText("切换至聊天");
                activity.switchChatPanel("toOther");
            } else {
                isChapterMode = true;
                binding.tvChangetoimMoreOpration.setText("切换至章节定位");
                activity.switchChatPanel("toIm");
            }
        } else if (id == CourseViewIds.iv_feedback_more_opration || id == CourseViewIds.tv_feedback_more_opration) {
            // Feedback skips the interactive gate, so it works even while the other entries are
            // greyed out.
            if (feedbackDialog != null) {
                feedbackDialog.onSubmit();
                if (isFreeVideo) {
                    UserActionLogger.logAction(activity, "click_feedback", "freeclass");
                } else if (isReplay) {
                    UserActionLogger.logAction(context, "click_feedback", "replaypage");
                } else {
                    UserActionLogger.logAction(context, "click_feedback", "livepage");
                }
            }
        } else if (id == CourseViewIds.iv_brief_more_opration || id == CourseViewIds.tv_brief_more_opration) {
            if (!isInteractive) {
                return;
            }
            // Always logged under the "freeclass" page name, whatever the course type.
            UserActionLogger.logAction(activity, "click_introduction", "freeclass");
            if (presenter != null) {
                presenter.hideNetworkError();
            }
        } else if (id == CourseViewIds.iv_close_chat_more_opration || id == CourseViewIds.tv_close_chat_more_opration) {  //打开关闭聊天区
            // Not gated on isInteractive. Toggles the static ScreenModeDialog.teacherVideoVisible
            // flag, stores the opposite value under "closeChat", updates the chat area and label,
            // and then hides and removes the whole menu in both branches.
            if (ScreenModeDialog.teacherVideoVisible) {
                //关闭聊天区
                ScreenModeDialog.teacherVideoVisible = false;
                // The stored flag is the inverse of visibility: closing saves true and opening
                // saves false.
                SharedPrefsManager.getInstance(context).put("closeChat", true);
                ((NewVideoOnliveActivity)context).closeChatArea();
                binding.tvCloseChatMoreOpration.setText("开启聊天区");
                ToastHelper.showToast(context, "已关闭");
                ((NewVideoOnliveActivity)context).hideMoreMenu();
                ((NewVideoOnliveActivity)context).removeMoreMenu();
            } else {
                //打开聊天区
                ScreenModeDialog.teacherVideoVisible = true;
                SharedPrefsManager.getInstance(context).put("closeChat", false);
                ((NewVideoOnliveActivity)context).openChatArea();
                binding.tvCloseChatMoreOpration.setText("关闭聊天区");
                ToastHelper.showToast(context, "已打开");
                ((NewVideoOnliveActivity)context).hideMoreMenu();
                ((NewVideoOnliveActivity)context).removeMoreMenu();
            }
        } else if (id == CourseViewIds.iv_anchor_more_opration || id == CourseViewIds.tv_anchor_more_opration) {
            if (!isInteractive) {
                return;
            }

            if (presenter != null) {
                presenter.showQuestion();
            }
        }
    }


    /**
     * Repeats the orientation-dependent rules of refreshViewState, so a change to which entries
     * show in either orientation must be made in both places.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns the panel into a 210dp right-hand column and asks the activity for the
        // same 210 width that requestLandscape uses.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
            layoutForLandscape();
            ((NewVideoOnliveActivity) context).setMoreMenuWidth(210);
            // Free courses that are not is16bit gain the brief entry in landscape. This branch
            // never hides brief, so it otherwise stays as it was.
            if (isFreeVideo && !is16bit) {
                binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
            }
            // The anchor shows only in replay without make-missed and with supplier 1 or 3, for
            // paid courses or for free is16bit ones. For example, replay, paid, supplier 3 shows
            // it, while supplier 2 leaves it unchanged.
            if (isReplay && !isFreeVideo && !isMakeMissed && (supplier == 1 || supplier == 3)) {
                binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
            } else if (isReplay && isFreeVideo && is16bit && !isMakeMissed) {
                if (supplier == 1 || supplier == 3) {
                    binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                    binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
                }
            }
            // The chat-switch entry belongs to portrait and the close-chat entry to landscape, so
            // each rotation swaps them.
            binding.ivChangetoimMoreOpration.setVisibility(View.GONE);
            binding.tvChangetoimMoreOpration.setVisibility(View.GONE);
            binding.ivCloseChatMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCloseChatMoreOpration.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the anchor and close-chat entries are always hidden, and the chat-switch
            // entry reappears only when it is enabled.
            isPortrait = true;
            layoutForPortrait();
            // Only free replay courses hide the brief button on rotation to portrait; other courses
            // leave it as it was.
            if (isFreeVideo && isReplay) {
                binding.ivBriefMoreOpration.setVisibility(View.GONE);
                binding.tvBriefMoreOpration.setVisibility(View.GONE);
            }
            binding.ivAnchorMoreOpration.setVisibility(View.GONE);
            binding.tvAnchorMoreOpration.setVisibility(View.GONE);
            if (isChangeToImEnabled) {
                binding.ivChangetoimMoreOpration.setVisibility(View.VISIBLE);
                binding.tvChangetoimMoreOpration.setVisibility(View.VISIBLE);
            }
            binding.ivCloseChatMoreOpration.setVisibility(View.GONE);
            binding.tvCloseChatMoreOpration.setVisibility(View.GONE);
        }
    }

    /**
     * 设置所有图标的边距
     *
     * @param margin 图标左边距（dp）
     * @param marginTop 图标上边距（dp）
     */
    private void setIconsMargin(int margin, int marginTop) {
        // Each icon's params are cast to RelativeLayout.LayoutParams, and both dp values go
        // through DisplayUtils.dp2px and are cut to int. Right and bottom margins are reset to 0,
        // and only the nine icons move, not their labels.
        RelativeLayout.LayoutParams lpBrief = (RelativeLayout.LayoutParams) binding.ivBriefMoreOpration.getLayoutParams();
        lpBrief.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivBriefMoreOpration.setLayoutParams(lpBrief);
        RelativeLayout.LayoutParams lpExam = (RelativeLayout.LayoutParams) binding.ivExamMoreOpration.getLayoutParams();
        lpExam.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivExamMoreOpration.setLayoutParams(lpExam);
        RelativeLayout.LayoutParams lpComment = (RelativeLayout.LayoutParams) binding.ivCommentTeacherMoreOpration.getLayoutParams();
        lpComment.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivCommentTeacherMoreOpration.setLayoutParams(lpComment);
        RelativeLayout.LayoutParams lpAnchor = (RelativeLayout.LayoutParams) binding.ivAnchorMoreOpration.getLayoutParams();
        lpAnchor.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivAnchorMoreOpration.setLayoutParams(lpAnchor);
        RelativeLayout.LayoutParams lpGift = (RelativeLayout.LayoutParams) binding.ivGiftMoreOpration.getLayoutParams();
        lpGift.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivGiftMoreOpration.setLayoutParams(lpGift);
        RelativeLayout.LayoutParams lpScreen = (RelativeLayout.LayoutParams) binding.ivScreenMoreOpration.getLayoutParams();
        lpScreen.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivScreenMoreOpration.setLayoutParams(lpScreen);
        RelativeLayout.LayoutParams lpImChange = (RelativeLayout.LayoutParams) binding.ivChangetoimMoreOpration.getLayoutParams();
        lpImChange.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivChangetoimMoreOpration.setLayoutParams(lpImChange);
        RelativeLayout.LayoutParams lpChat = (RelativeLayout.LayoutParams) binding.ivCloseChatMoreOpration.getLayoutParams();
        lpChat.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivCloseChatMoreOpration.setLayoutParams(lpChat);
        RelativeLayout.LayoutParams lpFeedback = (RelativeLayout.LayoutParams) binding.ivFeedbackMoreOpration.getLayoutParams();
        lpFeedback.setMargins((int) DisplayUtils.dp2px(context, margin), (int) DisplayUtils.dp2px(context, marginTop),
                0, 0);
        binding.ivFeedbackMoreOpration.setLayoutParams(lpFeedback);
    }

    /**
     * Brings every entry's visibility, label and colour in line with the current flags. It needs
     * the binding, so it is called only from onViewCreated. Later rules override earlier ones, so
     * the order of the blocks matters.
     */
    private void refreshViewState() {
        if (isEvaluateTeacherHidden) {
            binding.ivCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.GONE);
        } else {
            binding.ivCommentTeacherMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.VISIBLE);
        }
        // The backdrop tint is posted 300ms after the view is set up rather than applied at once.
        binding.vNoUse.postDelayed(()->{
            showMask();
        }, 300);
        // In landscape the panel is laid out at once, but the activity's menu width is set 300ms
        // later through a Handler bound to the calling thread's looper.
        if (!isPortrait) {
            layoutForLandscape();
            new Handler().postDelayed(()->{
                requestLandscape();
            }, 300);
        }

        // In replay the gift slot becomes the speed switch with its own icon, and its colour is
        // left to later rules.
        if(isReplay){//回放的公共选项
            binding.tvGiftMoreOpration.setText("倍速切换");
            binding.ivGiftMoreOpration.setImageResource(DrawableRes.new_video_icon_speed);
        } else {
            if(isGiftEnabled){
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#666666"));
            } else {
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#cccccc"));
            }

            // The exam label stays dark when an exam is available or when supplier is 3, and is
            // light grey otherwise.
            if (isExamAvailable) {
                binding.itvExamMoreOpration.setTextColor(Color.parseColor("#666666"));
            } else {
                if (supplier == 3) {
                    binding.itvExamMoreOpration.setTextColor(Color.parseColor("#666666"));
                } else {
                    binding.itvExamMoreOpration.setTextColor(Color.parseColor("#cccccc"));
                }
            }
        }
        // Free courses never show exam or teacher evaluation. In portrait the scroll panel is
        // fixed at 341dp high and full width.
        if(isFreeVideo){ //免费课

            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
            if (isPortrait) {
                RelativeLayout.LayoutParams lpScrollLayout = (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
                lpScrollLayout.height = (int)DisplayUtils.dp2px(context, 341);
                lpScrollLayout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lpScrollLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                binding.slContentMoreOperation.setLayoutParams(lpScrollLayout);
            }

            // In free replay, brief is hidden in portrait and shown in landscape unless is16bit,
            // and the speed slot is always shown. Free live hides the gift slot and shows brief
            // unless is16bit.
            if(isReplay){
                if (isPortrait) {
                    binding.ivBriefMoreOpration.setVisibility(View.GONE);
                    binding.tvBriefMoreOpration.setVisibility(View.GONE);
                } else {
                    if (!is16bit) {
                        binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                        binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
                    }
                }

                binding.ivGiftMoreOpration.setVisibility(View.VISIBLE);
                binding.tvGiftMoreOpration.setVisibility(View.VISIBLE);
            } else {
                binding.ivGiftMoreOpration.setVisibility(View.GONE);
                binding.tvGiftMoreOpration.setVisibility(View.GONE);

                if (!is16bit) {
                    binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                    binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
                }
            }

            binding.ivCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
            // Runs last for free courses, so its interactive greys override the gift and exam
            // colours chosen above.
            applyInteractiveColors(this.isInteractive);
        }
        // Uses the same anchor rule as onConfigurationChanged, so the first layout agrees with
        // later rotations.
        if (isPortrait) {
            binding.ivAnchorMoreOpration.setVisibility(View.GONE);
            binding.tvAnchorMoreOpration.setVisibility(View.GONE);
        } else if(isReplay && !isFreeVideo && !isMakeMissed && (supplier == 1 || supplier == 3)){
            binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
            binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
        } else if(isReplay && isFreeVideo && is16bit && !isMakeMissed){
            if (supplier == 1 || supplier == 3) {
                binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
            }
        }
        if (isPortrait) {
            binding.ivCloseChatMoreOpration.setVisibility(View.GONE);
            binding.tvCloseChatMoreOpration.setVisibility(View.GONE);
        } else {
            binding.ivCloseChatMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCloseChatMoreOpration.setVisibility(View.VISIBLE);
        }
        // Make-missed recordings hide the exam entry whatever else applies. No rule in this class
        // shows the exam entry again once it is hidden.
        if (this.isMakeMissed) {
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
        }
        if ((this.isPortrait)) {
            if(this.isChangeToImEnabled){
                binding.ivChangetoimMoreOpration.setVisibility(View.VISIBLE);
                binding.tvChangetoimMoreOpration.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivChangetoimMoreOpration.setVisibility(View.GONE);
            binding.tvChangetoimMoreOpration.setVisibility(View.GONE);
        }
        // The label comes from the shared static flag, so a toggle made in another instance shows
        // here.
        if (NewVideoMoreOperationFragment.this.isChapterMode) {
            binding.tvChangetoimMoreOpration.setText("切换至章节定位");
        } else {
            binding.tvChangetoimMoreOpration.setText("切换至聊天");
        }
        // Both source types give the same chapter label, and any other type keeps the layout's
        // text.
        if ("knowledgeList".equals(sourceType)) {
            binding.tvAnchorMoreOpration.setText("章节定位");
        } else if ("chapterEntities".equals(sourceType)) {
            binding.tvAnchorMoreOpration.setText("章节定位");
        }
        // The label follows the static visibility flag that the close-chat tap toggles.
        if (ScreenModeDialog.teacherVideoVisible) {
            binding.tvCloseChatMoreOpration.setText("关闭聊天区");
        } else {
            binding.tvCloseChatMoreOpration.setText("打开聊天区");
        }
    }

    /**
     * #80000000 is black at alpha 0x80 (128 of 255), which is about half transparent.
     */
    private void showMask () {
        binding.vNoUse.setBackgroundColor(Color.parseColor("#80000000"));
    }

    public void setSourceType (String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Clears the backdrop tint to fully transparent. The null check lets callers use it before the
     * view exists or after it is gone.
     */
    public void hideMask () {
        if (null != binding && null != binding.vNoUse) {
            binding.vNoUse.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Always stores the flag, and repaints the label only if the view exists; otherwise
     * refreshViewState applies it later. In replay the same label is the speed switch, and it is
     * recoloured anyway.
     */
    public void setGiftEnabled (boolean isGiftEnabled) {
        this.isGiftEnabled = isGiftEnabled;
        if (null != binding && null != binding.ivGiftMoreOpration && null != binding.tvGiftMoreOpration) {
            if(isGiftEnabled){
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#666666"));
            } else {
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#cccccc"));
            }
        }
    }

    /**
     * Only stores the value, with no re-layout. It takes effect on the next refreshViewState,
     * which runs when the view is created.
     */
    public void setPortrait (boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    /**
     * Colours by availability alone, without refreshViewState's supplier-3 rule. Calling it after
     * layout can therefore turn a supplier-3 label light grey.
     */
    public void setExamAvailable (boolean isExamAvailable) {
        this.isExamAvailable = isExamAvailable;
        if (null != binding && null != binding.itvExamMoreOpration) {
            binding.itvExamMoreOpration.setTextColor(Color.parseColor(isExamAvailable ? "#666666" : "#cccccc"));
        }
    }

    /**
     * Stores the flag even when there is no view, so onClick's gates hold from the start. The
     * seven labels are repainted only if all of them are bound. Dark #666666 means enabled and
     * light #cccccc means disabled.
     */
    public void applyInteractiveColors (boolean isInteractive) {
        this.isInteractive = isInteractive;
        if (null != binding && null != binding.itvExamMoreOpration && null != binding.tvCommentTeacherMoreOpration
            && null != binding.tvGiftMoreOpration && null != binding.tvScreenMoreOpration
            && null != binding.tvChangetoimMoreOpration && null != binding.tvBriefMoreOpration
            && null != binding.tvCloseChatMoreOpration) {
            binding.itvExamMoreOpration.setTextColor(isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvCommentTeacherMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvGiftMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvBriefMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvScreenMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvChangetoimMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
            binding.tvCloseChatMoreOpration.setTextColor(this.isInteractive ? Color.parseColor("#666666") : Color.parseColor("#cccccc"));
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_new_video_more_operation, container, false);
        // The exam entry is hidden here, before refreshViewState, and no later rule shows it
        // again.
        if (shortVideoId > 0) {
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The order matters: refreshViewState needs the binding from onCreateView, and listeners are
     * attached only after the entries are in their final state.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDefaults();
        initLayout();
        refreshViewState();
        bindClickListeners();
    }

    private void initDefaults() {
    }

    private void initLayout() {
    }

    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        // 关闭弹窗
        binding.vNoUse.setOnClickListener(v -> {
            // A tap on the backdrop outside the panel closes the whole menu.
            dismissMoreMenu(v);
        });

        // 拦截内容区点击
        binding.rlContentMoreOperation.setOnClickListener(null);

        // 做题
        binding.ivExamMoreOpration.setOnClickListener(this);
        // Icon and label both point to this fragment, so onClick must check both ids of every
        // entry.
        binding.itvExamMoreOpration.setOnClickListener(this);
        // 评论老师
        binding.ivCommentTeacherMoreOpration.setOnClickListener(this);
        binding.tvCommentTeacherMoreOpration.setOnClickListener(this);

        // 礼物
        binding.ivGiftMoreOpration.setOnClickListener(this);
        binding.tvGiftMoreOpration.setOnClickListener(this);
        // 屏幕设置
        binding.ivScreenMoreOpration.setOnClickListener(this);
        binding.tvScreenMoreOpration.setOnClickListener(this);
        // 切换至聊天
        binding.ivChangetoimMoreOpration.setOnClickListener(this);
        binding.tvChangetoimMoreOpration.setOnClickListener(this);

        // 反馈问题
        binding.ivFeedbackMoreOpration.setOnClickListener(this);
        binding.tvFeedbackMoreOpration.setOnClickListener(this);
        // 简介
        binding.ivBriefMoreOpration.setOnClickListener(this);
        binding.tvBriefMoreOpration.setOnClickListener(this);
        // 章节定位
        binding.ivAnchorMoreOpration.setOnClickListener(this);
        binding.tvAnchorMoreOpration.setOnClickListener(this);
        //关闭聊天区
        binding.ivCloseChatMoreOpration.setOnClickListener(this);
        binding.tvCloseChatMoreOpration.setOnClickListener(this);
    }

    /**
     * Hides the menu first and then removes it, the same order the close-chat branch of onClick
     * uses.
     */
    private void dismissMoreMenu(View view) {
        activity.hideMoreMenu();
        activity.removeMoreMenu();
    }

    /**
     * 横屏时设置菜单宽度
     */
    private void requestLandscape () {
        ((NewVideoOnliveActivity) context).setMoreMenuWidth(210);
    }

    /**
     * Makes the scroll panel a full-height 210dp column on the right and places the backdrop to
     * its left, so taps there close the menu. The new rules are added to the panel's existing
     * params.
     */
    public void layoutForLandscape () {
        RelativeLayout.LayoutParams lpRl = (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
        lpRl.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lpRl.width = (int) DisplayUtils.dp2px(context, 210);
        lpRl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.slContentMoreOperation.setLayoutParams(lpRl);
        binding.rlContentMoreOperation.setGravity(RelativeLayout.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The backdrop gets fresh params, so earlier placement rules such as ABOVE from portrait
        // are dropped.
        lp.addRule(RelativeLayout.LEFT_OF, CourseViewIds.rl_content_more_operation);
        binding.vNoUse.setLayoutParams(lp);
        setIconsMargin(63, 30);
    }
    /**
     * Docks the scroll panel at the bottom, full width, 341dp high for free courses and 400dp
     * otherwise. The backdrop is placed above it, and the activity restores its own menu layout.
     */
    public void layoutForPortrait () {
        RelativeLayout.LayoutParams lpRl = (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
        if (isFreeVideo) {
            lpRl.height = (int)DisplayUtils.dp2px(context, 341);
        } else {
            lpRl.height = (int)DisplayUtils.dp2px(context, 400);
        }
        lpRl.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lpRl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.slContentMoreOperation.setLayoutParams(lpRl);
        binding.rlContentMoreOperation.setGravity(RelativeLayout.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ABOVE, CourseViewIds.rl_content_more_operation);
        binding.vNoUse.setLayoutParams(lp);
        ((NewVideoOnliveActivity) context).resetMoreMenuLayout();
        // Portrait icons use a 40dp left and top margin, against 63 and 30 in landscape.
        setIconsMargin(40, 40);
    }
}
