/*
 * Declares the data-binding holder for a short-video fragment row: two TextViews plus two bindable
 * variables, a FragShortVideoEntity and a VideoControlViewModel. Instances come from the static
 * inflate and bind methods, which pass LayoutIds.adapter_video_frag to ViewDataBinding and cast
 * the result to this type. The setters are abstract, while the getters read the protected fields
 * directly.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;

public abstract class AdapterVideoFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FragShortVideoEntity mFrag;

  @Bindable
  protected VideoControlViewModel mViewModel;

  /**
   * The two TextViews are kept as final fields; the component, root view and local field count go
   * unchanged to ViewDataBinding.
   */
  protected AdapterVideoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setFrag(@Nullable FragShortVideoEntity frag);

  @Nullable
  public FragShortVideoEntity getFrag() {
    return mFrag;
  }

  public abstract void setViewModel(@Nullable VideoControlViewModel viewModel);

  @Nullable
  public VideoControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every
    // inflate path ends in the component-taking versions below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates adapter_video_frag and returns its binding, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<AdapterVideoFragBinding>inflateInternal(inflater, LayoutIds.adapter_video_frag, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoFragBinding>inflateInternal(inflater, LayoutIds.adapter_video_frag, null, false, component);
  }

  public static AdapterVideoFragBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_video_frag, since the binding
    // returned for that layout id is what gets cast here.
    return (AdapterVideoFragBinding)bind(component, view, LayoutIds.adapter_video_frag);
  }
}
