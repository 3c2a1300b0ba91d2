/*
 * Wraps one inflated live-video screen layout in a holder that keeps a typed, final reference to
 * each of its named child views, so callers don't repeat findViewById lookups. Callers obtain an
 * instance in one of two ways: inflate the layout resource through either inflate overload, or
 * pass an already inflated root to bind. Both routes end in bind, which looks up every required
 * child by id, stops at the first one it cannot find, and throws an exception naming that id. Only
 * after every lookup succeeds does it call the private constructor, which copies each found view
 * into its field. A nested promote-section binding is built from one child subtree during the same
 * pass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gensee.view.ChatEditText;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.ui.view.InviteIntroductionView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.GenseeVideoLayout;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;

public final class ActivityNewVideoOnliveLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, returned by getRoot. It is private because callers reach it
   * through the ViewBinding contract. bind sets it to the same object as
   * activityNewVideoMainvideo.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityGenseeVideoGiftShowLayout;

  @NonNull
  public final TextView activityNewImmediatelyText;

  @NonNull
  public final ImageView activityNewPptLoadingBg;

  @NonNull
  public final TextView activityNewPptLoadingContent;

  @NonNull
  public final ConstraintLayout activityNewPptLoadingLayout;

  @NonNull
  public final ImageView activityNewVideoBottomTouying;

  @NonNull
  public final ImageView activityNewVideoCloseTeacher;

  @NonNull
  public final RelativeLayout activityNewVideoFreeViewLayout;

  @NonNull
  public final RelativeLayout activityNewVideoGiftFullScreenAnim;

  @NonNull
  public final VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout;

  @NonNull
  public final InviteIntroductionView activityNewVideoIivAdInvite;

  @NonNull
  public final ImageView activityNewVideoImage;

  @NonNull
  public final ImageView activityNewVideoIvMoreOperation;

  @NonNull
  public final ImageView activityNewVideoIvQuizzess;

  @NonNull
  public final LinearLayout activityNewVideoLlSwitch;

  @NonNull
  public final TextView activityNewVideoLoadingFail;

  @NonNull
  public final ProgressBar activityNewVideoLoadingImage;

  @NonNull
  public final RelativeLayout activityNewVideoLoadingLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot() are
   * the same RelativeLayout instance. Any change made through one reference is seen through the
   * other.
   */
  @NonNull
  public final RelativeLayout activityNewVideoMainvideo;

  @NonNull
  public final LinearLayout activityNewVideoRightBottomChatBtn;

  @NonNull
  public final LinearLayout activityNewVideoRightBottomFeedBackBtn;

  @NonNull
  public final LinearLayout activityNewVideoRightBottomLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRightBottomQuizzesBtn;

  @NonNull
  public final ImageView activityNewVideoRightBottomQuizzesIm;

  @NonNull
  public final RelativeLayout activityNewVideoRightCenterLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRightLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRightVideoLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRlChatLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRlDocview;

  @NonNull
  public final RelativeLayout activityNewVideoRlDocviewLayout;

  @NonNull
  public final RelativeLayout activityNewVideoRlFloat;

  @NonNull
  public final RelativeLayout activityNewVideoRlMainvideo;

  @NonNull
  public final RelativeLayout activityNewVideoRlWindow;

  /**
   * Declared with a custom view type, so the layout must place a view of that exact class or a
   * subclass at this id. Otherwise the typed assignment in bind fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final GenseeVideoLayout activityNewVideoRlWindowLayout;

  @NonNull
  public final RelativeLayout activityNewVideoTabChat;

  @NonNull
  public final TextView activityNewVideoTabChatText;

  /**
   * A plain View, so any view class at this id satisfies the lookup. Only the View API is
   * available through this field.
   */
  @NonNull
  public final View activityNewVideoTabChatView;

  @NonNull
  public final RelativeLayout activityNewVideoTabIntrod;

  @NonNull
  public final TextView activityNewVideoTabIntrodText;

  @NonNull
  public final View activityNewVideoTabIntrodView;

  @NonNull
  public final View activityNewVideoVDivider;

  @NonNull
  public final ViewPager activityNewVideoViewpager;

  @NonNull
  public final RelativeLayout activityVideoChatLayout;

  @NonNull
  public final Button activityVideoChatroomBtnSend;

  @NonNull
  public final ChatEditText activityVideoChatroomEtMessage;

  @NonNull
  public final ImageView activityVideoChatroomIvEmoji;

  @NonNull
  public final RelativeLayout activityVideoChatroomLeftView;

  @NonNull
  public final FrameLayout flMoreOperationActNewVideo;

  @NonNull
  public final TextView itemVideoVideoOnliveQuizzesImage;

  @NonNull
  public final ImageView ivLoadingNewVideo;

  @NonNull
  public final ViewPager knowledgeImPage;

  @NonNull
  public final TabLayout knowledgeImTab;

  @NonNull
  public final LinearLayout knowledgeImTabLayout;

  /**
   * A child binding for an included subtree rather than a single view. Its own fields are reached
   * through this object, for example newVideoPromote.getRoot() for the subtree's top view.
   */
  @NonNull
  public final ActivityNewVideoPromoteBinding newVideoPromote;

  @NonNull
  public final LinearLayout promoteViewLayout;

  @NonNull
  public final TextView tvLoadingNewVideo;

  /**
   * This field and the next are separate lookups of two distinct ids, and bind requires both. A
   * layout that defines only one of them fails to bind.
   */
  @NonNull
  public final MarqueeView tvNotifyOnliveActivity;

  @NonNull
  public final MarqueeView tvNotifyOnliveActivityLand;

  /**
   * Only reachable from bind, which passes a non-null view for each parameter in the same order as
   * the fields are declared. Adding a view means adding a field, a parameter here, an assignment
   * below, a lookup in bind and an argument in the final constructor call, all kept in matching
   * positions.
   */
  private ActivityNewVideoOnliveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityGenseeVideoGiftShowLayout,
      @NonNull TextView activityNewImmediatelyText, @NonNull ImageView activityNewPptLoadingBg,
      @NonNull TextView activityNewPptLoadingContent,
      @NonNull ConstraintLayout activityNewPptLoadingLayout,
      @NonNull ImageView activityNewVideoBottomTouying,
      @NonNull ImageView activityNewVideoCloseTeacher,
      @NonNull RelativeLayout activityNewVideoFreeViewLayout,
      @NonNull RelativeLayout activityNewVideoGiftFullScreenAnim,
      @NonNull VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout,
      @NonNull InviteIntroductionView activityNewVideoIivAdInvite,
      @NonNull ImageView activityNewVideoImage, @NonNull ImageView activityNewVideoIvMoreOperation,
      @NonNull ImageView activityNewVideoIvQuizzess, @NonNull LinearLayout activityNewVideoLlSwitch,
      @NonNull TextView activityNewVideoLoadingFail,
      @NonNull ProgressBar activityNewVideoLoadingImage,
      @NonNull RelativeLayout activityNewVideoLoadingLayout,
      @NonNull RelativeLayout activityNewVideoMainvideo,
      @NonNull LinearLayout activityNewVideoRightBottomChatBtn,
      @NonNull LinearLayout activityNewVideoRightBottomFeedBackBtn,
      @NonNull LinearLayout activityNewVideoRightBottomLayout,
      @NonNull RelativeLayout activityNewVideoRightBottomQuizzesBtn,
      @NonNull ImageView activityNewVideoRightBottomQuizzesIm,
      @NonNull RelativeLayout activityNewVideoRightCenterLayout,
      @NonNull RelativeLayout activityNewVideoRightLayout,
      @NonNull RelativeLayout activityNewVideoRightVideoLayout,
      @NonNull RelativeLayout activityNewVideoRlChatLayout,
      @NonNull RelativeLayout activityNewVideoRlDocview,
      @NonNull RelativeLayout activityNewVideoRlDocviewLayout,
      @NonNull RelativeLayout activityNewVideoRlFloat,
      @NonNull RelativeLayout activityNewVideoRlMainvideo,
      @NonNull RelativeLayout activityNewVideoRlWindow,
      @NonNull GenseeVideoLayout activityNewVideoRlWindowLayout,
      @NonNull RelativeLayout activityNewVideoTabChat,
      @NonNull TextView activityNewVideoTabChatText, @NonNull View activityNewVideoTabChatView,
      @NonNull RelativeLayout activityNewVideoTabIntrod,
      @NonNull TextView activityNewVideoTabIntrodText, @NonNull View activityNewVideoTabIntrodView,
      @NonNull View activityNewVideoVDivider, @NonNull ViewPager activityNewVideoViewpager,
      @NonNull RelativeLayout activityVideoChatLayout, @NonNull Button activityVideoChatroomBtnSend,
      @NonNull ChatEditText activityVideoChatroomEtMessage,
      @NonNull ImageView activityVideoChatroomIvEmoji,
      @NonNull RelativeLayout activityVideoChatroomLeftView,
      @NonNull FrameLayout flMoreOperationActNewVideo,
      @NonNull TextView itemVideoVideoOnliveQuizzesImage, @NonNull ImageView ivLoadingNewVideo,
      @NonNull ViewPager knowledgeImPage, @NonNull TabLayout knowledgeImTab,
      @NonNull LinearLayout knowledgeImTabLayout,
      @NonNull ActivityNewVideoPromoteBinding newVideoPromote,
      @NonNull LinearLayout promoteViewLayout, @NonNull TextView tvLoadingNewVideo,
      @NonNull MarqueeView tvNotifyOnliveActivity,
      @NonNull MarqueeView tvNotifyOnliveActivityLand) {
    // Plain field copies with no checks. Every null check has already been done by bind, so this
    // constructor trusts its arguments.
    this.rootView = rootView;
    this.activityGenseeVideoGiftShowLayout = activityGenseeVideoGiftShowLayout;
    this.activityNewImmediatelyText = activityNewImmediatelyText;
    this.activityNewPptLoadingBg = activityNewPptLoadingBg;
    this.activityNewPptLoadingContent = activityNewPptLoadingContent;
    this.activityNewPptLoadingLayout = activityNewPptLoadingLayout;
    this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
    this.activityNewVideoCloseTeacher = activityNewVideoCloseTeacher;
    this.activityNewVideoFreeViewLayout = activityNewVideoFreeViewLayout;
    this.activityNewVideoGiftFullScreenAnim = activityNewVideoGiftFullScreenAnim;
    this.activityNewVideoGiftFullScreenAnimLayout = activityNewVideoGiftFullScreenAnimLayout;
    this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
    this.activityNewVideoImage = activityNewVideoImage;
    this.activityNewVideoIvMoreOperation = activityNewVideoIvMoreOperation;
    this.activityNewVideoIvQuizzess = activityNewVideoIvQuizzess;
    this.activityNewVideoLlSwitch = activityNewVideoLlSwitch;
    this.activityNewVideoLoadingFail = activityNewVideoLoadingFail;
    this.activityNewVideoLoadingImage = activityNewVideoLoadingImage;
    this.activityNewVideoLoadingLayout = activityNewVideoLoadingLayout;
    this.activityNewVideoMainvideo = activityNewVideoMainvideo;
    this.activityNewVideoRightBottomChatBtn = activityNewVideoRightBottomChatBtn;
    this.activityNewVideoRightBottomFeedBackBtn = activityNewVideoRightBottomFeedBackBtn;
    this.activityNewVideoRightBottomLayout = activityNewVideoRightBottomLayout;
    this.activityNewVideoRightBottomQuizzesBtn = activityNewVideoRightBottomQuizzesBtn;
    this.activityNewVideoRightBottomQuizzesIm = activityNewVideoRightBottomQuizzesIm;
    this.activityNewVideoRightCenterLayout = activityNewVideoRightCenterLayout;
    this.activityNewVideoRightLayout = activityNewVideoRightLayout;
    this.activityNewVideoRightVideoLayout = activityNewVideoRightVideoLayout;
    this.activityNewVideoRlChatLayout = activityNewVideoRlChatLayout;
    this.activityNewVideoRlDocview = activityNewVideoRlDocview;
    this.activityNewVideoRlDocviewLayout = activityNewVideoRlDocviewLayout;
    this.activityNewVideoRlFloat = activityNewVideoRlFloat;
    this.activityNewVideoRlMainvideo = activityNewVideoRlMainvideo;
    this.activityNewVideoRlWindow = activityNewVideoRlWindow;
    this.activityNewVideoRlWindowLayout = activityNewVideoRlWindowLayout;
    this.activityNewVideoTabChat = activityNewVideoTabChat;
    this.activityNewVideoTabChatText = activityNewVideoTabChatText;
    this.activityNewVideoTabChatView = activityNewVideoTabChatView;
    this.activityNewVideoTabIntrod = activityNewVideoTabIntrod;
    this.activityNewVideoTabIntrodText = activityNewVideoTabIntrodText;
    this.activityNewVideoTabIntrodView = activityNewVideoTabIntrodView;
    this.activityNewVideoVDivider = activityNewVideoVDivider;
    this.activityNewVideoViewpager = activityNewVideoViewpager;
    this.activityVideoChatLayout = activityVideoChatLayout;
    this.activityVideoChatroomBtnSend = activityVideoChatroomBtnSend;
    this.activityVideoChatroomEtMessage = activityVideoChatroomEtMessage;
    this.activityVideoChatroomIvEmoji = activityVideoChatroomIvEmoji;
    this.activityVideoChatroomLeftView = activityVideoChatroomLeftView;
    this.flMoreOperationActNewVideo = flMoreOperationActNewVideo;
    this.itemVideoVideoOnliveQuizzesImage = itemVideoVideoOnliveQuizzesImage;
    this.ivLoadingNewVideo = ivLoadingNewVideo;
    this.knowledgeImPage = knowledgeImPage;
    this.knowledgeImTab = knowledgeImTab;
    this.knowledgeImTabLayout = knowledgeImTabLayout;
    this.newVideoPromote = newVideoPromote;
    this.promoteViewLayout = promoteViewLayout;
    this.tvLoadingNewVideo = tvLoadingNewVideo;
    this.tvNotifyOnliveActivity = tvNotifyOnliveActivity;
    this.tvNotifyOnliveActivityLand = tvNotifyOnliveActivityLand;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to RelativeLayout. Callers such as an
   * activity can pass this to setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object that bind received and cast, never a new view.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent, for example an activity that will set the
   * result as its content view.
   */
  @NonNull
  public static ActivityNewVideoOnliveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is created without a container and is
    // not added anywhere. The root's layout params are therefore not resolved against any parent
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. Precondition: parent must be non-null
   * whenever attachToParent is true, because the method calls parent.addView without a null check.
   */
  @NonNull
  public static ActivityNewVideoOnliveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is always false here. Attaching is left to the explicit addView below, which
    // keeps the returned view equal to the layout's own root rather than to the parent.
    View root = inflater.inflate(LayoutIds.activity_new_video_onlive_layout, parent, false);
    // With attachToParent true the root is appended as parent's last child. With false the caller
    // owns adding it, and the returned binding is usable either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind whichever inflate path was taken. A layout missing a required id
    // therefore fails here, after inflation and after the optional addView.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy whose root must be a RelativeLayout, since it is cast to one
   * twice. Every required id must be found among the root and its descendants. It returns a new
   * binding on success. On the first missing id it throws a NullPointerException naming that id. A
   * root of another type fails with a ClassCastException at the first cast.
   */
  @NonNull
  public static ActivityNewVideoOnliveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block is the failure path: any null lookup breaks out of it and skips the return
    // at its end. Falling out of the block therefore always means a view was missing, and id still
    // holds the id that was not found.
    missingId: {
      // Assigning id before each lookup is what lets the error after the block name the right
      // view. Reordering a lookup without its assignment would report the wrong id.
      id = CourseViewIds.activity_gensee_video_gift_show_layout;
      // findViewById is generic here, so the declared local type chooses the cast. A view of a
      // different class at this id throws ClassCastException at this assignment rather than
      // breaking out.
      LinearLayout activityGenseeVideoGiftShowLayout = rootView.findViewById(id);
      // Null means the id is absent from this hierarchy. The method stops at the first miss
      // without checking the remaining ids, so only one missing view is reported per call.
      if (activityGenseeVideoGiftShowLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_immediately_text;
      TextView activityNewImmediatelyText = rootView.findViewById(id);
      if (activityNewImmediatelyText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_ppt_loading_bg;
      ImageView activityNewPptLoadingBg = rootView.findViewById(id);
      if (activityNewPptLoadingBg == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_ppt_loading_content;
      TextView activityNewPptLoadingContent = rootView.findViewById(id);
      if (activityNewPptLoadingContent == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_ppt_loading_layout;
      ConstraintLayout activityNewPptLoadingLayout = rootView.findViewById(id);
      if (activityNewPptLoadingLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_bottom_touying;
      ImageView activityNewVideoBottomTouying = rootView.findViewById(id);
      if (activityNewVideoBottomTouying == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_close_teacher;
      ImageView activityNewVideoCloseTeacher = rootView.findViewById(id);
      if (activityNewVideoCloseTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_free_view_layout;
      RelativeLayout activityNewVideoFreeViewLayout = rootView.findViewById(id);
      if (activityNewVideoFreeViewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_gift_full_screen_anim;
      RelativeLayout activityNewVideoGiftFullScreenAnim = rootView.findViewById(id);
      if (activityNewVideoGiftFullScreenAnim == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_gift_full_screen_anim_layout;
      VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout = rootView.findViewById(id);
      if (activityNewVideoGiftFullScreenAnimLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_iiv_ad_invite;
      InviteIntroductionView activityNewVideoIivAdInvite = rootView.findViewById(id);
      if (activityNewVideoIivAdInvite == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_image;
      ImageView activityNewVideoImage = rootView.findViewById(id);
      if (activityNewVideoImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_iv_more_operation;
      ImageView activityNewVideoIvMoreOperation = rootView.findViewById(id);
      if (activityNewVideoIvMoreOperation == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_iv_quizzess;
      ImageView activityNewVideoIvQuizzess = rootView.findViewById(id);
      if (activityNewVideoIvQuizzess == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_ll_switch;
      LinearLayout activityNewVideoLlSwitch = rootView.findViewById(id);
      if (activityNewVideoLlSwitch == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_loading_fail;
      TextView activityNewVideoLoadingFail = rootView.findViewById(id);
      if (activityNewVideoLoadingFail == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_loading_image;
      ProgressBar activityNewVideoLoadingImage = rootView.findViewById(id);
      if (activityNewVideoLoadingImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_loading_layout;
      RelativeLayout activityNewVideoLoadingLayout = rootView.findViewById(id);
      if (activityNewVideoLoadingLayout == null) {
        break missingId;
      }

      // Needs no id and no null check because it is the root itself. id keeps its previous value
      // across this step, but it is overwritten on the very next lookup, so a later miss is still
      // reported correctly.
      RelativeLayout activityNewVideoMainvideo = (RelativeLayout) rootView;

      // Lookups run in a fixed alphabetical order of their id names. For example, if both the
      // feed-back button and the docview layout were absent, the feed-back button id would be
      // reported because it is checked first.
      id = CourseViewIds.activity_new_video_right_bottom_chat_btn;
      LinearLayout activityNewVideoRightBottomChatBtn = rootView.findViewById(id);
      if (activityNewVideoRightBottomChatBtn == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_bottom_feed_back_btn;
      LinearLayout activityNewVideoRightBottomFeedBackBtn = rootView.findViewById(id);
      if (activityNewVideoRightBottomFeedBackBtn == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_bottom_layout;
      LinearLayout activityNewVideoRightBottomLayout = rootView.findViewById(id);
      if (activityNewVideoRightBottomLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_bottom_quizzes_btn;
      RelativeLayout activityNewVideoRightBottomQuizzesBtn = rootView.findViewById(id);
      if (activityNewVideoRightBottomQuizzesBtn == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_bottom_quizzes_im;
      ImageView activityNewVideoRightBottomQuizzesIm = rootView.findViewById(id);
      if (activityNewVideoRightBottomQuizzesIm == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_center_layout;
      RelativeLayout activityNewVideoRightCenterLayout = rootView.findViewById(id);
      if (activityNewVideoRightCenterLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_layout;
      RelativeLayout activityNewVideoRightLayout = rootView.findViewById(id);
      if (activityNewVideoRightLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_right_video_layout;
      RelativeLayout activityNewVideoRightVideoLayout = rootView.findViewById(id);
      if (activityNewVideoRightVideoLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_chat_layout;
      RelativeLayout activityNewVideoRlChatLayout = rootView.findViewById(id);
      if (activityNewVideoRlChatLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_docview;
      RelativeLayout activityNewVideoRlDocview = rootView.findViewById(id);
      if (activityNewVideoRlDocview == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_docview_layout;
      RelativeLayout activityNewVideoRlDocviewLayout = rootView.findViewById(id);
      if (activityNewVideoRlDocviewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_float;
      RelativeLayout activityNewVideoRlFloat = rootView.findViewById(id);
      if (activityNewVideoRlFloat == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_mainvideo;
      RelativeLayout activityNewVideoRlMainvideo = rootView.findViewById(id);
      if (activityNewVideoRlMainvideo == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_rl_window;
      RelativeLayout activityNewVideoRlWindow = rootView.findViewById(id);
      if (activityNewVideoRlWindow == null) {
        break missingId;
      }

      // Another custom view type, so both the id and the class must match here.
      id = CourseViewIds.activity_new_video_rl_window_layout;
      GenseeVideoLayout activityNewVideoRlWindowLayout = rootView.findViewById(id);
      if (activityNewVideoRlWindowLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_tab_chat;
      RelativeLayout activityNewVideoTabChat = rootView.findViewById(id);
      if (activityNewVideoTabChat == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_tab_chat_text;
      TextView activityNewVideoTabChatText = rootView.findViewById(id);
      if (activityNewVideoTabChatText == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only by absence, never by type.
      id = CourseViewIds.activity_new_video_tab_chat_view;
      View activityNewVideoTabChatView = rootView.findViewById(id);
      if (activityNewVideoTabChatView == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_tab_introd;
      RelativeLayout activityNewVideoTabIntrod = rootView.findViewById(id);
      if (activityNewVideoTabIntrod == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_tab_introd_text;
      TextView activityNewVideoTabIntrodText = rootView.findViewById(id);
      if (activityNewVideoTabIntrodText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_tab_introd_view;
      View activityNewVideoTabIntrodView = rootView.findViewById(id);
      if (activityNewVideoTabIntrodView == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_v_divider;
      View activityNewVideoVDivider = rootView.findViewById(id);
      if (activityNewVideoVDivider == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_viewpager;
      ViewPager activityNewVideoViewpager = rootView.findViewById(id);
      if (activityNewVideoViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.activity_video_chat_layout;
      RelativeLayout activityVideoChatLayout = rootView.findViewById(id);
      if (activityVideoChatLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_video_chatroom_btn_send;
      Button activityVideoChatroomBtnSend = rootView.findViewById(id);
      if (activityVideoChatroomBtnSend == null) {
        break missingId;
      }

      id = CourseViewIds.activity_video_chatroom_et_message;
      ChatEditText activityVideoChatroomEtMessage = rootView.findViewById(id);
      if (activityVideoChatroomEtMessage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_video_chatroom_iv_emoji;
      ImageView activityVideoChatroomIvEmoji = rootView.findViewById(id);
      if (activityVideoChatroomIvEmoji == null) {
        break missingId;
      }

      id = CourseViewIds.activity_video_chatroom_left_view;
      RelativeLayout activityVideoChatroomLeftView = rootView.findViewById(id);
      if (activityVideoChatroomLeftView == null) {
        break missingId;
      }

      id = CourseViewIds.fl_more_operation_act_new_video;
      FrameLayout flMoreOperationActNewVideo = rootView.findViewById(id);
      if (flMoreOperationActNewVideo == null) {
        break missingId;
      }

      id = CourseViewIds.item_video_video_onlive_quizzes_image;
      TextView itemVideoVideoOnliveQuizzesImage = rootView.findViewById(id);
      if (itemVideoVideoOnliveQuizzesImage == null) {
        break missingId;
      }

      id = CourseViewIds.iv_loading_new_video;
      ImageView ivLoadingNewVideo = rootView.findViewById(id);
      if (ivLoadingNewVideo == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_im_page;
      ViewPager knowledgeImPage = rootView.findViewById(id);
      if (knowledgeImPage == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_im_tab;
      TabLayout knowledgeImTab = rootView.findViewById(id);
      if (knowledgeImTab == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_im_tab_layout;
      LinearLayout knowledgeImTabLayout = rootView.findViewById(id);
      if (knowledgeImTabLayout == null) {
        break missingId;
      }

      // The included section is first located as a plain View by its id. A null here is treated
      // like any other missing view and reports this id.
      id = CourseViewIds.new_video_promote;
      View newVideoPromote = rootView.findViewById(id);
      if (newVideoPromote == null) {
        break missingId;
      }
      // The subtree is handed to the nested binding's bind, which does its own lookups inside that
      // subtree. If that call throws, the exception propagates straight out of this method and the
      // missing-id message after the block is not reached.
      ActivityNewVideoPromoteBinding binding_newVideoPromote = ActivityNewVideoPromoteBinding.bind(newVideoPromote);

      // Lookups resume on the outer root after the nested bind, so this id is searched across the
      // whole hierarchy, not only within the promote subtree.
      id = CourseViewIds.promote_view_layout;
      LinearLayout promoteViewLayout = rootView.findViewById(id);
      if (promoteViewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.tv_loading_new_video;
      TextView tvLoadingNewVideo = rootView.findViewById(id);
      if (tvLoadingNewVideo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_notify_onlive_activity;
      MarqueeView tvNotifyOnliveActivity = rootView.findViewById(id);
      if (tvNotifyOnliveActivity == null) {
        break missingId;
      }

      // Last required lookup. If it succeeds, every local passed to the constructor below is known
      // to be non-null.
      id = CourseViewIds.tv_notify_onlive_activity_land;
      MarqueeView tvNotifyOnliveActivityLand = rootView.findViewById(id);
      if (tvNotifyOnliveActivityLand == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast to RelativeLayout again for the
      // rootView field, the same object already stored in activityNewVideoMainvideo. The argument
      // order must match the constructor's parameter order exactly, since several neighbouring
      // parameters share a type and a swap would still compile.
      return new ActivityNewVideoOnliveLayoutBinding((RelativeLayout) rootView,
          activityGenseeVideoGiftShowLayout, activityNewImmediatelyText, activityNewPptLoadingBg,
          activityNewPptLoadingContent, activityNewPptLoadingLayout, activityNewVideoBottomTouying,
          activityNewVideoCloseTeacher, activityNewVideoFreeViewLayout,
          activityNewVideoGiftFullScreenAnim, activityNewVideoGiftFullScreenAnimLayout,
          activityNewVideoIivAdInvite, activityNewVideoImage, activityNewVideoIvMoreOperation,
          activityNewVideoIvQuizzess, activityNewVideoLlSwitch, activityNewVideoLoadingFail,
          activityNewVideoLoadingImage, activityNewVideoLoadingLayout, activityNewVideoMainvideo,
          activityNewVideoRightBottomChatBtn, activityNewVideoRightBottomFeedBackBtn,
          activityNewVideoRightBottomLayout, activityNewVideoRightBottomQuizzesBtn,
          activityNewVideoRightBottomQuizzesIm, activityNewVideoRightCenterLayout,
          activityNewVideoRightLayout, activityNewVideoRightVideoLayout, activityNewVideoRlChatLayout,
          activityNewVideoRlDocview, activityNewVideoRlDocviewLayout, activityNewVideoRlFloat,
          activityNewVideoRlMainvideo, activityNewVideoRlWindow, activityNewVideoRlWindowLayout,
          activityNewVideoTabChat, activityNewVideoTabChatText, activityNewVideoTabChatView,
          activityNewVideoTabIntrod, activityNewVideoTabIntrodText, activityNewVideoTabIntrodView,
          activityNewVideoVDivider, activityNewVideoViewpager, activityVideoChatLayout,
          activityVideoChatroomBtnSend, activityVideoChatroomEtMessage, activityVideoChatroomIvEmoji,
          activityVideoChatroomLeftView, flMoreOperationActNewVideo, itemVideoVideoOnliveQuizzesImage,
          ivLoadingNewVideo, knowledgeImPage, knowledgeImTab, knowledgeImTabLayout, binding_newVideoPromote,
          promoteViewLayout, tvLoadingNewVideo, tvNotifyOnliveActivity, tvNotifyOnliveActivityLand);
    }
    // Turns the numeric id of the first missing view into its resource name, giving a readable
    // message instead of a raw integer. This line runs only after a break, so id is never left
    // unset here.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type callers see for a layout that lacks a required
    // view. For example, a layout with no view at activity_video_chatroom_btn_send fails here with
    // that id's resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
