/*
 * Binds the main live video screen to typed fields: its video areas, chat input, gift containers,
 * animation view and notice marquee. Either inflate overload builds the tree and passes its root
 * to bind. bind checks the required ids one by one in a fixed order, wraps the placeholder include
 * in its own TVideoPlaceholderBinding and builds one holder. The first id that finds no view stops
 * the sequence and is reported by resource name in a NullPointerException, so no partial binding
 * is returned. getRoot and fragVideoMainRootview both point to the same ConstraintLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gensee.view.ChatEditText;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.GenseeVideoLayout;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;

/**
 * Only bind creates instances, and each field is set once in the constructor, so a binding stays
 * tied to the tree it was built from.
 */
public final class ActivityFragVideoMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenseeVideoLayout activityNewVideoRlWindowLayout;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ChatEditText etSendMessage;

  /**
   * Shares its object with rootView: bind does not look this up but takes the root itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragVideoMainRootview;

  @NonNull
  public final FrameLayout fragvideoBottomInfo;

  @NonNull
  public final RelativeLayout fragvideoMainVideo;

  /**
   * A nested binding for an included layout rather than a View. The children of that include are
   * reached through this binding.
   */
  @NonNull
  public final TVideoPlaceholderBinding fragvideoMainVideoPlaceholder;

  @NonNull
  public final RelativeLayout fragvideoMinVideo;

  @NonNull
  public final ImageView fragvideoMinVideoPlaceholder;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LandVideoChatLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final LinearLayout llGiftLandContainer;

  @NonNull
  public final LinearLayout llGiftPortraitContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout rlSendMessageLayout;

  @NonNull
  public final RelativeLayout rlSendMessageLeftView;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final MarqueeView tvNotifyOnliveActivity;

  /**
   * A ConstraintLayout Group holds references to other views by id and has no children of its own.
   * Changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group videoFullControlGroup;

  private ActivityFragVideoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenseeVideoLayout activityNewVideoRlWindowLayout, @NonNull Button btnSendMessage,
      @NonNull ChatEditText etSendMessage, @NonNull ConstraintLayout fragVideoMainRootview,
      @NonNull FrameLayout fragvideoBottomInfo, @NonNull RelativeLayout fragvideoMainVideo,
      @NonNull TVideoPlaceholderBinding fragvideoMainVideoPlaceholder,
      @NonNull RelativeLayout fragvideoMinVideo,
      @NonNull ImageView fragvideoMinVideoPlaceholder, @NonNull ImageView ivEmoji,
      @NonNull LandVideoChatLayout layoutChat, @NonNull RelativeLayout layoutFloat,
      @NonNull LinearLayout llGiftLandContainer, @NonNull LinearLayout llGiftPortraitContainer,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlSendMessageLayout,
      @NonNull RelativeLayout rlSendMessageLeftView, @NonNull TextView tvLimit,
      @NonNull MarqueeView tvNotifyOnliveActivity, @NonNull Group videoFullControlGroup) {
    this.rootView = rootView;
    this.activityNewVideoRlWindowLayout = activityNewVideoRlWindowLayout;
    this.btnSendMessage = btnSendMessage;
    this.etSendMessage = etSendMessage;
    this.fragVideoMainRootview = fragVideoMainRootview;
    this.fragvideoBottomInfo = fragvideoBottomInfo;
    this.fragvideoMainVideo = fragvideoMainVideo;
    this.fragvideoMainVideoPlaceholder = fragvideoMainVideoPlaceholder;
    this.fragvideoMinVideo = fragvideoMinVideo;
    this.fragvideoMinVideoPlaceholder = fragvideoMinVideoPlaceholder;
    this.ivEmoji = ivEmoji;
    this.layoutChat = layoutChat;
    this.layoutFloat = layoutFloat;
    this.llGiftLandContainer = llGiftLandContainer;
    this.llGiftPortraitContainer = llGiftPortraitContainer;
    this.lottie = lottie;
    this.rlSendMessageLayout = rlSendMessageLayout;
    this.rlSendMessageLeftView = rlSendMessageLeftView;
    this.tvLimit = tvLimit;
    this.tvNotifyOnliveActivity = tvNotifyOnliveActivity;
    this.videoFullControlGroup = videoFullControlGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which is the view bind
    // expects. parent only supplies layout params here.
    View root = inflater.inflate(LayoutIds.activity_frag_video_main, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragVideoMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the same order as the constructor parameters. A break from any check jumps
    // past the return to the error lines, with id naming the view that was not found.
    missingId: {
      id = CourseViewIds.activity_new_video_rl_window_layout;
      GenseeVideoLayout activityNewVideoRlWindowLayout = rootView.findViewById(id);
      if (activityNewVideoRlWindowLayout == null) {
        break missingId;
      }

      id = CourseViewIds.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = CourseViewIds.et_send_message;
      ChatEditText etSendMessage = rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      // The cast happens before the remaining checks. If the first three views were found but the
      // root is not a ConstraintLayout, ClassCastException is thrown here, even when later views
      // are missing.
      ConstraintLayout fragVideoMainRootview = (ConstraintLayout) rootView;

      id = CourseViewIds.fragvideo_bottom_info;
      FrameLayout fragvideoBottomInfo = rootView.findViewById(id);
      if (fragvideoBottomInfo == null) {
        break missingId;
      }

      id = CourseViewIds.fragvideo_main_video;
      RelativeLayout fragvideoMainVideo = rootView.findViewById(id);
      if (fragvideoMainVideo == null) {
        break missingId;
      }

      id = CourseViewIds.fragvideo_main_video_placeholder;
      // Found as a plain View so that TVideoPlaceholderBinding.bind can take the include's root
      // whatever its concrete type.
      View fragvideoMainVideoPlaceholder = rootView.findViewById(id);
      if (fragvideoMainVideoPlaceholder == null) {
        break missingId;
      }
      // Bound right after its own null check. An exception thrown inside this call leaves the
      // method before the later lookups run.
      TVideoPlaceholderBinding binding_fragvideoMainVideoPlaceholder = TVideoPlaceholderBinding.bind(fragvideoMainVideoPlaceholder);

      id = CourseViewIds.fragvideo_min_video;
      RelativeLayout fragvideoMinVideo = rootView.findViewById(id);
      if (fragvideoMinVideo == null) {
        break missingId;
      }

      id = CourseViewIds.fragvideo_min_video_placeholder;
      ImageView fragvideoMinVideoPlaceholder = rootView.findViewById(id);
      if (fragvideoMinVideoPlaceholder == null) {
        break missingId;
      }

      id = CourseViewIds.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = CourseViewIds.layout_chat;
      LandVideoChatLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      id = CourseViewIds.layout_float;
      RelativeLayout layoutFloat = rootView.findViewById(id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = CourseViewIds.ll_gift_land_container;
      LinearLayout llGiftLandContainer = rootView.findViewById(id);
      if (llGiftLandContainer == null) {
        break missingId;
      }

      id = CourseViewIds.ll_gift_portrait_container;
      LinearLayout llGiftPortraitContainer = rootView.findViewById(id);
      if (llGiftPortraitContainer == null) {
        break missingId;
      }

      id = CourseViewIds.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = CourseViewIds.rl_send_message_layout;
      RelativeLayout rlSendMessageLayout = rootView.findViewById(id);
      if (rlSendMessageLayout == null) {
        break missingId;
      }

      id = CourseViewIds.rl_send_message_left_view;
      RelativeLayout rlSendMessageLeftView = rootView.findViewById(id);
      if (rlSendMessageLeftView == null) {
        break missingId;
      }

      id = CourseViewIds.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_notify_onlive_activity;
      MarqueeView tvNotifyOnliveActivity = rootView.findViewById(id);
      if (tvNotifyOnliveActivity == null) {
        break missingId;
      }

      id = CourseViewIds.video_full_control_group;
      // As the final check, a missing group is reported only after every other view has been
      // found.
      Group videoFullControlGroup = rootView.findViewById(id);
      if (videoFullControlGroup == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already held in
      // fragVideoMainRootview.
      return new ActivityFragVideoMainBinding((ConstraintLayout) rootView,
          activityNewVideoRlWindowLayout, btnSendMessage, etSendMessage, fragVideoMainRootview,
          fragvideoBottomInfo, fragvideoMainVideo, binding_fragvideoMainVideoPlaceholder,
          fragvideoMinVideo, fragvideoMinVideoPlaceholder, ivEmoji, layoutChat, layoutFloat,
          llGiftLandContainer, llGiftPortraitContainer, lottie, rlSendMessageLayout,
          rlSendMessageLeftView, tvLimit, tvNotifyOnliveActivity, videoFullControlGroup);
    }
    // getResourceName turns the int id into a package:type/name string, so the message names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
