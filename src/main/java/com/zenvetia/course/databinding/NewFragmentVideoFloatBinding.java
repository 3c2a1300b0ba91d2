/*
 * Binds the floating video screen layout to typed fields, giving callers direct access to its
 * playback controls, duration labels, seek bar, top and bottom bars, replay area, a ViewStub and
 * several project views. Both inflate overloads create the tree and hand its root to bind. bind
 * then looks up thirty-one child views by ID in a fixed order and reuses the root itself as one
 * more field. On the first lookup that returns null, it throws an exception naming that ID;
 * otherwise it builds one immutable holder. Nothing is shared between instances, and each call to
 * bind does a fresh set of lookups.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;

public final class NewFragmentVideoFloatBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; the same object is also stored in
   * fragmentVideoFloatRlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityDurationLayout;

  @NonNull
  public final RelativeLayout activityGenseeSlidingLayout;

  /**
   * Typed as a project view; if the view found under this ID has another class, the implicit cast
   * in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final LandVideoChatLayout activityOnVideoChatLayout;

  @NonNull
  public final TextView activitySeeDuration;

  @NonNull
  public final ImageView activitySlidingImage;

  @NonNull
  public final ProgressBar activitySlidingProgressbar;

  @NonNull
  public final TextView activityTotalDuration;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentVideoFloatRlMain;

  @NonNull
  public final SeekBar fragmentVideoFloatSeekbarAtAll;

  @NonNull
  public final TextView fragmentVideoFloatTvName;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final RelativeLayout newFragmentMoreNormal;

  @NonNull
  public final ImageView newFragmentToBackImageview;

  @NonNull
  public final RelativeLayout newFragmentVideoFloatBottomLayout;

  @NonNull
  public final LinearLayout newFragmentVideoFloatBottomPointLayout;

  @NonNull
  public final ImageView newFragmentVideoFloatIvChange;

  @NonNull
  public final ImageView newFragmentVideoFloatIvSmallWindowIm;

  @NonNull
  public final TextView newFragmentVideoFloatIvSwitch;

  @NonNull
  public final ImageView newFragmentVideoFloatPlay;

  @NonNull
  public final ImageView newFragmentVideoFloatShowRightIv;

  @NonNull
  public final TextView newFragmentVideoFloatSpeedChange;

  @NonNull
  public final ImageView newFragmentVideoFloatSpeedChangeOld;

  @NonNull
  public final RelativeLayout newFragmentVideoFloatTopLayout;

  /**
   * Holds the stub as it was found at bind time; once the stub inflates its layout it takes itself
   * out of the tree, so this reference then points at a detached view and the inflated content
   * must be reached some other way.
   */
  @NonNull
  public final ViewStub newFragmentVideoFloatViewstub;

  @NonNull
  public final RelativeLayout newFramgmentVideoFloatShowLayout;

  @NonNull
  public final MarqueeView noScreenRecordMv;

  @NonNull
  public final LinearLayout replayBtn;

  @NonNull
  public final FrameLayout replayLayout;

  @NonNull
  public final ImageView replayViewBackIv;

  /**
   * Declared as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvZhishidian;

  @NonNull
  public final ImageView videoPictureInPicture;

  /**
   * Takes the root plus every found view in the same order as the fields; bind is the only caller,
   * so no argument reaches here as null.
   */
  private NewFragmentVideoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDurationLayout,
      @NonNull RelativeLayout activityGenseeSlidingLayout,
      @NonNull LandVideoChatLayout activityOnVideoChatLayout,
      @NonNull TextView activitySeeDuration, @NonNull ImageView activitySlidingImage,
      @NonNull ProgressBar activitySlidingProgressbar, @NonNull TextView activityTotalDuration,
      @NonNull RelativeLayout fragmentVideoFloatRlMain,
      @NonNull SeekBar fragmentVideoFloatSeekbarAtAll,
      @NonNull TextView fragmentVideoFloatTvName, @NonNull ImageView ivDanmu,
      @NonNull RelativeLayout newFragmentMoreNormal,
      @NonNull ImageView newFragmentToBackImageview,
      @NonNull RelativeLayout newFragmentVideoFloatBottomLayout,
      @NonNull LinearLayout newFragmentVideoFloatBottomPointLayout,
      @NonNull ImageView newFragmentVideoFloatIvChange,
      @NonNull ImageView newFragmentVideoFloatIvSmallWindowIm,
      @NonNull TextView newFragmentVideoFloatIvSwitch,
      @NonNull ImageView newFragmentVideoFloatPlay,
      @NonNull ImageView newFragmentVideoFloatShowRightIv,
      @NonNull TextView newFragmentVideoFloatSpeedChange,
      @NonNull ImageView newFragmentVideoFloatSpeedChangeOld,
      @NonNull RelativeLayout newFragmentVideoFloatTopLayout,
      @NonNull ViewStub newFragmentVideoFloatViewstub,
      @NonNull RelativeLayout newFramgmentVideoFloatShowLayout,
      @NonNull MarqueeView noScreenRecordMv, @NonNull LinearLayout replayBtn,
      @NonNull FrameLayout replayLayout, @NonNull ImageView replayViewBackIv,
      @NonNull View spaceView, @NonNull TextView tvZhishidian,
      @NonNull ImageView videoPictureInPicture) {
    this.rootView = rootView;
    this.activityDurationLayout = activityDurationLayout;
    this.activityGenseeSlidingLayout = activityGenseeSlidingLayout;
    this.activityOnVideoChatLayout = activityOnVideoChatLayout;
    this.activitySeeDuration = activitySeeDuration;
    this.activitySlidingImage = activitySlidingImage;
    this.activitySlidingProgressbar = activitySlidingProgressbar;
    this.activityTotalDuration = activityTotalDuration;
    this.fragmentVideoFloatRlMain = fragmentVideoFloatRlMain;
    this.fragmentVideoFloatSeekbarAtAll = fragmentVideoFloatSeekbarAtAll;
    this.fragmentVideoFloatTvName = fragmentVideoFloatTvName;
    this.ivDanmu = ivDanmu;
    this.newFragmentMoreNormal = newFragmentMoreNormal;
    this.newFragmentToBackImageview = newFragmentToBackImageview;
    this.newFragmentVideoFloatBottomLayout = newFragmentVideoFloatBottomLayout;
    this.newFragmentVideoFloatBottomPointLayout = newFragmentVideoFloatBottomPointLayout;
    this.newFragmentVideoFloatIvChange = newFragmentVideoFloatIvChange;
    this.newFragmentVideoFloatIvSmallWindowIm = newFragmentVideoFloatIvSmallWindowIm;
    this.newFragmentVideoFloatIvSwitch = newFragmentVideoFloatIvSwitch;
    this.newFragmentVideoFloatPlay = newFragmentVideoFloatPlay;
    this.newFragmentVideoFloatShowRightIv = newFragmentVideoFloatShowRightIv;
    this.newFragmentVideoFloatSpeedChange = newFragmentVideoFloatSpeedChange;
    this.newFragmentVideoFloatSpeedChangeOld = newFragmentVideoFloatSpeedChangeOld;
    this.newFragmentVideoFloatTopLayout = newFragmentVideoFloatTopLayout;
    this.newFragmentVideoFloatViewstub = newFragmentVideoFloatViewstub;
    this.newFramgmentVideoFloatShowLayout = newFramgmentVideoFloatShowLayout;
    this.noScreenRecordMv = noScreenRecordMv;
    this.replayBtn = replayBtn;
    this.replayLayout = replayLayout;
    this.replayViewBackIv = replayViewBackIv;
    this.spaceView = spaceView;
    this.tvZhishidian = tvZhishidian;
    this.videoPictureInPicture = videoPictureInPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root instead of the parent; bind must
    // receive the root, and the optional attach follows on the next lines.
    View root = inflater.inflate(LayoutIds.new_fragment_video_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentVideoFloatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds nothing breaks out of this labeled block, skipping the return and
    // reaching the throw while id keeps the ID that just failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so an exception only
      // ever reports the earliest missing ID in this sequence; later gaps show up after that one
      // is fixed.
      id = CourseViewIds.activity_duration_layout;
      LinearLayout activityDurationLayout = rootView.findViewById(id);
      if (activityDurationLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_gensee_sliding_layout;
      RelativeLayout activityGenseeSlidingLayout = rootView.findViewById(id);
      if (activityGenseeSlidingLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_on_video_chat_layout;
      LandVideoChatLayout activityOnVideoChatLayout = rootView.findViewById(id);
      if (activityOnVideoChatLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_see_duration;
      TextView activitySeeDuration = rootView.findViewById(id);
      if (activitySeeDuration == null) {
        break missingId;
      }

      id = CourseViewIds.activity_sliding_image;
      ImageView activitySlidingImage = rootView.findViewById(id);
      if (activitySlidingImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_sliding_progressbar;
      ProgressBar activitySlidingProgressbar = rootView.findViewById(id);
      if (activitySlidingProgressbar == null) {
        break missingId;
      }

      id = CourseViewIds.activity_total_duration;
      TextView activityTotalDuration = rootView.findViewById(id);
      if (activityTotalDuration == null) {
        break missingId;
      }

      // No lookup here and no id update: the root itself is used, so a failure can never report
      // this field, and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout fragmentVideoFloatRlMain = (RelativeLayout) rootView;

      id = CourseViewIds.fragment_video_float_seekbar_at_all;
      SeekBar fragmentVideoFloatSeekbarAtAll = rootView.findViewById(id);
      if (fragmentVideoFloatSeekbarAtAll == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_tv_name;
      TextView fragmentVideoFloatTvName = rootView.findViewById(id);
      if (fragmentVideoFloatTvName == null) {
        break missingId;
      }

      id = CourseViewIds.iv_danmu;
      ImageView ivDanmu = rootView.findViewById(id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_more_normal;
      RelativeLayout newFragmentMoreNormal = rootView.findViewById(id);
      if (newFragmentMoreNormal == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_to_back_imageview;
      ImageView newFragmentToBackImageview = rootView.findViewById(id);
      if (newFragmentToBackImageview == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_bottom_layout;
      RelativeLayout newFragmentVideoFloatBottomLayout = rootView.findViewById(id);
      if (newFragmentVideoFloatBottomLayout == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_bottom_point_layout;
      LinearLayout newFragmentVideoFloatBottomPointLayout = rootView.findViewById(id);
      if (newFragmentVideoFloatBottomPointLayout == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_iv_change;
      ImageView newFragmentVideoFloatIvChange = rootView.findViewById(id);
      if (newFragmentVideoFloatIvChange == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_iv_small_window_im;
      ImageView newFragmentVideoFloatIvSmallWindowIm = rootView.findViewById(id);
      if (newFragmentVideoFloatIvSmallWindowIm == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_iv_switch;
      TextView newFragmentVideoFloatIvSwitch = rootView.findViewById(id);
      if (newFragmentVideoFloatIvSwitch == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_play;
      ImageView newFragmentVideoFloatPlay = rootView.findViewById(id);
      if (newFragmentVideoFloatPlay == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_show_right_iv;
      ImageView newFragmentVideoFloatShowRightIv = rootView.findViewById(id);
      if (newFragmentVideoFloatShowRightIv == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_speed_change;
      TextView newFragmentVideoFloatSpeedChange = rootView.findViewById(id);
      if (newFragmentVideoFloatSpeedChange == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_speed_change_old;
      ImageView newFragmentVideoFloatSpeedChangeOld = rootView.findViewById(id);
      if (newFragmentVideoFloatSpeedChangeOld == null) {
        break missingId;
      }

      id = CourseViewIds.new_fragment_video_float_top_layout;
      RelativeLayout newFragmentVideoFloatTopLayout = rootView.findViewById(id);
      if (newFragmentVideoFloatTopLayout == null) {
        break missingId;
      }

      // If bind is run on a tree where this stub has already been inflated, the stub is no longer
      // in the tree and this lookup no longer finds a ViewStub under this ID.
      id = CourseViewIds.new_fragment_video_float_viewstub;
      ViewStub newFragmentVideoFloatViewstub = rootView.findViewById(id);
      if (newFragmentVideoFloatViewstub == null) {
        break missingId;
      }

      id = CourseViewIds.new_framgment_video_float_show_layout;
      RelativeLayout newFramgmentVideoFloatShowLayout = rootView.findViewById(id);
      if (newFramgmentVideoFloatShowLayout == null) {
        break missingId;
      }

      id = CourseViewIds.no_screen_record_mv;
      MarqueeView noScreenRecordMv = rootView.findViewById(id);
      if (noScreenRecordMv == null) {
        break missingId;
      }

      id = CourseViewIds.replay_btn;
      LinearLayout replayBtn = rootView.findViewById(id);
      if (replayBtn == null) {
        break missingId;
      }

      id = CourseViewIds.replay_layout;
      FrameLayout replayLayout = rootView.findViewById(id);
      if (replayLayout == null) {
        break missingId;
      }

      id = CourseViewIds.replay_view_back_iv;
      ImageView replayViewBackIv = rootView.findViewById(id);
      if (replayViewBackIv == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so an ID on the root would match here;
      // every other ID is looked up among the root and its descendants.
      id = CourseViewIds.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = CourseViewIds.tv_zhishidian;
      TextView tvZhishidian = rootView.findViewById(id);
      if (tvZhishidian == null) {
        break missingId;
      }

      id = CourseViewIds.video_picture_in_picture;
      ImageView videoPictureInPicture = rootView.findViewById(id);
      if (videoPictureInPicture == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the root is cast again here for the
      // rootView field, while fragmentVideoFloatRlMain carries the same object from the earlier
      // cast.
      return new NewFragmentVideoFloatBinding((RelativeLayout) rootView, activityDurationLayout,
          activityGenseeSlidingLayout, activityOnVideoChatLayout, activitySeeDuration,
          activitySlidingImage, activitySlidingProgressbar, activityTotalDuration,
          fragmentVideoFloatRlMain, fragmentVideoFloatSeekbarAtAll, fragmentVideoFloatTvName,
          ivDanmu, newFragmentMoreNormal, newFragmentToBackImageview,
          newFragmentVideoFloatBottomLayout, newFragmentVideoFloatBottomPointLayout,
          newFragmentVideoFloatIvChange, newFragmentVideoFloatIvSmallWindowIm,
          newFragmentVideoFloatIvSwitch, newFragmentVideoFloatPlay, newFragmentVideoFloatShowRightIv,
          newFragmentVideoFloatSpeedChange, newFragmentVideoFloatSpeedChangeOld,
          newFragmentVideoFloatTopLayout, newFragmentVideoFloatViewstub,
          newFramgmentVideoFloatShowLayout, noScreenRecordMv, replayBtn, replayLayout,
          replayViewBackIv, spaceView, tvZhishidian, videoPictureInPicture);
    }
    // getResourceName turns the failed ID into its full package:type/entry name; for instance a
    // layout lacking replay_btn ends here with id set to replay_btn, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
