/*
 * Binds the views of the fragment_video_float layout into final fields, so callers can reach them
 * without repeated findViewById calls. inflate inflates the layout and delegates to bind. bind
 * checks sixteen views by ID and throws a NullPointerException naming the first one that is
 * absent. It looks up thirteen more without any check and stores them even when they are null, so
 * callers must test those fields before use. The root itself fills fragmentVideoFloatRlMain, so
 * that field and getRoot return the same object.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.VerticalSeekBar;

public final class FragmentVideoFloatBinding implements ViewBinding {

  /**
   * bind casts the received view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityDurationLayout;

  @NonNull
  public final RelativeLayout activityGenseeSlidingLayout;

  @NonNull
  public final TextView activitySeeDuration;

  @NonNull
  public final ImageView activitySlidingImage;

  @NonNull
  public final ProgressBar activitySlidingProgressbar;

  @NonNull
  public final TextView activityTotalDuration;

  /**
   * bind stores whatever findViewById returns for this ID, so the field is null when the inflated
   * tree lacks it; the same holds for the other six chooseSpeedPlay fields.
   */
  @Nullable
  public final TextView chooseSpeedPlay0;

  @Nullable
  public final TextView chooseSpeedPlay125;

  @Nullable
  public final TextView chooseSpeedPlay15;

  @Nullable
  public final TextView chooseSpeedPlay2;

  @Nullable
  public final TextView chooseSpeedPlayContent;

  @Nullable
  public final RelativeLayout chooseSpeedPlayLayout;

  @Nullable
  public final View chooseSpeedPlaySegmentationLine;

  @NonNull
  public final RelativeLayout fragmentOnliveFloatRlBottom;

  @NonNull
  public final RelativeLayout fragmentOnliveFloatRlTop;

  @NonNull
  public final ImageView fragmentVideoFloatIvBack;

  @NonNull
  public final ImageView fragmentVideoFloatIvChange;

  @NonNull
  public final ImageView fragmentVideoFloatIvDanmuku;

  /**
   * Unchecked like the chooseSpeedPlay views, so it can be null; fragmentVideoFloatIvSmallscreen
   * and fragmentVideoFloatIvSound below are handled the same way.
   */
  @Nullable
  public final ImageView fragmentVideoFloatIvFullscreen;

  @NonNull
  public final ImageView fragmentVideoFloatIvPlay;

  @Nullable
  public final ImageView fragmentVideoFloatIvSmallscreen;

  @Nullable
  public final ImageView fragmentVideoFloatIvSound;

  @NonNull
  public final ImageView fragmentVideoFloatIvSwitch;

  /**
   * May be null, since bind does not check it; when present, the view under this ID must be a
   * TextView or the implicit cast in bind throws ClassCastException.
   */
  @Nullable
  public final TextView fragmentVideoFloatRlContext;

  @Nullable
  public final RelativeLayout fragmentVideoFloatRlLeft;

  /**
   * Never looked up by ID: bind assigns the root itself, so this is never null and is the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout fragmentVideoFloatRlMain;

  @NonNull
  public final RelativeLayout fragmentVideoFloatRlXianlu;

  /**
   * May be null; bind keeps the unchecked result of its lookup.
   */
  @Nullable
  public final VerticalSeekBar fragmentVideoFloatSeekbarSound;

  @NonNull
  public final TextView fragmentVideoFloatTvName;

  /**
   * Holds the stub itself. A ViewStub removes itself from the hierarchy when inflated, so after
   * inflation this field still points at the stub, not at the content that replaced it.
   */
  @NonNull
  public final ViewStub fragmentVideoFloatViewstub;

  private FragmentVideoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDurationLayout,
      @NonNull RelativeLayout activityGenseeSlidingLayout,
      @NonNull TextView activitySeeDuration, @NonNull ImageView activitySlidingImage,
      @NonNull ProgressBar activitySlidingProgressbar, @NonNull TextView activityTotalDuration,
      @Nullable TextView chooseSpeedPlay0, @Nullable TextView chooseSpeedPlay125,
      @Nullable TextView chooseSpeedPlay15, @Nullable TextView chooseSpeedPlay2,
      @Nullable TextView chooseSpeedPlayContent,
      @Nullable RelativeLayout chooseSpeedPlayLayout,
      @Nullable View chooseSpeedPlaySegmentationLine,
      @NonNull RelativeLayout fragmentOnliveFloatRlBottom,
      @NonNull RelativeLayout fragmentOnliveFloatRlTop, @NonNull ImageView fragmentVideoFloatIvBack,
      @NonNull ImageView fragmentVideoFloatIvChange,
      @NonNull ImageView fragmentVideoFloatIvDanmuku,
      @Nullable ImageView fragmentVideoFloatIvFullscreen,
      @NonNull ImageView fragmentVideoFloatIvPlay,
      @Nullable ImageView fragmentVideoFloatIvSmallscreen,
      @Nullable ImageView fragmentVideoFloatIvSound,
      @NonNull ImageView fragmentVideoFloatIvSwitch,
      @Nullable TextView fragmentVideoFloatRlContext,
      @Nullable RelativeLayout fragmentVideoFloatRlLeft,
      @NonNull RelativeLayout fragmentVideoFloatRlMain,
      @NonNull RelativeLayout fragmentVideoFloatRlXianlu,
      @Nullable VerticalSeekBar fragmentVideoFloatSeekbarSound,
      @NonNull TextView fragmentVideoFloatTvName, @NonNull ViewStub fragmentVideoFloatViewstub) {
    this.rootView = rootView;
    this.activityDurationLayout = activityDurationLayout;
    this.activityGenseeSlidingLayout = activityGenseeSlidingLayout;
    this.activitySeeDuration = activitySeeDuration;
    this.activitySlidingImage = activitySlidingImage;
    this.activitySlidingProgressbar = activitySlidingProgressbar;
    this.activityTotalDuration = activityTotalDuration;
    this.chooseSpeedPlay0 = chooseSpeedPlay0;
    this.chooseSpeedPlay125 = chooseSpeedPlay125;
    this.chooseSpeedPlay15 = chooseSpeedPlay15;
    this.chooseSpeedPlay2 = chooseSpeedPlay2;
    this.chooseSpeedPlayContent = chooseSpeedPlayContent;
    this.chooseSpeedPlayLayout = chooseSpeedPlayLayout;
    this.chooseSpeedPlaySegmentationLine = chooseSpeedPlaySegmentationLine;
    this.fragmentOnliveFloatRlBottom = fragmentOnliveFloatRlBottom;
    this.fragmentOnliveFloatRlTop = fragmentOnliveFloatRlTop;
    this.fragmentVideoFloatIvBack = fragmentVideoFloatIvBack;
    this.fragmentVideoFloatIvChange = fragmentVideoFloatIvChange;
    this.fragmentVideoFloatIvDanmuku = fragmentVideoFloatIvDanmuku;
    this.fragmentVideoFloatIvFullscreen = fragmentVideoFloatIvFullscreen;
    this.fragmentVideoFloatIvPlay = fragmentVideoFloatIvPlay;
    this.fragmentVideoFloatIvSmallscreen = fragmentVideoFloatIvSmallscreen;
    this.fragmentVideoFloatIvSound = fragmentVideoFloatIvSound;
    this.fragmentVideoFloatIvSwitch = fragmentVideoFloatIvSwitch;
    this.fragmentVideoFloatRlContext = fragmentVideoFloatRlContext;
    this.fragmentVideoFloatRlLeft = fragmentVideoFloatRlLeft;
    this.fragmentVideoFloatRlMain = fragmentVideoFloatRlMain;
    this.fragmentVideoFloatRlXianlu = fragmentVideoFloatRlXianlu;
    this.fragmentVideoFloatSeekbarSound = fragmentVideoFloatSeekbarSound;
    this.fragmentVideoFloatTvName = fragmentVideoFloatTvName;
    this.fragmentVideoFloatViewstub = fragmentVideoFloatViewstub;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; this returns the same object as
   * fragmentVideoFloatRlMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the root detached until the explicit
    // addView below.
    View root = inflater.inflate(LayoutIds.fragment_video_float, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFloatBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    // Views present only in some layout variants may be null.
    int id;
    // A failed required lookup breaks out of this labelled block with id still holding that view's
    // ID, skipping the constructor; reaching the return means all sixteen checked views were
    // found.
    missingId: {
      // Each checked lookup must assign id before calling findViewById, otherwise a failure would
      // be reported under the ID of the view checked before it.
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

      // Unchecked lookups pass the ID straight to findViewById instead of through id, so id only
      // ever holds an ID whose check can fail.
      TextView chooseSpeedPlay0 = rootView.findViewById(CourseViewIds.choose_speed_play_0);

      TextView chooseSpeedPlay125 = rootView.findViewById(CourseViewIds.choose_speed_play_1_25);

      TextView chooseSpeedPlay15 = rootView.findViewById(CourseViewIds.choose_speed_play_1_5);

      TextView chooseSpeedPlay2 = rootView.findViewById(CourseViewIds.choose_speed_play_2);

      TextView chooseSpeedPlayContent =
          rootView.findViewById(CourseViewIds.choose_speed_play_content);

      RelativeLayout chooseSpeedPlayLayout =
          rootView.findViewById(CourseViewIds.choose_speed_play_layout);

      View chooseSpeedPlaySegmentationLine =
          rootView.findViewById(CourseViewIds.choose_speed_play_segmentation_line);

      // Checked lookups resume here, and id is reassigned before the next check can fail.
      id = CourseViewIds.fragment_onlive_float_rl_bottom;
      RelativeLayout fragmentOnliveFloatRlBottom = rootView.findViewById(id);
      if (fragmentOnliveFloatRlBottom == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_float_rl_top;
      RelativeLayout fragmentOnliveFloatRlTop = rootView.findViewById(id);
      if (fragmentOnliveFloatRlTop == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_iv_back;
      ImageView fragmentVideoFloatIvBack = rootView.findViewById(id);
      if (fragmentVideoFloatIvBack == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_iv_change;
      ImageView fragmentVideoFloatIvChange = rootView.findViewById(id);
      if (fragmentVideoFloatIvChange == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_iv_danmuku;
      ImageView fragmentVideoFloatIvDanmuku = rootView.findViewById(id);
      if (fragmentVideoFloatIvDanmuku == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so checked and unchecked views
      // alternate. Making a view checked needs an id assignment and a null check here, and
      // @NonNull on its field and parameter.
      ImageView fragmentVideoFloatIvFullscreen =
          rootView.findViewById(CourseViewIds.fragment_video_float_iv_fullscreen);

      id = CourseViewIds.fragment_video_float_iv_play;
      ImageView fragmentVideoFloatIvPlay = rootView.findViewById(id);
      if (fragmentVideoFloatIvPlay == null) {
        break missingId;
      }

      ImageView fragmentVideoFloatIvSmallscreen =
          rootView.findViewById(CourseViewIds.fragment_video_float_iv_smallscreen);

      ImageView fragmentVideoFloatIvSound =
          rootView.findViewById(CourseViewIds.fragment_video_float_iv_sound);

      id = CourseViewIds.fragment_video_float_iv_switch;
      ImageView fragmentVideoFloatIvSwitch = rootView.findViewById(id);
      if (fragmentVideoFloatIvSwitch == null) {
        break missingId;
      }

      TextView fragmentVideoFloatRlContext =
          rootView.findViewById(CourseViewIds.fragment_video_float_rl_context);

      RelativeLayout fragmentVideoFloatRlLeft =
          rootView.findViewById(CourseViewIds.fragment_video_float_rl_left);

      // Taken from rootView with no lookup or null check. The cast throws ClassCastException
      // before the remaining required checks run if the root is not a RelativeLayout.
      RelativeLayout fragmentVideoFloatRlMain = (RelativeLayout) rootView;

      id = CourseViewIds.fragment_video_float_rl_xianlu;
      RelativeLayout fragmentVideoFloatRlXianlu = rootView.findViewById(id);
      if (fragmentVideoFloatRlXianlu == null) {
        break missingId;
      }

      VerticalSeekBar fragmentVideoFloatSeekbarSound =
          rootView.findViewById(CourseViewIds.fragment_video_float_seekbar_sound);

      id = CourseViewIds.fragment_video_float_tv_name;
      TextView fragmentVideoFloatTvName = rootView.findViewById(id);
      if (fragmentVideoFloatTvName == null) {
        break missingId;
      }

      // The view under this ID must be a ViewStub; another class would make the implicit cast
      // throw ClassCastException instead of the missing-view NullPointerException.
      id = CourseViewIds.fragment_video_float_viewstub;
      ViewStub fragmentVideoFloatViewstub = rootView.findViewById(id);
      if (fragmentVideoFloatViewstub == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentVideoFloatRlMain, so both
      // fields refer to the same view.
      return new FragmentVideoFloatBinding((RelativeLayout) rootView, activityDurationLayout,
          activityGenseeSlidingLayout, activitySeeDuration, activitySlidingImage,
          activitySlidingProgressbar, activityTotalDuration, chooseSpeedPlay0, chooseSpeedPlay125,
          chooseSpeedPlay15, chooseSpeedPlay2, chooseSpeedPlayContent, chooseSpeedPlayLayout,
          chooseSpeedPlaySegmentationLine, fragmentOnliveFloatRlBottom, fragmentOnliveFloatRlTop,
          fragmentVideoFloatIvBack, fragmentVideoFloatIvChange, fragmentVideoFloatIvDanmuku,
          fragmentVideoFloatIvFullscreen, fragmentVideoFloatIvPlay,
          fragmentVideoFloatIvSmallscreen, fragmentVideoFloatIvSound, fragmentVideoFloatIvSwitch,
          fragmentVideoFloatRlContext, fragmentVideoFloatRlLeft, fragmentVideoFloatRlMain,
          fragmentVideoFloatRlXianlu, fragmentVideoFloatSeekbarSound, fragmentVideoFloatTvName,
          fragmentVideoFloatViewstub);
    }
    // getResourceName gives a package:type/entry name; for example, a missing back button gives a
    // name ending in id/fragment_video_float_iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate never hands back a binding whose required
    // views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
