/*
 * Binds the views of the layout LayoutIds.jz_layout_standard_custom to typed final fields, so
 * callers can reach its 24 child views without calling findViewById themselves. Both inflate
 * overloads lead into the three-argument one, which inflates the layout and then hands the root to
 * bind. bind looks up each child by its CourseViewIds constant in a fixed order and throws at the
 * first one that is absent. Only when every child is found does it cast the root to RelativeLayout
 * and build the instance, whose references never change afterwards.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * The constructor is private and only bind calls it, after checking every lookup for null, so
 * every field of an instance a caller receives is non-null.
 */
public final class JzLayoutStandardCustomBinding implements ViewBinding {
  /**
   * The inflated layout root itself, reached through getRoot rather than through a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID without needing a
   * narrower type.
   */
  @NonNull
  public final View viewTouchHelp;

  /**
   * Stores the views that bind has already found and checked; it does no lookups or null checks of
   * its own.
   */
  private JzLayoutStandardCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivStart, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView videoCurrentTime, @NonNull View viewTouchHelp) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivStart = ivStart;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
    this.viewTouchHelp = viewTouchHelp;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, which is the same object that
   * inflate added to the parent when asked to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static JzLayoutStandardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzLayoutStandardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent while leaving attachment to the check below; attachToParent true with a null
    // parent reaches parent.addView on null and throws NullPointerException.
    View root = inflater.inflate(LayoutIds.jz_layout_standard_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JzLayoutStandardCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it, while the
    // success path returns from inside the block, so the code after the block runs only on
    // failure. The label shares its name with the String declared later, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this order
      // is the one reported; findViewById also matches rootView itself if the root carries the ID.
      id = CourseViewIds.back;
      // findViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class under this ID throws ClassCastException instead of the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = CourseViewIds.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = CourseViewIds.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = CourseViewIds.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = CourseViewIds.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = CourseViewIds.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = CourseViewIds.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = CourseViewIds.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = CourseViewIds.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = CourseViewIds.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = CourseViewIds.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = CourseViewIds.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = CourseViewIds.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = CourseViewIds.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = CourseViewIds.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = CourseViewIds.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = CourseViewIds.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = CourseViewIds.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = CourseViewIds.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = CourseViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = CourseViewIds.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = CourseViewIds.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = CourseViewIds.view_touch_help;
      View viewTouchHelp = rootView.findViewById(id);
      if (viewTouchHelp == null) {
        break missingId;
      }

      // The root is cast only after all 24 lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here and never the missing-view exception.
      return new JzLayoutStandardCustomBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current,
          fullscreen, ivStart, layoutBottom, layoutTop, loading, replayText, retryBtn, retryLayout,
          start, startLayout, surfaceContainer, thumb, title, total, videoCurrentTime,
          viewTouchHelp);
    }
    // Reached only when a required view is missing; id holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in the form package:type/entry, so the message
    // identifies the absent view; bind therefore either returns a complete binding or throws, and
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
