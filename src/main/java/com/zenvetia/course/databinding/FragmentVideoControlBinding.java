/*
 * Declares the data-binding type for the video control layout: the views and included layout
 * bindings it exposes, the bound VideoControlViewModel, and static factories that create it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with LayoutIds.fragment_video_control,
 * and both bind overloads go through ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setVmodel is left
 * abstract, so the object these factories return is a concrete subclass that does the view mapping
 * and rebinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoFragListLayout;

 abstract public class FragmentVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barrageLl;

  @NonNull
  public final IncludeVideoControlBottomBinding includeBottom;

  @NonNull
  public final IncludeVideoProgressBinding includeProgress;

  @NonNull
  public final IncludeVideoControlUpBinding includeUp;

  @NonNull
  public final ImageView ivBarrageIcon;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final VideoFragListLayout layoutFrags;

  @NonNull
  public final LayoutScreenShotsBinding screenshotsLayout;

  @NonNull
  public final TextView screenshotsTip;

  @NonNull
  public final ViewScreenshotsBinding screenshotsview;

  @NonNull
  public final SeekBar seekbarBottom;

  @NonNull
  public final TextView tvSendBarrageTips;

  /**
   * Written by the subclass's setVmodel and read by getVmodel; it stays null until a model is set.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * The int passed through to ViewDataBinding is the number of local observable slots the subclass
   * tracks; the remaining arguments are stored unchanged in the public final fields.
   */
  protected FragmentVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barrageLl, IncludeVideoControlBottomBinding includeBottom,
      IncludeVideoProgressBinding includeProgress, IncludeVideoControlUpBinding includeUp,
      ImageView ivBarrageIcon, ImageView ivGiftIcon, VideoFragListLayout layoutFrags,
      LayoutScreenShotsBinding screenshotsLayout, TextView screenshotsTip,
      ViewScreenshotsBinding screenshotsview, SeekBar seekbarBottom, TextView tvSendBarrageTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageLl = barrageLl;
    this.includeBottom = includeBottom;
    this.includeProgress = includeProgress;
    this.includeUp = includeUp;
    this.ivBarrageIcon = ivBarrageIcon;
    this.ivGiftIcon = ivGiftIcon;
    this.layoutFrags = layoutFrags;
    this.screenshotsLayout = screenshotsLayout;
    this.screenshotsTip = screenshotsTip;
    this.screenshotsview = screenshotsview;
    this.seekbarBottom = seekbarBottom;
    this.tvSendBarrageTips = tvSendBarrageTips;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    // Returns null until setVmodel has been called.
    return mVmodel;
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; either way the result is
    // bound to this layout id.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, LayoutIds.fragment_video_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, LayoutIds.fragment_video_control, null, false, component);
  }

  public static FragmentVideoControlBinding bind(@NonNull View view) {
    // Uses the default component, exactly as the deprecated overload does when given it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video_control, since the layout id passed here decides
    // which binding is built.
    return (FragmentVideoControlBinding)bind(component, view, LayoutIds.fragment_video_control);
  }
}
