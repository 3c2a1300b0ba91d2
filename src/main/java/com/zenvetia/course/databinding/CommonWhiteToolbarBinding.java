/*
 * Declares the data-binding form of the common white toolbar layout. It holds four child views and
 * two bindable variables the layout can read: a CourseTitleViewModel and a ClickActionListener.
 * The class is abstract, so how setVmodel and setHandler store and apply a value comes from a
 * subclass. The static inflate and bind overloads route through ViewDataBinding, using either the
 * default binding component or one supplied by the caller.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.transcript.ClickActionListener;

public abstract class CommonWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonRightButton;

  @NonNull
  public final TextView commonWhiteActionBarTitle;

  @NonNull
  public final ImageView commonWhiteButtonBack;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Written by the subclass's setVmodel. getVmodel returns whatever was last stored and may return
   * null.
   */
  @Bindable
  protected CourseTitleViewModel mVmodel;

  @Bindable
  protected ClickActionListener mHandler;

  /**
   * The binding component, root and _localFieldCount go to ViewDataBinding unchanged. The four
   * child views arrive already found rather than being looked up here.
   */
  protected CommonWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonRightButton, TextView commonWhiteActionBarTitle,
      ImageView commonWhiteButtonBack, FrameLayout flShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRightButton = commonRightButton;
    this.commonWhiteActionBarTitle = commonWhiteActionBarTitle;
    this.commonWhiteButtonBack = commonWhiteButtonBack;
    this.flShare = flShare;
  }

  public abstract void setVmodel(@Nullable CourseTitleViewModel vmodel);

  @Nullable
  public CourseTitleViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setHandler(@Nullable ClickActionListener handler);

  @Nullable
  public ClickActionListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads fill in DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated overloads, which take the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_white_toolbar under the given root and attach flag, and
    // returns its binding, typed to this class through the type parameter.
    return ViewDataBinding.<CommonWhiteToolbarBinding>inflateInternal(inflater, LayoutIds.common_white_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWhiteToolbarBinding>inflateInternal(inflater, LayoutIds.common_white_toolbar, null, false, component);
  }

  public static CommonWhiteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWhiteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID over the given view, and the
    // result is cast to this abstract type.
    return (CommonWhiteToolbarBinding)bind(component, view, LayoutIds.common_white_toolbar);
  }
}
