/*
 * Declares the view fields and the model slot for the seek-progress overlay layout, and offers
 * static ways to inflate or bind it; the concrete subclass supplies setVmodel and the refresh
 * logic.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

public abstract class IncludeVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityGenseeSlidingLayout;

  @NonNull
  public final ProgressBar activitySlidingProgressbar;

  @NonNull
  public final ImageView ivProgressNote;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model set through setVmodel; the subclass writes it before it flags a rebind.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected IncludeVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityGenseeSlidingLayout, ProgressBar activitySlidingProgressbar,
      ImageView ivProgressNote, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGenseeSlidingLayout = activityGenseeSlidingLayout;
    this.activitySlidingProgressbar = activitySlidingProgressbar;
    this.ivProgressNote = ivProgressNote;
    this.tvTime = tvTime;
  }

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @NonNull
  public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the include_video_progress layout and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<IncludeVideoProgressBinding>inflateInternal(inflater, LayoutIds.include_video_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<IncludeVideoProgressBinding>inflateInternal(inflater, LayoutIds.include_video_progress, null, false, bindingComponent);
  }

  public static IncludeVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from include_video_progress.
    return (IncludeVideoProgressBinding)bind(bindingComponent, view, LayoutIds.include_video_progress);
  }
}
