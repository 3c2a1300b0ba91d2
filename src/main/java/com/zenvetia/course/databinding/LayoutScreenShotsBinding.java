/*
 * Declares the data-binding class for the screenshots layout: six view fields and a
 * VideoControlViewModel variable, with the concrete binding supplied by a subclass. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with the layout id, and both bind overloads go
 * through ViewDataBinding's bind with the same id, which resolves the concrete binding for that
 * layout through the binding component. Callers read views from the fields and hand the view model
 * to setVmodel.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

public abstract class LayoutScreenShotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView screenshotsIcon;

  @NonNull
  public final LinearLayout screenshotsLl;

  @NonNull
  public final ImageView screenshotsQuestionIcon;

  @NonNull
  public final LinearLayout screenshotsQuestionLl;

  @NonNull
  public final TextView tvScreenshots;

  @NonNull
  public final TextView tvScreenshotsQuestion;

  /**
   * Backing field for the vmodel variable; subclasses write it in setVmodel and getVmodel returns
   * it as is, null until set.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields by it; the view arguments come from the subclass's mapped bindings array.
   */
  protected LayoutScreenShotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView screenshotsIcon, LinearLayout screenshotsLl, ImageView screenshotsQuestionIcon,
      LinearLayout screenshotsQuestionLl, TextView tvScreenshots,
      TextView tvScreenshotsQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenshotsIcon = screenshotsIcon;
    this.screenshotsLl = screenshotsLl;
    this.screenshotsQuestionIcon = screenshotsQuestionIcon;
    this.screenshotsQuestionLl = screenshotsQuestionLl;
    this.tvScreenshots = tvScreenshots;
    this.tvScreenshotsQuestion = tvScreenshotsQuestion;
  }

  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's globally set default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result itself, honoring root and
    // attachToRoot, unlike the view-binding classes that attach by hand.
    return ViewDataBinding.<LayoutScreenShotsBinding>inflateInternal(inflater, LayoutIds.layout_screen_shots, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScreenShotsBinding>inflateInternal(inflater, LayoutIds.layout_screen_shots, null, false, component);
  }

  public static LayoutScreenShotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScreenShotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root belonging to layout_screen_shots, since bind picks the
    // concrete binding class by this layout id.
    return (LayoutScreenShotsBinding)bind(component, view, LayoutIds.layout_screen_shots);
  }
}
